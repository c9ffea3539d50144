/*
 * Shows a setup-complete screen from a GeminiSetupCompleteModel held in the fragment arguments:
 * newInstance stores it under a fixed key, initFragment reads it back, and onViewCreated fills the
 * image, texts, network list and up to two buttons from its page. Button clicks map to action keys
 * in the page's buttonMap. dispatchButtonAction either opens a URL and finishes the activity or
 * asks the presenter for the next page, and the secondary action may be redirected to a feedback
 * link. The toolbar and action bar are hidden while resumed, and the host's step menu is replaced
 * or cleared depending on the page.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter
import unnamed.ActionKey as ButtonActionEnum
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.models.TabAndNavModel
import com.cybemex.mobilefirst.gemini.model.GeminiSetupCompleteModel
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel

class GeminiSetupCompleteFragment : BaseFragment3(), View.OnClickListener {

    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var rightButton: RoundRectButton? = null
    private var leftButton: RoundRectButton? = null
    private var geminiModel: GeminiSetupCompleteModel? = null
    private var backgroundImage: ImageView? = null
    private var descriptionView: MFTextView? = null
    private var networkInfoRecycler: MFRecyclerView? = null
    private var networkInfoAdapter: WifiInfoAdapter? = null
    /**
     * True when the right button shows the primary action; onClick uses it to decide which key the
     * right button stands for.
     */
    private var hasPrimaryButton: Boolean = false

    override fun setTabAndNavModel(tabAndNavModel: TabAndNavModel?) {
        super.setTabAndNavModel(tabAndNavModel)
        // A null model is still handed to the base; only a non-null one gets its navigation bar
        // marked hidden.
        tabAndNavModel?.navigationBarMoleculeModel?.hidden = true
    }

    override fun getLayout(): Int {
        return AppResources13.Layout2.gemini_setup_complete_fragment
    }

    override fun getPageType(): String? {
        return geminiModel?.parser?.page?.let { it.pageType }
    }

    override fun getPageSupportPayload(): HashMap<String, String>? {
        return geminiModel?.parser?.page?.let { it.supportPayload }
    }

    override fun sendSupportPayload() {
        // The payload is handed on only when it is non-null; otherwise nothing is sent.
        geminiModel?.parser?.page?.supportPayload?.let {
            SupportPayloadUtils.getInstance().setSupportPayload(it)
        }
    }

    override fun getParentPageType(): String? {
        // Unlike getPageType, this falls back to an empty string when any link in the chain or the
        // value itself is null.
        return geminiModel?.parser?.page?.let { it.parentPageType }.orEmpty()
    }

    override fun injectFragment() {
        ComponentLocator2.getComponent(context?.applicationContext).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        backgroundImage = view.findViewById(AppResources13.Id.imageBackground)
        titleView = view.findViewById(AppResources13.Id.textViewTitle)
        descriptionView = view.findViewById(AppResources13.Id.textDescriptionHeading)
        messageView = view.findViewById(AppResources13.Id.textMessage)
        networkInfoRecycler = view.findViewById(AppResources13.Id.recyclerNetworkInfo)
        networkInfoRecycler?.setLayoutManager(LinearLayoutManager(view.getContext()))

        leftButton = view.findViewById(AppResources13.Id.btnLeft)
        rightButton = view.findViewById(AppResources13.Id.btnRight)

        // The views are looked up before this return, so a missing model leaves them with layout
        // defaults and no click listeners.
        val page = geminiModel?.parser?.page ?: return
        val imageURL = page.imageURL
        if (imageURL != null) {
            ImageLoader4.loadImage(imageURL, backgroundImage, view.context)
        }


        val title = page.title
        if (title != null) {
            titleView?.text = title
        }

        val descriptionHeading = page.descriptionHeading
        // A blank heading or message hides its view with GONE so it takes no space, whereas a null
        // title just keeps the layout's text.
        if (descriptionHeading != null && descriptionHeading.isNotBlank()) {
            descriptionView?.text = descriptionHeading
        } else {
            descriptionView?.visibility = View.GONE
        }
        val message = page.message
        if (message != null && message.isNotBlank()) {
            messageView?.text = message
        } else {
            messageView?.visibility = View.GONE
        }

        val networkInfo = page.networkInfo
        if (networkInfo != null) {
            networkInfoAdapter = WifiInfoAdapter(networkInfo)
            networkInfoRecycler?.setAdapter(networkInfoAdapter)
            networkInfoAdapter?.notifyDataSetChanged()
        } else {
            // INVISIBLE, unlike the GONE used elsewhere, keeps the list's space in the layout.
            networkInfoRecycler?.visibility = View.INVISIBLE
        }

        val buttonMap = page.buttonMap
        if (buttonMap != null) {

            //if primary button is available, show it on the right button
            val primaryButton = buttonMap.get(ButtonActionEnum.PRIMARY_BUTTON.action)
            // Placement, traced: both present gives right=primary and left=secondary; only
            // secondary gives right=secondary with left hidden; only primary gives right=primary
            // with left hidden; neither hides both. A null buttonMap leaves both buttons
            // untouched.
            if (primaryButton != null) {
                rightButton?.text = primaryButton.title
                rightButton?.setOnClickListener(this)
                hasPrimaryButton = true
                rightButton?.visibility = View.VISIBLE
            } else {
                hasPrimaryButton = false
                rightButton?.visibility = View.GONE
            }

            //only if primary button is present show secondary button on the left, otherwise it takes the right button
            val secondaryButton = buttonMap.get(ButtonActionEnum.SECONDARY_BUTTON.action)
            if (secondaryButton != null) {
                if (hasPrimaryButton) {
                    leftButton?.text = secondaryButton.title
                    leftButton?.setOnClickListener(this)
                    leftButton?.visibility = View.VISIBLE
                } else {
                    // hasPrimaryButton is false on this path, so onClick maps the right button to
                    // the secondary key.
                    rightButton?.text = secondaryButton.title
                    rightButton?.setOnClickListener(this)
                    rightButton?.visibility = View.VISIBLE
                    leftButton?.visibility = View.GONE
                }

            } else {
                leftButton?.visibility = View.GONE
            }
        }

        // This stays true only when the page asks for the all-steps menu and that module exists
        // with a buttonMap; in every other case the step menu is cleared below. The host activity
        // must implement HeaderSetter, or the cast throws.
        var shouldShowStepMenu = true

        if (page.showAllStepsMenu == true) {
            val gemini5gAllStepsMenu = geminiModel?.parser?.moduleMap?.fivegSetupAllStepsModule
            if (gemini5gAllStepsMenu != null) {

                FileLogger2.debug("5GHome", "BASE_FRAGMENT updateMenu with 5GHome")

                if (gemini5gAllStepsMenu.buttonMap != null) {
                    (activity as HeaderSetter?)?.replaceFghsNavigationFragment(gemini5gAllStepsMenu, true)
                } else {
                    shouldShowStepMenu = false
                }
            } else {
                shouldShowStepMenu = false
            }
        } else {
            shouldShowStepMenu = false
        }
        if (!shouldShowStepMenu) {
            (activity as HeaderSetter?)?.replaceFghsNavigationFragment(null, false)
        }

    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // This reads the model that newInstance stored under the same key; without those arguments
        // geminiModel stays null and onViewCreated fills nothing.
        geminiModel = arguments?.getParcelable("GeminiSetupCompleteFragment")

    }

    override fun onResume() {
        super.onResume()
        // The toolbar is hidden while this screen is in front, and onPause shows it again.
        activity?.findViewById<Toolbar>(AppResources13.Id.toolbar)?.visibility = View.GONE
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }

    override fun onClick(v: View?) {
        v?.let {
            val id: Int = v.id
            // The right button's key depends on what it shows: the primary key if hasPrimaryButton
            // is set, otherwise the secondary action that was moved onto it.
            if (rightButton != null && id == rightButton!!.id) {
                val actionKey: String =
                    if (hasPrimaryButton)
                        ButtonActionEnum.PRIMARY_BUTTON.action
                    else
                        ButtonActionEnum.SECONDARY_BUTTON.action
                dispatchButtonAction(actionKey)
            } else if (leftButton != null && id == leftButton!!.id) {
                dispatchButtonAction(ButtonActionEnum.SECONDARY_BUTTON.action)
            }
        }
    }

    /**
     * The key is resolved against the page's buttonMap in two passes: first for an openURL action,
     * then for a next-page action.
     */
    private fun dispatchButtonAction(key: String?) {
        var actionKey: String? = key

        var action: HomesetupActionMapModel? = geminiModel?.parser?.page?.buttonMap?.get(actionKey)
        // An openURL action short-circuits: it is tracked, copied into an OpenURLAction that also
        // carries appUrl, executed, and the activity is finished. The feedback redirect below
        // never applies to it.
        if (action != null && "openURL".equals(action.actionType, ignoreCase = true)) {
            presenter?.trackAction(action)
            val openURLAction: OpenURLAction = OpenURLAction(
                action.pageType,
                action.title,
                action.appContext,
                action.presentationStyle,
                action.browserUrl
            )
            openURLAction.appUrl = action.appUrl

            presenter.executeAction(openURLAction)

            activity?.finish()

            return
        }

        // For the secondary key, when feedback hasn't been shown and the map has a FEEDBACK_LINK
        // entry, the lookup switches to that entry. For example, a secondary click then requests
        // the feedback page instead of the secondary action.
        if (ButtonActionEnum.SECONDARY_BUTTON.action.equals(actionKey, ignoreCase = true)) {
            if (!mSharedPreferencesUtil.isFeedbackShown()) {
                val feedbackUrl = geminiModel?.parser?.page?.buttonMap
                if (feedbackUrl?.containsKey(ButtonActionEnum.FEEDBACK_LINK.action) == true) {
                    logEvent("Navigate to Feedback screen", true)
                    actionKey = ButtonActionEnum.FEEDBACK_LINK.action
                }
            }
        }
        // The map is read again with the possibly changed key; a key absent from the map yields
        // null, and the click does nothing.
        action = geminiModel?.parser?.page?.buttonMap?.get(actionKey)
        if (action != null) {
            ComponentLocator2.getComponent(context?.applicationContext).inject(this)
            presenter.displayAndRequestNextPage(action)
        }

    }

    override fun getAdditionalInfoForAnalytics(): Map<String, String>? {
        return geminiModel?.parser?.page?.analyticsData
    }

    override fun onPause() {
        super.onPause()
        // Reverses onResume, restoring the toolbar and action bar for other screens.
        activity?.findViewById<Toolbar>(AppResources13.Id.toolbar)?.visibility = View.VISIBLE
        (activity as AppCompatActivity?)?.getSupportActionBar()?.show()
    }

    /**
     * The message always goes to the file log; addToUiLog also sends it to addUiLog.
     */
    private fun logEvent(message: String, addToUiLog: Boolean = false) {
        if (addToUiLog) {
            addUiLog(message)
        }
        FileLogger2.debug("5GHome", "GeminiSetupCompleteFragment: " + message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object Factory2 {

        /**
         * These lateinit fields are shared by every instance through the companion. Reading one
         * before it is assigned throws UninitializedPropertyAccessException, and
         * mSharedPreferencesUtil is read in dispatchButtonAction.
         */
        lateinit var eventBus: EventBus2
        lateinit var analyticsUtil: AnalyticsReporter
        lateinit var mSharedPreferencesUtil: FivegPreferences

        /**
         * The bundle key used here must match the one read in initFragment.
         */
        fun newInstance(geminiSetupCompleteModel: GeminiSetupCompleteModel): GeminiSetupCompleteFragment {
            FileLogger2.debug("5GHome", "GeminiSetupCompleteFragment new instance")
            val fragment = GeminiSetupCompleteFragment()
            val bundle = Bundle()
            bundle.putParcelable("GeminiSetupCompleteFragment", geminiSetupCompleteModel)
            fragment.arguments = bundle
            return fragment
        }
    }

}
