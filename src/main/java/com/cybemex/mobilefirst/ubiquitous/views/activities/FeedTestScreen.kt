/*
 * Drives a feed test screen. On open it resets pegaFeedTestFlag, engageFeedTestFlag and
 * ENABLEFEED_TEST to false, then wires the radio group and checkbox listeners. The radio listener
 * writes the chosen flag name into a shared Ref holder. The save button stores the status text,
 * sets only the flag named in the holder to true, and closes the screen.
 */
package com.cybemex.mobilefirst.ubiquitous.views.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup

import kotlin.jvm.internal.Ref

import unnamed.AppResources10 as R
import unnamed.MvmSettings

class FeedTestScreen : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.feedtestscreen)
        init()

    }

    private fun init() {
        val button = findViewById<View>(R.id.save_feedtest) as Button
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // A mutable box shared with FeedTypeRadioListener, so the click handler sees a radio
        // choice made later. It starts empty, so saving with no selection sets neither flag.
        val selectedFeedFlag = Ref.ObjectRef<kotlin.String>()
        selectedFeedFlag.element = ""
        MvmSettings.peekInstance().putBoolean("pegaFeedTestFlag", false, true)
        MvmSettings.peekInstance().putBoolean("engageFeedTestFlag", false, true)
        val radioGroup = findViewById<View>(R.id.feed_radio_group) as RadioGroup
        radioGroup!!.setOnCheckedChangeListener(FeedTypeRadioListener(selectedFeedFlag))
        val box = findViewById<View>(R.id.enable_feedtest) as CheckBox
        // Reset before the listener is attached. The checkbox's initial state from the layout is
        // not stored until the user toggles it.
        MvmSettings.peekInstance().putBoolean("ENABLEFEED_TEST", false, true)
        box!!.setOnCheckedChangeListener(EnableFeedToggleListener.enableFeedListener)

        val feedStatusInput = findViewById<View>(R.id.feed_test_status) as EditText

        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The status text is saved as typed, including an empty string, before the flag is
                // chosen.
                MvmSettings.peekInstance().putString("feedStatusFlag", feedStatusInput.text.toString(), true)
                if (selectedFeedFlag.element == "pegaFeedTestFlag") {
                    MvmSettings.peekInstance().putBoolean("pegaFeedTestFlag", true, true)
                } else if (selectedFeedFlag.element == "engageFeedTestFlag") {
                    MvmSettings.peekInstance().putBoolean("engageFeedTestFlag", true, true)
                }
                finish()
            }
        })
    }

    companion object {

        private var TAG = "FeedTestScreen"
    }


}
