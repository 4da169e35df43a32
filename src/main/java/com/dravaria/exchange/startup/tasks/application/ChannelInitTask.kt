/*
 * Stores a default channel value in the "channel" SharedPreferences file during startup, without
 * replacing a value that is already there. create calls initChannel, which passes a fixed key and
 * default to initChannelBy. That method launches a block from channelInitByBlock on the
 * application coroutine scope with Dispatchers.IO.
 */
package com.dravaria.exchange.startup.tasks.application

import android.content.Context
import com.dravaria.exchange.BaseApplication
import com.dravaria.startupsdk.BgStartup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChannelInitTask : BgStartup<Unit>() {

    private fun initChannel() {
        // 渠道ant10特殊处理
        initChannelBy("channel_ant10", "ant10")
    }

    /**
     * 渠道ant10特殊处理
     */
    private fun initChannelBy(spKey: String, defaultChannel: String) {
        // launch returns at once, so create can finish before the preference is written.
        BaseApplication.coroutineScope.launch(Dispatchers.IO, block = channelInitByBlock(spKey, defaultChannel))
    }

    private fun initChannelAnt7By(spKey: String, defaultChannel: String) {
        BaseApplication.coroutineScope.launch(Dispatchers.IO, block = channelInitAnt7ByBlock(defaultChannel, spKey))
    }

    /**
     * Because of the contains check, a value already under the key, "ant10" or any other, is kept,
     * and the default is written at most once per preferences file; apply commits asynchronously.
     */
    private fun channelInitByBlock(spKey: String, defaultChannel: String): suspend CoroutineScope.() -> Unit = {
        val sp = BaseApplication.instance.getSharedPreferences("channel", Context.MODE_PRIVATE)
        if (!sp.contains(spKey)) sp.edit().putString(spKey, defaultChannel).apply()
    }

    /**
     * Swaps its arguments back into channelInitByBlock's order, so it builds the same block.
     */
    private fun channelInitAnt7ByBlock(defaultChannel: String, spKey: String) = channelInitByBlock(spKey, defaultChannel)

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context) {
        // 渠道通用投放
        initChannel()
    }

    override fun stageName(): String {
        return "applicationOnCreate"
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }
}
