/*
 * Shows one tutorial slide from a GeminiARGuidePage and picks one of three layouts from a
 * full-screen flag and the page type. newInstance packs the slide, the page type and the flag into
 * the arguments, and loadFragmentArguments restores them into fields. Both getLayout and
 * initFragment read those fields, so the arguments must be loaded before either of them is called.
 * Every view lookup here tolerates a missing view, so a layout without a header, title, message or
 * image still binds without failing.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.gemini.net.response.GeminiARGuidePage
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils

class GeminiARTutorialFragment : FiveGSetupBaseFragment() {

    private var slide: GeminiARGuidePage? = null
    private var pageType: String? = null
    private var isFullScreenImage = false
    private val TAG = GeminiARTutorialFragment::class.java.simpleName

    override fun loadFragmentArguments() {
        val args = arguments
        if (args != null) {
            slide = args.getParcelable("bundleSlide")
            pageType = args.getString("pageType", "")
            // The flag stays false when the key is absent, which selects one of the two
            // non-full-screen layouts.
            isFullScreenImage =
                args.getBoolean("isFullScreenImage", false)
        }
    }

    override fun initFragment(rootView: View) {
        initViews(rootView)
    }

    override fun getLayout(): Int {
        // The full-screen flag takes priority over the page type, so isFullScreenImage true with
        // pageType "geminiFivegARSignalInfo" still gives titan_signal_tutorial_pageview.
        return if (isFullScreenImage) {
            AppResources13.Layout2.titan_signal_tutorial_pageview
        } else if (pageType == "geminiFivegARSignalInfo") {
            AppResources13.Layout2.gemini_ar_signal_info_pageview
        } else {
            AppResources13.Layout2.gemini_ar_tutorial_pageview
        }
    }

    override fun getPageType(): String? {
        return pageType
    }

    private fun initViews(rootView: View?) {

        bindText(rootView)

        val imageView = rootView?.findViewById<ImageView>(AppResources13.Id.slideImageView)

        // A layout without slideImageView simply gets no image.
        if (imageView != null) {
            loadImage(imageView)
        }
    }

    private fun loadImage(imageView: ImageView) {
        // Prefer the background image, fall back to the regular image
        val imageUrl = slide?.backgroundImageURL ?: slide?.imageURL
        if (imageUrl != null && !imageUrl.isBlank()) {
            ImageLoader4.loadImage(imageUrl,imageView,context)
        }
        // This logs on every call, including when nothing was loaded, where the URL prints as
        // "null" or blank.
        FileLogger2.debug(TAG, " url " + imageUrl + CommonUtils.buildWidthQuery(context, 1.5f))
    }

    private fun bindText(rootView: View?) {
        if (rootView == null) return
        // Signal-info pages leave the header view exactly as the layout inflated it.
        if (pageType != "geminiFivegARSignalInfo") {
            val title = rootView.findViewById<MFTextView>(AppResources13.Id.title)
            title?.setText(slide?.headerTitle ?: "")
        }

        val mTvTitle = rootView.findViewById<MFTextView>(AppResources13.Id.titleTextView)
        mTvTitle?.setText(slide?.title ?: "")

        val message = rootView.findViewById<MFTextView>(AppResources13.Id.messageTextView)
        message?.setText(slide?.message ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(
            slide: GeminiARGuidePage?,
            pageType: String?,
            isFullScreenImage: Boolean
        ): GeminiARTutorialFragment {
            val args = Bundle()
            val myFragment = GeminiARTutorialFragment()
            args.putParcelable("bundleSlide", slide)
            args.putString("pageType", pageType)
            args.putBoolean(
                "isFullScreenImage",
                isFullScreenImage
            )
            myFragment.arguments = args
            return myFragment
        }
    }

    lateinit var presenter7: WelcomeHomesetupPresenter
}
