/*
 * Answers cache lookups from the "cache" object in the settings file. The settings come from
 * IMainInternalService's SdkConfig through ModuleManager, and nothing is stored here.
 */
package com.bytedance.ttgame.core.cache;

import com.bytedance.ttgame.library.module_manager.ModuleManager;
import com.bytedance.ttgame.main.internal.IMainInternalService;
import com.bytedance.ttgame.main.internal.cache.ICacheService;

import org.json.JSONObject;

/** The cached SDK settings, from the "cache" part of the settings file. */
public class Proxy__CacheService implements ICacheService {
    @Override
    public JSONObject optJsonObject(String key) {
        // optJSONObject gives null when "cache" is missing or is not an object, which the next
        // line turns into a null result.
        JSONObject cache = ModuleManager.INSTANCE.getService(IMainInternalService.class).getSdkConfig().settings.optJSONObject("cache");
        return cache == null ? null : cache.optJSONObject(key);
    }
}
