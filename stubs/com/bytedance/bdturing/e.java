// Stand-in for the verification SDK's event listener (outside code): hears the SDK's analytics events.
package com.bytedance.bdturing;

import org.json.JSONObject;

public interface e {
    void a(String eventName, JSONObject params);
}
