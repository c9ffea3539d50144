/*
 * Shows a bonus title and message. The model is taken from the arguments under the key that
 * newInstance writes. Views are bound first. initUI then shows the title and message in the
 * model's colour when they are present, and hides the divider when the model asks for that.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.MPlusHBonusModel

class MPlusHBonusFragment : BaseEntertainmentFragment() {

    /* Bundle data */
    private var bonusModel: MPlusHBonusModel? = null

    private var titleView: MFTextView? = null
    private var messageView: MFTextView? = null
    private var divider: View? = null

    override fun getLayout(): Int {
        return R.layout.m_plus_h_bonus_layout
    }

    override fun getPageType(): String {
        return bonusModel?.getPageType() ?: ""
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // This must run before initUI. Without newInstance arguments it stays null, and the views
        // keep their layout state.
        bonusModel = arguments?.getParcelable(M_PLUS_H_BONUS_FRAGMENT_EXTRA)

        bindViews(rootView)
        initUI()
    }

    private fun bindViews(viewParent: View?) {
        titleView = viewParent?.findViewById(R.id.titleView)
        messageView = viewParent?.findViewById(R.id.messageView)
        divider = viewParent?.findViewById(R.id.divider)
    }

    private fun initUI() {
        bonusModel?.apply {
            // Each text view is made visible only when its text is non-null; otherwise it keeps
            // the visibility set in the layout. Title and message share the same colour.
            title?.let {
                with(titleView) {
                    this?.visibility = View.VISIBLE
                    this?.text = it
                    this?.setTextColor(color)
                }
            }

            message?.let {
               with(messageView) {
                   this?.visibility = View.VISIBLE
                   this?.text = it
                   this?.setTextColor(color)
               }
            }

            // The divider is only ever hidden here, never shown, so in every other case its layout
            // visibility applies.
            if (hidesDivider()) {
                divider?.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private var M_PLUS_H_BONUS_FRAGMENT_EXTRA = "M_PLUS_H_BONUS_FRAGMENT_EXTRA"

        fun newInstance(mPlusHBonusModel: MPlusHBonusModel): MPlusHBonusFragment {
            val fragment = MPlusHBonusFragment()
            val bundle = Bundle()
            bundle.putParcelable(M_PLUS_H_BONUS_FRAGMENT_EXTRA, mPlusHBonusModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
