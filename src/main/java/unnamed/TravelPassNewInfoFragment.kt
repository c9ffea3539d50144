/*
 * Shows a travel pass info page: a title, a message that can carry a styled range or a clickable
 * link, a description and up to two action buttons. create() stores the model under extraKey, and
 * initFragment reads it back before binding the views and running initUI. Everything optional is
 * driven by the model's buttonMap, whose "link", "SecondaryButton" and "PrimaryButton" entries
 * each pass their own Action to basePresenter when tapped.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.loyalty.models.useRewards.travelPass.TravelPassInfoViewModel

class TravelPassNewInfoFragment : BaseFragment() {
    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var infoModel: TravelPassInfoViewModel? = null
    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null
    private var infoLayout: ConstraintLayout? = null
    private var descriptionView: MFTextView? = null

    override fun getLayout(): Int = R.layout.travel_pass_new_info_fragment

    override fun getPageType(): String? = ""

    override fun initFragment(rootView: View) {
        super.initFragment(rootView)
        // Reads the same extraKey that create() writes; without arguments infoModel stays null and
        // initUI changes nothing.
        infoModel =  arguments?.getParcelable(extraKey)
        bindViews(rootView)
        initUI()
    }

    fun bindViews(view: View?) {
        titleView = view?.findViewById(R.id.titleView)
        messageView = view?.findViewById(R.id.messageView)
        infoLayout = view?.findViewById(R.id.travel_pass_new_info_layout)
        leftButton = view?.findViewById(R.id.btnLeft)
        rightButton = view?.findViewById(R.id.btnRight)
        descriptionView = view?.findViewById(R.id.travelPassDescView)
    }

    fun initUI() {
        //Title
        infoModel?.title?.let { title->
            titleView?.visibility = View.VISIBLE
            titleView?.text = title
        }
        // Buttons
        val linkMap: HashMap<String, Action>? = infoModel?.buttonMap
        // A missing startIndex counts as 0.
        val start = (infoModel?.startIndex?:0)
        // endIndex is treated as a length from start, e.g. startIndex 5 and endIndex 10 give the
        // range 5 to 15.
        val end = (infoModel?.endIndex?.plus(start))

        //Message
        infoModel?.message?.let { message->
            messageView?.visibility = View.VISIBLE
            // Plain text is set when start is 0 or no endIndex exists, so a styled range can never
            // begin at the first character.
            if(start == 0 || end == null) {
                messageView?.text = message
            } else {
                LinkTextHelper.setStyledClickableRange(messageView, message, 0, 0, null, start, end)
            }
        }

        //Description
        infoModel?.subtitle?.let { subTitle ->
            if(infoModel?.subtitle!!.isNotEmpty()) {
                // An empty subtitle leaves the description view in its layout state, the same as a
                // null one.
                descriptionView?.visibility = View.VISIBLE
                descriptionView?.text = subTitle
            }
        }

        linkMap?.let {
            if(it.containsKey("link")) {
                messageView?.visibility = View.VISIBLE

                val link = it.get("link")
                // Only OpenURLAction and OpenPageLinkAction supply a prefix; any other action type
                // gets none.
                val s = if (link is OpenURLAction) link.titlePrefix else if (link is OpenPageLinkAction) link.titlePrefix else ""
                // The clickable part starts right after the prefix, e.g. prefix "Visit " (6 chars)
                // and title "site" (4 chars) make positions 6 to 10 clickable.
                val initialPos = s.length
                val sb =  link?.title ?:  ""
                val sb1 = link?.title?.length ?: 0

                // context!! throws if the fragment is not attached to a context when this runs.
                LinkTextHelper.setClickableRange(messageView, "$s$sb",
                        initialPos, initialPos + sb1,
                        ResourceUtils.getColor(context!!, R.color.white), false,
                        object : LinkTextHelper.ClickListener {
                            override fun onClick() {
                                basePresenter?.executeAction(link)
                            }
                        })

            }
        }

        linkMap?.let {
            if (it.containsKey("SecondaryButton")) {
                val action = it.get("SecondaryButton")
                leftButton?.visibility = View.VISIBLE
                leftButton?.text = action?.title

                // Each listener captures its own action value, so the two buttons never share one.
                leftButton?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        basePresenter?.executeAction(action)
                    }
                })

                action?.let { action ->
                    if (!action.isActive)
                        // An inactive action only changes the button state to 3; its click
                        // listener stays set.
                        leftButton?.setButtonState(3)
                }
            }
        }
        linkMap?.let {
            if (it.containsKey("PrimaryButton")) {
                val action = it.get("PrimaryButton")
                rightButton?.visibility = View.VISIBLE
                rightButton?.text = action?.title
                rightButton?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        basePresenter?.executeAction(action)
                    }
                })

                action?.let { action ->
                    if (!action.isActive)
                        rightButton?.setButtonState(3)
                }
            }
        }
    }

    companion object {
        /**
         * Shared by create() and initFragment, so both sides of the argument bundle use the same
         * key.
         */
        private var extraKey = "TRAVEL_PASS_NEW_INFO_FRAGMENT_EXTRA"
        fun create(travelPassInfoViewModel: TravelPassInfoViewModel): TravelPassNewInfoFragment {
            val bundle = Bundle()
            bundle.putParcelable(extraKey, travelPassInfoViewModel)
            val fragment = TravelPassNewInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
