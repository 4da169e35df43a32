// Stand-in for the startup SDK.
package com.dravaria.startupsdk

import android.content.Context

abstract class BgStartup<T> {
    abstract fun create(context: Context): T
    abstract fun callCreateOnMainThread(): Boolean
    abstract fun waitOnMainThread(): Boolean
    abstract fun stageName(): String
}
