/*
 * Renders a RecyclerView menu from a module's menu items: rows typed "separator" become dividers,
 * and all other rows become link rows. Each link row is enabled or greyed out based on enabled
 * page types, a shared list of enabled items, or a 5G-menu flag that enables everything. The
 * selected row shows an indicator sized to its text width and records its position after the next
 * layout pass. Clicking a row hides the previous indicator, moves an external indicator view to
 * the saved coordinates, and notifies the listener. The enabled-items list lives in the companion
 * object, so every instance shares it, and each new adapter clears it.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.homesetup.net.tos.ActionMap
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FiveGMenuList
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegSetupAllStepsModule
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils
import java.util.HashMap

/**
 * The presenter's hasMenuGroups() chooses both the row layout and the bind path. The indicator
 * argument is a view outside the list; it copies the selected row's indicator size and is moved on
 * click.
 */
class GeminiContinuityAdapter constructor(
    private val presenter: GeminiContinuityFragment?,
    private val mContext: Context,
    fivegSetupAllStepsModule: FivegSetupAllStepsModule,
    private var onMenuClickListener: OnMenuClickListener,
    private val indicator: View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once at construction; when it is null, getItemCount returns 0.
     */
    private val menuItems: List<FiveGMenuList>?
    private var parentView: ViewGroup? = null
    /**
     * Starts at 0, so the first row counts as selected until setSelectedIndex is called.
     */
    private var selectedIndex = 0
    /**
     * The indicator of the row last laid out as selected; dispatchItemSelected hides it when a row
     * is clicked.
     */
    private var selectedView: View? = null
    /**
     * Screen Y of the RecyclerView, which savePosition subtracts. For example, a parent at 200 and
     * an indicator at 340 give offsetY 140.
     */
    private var parentLocationY = 0
    private var itemY = 0
    /**
     * itemX and offsetY together give the spot where dispatchItemSelected places the external
     * indicator.
     */
    private var itemX = 0f
    private var offsetY = 0f

    private var itemHeight = 0
    private var pageType: String? = null
    /**
     * When true, isPageEnabled and isEnabledItem both return true for every item.
     */
    private var is5GMenuEnabled = false

    /**
     * Key and value are the same page type, so adding a duplicate leaves a single entry; lookups
     * compare keys ignoring case.
     */
    val enabledPageTypes = HashMap<String, String>()

    fun setPageType(pageType: String?) {
        this.pageType = pageType
    }

    /**
     * The 5G menu is enabled if either the module unlocks it or the settings flag is set. Clearing
     * the shared enabledItems drops any items enabled through an earlier instance.
     */
    init {
        this.menuItems = fivegSetupAllStepsModule.menu
        this.is5GMenuEnabled = fivegSetupAllStepsModule.isUnlock5gMenu
        if (MvmSettings.peekInstance().getBoolean("enable5Gmenu")) {
            is5GMenuEnabled = true
        }
        enabledItems.clear()
    }

    /**
     * The view type is itself a layout resource id from getItemViewType, so it is inflated
     * directly. Each creation also refreshes parentView and its screen Y, which the layout
     * listener and savePosition rely on.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        val inflatedView: View =
            LayoutInflater.from(viewGroup.context).inflate(i, viewGroup, false)
        val holder: RecyclerView.ViewHolder =
            if (i == dividerLayout) {
                DividerViewHolder(inflatedView)
            } else {
                MenuItemViewHolder(inflatedView)
            }
        parentView = viewGroup
        parentLocationY = getLocationY(viewGroup)
        return holder
    }

    /**
     * Divider rows have nothing to bind; link rows take the grouped or default path to match the
     * layout chosen in getItemViewType.
     */
    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder, i: Int
    ) {
        if (viewHolder is MenuItemViewHolder) {
            if (presenter != null && presenter.hasMenuGroups()) {
                viewHolder.bindSelectableItem(menuItems!![i], i, onMenuClickListener)
            } else {
                viewHolder.bindDefaultItem(menuItems!![i], i, onMenuClickListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return menuItems?.size ?: 0
    }

    /**
     * An item typed "separator" maps to the divider layout. Any other item, including a null item
     * or one with a null type, maps to the grouped menu layout when the presenter has groups and
     * to the plain link layout otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        val hasGroups: Boolean = presenter!!.hasMenuGroups()
        var layout = if (hasGroups) linkItemMenuLayout else linkItemLayout
        if (menuItems!![position] != null && menuItems[position]?.type != null) {
            layout = when (menuItems[position]?.type) {
                "separator" -> dividerLayout
                else -> if (hasGroups) linkItemMenuLayout else linkItemLayout
            }

        }
        return layout
    }

    /**
     * Only stores the index, so the rows must be rebound before the change shows.
     */
    fun setSelectedIndex(selectedIndex: Int) {
        FileLogger2.debug("5GHome", "setSelectedMenuIndex  $selectedIndex")
        this.selectedIndex = selectedIndex
    }

    /**
     * Skips null items and items whose title already appears in the shared list, ignoring case.
     */
    fun addEnabledItem(item: FiveGMenuList?) {
        if (item != null && !hasSameTitle(item)) {
            enabledItems.add(item)
        }
    }

    /**
     * Entries with an empty title never count as a match; "Setup" and "SETUP" do match.
     */
    private fun hasSameTitle(enabledItem: FiveGMenuList): Boolean {
        val size: Int = enabledItems.size
        for (i in 0 until size) {
            val target: FiveGMenuList = enabledItems[i]
            if (!TextUtils.isEmpty(target.title) && target.title.equals(
                    enabledItem.title,
                    true
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Finds the first item whose action map page type equals the argument, ignoring case. It marks
     * that item selected, appends it to the shared list without the title check, redraws the row
     * and returns its position. It returns -1 when nothing matches or the menu is null.
     */
    fun selectPage(pagetType: String): Int {
        menuItems?.let {
            for ((index, item) in it.withIndex()) {
                val actionMap: ActionMap? = item?.actionMap
                if (actionMap != null && pagetType.equals(actionMap.getPageType(), true)) {
                    actionMap.setSelected(true)
                    enabledItems.add(item)
                    notifyItemChanged(index)
                    return index
                }
            }
        }
        return -1
    }

    private fun getLocationY(view: View): Int {
        val array = IntArray(2)
        view.getLocationOnScreen(array)
        // getLocationOnScreen fills [x, y], so index 1 is the Y coordinate.
        return array[1]
    }

    fun addEnabledPageTypes(pageTypes: List<String>?) {
        if (pageTypes == null) {
            return
        }
        val size = pageTypes.size
        for (i in 0 until size) {
            FileLogger2.debug("5GHome", "Adding in Enable list > " + pageTypes[i])
            enabledPageTypes[pageTypes[i]] = pageTypes[i]
        }
    }

    /**
     * Holder for link rows; the start margins are applied once, when the holder is created.
     */
    inner class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val linkName: MFTextView = itemView.findViewById(R.id.fghs_link_name)
        private val navIndicator: View = itemView.findViewById(R.id.fghs_nav_indicator)

        init {
            setStartMargin(linkName)
            setStartMargin(navIndicator)
        }

        /**
         * A null action map is compared as an empty page type. The 5G flag overrides the result of
         * the lookup.
         */
        private fun isPageEnabled(actionMap: ActionMap?): Boolean {
            var isPageEnabled = false
            for (entry in enabledPageTypes.entries) {
                if (entry.key.equals(actionMap?.getPageType() ?: "", true)) {
                    isPageEnabled = true
                    break
                }
            }
            if (is5GMenuEnabled) {
                isPageEnabled = true
            }
            return isPageEnabled
        }

        /**
         * An entry matches only if it equals the item and also has the same type and title. The 5G
         * flag makes the result true regardless.
         */
        private fun isEnabledItem(
            enabledItems: ArrayList<FiveGMenuList>,
            item: FiveGMenuList?
        ): Boolean {
            var isEnabled = false
            val size = enabledItems.size
            for (i in 0 until size) {
                if (item == enabledItems[i]) {
                    if (TextUtils.equals(item?.type, enabledItems[i].type) &&
                        TextUtils.equals(item?.title, enabledItems[i].title)
                    ) {
                        isEnabled = true
                        break
                    }
                    if (is5GMenuEnabled) {
                        isEnabled = true
                        break
                    }
                }
            }
            if (is5GMenuEnabled) {
                isEnabled = true
            }
            return isEnabled
        }

        /**
         * Grouped path: text size 22 and the indicator starts hidden. Rows whose page type is not
         * enabled are greyed out and get no click listener.
         */
        fun bindSelectableItem(
            item: FiveGMenuList?,
            position: Int,
            listener: OnMenuClickListener
        ) {
            linkName.setTextSize(22.toFloat())
            navIndicator.visibility = View.GONE
            val actionMap: ActionMap? = item!!.actionMap
            if (!isPageEnabled(actionMap)) {
                linkName.setTextWithVisibility(item?.title)
                linkName.isEnabled = false
                navIndicator.visibility = View.GONE
                linkName.setTextColor(
                    mContext.resources.getColor(
                        R.color.grey2_refresh
                    )
                )
                itemView.isEnabled = false
            } else {
                linkName.isEnabled = true
                linkName.setTextColor(
                    mContext.resources.getColor(
                        R.color.black
                    )
                )
                itemView.isEnabled = true
                // The layout listener is registered before the text is set, so its callback
                // measures the row after this bind. The indicator width comes from the new text,
                // and the external indicator copies its size.
                if (selectedIndex == position) {
                    waitForLayout()
                    linkName.setTextWithVisibility(item?.title)
                    navIndicator.layoutParams.width = measureTextWidth()
                    navIndicator.visibility = View.VISIBLE
                    indicator.layoutParams =
                        LinearLayout.LayoutParams(navIndicator.layoutParams as ViewGroup.LayoutParams)
                    itemView.contentDescription = "Selected " + item?.title
                } else {
                    if (!TextUtils.isEmpty(item?.title)) {
                        linkName.text = item?.title
                    } else {
                        linkName.text = ""
                    }
                    navIndicator.visibility = View.GONE
                    itemView.contentDescription = item?.title
                }
                // The position is captured at bind time and passed to the listener on click.
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        dispatchItemSelected(navIndicator, listener, view, position)
                    }
                })
            }
        }

        /**
         * Default path: whether a row is enabled depends on the shared list (or the 5G flag)
         * rather than on page types. A disabled row returns early, before any click listener is
         * attached.
         */
        fun bindDefaultItem(item: FiveGMenuList?, position: Int, listener: OnMenuClickListener) {
            if (!isEnabledItem(
                enabledItems,
                item
            )
            ) {
                linkName.setTextWithVisibility(item?.title)
                linkName.isEnabled = false
                navIndicator.visibility = View.GONE
                linkName.setTextColor(
                    mContext.resources.getColor(
                        R.color.grey2_refresh
                    )
                )
                itemView.isEnabled = false
                return
            }
            linkName.isEnabled = true
            itemView.isEnabled = true
            navIndicator.visibility = View.VISIBLE
            linkName.setTextColor(
                mContext.resources.getColor(
                    R.color.mf_styleguide_black
                )
            )
            navIndicator.setBackgroundColor(
                mContext.resources.getColor(
                    R.color.mf_menu_item_indicator
                )
            )
            if (selectedIndex == position) {
                waitForLayout()
                linkName.setTextWithVisibility(item!!.title)
                navIndicator.layoutParams.width = measureTextWidth()
                navIndicator.visibility = View.VISIBLE
                itemView.contentDescription = "Selected " + item.title
                indicator.layoutParams =
                    LinearLayout.LayoutParams(navIndicator.layoutParams as ViewGroup.LayoutParams)
            } else {
                // Unselected rows keep their text visible and are drawn underlined in black.
                linkName.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(item!!.title)) {
                    CommonUtils.underlineText(linkName, Color.BLACK, item.title)
                }
                // The width is set even while the indicator is hidden, so it already matches the
                // text if the indicator is shown later.
                navIndicator.layoutParams.width = measureTextWidth()
                navIndicator.visibility = View.GONE
                itemView.contentDescription = item.title
            }
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dispatchItemSelected(navIndicator, listener, view, position)
                }
            })
        }

        /**
         * v is this row's nav indicator. The external indicator is moved, the listener runs, and
         * then the external indicator is hidden and the row's own indicator is shown.
         */
        private fun dispatchItemSelected(
            v: View,
            listener: OnMenuClickListener,
            view: View,
            position: Int
        ) {
            if (this@GeminiContinuityAdapter.selectedView != null) {
                this@GeminiContinuityAdapter.selectedView?.visibility =
                    View.GONE
            }
            indicator.x = itemX
            indicator.y = offsetY
            listener.onItemClick(view, position)
            indicator.visibility = View.GONE
            v.visibility = View.VISIBLE
        }

        /**
         * One-shot listener that removes itself on its first callback and then records this row's
         * indicator and position. Nothing is registered until onCreateViewHolder has set
         * parentView.
         */
        private fun waitForLayout() {
            if (parentView != null) {
                val vto = parentView!!.viewTreeObserver
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        parentView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        this@GeminiContinuityAdapter.selectedView = navIndicator
                        savePosition(navIndicator, itemView)
                    }
                })
            }
        }

        private fun savePosition(navIndicator: View, itemView: View) {
            val array = IntArray(2)
            navIndicator.getLocationOnScreen(array)
            // offsetY is the indicator's screen Y relative to the list. itemX is the view's x
            // within its own parent, not a screen coordinate.
            offsetY = (array[1] - parentLocationY).toFloat()
            itemY = navIndicator.y.toInt()
            itemX = navIndicator.x
            itemHeight = itemView.measuredHeight
        }

        /**
         * Text bounds width plus 25 px of padding; for example, text 120 px wide gives 145.
         */
        private fun measureTextWidth(): Int {
            val textBounds = Rect()
            linkName.paint
                .getTextBounds(linkName.text.toString(), 0, linkName.text.length, textBounds)
            return textBounds.width() + 25
        }

        private fun setStartMargin(view: View) {
            // The layout must give these views RelativeLayout params, otherwise this cast throws.
            // The margin is 59 raw pixels.
            val params = view.layoutParams as RelativeLayout.LayoutParams
            params.setMarginStart(59)
            view.layoutParams = params
        }
    }

    /**
     * Holder for separator rows; no data is bound to it.
     */
    inner class DividerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val divider: View = itemView.findViewById(R.id.divider)
    }

    /**
     * Notified when a menu item is clicked.
     */
    interface OnMenuClickListener {
        fun onItemClick(view: View, position: Int)
    }

    companion object {
        private val TAG = GeminiContinuityAdapter::class.java.simpleName

        /**
         * These resource ids also serve as the view-type values that onCreateViewHolder inflates.
         */
        private val linkItemLayout: Int =
            R.layout.fghs_link_item
        private val linkItemMenuLayout: Int =
            R.layout.fghs_link_item_menu_rearch
        private val dividerLayout: Int =
            R.layout.divider_black

        /**
         * Shared by all adapter instances and by every holder; it is reset in init and added to by
         * addEnabledItem and selectPage.
         */
        private val enabledItems = ArrayList<FiveGMenuList>()
    }
}
