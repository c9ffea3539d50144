/*
 * Shows a split payment confirmation screen built from a model carried in the fragment arguments.
 * newInstance stores the response in a Bundle, loadFragmentArguments reads it back into
 * confirmationModel, and initFragment finds the views and then binds title, reference, payment
 * info rows, image and buttons from that model. The model's action map drives the two buttons and
 * the back key, which go to the pay bill presenter, and its info map feeds analytics. Each payment
 * info entry becomes one inflated row, with a layout chosen by the entry's page index.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.material.MaterialProgressBar
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.PaymentInfoListModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SplitPaymentConfirmationModel
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

class SplitPaymentConfirmationFragment : PayBillBaseFragment() {
    private var  titleView: MFTextView? = null
    private var  progressBar: com.cybemex.android.component.ui.material.MaterialProgressBar? = null
    private var  imageContainer: FrameLayout? = null
    private var  confirmImage : ImageView? =null
    private var  message1View : MFTextView? = null
    private var  message2View : MFTextView? = null
    private var  message3View : MFTextView? = null
    private var  bottomMessage : MFTextView? = null
    private var  detailsContainer : LinearLayout? = null
    /**
     * Every binding, the back key and analytics read this; it is assigned only in
     * loadFragmentArguments.
     */
    private var confirmationModel : SplitPaymentConfirmationModel? = null
    companion object{
        /**
         * newInstance and loadFragmentArguments must both use this key for the model to round-trip
         * through the arguments.
         */
        private val KEY: String = SplitPaymentConfirmationFragment::class.java.simpleName

        fun newInstance(paymentConfirmationModel: BaseResponse): SplitPaymentConfirmationFragment {
            val fragment: SplitPaymentConfirmationFragment = SplitPaymentConfirmationFragment()
            val bundle = Bundle()
            // The cast throws ClassCastException if the response is not Parcelable; the value is
            // read back later as a SplitPaymentConfirmationModel.
            bundle.putParcelable(KEY, paymentConfirmationModel as Parcelable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.payment_confirmation_layout
    }

    override fun getPageType(): String? {
        return confirmationModel?.getPageType()
    }
    override fun loadFragmentArguments() {
        if (getArguments() != null) {
            confirmationModel = arguments?.getParcelable(KEY)
        }
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        imageContainer = rootView?.findViewById(R.id.frame_imagecontainer)
        confirmImage = rootView?.findViewById(R.id.confirm_image)
        titleView = rootView?.findViewById(R.id.tv_title)
        message1View = rootView?.findViewById(R.id.tv_message1)
        // The three message views are hidden here, and nothing else in this class shows them.
        message1View?.setVisibility(View.GONE)
        message2View = rootView?.findViewById(R.id.tv_message2)
        message2View?.setVisibility(View.GONE)
        message3View = rootView?.findViewById(R.id.tv_message3)
        message3View?.setVisibility(View.GONE)
        bottomMessage = rootView?.findViewById(R.id.bottom_message)
        progressBar = rootView?.findViewById(R.id.progress)
        detailsContainer = rootView?.findViewById(R.id.linearlayout)
        // Binding runs after all lookups so the helpers see the found views; all of them read
        // confirmationModel, so its content appears only once the arguments have been loaded.
        bindTexts()
        bindPaymentInfo()
        loadImage()
        bindButtons()
    }

    private fun bindTexts() {
        titleView?.setText(confirmationModel?.title)
        // Without a reference id the bottom message is left untouched.
        confirmationModel?.referenceId?.let {
            bottomMessage?.setText(confirmationModel?.referenceId)
        }
    }

    private fun loadImage() {
        // Skipped when the image view is missing; the URL may be null, and the progress bar is
        // passed to the helper with it.
        confirmImage?.let { ImageLoadHelper.setImageWithProgress(it, confirmationModel?.imageURL,
                progressBar) }
    }

    // Each button is shown only when the model carries an action for it
    private fun bindButtons() {
        // The primary action fills the right button and the secondary the left; a map holding only
        // the primary key shows the right button and hides the left.
        if(confirmationModel?.actionMap?.get(getPrimaryButtonKey()) != null && rightButton != null) {
            val action : Action? = confirmationModel?.actionMap?.get(getPrimaryButtonKey())
            val rightButton = rightButton
            rightButton?.let { rightButton.setText(action?.title) }
            rightButton?.visibility = View.VISIBLE
            rightButton?.setOnClickListener(View.OnClickListener {
                // The action is captured at bind time and sent straight to the presenter.
                payBillPresenter?.executeAction(action)
            })
        } else {
            rightButton?.visibility = View.GONE
        }
        if(confirmationModel?.actionMap?.get(getSecondaryButtonKey()) != null && leftButton != null) {
            val action : Action? = confirmationModel?.actionMap?.get(getSecondaryButtonKey())
            val leftButton = leftButton
            leftButton?.let { leftButton.setText(action?.title) }
            leftButton?.visibility = View.VISIBLE
            leftButton?.setOnClickListener(View.OnClickListener {
                payBillPresenter?.executeAction(action)
            })
        } else {
            leftButton?.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // Back tries the back action first, then the primary action, then default handling; a map
        // holding only primary and secondary runs the primary action on back.
        if(confirmationModel?.actionMap?.get(getBackActionKey()) != null) {
            payBillPresenter?.executeAction(confirmationModel?.actionMap?.get(getBackActionKey()))
        } else if(confirmationModel?.actionMap?.get(getPrimaryButtonKey()) != null) {
            payBillPresenter?.executeAction(confirmationModel?.actionMap?.get(getPrimaryButtonKey()))
        } else {
            super.onBackPressed()
        }
    }

    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        val additionalInfo: HashMap<String, Any> = HashMap<String, Any>()
        // A non-null info map is copied into a fresh HashMap and returned even when empty; only a
        // null map defers to the base class.
        confirmationModel?.infoMap?.let {
            additionalInfo.putAll(it)
            return additionalInfo
        }
        return super.getAdditionalInfoForAnalytics()
    }

    private fun bindPaymentInfo() {
        // One row per entry, added in list order; a null or empty list adds nothing.
        val list : List<PaymentInfoListModel>? = confirmationModel?.paymentInfoList
        // Holds the most recently added row so the last row's divider can be hidden.
        var viewToHideLine : View? = null
        if(list!=null) {
            list.forEachIndexed { index, buttonInfo ->
                when {
                    buttonInfo?.pageIndex == SplitPaymentConfirmationConverter.leftRightLabelCode -> {
                        // Inflated with attachToRoot false and then added, so the container's
                        // layout params apply and the row is attached once.
                        val v = LayoutInflater.from(context)
                                .inflate(R.layout.payment_confirmation_left_right_label_item,
                                        detailsContainer, false)
                        val view: MFTextView? = v?.findViewById(R.id.left_label)
                        // The left label falls back to an empty string; the right label is hidden
                        // when the entry has no message.
                        view?.let { view.setText(buttonInfo?.title ?: "") }
                        val view2: MFTextView? = v?.findViewById(R.id.right_label)
                        view2?.let { buttonInfo?.message?.let { view2.setText(it) } ?: run { view2?.visibility = View.GONE }
                        }
                        detailsContainer?.addView(v)
                        viewToHideLine = v
                    }
                    buttonInfo?.pageIndex == SplitPaymentConfirmationConverter.headlineBodyCode -> {
                        val v = LayoutInflater.from(context)
                                .inflate(R.layout.payment_confirmation_headline_body_item,
                                        detailsContainer, false)
                        val view: MFTextView? = v?.findViewById(R.id.title)
                        // Title and message are each hidden, not blanked, when absent.
                        view?.let { viewIt ->
                            buttonInfo?.title?.let { viewIt.setText(it) } ?: run { view.visibility = View.GONE }
                        }
                        val view2: MFTextView? = v?.findViewById(R.id.message)
                        view2?.let { buttonInfo?.message?.let { view2.setText(it) } ?: run { view2?.visibility = View.GONE }
                        }
                        detailsContainer?.addView(v)
                        viewToHideLine = v
                    }
                    else -> {
                        val v = LayoutInflater.from(context)
                                .inflate(R.layout.my_current_bill_detail_row,
                                        detailsContainer, false)
                        val amountTV: MFTextView? = v?.findViewById(R.id.bill_detail_item_amount)
                        // This generic bill row uses only the name and description views; the
                        // amount is hidden.
                        amountTV?.visibility = View.GONE
                        val nameTV: MFTextView? = v?.findViewById(R.id.bill_detail_item_name)
                        val i: ImageView? = v?.findViewById(R.id.bill_detail_navigation_icon)
                        i?.visibility = View.GONE
                        val detailsTV: MFTextView? = v?.findViewById(R.id.bill_detail_item_desc)
                        nameTV?.setText(buttonInfo?.title)
                        detailsTV?.visibility = View.VISIBLE
                        // This overrides the GONE set above, so the icon keeps its space in the
                        // row.
                        i?.visibility = View.INVISIBLE
                        detailsTV?.setText(emptyIfNull(buttonInfo?.message))
                        val action: Action? = buttonInfo?.action
                        action?.let {
                            // The action title is appended in bold black to the message, and
                            // tapping it goes through handleAction instead of the presenter.
                            LinkTextHelper.appendBoldClickable(detailsTV, action.title, false, Color.BLACK,
                                    object : LinkTextHelper.ClickListener {
                                        override fun onClick() {
                                            handleAction(action)
                                        }
                                    })
                        }
                        detailsContainer?.addView(v)
                        viewToHideLine = v
                    }
                }
                // The last row has no divider line
                if(index == list.size - 1) {
                    // Every branch sets viewToHideLine, so at the last index it is that entry's
                    // row; with three entries only the third row loses its line.
                    viewToHideLine?.findViewById<View?>(R.id.horizontal_line)?.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
