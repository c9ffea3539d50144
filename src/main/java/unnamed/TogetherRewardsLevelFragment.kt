/*
 * Shows one rewards-level screen from a TogetherRewardsLevelModel: a headline, numbered items, a
 * description, tappable links, an agreement checkbox, one or two buttons, an optional
 * current-offer section, footer text and an embedded bonus fragment. The model arrives through the
 * arguments bundle written by newInstance and can later be replaced by onLatestResponse. Both
 * paths end in initUI, which fills the views that bindViews looked up once. The checkbox and the
 * primary button share state, because every toggle resets the button state. Button taps go through
 * basePresenter and link taps through setupBasePresenter, and back actions become onBackPressed.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.hss.myverizon.atomic.models.LineType
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadlineBodyMoleculeView
import com.cybemex.hss.myverizon.atomic.views.templates.ListTemplateView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.LeftNumberRightHeadlineMoleculeView
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.loyalty.models.TogetherRewardsLevelModel
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter
import javax.inject.Inject

class TogetherRewardsLevelFragment : BaseFragment(), View.OnClickListener {

    /**
     * Filled by injectFragment through the application component; link taps dispatch through it,
     * and until injection runs those taps do nothing because of the safe call.
     */
    @Inject
    @JvmField
    var setupBasePresenter: SetupBasePresenter? = null

    private var listTemplate: ListTemplateView? = null
    private var headerMolecule: HeadlineBodyMoleculeView? = null
    private var numberHeadlineMolecule: LeftNumberRightHeadlineMoleculeView? = null
    private var headerLine: LineAtomView? = null
    private var standardLine: LineAtomView? = null
    private var description: MFTextView? = null
    private var linksContainer: LinearLayout? = null
    private var checkBox: RoundRectCheckBox? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    private var currentOfferDetails: LinearLayout? = null
    private var currentOfferText: MFTextView? = null
    private var currentOfferLine: LineAtomView? = null
    private var currentOfferBody: HeadlineBodyMoleculeView? = null
    private var footerText: MFTextView? = null
    private var bonusContainer: FrameLayout? = null
    /**
     * Current screen model, null until loadFragmentArguments or onLatestResponse sets it; every
     * view-filling step reads it through safe calls, so a null model leaves views in their layout
     * state.
     */
    private var levelModel: TogetherRewardsLevelModel? = null
    /**
     * Accessible label for the checkbox, built in initUI from the first link; it stays null when
     * there are no links.
     */
    private var checkboxTitle: String? = null
    /**
     * Copied from the model only inside bindViews, so a model delivered later through
     * onLatestResponse does not change the page type.
     */
    private var mPageType: String? = null

    override fun getLayout(): Int {
        return R.layout.together_reawrds_level_fragment
    }

    override fun getPageType(): String? {
        return mPageType
    }

    override fun shouldOverrideSavingBundle(): Boolean {
        return true
    }

    override fun injectFragment() {
        MobileFirstApplication.getAppComponent(context?.applicationContext).inject(this)
    }

    override fun initFragment(fragmentRootView: View?) {
        // Views are looked up before initUI fills them; calls on views that were not found are
        // skipped by the null-safe calls.
        bindViews(fragmentRootView)
        initUI()
    }

    override fun loadFragmentArguments() {
        // Reads the model that newInstance stored under the same key; a missing key leaves
        // levelModel null.
        levelModel = arguments?.getParcelable(TOGETHER_REWARDS_LEVEL_FRAGMENT_EXTRA)
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        // Other response types are ignored; a matching one replaces the model and reruns initUI on
        // the views already bound, without calling bindViews again.
        if (baseResponse is TogetherRewardsLevelModel) {
            levelModel = baseResponse
            initUI()
        }
    }

    private fun bindViews(fragmentRootView: View?) {
        mPageType = levelModel?.pageType
        listTemplate = fragmentRootView?.findViewById(R.id.moleculeListTemplateView)
        headerMolecule = fragmentRootView?.findViewById(R.id.headerMolecule)
        numberHeadlineMolecule = fragmentRootView?.findViewById(R.id.numberHeadlineMoleculeView)
        description = fragmentRootView?.findViewById(R.id.lvDescription)
        linksContainer = fragmentRootView?.findViewById(R.id.linksContainer)
        headerLine = fragmentRootView?.findViewById(R.id.headerLine)
        standardLine = fragmentRootView?.findViewById(R.id.standardLine)
        primaryButton = fragmentRootView?.findViewById(R.id.btn_right)
        checkBox = fragmentRootView?.findViewById(R.id.checkbox)
        currentOfferDetails = fragmentRootView?.findViewById(R.id.currentOfferDetails)
        secondaryButton = fragmentRootView?.findViewById(R.id.btn_left)
        currentOfferText = fragmentRootView?.findViewById(R.id.currentOfferTextView)
        currentOfferLine = fragmentRootView?.findViewById(R.id.currentOfferStandardLine)
        currentOfferBody = fragmentRootView?.findViewById(R.id.currentOfferHeadlineBody)
        footerText = fragmentRootView?.findViewById(R.id.footerTextView)
        bonusContainer = fragmentRootView?.findViewById(R.id.bonusContainer)
    }

    private fun initUI() {
        levelModel?.headline?.let {
            headerMolecule?.applyStyle(it)
        }
        // There is one numbered-item view, so every item in the list is applied to that same view
        // in list order.
        levelModel?.numberedItems?.let {
            it.forEach {
                numberHeadlineMolecule?.applyStyle(it)
            }
        }
        // Divider styles are fixed here and do not come from the model.
        headerLine?.applyStyle(AtomicModelFactory.createLine(LineType.HEAVY))
        standardLine?.applyStyle(AtomicModelFactory.createLine(LineType.STANDARD))
        levelModel?.description?.let {
            // Visibility is only ever switched on here; a null description leaves the view as it
            // was.
            description?.visibility = View.VISIBLE
            description?.text = it
        }
        levelModel?.links?.let {
            if (!it.isEmpty()) {
                setLinks(it)
                val firstLink = it[0]
                checkboxTitle = "${firstLink.titlePrefix}${firstLink.title}"
            }
        }
        // When isVisible is true, the button is at state 3 unless the box is already checked, and the checkbox is shown. After
        // that, checking the box sets 2 and unchecking sets 3. Otherwise the button is set to 2
        // and the checkbox visibility is left as it was.
        updatePrimaryButtonState()
        // The label comes from the button map's "PrimaryButton" entry, while the tap action comes
        // from primaryButtonAction in onClick.
        primaryButton?.text = levelModel?.buttonMap?.get("PrimaryButton")?.title
        primaryButton?.setOnClickListener(this)
        // With view state saving off, restored view state cannot override the text and buttonState
        // set above.
        primaryButton?.isSaveEnabled = false
        primaryButton?.isSaveFromParentEnabled = false
        // The description is set from the current checked state before the listener attaches, so
        // this first call does not go through updateCheckState.
        updateCheckDescription(checkBox, checkboxTitle)
        checkBox?.setOnCheckedChangeListener { _, _ ->
            updateCheckState()
        }
        // The secondary button is shown only when the map has this key; otherwise it keeps its
        // layout visibility.
        if (levelModel?.buttonMap?.containsKey("SecondaryButton") == true) {
            secondaryButton?.visibility = View.VISIBLE
            secondaryButton?.text = levelModel?.buttonMap?.get("SecondaryButton")?.title
            secondaryButton?.setOnClickListener(this)
        }
        // The footer value only acts as the switch for the current-offer section and is not read;
        // the section shows subtitle and secondaryHeadline instead.
        levelModel?.footer?.let {
            currentOfferDetails?.visibility = View.VISIBLE
            currentOfferText?.text = levelModel?.subtitle
            currentOfferText?.typeface = Utils.getFont(context, "nhaasgroteskdsstd-75bd")
            currentOfferLine?.applyStyle(AtomicModelFactory.createLine(LineType.STANDARD))
            levelModel?.secondaryHeadline?.let {
                currentOfferBody?.applyStyle(it)
            }
        }
        levelModel?.bottomDescription?.let {
            footerText?.visibility = View.VISIBLE
            footerText?.text = it
        }
        bindBonusContainer()
    }

    private fun bindBonusContainer() {
        // A non-null bonus response is turned into a child fragment placed in bonusContainer.
        levelModel?.mPlusHBonus?.let {
            bonusContainer?.visibility = View.VISIBLE
            loadChildFragment(it, R.id.bonusContainer)
        }
    }

    private fun updatePrimaryButtonState() {
        if (levelModel?.visible == true) {
            primaryButton?.buttonState = if (checkBox?.isChecked == true) 2 else 3
            checkBox?.visibility = View.VISIBLE
        } else {
            primaryButton?.buttonState = 2
        }
    }

    private fun setLinks(links: List<ButtonActionWithExtraParams>) {
        // Clearing first stops a rerun of initUI from onLatestResponse from adding the links
        // twice.
        linksContainer?.removeAllViews()
        for (i in 0 until links.size) {
            // Each link needs its own view: a view can only have one parent
            val linkTextView = MFTextView(context)
            val link = links[i]
            linkTextView.text = link.titlePrefix
            linkTextView.typeface = Utils.getFont(context, "verizonnhgetx-regular")
            linkTextView.setTextColor(ResourceUtils.getColor(linkTextView.context, R.color.black))
            // With a prefix, the text starts with the plain prefix and the title is appended as
            // the clickable part; without one, the whole title is bold and clickable, so "Terms"
            // gets the range 0 to 5.
            if (!TextUtils.isEmpty(link.titlePrefix)) {
                LinkTextHelper.appendClickable(linkTextView, link.title,
                        resources.getColor(R.color.mf_styleguide_black),
                        object : LinkTextHelper.ClickListener {
                            override fun onClick() {
                                // Each click converts its own link into an action and dispatches
                                // it with an empty request body.
                                setupBasePresenter?.dispatchAction(SetupActionConverter.toModel(link), RequestParamsBody(), true)
                            }
                        })
            } else {
                LinkTextHelper.setBoldClickableRange(linkTextView, link.title, 0, link.title.length,
                        resources.getColor(R.color.mf_styleguide_black),
                        object : LinkTextHelper.ClickListener {
                            override fun onClick() {
                                setupBasePresenter?.dispatchAction(SetupActionConverter.toModel(link), RequestParamsBody(), true)
                            }
                        })
            }
            // Adding at index i keeps the views in list order.
            linksContainer?.addView(linkTextView, i)
        }
    }

    /**
     * Runs on every toggle: it refreshes the description, then sets buttonState 2 when checked and
     * 3 when unchecked, whatever the model's visible flag is.
     */
    private fun updateCheckState() {
        checkBox?.setDescription(AccessibilityHelper.getContentDescriptionForCheckBox(checkBox?.isChecked ?: false, checkboxTitle).toString())
        if (checkBox?.isChecked!!) {
            primaryButton?.buttonState = 2
        } else {
            primaryButton?.buttonState = 3
        }
    }

    /**
     * Sets both the view's contentDescription and the checkbox's own description from the same
     * helper output for the current checked state and title.
     */
    private fun updateCheckDescription(checkBox: RoundRectCheckBox?, checkboxTitle: String?) {
        checkBox?.contentDescription = AccessibilityHelper.getContentDescriptionForCheckBox(checkBox?.isChecked ?: false, checkboxTitle).toString()
        checkBox?.setDescription(AccessibilityHelper.getContentDescriptionForCheckBox(checkBox?.isChecked ?: false, checkboxTitle).toString())
        FileLogger.d("TogetherRewardsLevelFragment", "setContentDescription -> ${checkBox?.contentDescription}")
    }

    override fun onClick(v: View?) {
        // Dispatches by view id, so only the two layout buttons with these ids are handled and any
        // other view falls through.
        when (v?.id) {
            R.id.btn_left -> {
                // A back action is not run through the presenter; onBackPressed handles it
                // instead.
                if (!AppUtils.isBackAction(levelModel?.secondaryButtonAction)) {
                    basePresenter?.executeAction(levelModel?.secondaryButtonAction)
                } else {
                    onBackPressed()
                }
            }
            R.id.btn_right -> {
                if (!AppUtils.isBackAction(levelModel?.primaryButtonAction)) {
                    basePresenter?.executeAction(levelModel?.primaryButtonAction)
                } else {
                    onBackPressed()
                }
            }
        }
    }

    private fun loadChildFragment(baseResponse: BaseResponse, resId: Int) {
        // Builds the fragment from the response; replace swaps out any earlier child in the
        // container, so a rerun of initUI does not stack bonus fragments, and commit applies the
        // change asynchronously.
        val baseFragmentPair = baseResponse.buildResponseHandlingEven()
        val baseFragment = baseFragmentPair.fragment
        childFragmentManager.beginTransaction().replace(resId, baseFragment).commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TOGETHER_REWARDS_LEVEL_FRAGMENT_EXTRA = "TOGETHER_REWARDS_LEVEL_FRAGMENT_EXTRA"

        /**
         * Parcels the model into the arguments under the key that loadFragmentArguments reads
         * back.
         */
        fun newInstance(togetherRewardsLevelModel: TogetherRewardsLevelModel): TogetherRewardsLevelFragment {
            val args = Bundle()
            args.putParcelable(TOGETHER_REWARDS_LEVEL_FRAGMENT_EXTRA, togetherRewardsLevelModel)
            val fragment = TogetherRewardsLevelFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
