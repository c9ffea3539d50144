/*
 * Shows an add-ons information screen built from a ByTheWayModel stored in the fragment arguments
 * under TAG. newInstance writes the response into a Bundle and loadFragmentArguments reads it
 * back, so the model exists before initFragment fills in the heading, title and message. bindViews
 * then wires the primary and secondary buttons and an optional inline link from the page's button
 * action map. Taps on buttons or the link go to the injected presenter, except a secondary action
 * of page type "back".
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.utils.SpannableTextUtils
import com.cybemex.mobilefirst.addons.models.ByTheWayModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

import javax.inject.Inject

class ByTheWayFragment : BaseAddOnsFragment(), View.OnClickListener {

    /**
     * Bundle key for both writing (newInstance) and reading (loadFragmentArguments); every
     * instance has the same value, the simple class name.
     */
    val TAG: String = ByTheWayFragment::class.java.getSimpleName()

    @Inject
    @JvmField
    var presenter: AddOnsCategoryPresenter? = null
    private var byTheWayModel: ByTheWayModel? = null
    private var errorHeaderView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null

    override fun getLayout(): Int {
        return R.layout.addons_by_the_way_view
    }

    override fun getPageType(): String {
        return byTheWayModel?.getPageType() ?: ""
    }

    override fun loadFragmentArguments() {
        // Throws if no arguments were set, so the fragment is expected to come from newInstance.
        byTheWayModel = arguments!!.getParcelable<ByTheWayModel>(TAG)
    }

    override fun injectFragment() {
        PanelInjectorLocator.getInjector(context!!.getApplicationContext()).inject(this)
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // The cast is non-nullable, so a null rootView or a missing view throws here instead of
        // leaving the field null.
        errorHeaderView = rootView?.findViewById<View>(R.id.error_header_view) as MFTextView
        messageView = rootView!!.findViewById<View>(R.id.text_message) as MFTextView
        // The screen heading is set only when the model carries a presentation style.
        if (!TextUtils.isEmpty(byTheWayModel?.getPresentationStyle())) {
            setHeaderName(byTheWayModel?.pageModel?.screenHeading)
        }
        if (!TextUtils.isEmpty(byTheWayModel?.pageModel?.title)) {
            errorHeaderView?.setText(byTheWayModel?.pageModel?.title)
        }
        bindViews(rootView)
    }

    private fun bindViews(view: View) {
        if (messageView != null) {
            if (!TextUtils.isEmpty(byTheWayModel?.pageModel?.message)) {
                messageView?.setText(byTheWayModel?.pageModel?.message)
            } else {
                messageView?.visibility = View.GONE
            }
        }
        // Buttons are looked up even without an action map; their visibility then stays as the
        // layout defines it.
        primaryButton = view.findViewById<RoundRectButton>(R.id.btn_right)
        secondaryButton = view.findViewById<RoundRectButton>(R.id.btn_left)
        val buttonActionMap = byTheWayModel?.pageModel?.buttonActionMap

        if (buttonActionMap != null) {
            val primaryAction = buttonActionMap.get("PrimaryButton")
            val secondaryAction = buttonActionMap.get("SecondaryButton")

            if (primaryAction != null) {
                primaryButton?.visibility = View.VISIBLE
                primaryButton?.setOnClickListener(this)
                primaryButton?.setText(primaryAction.getTitle())
            } else {
                primaryButton?.visibility = View.GONE
            }
            if (secondaryAction != null) {
                secondaryButton?.visibility = View.VISIBLE
                secondaryButton?.setOnClickListener(this)
                secondaryButton?.setText(secondaryAction.getTitle())
            } else {
                secondaryButton?.visibility = View.GONE
            }
        }
        // The link is appended after the message text is set, so it lands at the end of the
        // message.
        val linkAction = byTheWayModel?.pageModel?.buttonActionMap?.get(LINK)
        if (linkAction != null) appendLink(messageView, linkAction)
        // Runs last: when tags exist it replaces whatever the message view held, e.g. tags
        // ["A","B"] give "A\n\nB\n\n".
        appendMessages()
    }

    private fun appendMessages() {
        // With no tags the message set above is kept unchanged.
        byTheWayModel?.pageModel?.tags ?: return

        val stringbuffer = StringBuffer()
        val tags = byTheWayModel?.pageModel?.tags as ArrayList<String>
        for (tag in tags) {
            stringbuffer.append(tag + "\n\n")
        }
        messageView?.setText(stringbuffer.toString())
        messageView?.visibility = View.VISIBLE
    }

    fun appendLink(textView: MFTextView?, withAction: Action) {
        // No link is added while the fragment has no context.
        context?.let {
            val linkColor = ContextCompat.getColor(it, R.color.black)
            SpannableTextUtils.appendLinkAtEnd(textView, withAction.getTitle(), linkColor, object : SpannableTextUtils.ClickableLinkCallback {
                override fun onClick() {
                    presenter?.executeAction(withAction)
                }
            })
        }
    }

    override fun onClick(v: View) {
        // Compares by reference against the views found in bindViews.
        if (v == primaryButton) {
            val action = byTheWayModel?.pageModel?.buttonActionMap?.get("PrimaryButton")
            presenter?.executeAction(action)
        } else if (v == secondaryButton) {
            // With no secondary action the "back" check below is false, so the presenter receives
            // null.
            val action = byTheWayModel?.pageModel?.buttonActionMap?.get("SecondaryButton")
            // A secondary action of page type "back" just leaves the screen
            if (action?.getPageType().equals("back", true))
                onBackPressed()
            else presenter?.executeAction(action)
        }
    }

    companion object {
        /**
         * Key of the inline link's action in the button action map.
         */
        private var LINK="Link"

        fun newInstance(baseresponse: BaseResponse): ByTheWayFragment {
            var fragment: ByTheWayFragment = ByTheWayFragment()
            var bundle: Bundle = Bundle()
            // The key must match the TAG used in loadFragmentArguments.
            bundle.putParcelable(fragment.TAG, baseresponse as Parcelable)
            fragment.arguments = bundle
            return fragment
        }

    }
}
