/*
 * Shows a promotional card page: a title, a message, an optional link that runs an action, and an
 * image loaded with Glide. initFragment reads the response from the arguments, takes its view
 * model, binds the views and then fills them in initUI. Each part is set only when its model value
 * is present, so a missing value leaves that view as the layout defines it.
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
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.loyalty.models.visaCard.VerizonUpVisaCardResponse

class VerizonUpVisaCardFragment : BaseEntertainmentFragment() {

    private var verizonUpResponse: VerizonUpVisaCardResponse? = null
    private var preSalesModel: PreSalesModel? = null

    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var linkView: MFTextView? = null
    private var imageView: ImageView? = null

    /**
     * Fallback link icon padding, in pixels, used when the fragment has no context.
     */
    private val drawablePadding = 4

    override fun getLayout(): Int {
        return AppResources.layout.verizon_up_visa_card_fragment
    }

    override fun getPageType(): String {
        return verizonUpResponse?.pageType ?: ""
    }

    override fun initFragment(view: View?) {
        super.initFragment(view)
        verizonUpResponse = arguments?.getParcelable(extraKey)
        preSalesModel = verizonUpResponse?.getVerizonUpViewModel()
        bindViews(view)
        initUI()
    }

    fun bindViews(view: View?) {
        titleView = view?.findViewById(AppResources.id.title)
        messageView = view?.findViewById(AppResources.id.message)
        linkView = view?.findViewById(AppResources.id.link)
        imageView = view?.findViewById(AppResources.id.image)
    }

    fun initUI() {

        val title = preSalesModel?.title
        if (title != null) {
            titleView?.setText(title)
        }

        val description = preSalesModel?.message
        if (description != null) {
            messageView?.setText(description)
        }

        var learnMoreAction: Action? = null
        val linksActions = preSalesModel?.buttonMap
        // Only the "learnMoreLink" entry of buttonMap is used; without it the link view keeps its
        // layout state and gets no click listener.
        if (linksActions != null && linksActions.containsKey("learnMoreLink")) {
            learnMoreAction = linksActions["learnMoreLink"]

            linkView?.setText(learnMoreAction?.title)
            // Puts the chevron at the end (right) of the link text.
            linkView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.drawable.verizon_visa_card_chevron, 0)
            linkView?.compoundDrawablePadding = if (context != null) resources.getDimensionPixelSize(AppResources.dimen.view_margin_four_dp) else drawablePadding
            linkView?.setOnClickListener {
                // Runs the same action whose title is shown; nothing happens if basePresenter is
                // null.
                basePresenter?.executeAction(learnMoreAction)
            }
        }

        // Glide needs both a context and a target view, so the load is skipped when either is
        // missing or the URL is null or empty.
        if (!TextUtils.isEmpty(preSalesModel?.imageURL) && context != null && imageView != null) {
            Glide.with(context!!)
                    .load(preSalesModel?.imageURL)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            // Returning false lets Glide carry on with its default failure
                            // handling on the target.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            // The helpers receive the view and its URL only once the image has
                            // loaded.
                            ImageLoadHelper.setTagIfAbsent(imageView, preSalesModel?.imageURL)
                            ActionTextHelper.setAppiumContentDescription(imageView, preSalesModel?.imageURL)
                            // Returning false lets Glide set the drawable into the view itself.
                            return false
                        }

                    })
                    .fitCenter()
                    .into(imageView!!)
        }
    }

    companion object {

        var extraKey: String = "VERIZON_UP_VISA_CARD_FRAGMENT_EXTRA"
            private set

        /**
         * The response goes into the arguments under extraKey, where initFragment reads it back.
         */
        fun newInstance(response: VerizonUpVisaCardResponse): VerizonUpVisaCardFragment {
            val bundle = Bundle()
            bundle.putParcelable(extraKey, response)
            val fragment = VerizonUpVisaCardFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
