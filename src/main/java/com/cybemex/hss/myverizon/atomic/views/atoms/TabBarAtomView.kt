/*
 * Renders a bottom navigation bar from a TabBarAtomModel. Each applyStyle call sets visibility,
 * rebuilds the menu from the model's tabs when asked to or when the menu is empty, checks the
 * selected tab, and builds text and icon tint lists from the model's colors. Selecting a tab
 * writes the item id back into model.selectedTab and posts a ClickLiveDataObject through
 * ViewHelper so observers can react. Each tab's content description combines its accessibility
 * text or title with its 1-based position and the tab count.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.TabBarAtomModel
import com.cybemex.hss.myverizon.atomic.utils.ImageUtils
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject

import unnamed.MenuItemUtils
import unnamed.ResourceUtils2

open class TabBarAtomView : BottomNavigationView, StyleApplier<TabBarAtomModel> {

    protected var items: ViewGroup? = null
    /**
     * applyStyle overwrites both colors with Utils.getColor results that take the current value as
     * their last argument, so a resolved color carries over into later calls.
     */
    protected var navDefaultUnSelectedTabTextIconColor: Int = Color.parseColor("#747676")
    protected var navDefaultSelectedTabTextIconColor: Int = Color.parseColor("#000000")

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    override fun applyStyle(model: TabBarAtomModel) {

        if (model.isHidden) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }

        // Rebuild the menu tabs and icons when requested or when the menu is empty.
        if (model.invalidateMenu || menu.size() == 0) {
            // Clearing the flag makes later applyStyle calls keep the existing menu until the
            // model asks for a rebuild again.
            model.invalidateMenu = false
            menu.clear()
            for (i in 0 until model.tabs.size) {
                // Every tab needs a non-null image, because the !! throws on a missing one.
                val icon = ImageUtils.loadImageFromLocal(
                    context,
                    model.tabs[i].image!!
                )
                // Item id and order both equal the tab index, so item.itemId in the selection
                // listener is the position in model.tabs, which is the value selectedTab stores.
                val menuItem = menu.add(0, i, i, model.tabs[i].title)
                menuItem.setIcon(icon)
                setItemContentDescription(model, i, menuItem)
            }
        }

        // An out-of-range index leaves the check state as it was, for example -1, or 4 when there
        // are 4 items.
        if(model.selectedTab >= 0 && model.selectedTab < menu.size()) {
            menu.getItem(model.selectedTab).isChecked = true
        }
        itemBackground = ResourceUtils2.getDrawable(context, R.drawable.tab_bar_background)
        // Each call replaces the previous listener, so selections update the model passed most
        // recently.
        this.setOnNavigationItemSelectedListener(object :
            BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                model.selectedTab = item.itemId
                // listen to selectedTab change
                ViewHelper.updateLiveData(context, ClickLiveDataObject(this@TabBarAtomView, model))
                // Returning true lets the bar show the tapped item as selected.
                return true
            }
        })

        navDefaultSelectedTabTextIconColor = Utils.getColor(
            context, model.selectedColor, navDefaultSelectedTabTextIconColor
        )
        navDefaultUnSelectedTabTextIconColor = Utils.getColor(
            context, model.unSelectedColor, navDefaultUnSelectedTabTextIconColor
        )

        labelVisibilityMode =
            if (model.shouldShowLabels) LabelVisibilityMode.LABEL_VISIBILITY_LABELED else LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED
        // ColorStateList uses the first state set that matches, so a checked item gets the
        // selected color and any other enabled item stops at the second row and gets the
        // unselected color.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_focused)
        )
        val colors = intArrayOf(
            navDefaultSelectedTabTextIconColor, // Enabled and not pressed, checked
            navDefaultUnSelectedTabTextIconColor, // Enabled and not pressed, not checked
            navDefaultUnSelectedTabTextIconColor, // Pressed
            navDefaultUnSelectedTabTextIconColor // Focused
        )

        val textColorList = ColorStateList(states, colors)
        val iconColorList = ColorStateList(states, colors)
        itemTextColor = textColorList
        itemIconTintList = iconColorList

    }

    private fun initView() {

    }

    /**
     * The title branch runs whenever the left side yields null, that is when accessibilityText is
     * null or the first call's result is null. When both texts are null, no description is set.
     */
    fun setItemContentDescription(model: TabBarAtomModel, position: Int, menuItem: MenuItem) {
        model.tabs[position].accessibilityText?.let {
            MenuItemUtils.setContentDescription(menuItem, getContentDescription(it, model.tabs.size, position + 1))
        }?: model.tabs[position].title?.let {
            MenuItemUtils.setContentDescription(menuItem, getContentDescription(it, model.tabs.size, position + 1))
        }
    }

    /**
     * The caller passes a 1-based position, so the second of four tabs titled "Bill" gives "Bill",
     * a space, the R.string.tab text, ". 2 ", the R.string.of text, a space and "4".
     */
    fun getContentDescription(
        string: String,
        tabsCount: Int,
        position: Int,
    ): String =
        string + " " + resources.getString(R.string.tab) + ". " + position.toString() + " " +
            resources.getString(R.string.of) + " " + tabsCount.toString()
}
