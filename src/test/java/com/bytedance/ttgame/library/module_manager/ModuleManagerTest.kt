/*
 * Checks ModuleManager.getService against the generated service map. A mapped interface gives an
 * instance, and the same one again on the next call. IGameRoomService gives null, and so does an
 * interface whose map entry names a class that getService is expected not to produce.
 */
package com.bytedance.ttgame.library.module_manager

import com.bytedance.ttgame.library.module_manager.servicemap.__GSDKServiceMap__
import com.bytedance.ttgame.main.internal.IGameSdkConfigService
import com.bytedance.ttgame.module.gameroom.api.IGameRoomService
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ModuleManagerTest {
    private interface NotShipped

    @Test
    fun aMappedServiceIsMadeOnceAndAnUnmappedOrAbsentOneIsNull() {
        val config = ModuleManager.getService(IGameSdkConfigService::class.java)
        assertNotNull(config)
        assertSame(config, ModuleManager.getService(IGameSdkConfigService::class.java))
        assertNull(ModuleManager.getService(IGameRoomService::class.java))

        // The map is shared state, so the test entry is added only for this check and is removed
        // in finally even when the assertion fails.
        __GSDKServiceMap__.serviceMap[NotShipped::class.java.name] = arrayOf("com.bytedance.ttgame.Proxy__NotShipped")
        try {
            assertNull(ModuleManager.getService(NotShipped::class.java))
        } finally {
            __GSDKServiceMap__.serviceMap.remove(NotShipped::class.java.name)
        }
    }
}
