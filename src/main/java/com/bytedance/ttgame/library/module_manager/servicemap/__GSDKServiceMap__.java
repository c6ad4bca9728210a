/*
 * Holds a fixed lookup table from service interface names to the names of the classes that
 * implement them, filled once in a static initializer when the class is initialized. Each key is a
 * fully qualified interface name and each value is an array of fully qualified implementation
 * class names. Both sides are strings rather than class literals, so this file has no compile-time
 * dependency on any of the named types, and nothing here loads or checks them. The private
 * constructor keeps instances from being created, so the static field is the only way in.
 */
package com.bytedance.ttgame.library.module_manager.servicemap;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves only as a static holder: all of its state lives in the one static map, and it declares no
 * instance methods.
 */
public class __GSDKServiceMap__ {
    /**
     * Maps an interface name to the implementations listed for it. Because the field is final,
     * readers always get this same map instance after initialization. The map is a plain HashMap,
     * so iterating its keys does not follow the order of the put calls below. Calling get with a
     * name that is not registered here returns null rather than an empty array.
     */
    public final static Map<String, String[]> serviceMap;

    static {
        // The map is created and filled inside the same static block, so the 52 entries below are
        // already present by the time other code can read serviceMap; class initialization runs
        // this block once per class loader.
        serviceMap = new HashMap<>();
        // Each put pairs one key string with a newly allocated array. For this entry, looking up
        // the IEventService name gives an array of length 1 whose element 0 names the core event
        // proxy class. A second put with an identical key would replace this array instead of
        // extending it, so extra implementations for one interface belong in the same array, as in
        // the last entry.
        serviceMap.put("com.bytedance.ttgame.main.event.IEventService", new String[]{"com.bytedance.ttgame.core.event.Proxy__EventService"});
        serviceMap.put("com.bytedance.ttgame.main.internal.applog.IAppLogService", new String[]{"com.bytedance.ttgame.core.applog.Proxy__ApplogService"});
        serviceMap.put("com.bytedance.ttgame.main.internal.cache.ICacheService", new String[]{"com.bytedance.ttgame.core.cache.Proxy__CacheService"});
        serviceMap.put("com.bytedance.ttgame.main.internal.ICoreInternalService", new String[]{"com.bytedance.ttgame.core.coreservice.Proxy__CoreInternalService"});
        serviceMap.put("com.bytedance.ttgame.main.internal.IGameSdkConfigService", new String[]{"com.bytedance.ttgame.core.gamesdkconfig.Proxy__GameSdkConfigService"});
        serviceMap.put("com.bytedance.ttgame.main.internal.IMainInternalService", new String[]{"com.bytedance.ttgame.main.internal.Proxy__MainInternalService"});
        serviceMap.put("com.bytedance.ttgame.main.internal.INetService", new String[]{"com.bytedance.ttgame.core.net.Proxy__NetService"});
        serviceMap.put("com.bytedance.ttgame.main.internal.lifecycle.ILifecycleService", new String[]{"com.bytedance.ttgame.core.lifecycle.Proxy__LifecycleService"});
        serviceMap.put("com.bytedance.ttgame.main.internal.log.IGLogService", new String[]{"com.bytedance.ttgame.core.log.Proxy__GLogService"});
        serviceMap.put("com.bytedance.ttgame.main.internal.net.IRetrofitService", new String[]{"com.bytedance.ttgame.core.net.Proxy__RetrofitService"});
        serviceMap.put("com.bytedance.ttgame.main.internal.net.TTHttpApi", new String[]{"com.bytedance.ttgame.core.net.Proxy__TTHttpApiImpl"});
        serviceMap.put("com.bytedance.ttgame.main.internal.sdkmonitor.ISdkMonitorLogService", new String[]{"com.bytedance.ttgame.core.sdkmonitor.Proxy__SdkMonitorLogService"});
        serviceMap.put("com.bytedance.ttgame.main.module.log.api.ILogService", new String[]{"com.bytedance.ttgame.module.log.impl.Proxy__LogService"});
        serviceMap.put("com.bytedance.ttgame.module.abtest.api.IABTestService", new String[]{"com.bytedance.ttgame.module.abtest.impl.Proxy__ABTestService"});
        serviceMap.put("com.bytedance.ttgame.module.account.api.IAccountAppLogTransfer", new String[]{"com.bytedance.ttgame.module.account.Proxy__AccountAppLogTransfer"});
        serviceMap.put("com.bytedance.ttgame.module.account.api.IAccountErrorHandleService", new String[]{"com.bytedance.ttgame.module.account.channel.toutiao.Proxy__AccountErrorHandleService"});
        // Unlike most entries, the value here and on the next two lines names a class without the
        // Proxy__ prefix. The map stores whatever string it is given and applies no naming rule,
        // so the string is the only link between the key and its implementation.
        serviceMap.put("com.bytedance.ttgame.module.account.link.ILinkService", new String[]{"com.bytedance.ttgame.module.account.link.LinkService"});
        serviceMap.put("com.bytedance.ttgame.module.account.link.ISocialHomeUIApi", new String[]{"com.bytedance.ttgame.sdk.module.account.platform.douyin.DouyinHomeUIApi"});
        serviceMap.put("com.bytedance.ttgame.module.account.passport.IBdTuringService", new String[]{"com.bytedance.ttgame.module.account.passport.BdTruingImpl"});
        serviceMap.put("com.bytedance.ttgame.module.account.toutiao.account.api.ITTAccountErrorHandleService", new String[]{"com.bytedance.ttgame.sdk.module.account.utils.Proxy__TTAccountErrorHandleService"});
        serviceMap.put("com.bytedance.ttgame.module.account.toutiao.account.api.ITTCloudGamePayService", new String[]{"cloudgame.Proxy__TTCloudGamePayService"});
        serviceMap.put("com.bytedance.ttgame.module.account.toutiao.account.api.ITTCloudGameService", new String[]{"com.bytedance.ttgame.channel.cloudgame.Proxy__TTCloudGameService"});
        serviceMap.put("com.bytedance.ttgame.module.cdkey.api.ICDKeyService", new String[]{"com.bytedance.ttgame.module.cdkey.Proxy__CDKeyService"});
        serviceMap.put("com.bytedance.ttgame.module.cloud.api.ICloudService", new String[]{"com.bytedance.ttgame.module.cloud.Proxy__CloudService"});
        serviceMap.put("com.bytedance.ttgame.module.compliance.api.antiaddiction.IAntiAddictionService", new String[]{"com.bytedance.ttgame.module.compliance.impl.antiaddiction.Proxy__AntiAddictionService"});
        serviceMap.put("com.bytedance.ttgame.module.compliance.api.permission.IPermissionService", new String[]{"com.bytedance.ttgame.module.compliance.impl.permission.Proxy__PermissionService"});
        serviceMap.put("com.bytedance.ttgame.module.compliance.api.privacy.IPrivacyService", new String[]{"com.bytedance.ttgame.module.compliance.impl.privacy.Proxy__PrivacyService"});
        serviceMap.put("com.bytedance.ttgame.module.compliance.api.protocol.IProtocolService", new String[]{"com.bytedance.ttgame.module.compliance.impl.protocol.Proxy__ProtocolService"});
        serviceMap.put("com.bytedance.ttgame.module.compliance.api.realname.IRealNameService", new String[]{"com.bytedance.ttgame.module.compliance.impl.realname.Proxy__RealNameService"});
        serviceMap.put("com.bytedance.ttgame.module.crash.api.ICrashService", new String[]{"com.bytedance.ttgame.module.crash.Proxy__CrashService"});
        serviceMap.put("com.bytedance.ttgame.module.database.api.IDatabaseService", new String[]{"com.bytedance.ttgame.module.database.Proxy__DatabaseService"});
        serviceMap.put("com.bytedance.ttgame.module.database.api.IFusionUserInfoService", new String[]{"com.bytedance.ttgame.module.database.impl.Proxy__FusionUserInfoService"});
        serviceMap.put("com.bytedance.ttgame.module.database.api.ILuffySettingsService", new String[]{"com.bytedance.ttgame.module.database.impl.Proxy__LuffySettingsService"});
        serviceMap.put("com.bytedance.ttgame.module.database.api.IUserInfoService", new String[]{"com.bytedance.ttgame.module.database.impl.Proxy__UserInfoService"});
        serviceMap.put("com.bytedance.ttgame.module.fileupload.api.IFileUploadService", new String[]{"com.bytedance.ttgame.module.fileupload.impl.Proxy__FileUploadService"});
        serviceMap.put("com.bytedance.ttgame.module.gameinfo.api.IGameInfoService", new String[]{"com.bytedance.ttgame.module.gameinfo.Proxy__GameInfoService"});
        serviceMap.put("com.bytedance.ttgame.module.gameprotect.api.ISecureService", new String[]{"com.bytedance.ttgame.module.gameprotect.impl.Proxy__SecureService"});
        serviceMap.put("com.bytedance.ttgame.module.godzilla.api.IGodzillaService", new String[]{"com.bytedance.ttgame.module.godzilla.impl.Proxy__GodzillaService"});
        serviceMap.put("com.bytedance.ttgame.module.gpm.api.IGPMService", new String[]{"com.bytedance.ttgame.module.gpm.Proxy__GPMService"});
        serviceMap.put("com.bytedance.ttgame.module.loccom.api.ILocationCommonService", new String[]{"com.bytedance.ttgame.module.loccom.impl.Proxy__LocationCommonService"});
        serviceMap.put("com.bytedance.ttgame.module.monitor.api.IMonitorService", new String[]{"com.bytedance.ttgame.module.monitor.impl.Proxy__MonitorService"});
        serviceMap.put("com.bytedance.ttgame.module.netdiagnose.api.INetDiagnoseService", new String[]{"com.bytedance.ttgame.module.netdiagnose.Proxy__NetDiagnoseService"});
        serviceMap.put("com.bytedance.ttgame.module.notice.api.INoticeService", new String[]{"com.bytedance.ttgame.module.notice.Proxy__NoticeService"});
        serviceMap.put("com.bytedance.ttgame.module.pay.api.IPayService", new String[]{"com.bytedance.ttgame.module.pay.Proxy__PayService"});
        serviceMap.put("com.bytedance.ttgame.module.pay.api.ITTPayService", new String[]{"com.bytedance.ttgame.module.pay.Proxy__TTPayService"});
        serviceMap.put("com.bytedance.ttgame.module.webview.api.IWebViewService", new String[]{"com.bytedance.ttgame.module.webview.Proxy__WebViewService"});
        serviceMap.put("com.bytedance.ttgame.rocketapi.account.IAccountService", new String[]{"com.bytedance.ttgame.module.account.Proxy__AccountService"});
        serviceMap.put("com.bytedance.ttgame.rocketapi.IRocketCnApi", new String[]{"com.bytedance.ttgame.channel.Proxy__BaseCnChannel"});
        serviceMap.put("com.bytedance.ttgame.rocketapi.IRocketCnMiniApi", new String[]{"com.bytedance.ttgame.channel.Proxy__RocketCnMiniChannel"});
        serviceMap.put("com.bytedance.ttgame.rocketapi.usercenter.IUserCenterService", new String[]{"com.bytedance.ttgame.module.usercenter.Proxy__UserCenterService"});
        serviceMap.put("com.bytedance.ttgame.sdk.module.account.api.ITTAccountService", new String[]{"com.bytedance.ttgame.sdk.module.account.Proxy__TTAccountService"});
        // This is the only entry with two implementations. The array keeps them in the order
        // written: index 0 names the onekey authorize proxy and index 1 names the taptap one, so
        // any code that walks this array sees them in that order.
        serviceMap.put("com.bytedance.ttgame.sdk.module.account.platform.api.IThirdAuthorizeService", new String[]{"com.bytedance.ttgame.sdk.module.account.platform.onekey.Proxy__OnekeyAuthorizeService", "com.bytedance.ttgame.sdk.module.account.platform.taptap.Proxy__TaptapAuthorizeService"});
    }

    /**
     * The constructor is private and empty, so no instance can be created from outside, and the
     * map is reached only through the static serviceMap field.
     */
    private __GSDKServiceMap__() {
    }
}
