/*
 * Shows a Material TabLayout whose tabs, indicator colour and first selection come from a
 * TabsListItemMoleculeModel. Every constructor inflates the layout and runs initView, which finds
 * the TabLayout and loads the default indicator colour. applyStyle builds the tabs once, guarded
 * by isStyleApplied, and then selects the starting tab in a delayed post.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.google.android.material.tabs.TabLayout
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.TabsListItemMoleculeModel

import unnamed.ResourceUtils2

open class TabsListItemMoleculeView : LinearLayout, StyleApplier<TabsListItemMoleculeModel> {
    /**
     * This is the default indicator colour, set in initView. applyStyle uses it directly when the
     * model has no selectedColor, and as the fallback otherwise.
     */
    var selectedColor:Int?=null
    var tabLayout: TabLayout? = null
    /**
     * This becomes true on the first applyStyle, so later calls only reapply the common styles and
     * add no more tabs.
     */
    var isStyleApplied = false

    constructor(context: Context) : super(context) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView(context)
    }

    private fun inflateView(context: Context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(
            R.layout.tabs_list_item_molecule_layout, this, true
        )
        initView()
    }

    fun initView() {
      tabLayout =   findViewById(com.cybemex.hss.myverizon.atomic.R.id.tab_layout)
        selectedColor =  ResourceUtils2.getColor(context, com.cybemex.hss.myverizon.atomic.R.color.tomatoRed)
    }

    override fun applyStyle(model: TabsListItemMoleculeModel) {
        applyCommonStyles(model)
        if(!isStyleApplied) {
            tabLayout?.run {
                model.selectedColor?.let {
                    val color = Utils.getColor(this@TabsListItemMoleculeView.context, model.selectedColor, selectedColor!!)
                    setSelectedTabIndicatorColor(color)
                }?: kotlin.run {
                    setSelectedTabIndicatorColor(selectedColor!!)
                }
                setSelectedTabIndicator(ResourceUtils2.getDrawable(this@TabsListItemMoleculeView.context, com.cybemex.hss.myverizon.atomic.R.drawable.tab_indicator))
               model.tabs?.let { tabs->
                   var tab: TabLayout.Tab?
                   var count = tabs.tabs?.size as Int
                   for( i in 0..<count){
                       // Tab i is added before its view is read. Index i in the tab strip matches
                       // it only while the strip holds just the tabs added by this loop.
                       tab = tabLayout?.newTab()
                       tab?.text = tabs.tabs!![i].label?.text
                       this.addTab(tab!!)
                       // Let each tab wrap its content instead of sharing the width equally
                       val view =
                           ((this.getChildAt(0) as LinearLayout).getChildAt(i) as LinearLayout)
                       val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                       layoutParams.weight = 0f
                       layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                   }
                }
                // This is set before the post runs, so a second applyStyle within the delay cannot
                // add the tabs again.
                isStyleApplied = true
                // The selection runs 100 ms later on the Handler's looper, after this call has
                // already returned.
                Handler().postDelayed({
                    val selectedTab = model.selectedTab
                    // TabLayout selects the first tab when it is added. Selecting tab 1 first
                    // makes a selectedTab of 0 a real change. With a single tab, getTabAt(1)
                    // returns null and this step is skipped.
                    this.getTabAt(1)?.select()
                    this.getTabAt(selectedTab as Int)?.select()
                }, 100)
            }
        }
    }


}
