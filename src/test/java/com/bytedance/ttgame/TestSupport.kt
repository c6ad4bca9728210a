package com.bytedance.ttgame

import accountserver.AccountServer
import android.os.Looper
import com.bytedance.ttgame.library.module_manager.ModuleManager
import com.bytedance.ttgame.main.internal.net.IRetrofitService
import java.io.PrintStream
import java.net.URI
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Runs the main looper until condition holds, for work that answers from other threads. */
fun awaitMain(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Starts the account server stand-in where the app's settings point. */
fun startAccountServer(sms: PrintStream = System.out): AccountServer {
    val port = URI(ModuleManager.getService(IRetrofitService::class.java)!!.getAccountBsdkUrl()).port
    return AccountServer(port, sms).start()
}

/** The analytics events sent so far, each "name params". */
fun sentEvents(): List<String> = ShadowLog.getLogsForTag("gsdk_event").map { it.msg }
