/*
 * Shows the details of one order: header title, order number, location code, order date, up to two
 * action buttons, a shipment list and a payment list. All of it comes from a
 * ViewOrderRdDetailsModel that create stores in the arguments and loadFragmentArguments reads
 * back. initFragment binds every view from that model in one pass. Button clicks come back to
 * onClick, which passes the matching button-map entry to the injected ViewOrderDetailsPresenter.
 * The same presenter is also handed to the shipment and payment adapters, and the keys
 * "PrimaryButton" and "SecondaryButton" tie each visible button to the action it runs.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailsModel
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter
import javax.inject.Inject

class ViewOrderRdDetailsFragment : BaseFragment(), View.OnClickListener {
    private var primaryButton: RoundRectButton? = null
    private var secondaryButton: RoundRectButton? = null
    private var headerView: MFHeaderView? = null
    private var shipmentList: RecyclerView? = null
    private var paymentSectionList: RecyclerView? = null
    /**
     * Set only by loadFragmentArguments; both view binding and the button actions read from it.
     */
    private var orderDetails: ViewOrderRdDetailsModel? = null
    private var orderIdText: MFTextView? = null
    private var orderStatusText: MFTextView? = null
    private var locationCodeText: MFTextView? = null
    private var paymentHeading: MFTextView? = null

    /**
     * Filled by injectFragment from the application's dependency graph; while it is null, the
     * adapters receive null and button clicks run nothing.
     */
    @JvmField
    @Inject
    var presenter: ViewOrderDetailsPresenter? = null

    companion object {
        /**
         * The key "BASE_FRAGMENT" must match the one loadFragmentArguments reads.
         */
        fun create(orderDetails: BaseResponse): BaseFragment {
            val fragment = ViewOrderRdDetailsFragment()
            val bundle: Bundle = Bundle()
            bundle.putParcelable("BASE_FRAGMENT", orderDetails)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return AppResources10.Layout2.fragment_vieworder_rd_details_fragment
    }

    override fun getPageType(): String? {
        return orderDetails?.pagetype
    }

    override fun loadFragmentArguments() {
        val bundle: Bundle? = arguments

        if (bundle != null) {
            // A missing bundle or entry leaves orderDetails null, which blanks every bound text
            // and keeps both buttons hidden.
            orderDetails = bundle.getParcelable("BASE_FRAGMENT")
        }
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        headerView = rootView?.findViewById(AppResources10.Id.headerContainer)
        headerView?.title?.text = orderDetails?.pageModel?.title
        orderIdText = rootView?.findViewById(AppResources10.Id.tv_order_id)
        orderIdText?.text = orderDetails?.pageModel?.orderNumber
        locationCodeText = rootView?.findViewById(AppResources10.Id.tv_location_code)
        locationCodeText?.text = orderDetails?.pageModel?.locationCode
        orderStatusText = rootView?.findViewById(AppResources10.Id.tv_order_status)
        orderStatusText?.text = orderDetails?.pageModel?.orderDate
        shipmentList = rootView?.findViewById(AppResources10.Id.rv_order_shipments)
        primaryButton = rootView?.findViewById(AppResources10.Id.btn_right)
        // Each button starts hidden and is shown, titled and wired only when the map holds its
        // key. For example, a map with only "SecondaryButton" leaves btn_right hidden and btn_left
        // visible. A key mapped to null counts as absent.
        primaryButton?.visibility = View.GONE
        val buttonMap = orderDetails?.pageModel?.buttonMap
        if (buttonMap?.get("PrimaryButton") != null) {
            primaryButton?.visibility = View.VISIBLE
            // Indexing buttonMap directly compiles here because the null check above could only
            // pass with a non-null map.
            primaryButton?.text = buttonMap["PrimaryButton"]?.title
            primaryButton?.setOnClickListener(this)
        }
        secondaryButton = rootView?.findViewById(AppResources10.Id.btn_left)
        secondaryButton?.visibility = View.GONE
        if (buttonMap?.get("SecondaryButton") != null) {
            secondaryButton?.visibility = View.VISIBLE
            secondaryButton?.text = buttonMap["SecondaryButton"]?.title
            secondaryButton?.setOnClickListener(this)
        }
        // The shipment list stays hidden only when shipmentSections is null; any non-null list,
        // even an empty one, makes it visible.
        shipmentList?.visibility = View.GONE
        shipmentList?.layoutManager = LinearLayoutManager(context)
        val shipmentsList = orderDetails?.pageModel?.shipmentSections
        shipmentsList?.let {
            shipmentList?.visibility = View.VISIBLE
            shipmentList?.adapter = ShipmentAdapter(it, presenter, orderDetails?.pageModel?.splitOrder)
        }
        paymentHeading = rootView?.findViewById(AppResources10.Id.tv_payment_section_heading)
        paymentHeading?.text = orderDetails?.pageModel?.paymentSection?.title
        paymentSectionList = rootView?.findViewById(AppResources10.Id.rv_payment_section_list)
        paymentSectionList?.isNestedScrollingEnabled = false
        paymentSectionList?.layoutManager = LinearLayoutManager(context)
        // Unlike the shipment list, the payment list always gets an adapter, even when
        // paymentSection or its rowValues is null, so PaymentRowAdapter2 receives that null.
        paymentSectionList?.adapter = PaymentRowAdapter2(orderDetails?.pageModel?.paymentSection?.rowValues, presenter)
    }

    /**
     * A click on primaryButton or secondaryButton runs its action. Nothing happens when presenter is null.
     */
    override fun onClick(v: View?) {
        // The two checks are separate ifs that compare the clicked view with those bound in
        // initFragment, so a click from any other view runs nothing.
        if (v == primaryButton) {
            // The action is looked up in the model at click time rather than captured when the
            // button was bound.
            presenter?.executeAction(orderDetails?.pageModel?.buttonMap?.get("PrimaryButton"))
        }
        if (v == secondaryButton) {
            presenter?.let {
                val buttonMap = orderDetails?.pageModel?.buttonMap
                val pageAction = buttonMap?.get("SecondaryButton")
                it.executeAction(pageAction)
            }
        }
    }

}
