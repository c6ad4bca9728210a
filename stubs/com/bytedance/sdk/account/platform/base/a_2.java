// Stand-in for the sign-in platform SDK's authorisation callback (outside code).
package com.bytedance.sdk.account.platform.base;

import android.os.Bundle;

public interface a_2 {
    /** Authorised: the result, with "auth_code". */
    void a(Bundle result);

    /** Cancelled or failed. */
    void a(c error);
}
