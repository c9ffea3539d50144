/*
 * Shows the number share welcome page, built from NumberShareWelcomeModel: a header with title and
 * message, a link list, and up to two footer buttons. initFragment binds the views first, then the
 * header, the links and the buttons. The header message can end in a clickable link. When that
 * link targets the same page type as the bundled info model, the info model is published through
 * the presenter instead of the action being dispatched. Buttons and all other links go through the
 * companion's dispatchAction to handleAction.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.setup.models.numbershare.NumberShareWelcomeModel

class NumberShareWelcomeFragment : ActionFragment() {

    /**
     * Public getter, private setter; only loadFragmentArguments assigns it.
     */
    var welcomeModel: NumberShareWelcomeModel? = null
        private set
    private var recyclerView: MFRecyclerView? = null
    private var headerView: MFHeaderView? = null
    private var secondaryButton: RoundRectButton? = null
    private var primaryButton: RoundRectButton? = null
    private var divider: View? = null
    private var shareContainer: LinearLayout? = null

    override fun loadFragmentArguments() {
        // Requires a NumberShareWelcomeModel under BASE_FRAGMENT; any other value, or none, makes
        // the cast throw.
        welcomeModel = arguments?.get("BASE_FRAGMENT") as NumberShareWelcomeModel
    }

    override fun getLayout(): Int {
        return R.layout.number_share_welcome_layout
    }

    override fun initFragment(rootView: View?) {
        initViews(rootView)
        bindHeader()
        setupLinkAdapter()
        setupButtons()
    }

    override fun getPageType(): String? {
        return emptyIfNull(welcomeModel?.pageType)
    }

    override fun getAnalyticsInfo(): HashMap<String, String>? {
        return welcomeModel?.extras
    }

    private fun bindHeader() {
        welcomeModel?.title?.let {
            headerView?.setTitle(it)
        }
        // The header's own divider is always hidden.
        headerView?.divider?.visibility = View.GONE
        headerView?.message?.let {
            // Lifts any line limit so the full message and the appended link can show.
            it.maxLines = Integer.MAX_VALUE
            // The link action is looked up under the key returned by getMessageLinkName(). With no
            // such action the plain message is shown. With an OpenPageLinkAction the text becomes
            // its titlePrefix followed by its title as a black clickable span. With any other
            // action type the message text is not assigned here.
            val moreAction = welcomeModel?.actionMap?.get(getMessageLinkName())
            if (moreAction == null) {
                it.text = welcomeModel?.message
            } else if (moreAction is OpenPageLinkAction) {
                    it.text = moreAction.titlePrefix
                    LinkTextHelper.appendClickableIfNonEmpty(
                        it,
                        moreAction.title,
                        Color.BLACK,
                        false,
                        PageLinkClickListener(
                            moreAction,
                            it,
                            this
                        )
                    )
            }
        }
    }

    private fun isPageType(pageType: String?): Boolean {
        // Returns false when the model or its info is null; otherwise it compares the info's
        // pageType to the argument, so a null pageType on both sides counts as a match.
        return welcomeModel?.info?.let { it.pageType == pageType } ?: false
    }

    private fun setupLinkAdapter() {
        // Made visible every time, even when the model has no links.
        recyclerView?.visibility = View.VISIBLE
        recyclerView?.adapter = LinkListAdapter(welcomeModel?.links)
    }

    private fun setupButtons() {
        val primaryAction = welcomeModel?.actionMap?.get("PrimaryButton")
        if (primaryAction != null && primaryButton != null) {
            primaryButton?.visibility = View.VISIBLE
            primaryButton?.text = primaryAction.title
            primaryButton?.setOnClickListener(PrimaryClickListener(primaryAction, this@NumberShareWelcomeFragment))
        } else {
            primaryButton?.visibility = View.GONE
        }

        val secondaryAction = welcomeModel?.actionMap?.get("SecondaryButton")
        if (secondaryAction != null && secondaryButton != null) {
            secondaryButton?.visibility = View.VISIBLE
            secondaryButton?.text = secondaryAction.title
            secondaryButton?.setOnClickListener(SecondaryClickListener(secondaryAction, this@NumberShareWelcomeFragment))
        } else {
            secondaryButton?.visibility = View.GONE
        }
    }

    private class PrimaryClickListener(private val action: Action, private val fragment: NumberShareWelcomeFragment?) : View.OnClickListener {
        override fun onClick(v: View) {
            dispatchAction(fragment!!, action)
        }
    }

    private class SecondaryClickListener(private val action: Action, private val fragment: NumberShareWelcomeFragment?) : View.OnClickListener {
        override fun onClick(v: View) {
            dispatchAction(fragment!!, action)
        }
    }

    /**
     * Click handler for the message link; bindHeader creates it only with an OpenPageLinkAction,
     * which the cast in onClick relies on.
     */
    private class PageLinkClickListener(private val action: Action?, private val view: MFTextView?, private val fragment: NumberShareWelcomeFragment?) : LinkTextHelper.ClickListener {
        override fun onClick() {
            // The info page already comes with the welcome model, so it is published directly
            if (matchesPageType(fragment!!, (action as OpenPageLinkAction).pageType)) {
                fragment.presenter?.publishResponseEvent(fragment.welcomeModel?.info)
            } else {
                // Any other page type is handled like a button click.
                dispatchAction(fragment, action)
            }
        }
    }

    private fun initViews(rootView: View?) {
        headerView = rootView?.findViewById(R.id.headerContainer)
        secondaryButton = rootView?.findViewById(R.id.btn_left)
        primaryButton = rootView?.findViewById(R.id.btn_right)
        divider = rootView?.findViewById(R.id.divider)
        shareContainer = rootView?.findViewById(R.id.shareContainer)
        recyclerView = rootView?.findViewById(R.id.recyclerview)

        recyclerView?.layoutManager = LinearLayoutManager(context)
        // The share container is hidden on this page regardless of the model.
        shareContainer?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(baseResponse: BaseResponse): NumberShareWelcomeFragment {
            val generalSettingsFragment = NumberShareWelcomeFragment()
            val args = Bundle()
            // Throws if the response is not Parcelable; loadFragmentArguments reads this entry
            // back as the welcome model.
            args.putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            generalSettingsFragment.arguments = args
            return generalSettingsFragment
        }

        fun dispatchAction(fragment: NumberShareWelcomeFragment, action: Action) {
            fragment.handleAction(action)
        }

        /**
         * Delegates to isPageType; PageLinkClickListener calls it to choose between publishing the
         * info model and dispatching the action.
         */
        fun matchesPageType(fragment: NumberShareWelcomeFragment, pageType: String?): Boolean {
            return fragment.isPageType(pageType)
        }
    }
}
