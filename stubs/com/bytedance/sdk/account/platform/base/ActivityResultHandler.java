// Stand-in for the sign-in platform SDK's result handler (outside code): takes the authorising app's activity result.
package com.bytedance.sdk.account.platform.base;

import android.content.Intent;

public interface ActivityResultHandler {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
