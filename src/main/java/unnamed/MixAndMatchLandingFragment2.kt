/*
 * Shows a mix-and-match landing page as a vertical list. initViews finds the list view and gives
 * it a linear layout manager. bindPageModel then casts the page model, builds an adapter from its
 * line items and attaches it to that list, and keeps the bottom promo in a field. The fragment
 * passes itself to the adapter as the link listener, and onLinkClicked forwards each action to
 * handleAction.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.SetupPageModel
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchBottomPromoModel
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLandingPageModel

class MixAndMatchLandingFragment2 : BaseSetupFragment(), MobileFirstImageUtils.OnLinkClickListener {

    private var recyclerView: MFRecyclerView? = null
    private var bottomPromoModel: MixAndMatchBottomPromoModel? = null
    private var adapter: MixAndMatchAdapter? = null
    private val TAG = MixAndMatchLandingFragment2::class.java.simpleName

    override fun getLayout(): Int = AppResources10.Layout2.setup_plan_mix_match_landing

    override fun initViews(v: View) {
        super.initViews(v)
        recyclerView = v.findViewById(AppResources10.Id.planList)
        val layoutManager = LinearLayoutManager(context)
        recyclerView?.setLayoutManager(layoutManager)
    }

    override fun <PageData : SetupPageModel> bindPageModel(pageModel: PageData?) {
        pageModel?.let {
            // The cast throws ClassCastException if a non-null page model of any other type
            // arrives.
            val model = pageModel as MixAndMatchLandingPageModel
            // If lineItems is null the adapter becomes null, and the next line then removes any
            // adapter the list already had.
            adapter = model.lineItems?.let {
                MixAndMatchAdapter(it, this, activity?.baseContext)
            }
            recyclerView?.adapter = adapter

            val planInformation = model.bottomPromo
            bottomPromoModel = planInformation
        }
    }

    override fun onLinkClicked(action: Action) {
        handleAction(action)
    }

    /**
     * Returns null for every page type, so this page supplies no request parameters.
     */
    override fun <T> getRequestParams(pageType: String): T? {
        return null
    }

    companion object {
        @JvmStatic
        fun newInstance(response: BaseResponse): MixAndMatchLandingFragment2 {
            val fragment = MixAndMatchLandingFragment2()
            val args = Bundle()
            // The cast throws if the response is not Parcelable; the key must match the one the
            // base class reads the screen info from.
            args.putParcelable("BUNDLE_SCREEN_INFO", response as Parcelable)
            fragment.arguments = args
            return fragment
        }
    }
}
