/*
 * Shows the setup error screen from the setup_error_fragment layout, built by newInstance with its
 * screen response stored in the arguments. For analytics it prefers the page analytics data of the
 * inherited responseModel and otherwise uses the superclass's map.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.cybemex.mobilefirst.core.models.BaseResponse

class SetupErrorFragment : PresenterFragment() {


    public override fun getLayout(): Int {
        return R.layout.setup_error_fragment
    }


    override fun initViews(rootView: View) {
        super.initViews(rootView)



    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * When page analyticsData is present, its entries are copied into a new map and returned, so
     * {a:1} yields a fresh {a:1}. When responseModel, its page or that data is null, the
     * superclass result is returned instead.
     */
    override fun getAnalyticsInfo(): HashMap<String, Any> {
        var analyticsInfo = HashMap<String, Any>()

        if (responseModel != null) {
            if (this.responseModel?.page?.analyticsData != null) {
                analyticsInfo.putAll(this.responseModel?.page?.analyticsData!!)
                return analyticsInfo
            }
        }

        return super.getAnalyticsInfo()

    }

    /**
     * Delegates to getAnalyticsInfo, so both analytics hooks report the same map.
     */
    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        return getAnalyticsInfo()
    }

    companion object {

        /**
         * The key "BUNDLE_SCREEN_INFO" must match the key used wherever these arguments are read
         * back.
         */
        fun newInstance(screenData: BaseResponse): SetupErrorFragment {
            val fragment = SetupErrorFragment()
            val args = Bundle()
            args.putParcelable("BUNDLE_SCREEN_INFO", screenData)
            fragment.arguments = args
            return fragment


        }
    }


}
