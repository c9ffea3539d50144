/*
 * Manages page switching for tab layout molecules in a recycler list. updateCurrentList appends
 * each tab layout's first page, makeSticky adds a pinned copy of the tab bar that appears once the
 * in-list one scrolls near the window top, and tabClickListener swaps one page's molecules for
 * another's. prevSelectedTab ties these together: it starts at 0 to match the page appended first
 * and must follow every swap so the next removeAll removes the page that is actually shown.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.TabLayoutAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.adapters.AtomicDelegateAdapter

open class TabLayoutUtil() {

    /**
     * Index of the page whose molecules are currently in the list.
     */
    var prevSelectedTab: Int = 0

    /**
     * Finds the tab layout molecules in the current list and adds the molecules of their first
     * page to the list to fill the recycler view. Sticky tab layouts are made sticky.
     * @param context
     * @param list current list of the page
     * @param recyclerView
     * @param adapter
     */
    fun updateCurrentList(
        context: Context, list: MutableList<DelegateModel>, recyclerView: RecyclerView,
        adapter: AtomicDelegateAdapter
    ) {
        // list.indices is evaluated once, so molecules appended inside the loop are not scanned;
        // only the original entries are.
        for (i in list.indices) {
            list[i].molecule?.let {
                if (it.moleculeName == "tabLayout") {
                    val model = list[i].molecule as TabLayoutAtomModel
                    // Page 0 and its molecules must be non-null, or the !! throws.
                    list.addAll(model.pages?.get(0)?.molecules!!)
                    adapter.notifyDataSetChanged()
                    if (model.isSticky)
                        makeSticky(context, list, recyclerView, adapter)
                }
            }
        }
    }

    /**
     * Make a tab layout hidden attach it to recycler view's scroll listener.
     * based upon actual postion of tab layout view, it will show/hide tab layout.
     * @param context
     * @param list list of current molecules
     * @param view recycler view holding the molecules
     * @param adapter
     */
    private fun makeSticky(
        context: Context,
        list: MutableList<DelegateModel>,
        view: RecyclerView,
        adapter: AtomicDelegateAdapter
    ) {
        // A separate view, not the row bound by the adapter, serves as the pinned copy.
        val tabLayoutAtomView: TabLayoutAtomView =
            TabLayoutAtomView(context)
        // It is assigned before the scroll listener is registered, so the listener always sees it
        // initialized.
        lateinit var model: TabLayoutAtomModel
        for (i in list.indices) {
            list[i].molecule?.let {
                if (it.moleculeName == "tabLayout") {
                    tabLayoutAtomView.layoutParams = ViewGroup.LayoutParams(
                        view.layoutParams.width,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    model = list[i].molecule as TabLayoutAtomModel
                    tabLayoutAtomView.applyStyle(model)
                    // The padding matches the recycler view's horizontal padding so the pinned
                    // tabs line up with the in-list row.
                    tabLayoutAtomView.setPadding(view.paddingStart, 0, view.paddingEnd, 0)
                    tabLayoutAtomView.setBackgroundColor(Color.WHITE)
                    // The copy starts hidden and is added to the recycler view's parent, which
                    // must be a ViewGroup, or the cast throws.
                    tabLayoutAtomView.visibility = View.GONE
                    (view.parent as ViewGroup).addView(
                        tabLayoutAtomView
                    )
                    view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // Looks up the adapter-bound tab layout; once that row is recycled off
                            // screen this returns null and the pass changes nothing.
                            val atomView =
                                recyclerView.findViewById<TabLayoutAtomView>(R.id.tab_layout_atom_adapter_delegate)
                            (atomView?.parent as? View)?.let {
                                val location = IntArray(2)
                                it.getLocationInWindow(location)
                                // y is the window-relative top, in pixels, of the tab layout row's
                                // parent.
                                val y = location[1]
                                // For example, y = 15 shows the pinned copy and y = 120 hides it.
                                if (y <= 20) {
                                    // Before showing the copy, its selection is synced to
                                    // model.selectedTab. select() fires the copy's own listener,
                                    // which posts a ClickLiveDataObject.
                                    if (tabLayoutAtomView.tabLayout == null || tabLayoutAtomView.tabLayout!!.selectedTabPosition != model.selectedTab) {
                                        tabLayoutAtomView.tabLayout?.getTabAt(model.selectedTab)
                                            ?.select()
                                        adapter.notifyDataSetChanged()
                                    }

                                    tabLayoutAtomView.visibility = View.VISIBLE
                                } else {
                                    // When the row is visible again, the in-list tab layout is
                                    // synced the same way before the copy hides.
                                    if (atomView?.tabLayout == null || atomView.tabLayout!!.selectedTabPosition != model.selectedTab) {
                                        atomView?.tabLayout?.getTabAt(model.selectedTab)?.select()
                                        adapter.notifyDataSetChanged()
                                    }
                                    tabLayoutAtomView.visibility = View.GONE
                                }
                            }

                        }
                    })
                }
            }

        }
    }

    /**
     * Removes the previous page's molecules by equality and appends the selected page's at the end
     * of the list. For example, prev 0 and selected 2 drops page 0, adds page 2 and stores 2.
     * Reselecting the same tab moves its molecules to the end. Both pages must exist, or the !!
     * throws.
     */
    fun tabClickListener(
        model: TabLayoutAtomModel, list: MutableList<DelegateModel>,
        adapter: AtomicDelegateAdapter
    ) {
        val selectedTab = model.selectedTab
        list.removeAll(model.pages?.get(prevSelectedTab)?.molecules!!)
        list.addAll(model.pages?.get(selectedTab)?.molecules!!)
        adapter.notifyDataSetChanged()
        prevSelectedTab = selectedTab
    }
}
