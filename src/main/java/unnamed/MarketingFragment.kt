/*
 * Shows a list of marketing rows with a left and right button, built from a MarketingPageModel
 * page. initViews must run before bindPageData, because bindPageData dereferences mRecyclerView
 * with !!. bindPageData builds the MarketingAdapter, refreshes both buttons from the actions
 * returned by getButtonAction2, and posts the preApprovalCancel action as a sticky event. The
 * button clicks, back press and detach all share the actionTaken flag. That flag decides whether
 * onDetach still sends the preApprovalCancel action through the presenter.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.models.issac.ItemModel
import com.cybemex.mobilefirst.billnpayment.models.issac.MarketingModel
import com.cybemex.mobilefirst.billnpayment.models.issac.MarketingPageModel
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.preorder.views.RoundRectButton
import com.cybemex.mobilefirst.setup.models.SetupPageModel
import com.cybemex.mobilefirst.setup.models.SetupFooterModel
import org.apache.http.util.TextUtils

class MarketingFragment : SetupBaseFragment() {

    private var adapter: MarketingAdapter? = null
    private var marketingPageModel: MarketingPageModel? = null
    @JvmField
    var mBasePresenter: BasePresenter? = null
    private var mRecyclerView: RecyclerView? = null
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    /**
     * Key passed to getButtonAction2 for the action that is posted in bindPageData and sent on
     * back press or detach.
     */
    private val preApprovalCancelKey: String = "preApprovalCancel"
    /**
     * Set by a back press that sends the cancel action, by an active primary click and by any
     * secondary click. onDetach then skips sending the cancel action, so it is not sent twice and
     * not sent after the user chose an action.
     */
    private var actionTaken: Boolean = false

    override fun injectFragment() {
        val applicationContext = context!!.applicationContext
        MobileFirstApplication.dependencyGraphOf(applicationContext).inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_marketing
    }

    fun getPrimaryButton(): RoundRectButton? {
        return primaryButton
    }

    fun getSecondaryButton(): RoundRectButton? {
        return secondaryButton
    }

    /**
     * A null model leaves everything unchanged. Otherwise the model is cast to MarketingPageModel,
     * and missing rowItems become an empty list, so the adapter always receives a non-null list.
     */
    override fun <SP : SetupPageModel?> bindPageData(model: SP) {
        if (model != null) {
            this.marketingPageModel = model as MarketingPageModel?

            val context = context
            var list = this.marketingPageModel!!.rowItems
            if (list == null) {
                list = ArrayList<ItemModel>()
            }

			adapter = MarketingAdapter(context, list, presenter as BasePresenter)

			// Stable ids must be enabled before the adapter is attached, because RecyclerView
			// rejects this call once the adapter has registered observers.
			adapter!!.setHasStableIds(true)
            mRecyclerView!!.adapter = adapter

            // updateFooter ignores the footer it is given and reads both button actions by key.
            if (responseModel.footer != null) {
                updateFooter(responseModel.footer)
            }

            // postSticky keeps the event, so subscribers that register after this call still
            // receive it.
            if (null != getButtonAction2(preApprovalCancelKey) && stickyEventBus != null) {
                stickyEventBus.postSticky(ActionHolder2(getButtonAction2(preApprovalCancelKey)!!))
            }
        }
    }

    override fun initViews(rootView: View) {
        mRecyclerView = rootView.findViewById(R.id.recyclerview)
        mRecyclerView!!.layoutManager = LinearLayoutManager(context)
        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip a full layout pass.
        mRecyclerView!!.setHasFixedSize(true)

        // The left view is the secondary button and the right view is the primary one. Each cast
        // fails if the layout view is not a RoundRectButton.
        secondaryButton = rootView.findViewById<View>(R.id.btn_left) as RoundRectButton
        primaryButton = rootView.findViewById<View>(R.id.btn_right) as RoundRectButton

        setButtonListeners()
    }

    override fun updateFooter(model: SetupFooterModel?) {
        updatePrimaryButton(getButtonAction2("PrimaryButton"))
        updateSecondaryButton(getButtonAction2("SecondaryButton"))
    }

    override fun onBackPressed() {
        if (getButtonAction2(preApprovalCancelKey) != null) {
            actionTaken = true
            presenter.sendDefaultRequest(getButtonAction2(preApprovalCancelKey))
        }
        super.onBackPressed()
    }

    override fun onDetach() {
        if (getButtonAction2(preApprovalCancelKey) != null && !actionTaken) {
            presenter.sendDefaultRequest(getButtonAction2(preApprovalCancelKey))
        }
        super.onDetach()
    }

    /**
     * The button is shown only when the action has a non-empty title, and it is hidden otherwise.
     * For example, an inactive action titled "Pay" is visible with state 3. The state is set even
     * when the button is hidden.
     */
    override fun updatePrimaryButton(action: Action?) {
        val primaryButton = primaryButton

        primaryButton?.let {
            if (action != null && !TextUtils.isEmpty(action.title)) {
                it.text = action.title
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
            updateButtonStateForAction(it, action)
        }
    }

    /**
     * Active actions get state 2, and inactive or null actions get state 3.
     */
    protected fun updateButtonStateForAction(primaryButton: RoundRectButton, action: Action?) {
        if (action != null && action.isActive) {
            setButtonState(primaryButton, 2)
        } else {
            setButtonState(primaryButton, 3)
        }
    }

    protected fun setButtonState(button: RoundRectButton, state: Int) {
        button.setButtonState(state)
    }

    /**
     * The visibility rules match the primary button, but the secondary button always gets state 1,
     * since resetButtonState never reads the action.
     */
    override fun updateSecondaryButton(action: Action?) {
        val secondaryButton = secondaryButton

        secondaryButton?.let {
            if (action != null && !TextUtils.isEmpty(action.title)) {
                it.text = action.title
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
            resetButtonState(it, action)
        }
    }

    protected fun resetButtonState(button: RoundRectButton?, action: Action?) {
        if (button != null) {
            setButtonState(button, 1)
        }
    }

    override fun setButtonListeners() {
        // The primary click first calls registerSmsPasswordListener on the host, which requires
        // the fragment's context to be a BaseActivity.
        primaryButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                (context as BaseActivity).registerSmsPasswordListener()

                onPrimaryButtonClicked(getPrimaryButton()!!)
            }
        })

        secondaryButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onSecondaryButtonClicked(getSecondaryButton()!!)
            }
        })
    }

    /**
     * An inactive action does nothing and leaves actionTaken false, so onDetach can still send the
     * cancel action.
     */
    override fun onPrimaryButtonClicked(primaryButton: View) {
        val paymentAction: Action? = getButtonAction2("PrimaryButton")
        if (paymentAction!!.isActive) {
            actionTaken = true
            performAction(paymentAction)
        }
    }

    /**
     * Unlike the primary button, this performs the action without checking isActive.
     */
    override fun onSecondaryButtonClicked(secondaryButton: View) {
        actionTaken = true
        performAction(getButtonAction2("SecondaryButton"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns null for every page type.
     */
    override fun <T : Any?> getRequestParams(pageType: String): T? {
        return null
    }

    companion object Factory {
        private val TAG: String = MarketingFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(response: MarketingModel): MarketingFragment {
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_SCREEN_INFO", response)
            val fragment = MarketingFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
