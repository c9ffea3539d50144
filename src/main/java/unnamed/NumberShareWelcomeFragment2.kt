/*
 * Shows a welcome screen built from a NumberShareWelcomeModel that is passed in the fragment
 * arguments. newInstance stores the response under "BASE_FRAGMENT", and loadFragmentArguments
 * reads it back into welcomeModel. initFragment then finds the views and binds the header, the
 * share section and the two buttons, so welcomeModel has to be loaded before initFragment runs.
 * Button taps and the header link reach the fragment through small listener classes. These call
 * handleAction or, for a link whose page type matches the model's share info, publish that info
 * through the presenter.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.android.volley.toolbox.ImageLoader
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.setup.models.numbershare.NumberShareWelcomeModel

class NumberShareWelcomeFragment2 : ActionFragment() {

    private var header: MFHeaderView? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    /**
     * Readable from outside so that PageLinkListener can reach the share info, but set only from
     * the fragment arguments.
     */
    var welcomeModel: NumberShareWelcomeModel? = null
        private set
    private var imageLoader: ImageLoader? = null
    private var divider: View? = null
    private var shareContainer: LinearLayout? = null
    private var shareImageView: ImageView? = null
    private var shareTitle: MFTextView? = null
    private var shareMessage: MFTextView? = null
    private var shareSubMessage: MFTextView? = null

    /**
     * Title size in sp, applied after setTitle so that it replaces the header's own size.
     */
    private val titleTextSize: Float = 24.0f

    companion object {
        /**
         * Wraps the response in a Bundle under the "BASE_FRAGMENT" key, the same key
         * loadFragmentArguments reads, and the response must be Parcelable or the cast throws.
         */
        fun newInstance(baseResponse: BaseResponse): NumberShareWelcomeFragment2 {
            val position = NumberShareWelcomeFragment2()
            val args = Bundle()
            args.putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            position.arguments = args
            return position
        }
    }

    override fun getLayout(): Int {
        return AppResources10.richLayout.number_share_welcome_layout
    }

    override fun getPageType(): String? {
        // Gives null when there is no model or no page type, otherwise the page type passed
        // through emptyIfNull.
        return welcomeModel?.pageType?.let { StringUtils2.emptyIfNull(it) }
    }

    override fun getAnalyticsInfo(): HashMap<String, String>? {
        return welcomeModel?.extras
    }

    override fun loadFragmentArguments() {
        welcomeModel = arguments?.get("BASE_FRAGMENT") as NumberShareWelcomeModel
    }

    /**
     * The order matters because every bind step reads the view fields that initViews fills in.
     */
    override fun initFragment(rootView: View?) {
        initViews(rootView)
        bindHeader()
        bindShareSection()
        bindButtons()
    }

    /**
     * Every lookup goes through a nullable root, so a missing root or view leaves its field null,
     * and the bind steps then skip it through safe calls.
     */
    private fun initViews(rootView: View?) {
        header = rootView?.findViewById(AppResources10.Id.headerContainer)

        secondaryButton = rootView?.findViewById(AppResources10.Id.btn_left)
        primaryButton = rootView?.findViewById(AppResources10.Id.btn_right)

        val imageLoaderProvider = ImageLoaderProvider.getInstance(context)
        imageLoader = imageLoaderProvider.imageLoader
        divider = rootView?.findViewById(AppResources10.Id.divider)
        shareContainer = rootView?.findViewById(AppResources10.Id.shareContainer)
        shareImageView = rootView?.findViewById(AppResources10.Id.shareImageView)
        shareTitle = rootView?.findViewById(AppResources10.Id.shareTitle)
        shareMessage = rootView?.findViewById(AppResources10.Id.shareMessage)

        shareSubMessage = rootView?.findViewById(AppResources10.Id.shareSubMessage)
        // The sub-message is hidden here, and nothing in this class makes it visible again.
        shareSubMessage?.visibility = View.GONE
    }

    /**
     * The title is set only when the model has one. The message shows the model's plain message
     * text unless the action map holds an OpenPageLinkAction under the message link name. In that
     * case it shows the link's prefix followed by the link title in black, with the title
     * clickable.
     */
    private fun bindHeader() {
        if (welcomeModel != null) {
            val title = welcomeModel!!.title
            if (title != null) {
                header?.setTitle(title)
                header?.title?.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize)
            }
        }

        header?.divider?.visibility = View.GONE

        // Without a message view nothing further is bound, including the link.
        val message = header?.message ?: return

        // Removes any line limit so that a long message or a prefixed link is never cut off.
        message.maxLines = kotlin.Int.Companion.MAX_VALUE

        val actionMap = welcomeModel?.actionMap ?: run {
            message.text = welcomeModel?.message
            return
        }

        val action = actionMap[getMessageLinkName()] ?: run {
            message.text = welcomeModel?.message
            return
        }

        if (action is OpenPageLinkAction) {
            // The prefix is set first so that the clickable title is appended after it: a prefix
            // "Learn " with the title "more" reads "Learn more".
            message.text = action.titlePrefix
            LinkTextHelper.appendClickableIfNonEmpty(message,
                    action.title,
                    Color.BLACK,
                    false,
                    PageLinkListener(action, message, this))
        } else {
            message.text = welcomeModel?.message
        }
    }

    // True only when the model's share info exists and has the given page type.
    private fun isPageType(pageType: String?): Boolean {
        val info = welcomeModel?.info
        if (info != null) {
            return info.pageType == pageType
        }
        return false
    }

    /**
     * The primary button is hidden when there is no action map or no "PrimaryButton" entry. Both
     * paths bind the secondary button afterwards, so its state does not depend on the primary one.
     */
    private fun bindButtons() {
        val actionMap = welcomeModel?.actionMap

        if( actionMap == null) {
            primaryButton?.visibility = View.GONE
            bindSecondaryButton()
            return
        }

        val primaryAction = actionMap["PrimaryButton"]
        if (primaryAction == null) {
            primaryButton?.visibility = View.GONE
        }
        else {
            primaryButton?.visibility = View.VISIBLE
            primaryButton?.text = primaryAction.title
            primaryButton?.setOnClickListener(PrimaryButtonListener(primaryAction, this))
        }

        bindSecondaryButton()
    }

    /**
     * Reads the action map again itself, so it works the same from either branch of bindButtons.
     * It shows the button only for a "SecondaryButton" entry.
     */
    private fun bindSecondaryButton() {
        val actionMap = welcomeModel?.actionMap ?: run {
            secondaryButton?.visibility = View.GONE
            return
        }

        val secondaryAction = actionMap["SecondaryButton"]
        if (secondaryAction == null) {
            secondaryButton?.visibility = View.GONE
        } else {
            secondaryButton?.visibility = View.VISIBLE
            secondaryButton?.text = secondaryAction.title
            secondaryButton?.setOnClickListener(SecondaryButtonListener(secondaryAction, this))
        }
    }

    /**
     * The container and the divider are shown or hidden together, based only on whether the model
     * has a welcome item.
     */
    private fun bindShareSection() {
        val messageItem = welcomeModel?.welcomeItem
        if (messageItem != null) {
            shareContainer?.visibility = View.VISIBLE
            shareTitle?.text = messageItem.title
            shareMessage?.text = messageItem.message
            divider?.visibility = View.VISIBLE
            loadShareImage(messageItem.imageURL, shareImageView)
        } else {
            shareContainer?.visibility = View.GONE
            divider?.visibility = View.GONE
        }
    }

    /**
     * The image view is made visible before the request so the placeholder shows while the image
     * loads. If there is no loader, the view stays visible and no request is made.
     */
    private fun loadShareImage(imageURL: String?, shareImageView: ImageView?) {
        if (shareImageView == null) return

        shareImageView.visibility = View.VISIBLE

        if (imageLoader != null) {
            // The width parameter from CommonUtils is appended directly to the URL string. The
            // same phone_art drawable serves as both default and error image, so a failed load
            // looks the same as a pending one.
            imageLoader!!.get(imageURL + CommonUtils.getWidthParamSixth(context),
                    ImageLoader.getImageListener(
                            shareImageView,
                            AppResources10.DrawableIds.phone_art,
                            AppResources10.DrawableIds.phone_art))
        }
    }


    /**
     * Keeps the action and the fragment and hands the action to handleAction on each tap, and
     * SecondaryButtonListener below behaves the same way.
     */
    private class PrimaryButtonListener(private val action: Action, private val fragment: NumberShareWelcomeFragment2) : View.OnClickListener {

        override fun onClick(v: View) {
            fragment.handleAction(action)
        }
    }

    private class SecondaryButtonListener (private val action: Action, private val fragment: NumberShareWelcomeFragment2) : View.OnClickListener {

        override fun onClick(v: View) {
            fragment.handleAction(action)
        }
    }

    private class PageLinkListener (private val action: Action, private val view: MFTextView, private val fragment: NumberShareWelcomeFragment2) : LinkTextHelper.ClickListener {

        override fun onClick() {
            // The cast holds because bindHeader creates this listener only for an
            // OpenPageLinkAction. When the link's page type equals the share info's page type, the
            // info is published through the presenter, if there is one, and the action is not
            // handled. Otherwise the action goes to handleAction as usual.
            if (fragment.isPageType((action as OpenPageLinkAction).pageType)) {
                val presenter = fragment.presenter
                presenter?.publishResponseEvent(fragment.welcomeModel?.info)
            } else {
                fragment.handleAction(action)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
