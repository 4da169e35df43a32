/*
 * Verifies that application startup saves channel "ant10" in the private "channel" preferences.
 */
package com.dravaria.exchange

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {

    @Test
    fun startSavesInstallChannel() {
        // Fixed wait for startup writes; if the value is still unwritten, getString yields null
        // and the test fails.
        Thread.sleep(2000)
        assertEquals("ant10", BaseApplication.instance.getSharedPreferences("channel", Context.MODE_PRIVATE).getString("channel_ant10", null))
    }
}
