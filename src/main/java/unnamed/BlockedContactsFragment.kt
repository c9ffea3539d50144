/*
 * Shows a blocked-contacts landing page: a header with a title and message, and a vertical list of
 * rows, all built from a parcelable BlockedContactsLandingViewModel that newInstance stores in the
 * fragment arguments. loadFragmentArguments reads the model back under the same key, so it must
 * run before initFragment, which draws the header and then builds the list. When the message has
 * an action, its title is appended as a link whose click publishes the model's module detail
 * through the injected presenter. On resume, a sticky OnDataChangeEvent flagged for this page's
 * key asks the page view presenter for the latest info, and a new model delivered to
 * onLatestResponse replaces the current one and rebuilds the list.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFDividerItemDecoration
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.commonviews.presenters.PageViewPresenter
import com.cybemex.mobilefirst.commonviews.utils.SpannableTextUtils
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.familybase.models.BlockedContactsLandingViewModel
import com.cybemex.mobilefirst.familybase.models.Message
import javax.inject.Inject

class BlockedContactsFragment : BaseFragment() {

    private var headerView: MFHeaderView? = null
    /**
     * Set from the arguments and replaced by onLatestResponse; while null, the title, message and
     * rows all resolve to null.
     */
    private var viewModel: BlockedContactsLandingViewModel? = null

    @JvmField
    @Inject
    var presenter: BlockedContactsPresenter? = null

    @JvmField
    @Inject
    var pageViewPresenter: PageViewPresenter? = null

    override fun getLayout(): Int {
        return R.layout.family_limits_configuration_fragment
    }

    override fun getPageType(): String? {
        // Also supplies the page type that refreshData wraps in a Key, so it must match the key
        // the data-change event is flagged with.
        return viewModel?.getPageType()
    }

    override fun injectFragment() {
        ComponentLocator
                .getComponent(context!!.getApplicationContext())
                .inject(this)
    }

    override fun loadFragmentArguments() {
        val extras = getArguments()
        if (extras != null) {
            // Reads under the key that newInstance writes, so a fragment created without
            // newInstance has no model.
            viewModel = getArguments()!!.getParcelable(getPageViewKey())
        }
    }

    override fun initFragment(rootView: View?) {
        setTitle(viewModel?.getHeader())
        // The cast is to a non-null type, so it throws if rootView is null or the layout has no
        // headerContainer.
        headerView = rootView?.findViewById<View>(R.id.headerContainer) as MFHeaderView
        headerView?.setTitle(viewModel?.title)

        val message = viewModel?.message
        val messageView = headerView?.findViewById<View>(R.id.message) as MFTextView

        // With an actionable message, only the description is shown plus the action title as a
        // link; otherwise the full description is set, or null when there is no message.
        if (message != null && message.hasAction()) {
            appendMessageLink(message, messageView, message.action)
        } else {
            messageView.setText(message?.getFullDescription())
        }

        setupRecyclerView(rootView)
    }

    private fun appendMessageLink(message: Message, messageView: MFTextView, action: Action?) {
        messageView.setText(message.description)
        // The link is drawn in black, and tapping it runs publishResponse.
        SpannableTextUtils.appendLinkAtTextEnd(
                messageView, action?.title, ResourceUtils.getColor(context!!, R.color.black), false
        ) { publishResponse() }
    }

    // Publishes the view model's module detail as the next response
    private fun publishResponse() {
        if (presenter != null) {
            // Passes null as the module detail when there is no model.
            presenter!!.publishResponseEvent(viewModel?.moduleDetail)
        }
    }

    private fun setupRecyclerView(view: View?) {
        val rows = viewModel?.rows
        // A fresh adapter is built on every call, so a call after onLatestResponse shows the new
        // rows.
        val adapter = BlockedContactsAdapter(rows, presenter)
        adapter.setAnimation(
                AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom),
                DecelerateInterpolator()
        )

        val recyclerView = view?.findViewById<View>(R.id.devicesRecyclerView) as RecyclerView

        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mLayoutManager.setAutoMeasureEnabled(true)
        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(mLayoutManager)
        val drawable = ResourceUtils.getDrawable(
                activity!!.applicationContext,
                R.drawable.mf_recycler_view_divider
        )
        // Guards against stacking another divider when the list is set up again on the same
        // RecyclerView.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(MFDividerItemDecoration(activity, drawable))
        }
        recyclerView.setHasFixedSize(true)
    }

    override fun onResume() {
        super.onResume()

        val stickyEventBus = getStickyEventBus()
        if (stickyEventBus != null) {
            // The sticky event stays on the bus, so every resume checks it until refreshData
            // removes this page's key.
            val event = stickyEventBus.getStickyEvent(OnDataChangeEvent::class.java)
            if (event != null) {
                refreshData(event)
            }
        }
    }

    override fun addextraAnalytics(logMap: HashMap<String, String>?) {
        super.addextraAnalytics(logMap)
        logMap?.put("vzwi.mvmapp.flowinitiated", 1.toString())
    }

    fun refreshData(event: OnDataChangeEvent) {
        val key: Key = Key(getPageType())

        // The key is removed after the request so the same change is not fetched again on the next
        // resume.
        if (event.isResponseUpdated(key)) {
            pageViewPresenter?.getLatestInfo(key)
            event.removeKey(key)
        }
    }

    override fun onLatestResponse(baseResponse: BaseResponse?) {
        if (baseResponse is BlockedContactsLandingViewModel) {
            // Responses of any other type are ignored.
            this.viewModel = baseResponse as BlockedContactsLandingViewModel?
            if (view != null) {
                setupRecyclerView(view)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private var PAGE_VIEW_KEY = "page_view_key"

        /**
         * Also used by loadFragmentArguments, so both sides read and write the same bundle entry.
         */
        fun getPageViewKey(): String {
            return PAGE_VIEW_KEY
        }

        fun newInstance(pageViewModel: BlockedContactsLandingViewModel): BlockedContactsFragment {
            val fragmentBundle = Bundle()
            val fragmentHome = BlockedContactsFragment()
            fragmentBundle.putParcelable(PAGE_VIEW_KEY, pageViewModel)
            fragmentHome.setArguments(fragmentBundle)
            return fragmentHome
        }
    }
}
