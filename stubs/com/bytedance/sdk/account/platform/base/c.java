// Stand-in for the sign-in platform SDK's authorisation error (outside code).
package com.bytedance.sdk.account.platform.base;

public class c {
    /** Whether the user cancelled. */
    public boolean b;
    public int c;
    public String d;
    public String e;

    public c(boolean isCancel, int code, String message, String detail) {
        b = isCancel;
        c = code;
        d = message;
        e = detail;
    }
}
