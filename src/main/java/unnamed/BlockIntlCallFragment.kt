/*
 * Shows a confirmation-style screen built from a parcelled PrepayAddOnsBlockIntlCallModel.
 * newInstance stores the model under a bundle key, and onViewCreated reads it back under that same
 * key to fill the title, the message and a single right button, hiding the left one. Tapping the
 * right button opens a confirmation dialog only when the model carries a confirm operation.
 * Confirming runs that operation's primary action through basePresenter; cancelling only dismisses
 * the dialog.
 */
package unnamed

import android.os.Bundle
import android.view.View

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsBlockIntlCallModel

class BlockIntlCallFragment : PrepayBaseFragment() {

    override fun getLayout(): Int = R.layout.prepay_confirmation_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is non-null, so a missing argument bundle or a missing key throws here; the key
        // must stay equal to the one written in newInstance.
        val model: PrepayAddOnsBlockIntlCallModel =
            arguments?.getParcelable<PrepayAddOnsBlockIntlCallModel>("blockintlcallargs") as PrepayAddOnsBlockIntlCallModel

        title?.text = model.title
        title?.textSize = 26f

        val messageView = requireView().findViewById<MFTextView>(R.id.confirmationMessage1)
        messageView?.visibility = View.VISIBLE
        messageView?.text = model.message

        val leftButton = requireView().findViewById<RoundRectButton>(R.id.btn_left)
        leftButton?.visibility = View.GONE

        requireView().findViewById<RoundRectButton>(R.id.btn_right)?.apply {
            visibility = View.VISIBLE
            // State 2 is the same value that ManageAddOnsFragment.updateLeftButton sets when its
            // button is enabled.
            buttonState = 2
            text = model.buttonTitle
            // When confirmOperation is null the click does nothing, so the button stays visible
            // but inert.
            setOnClickListener { model.confirmOperation?.let { showConfirmDialog(it) } }
        }
    }

    /**
     * The tag string passed to the factory differs from the argument key above.
     */
    private fun showConfirmDialog(operation: ConfirmOperation) {
        PrepayDialogFactory.showConfirmationDialog(this, operation, "blockintlcallfrag",
            object : ConfirmationDialogFragment.OnConfirmationDialogEventListener {
                override fun onConfirmButtonPressed(dialogFragment: BaseDialogFragment?) {
                    basePresenter.executeAction(operation.primaryAction)
                }

                override fun onCancelButtonPressed(dialogFragment: BaseDialogFragment?) {
                    dialogFragment?.dismiss()
                }
            })
    }

    override fun getAnalyticsExtras(): MutableMap<String, String>? = null

    override fun getPageType(): String = "blockIntnlHDVoiceInfoPR"

    companion object {
        fun newInstance(model: PrepayAddOnsBlockIntlCallModel): BlockIntlCallFragment {
            return BlockIntlCallFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("blockintlcallargs", model)
                }
            }
        }
    }
}
