/*
 * An immutable result value that the link module's ErrorCodeManager builds and that
 * AppLogEventUtils turns into analytics fields. All four fields are set once in the constructor.
 * isSuccess looks only at the main code, so a result with extra fields set but code 0 still counts
 * as success.
 */
package com.bytedance.ttgame.base;

/** An SDK result: code 0 is success. The extra code and message carry the cause, such as the server's. */
public class GSDKError {
    private final int code;
    private final String message;
    private final int extraErrorCode;
    private final String extraErrorMessage;

    public GSDKError(int code, String message) {
        // The short form leaves the extra code at 0 and the extra message null, for results with
        // no underlying cause.
        this(code, message, 0, null);
    }

    public GSDKError(int code, String message, int extraErrorCode, String extraErrorMessage) {
        this.code = code;
        this.message = message;
        this.extraErrorCode = extraErrorCode;
        this.extraErrorMessage = extraErrorMessage;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getExtraErrorCode() {
        return extraErrorCode;
    }

    public String getExtraErrorMessage() {
        return extraErrorMessage;
    }

    /**
     * The extra code plays no part here, so GSDKError(0, "x", 5, "y") is still a success.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "GSDKError{code=" + code + ", message=" + message + ", extraErrorCode=" + extraErrorCode
                + ", extraErrorMessage=" + extraErrorMessage + "}";
    }
}
