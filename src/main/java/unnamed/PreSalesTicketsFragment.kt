/*
 * Shows a pre-sales tickets page built from a parcelable response passed in the fragment
 * arguments. newInstance stores the response under the companion key, and initFragment reads it
 * back, takes its view model and binds the views before initUI fills them. The title, the message
 * and each of the two buttons become visible only when the model supplies them, and button taps go
 * to the base presenter's executeAction. When an image URL is present, Glide loads it into the
 * image view and, once it is ready, a half-transparent overlay appears over it.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.loyalty.models.visaCard.VerizonUpVisaCardResponse

class PreSalesTicketsFragment : BaseEntertainmentFragment() {


    /**
     * Read from the arguments in initFragment; it stays null when the arguments are missing or
     * lack the key.
     */
    private var response: VerizonUpVisaCardResponse? = null
    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var imageView: ImageView? = null
    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null
    private var layerView: View? = null
    /**
     * Every binding in initUI reads through this model, so a null model leaves all views in their
     * layout state.
     */
    private var pageModel: PreSalesModel? = null

    override fun getLayout(): Int {
        return R.layout.pre_sales_tickets_fragment
    }

    override fun getPageType(): String? {
        // Falls back to an empty string when either the response or its page type is null.
        return response?.getPageType() ?: ""
    }

    override fun initFragment(view: View) {
        super.initFragment(view)
        // The order matters: the model must be set and the views bound before initUI writes to
        // them.
        response = arguments?.getParcelable(extraKey)
        pageModel = response?.getVerizonUpViewModel()
        bindViews(view)
        initUI()
    }

    fun bindViews(view: View?) {
        titleView = view?.findViewById<MFTextView>(R.id.titleView)
        messageView = view?.findViewById<MFTextView>(R.id.messageView)
        imageView = view?.findViewById<ImageView>(R.id.imageView)
        leftButton = view?.findViewById<RoundRectButton>(R.id.btnLeft)
        rightButton = view?.findViewById<RoundRectButton>(R.id.btnRight)
        layerView = view?.findViewById<View>(R.id.layerView)
    }

    fun initUI() {
        val title = pageModel?.getTitle()
        // A null title leaves the view at whatever visibility the layout gives it.
        title?.let {
            titleView?.setVisibility(View.VISIBLE)
            titleView?.setText(title)
        }


        val message = pageModel?.getMessage()
        message?.let {
            messageView?.setVisibility(View.VISIBLE)
            messageView?.setText(message)
        }

        val actionMap = pageModel?.getButtonMap()
        actionMap?.let {
            // The "SecondaryButton" entry drives the left button and "PrimaryButton" the right
            // one; a missing key leaves that button untouched.
            if (it.containsKey("SecondaryButton")) {
                val secondaryAction = actionMap.get("SecondaryButton")
                leftButton?.setVisibility(View.VISIBLE)
                leftButton?.setText(secondaryAction?.getTitle())
                leftButton?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        basePresenter?.executeAction(secondaryAction)
                    }

                })
                // Only an explicit false changes the state, so a null action or a true flag keeps
                // the default.
                if (secondaryAction?.isActive == false) {
                    leftButton?.setButtonState(3)
                }
            }

            if (it.containsKey("PrimaryButton")) {
                val primaryAction = actionMap.get("PrimaryButton")
                rightButton?.setVisibility(View.VISIBLE)
                rightButton?.setText(primaryAction?.title)
                rightButton?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        basePresenter?.executeAction(primaryAction)
                    }

                })
                if (primaryAction?.isActive == false) {
                    rightButton?.setButtonState(3)
                }
            }

        }


        // This guard is what makes the context!! and imageView!! calls below hold; an empty or
        // null URL skips loading entirely.
        if (!TextUtils.isEmpty(pageModel?.getImageURL()) && context != null && imageView != null) {
            Glide.with(context!!)
                .load(pageModel?.getImageURL())
                .centerCrop()
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Dim overlay shown once the image is in place
                        layerView?.setAlpha(0.5f)
                        layerView?.setVisibility(View.VISIBLE)
                        // After loading, the URL is also stored as the view's tag if none is set,
                        // and it is used as the content description.
                        ImageLoadHelper.setTagIfAbsent(imageView, pageModel?.getImageURL())
                        ActionTextHelper.setAppiumContentDescription(
                            imageView,
                            pageModel?.getImageURL()
                        )
                        // Returning false lets Glide go on to put the drawable into imageView
                        // itself.
                        return false
                    }


                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves the failure to Glide's default handling, and the
                        // overlay stays hidden.
                        return false
                    }

                })
                .into(imageView!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * This key is shared by newInstance when writing the bundle and by initFragment when
         * reading it.
         */
        private var extraKey = "PRE_SALES_TICKETS_FRAGMENT_EXTRA"

        fun getExtraKey(): String {
            return extraKey
        }

        fun newInstance(
            response: VerizonUpVisaCardResponse
        ): PreSalesTicketsFragment {
            val args = Bundle()
            args.putParcelable(getExtraKey(), response)
            val fragment = PreSalesTicketsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
