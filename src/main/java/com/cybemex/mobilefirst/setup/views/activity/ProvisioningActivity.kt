package com.cybemex.mobilefirst.setup.views.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.FileLogger

/**
 * Returns the launching intent as an OK result with the QR scanner extra
 * [EuiccManager.EXTRA_USE_QR_SCANNER] set, then finishes at once.
 */
class ProvisioningActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FileLogger.debug(TAG, "onCreate called")
        // The flag is put on the launching intent itself, which is then returned as the result, so
        // the caller gets its own extras back plus this flag.
        intent.putExtra("android.telephony.euicc.extra.USE_QR_SCANNER", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        private val TAG = ProvisioningActivity::class.java.simpleName
    }
}
