// Stand-in for the verification SDK's SMS callback (outside code): the server's JSON answer, null when none came.
package com.bytedance.bdturing.sms;

import org.json.JSONObject;

public interface a_2 {
    void a(JSONObject response);
}
