/*
 * Shows a setup page that lists permissions. bindPageData casts the page model and tracks a page
 * view when the model has a page type. It then sets the header and hands the permission list to a
 * PermissionListAdapter inside the LinearListView that initViews found. The header text is kept in
 * heading so onResume can apply it again 50 ms later. Pressing the primary button stores the
 * model's heading through the injected preferences object, then the base class handles the click.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cybemex.android.component.ui.linearlistview.LinearListView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.SetupPageModel
import com.cybemex.mobilefirst.setup.models.permissionlist.PermissionsListPageModel
import javax.inject.Inject

class PermissionsListFragment : SetupBaseFragment() {
    protected lateinit var linearListView: LinearListView

    @Inject @JvmField var sharedPreferencesUtil: AppPreferences? = null

    private var heading: String? = null
    /**
     * Kept as text and converted with toLong in onResume, which gives a 50 ms delay.
     */
    private val delayMillis  = "50"
    private var pageModel: PermissionsListPageModel? = null

    lateinit var itemModels: List<SerializableMarker>

    private var adapter: PermissionListAdapter? = null

    override fun getLayout(): Int {
        return R.layout.permissions_list
    }

    override fun injectFragment() {
        // Needs the fragment to be attached, since context!! throws otherwise.
        MobileFirstApplication.dependencyGraphOf(context!!.applicationContext).inject(this)
    }

    protected override fun <T : Any> getRequestParams(pageType: String): T? {
        // No request params for regular presentation
        return null
    }

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        linearListView = rootView.findViewById(R.id.permission_linearlist)
    }

    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        val map = HashMap<String, Any>()
        // Builds a new map on each call; it stays empty when there is no page model or the model
        // has no analytics data.
        if (pageModel != null && pageModel!!.analyticsData != null) {
            map.putAll(pageModel!!.analyticsData!!)
        }
        return map
    }

    override fun <PageData : SetupPageModel> bindPageData(pageData: PageData) {
        // Check if we were given a more specific class of page model
        pageModel = pageData as PermissionsListPageModel

        if (pageModel != null && pageModel!!.pageType != null) {
            // Track this new page view
            getAnalyticsUtil().trackPageView(pageModel!!.pageType, null)
        }

        if (pageModel!!.permissionList != null) {
            itemModels = pageModel!!.permissionList
        }

        setHeaderName(pageModel!!.getPageHeader())
        heading = pageModel!!.getPageHeader()

        // The host activity is cast to AppCompatActivity, so a host of another type makes this
        // line throw.
        adapter = PermissionListAdapter(itemModels, activity as AppCompatActivity?)
        linearListView.setAdapter(adapter)
    }


    override fun onPrimaryButtonClicked(view: View?) {

        // pageModel is dereferenced with !!, so a click expects bindPageData to have run; the
        // heading is saved before super handles the click.
        if (sharedPreferencesUtil != null && pageModel!!.heading != null) {
            sharedPreferencesUtil!!.savePermMdnHash(pageModel!!.heading)
        }

        super.onPrimaryButtonClicked(view)
    }


    override fun onResume() {
        super.onResume()
        // Re-applies the header saved in bindPageData 50 ms after resume; heading is still null if
        // no page data was bound.
        Handler().postDelayed({ setHeaderName(heading) }, delayMillis.toLong())
    }

    fun isCustomScreen(): Boolean {
        return true
    }

    companion object {
        fun newInstance(response: BaseResponse): PermissionsListFragment {
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_SCREEN_INFO", response)
            val fragment = PermissionsListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
