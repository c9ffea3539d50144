/*
 * Shows an autopay discount screen as a vertical list backed by a PrepayAutopayDiscountModel,
 * which newInstance stores under "AutopayDiscountFragment" and loadFragmentArguments reads back.
 * injectFragment asks the injector component to fill the public presenter field. onViewCreated
 * then hands that presenter and the model to PrepayAutopayAdapter. The header title comes from the
 * page model only when one is present.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFDividerItemDecoration
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAutopayDiscountModel
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentPresenter

class PrepayAutopayDiscountFragment : PrepayBaseFragment() {
    private lateinit var autopayDiscountModel: PrepayAutopayDiscountModel

    /**
     * Public and lateinit so the injector can assign it; injectFragment must have run before
     * onViewCreated reads it.
     */
    lateinit var prepayAutopayDiscountPresenter: PrepayPaymentPresenter

    companion object {

        /**
         * This accepts any Parcelable, but loadFragmentArguments assigns the stored value to a
         * PrepayAutopayDiscountModel field, so another type fails there with ClassCastException.
         */
        fun newInstance(model: Parcelable): PrepayAutopayDiscountFragment {
            val fragment = PrepayAutopayDiscountFragment()
            val args = Bundle()
            args.putParcelable("AutopayDiscountFragment", model)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getAnalyticsExtras(): Map<String, String>? {
        // A missing page model yields null extras here, while getPageType uses !! and throws in
        // the same case.
        return autopayDiscountModel.prepayPageModel?.analyticsData
    }

    override fun getLayout(): Int {
        return R.layout.prepay_recyclerview_container
    }

    override fun getPageType(): String {
        return autopayDiscountModel.prepayPageModel!!.pageType
    }

    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        val arguments = arguments
        if (arguments != null) {
            autopayDiscountModel = arguments.getParcelable("AutopayDiscountFragment")!!
        }
    }

    override fun injectFragment() {
        PrepayInjector.getComponent(context?.applicationContext).inject(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the page model is null, the header title is left as it was.
        autopayDiscountModel.prepayPageModel?.let {
            setHeaderTitle(it.screenHeading)
        }
        val recyclerView: MFRecyclerView = requireView().findViewById(R.id.prepayRecyclerView)
        recyclerView.setHasFixedSize(true)
        val divider = ResourceUtils.getDrawable(
            activity as Context, R.drawable.mf_recycler_view_divider
        )
        recyclerView.addItemDecoration(
            MFDividerItemDecoration(
                activity, divider, LinearLayoutManager.VERTICAL
            )
        )
        // Both the divider and the spacing decoration apply, in the order they are added.
        recyclerView.addItemDecoration(ItemSpacingDecoration())
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        recyclerView.adapter =
            PrepayAutopayAdapter(autopayDiscountModel, prepayAutopayDiscountPresenter)
    }

}
