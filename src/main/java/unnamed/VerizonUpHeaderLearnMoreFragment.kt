/*
 * Shows a learn-more page built from a parcelable model: a title, an optional message, one
 * inflated row per list item, an optional link line and up to two buttons. The model comes in
 * through the arguments set by newInstance and read in loadFragmentArguments, and onLatestResponse
 * can replace it; initUI rebuilds the views from whichever model is current. initFragment binds
 * the views before the first initUI call, and onClick resolves the buttons through actionMap,
 * which updateButtons fills. While the page is resumed, the host toolbar is hidden and the drawer
 * is locked closed, and onPause restores both.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.loyalty.models.VerizonUpHeaderLearnMoreModel

/**
 * One listener serves the close image and both buttons, and onClick tells them apart by view id.
 */
class VerizonUpHeaderLearnMoreFragment : BaseFragment(), View.OnClickListener {
    private var title: MFTextView? = null
    private var message: MFTextView? = null
    private var faqLink: MFTextView? = null
    private var closeButton: ImageView? = null
    private var guideCloseImage: ImageView? = null
    private var itemContainer: LinearLayout? = null
    private var logoLayout: LinearLayout? = null

    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    private var divider: View? = null

    /**
     * Every read uses safe calls, so with no model the views keep their layout defaults and
     * getPageType returns an empty string.
     */
    private var verizonUpHeaderLearnMoreModel: VerizonUpHeaderLearnMoreModel? = null

    /**
     * Holds the same map as the model, set in updateButtons; until initUI has run, the button
     * lookups in onClick find nothing.
     */
    private var actionMap: HashMap<String, Action>? = null

    companion object {
        fun newInstance(verizonUpHeaderLearnMoreModel: VerizonUpHeaderLearnMoreModel): VerizonUpHeaderLearnMoreFragment {
            val args: Bundle = Bundle()
            // This key must match the one read in loadFragmentArguments, or the model comes back
            // null.
            args.putParcelable("VERIZON_UP_HEADER_LEARN_MORE_FRAGMENT_EXTRA", verizonUpHeaderLearnMoreModel)
            val fragment = VerizonUpHeaderLearnMoreFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun loadFragmentArguments() {
        verizonUpHeaderLearnMoreModel = arguments?.getParcelable("VERIZON_UP_HEADER_LEARN_MORE_FRAGMENT_EXTRA")
    }

    override fun initFragment(rootView: View) {
        super.initFragment(rootView)
        bindViews(rootView)
        CommonUtils.hideHeaderDivider(activity)
        initUI()
    }

    /**
     * Only a response of the model's own type replaces the model and triggers a rebuild; any other
     * response is ignored.
     */
    override fun onLatestResponse(baseResponse: BaseResponse?) {
        if (baseResponse is VerizonUpHeaderLearnMoreModel) {
            verizonUpHeaderLearnMoreModel = baseResponse
            initUI()
        }
    }

    /**
     * A lookup returns null if the layout lacks that id, and every later use goes through safe
     * calls.
     */
    fun bindViews(view: View?) {
        title = view?.findViewById(R.id.title)
        itemContainer = view?.findViewById(R.id.itemContainer)
        closeButton = view?.findViewById(R.id.closeButton)
        closeButton?.setOnClickListener(this)
        secondaryButton = view?.findViewById(R.id.btn_left)
        secondaryButton?.setOnClickListener(this)
        primaryButton = view?.findViewById(R.id.btn_right)
        primaryButton?.setOnClickListener(this)
        message = view?.findViewById(R.id.message)
        faqLink = view?.findViewById(R.id.faqLink)
        guideCloseImage = view?.findViewById(R.id.newCloseGuideImageView)
        logoLayout = view?.findViewById(R.id.logoLayout)
        divider = view?.findViewById(R.id.divider)
    }

    /**
     * Can run more than once, from initFragment and again from onLatestResponse. When the new
     * model has null message or moreAction, those views are left as they were.
     */
    fun initUI() {
        title?.text = verizonUpHeaderLearnMoreModel?.title
        verizonUpHeaderLearnMoreModel?.message?.let {
            message?.visibility = View.VISIBLE
            message?.text = it
        }

        val itemList = verizonUpHeaderLearnMoreModel?.itemList

        // Clearing first keeps a second initUI call from adding a second copy of every row.
        itemContainer?.removeAllViews()
        if (itemList != null && itemList.isNotEmpty()) {
            itemContainer?.visibility = View.VISIBLE

            for (i in itemList.indices) {
                val itemData = itemList[i]
                // The row is inflated with attachToRoot false so that it gets the container's
                // layout params, and addView below attaches it.
                val itemLayout = LayoutInflater.from(context).inflate(
                    R.layout.verizon_up_header_learn_more_row_layout,
                    itemContainer,
                    false
                )


                val levelText = itemLayout.findViewById<MFTextView?>(R.id.level)
                val noteText = itemLayout.findViewById<MFTextView?>(R.id.description)

                levelText?.text = itemData.level
                noteText?.text = itemData.description
                // A prefix is used only for OpenURLAction or OpenPageLinkAction with a non-empty
                // titlePrefix, otherwise "". For example, prefix "Read " and title "terms" give
                // the text "Read terms" with the clickable range from 5 to 10.
                itemData.learnMoreAction?.let { action ->
                    val textStartStr =
                        if (action is OpenURLAction && !TextUtils.isEmpty(action.titlePrefix)) action.titlePrefix else if (action is OpenPageLinkAction && !TextUtils.isEmpty(
                                action.titlePrefix
                            )
                        ) action.titlePrefix else ""
                    val textTxtLen = textStartStr?.length ?: 0
                    val titleText =
                        if (!TextUtils.isEmpty(action.title)) action.title else ""
                    val fontTxtLen = titleText?.length ?: 0
                    // Only the action title after the prefix is made clickable
                    LinkTextHelper.setClickableRange(
                        noteText,
                        textStartStr + titleText,
                        textTxtLen,
                        fontTxtLen + textTxtLen,
                        resources.getColor(R.color.mf_styleguide_black),
                        false,
                        object : LinkTextHelper.ClickListener {
                            override fun onClick() {
                                // Each row's listener captures that row's own action.
                                basePresenter?.executeAction(action)
                            }
                        })
                }
                // The last row's divider is hidden only when no moreAction link follows it. With a
                // link present, that divider stays and separates the rows from the link.
                if (verizonUpHeaderLearnMoreModel?.moreAction == null && i == itemList.size - 1) {
                    itemLayout.findViewById<View>(R.id.divider).visibility = View.GONE
                }
                itemContainer?.addView(itemLayout)
            }

        }

        // The link line uses the same prefix-plus-title rule as the rows, making only the title
        // clickable.
        verizonUpHeaderLearnMoreModel?.let {
            val action = it.moreAction
            if (action != null) {
                faqLink?.visibility = View.VISIBLE
                val textStartStr =
                    if (action is OpenURLAction && !TextUtils.isEmpty(action.titlePrefix)) action.titlePrefix else if (action is OpenPageLinkAction && !TextUtils.isEmpty(
                            action.titlePrefix
                        )
                    ) action.titlePrefix else ""
                val textTxtLen = textStartStr?.length ?: 0
                val titleText =
                    if (!TextUtils.isEmpty(action.title)) action.title else ""
                val fontTxtLen = titleText?.length ?: 0
                LinkTextHelper.setClickableRange(
                    faqLink,
                    textStartStr + titleText,
                    textTxtLen,
                    fontTxtLen + textTxtLen,
                    resources.getColor(R.color.mf_styleguide_black),
                    false,
                    object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                            basePresenter?.executeAction(action)
                        }
                    })
                // This divider is shown only when there are no rows, because otherwise the last
                // row's own divider sits above the link.
                if (itemList == null || itemList.isEmpty()) {
                    divider?.visibility = View.VISIBLE
                }
            }
        }

        // Runs after the link setup and refreshes actionMap, which onClick uses.
        updateButtons()

        verizonUpHeaderLearnMoreModel?.let {
            // Only true changes anything: the logo is shown and the guide close image hidden.
            // False leaves both views as they were.
            if (it.expanded) {
                logoLayout?.visibility = View.VISIBLE
                guideCloseImage?.visibility = View.GONE
            }
        }
    }

    /**
     * A key that is present makes its button visible with that action's title. A missing map or
     * key hides the button, and a key mapped to null shows the button with a null title.
     */
    private fun updateButtons() {
        actionMap = verizonUpHeaderLearnMoreModel?.actionMap

        if (actionMap != null && actionMap!!.containsKey("PrimaryButton")) {
            primaryButton?.visibility = View.VISIBLE
            if (primaryButton != null) {
                val action: Action? = actionMap!!["PrimaryButton"]
                primaryButton?.text = action?.title
            }
        } else {
            primaryButton?.visibility = View.GONE
        }

        if (actionMap != null && actionMap!!.containsKey("SecondaryButton")) {
            secondaryButton?.visibility = View.VISIBLE
            if (secondaryButton != null) {
                val action: Action? = actionMap!!["SecondaryButton"]
                secondaryButton?.text = action?.title
            }
        } else {
            secondaryButton?.visibility = View.GONE
        }
    }

    override fun shouldOverrideSavingBundle(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.verizon_up_header_learn_more_fragment
    }

    override fun getPageType(): String {
        return verizonUpHeaderLearnMoreModel?.pageType ?: ""
    }

    /**
     * The close image always goes back. Each button first checks whether its mapped action is a
     * back action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.closeButton -> {
                onBackPressed()
            }
            R.id.btn_right -> {
                // A back action only goes back and is not executed. Any other action first passes
                // through closeIfFlagged and is then handed to the presenter.
                if (AppUtils.isBackAction(actionMap?.get("PrimaryButton"))) {
                    onBackPressed()
                } else {
                    closeIfFlagged()
                    basePresenter?.executeAction(actionMap?.get("PrimaryButton"))
                }
            }
            R.id.btn_left -> {
                if (AppUtils.isBackAction(actionMap?.get("SecondaryButton"))) {
                    onBackPressed()
                } else {
                    closeIfFlagged()
                    basePresenter?.executeAction(actionMap?.get("SecondaryButton"))
                }
            }
        }
    }

    /**
     * Paired with onPause, so the toolbar and drawer are changed only while this page is in the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        hideToolbar()
        disableNavigationDrawer()
    }

    override fun onPause() {
        super.onPause()
        showToolbar()
        enableNavigationDrawer()
    }

    private fun hideToolbar() {
        // The toolbar belongs to the host activity. If the activity has no view with this id,
        // nothing changes.
        val toolbar = activity?.findViewById<Toolbar?>(R.id.toolbar)
        toolbar?.visibility = View.GONE
    }

    private fun showToolbar() {
        val toolbar = activity?.findViewById<Toolbar?>(R.id.toolbar)
        toolbar?.visibility = View.VISIBLE
    }

    private fun disableNavigationDrawer() {
        // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and stops it from being swiped open until
        // onPause unlocks it.
        val drawerLayout = activity?.findViewById<DrawerLayout?>(R.id.activity_home_drawerLayout)
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    private fun enableNavigationDrawer() {
        val drawerLayout = activity?.findViewById<DrawerLayout?>(R.id.activity_home_drawerLayout)
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    private fun closeIfFlagged() {
        // Only a dismissed flag of true calls onBackPressed before the action runs. False, or a
        // null model, leaves the page open.
        if (verizonUpHeaderLearnMoreModel?.dismissed == true) {
            onBackPressed()
        }
    }
}
