/*
 * Shows pickup information for an order. create stores a BaseResponse in the arguments under
 * "BASE_FRAGMENT", and loadFragmentArguments restores it as a
 * ViewOrdersRdISPUPickupInformationModel. initFragment then sets the header title and gives the
 * model's sections to a vertical list. The list's adapter also receives the injected
 * ViewOrdersPresenter and this fragment's child fragment manager.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdISPUPickupInformationModel
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter
import com.cybemex.mobilefirst.setup.views.adapters.vieworders.ViewOrdersRdISPUPickupDetailsAdapter
import javax.inject.Inject

class ViewOrdersRdIspuPickupInformationFragment : BaseFragment() {
    private var pickupInfoModel: ViewOrdersRdISPUPickupInformationModel? = null
    private var headerView: MFHeaderView? = null
    private var pickupSectionList: RecyclerView? = null
    @JvmField
    @Inject
    var presenter: ViewOrdersPresenter? = null
    private val DELAY_MILLIS = 1

    override fun getLayout(): Int {
        return AppResources10.Layout2.fragment_view_orders_ispu_pickup_information
    }

    override fun loadFragmentArguments() {

        val bundle: Bundle? = arguments
        if (bundle != null) {
            // A missing bundle or entry leaves pickupInfoModel null, so the title is cleared and
            // the adapter gets null sections.
            pickupInfoModel = bundle.getParcelable("BASE_FRAGMENT")
        }
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    override fun getPageType(): String? {
        return pickupInfoModel?.pagetype
    }

    /**
     * Must run after loadFragmentArguments has set pickupInfoModel, or the title and sections read
     * here are null.
     */
    override fun initFragment(rootView: View?) {

        super.initFragment(rootView)
        headerView = rootView?.findViewById(AppResources10.Id.headerContainer)
        headerView?.title?.text = pickupInfoModel?.pageModel?.title
        pickupSectionList = rootView?.findViewById(AppResources10.Id.rv_pickup_section_list)
        pickupSectionList?.isNestedScrollingEnabled = false
        pickupSectionList?.layoutManager = LinearLayoutManager(context)
        // The sections and presenter are passed on even when they are null. childFragmentManager
        // is this fragment's own manager, so any fragments it holds are scoped to this fragment
        // rather than to the activity.
        pickupSectionList?.adapter = ViewOrdersRdISPUPickupDetailsAdapter(pickupInfoModel?.pageModel?.sections,presenter,childFragmentManager)
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onStop() {
        super.onStop()

    }

    companion object {
        /**
         * Accepts any BaseResponse, but loadFragmentArguments expects it to be a
         * ViewOrdersRdISPUPickupInformationModel.
         */
        fun create(viewOrdersRdModel: BaseResponse): BaseFragment {
            val fragment = ViewOrdersRdIspuPickupInformationFragment()
            val bundle: Bundle  = Bundle()
            bundle.putParcelable("BASE_FRAGMENT",viewOrdersRdModel)
            fragment.arguments = bundle
            return fragment
        }

    }


}
