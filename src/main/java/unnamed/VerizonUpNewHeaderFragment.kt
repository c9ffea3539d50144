/*
 * Shows a header with an eyebrow label, an amount, a title, a description with a clickable link,
 * and up to three actions, all taken from a parcelable response in the fragment arguments.
 * bindViews parses the arguments as well as finding the views, so it has to run before initUI.
 * initUI fills the texts, collapses the header when the model says so, then binds the description
 * link and the buttons. The fragment itself listens for button and activity-row taps and picks the
 * action by view id from actionMap. The link instead uses its own listener holding the fragment.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.VerizonUpNewHeaderResponse

class VerizonUpNewHeaderFragment : BaseEntertainmentFragment(), android.view.View.OnClickListener {

    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null
    /**
     * Filled in bindActionButtons and read again in onClick under the keys "firstButton",
     * "secondButton" and "activityButton".
     */
    private var actionMap: HashMap<String, Action>? = null
    private var pageModel: ItemDetailsModel? = null
    private var response: VerizonUpNewHeaderResponse? = null
    private var title: MFTextView? = null
    private var eyebrowText: MFTextView? = null
    private var dollarValue: MFTextView? = null
    private var descriptionLink: MFTextView? = null
    /**
     * Copied from the response in bindViews; it is null when there is no response.
     */
    private var currentPageType: String? = null
    private var actionsLayout: LinearLayout? = null

    override fun getLayout(): Int {
        return R.layout.verizon_up_new_header_fragment
    }

    override fun getPageType(): String? {
        return currentPageType
    }

    override fun initFragment(view: View) {
        bindViews(view)
        initUI()
    }

    private fun bindViews(view: View?) {
        // Argument parsing happens here rather than in initFragment, so any caller of initUI must
        // call bindViews first.
        response = arguments?.getParcelable(extraKey)
        currentPageType = response?.getPageType()
        pageModel = response?.viewModel

        eyebrowText = view?.findViewById<MFTextView>(R.id.eyebrowText)
        dollarValue = view?.findViewById<MFTextView>(R.id.dollarValue)
        title = view?.findViewById<MFTextView>(R.id.title)
        descriptionLink = view?.findViewById<MFTextView>(R.id.descriptionLink)

        leftButton = view?.findViewById<RoundRectButton>(R.id.btnLeft)
        rightButton = view?.findViewById<RoundRectButton>(R.id.btnRight)
        actionsLayout = view?.findViewById<LinearLayout>(R.id.actionsLinearLayout)

    }

    fun initUI() {
        eyebrowText?.setText(pageModel?.label)
        // The amount view shows the model's lineItems.
        dollarValue?.setText(pageModel?.lineItems)
        title?.setText(pageModel?.title)
        // Collapsed header: hide eyebrow and amount, and push the title down instead
        if (pageModel?.collapsible == true) {
            eyebrowText?.setVisibility(View.GONE)
            dollarValue?.setVisibility(View.GONE)
            // Only the top margin changes: 32 is multiplied by the screen density to get pixels,
            // so a density of 2.0 gives a 64 px top margin.
            val param: LinearLayout.LayoutParams =
                title?.getLayoutParams() as LinearLayout.LayoutParams
            param.setMargins(
                param.leftMargin,
                (32 * resources.getDisplayMetrics().density).toInt(),
                param.rightMargin,
                param.bottomMargin
            )
            title?.setLayoutParams(param)

        }
        bindDescriptionLink()
        bindActionButtons()

    }

    private fun bindActionButtons() {
        actionMap = pageModel?.buttonMap
        actionMap?.let {
            // Both buttons share this fragment as their listener, and onClick tells them apart by
            // view id.
            if (actionMap!!.containsKey("firstButton")) {
                leftButton?.setVisibility(View.VISIBLE)
                leftButton?.setText(actionMap!!.get("firstButton")?.getTitle())
                leftButton?.setOnClickListener(this)
                // Only an explicit false changes the state; a null action or a true flag keeps the
                // default.
                if (actionMap!!.get("firstButton")?.isActive == false) {
                    leftButton?.setButtonState(3)
                }
            }
            if (actionMap!!.containsKey("secondButton")) {
                rightButton?.setVisibility(View.VISIBLE)
                rightButton?.setText(actionMap!!.get("secondButton")?.getTitle())
                rightButton?.setOnClickListener(this)
                if (actionMap!!.get("secondButton")?.isActive == false) {
                    rightButton?.setButtonState(3)
                }
            }
            if (actionMap!!.containsKey("activityButton")) {
                // The activity row gets a listener only when its key exists, and taps on it are
                // still checked against actionsDisabled in onClick.
                actionsLayout?.setOnClickListener(this)
            }

        }

    }

    private fun bindDescriptionLink() {
        pageModel?.let {
            // The description is set only when it is non-null; otherwise the view keeps its layout
            // text.
            it.description?.let{
                descriptionLink?.setText(pageModel?.description)
            }
        }

        val action: Action? = pageModel?.linkAction
        action?.let {
            var prefix: String? = ""
            var start: Int = 0
            var end: Int = 0
            // Only OpenURLAction and OpenPageLinkAction contribute a prefix; any other action type
            // keeps an empty prefix and a start of 0.
            if (action is OpenURLAction) {
                prefix = when {
                    TextUtils.isEmpty(action.getTitlePrefix()) -> ""
                    else -> action.getTitlePrefix()
                }
                start = prefix!!.length ?: 0
            } else if (action is OpenPageLinkAction) {
                prefix = when {
                    TextUtils.isEmpty(action.getTitlePrefix()) -> ""
                    else -> action.getTitlePrefix()
                }
                start = prefix!!.length

            }
            // An empty or null title becomes "", which gives a zero-length clickable range.
            val linkText: String? = when {
                TextUtils.isEmpty(action?.getTitle()) -> ""
                else -> action?.getTitle()
            }
            val text: String = prefix + linkText
            // For example, the prefix "Tap " and the title "here" give the text "Tap here", with
            // start 4 and end 8.
            end = start + linkText!!.length
            // Only the link title (after the prefix) is clickable
            LinkTextHelper.setClickableRange(
                descriptionLink, text, start, end, ResourceUtils.getColor(context!!, R.color.white), false,
                ActionClickListener(action, this)
            )
        }
    }

    override fun onClick(view: View?) {

        // A click from a view with any other id does nothing.
        when (view?.getId()) {
            R.id.btnLeft -> basePresenter.executeAction(actionMap?.get("firstButton"))
            R.id.btnRight -> basePresenter.executeAction(actionMap?.get("secondButton"))
            // The flag is checked on every tap, so setting it later takes effect without
            // rebinding.
            R.id.actionsLinearLayout -> if (!actionsDisabled) {
                basePresenter.executeAction(actionMap?.get("activityButton"))
            }
        }
    }

    /**
     * actionsDisabled lives in the companion, so one value is shared by every instance of this
     * fragment.
     */
    companion object {

        // When set, taps on the activity row are ignored
        @JvmField
        var actionsDisabled: Boolean = false
        /**
         * This key is shared by newInstance when writing the bundle and by bindViews when reading
         * it.
         */
        private var extraKey = "VERIZON_UP_NEW_HEADER_FRAGMENT_EXTRA"

        fun getExtraKey(): String {
            return extraKey
        }

        fun newInstance(
            response: VerizonUpNewHeaderResponse
        ): VerizonUpNewHeaderFragment {
            val args = Bundle()
            args.putParcelable(getExtraKey(), response)
            val fragment = VerizonUpNewHeaderFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Holds the fragment so that a link tap can reach its presenter.
     */
    private class ActionClickListener(val action: Action, val fragment: VerizonUpNewHeaderFragment) :
        LinkTextHelper.ClickListener {

        override fun onClick() {
            fragment.basePresenter?.executeAction(action)

        }

    }

}
