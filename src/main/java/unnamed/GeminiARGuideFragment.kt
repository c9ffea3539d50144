/*
 * Shows one slide of an AR guide, with a header, a title, a message and an image taken from a
 * GeminiARGuidePage. The companion factory stores the slide and page type in the arguments bundle.
 * loadFragmentArguments copies them into fields, and initFragment binds the views from those
 * fields. The arguments therefore have to be loaded before initFragment runs, or every text view
 * shows an empty string and no image loads.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.gemini.net.response.GeminiARGuidePage
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils

class GeminiARGuideFragment : FiveGSetupBaseFragment() {

    private var slide: GeminiARGuidePage? = null
    private var pageType:String? = null

    override fun loadFragmentArguments() {
        val args = arguments
        if (args != null) {
            slide = args.getParcelable("bundleSlide")
            // Bundle.getString with a default also returns "" when null was stored, so
            // newInstance(slide, null) ends up with pageType "" rather than null.
            pageType = args.getString("pageType", "")
        }
    }

    override fun initFragment(rootView: View) {
        initViews(rootView)
    }

    override fun getLayout(): Int {
        return AppResources13.Layout2.gemini_ar_guide_pageview
    }

    override fun getPageType(): String? {
        return pageType
    }

    private fun initViews(rootView: View?) {

        bindText(rootView)
        // rootView must be non-null and contain slideImageView, because the non-null cast throws
        // otherwise.
        val imageView = rootView?.findViewById<View>(AppResources13.Id.slideImageView) as ImageView

        loadImage(imageView)
    }

    private fun loadImage(imageView: ImageView) {
        val imageUrl = slide?.imageURL
        // A null or empty URL skips both loading and logging, so the view keeps whatever the
        // layout gives it.
        if (imageUrl.isNullOrEmpty()) {
            return
        }
        ImageViewUtils.setImageToImageView(imageView, imageUrl)
        // The width query is only appended in the log message; the URL handed to
        // setImageToImageView does not include it.
        FileLogger2.debug(TAG, " url " + imageUrl + CommonUtils.buildWidthQuery(context, 1.5f))
    }

    private fun bindText(rootView: View?) {
        if (rootView == null) {
            return
        }
        val title = rootView.findViewById<View>(AppResources13.Id.title) as MFTextView
        // A missing field is shown as an empty string, replacing any placeholder text from the
        // layout.
        title.setText(slide?.headerTitle?:"")

        val mTvTitle = rootView.findViewById<View>(AppResources13.Id.titleTextView) as MFTextView
        mTvTitle.setText(slide?.title?:"")

        val message = rootView.findViewById<View>(AppResources13.Id.messageTextView) as MFTextView
        message.setText(slide?.message?:"")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private  val TAG = GeminiARGuideFragment::class.java.simpleName
        fun newInstance(slide: GeminiARGuidePage?, pageType:String?): GeminiARGuideFragment {
            val args = Bundle()
            args.putParcelable("bundleSlide", slide)
            args.putString("pageType",pageType)
            val myFragment = GeminiARGuideFragment()
            myFragment.arguments = args
            return myFragment
        }
    }

    lateinit var presenter6: WelcomeHomesetupPresenter
}
