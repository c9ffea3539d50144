/*
 * Shows a page with an optional title and one line of text whose trailing part is clickable, built
 * from an MPlusHCancelEnrollModel passed in as a Parcelable argument. newInstance stores the model
 * in the arguments bundle, and initFragment reads it back, looks up the views, then fills them, so
 * the model must be read before initUI runs. A click on the linked part hands the model's "link"
 * action to basePresenter.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.MPlusHCancelEnrollModel

class MPlusHCancelEnrollFragment : BaseFragment() {
    private var model: MPlusHCancelEnrollModel? = null

    private var titleView: MFTextView? = null
    private var linkView: MFTextView? = null
    private var divider: View? = null

    companion object {
        /**
         * Bundle key shared by newInstance and initFragment; both must use it for the model to
         * round-trip.
         */
        private var extraKey = "M_PLUS_H_CANCEL_ENROLL_FRAGMENT_EXTRA"

        fun newInstance(model: MPlusHCancelEnrollModel) = MPlusHCancelEnrollFragment().apply {
            arguments = Bundle().apply {
                putParcelable(extraKey, model)
            }
        }
    }

    override fun getLayout() = R.layout.m_plus_h_cancel_enroll_fragment

    /**
     * Returns an empty string until initFragment has read the model, or when no model was passed.
     */
    override fun getPageType() = model?.pageType ?: ""

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        this.model = arguments?.getParcelable(extraKey)
        bindViews(rootView)
        initUI()
    }

    private fun bindViews(rootView: View?) {
        this.titleView = rootView?.findViewById(R.id.titleView)
        this.linkView = rootView?.findViewById(R.id.linkView)
        this.divider = rootView?.findViewById(R.id.divider)
    }

    private fun initUI() {
        // The title view is made visible only when the model has a title; otherwise it keeps its
        // layout visibility.
        model?.title?.let {
            titleView?.visibility = View.VISIBLE
            titleView?.text = it
        }
        model?.actionMap?.let {
            if (it.containsKey("link")) {
                val action = it["link"]
                if (action != null) {
                    var prefix = ""
                    // Only OpenURLAction and OpenPageLinkAction supply a prefix here; any other
                    // action type gets just the space.
                    if (action is OpenURLAction && !action.titlePrefix.isNullOrEmpty()) {
                        prefix = action.titlePrefix
                    } else if (action is OpenPageLinkAction) {
                        if (!action.titlePrefix.isNullOrEmpty()) {
                            prefix = action.titlePrefix
                        }
                    }
                    // The space is always appended, so with no prefix the text starts with a
                    // space: prefix "" gives startIndex 1, and a title "Cancel" makes the
                    // clickable range 1 to 7.
                    prefix += " "
                    val startIndex = prefix?.let { it.length } ?: 0
                    var link = ""
                    if (!action.title.isNullOrEmpty()) {
                        link = action.title
                    }
                    val linkLength = link?.let { it.length } ?: 0
                    // Only the link title part after the prefix is clickable
                    LinkTextHelper.setClickableRange(linkView,
                        prefix + link,
                        startIndex,
                        startIndex + linkLength,
                        ResourceUtils.getColor(context!!, R.color.black),
                        false,
                        object : LinkTextHelper.ClickListener {
                            override fun onClick() {
                                basePresenter?.executeAction(action)
                            }
                        })
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
