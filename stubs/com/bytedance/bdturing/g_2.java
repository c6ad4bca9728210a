// Stand-in for the verification SDK's id provider (outside code): asked for the ids when the SDK needs them.
package com.bytedance.bdturing;

public interface g_2 {
    /** Device id. */
    String a();

    /** Install id. */
    String b();

    /** Open udid. */
    String c();
}
