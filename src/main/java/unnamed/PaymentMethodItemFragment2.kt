/*
 * Shows one saved payment method as a fragment: newInstance packs the item into the arguments,
 * loadFragmentArguments reads it back, and initFragment then binds the views, sets the icon and
 * text colors, and fills in text by the item's type. bindViews must run first, because the later
 * steps write through the view fields, which stay null until then and turn those writes into
 * no-ops. bindPaymentDetails handles four types (checking account, PTP, credit card and new
 * payment). Each type shows some text views, hides others and sets the image layout's content
 * description.
 */
package unnamed

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.SavedPaymentItemModel
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment

class PaymentMethodItemFragment2: BaseFragment() {


    private var cardImageLayout: RelativeLayout? = null
    private var paymentMethodImage: ImageView? = null
    /**
     * Set only in loadFragmentArguments and null if the argument is absent, so every later read
     * goes through a safe call.
     */
    private var paymentItem: SavedPaymentItemModel? = null
    private var cardTopText: MFTextView? = null
    private var checkNumberText: MFTextView? = null
    private var cardNumberText: MFTextView? = null
    private var cardNickNameText: MFTextView? = null
    private var giftCardBalanceText: MFTextView? = null
    private var pttText: MFTextView? = null
    private var achNickNameText: MFTextView? = null
    private var overlayView: View? = null
    private var paymentIndicatorText: MFTextView? = null

    override fun getPageType(): String { return "" }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayout(): Int {
        return R.layout.payment_method_item
    }

    override fun loadFragmentArguments() {
        // Reads under the same key that newInstance writes, so both go through
        // getPaymentMethodKey.
        paymentItem = arguments?.getParcelable(paymentMethodArgKey)
    }

    override fun initFragment(rootView: View?) {
        bindViews(rootView)
        bindImage()
        bindPaymentDetails()
    }

    private fun bindViews(view: View?) {
        cardImageLayout = view?.findViewById(R.id.cardImageLinearLayout)
        paymentMethodImage = view?.findViewById(R.id.paymentMethodImageView)
        cardTopText = view?.findViewById(R.id.cardTopTextView)
        checkNumberText = view?.findViewById(R.id.checkNumberTextView)
        cardNumberText = view?.findViewById(R.id.cardNumberTextView)
        cardNickNameText = view?.findViewById(R.id.cardNickNameTextView)
        giftCardBalanceText = view?.findViewById(R.id.giftCardBalance)
        pttText = view?.findViewById(R.id.PTPTextView)
        achNickNameText = view?.findViewById(R.id.achNickNameTextView)
        overlayView = view?.findViewById(R.id.overlayView)
        paymentIndicatorText = view?.findViewById(R.id.paymentIndicatorTextView)

        // Hidden at bind time and never made visible anywhere in this fragment.
        paymentIndicatorText?.visibility = View.GONE

    }

    private fun bindPaymentDetails() {
        val type = paymentItem?.type
        val accountId = paymentItem?.accountId
        // A type that matches none of the four branches leaves every text and visibility as the
        // layout defines it.
        if ( type ==  CardType.CHECKING_ACCOUNT_TYPE ) {
            achNickNameText?.text = paymentItem?.nickName
            cardNumberText?.visibility = View.GONE
            cardNickNameText?.visibility = View.GONE
            // The check number is shown only when an account id exists; otherwise it keeps its
            // layout visibility.
            if( accountId != null ) {
                checkNumberText?.visibility = View.VISIBLE
                checkNumberText?.text = BillViewHelper.maskNumber(accountId, false)
            }
            // Only checking accounts get the fixed-size image; other types keep the image's layout
            // params.
            applyImageSize()

            if (accountId != null && isNotEmpty(accountId)) {
                // Ids longer than maskMinLength (5) are read out by their last four characters
                // only, so 123456789 is spoken as 6789, while an id such as 1234 is spoken in
                // full.
                if (accountId.length > maskMinLength) {
                    val lastFourChar = accountId!!.substring(accountId!!.length - 4, accountId!!.length)
                    cardImageLayout?.contentDescription = getString(R.string.string_checking_account) + " " +  paymentItem?.nickName + " " + lastFourChar
                } else {
                    cardImageLayout?.contentDescription = getString(R.string.string_checking_account) + " " +  paymentItem?.nickName + " " + accountId
                }
            }
        } else if ( type == CardType.PTP_TYPE ) {
            pttText?.text = paymentItem?.nickName
            cardNickNameText?.visibility = View.GONE
            cardNumberText?.visibility = View.GONE
            cardImageLayout?.contentDescription = paymentItem?.nickName
        } else if ( type == CardType.creditCardType() ) {
            // The description is set only for a non-empty id and ends with its last four
            // characters, so an id ending in 4242 gives card type, nickname, 4242.
            if (accountId?.let { isNotEmpty(it) } == true) {
                val lastFourChar = accountId!!.substring(accountId.length - 4, accountId.length)
                cardImageLayout?.contentDescription = "" + paymentItem?.cardType + " " + paymentItem?.nickName + " " + lastFourChar
            }
            cardNickNameText?.visibility = View.VISIBLE
            cardNumberText?.visibility = View.VISIBLE
            cardNumberText?.text =  CardType.maskAccountNumber(accountId,true)
            cardNickNameText?.text = paymentItem?.nickName
        } else if( type == CardType.newPaymentType ) {
            cardImageLayout?.contentDescription = paymentItem?.nickName
            cardNickNameText?.visibility = View.GONE
            cardNumberText?.visibility = View.GONE
        }
    }

    private fun applyImageSize() {
        val dp = HEIGHT
        // HEIGHT is in dp and is scaled by the display density: 120 dp at density 2.0 gives 240
        // px.
        val heightPixel= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),  resources.getDisplayMetrics()).toInt()
        // Tablets get a fixed width of 280 dp, while phones keep a wrap_content width, and both
        // use the same height.
        if (resources.getBoolean(R.bool.isTablet)) {
            val dp = WIDTH
           val widthPixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),resources.getDisplayMetrics()).toInt()
           paymentMethodImage?.layoutParams = RelativeLayout.LayoutParams(widthPixel, heightPixel)

        } else {
            paymentMethodImage?.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, heightPixel)
        }
    }

    private fun bindImage() {
        // imageName picks both the icon and, through applyTextColors, the text color, so the two
        // always follow the same name.
        val imageId = IconHelper.getNewCardIconId(paymentItem?.imageName)
        paymentMethodImage?.setImageResource(imageId)
        applyTextColors( paymentItem?.imageName )

        // An alpha of 100 on the 0 to 255 scale dims the image, and items without a token are
        // never dimmed, even when they are disabled.
        if( paymentItem?.token != null ) {
            if (paymentItem?.disable == true) {
                    paymentMethodImage?.imageAlpha = disabledImageAlpha
                }
            }
        }

    private fun applyTextColors( name : String? ) {
        val colorId = CardType.cardFontColor(name)
        // Colors are applied only while the fragment has a context; without one, the texts keep
        // their layout colors.
        context?.let {
            cardNickNameText?.setTextColor(ResourceUtils.getColor(it, colorId))
            cardNumberText?.setTextColor(ResourceUtils.getColor(it, colorId))
            checkNumberText?.setTextColor(ResourceUtils.getColor(it, colorId))
        }
    }


    companion object {
        /**
         * Argument keys and sizes shared by newInstance and the binding code: HEIGHT and WIDTH are
         * in dp, and disabledImageAlpha is on ImageView's 0 to 255 alpha scale.
         */
        private var paymentMethodArgKey = "SavedPaymentMethod"
        private var bundlePaymentArgKey = "BundlePayment"
        private var maskMinLength = 5
        private var HEIGHT = 120
        private var WIDTH = 280
        private var disabledImageAlpha = 100

        fun getPaymentMethodKey(): String {
            return paymentMethodArgKey
        }

        fun getBundlePaymentKey(): String {
            return bundlePaymentArgKey
        }

        /**
         * @param item, bundlePayment
         * @return fragment
         */
        fun newInstance(item: SavedPaymentItemModel,
                        bundlePayment: Int): PaymentMethodItemFragment2 {
            // Creating the fragment here places the item under the key that loadFragmentArguments
            // reads, and a fragment built any other way binds with a null item.
            val fragment = PaymentMethodItemFragment2()
            val bundle = Bundle()
            bundle.putParcelable(getPaymentMethodKey(), item)
            bundle.putInt(getBundlePaymentKey(), bundlePayment)
            fragment.arguments = bundle
            return fragment
        }
    };
}
