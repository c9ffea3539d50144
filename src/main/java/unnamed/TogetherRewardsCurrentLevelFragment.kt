/*
 * Renders a rewards current-level screen from a parcelable model. The companion factory stores the
 * model in the arguments, loadFragmentArguments reads it back into currentLevelModel, and
 * initFragment binds the views and then calls initUI. initUI fills the current-level block and
 * builds one inflated row per next-level item, each with its bonus fragment and tile text. It also
 * reveals the headline, footer, caption, disclaimer and cancel-enrollment sections only when their
 * model values are non-null. A newer model delivered through onLatestResponse replaces the stored
 * one and reruns initUI on the views already bound, and the primary button passes the model's
 * action to the presenter or to back navigation.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.hss.myverizon.atomic.models.LineType
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadlineBodyMoleculeView
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.LeftNumberRightHeadlineMoleculeView
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.TogetherRewardsCurrentLevelModel

class TogetherRewardsCurrentLevelFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set from the arguments and replaced by onLatestResponse. Every render step reads it through
     * safe calls, so a null model leaves all optional sections in their layout default state.
     */
    private var currentLevelModel: TogetherRewardsCurrentLevelModel? = null

    private var headerMolecule: HeadlineBodyMoleculeView? = null
    private var currentLevelContainer: LinearLayout? = null
    private var currentLevelNumberView: LeftNumberRightHeadlineMoleculeView? = null
    private var sectionHeaderMolecule: HeadlineBodyMoleculeView? = null
    private var sectionHeaderLine: LineAtomView? = null
    private var nextLevelContainer: LinearLayout? = null
    private var headerLine: LineAtomView? = null
    /**
     * Copied from the model in bindViews only, so a model that later arrives through
     * onLatestResponse does not change the reported page type.
     */
    private var mPageType: String? = null
    private var primaryButton: RoundRectButton? = null

    private var cardDetailsSeparator: LineAtomView? = null

    private var highestLevelContainer: LinearLayout? = null
    private var highestLevelHeadline: MFTextView? = null
    private var highestLevelBody: MFTextView? = null

    private var visaCardContainer: LinearLayout? = null
    private var visaCardHeadline: MFTextView? = null
    private var visaCardBody: MFTextView? = null

    private var cancelEnrollmentDivider: View? = null
    private var cancelEnrollmentContainer: FrameLayout? = null

    override fun getLayout(): Int {
        return R.layout.together_rewards_current_level_fragment
    }

    override fun getPageType(): String? {
        return mPageType
    }

    override fun initFragment(rootView: View) {
        bindViews(rootView)
        initUI()
    }

    override fun loadFragmentArguments() {
        currentLevelModel = arguments?.getParcelable(TOGETHER_REWARDS_CURRENT_LEVEL_FRAGMENT_EXTRA)
    }

    override fun onLatestResponse(baseResponse: BaseResponse) {
        if (baseResponse is TogetherRewardsCurrentLevelModel) {
            currentLevelModel = baseResponse
            initUI()
        }
    }

    private fun bindViews(view: View?) {
        // Reads the model before any view lookup, so the page type is null unless the arguments
        // were loaded before initFragment ran.
        mPageType = currentLevelModel?.pageType
        headerMolecule = view?.findViewById(R.id.headerMolecule)
        primaryButton = view?.findViewById(R.id.btn_right)
        currentLevelContainer = view?.findViewById(R.id.current_level)
        currentLevelNumberView = currentLevelContainer?.findViewById(R.id.numberHeadlineMoleculeView)
        sectionHeaderMolecule = view?.findViewById(R.id.sectionHeaderMolecule)
        nextLevelContainer = view?.findViewById(R.id.nextLevelContainer)
        headerLine = view?.findViewById(R.id.headerLine)
        sectionHeaderLine = view?.findViewById(R.id.sectionHeaderMoleculeLine)

        cardDetailsSeparator = view?.findViewById(R.id.cardDetailsModuleSeparator)

        highestLevelContainer = view?.findViewById(R.id.highestLevelTextContainer)
        highestLevelHeadline = highestLevelContainer?.findViewById(R.id.headline)
        highestLevelBody = highestLevelContainer?.findViewById(R.id.body)

        visaCardContainer = view?.findViewById(R.id.visaCardTextContainer)
        visaCardHeadline = visaCardContainer?.findViewById(R.id.headline)
        visaCardBody = visaCardContainer?.findViewById(R.id.body)

        cancelEnrollmentDivider = view?.findViewById(R.id.cancelEnrollmentDivider)
        cancelEnrollmentContainer = view?.findViewById(R.id.cancelEnrollmentContainer)
    }

    private fun initUI() {
        // Only runs when currentLevelInfo is non-null; its headline and number items all go to the
        // single set of views bound in bindViews.
        currentLevelModel?.currentLevelInfo?.apply {
            headline?.run {
                headerMolecule?.applyStyle(this)
            }

            // Every item is applied to the same view, so the last one wins: with three items, the
            // view ends up showing the third.
            leftNumberItems?.forEach { leftNumberModel ->
                currentLevelNumberView?.applyStyle(leftNumberModel)
            }
            val bonusContainer = currentLevelContainer?.findViewById<FrameLayout>(R.id.bonusContainer)
            // Each bonus uses replace on the same container id, so with several bonuses only the
            // fragment for the last one stays attached.
            mPlusBonuses?.forEach { mPlusBonusModel ->
                bonusContainer?.visibility = View.VISIBLE
                loadResponseFragment(mPlusBonusModel, R.id.bonusContainer)
            }
        }

        headerLine?.applyStyle(AtomicModelFactory.createStandardLine())
        sectionHeaderLine?.applyStyle(AtomicModelFactory.createStandardLine())

        primaryButton?.apply { text = currentLevelModel?.levelAction?.title }

        primaryButton?.run {
            setButtonState(2)
            setOnClickListener(this@TogetherRewardsCurrentLevelFragment)
        }

        // The whole next-level section is skipped unless nextLevelInfo and its leftNumberItems are
        // both non-null.
        currentLevelModel?.nextLevelInfo?.apply {
            leftNumberItems?.let {
                headline?.let { headlineModel ->
                    sectionHeaderMolecule?.visibility = View.VISIBLE
                    sectionHeaderMolecule?.applyStyle(headlineModel)
                }

                val leftNumberItems = currentLevelModel?.nextLevelInfo?.leftNumberItems
                val mPlusBonuses = currentLevelModel?.nextLevelInfo?.mPlusBonuses
                val tileModels = currentLevelModel?.nextLevelInfo?.tileModels

                // Clears rows from an earlier render, since initUI can run again for each new
                // response, and keeps the container hidden while the rows are rebuilt.
                nextLevelContainer?.removeAllViews()
                nextLevelContainer?.visibility = View.GONE

                leftNumberItems?.let {
                    if (it.isNotEmpty()) {
                        // The index pairs each number item with the bonus and tile at the same
                        // position in their own lists.
                        for ((index, leftNumberModel) in it.withIndex()) {
                            // A fresh row layout is inflated for each item, so every row has its
                            // own copies of the bonus container and the what-you-need views.
                            val layout = inflateLayout(R.layout.left_number_right_headline_molecule, nextLevelContainer!!)

                            val numberHeadlineMoleculeView: LeftNumberRightHeadlineMoleculeView? = layout.findViewById(R.id.numberHeadlineMoleculeView)
                            numberHeadlineMoleculeView?.applyStyle(leftNumberModel)

                            mPlusBonuses?.let {
                                if (it.isNotEmpty()) {
                                    // Each inflated row gets its own container id so its bonus fragment lands in that row
                                    val bonusContainer = layout.findViewById<FrameLayout?>(R.id.bonusContainer)?.apply { id = index + 1 }
                                    val mPlusHBonusModel = it[index]
                                    bonusContainer?.visibility = View.VISIBLE
                                    // Falls back to index + 1 when the row has no bonus container
                                    // view. Example: the row at index 2 loads mPlusBonuses[2] into
                                    // a container with id 3.
                                    loadResponseFragment(mPlusHBonusModel, bonusContainer?.id ?: index + 1)
                                }

                                // This block sits inside the mPlusBonuses let, so tile text is
                                // filled only when the bonus list is non-null, even if that list
                                // is empty.
                                tileModels?.let {
                                    if (it.isNotEmpty()) {
                                        val whatYouNeedLayout = layout.findViewById<LinearLayout>(R.id.whatYouNeedLayout)
                                        val togetherRewardsBaseTileViewModel = it[index]
                                        val titleView = whatYouNeedLayout.findViewById<MFTextView>(R.id.whatYouNeedTitleView)
                                        val messageView = whatYouNeedLayout.findViewById<MFTextView>(R.id.whatYouNeedMessageView)

                                        // Title and message are shown independently, and either
                                        // one alone is enough to make the what-you-need layout
                                        // visible.
                                        togetherRewardsBaseTileViewModel.title?.let { title ->
                                            titleView.visibility = View.VISIBLE
                                            titleView.text = title

                                            whatYouNeedLayout.visibility = View.VISIBLE
                                        }

                                        togetherRewardsBaseTileViewModel.message?.let { message ->
                                            messageView.visibility = View.VISIBLE
                                            messageView.text = message

                                            whatYouNeedLayout.visibility = View.VISIBLE
                                        }
                                    }
                                }

                            }

                            // Rows are inflated with attachToRoot false, so each one has to be
                            // added here explicitly, and they appear in list order.
                            nextLevelContainer?.addView(layout)
                        }
                    }
                    // Reached whenever leftNumberItems is non-null, so an empty list still shows
                    // the container with no rows in it.
                    nextLevelContainer?.visibility = View.VISIBLE
                }
            }
        }

        // The headline and the footer each open the highest-level block on their own and hide the
        // section header line.
        currentLevelModel?.headline?.let {
            highestLevelContainer?.visibility = View.VISIBLE
            highestLevelHeadline?.visibility = View.VISIBLE
            highestLevelHeadline?.text = it
            sectionHeaderLine?.visibility = View.GONE
        }

        currentLevelModel?.footer?.let {
            highestLevelContainer?.visibility = View.VISIBLE
            highestLevelBody?.visibility = View.VISIBLE
            highestLevelBody?.text = it
            sectionHeaderLine?.visibility = View.GONE
        }

        // The caption and the disclaimer share the card text block; when both are present, the
        // separator style is applied twice.
        currentLevelModel?.caption?.let {
            visaCardContainer?.visibility = View.VISIBLE
            visaCardHeadline?.visibility = View.VISIBLE
            visaCardHeadline?.text = it

            showCardDetailsSeparator()
        }

        currentLevelModel?.disclaimer?.let {
            visaCardContainer?.visibility = View.VISIBLE
            visaCardBody?.text = it
            visaCardBody?.visibility = View.VISIBLE

            showCardDetailsSeparator()
        }
        showCancelEnrollment()
    }

    private fun showCancelEnrollment() {
        // Only appears when a cancel-enrollment model is present, in which case the divider and
        // the container are revealed before its fragment is loaded.
        currentLevelModel?.cancelEnrollModel?.let {
            cancelEnrollmentDivider?.visibility = View.VISIBLE
            cancelEnrollmentContainer?.visibility = View.VISIBLE
            loadResponseFragment(it, R.id.cancelEnrollmentContainer)
        }
    }

    /**
     * Makes the separator visible and styles it as a medium line.
     */
    private fun showCardDetailsSeparator() {
        cardDetailsSeparator?.visibility = View.VISIBLE
        cardDetailsSeparator?.applyStyle(AtomicModelFactory.createLine(LineType.MEDIUM))
    }

    private fun inflateLayout(@LayoutRes layoutResId: Int, container: ViewGroup): View {
        // Rejects -1 as a layout id before inflating.
        if (layoutResId == -1) {
            throw IllegalStateException("provide valid layout id")
        }

        // Passing the container supplies the layout params while leaving the view detached, and
        // the caller attaches it.
        return LayoutInflater.from(container.context).inflate(layoutResId, container, false)
    }

    override fun onClick(view: View?) {
        // Only clicks on the primary button are handled; clicks on any other view do nothing.
        if (R.id.btn_right == view?.id) {
            // Only URL actions are tracked before dispatch. Non-back actions then go out as
            // response events here, while other action types go to executeAction, and back actions
            // in either branch call onBackPressed.
            if (currentLevelModel?.levelAction is OpenURLAction) {
                basePresenter?.trackAction(currentLevelModel?.levelAction)
                if (!AppUtils.isBackAction(currentLevelModel?.levelAction)) {
                    basePresenter?.publishResponseEvent(currentLevelModel?.levelAction)
                } else {
                    onBackPressed()
                }
            } else {
                if (!AppUtils.isBackAction(currentLevelModel?.levelAction)) {
                    basePresenter?.executeAction(currentLevelModel?.levelAction)
                } else {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Builds the event from the nested response model and uses its fragment as the child placed in
     * the given container.
     */
    private fun loadResponseFragment(baseResponse: BaseResponse, @IdRes parentId: Int) {
        val responseHandlingEven = baseResponse.buildResponseHandlingEven()
        val fragment = responseHandlingEven.fragment
        // replace drops whatever fragment the container held before. commitAllowingStateLoss lets
        // this commit go through even after state is saved, at the risk of losing the change on
        // restore.
        childFragmentManager.beginTransaction().replace(parentId, fragment).commitAllowingStateLoss()
    }

    override fun shouldOverrideSavingBundle(): Boolean {
        return true
    }

    companion object Factory {
        private const val TOGETHER_REWARDS_CURRENT_LEVEL_FRAGMENT_EXTRA = "TOGETHER_REWARDS_CURRENT_LEVEL_FRAGMENT_EXTRA"
        /**
         * Puts the model under the same key that loadFragmentArguments reads back.
         */
        fun newInstance(togetherRewardsCurrentLevelModel: TogetherRewardsCurrentLevelModel): TogetherRewardsCurrentLevelFragment {
            val bundle = Bundle()
            bundle.putParcelable(TOGETHER_REWARDS_CURRENT_LEVEL_FRAGMENT_EXTRA, togetherRewardsCurrentLevelModel)
            val togetherRewardsCurrentLevelFragment = TogetherRewardsCurrentLevelFragment()
            togetherRewardsCurrentLevelFragment.arguments = bundle
            return togetherRewardsCurrentLevelFragment
        }
    }
}
