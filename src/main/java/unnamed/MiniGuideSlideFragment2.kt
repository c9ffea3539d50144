/*
 * Shows one mini-guide slide: its title, description and tag text, a divider and a vertical list
 * built from the slide's info entries. loadFragmentArguments pulls the Slide from the arguments
 * bundle that newInstance fills. initFragment then looks up the views before binding content,
 * since binding writes into those same view fields. A close icon leaves the screen through
 * onBackPressed. The fragment stays registered on the sticky event bus only between onResume and
 * onPause.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Slide
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter
import javax.inject.Inject

class MiniGuideSlideFragment2 : BaseFragment() {
    private var divider: View? = null
    private val TAG = MiniGuideSlideFragment2::class.java.simpleName

    /**
     * Filled by injectFragment from the application's dependency graph; nothing shown here reads
     * it.
     */
    @JvmField
    @Inject
    var homePresenter: HomePresenter? = null
    var slide: Slide? = null
    var closeButton: ImageView? = null
    var title: MFTextView? = null
    var message: MFTextView? = null
    private var bottomMessageView: MFTextView? = null


    override fun loadFragmentArguments() {
        // When arguments are absent, slide stays null and every text and list below binds from
        // null values.
        if (arguments != null) {
            slide = arguments!!.getParcelable(Companion.bundleKey)

        }
    }

    override fun initFragment(rootView: View?) {
        // Throws NullPointerException if the base class passes no root view.
        initViews(rootView!!)
        bindSlideContent(rootView)
        CommonUtils.hideHeaderDivider(activity)
    }

    private fun initViews(rootView: View) {
        closeButton = rootView.findViewById(AppResources.Id.newCloseGuideImageView)
        title = rootView.findViewById(AppResources.Id.title)
        message = rootView.findViewById(AppResources.Id.message)
        divider = rootView.findViewById(AppResources.Id.divider)
        bottomMessageView = rootView.findViewById(AppResources.Id.bottomMessage)

        // Gives the icon-only close button a spoken label for accessibility services.
        closeButton?.contentDescription = getString(AppResources.Font.close)
        closeButton?.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getLayout(): Int {
        return AppResources.Layout.loyalty_miniguide_slide_landing_item
    }

    override fun getPageType(): String {
        return TAG
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)

    }

    override fun onResume() {
        super.onResume()
        // The !! makes a null bus throw here, while the isRegistered check keeps a repeated resume
        // from registering twice.
        if (!stickyEventBus!!.isRegistered(this)) {
            stickyEventBus.register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume, so events are delivered only while the fragment is in the foreground.
        if (stickyEventBus!!.isRegistered(this)) {
            stickyEventBus.unregister(this)
        }
    }

    private fun bindSlideContent(view: View) {

        // Text fields are bound in order title, description, tag, all with the same false flag
        // passed to the base-class helper.
        setTextOrHide(title, slide?.title, false)
        setTextOrHide(message, slide?.description, false)
        setTextOrHide(bottomMessageView, slide?.tag, false)

        divider?.visibility = View.VISIBLE

        val recyclerView =
            view.findViewById<MFRecyclerView>(AppResources.Id.recyclerview) as MFRecyclerView

        slide?.let {
            val type = it.type
            // Only a slide whose type matches "mAndHOverview", ignoring case, gets a 24-pixel top
            // margin on the list, for example "MANDHOVERVIEW" also matches.
            if (type != null && type.equals("mAndHOverview", true)) {
                val params = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 24
                recyclerView.layoutParams = params
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        // With no info entries the adapter is null, so the list shows nothing.
        val adapter = slide?.miniGuideInfoSlides?.let { MiniGuideOverviewAdapter(it) }
        recyclerView.adapter = adapter

    }

    //---------------------------------------------------------
    //--------------------------Lifecycle ---------------------
    //---------------------------------------------------------
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        var bundleKey = "bundleSlide"

        @JvmStatic
        fun newInstance(slide: Slide): MiniGuideSlideFragment2 {
            val args = Bundle()
            args.putParcelable(bundleKey, slide)
            val fragment = MiniGuideSlideFragment2()
            fragment.arguments = args
            return fragment
        }
    }


}
