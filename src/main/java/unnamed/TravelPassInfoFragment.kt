/*
 * Shows a travel pass info card: a title, a message with an optional styled span, an optional
 * inline link, and an optional tap target on the whole layout. The view model arrives in the
 * arguments bundle under the key newInstance writes and is read in initFragment after the base
 * setup. bindViews and initUI then run in that order, since initUI needs the bound views. Taps on
 * the link or the layout pass the matching Action from buttonMap to basePresenter.executeAction.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.loyalty.models.useRewards.travelPass.TravelPassInfoViewModel

class TravelPassInfoFragment : BaseFragment() {
    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var imageView: ImageView? = null
    private var containerLayout: ConstraintLayout? = null
    private var viewModel: TravelPassInfoViewModel? = null

    override fun initFragment(view: View?) {
        super.initFragment(view)
        viewModel = arguments?.getParcelable(argumentKey)
        bindViews(view)
        initUI()
    }

    override fun getLayout(): Int {
        return R.layout.travel_pass_info_fragment
    }

    fun bindViews(view: View?) {
        titleView = view?.findViewById(R.id.titleView)
        messageView = view?.findViewById(R.id.messageView)
        imageView = view?.findViewById(R.id.imageView)
        containerLayout = view?.findViewById(R.id.travel_pass_info_layout)
    }

    fun initUI() {
        viewModel?.title?.let { titleView?.text = it }

        val buttonMap = viewModel?.buttonMap

        val messageStartIndex = viewModel?.startIndex
        // endIndex is added to startIndex, so it acts as a length: startIndex 5 and endIndex 4
        // give a styled range of 5 to 9. With no start index or view model, no range is used.
        val messageEndIndex = if (messageStartIndex != null && viewModel != null) {
            messageStartIndex + viewModel!!.endIndex
        } else {null}

        viewModel?.message?.let {message->
            if (messageStartIndex != null && messageEndIndex != null) {
                // An empty 0 to 0 click range and no listener are passed, with the computed
                // indices as the styled range.
                LinkTextHelper.setStyledClickableRange(
                    messageView,
                    message,
                    0,
                    0,
                    null,
                    messageStartIndex,
                    messageEndIndex
                )
            } else {messageView?.text = message}
        }

        buttonMap?.takeIf { it.containsKey("link") }?.let { map ->
            val action = map["link"]
            // Only OpenURLAction and OpenPageLinkAction carry a prefix; other actions and a
            // missing action use an empty one.
            val prefix = when (action) {
                is OpenURLAction -> action.titlePrefix
                is OpenPageLinkAction -> action.titlePrefix
                else -> ""
            }
            // The click range covers only the title after the prefix, e.g. a 6-character prefix
            // and a 4-character title give range 6 to 10. A null title yields an empty range at
            // the end of the prefix.
            val start = prefix.length
            val title = action?.title ?: ""
            val end = start + (action?.title?.length ?: 0)

            // This writes to the same messageView as the message step above. It uses the styled
            // variant when the message indices exist and a plain black clickable range otherwise.
            if (messageStartIndex != null && messageEndIndex != null) {
                LinkTextHelper.setStyledClickableRange(
                    messageView,
                    prefix + title,
                    start,
                    end,
                    object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                            basePresenter?.executeAction(action)
                        }
                    },
                    messageStartIndex,
                    messageEndIndex
                )
            } else {
                LinkTextHelper.setClickableRange(
                    messageView,
                    prefix + title,
                    start,
                    end,
                    ResourceUtils.getColor(context!!, R.color.black),
                    false,
                    object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                            basePresenter?.executeAction(action)
                        }
                    }
                )
                }
        }


        // When buttonMap holds the KEY_ACTION entry, the image is revealed and the whole container
        // runs that action on tap.
        buttonMap?.takeIf { it.containsKey(AppConstants.KEY_ACTION) }?.let { map ->
            imageView?.visibility = View.VISIBLE
            containerLayout?.setOnClickListener {
                basePresenter?.executeAction(map[AppConstants.KEY_ACTION])
            }
        }
    }

    /**
     * The page type is always an empty string here.
     */
    override fun getPageType(): String {
        return ""
    }

    companion object {
        private var argumentKey = "TRAVEL_PASS_INFO_FRAGMENT_EXTRA"

        fun newInstance(travelPassInfoViewModel: TravelPassInfoViewModel): TravelPassInfoFragment {
            val args = Bundle()
            args.putParcelable(getArgumentKey(), travelPassInfoViewModel)
            val fragment = TravelPassInfoFragment()
            fragment.arguments = args
            return fragment
        }
        /**
         * Getter Method.
         *
         * @return String
         */
        fun getArgumentKey(): String {
            return argumentKey
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
