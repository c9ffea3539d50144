/*
 * Saves the checkbox state under "ENABLEFEED_TEST": checked stores true and unchecked stores
 * false, each through MvmSettings' current instance. The companion holds one shared listener.
 */
package com.cybemex.mobilefirst.ubiquitous.views.activities

import android.widget.CompoundButton

import unnamed.MvmSettings

internal class EnableFeedToggleListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        if (b) {
            MvmSettings.peekInstance().putBoolean("ENABLEFEED_TEST", true, true)
        } else {
            MvmSettings.peekInstance().putBoolean("ENABLEFEED_TEST", false, true)

        }


    }

    companion object {
        val enableFeedListener = EnableFeedToggleListener()
    }
}
