package com.bytedance.ttgame.library.module_manager

import android.content.Context
import com.bytedance.ttgame.library.module_manager.servicemap.__GSDKServiceMap__

/**
 * The service registry: hands out the implementation that __GSDKServiceMap__ names first for an
 * interface, created once and kept. An interface with no entry, or whose class is absent, gives null.
 */
object ModuleManager {
    private val services = HashMap<Class<*>, Any>()
    private var appContext: Context? = null

    /** Called once by the Application, before any service is used. */
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    fun getAppContext(): Context? = appContext

    @Synchronized
    fun <T> getService(clazz: Class<T>): T? {
        services[clazz]?.let { return clazz.cast(it) }
        val implName = __GSDKServiceMap__.serviceMap[clazz.name]?.firstOrNull() ?: return null
        val impl = try {
            Class.forName(implName).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            return null
        }
        services[clazz] = impl
        return clazz.cast(impl)
    }
}
