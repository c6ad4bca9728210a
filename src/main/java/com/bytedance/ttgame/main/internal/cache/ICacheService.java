/*
 * Looks up a JSON object by key. Null means the key has no object.
 */
package com.bytedance.ttgame.main.internal.cache;

import org.json.JSONObject;

public interface ICacheService {
    JSONObject optJsonObject(String key);
}
