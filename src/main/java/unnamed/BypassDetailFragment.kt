/*
 * Shows a review screen built from a ByodReviewInformationModel: a header title, a key-points
 * list, an optional acknowledgement footer and up to two action buttons. The model arrives as a
 * Parcelable argument through newInstance and loadFragmentArguments, and onLatestResponse can
 * replace it later. Both paths end in refreshViews, which rebinds the views from the current
 * model. initViews must run first, because every binder writes through the view fields it fills.
 * footerChecked is shared by the checkbox listener and bindButtons, so the primary button's state
 * follows the checkbox.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodReviewInformationModel

class BypassDetailFragment : ActionFragment() {

    companion object {
        /**
         * The response must itself be Parcelable, or the cast throws ClassCastException. It is
         * stored under the key that loadFragmentArguments reads.
         */
        fun newInstance(baseResponse: BaseResponse) = BypassDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            }
        }
    }

    private var headerView: MFHeaderView? = null
    private var leftButton: RoundRectButton? = null
    var rightButton: RoundRectButton? = null
        private set
    private var recyclerView: MFRecyclerView? = null
    private var footerCheckContainer: LinearLayout? = null
    private var footerTextView: MFTextView? = null
    private var circleCheck: RoundRectCheckBox? = null
    /**
     * Reset to false in initViews. bindButtons uses it to choose button state 2 when it is true
     * and 3 when it is false.
     */
    private var footerChecked = false

    private var model: ByodReviewInformationModel? = null

    override fun getLayout() = R.layout.byod_key_points_layout

    override fun loadFragmentArguments() {
        model = arguments?.getParcelable("BASE_FRAGMENT")
    }

    override fun initFragment(rootView: View?) = rootView.run {
        initViews(this)
        refreshViews()
    }

    private fun initViews(rootView: View?) {
        headerView = rootView?.findViewById(R.id.headerContainer)
        leftButton = rootView?.findViewById(R.id.btn_left)
        rightButton = rootView?.findViewById(R.id.btn_right)
        // With state saving off, a recreated button does not restore an old state. It takes the
        // state that bindButtons derives from footerChecked.
        rightButton?.isSaveEnabled = false
        rightButton?.isSaveFromParentEnabled = false
        recyclerView = rootView?.findViewById(R.id.recyclerview)
        footerCheckContainer = rootView?.findViewById(R.id.footerCheckContainer)
        circleCheck = rootView?.findViewById(R.id.circleCheck)
        footerChecked = false
        footerTextView = rootView?.findViewById(R.id.footerTextView)
        recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    private fun refreshViews() {
        setHeaderTitle()
        setupList()
        // The footer listener is attached before bindButtons sets the primary button to state 2 or
        // 3 from footerChecked.
        bindFooter()
        bindButtons()
    }

    private fun bindFooter() {
        // Without a review note, the footer keeps its layout visibility and no checkbox listener
        // is attached.
        val note = model?.reviewNote ?: return
        footerCheckContainer?.visibility = View.VISIBLE
        footerTextView?.text = note
        // The primary button is only usable while the footer box is checked
        circleCheck?.setOnCheckedChangeListener(object : RoundRectCheckBox.OnCheckedChangeListener {
            override fun onCheckedChanged(view: RoundRectCheckBox?, isChecked: Boolean) {
                footerChecked = isChecked
                if (isChecked) {
                    rightButton?.setButtonState(2)
                } else {
                    rightButton?.setButtonState(3)
                }
            }
        })
    }

    fun setHeaderTitle() {
        headerView?.setTitle(model?.title)
    }

    fun setupList() {
        // A model without a list keeps the previous adapter. Otherwise a new adapter replaces it
        // on every refresh.
        val list = model?.list ?: return
        val adapter = KeyPointsAdapter(list)
        recyclerView?.adapter = adapter
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        // Responses of any other type are ignored. A matching one replaces the model and rebinds
        // the views, while footerChecked keeps its value.
        baseResponse?.run {
            if (this is ByodReviewInformationModel) {
                model = this
                refreshViews()
            }
        }

    }

    private fun bindButtons() {
        // The let block ends in a Unit-returning call, which is non-null, so rightActionBound is
        // true exactly when PrimaryButton exists. For example, an actionMap holding only
        // SecondaryButton yields false and hides the primary button.
        val rightActionBound = model?.actionMap?.get("PrimaryButton")?.let { action ->
            rightButton?.visibility = View.VISIBLE
            rightButton?.setButtonState(if (footerChecked) 2 else 3)
            rightButton?.text = action.title
            rightButton?.setOnClickListener {
                handleAction(action)
            }
        } != null

        if (!rightActionBound) {
            rightButton?.visibility = View.GONE
        }

        model?.actionMap?.get("SecondaryButton")?.also { action ->
            leftButton?.visibility = View.VISIBLE
            leftButton?.text = action.title
            leftButton?.setOnClickListener {
                handleAction(action)
            }
        } ?: run {
            leftButton?.visibility = View.GONE
        }
    }

    override fun getPageType(): String {
        return model?.pageType ?: ""
    }

    override fun getAnalyticsInfo(): HashMap<String, String>? {
        return model?.extras
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
