/*
 * Publishes the application globally and runs channel setup with it; also shares a main-thread
 * coroutine scope.
 */
package com.dravaria.exchange

import android.app.Application
import com.dravaria.exchange.startup.tasks.application.ChannelInitTask
import kotlinx.coroutines.MainScope

class BaseApplication : Application() {

    companion object {
        val coroutineScope = MainScope()
        lateinit var instance: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the task runs; reading it earlier throws.
        instance = this
        ChannelInitTask().create(this)
    }
}
