/*
 * Shows one detail spec page for an order. create stores a BaseResponse in the fragment arguments
 * under "BASE_FRAGMENT", and loadFragmentArguments reads it back into model. initFragment then
 * sets the header title and fills a vertical list from that model. getPageType reports the model's
 * pageKind, so it is null until the arguments have been loaded.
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
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailedSpecModel
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter
import javax.inject.Inject

class ViewOrderRdDetailedSpecFragment : BaseFragment() {
    /**
     * Set only by loadFragmentArguments; if the bundle or its entry is missing it stays null, and
     * every later safe-call read then yields null.
     */
    private var model: ViewOrderRdDetailedSpecModel? = null
    private var headerView: MFHeaderView? = null
    private var sectionList: RecyclerView? = null
    @JvmField
    @Inject
    var presenter: ViewOrdersPresenter? = null


    override fun getLayout(): Int {
        return AppResources10.Layout2.fragment_view_orders_detailed_spec
    }

    override fun loadFragmentArguments() {

        val bundle: Bundle? = arguments
        if (bundle != null) {
            // The key must match the one create writes, or nothing is restored.
            model = bundle.getParcelable("BASE_FRAGMENT")
        }
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    override fun getPageType(): String? {
        return model?.pageKind
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        headerView = rootView?.findViewById(AppResources10.Id.headerContainer)
        headerView?.title?.text = model?.pageModel?.title
        sectionList = rootView?.findViewById(AppResources10.Id.rv_detailed_spec_section_list)
        // Turning off nested scrolling stops the list from sending nested scroll events to a
        // scrolling parent.
        sectionList?.isNestedScrollingEnabled = false
        sectionList?.layoutManager = LinearLayoutManager(context)
        // Only the first section's rows are shown
        model?.pageModel?.detailedSpecSectionsModel?.let{
            // A null or empty section list leaves the RecyclerView with no adapter at all, so
            // nothing is drawn and indexing [0] is never reached.
            if(it.size > 0){
                sectionList?.adapter = SpecAdapter(it[0].rows)
             }
        }
    }

    companion object {
        /**
         * Takes any BaseResponse, but loadFragmentArguments expects it to be a
         * ViewOrderRdDetailedSpecModel.
         */
        fun create(viewOrdersRdDetailedSpecModel: BaseResponse): BaseFragment {
            val fragment = ViewOrderRdDetailedSpecFragment()
            val bundle: Bundle  = Bundle()
            bundle.putParcelable("BASE_FRAGMENT",viewOrdersRdDetailedSpecModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
