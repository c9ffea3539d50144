/*
 * Shows an intercept page with a list of rows, up to two buttons and a footer disclaimer, all
 * built from an InterceptWithListItemModel. newInstance stores the response under "BASE_FRAGMENT",
 * and loadFragmentArguments reads it back into pageModel. initFragment then looks up the views,
 * attaches the RowItemAdapter and fills the buttons and disclaimer from that model. A row tap
 * comes back through onActionSelected, which attaches link-name analytics to the action before
 * handing it to handleAction.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFDividerItemDecoration
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.template.InterceptWithListItemModel

class InterceptWithListFragment : ActionFragment(), RowItemAdapter.OnItemActionListener {

    private var recyclerView: MFRecyclerView? = null
    private var secondaryButton: RoundRectButton? = null
    private var primaryButton: RoundRectButton? = null
    private var disclaimerView: MFTextView? = null
    private var pageModel: InterceptWithListItemModel? = null

    override fun loadFragmentArguments() {
        // If the key is missing, pageModel stays null: both buttons and the disclaimer are hidden,
        // and the adapter gets a null list. A value of another type makes the cast throw.
        var temp = arguments?.get("BASE_FRAGMENT")
        if (temp!= null) {
            pageModel=temp as InterceptWithListItemModel
        }
    }

    override fun getLayout(): Int {
        return AppResources10.Layout2.intercept_with_list_item
    }


    override fun getPageType(): String? {
        return pageModel?.pageType
    }

    /**
     * initViews must run first, because setupButtons and updateDisclaimer only touch the view
     * fields it assigns.
     */
    override fun initFragment(rootView: View?) {
        // Initialize views
        initViews(rootView)

        // Initialize buttons
        setupButtons()

        // Initialize disclaimer
        updateDisclaimer()
    }

    private fun updateDisclaimer() {
        // Set the disclaimer text
        if (!TextUtils.isEmpty(pageModel?.footerText)) {
            disclaimerView?.setText(pageModel?.footerText)
            disclaimerView?.visibility = View.VISIBLE
        } else {
            // A null or empty footer text hides the disclaimer entirely.
            disclaimerView?.visibility = View.GONE
        }
    }

    private fun initViews(rootView: View?) {
        // Initialize recyclerView
        recyclerView = rootView?.findViewById(AppResources10.Id.deviceList)
        secondaryButton = rootView?.findViewById(AppResources10.Id.btn_left)
        primaryButton = rootView?.findViewById(AppResources10.Id.btn_right)
        disclaimerView = rootView?.findViewById(AppResources10.Id.disclaimer)

        // Setup the recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(context)


        // Set item decorator for divider
        val itemDecorator = MFDividerItemDecoration(
                context,
                context?.resources?.getDrawable(AppResources10.DrawableIds.mf_recycler_view_divider, null),
                0
        )
        recyclerView?.setItemDecorator(itemDecorator)
        // Setup the list adapter
        val adapter = RowItemAdapter(pageModel?.itemList)
        // The adapter reports row selections back to onActionSelected.
        adapter.actionListener = this
        recyclerView?.adapter = adapter
    }

    private fun setupButtons() {
        // Primary button
        pageModel?.actionMap?.get("PrimaryButton")?.let { action ->
            primaryButton?.visibility = View.VISIBLE
            primaryButton?.text = action.title
            primaryButton?.setOnClickListener { handleAction(action) }
        } ?: run {
            primaryButton?.visibility = View.GONE
        }

        // Secondary button
        pageModel?.actionMap?.get("SecondaryButton")?.let { action ->
            secondaryButton?.visibility = View.VISIBLE
            secondaryButton?.text = action.title
            secondaryButton?.setOnClickListener { handleAction(action) }
        } ?: run {
            secondaryButton?.visibility = View.GONE
        }
    }

    override fun getAnalyticsInfo(): HashMap<String, String>? {
        return pageModel?.extras
    }

    /**
     * A null link name becomes "".
     */
    override fun onActionSelected(action: Action?, leaveBehindLinkName: String?) {
        trackAction15(action, leaveBehindLinkName.orEmpty())
        handleAction(action)
    }

    /**
     * This builds a two-entry map and replaces the action's whole logMap. For example, page "Home"
     * and link "Upgrade" give linkName "Upgrade" and pageLinkName "Home|Upgrade". With a null
     * action, the map is built but discarded.
     */
    fun trackAction15(action: Action?, linkName : String) {
        var logMap = HashMap<String, String>()
        logMap.put("vzdl.page.linkName", linkName)
        logMap.put("vzdl.page.pageLinkName", analyticsUtil.getCurrentPageName() + "|" + linkName)
        action?.logMap = logMap
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The response must implement Parcelable or the cast throws. It is stored under the same
         * key that loadFragmentArguments reads.
         */
        fun newInstance(response: BaseResponse): InterceptWithListFragment {
            return InterceptWithListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BASE_FRAGMENT", response as Parcelable)
                }
            }
        }
    }

}
