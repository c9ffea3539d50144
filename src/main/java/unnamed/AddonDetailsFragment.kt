/*
 * Shows the details of one add-on and the lines it applies to. newInstance stores the model as a
 * Parcelable in the arguments bundle under the class simple name, and loadFragmentArguments reads
 * it back from there. initFragment finds the views, sets the header title, configures the right
 * button from the model's primary action, and fills a recycler view whose adapter reports item
 * clicks back to this fragment. A clicked line that has a primary action is handed to the injected
 * presenter together with the line's mdn.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.BasicAddonDetailsModel
import com.cybemex.mobilefirst.addons.models.RLineItemModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.core.models.BaseResponse
import javax.inject.Inject

class AddonDetailsFragment : BaseAddOnsFragment() , ItemClickListener {

    companion object {

        /**
         * The key is the new instance's TAG, the same key loadFragmentArguments reads. A fragment
         * built any other way has no model to load, and the non-null assertion on arguments then
         * throws.
         */
        fun newInstance(baseresponse: BaseResponse): AddonDetailsFragment {
            val fr = AddonDetailsFragment ()
            val args = Bundle()
            args.putParcelable(fr.TAG, baseresponse as Parcelable)
            fr.arguments = args

            return fr
        }
    }

    @Inject @JvmField var presenter: AddOnsCategoryPresenter? = null

    private var recyclerView: MFRecyclerView? = null

    var addonDetails: BasicAddonDetailsModel? = null
        private set
    private var headerView: MFHeaderView? = null
    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null

    val TAG: String = AddonDetailsFragment::class.java.simpleName

    override fun getAnalyticsData(): Map<String, String>? = addonDetails?.analyticsData

    override fun getLayout(): Int  = R.layout.addon_include_details_fragment

    /**
     * With no model or no pageType this returns an empty page type.
     */
    override fun getPageType(): String = addonDetails?.pageType ?: ""

    override fun loadFragmentArguments() {
        addonDetails = arguments!!.getParcelable(TAG)
    }

    override fun injectFragment() {
        PanelInjectorLocator.getInjector(context!!.applicationContext).inject(this)
    }

    /**
     * initViews must run first because each setup step only writes to the view fields it fills. If
     * rootView is null, every field stays null and the safe calls turn the setup steps into
     * no-ops.
     */
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        initViews(rootView)
        setupHeader()
        setupButtons()
        setupRecyclerView()
    }

    /**
     * A click does nothing when the line has no primary action or the presenter has not been
     * injected. The cast relies on the adapter passing only AddonLinesListModel items.
     */
    override fun onItemClicked(item: RLineItemModel) {
        val linesListModel = item as AddonLinesListModel
        if (linesListModel.primaryAction != null) {
            presenter?.let {
                val strPhoneNumber = linesListModel.mdn as String
                it.requestForMdnOnly(linesListModel.primaryAction, strPhoneNumber)
            }
        }

    }

    private fun setupRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        val adapter = BasicAddonDetailsAdapter(this@AddonDetailsFragment.context!!)
        adapter.setItemClickListener(this@AddonDetailsFragment)

        adapter.setItems(addonDetails?.addonLineDetails?.addonLines as ArrayList<AddonLinesListModel>)
        recyclerView?.adapter = adapter
    }

    private fun setupHeader() {
        headerView?.setTitle(addonDetails?.title)
        headerView?.message?.visibility = View.GONE
    }

    /**
     * The right button is shown only when the model has a primary action. Its click reacts only to
     * the page type "back" and does nothing for any other value. The left button is hidden in
     * every case.
     */
    private fun setupButtons() {
        if (addonDetails?.primaryAction != null) {
            rightButton?.text = addonDetails?.primaryAction!!.title
            rightButton?.setButtonState(2)
            rightButton?.setOnClickListener {
                val actionType: String? = addonDetails?.primaryAction?.pageType
                when (actionType) {
                    "back" -> onBackPressed()
                }
            }
        } else {
            rightButton?.visibility = View.GONE
        }
        leftButton?.visibility = View.GONE
    }

    private fun initViews(rootView: View?) {
        headerView = rootView?.findViewById(R.id.header_container)
        recyclerView = rootView?.findViewById(R.id.recyclerview)
        leftButton = rootView?.findViewById(R.id.btn_left)
        rightButton = rootView?.findViewById(R.id.btn_right)
    }

}
