/*
 * Shows an account charge summary screen: a header built from the model's title, subtitle and
 * message, above a vertical list of charge items. newInstance stores the response as a Parcelable
 * under the "BASE_FRAGMENT" argument key, and loadFragmentArguments reads it back as an
 * AccountChargeModel. Injection supplies the presenter, which is passed on to the list adapter.
 * initFragment finds the views, fills the header and attaches the adapter, in that order, because
 * both binding steps write to the views found first.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.models.billSummary.AccountChargeModel
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import javax.inject.Inject

class AccountChargeFragment : BaseFragment() {
    @Inject @JvmField var currentBillPresenter: CurrentBillPresenter? = null

    private var model: AccountChargeModel? = null
    private var headerView: MFHeaderView? = null
    private var recyclerView: MFRecyclerView? = null
    private var adapter: AccountChargeAdapter? = null

    override fun getLayout(): Int = R.layout.account_charge_summary_fragment

    override fun getPageType(): String? = model?.pageType

    override fun loadFragmentArguments() {
        // The cast is non-null, so missing arguments or a value of another type throw here instead
        // of leaving model null.
        model = arguments?.get("BASE_FRAGMENT") as AccountChargeModel
    }

    override fun injectFragment() {
        MobileFirstApplication
                .dependencyGraphOf(context?.applicationContext)
                .inject(this)
    }

    override fun initFragment(rootView: View?) {
        bindViews(rootView)
        bindHeader()
        bindCharges()
    }

    private fun bindViews(rootView: View?) {
        headerView = rootView?.findViewById<MFHeaderView>(R.id.headerview)
        recyclerView = rootView?.findViewById<MFRecyclerView>(R.id.recyclerView)
        recyclerView?.itemAnimator = null
        recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    private fun bindHeader() {
        headerView?.setTitle(model?.title)
        // With a subtitle, the subtitle goes into the header's message line with vertical padding
        // and the model's message moves to the sub-sub message in black; without one, the message
        // alone fills the message line.
        if(!model?.subtitle.isNullOrEmpty()) {
            val message = headerView?.getMessage()
            message?.let {
                it.setTextWithVisibility(model?.subtitle)
                it.setPadding(0,20,0,20)
            }
            val subSubMessage = headerView?.getSub_sub_Message()
            subSubMessage?.let{
                it.setTextWithVisibility(model?.message)
                it.setTextColor(CommonUtils.getColorForName("black", context));
            }
        }else {
            headerView?.setMessage(model?.message)
        }
    }

    private fun bindCharges() {
        val chargeItems = model?.chargeItems
        // A missing list maps to -1, so the check below treats null and empty lists alike and
        // leaves the list with no adapter.
        val size = chargeItems?.size?:-1

        if (chargeItems == null || size <= 0)
            return

        // The non-null cast throws if the fragment has no context when this runs.
        adapter = AccountChargeAdapter(context as Context, chargeItems, currentBillPresenter, model)
        recyclerView?.adapter = adapter
    }

    /**
     * When the model carries analytics data, this returns a new map holding a copy of it;
     * otherwise it returns the base class result.
     */
    override fun getAdditionalInfoForAnalytics(): MutableMap<String, Any>? {
        val map = HashMap<String, Any>()
        model?.analyticsData?.let {
            map.putAll(it)
            return map
        }
        return super.getAdditionalInfoForAnalytics()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(baseResponse: BaseResponse): AccountChargeFragment {
            val fragment = AccountChargeFragment()
            val bundle = Bundle()
            // The response must implement Parcelable or this cast throws; loadFragmentArguments
            // expects an AccountChargeModel under the same key.
            bundle.putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            fragment.arguments = bundle
            return fragment
        }
    }
}
