/*
 * Lists the apps tied to the add-ons, from a ManageAppsModel passed as a Parcelable in the
 * arguments bundle under the class simple name. initFragment finds the views, then shows the
 * model's title and message in the header. It wires the right button to the "PrimaryButton" entry
 * of the model's button action map and fills a recycler view through a ManageAppsAdapter that
 * calls back into this fragment. Item clicks, link clicks and a non-back primary button all end in
 * presenter.executeAction. Only a back page type is handled locally, by onBackPressed.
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
import com.cybemex.mobilefirst.addons.models.ManageAppsModel
import com.cybemex.mobilefirst.addons.models.RLineItemModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import javax.inject.Inject

class ManageAppsFragment : BaseAddOnsFragment(), AddOnLinkListener {

    companion object {
        fun newInstance(baseresponse: BaseResponse): ManageAppsFragment {
            val fr = ManageAppsFragment()
            val args = Bundle()
            args.putParcelable(fr.TAG, baseresponse as Parcelable)
            fr.arguments = args
            return fr
        }
    }

    @Inject
    @JvmField
    var presenter: AddOnsCategoryPresenter? = null
    private var recyclerView: MFRecyclerView? = null
    private var headerView: MFHeaderView? = null
    private var leftButton: RoundRectButton? = null
    private var rightButton: RoundRectButton? = null
    var manageAppsModel: ManageAppsModel? = null
        private set
    /**
     * Both values are compared with the button action's pageType, ignoring case, to decide whether
     * the primary button simply goes back.
     */
    val BACK_BUTTON = "backButton"
    val BACK = "back"

    val TAG: String = ManageAppsFragment::class.java.simpleName

    override fun getAnalyticsData(): Map<String, String>? = manageAppsModel?.analyticsData

    override fun getLayout(): Int  = R.layout.manage_apps_layout

    /**
     * With no model or no pageType this returns an empty page type.
     */
    override fun getPageType(): String = manageAppsModel?.pageType ?: ""

    override fun loadFragmentArguments() {
        manageAppsModel = arguments!!.getParcelable(TAG)
    }

    override fun injectFragment() {
        PanelInjectorLocator.getInjector(context!!.applicationContext).inject(this)
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        initViews(rootView)
        setupHeader()
        setupButtons()
        setupRecyclerView()
    }

    /**
     * Only the line's urlAction is run. A line without one, or a fragment whose presenter was not
     * injected, ignores the click.
     */
    override fun onItemClicked(item: RLineItemModel) {
        val linesListModel = item as AddonLinesListModel
        val action = linesListModel.urlAction
        action?.let { presenter?.executeAction(it) }


    }

    /**
     * With no addon lines, the method returns before a layout manager or adapter is set. The
     * adapter is built only while a context exists. Without a context, null is assigned as the
     * adapter and setItems is skipped.
     */
    private fun setupRecyclerView() {
        if (manageAppsModel?.addonLines == null)
            return
        recyclerView?.layoutManager = LinearLayoutManager(context)
        val adapter = context?.let {
            ManageAppsAdapter(it).apply {
                setItemClickListener(this@ManageAppsFragment)
            }
        }.also {
            it?.setItems(manageAppsModel?.addonLines as ArrayList<AddonLinesListModel>)
        }
        recyclerView?.adapter = adapter
    }

    private fun setupHeader() {
        headerView?.setTitle(manageAppsModel?.title)
        headerView?.setMessage(manageAppsModel?.message)
    }

    /**
     * The action is looked up again when the button is clicked rather than captured here, so the
     * click uses whatever the map holds at that moment. For example, a pageType of "BACK" or
     * "backButton" calls onBackPressed. Any other pageType, null included, is passed to the
     * presenter.
     */
    private fun setupButtons() {
        if (manageAppsModel?.buttonActionMap?.get("PrimaryButton") != null) {
            rightButton?.text = manageAppsModel?.buttonActionMap?.get("PrimaryButton")?.title
            rightButton?.setOnClickListener {
                val currentAction = manageAppsModel?.buttonActionMap?.get("PrimaryButton")
                when {
                    BACK_BUTTON.equals(currentAction?.pageType, true) || BACK.equals(currentAction?.pageType, true) -> onBackPressed()
                    else -> presenter?.executeAction(currentAction)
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

    override fun onLinkClicked(openURLAction: Action) {
        presenter?.executeAction(openURLAction)
    }

    override fun onSelectionChanged(position: Int, checked: Boolean) {
        //not used
    }

}
