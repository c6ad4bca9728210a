package com.bytedance.ttgame.module.cloud;

import com.bytedance.ttgame.library.module_manager.ModuleManager;
import com.bytedance.ttgame.main.internal.IMainInternalService;
import com.bytedance.ttgame.module.cloud.api.ICloudService;

import org.json.JSONObject;

/** Cloud values, from the "cloud" part of the settings file; null for a key it does not hold. */
public class Proxy__CloudService implements ICloudService {
    @Override
    public Object fetchValue(String key) {
        JSONObject cloud = ModuleManager.INSTANCE.getService(IMainInternalService.class).getSdkConfig().settings.optJSONObject("cloud");
        return cloud == null ? null : cloud.opt(key);
    }
}
