/*
 * Shows one mini-guide slide: the Slide parcelled by newInstance is read back in
 * loadFragmentArguments, and initFragment then looks up the views and binds the slide's title,
 * description and list of info slides. The list is drawn by a MiniGuideAdapter that also receives
 * the listener, so setListener has to be called before initFragment runs or the list stays empty.
 * The close icon sends the user back. While resumed, the fragment is registered on the sticky
 * event bus, and it unregisters on pause.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Slide
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter

class MiniGuideSlideFragment3 : BaseFragment() {
    private var slide: Slide? = null
    lateinit var presenter: HomePresenter
    private var closeImageView: ImageView? = null
    private var listener: LatestResponseListener? = null
    private var title: MFTextView? = null
    private var message: MFTextView? = null

    /**
     * The page type reported by getPageType is this simple class name of TextModel, not the name
     * of this fragment.
     */
    private val TAG = TextModel::class.java.simpleName

    override fun loadFragmentArguments() {
        if (arguments != null) {
            // Only this line fills slide, so with no arguments every slide-derived value below is
            // null.
            slide = arguments!!.getParcelable(slideArgKey)
        }
    }

    override fun initFragment(rootView: View?) {
        // Throws if rootView is null; bindSlide must follow initViews because it reads the title
        // and message fields set there.
        initViews(rootView!!)
        bindSlide(rootView)
        CommonUtils.hideHeaderDivider(activity)
    }


    private fun initViews(rootView: View) {
        closeImageView = rootView.findViewById(R.id.newCloseGuideImageView)
        title = rootView.findViewById(R.id.title)
        message = rootView.findViewById(R.id.message)
        closeImageView?.contentDescription = getString(R.string.close)
        // Tapping close goes through the same path as the back key.
        closeImageView?.setOnClickListener({
           onBackPressed()
        })
    }

    fun setListener(l: LatestResponseListener) {
        listener = l
    }

    override fun getLayout(): Int {
        return R.layout.loyalty_miniguide_slide_landing_item
    }

    override fun getPageType(): String {
        return TAG
    }

    /**
     * Injects this fragment's dependencies
     */
    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    override fun onResume() {
        super.onResume()
        // The isRegistered checks keep register and unregister balanced across repeated resume and
        // pause calls; stickyEventBus!! throws if the bus is absent.
        if (!stickyEventBus!!.isRegistered(this)) {
            stickyEventBus.register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (stickyEventBus!!.isRegistered(this)) {
            stickyEventBus.unregister(this)
        }
    }

    private fun bindSlide(view: View) {
        if (title != null) {
            title!!.setText(slide?.getTitle())
        }
        if (message != null) {
            message?.setText(slide?.getDescription())

        }
        val recyclerView = view.findViewById(R.id.recyclerview) as MFRecyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        val miniGuideInfoSlideList = slide?.getMiniGuideInfoSlides()
        var adapter: MiniGuideAdapter? = null
        // When either the info slide list or the listener is missing, the adapter stays null and
        // the recycler view shows nothing.
        if (miniGuideInfoSlideList != null && listener != null) {
            adapter = MiniGuideAdapter(miniGuideInfoSlideList, listener!!)
        }
        recyclerView.setAdapter(adapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Same key in newInstance and loadFragmentArguments, so the slide written into the bundle
         * is found again.
         */
        private var slideArgKey = "bundleSlide"

        fun getSlideArgKey(): String {
            return slideArgKey
        }

        @JvmStatic
        fun newInstance(slide: Slide): MiniGuideSlideFragment3 {
            val bundle = Bundle()
            bundle.putParcelable(slideArgKey, slide)

            val fragment = MiniGuideSlideFragment3()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
