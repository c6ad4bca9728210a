/*
 * Builds the account base URL from the "account_host" setting. HttpClient hands the result to
 * Retrofit's baseUrl.
 */
package com.bytedance.ttgame.core.net;

import com.bytedance.ttgame.library.module_manager.ModuleManager;
import com.bytedance.ttgame.main.internal.IMainInternalService;
import com.bytedance.ttgame.main.internal.net.IRetrofitService;

public class Proxy__RetrofitService implements IRetrofitService {
    @Override
    public String getAccountBsdkUrl() {
        String host = ModuleManager.INSTANCE.getService(IMainInternalService.class).getSdkConfig().settings.optString("account_host");
        // Retrofit needs a base URL that ends in "/" for relative paths such as "gsdk/link/query",
        // so a host "h" becomes "h/". A missing setting gives "" and so "/".
        return host.endsWith("/") ? host : host + "/";
    }
}
