/*
 * Renders a template page with a title, messages, an image, up to two buttons and a footer link,
 * all taken from a TitleImageBackgroundModel. loadFragmentArguments reads the model from the
 * "BASE_FRAGMENT" argument and must run before initFragment, because every bind step reads the
 * model field. initFragment first finds the views and then binds the titles, the image and the
 * buttons. onLatestResponse swaps in a newer model of the same type and repeats those three binds
 * on the existing views. Taps go to handleAction, and the back press on one page type runs the
 * model's own back action.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.material.MaterialProgressBar
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.template.TitleImageBackgroundModel

class TitleImageBackgroundFragment : ActionFragment() {

    private var model: TitleImageBackgroundModel? = null
    private var imageContainer: FrameLayout? = null
    private var confirmImage: ImageView? = null
    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var bottomTitleView: MFTextView? = null
    private var bottomMessageView: MFTextView? = null
    private var bottomMessage2View: MFTextView? = null
    private var footerMessageView: MFTextView? = null
    private var footerLinkView: MFTextView? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    private var progressBar: MaterialProgressBar? = null
    private var linearLayout: LinearLayout? = null

    /**
     * The bottom-action click listener calls this at click time, so it sees any model that
     * onLatestResponse has swapped in since binding.
     */
    fun getModel(): TitleImageBackgroundModel? = model

    override fun loadFragmentArguments() {
        arguments?.let {
            val response = it.get("BASE_FRAGMENT")
            // A stored value of another type makes the cast throw. A missing key leaves the model
            // null, so later binds leave texts empty and hide the optional views.
            response?.let { data -> model = data as TitleImageBackgroundModel }
        }
    }

    override fun getLayout(): Int = AppResources10.Layout2.title_image_background_template

    override fun getPageType(): String? = model?.pageType

    override fun initFragment(rootView: View?) {
        initViews(rootView)

        bindTitleViews()
        bindImage()
        bindButtons()
    }

    /**
     * A null root view or an absent id leaves a field null; every later use is null-safe, so
     * binding then skips that view.
     */
    private fun initViews(rootView: View?) {
        imageContainer = rootView?.findViewById(AppResources10.Id.frame_imagecontainer)
        confirmImage = rootView?.findViewById(AppResources10.Id.confirm_image)
        titleView = rootView?.findViewById(AppResources10.Id.tv_title)
        messageView = rootView?.findViewById(AppResources10.Id.tv_message)
        bottomTitleView = rootView?.findViewById(AppResources10.Id.tv_bottomTitle)
        bottomMessageView = rootView?.findViewById(AppResources10.Id.tv_bottomMessage)
        bottomMessage2View = rootView?.findViewById(AppResources10.Id.tv_bottomMessage2)
        footerMessageView = rootView?.findViewById(AppResources10.Id.tv_footerMessage)
        footerLinkView = rootView?.findViewById(AppResources10.Id.tv_footerMessageLink)
        // The left button is the secondary button and the right button is the primary button.
        secondaryButton = rootView?.findViewById(AppResources10.Id.btn_left)
        primaryButton = rootView?.findViewById(AppResources10.Id.btn_right)
        progressBar = rootView?.findViewById(AppResources10.Id.progress)
        linearLayout = rootView?.findViewById(AppResources10.Id.linearlayout)
    }

    /**
     * This also runs again on each new response. bottomMessageView gets its text back from the
     * model before bindBottomAction appends the link, so a rebind does not add a second link.
     */
    private fun bindTitleViews() {
        titleView?.text = model?.title
        bindMessage()
        applyTitleColor(titleView)

        bottomTitleView?.text = model?.bottomTitle
        bottomMessageView?.text = model?.bottomMsg
        footerMessageView?.text = model?.caption
        // The second bottom message and the linear layout are always hidden, whatever the model
        // holds.
        bottomMessage2View?.visibility = View.GONE
        linearLayout?.visibility = View.GONE
        bindBottomAction()
    }

    private fun bindMessage() {
        val messageText = model?.message
        // Only null hides the message; an empty string still shows an empty, visible view.
        if (messageText != null) {
            messageView?.text = messageText
            messageView?.visibility = View.VISIBLE
            applyTitleColor(messageView)
        } else {
            messageView?.visibility = View.GONE
        }
    }

    private fun bindImage() {
        confirmImage?.let { imageView ->
            ImageLoadHelper.setImageWithProgress(imageView, model?.imageURL, progressBar)
        }
    }

    private fun bindButtons() {
        // The buttons are keyed by "PrimaryButton" and "SecondaryButton" in the action map; a
        // missing key, or a null map, hides that button.
        val primaryAction = model?.actionMap?.get("PrimaryButton")
        primaryAction?.let {
            primaryButton?.visibility = View.VISIBLE
            primaryButton?.text = it.title
            primaryButton?.let { button ->
                button.setOnClickListener {
                    handleAction(primaryAction)
                }
            } ?: run {
                primaryButton?.visibility = View.GONE
            }
        } ?: run {
            primaryButton?.visibility = View.GONE
        }

        val secondaryAction = model?.actionMap?.get("SecondaryButton")
        secondaryAction?.let {
            secondaryButton?.visibility = View.VISIBLE
            secondaryButton?.text = it.title
            // The listener captures the action from this bind; a rebind replaces the listener with
            // one for the new action.
            secondaryButton?.setOnClickListener { handleAction(secondaryAction) }
        } ?: run {
            secondaryButton?.visibility = View.GONE
        }

        bindFooterLink()
    }

    private fun bindBottomAction() {
        model?.bottomAction?.let { action ->
            if (TextUtils.isEmpty(bottomMessageView?.text)) {
                bottomMessageView?.text = ""
            }
            // When the fragment has no context (for example, when it is detached), no link is
            // appended.
            context?.let { ctx ->
                LinkTextHelper.appendClickableIfNonEmpty(
                    bottomMessageView,
                    action.title,
                    ResourceUtils2.getColor(ctx, AppResources10.Color2.black),
                    false,
                    object : LinkTextHelper.ClickListener { override fun onClick() { handleAction(getModel()?.bottomAction) } }
                )
            }
        }
    }

    private fun bindFooterLink() {
        val action = model?.actionMap?.get("Link")
        action?.let {
            // Shows the "Link" action's title underlined in black.
            LinkTextHelper.underlineText(footerLinkView, Color.BLACK, it.title)
            footerLinkView?.visibility = View.VISIBLE
            footerLinkView?.setOnClickListener { handleAction(action) }
        } ?: run {
            footerLinkView?.visibility = View.GONE
        }
    }

    private fun applyTitleColor(view: MFTextView?) {
        model?.titleTextColor?.let { colorHex ->
            if (colorHex.startsWith("#") && view != null) {
                view.setTextColor(Color.parseColor(colorHex))
            }
        }
    }

    /**
     * Analytics come from the model's extras and are null before a model is loaded.
     */
    override fun getAnalyticsInfo(): HashMap<String, String>? = model?.extras

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        baseResponse?.let {
            // Responses of any other type are ignored. The views are not looked up again; they are
            // only rebound.
            if (it is TitleImageBackgroundModel) {
                model = it
                bindTitleViews()
                bindImage()
                bindButtons()
            }
        }
    }

    override fun onBackPressed() {
        // The bill address confirmation page runs its own back action
        if (getPageType()?.equals("confirmBillAddressChange", false) == true) {
            // Executes the "BackButton" action through the presenter; if the map lacks that key,
            // null is passed.
            presenter?.executeAction(model?.actionMap?.get("BackButton"))
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        fun newInstance(response: BaseResponse): TitleImageBackgroundFragment {
            val fragment = TitleImageBackgroundFragment()
            val args = Bundle()
            // Throws if the response is not Parcelable; the key must match the one
            // loadFragmentArguments reads.
            args.putParcelable("BASE_FRAGMENT", response as Parcelable)
            fragment.arguments = args
            return fragment
        }
    }
}
