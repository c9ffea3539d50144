/*
 * Shows the add-on rows of one category as a vertical list and scrolls to the row whose detail
 * text matches the model's footnote. The arguments written by newInstance supply an Action and an
 * AddOnsCategoryListModel, and loadFragmentArguments copies them into fields that initFragment
 * then reads. The rows are chosen by a category name taken from the action's ExtraInfo page
 * content, and only when that name equals the model's button label. setupRecyclerView wires the
 * adapter, presenter and image loader, then findInitialPosition picks the scroll target. The event
 * bus registration follows onResume and onPause.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFDividerItemDecoration
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.mobilefirst.addons.models.AddOnsCategoryListModel
import com.cybemex.mobilefirst.addons.models.AddOnsRowModel
import com.cybemex.mobilefirst.addons.models.ExtraInfo
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.commonviews.events.ToolbarDividerEvent
import com.cybemex.mobilefirst.core.models.Action
import javax.inject.Inject

class AddOnsCategoryFragment : BaseAddOnsFragment() {

    /**
     * Parcelable read from "extra_data". When it is null, the page type and analytics are null and
     * no list is built.
     */
    private var categoryListModel: AddOnsCategoryListModel? = null
    /**
     * Rows for the matched category. Stays null when the name does not match the button label or
     * when rowsByKey has no entry for it.
     */
    private var rows: ArrayList<AddOnsRowModel>? = null

    @Inject
    @JvmField
    var presenter: AddOnsCategoryPresenter? = null
    private var adapter: AddOnsCategoryAdapter? = null
    private var recyclerView: MFRecyclerView? = null

    @Inject
    @JvmField
    protected var eventBus: EventBus2? = null
    private var action: Action? = null

    /**
     * Row index to scroll to. -1 means no scroll, and it is only ever assigned on a footnote
     * match.
     */
    private var initialPosition = -1

    override fun getLayout(): Int {
        return AppResources.Layout.add_on_list_fragment
    }

    /**
     * Reads the same keys that newInstance writes. Without arguments, both fields stay null.
     */
    override fun loadFragmentArguments() {
        if (arguments != null) {
            action = arguments!!.getParcelable("extra_action")
            categoryListModel = arguments!!.getParcelable("extra_data")
        }
    }

    override fun getPageType(): String? {
        return if (categoryListModel != null) {
            categoryListModel!!.pageType
        } else null
    }

    override fun getAnalyticsData(): Map<String, String>? {
        return if (categoryListModel != null) {
            categoryListModel!!.analyticsData
        } else null
    }

    /**
     * Example: page content "Music" with button label "music" matches, so rows becomes
     * rowsByKey["Music"]. With no match the list is not set up.
     */
    override fun initFragment(rootView: View?) {
        if (categoryListModel != null) {
            val buttonKey = categoryListModel!!.buttonLabel
            val categoryName = categoryName
            if (categoryName.equals(buttonKey, ignoreCase = true)) {
                rows = categoryListModel!!.rowsByKey?.get(categoryName)

                if (rootView != null) {
                    setupRecyclerView(rootView)
                }
            }
        }
        // Posted whether or not a list was built.
        stickyEventBus.post(ToolbarDividerEvent(false))
    }

    override fun injectFragment() {
        val injector = PanelInjectorLocator.getInjector(context!!.applicationContext)
        injector.inject(this)
    }

    private fun setupRecyclerView(rootView: View) {
        val model = categoryListModel
        val rowList = rows
        // Guards against building an adapter with no model or no rows.
        if (model == null || rowList == null) {
            return
        }
        // The adapter stays null when the fragment has no context.
        adapter = context?.let { ctx -> AddOnsCategoryAdapter(model, presenter, ctx, AddonsImageLoaderHandler.getInstance(context!!).imageLoader, rowList) }

        //Find RecyclerView
        recyclerView = rootView.findViewById<View>(AppResources.Id.addOnList) as MFRecyclerView

        recyclerView?.let { mfRecyclerView ->
            mfRecyclerView.setItemDecorator(MFDividerItemDecoration(context, context?.let { context ->
                ResourceUtils.getDrawable(context, AppResources.Drawable.mf_recycler_view_divider)
            }, 1))
            mfRecyclerView.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            mfRecyclerView.setLayoutManager(layoutManager)
            mfRecyclerView.setAdapter(adapter)

            // Runs after the adapter is set, so the scroll targets a populated list.
            findInitialPosition()

            // Bounds check. With 4 rows, a match at index 3 scrolls, while -1 or any index of 4 or
            // more is ignored.
            if (initialPosition > -1 && initialPosition < rowList.size) {
                mfRecyclerView.scrollToPosition(initialPosition)
            }
        }

    }

    /**
     * The first row whose non-empty detail text equals the footnote, ignoring case, wins. The
     * return inside the inline forEachIndexed lambda leaves the whole function.
     */
    private fun findInitialPosition() {
        categoryListModel?.footnote?.let {
            it.let { footNote ->
                rows?.forEachIndexed { index, addOnsRowModel ->
                    if (StringUtils.isNotEmpty(addOnsRowModel.detailText)) {
                        if (addOnsRowModel.detailText?.equals(footNote, ignoreCase = true) == true) {
                            initialPosition = index
                            return
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The isRegistered check keeps repeated resumes from registering twice.
        if (eventBus != null && !eventBus!!.isRegistered(this)) {
            eventBus!!.register(this)
        }
    }

    /**
     * Empty when the action is null, when its extraInfo is not an ExtraInfo, or when pageContent
     * is null.
     */
    private val categoryName: String
        private get() {
            var pageContent: String? = ""
            val extraInfo: ExtraInfo? = action?.extraInfo as? ExtraInfo
            if (extraInfo != null) {
                pageContent = extraInfo.pageContent
            }
            return pageContent ?: ""
        }

    override fun onPause() {
        super.onPause()
        // Unregisters only if registered, matching onResume.
        if (eventBus != null && eventBus!!.isRegistered(this)) {
            eventBus!!.unregister(this)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(action: Action, model: AddOnsCategoryListModel?): AddOnsCategoryFragment {
            val fragment = AddOnsCategoryFragment()
            val args = Bundle()
            args.putParcelable("extra_action", action)
            args.putParcelable("extra_data", model)
            fragment.arguments = args
            return fragment
        }
    }
}
