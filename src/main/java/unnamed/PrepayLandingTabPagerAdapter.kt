/*
 * Pager adapter for the data hub landing tabs. Each tab's page type from items is looked up in the
 * tab model's resources map, and the type of the response found there decides which fragment to
 * build. When the page type has no entry, resolveResponse substitutes an international tab
 * response or the no-history page. setTabModel swaps the map, and because getItemPosition reports
 * every page as changed, all pages are rebuilt from the new data.
 */
package unnamed

import androidx.fragment.app.FragmentStatePagerAdapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cybemex.mobilefirst.commons.models.sitecatalyst.OpenPageActionWithAnalyticsData
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubDetailsModel
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubErrorModel
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubHistoryModel
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubLandingTabModel
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubNoHistoryModel
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubOverviewModel
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataInternationPlanModel
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationModel

/**
 * The tab count comes from items, which is fixed at construction. setTabModel replaces only
 * tabModel.
 */
class PrepayLandingTabPagerAdapter(child: FragmentManager, private var items: List<OpenPageActionWithAnalyticsData>, private var tabModel: PrepayDataHubLandingTabModel) : FragmentStatePagerAdapter(child) {

    override fun getItemPosition(item: Any): Int {
        // POSITION_NONE: every page is rebuilt when the data set changes
        return -2
    }

    override fun getItem(position: Int): Fragment {
        var fragment: BaseFragment
        val pageType = items[position].pageType
        var response: BaseResponse? = tabModel.resources[pageType]


        // When an "intlTabWithActivityPR" response exists, "intlDataDetailsPR" goes straight to
        // the international plan fragment built from that response, whatever its own entry holds.
        if (pageType.equals("intlDataDetailsPR") && tabModel.resources["intlTabWithActivityPR"] != null) {
            return PrepayDataInternationPlanFragment.newInstance(tabModel.resources["intlTabWithActivityPR"] as Parcelable)
        }

        response = resolveResponse(pageType, response)
        // For example, the page type "intlDataDetailsPR" keeps its own key. Any other page type
        // that resolves to an international plan model reads the "intlTabWithActivityPR" entry
        // instead.
        val intlPageType = if (pageType.equals("intlDataDetailsPR")) pageType else "intlTabWithActivityPR"

        // Overview and error pages re-read resources by the original page type. Details, history
        // and no-history pages receive the resolved response. A confirmation model always shows
        // the "intlTabNoActivityPR" entry.
        if (response is PrepayDataHubOverviewModel) {
            fragment = PrepayDataHubOverviewFragment.newInstance(tabModel.resources[pageType] as Parcelable)
        } else if (response is PrepayDataHubErrorModel) {
            fragment = MFErrorFragment.newInstance(tabModel.resources[pageType] as BaseResponse)
        } else if (response is PrepayDataHubDetailsModel) {
            fragment = PrepayDataOverviewFragment.newInstance(response as Parcelable)
        } else if (response is PrepayConfirmationModel) {
            fragment = PrepayConfirmationFragment2.newInstance(tabModel.resources["intlTabNoActivityPR"] as Parcelable)
        } else if (response is PrepayDataInternationPlanModel) {
            fragment = PrepayDataInternationPlanFragment.newInstance(tabModel.resources[intlPageType] as Parcelable)
        } else if (response is PrepayDataHubHistoryModel) {
            fragment = PrepayDataHubHistoryFragment.newInstance(response as Parcelable)
        } else if (response is PrepayDataHubNoHistoryModel) {
            fragment = PrepayDataHubNoHistoryFragment.newInstance(response as Parcelable)
        } else {
            fragment = DefaultFragment.newInstance()
        }

        return fragment
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Returning null gives the fragment manager no adapter state to restore.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    fun setTabModel(model: PrepayDataHubLandingTabModel) {
        this.tabModel = model
        notifyDataSetChanged()
    }

    private fun resolveResponse(pageType: String, response: BaseResponse?): BaseResponse? {
        var intlExtra: BaseResponse? = null
        // A present response is returned unchanged. Suppose instead a page type has no entry and
        // there is no "intlTabNoActivityPR" entry, but an "intlTabWithActivityPR" entry exists:
        // that entry is returned. If neither international key exists and tabName equals
        // "myDataNoHistoryPR" ignoring case, the entry under tabName is used. Otherwise the result
        // is null, and getItem falls through to DefaultFragment.
        if (response == null) {
            // fall back to the international tab responses, then to the no-history page
            intlExtra = if (tabModel.resources["intlTabNoActivityPR"] != null)
                tabModel.resources["intlTabNoActivityPR"]
            else
                null

            if (intlExtra == null && tabModel.resources["intlTabWithActivityPR"] != null) {
                intlExtra = tabModel.resources["intlTabWithActivityPR"]
            }
            if (intlExtra == null && "myDataNoHistoryPR".equals(tabModel.tabName, ignoreCase = true)) {
                intlExtra = tabModel.resources[tabModel.tabName]
            }

        }
        return if (response != null) response else if (intlExtra != null) intlExtra else null
    }
}
