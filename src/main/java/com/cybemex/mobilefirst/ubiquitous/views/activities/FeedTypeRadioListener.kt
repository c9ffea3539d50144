/*
 * Maps the checked radio id to a flag name in the shared holder: pegaradio gives
 * "pegaFeedTestFlag" and engageradio gives "engageFeedTestFlag". Any other id, including -1 when
 * the selection clears, keeps the previous value.
 */
package com.cybemex.mobilefirst.ubiquitous.views.activities

import android.widget.RadioGroup

import kotlin.jvm.internal.Ref

import unnamed.AppResources10 as R

internal class FeedTypeRadioListener(private val selectedFeedFlag: Ref.ObjectRef<String>) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, i: Int) {
        if (i == R.id.pegaradio) {

            selectedFeedFlag.element = "pegaFeedTestFlag"
        } else if (i == R.id.engageradio) {

            selectedFeedFlag.element = "engageFeedTestFlag"
        }

    }
}
