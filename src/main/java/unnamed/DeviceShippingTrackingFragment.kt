/*
 * Shows a shipping and tracking screen built from a response passed in the fragment arguments.
 * newInstance stores the response under "BASE_FRAGMENT", and loadFragmentArguments reads it back
 * into detailsModel. initFragment then uses the page model to set the header title, show up to two
 * buttons from its button map, and list rows through PaymentRowAdapter. The presenter handles
 * primary-button clicks and is also handed to the adapter. initFragment reads detailsModel, so it
 * relies on loadFragmentArguments having run first.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.toolbox.ImageLoader
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.vieworders.ViewDeviceRdDetailsModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewDeviceRdDetailsPageModel
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter

class DeviceShippingTrackingFragment : BaseFragment() {
    @JvmField
    var presenter: ViewOrderDetailsPresenter? = null

    /**
     * Stays null when no arguments bundle is set. Every read is null-safe, so the screen then
     * shows no title and no buttons.
     */
    private var detailsModel: ViewDeviceRdDetailsModel? = null

    private var imageLoader: ImageLoader? = null

    private var primaryButton: RoundRectButton? = null

    private var secondaryButton: RoundRectButton? = null

    /**
     * Readable from outside, but set only in initFragment from detailsModel's page model.
     */
    var pageModel: ViewDeviceRdDetailsPageModel? = null
        private set

    /**
     * Null until loadFragmentArguments has filled detailsModel.
     */
    override fun getPageType(): String? {
        return detailsModel?.pageKind
    }

    override fun getLayout(): Int {
        return R.layout.fragment_shipping_and_tracking
    }

    override fun loadFragmentArguments() {
        val bundle = arguments
        if (null != bundle) {
            // The stored value must be a ViewDeviceRdDetailsModel. Any other BaseResponse fails
            // the cast into detailsModel.
            detailsModel = bundle.getParcelable("BASE_FRAGMENT")
        }
    }

    override fun injectFragment() {
        // With no attached context, a null application context is passed to dependencyGraphOf.
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    private var headerView: MFHeaderView? = null
    private var shipmentsRecycler: RecyclerView? = null

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        pageModel = detailsModel?.pageModel
        imageLoader = ImageLoaderProvider.getInstance(context).imageLoader
        primaryButton = rootView?.findViewById(R.id.btn_right)
        secondaryButton = rootView?.findViewById(R.id.btn_left)
        // Hidden first, so a missing "SecondaryButton" entry leaves it hidden. The secondary
        // button gets a title here but no click listener.
        secondaryButton?.visibility = View.GONE
        if (pageModel?.buttonMap?.get("SecondaryButton") != null) {
            secondaryButton?.visibility = View.VISIBLE
            secondaryButton?.text = pageModel?.buttonMap?.get("SecondaryButton")?.title
        }
        primaryButton?.visibility = View.GONE
        // Shown only when the map has a "PrimaryButton" entry. State 2 is set when that action is
        // active, otherwise state 3.
        pageModel?.buttonMap?.get("PrimaryButton")?.let { button ->
            primaryButton?.visibility = View.VISIBLE
            primaryButton?.setButtonState(if (button.isActive) 2 else 3)
            primaryButton?.text = button.title
            primaryButton?.setOnClickListener {
                // Looks the action up again at click time rather than using button, so it reads
                // the map as it stands then. A null presenter makes the click do nothing.
                presenter?.executeAction(pageModel?.buttonMap?.get("PrimaryButton"))
            }
        }

        headerView = rootView?.findViewById(R.id.headerContainer)
        headerView?.title?.text = detailsModel?.pageModel?.title
        shipmentsRecycler = rootView?.findViewById(R.id.rv_device_section_list)
        // Turning nested scrolling off lets an enclosing scroll container handle the scrolling.
        shipmentsRecycler?.isNestedScrollingEnabled = false
        shipmentsRecycler?.layoutManager = LinearLayoutManager(context)
        // Only the first shipment's rows are listed. A null or empty list gives a null row list.
        shipmentsRecycler?.adapter = PaymentRowAdapter(
            detailsModel?.pageModel?.shipments?.firstOrNull()?.rowValues, presenter
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Wraps the response in the arguments bundle under the key that loadFragmentArguments
         * reads, so the screen gets its data once it is created.
         */
        fun newInstance(orderDetails: BaseResponse): BaseFragment {
            val frag = DeviceShippingTrackingFragment()
            val args = Bundle()
            args.putParcelable("BASE_FRAGMENT", orderDetails)
            frag.arguments = args
            return frag
        }
    }
}
