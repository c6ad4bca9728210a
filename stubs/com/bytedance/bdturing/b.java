// Stand-in for the verification SDK's result callback (outside code).
package com.bytedance.bdturing;

import org.json.JSONObject;

public interface b {
    /** Failed, with the code and the server's or challenge's answer. */
    void a(int code, JSONObject data);

    /** Passed. */
    void b(int code, JSONObject data);
}
