/*
 * Shows a setup confirmation screen with a title, messages and an optional image. initViews looks
 * up the views once. bindPageData then casts the page model and copies its messages, title color
 * and image URL into those views, taking the title text from the base class's responseModel. On
 * the save-preferences confirmation page, Back runs the primary button's action instead of the
 * default back handling. newInstance packs the response into the arguments under the same key the
 * permissions list fragment uses.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.material.MaterialProgressBar
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.SetupPageModel
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel

class SetupConfirmationFragment : SetupBaseFragment() {
    private var titleView: MFTextView? = null
    private var message1View: MFTextView? = null
    private var message2View: MFTextView? = null
    private var message3View: MFTextView? = null
    private var imageView: ImageView? = null
    private var progressBar: MaterialProgressBar? = null

    private var pageModel: SetupConfirmationPageModel? = null

    override fun initViews(rootView: View?) {
        super.initViews(rootView)
        // These lookups leave the fields null when rootView is null; setImage later uses
        // imageView!!, which throws in that case.
        imageView = rootView?.findViewById(R.id.confirm_image)
        progressBar = rootView?.findViewById(R.id.progress)
        message1View = rootView?.findViewById(R.id.tv_message1)
        message2View = rootView?.findViewById(R.id.tv_message2)
        message3View = rootView?.findViewById(R.id.tv_message3)
        titleView = rootView?.findViewById(R.id.tv_title)

    }

    override fun getLayout(): Int {
        return R.layout.setup_confirmation_with_image
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this as SetupBaseFragment)
    }

    override fun <PageData : SetupPageModel> bindPageData(pageData: PageData?) {
        // Check if we were given a more specific class of page model
        pageModel = pageData as SetupConfirmationPageModel

        // Apply the information from the page model to the view
        message1View?.text = pageModel?.getMessage1()
        message2View?.text = pageModel?.getMessage2()
        // The title text comes from the base class's responseModel header, not from this page
        // model.
        titleView?.text = responseModel?.header2?.title
        ViewHelper2.setTextColorFromCode(titleView, pageModel?.getTitleColor())
        // The image and its progress bar are loaded only when the model has an image URL.
        pageModel?.getImageUrl()?.let {
            setImage(it)
        }
    }

    /**
     * The page type match ignores case; any other page type, or a null one, gets the base class's
     * back handling.
     */
    override fun onBackPressed() {
        // On the save preferences confirmation, back executes the primary button's action
        if (getPageType() != null && getPageType().equals("savePreferencesConfirmation", ignoreCase = true)) {
            // The action is looked up by the PrimaryButton key and run through the presenter.
            val doneAction = getButtonAction2("PrimaryButton")
            presenter.executeAction(doneAction)
        } else {
            super.onBackPressed()
        }
    }

    private fun setImage(imageUrl: String) {
        ImageLoadHelper.setImageWithProgress(imageView!!, imageUrl, progressBar)
    }

    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        val map = HashMap<String, Any>()
        // Copies the model's analytics data into a new map when present; otherwise the base
        // class's result is returned.
        if (pageModel != null) {
            val analyticsData = pageModel!!.getAnalyticsData()
            if (analyticsData != null) {
                map.putAll(analyticsData)
                return map
            }
        }
        return super.getAdditionalInfoForAnalytics()
    }

    override fun <T : Any> getRequestParams(pageType: String?): T? {
        // No request params for regular presentation
        return null
    }

    companion object {

        @JvmStatic
        fun newInstance(baseResponse: BaseResponse): SetupConfirmationFragment {
            val fragment = SetupConfirmationFragment()
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_SCREEN_INFO", baseResponse)
            fragment.arguments = bundle
            return fragment
        }
    }
}
