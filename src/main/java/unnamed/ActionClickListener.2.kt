package unnamed

import android.view.View

import com.cybemex.mobilefirst.core.models.Action

/**
 * Sends the secondary-button click to the fragment's action handling.
 */
internal class ActionClickListener(val action: Action?, val fragment: ByodTransferPhoneNumberFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        ByodTransferPhoneNumberFragment.dispatchAction(fragment, action)
    }
}
