/*
 * Wraps a Material TabLayout inflated from R.layout.tab_layout_atom and sets it up from a
 * TabLayoutAtomModel. The first applyStyle call sets the indicator, adds one content-width tab per
 * model page and registers a listener that reports selections through the model and ViewHelper's
 * live data. The styled flag limits this setup to one run, so later calls only apply common
 * styles, and the tabs and listener keep reflecting the first model.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.google.android.material.tabs.TabLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.TabLayoutAtomModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject

import unnamed.ResourceUtils2

open class TabLayoutAtomView : LinearLayout, StyleApplier<TabLayoutAtomModel> {

    /**
     * Found in initView after inflation; stays null if the layout has no R.id.tab_layout.
     */
    var tabLayout: TabLayout? = null
        private set
    /**
     * Passed to Utils.getColor together with model.selectedColor for the indicator color.
     */
    var selectedColor: Int? = null
    /**
     * Without this flag, each applyStyle would append another full set of tabs and another
     * listener.
     */
    private var styled = false

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(context)
    }

    /**
     * Attaching to root puts the layout's views under this LinearLayout, so findViewById in
     * initView can find them; all three constructors run this.
     */
    private fun inflateLayout(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.tab_layout_atom,
            this,
            true
        )
        initView()
    }

    fun initView() {
        tabLayout = findViewById(R.id.tab_layout)
        selectedColor = ResourceUtils2.getColor(context, R.color.tomatoRed)
    }

    override fun applyStyle(model: TabLayoutAtomModel) {
        applyCommonStyles(model)
        // styled is set only inside the non-null tabLayout block, so a missing tabLayout leaves
        // setup pending for the next call.
        if (!styled) {
            tabLayout?.apply {
                setSelectedTabIndicatorColor(
                    Utils.getColor(
                        context, model.selectedColor, selectedColor!!
                    )
                )
                setSelectedTabIndicator(
                    ResourceUtils2.getDrawable(context, R.drawable.tab_indicator)
                )
                model.pages?.let {
                    for (index in it.indices) {
                        val tab = this.newTab()
                        tab.text = it[index].title
                        // add tab to the TabLayout
                        this.addTab(tab)
                        // The code relies on the TabLayout's first child being the strip that
                        // holds tab views in order, so child index equals the index of the tab
                        // just added.
                        val tabAt: LinearLayout = this.getChildAt(0) as LinearLayout
                        val targetAtPos: LinearLayout.LayoutParams =
                            tabAt.getChildAt(index).layoutParams as LinearLayout.LayoutParams
                        // Zero weight with WRAP_CONTENT makes each tab as wide as its label
                        // instead of splitting the width equally.
                        targetAtPos.weight = 0f
                        targetAtPos.width = LayoutParams.WRAP_CONTENT
                    }
                }
                styled = true
            }
            // The listener is registered after the tabs are added, so the automatic selection of
            // the first added tab does not fire it. It stores the position in model.selectedTab,
            // which TabLayoutUtil.tabClickListener reads.
            tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.apply {
                        model.selectedTab = position
                        ViewHelper.updateLiveData(
                            context, ClickLiveDataObject(this@TabLayoutAtomView, model)
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    //Nothing to do
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    //Nothing to do
                }
            })
        }
    }
}
