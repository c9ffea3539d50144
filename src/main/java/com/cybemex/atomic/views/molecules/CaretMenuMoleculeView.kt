/*
 * Shows a menu with a title and a vertical list of caret links, built from a
 * CaretMenuMoleculeModel. The constructors inflate the layout and look up the title label and the
 * link container. bindModel styles the title and then rebuilds the container with one
 * CaretLinkMoleculeView for each link model.
 */
package com.cybemex.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.cybemex.atomic.models.molecules.CaretMenuMoleculeModel
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.molecules.CaretLinkMoleculeView

import unnamed.AppResources10

class CaretMenuMoleculeView : RelativeLayout, StyleApplier<BaseModel> {

    private var menuContainer: LinearLayout? = null
    private var titleLabel: LabelAtomView? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initViews()
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(AppResources10.layout.bot_menu_molecule, this, true)
        findMenuViews()
    }

    private fun findMenuViews() {
        menuContainer = findViewById(AppResources10.id.menu_container)
        titleLabel = findViewById(AppResources10.id.menuTitle)
    }

    override fun applyStyle(model: BaseModel) {
        bindModel(model as CaretMenuMoleculeModel)
    }

    fun bindModel(caretMenuMoleculeModel: CaretMenuMoleculeModel) {
        caretMenuMoleculeModel.title?.let {label ->
            titleLabel?.applyStyle(label)
            // The fixed size of 13 is set after applyStyle, so it takes the place of any size the
            // label model set.
            titleLabel?.setTextSize(13f)
        }

        // The container is cleared before links are added, so binding again does not duplicate
        // them. A null or empty list leaves the menu with no links.
        menuContainer?.removeAllViews()
        caretMenuMoleculeModel.caretLinks?.let {
            if(it.isNotEmpty()){
                for(model in it){
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    // Each link gets the same margin on all four sides, read from the dimension
                    // resource and cut to whole pixels.
                    val margin = resources.getDimension(R.dimen.view_margin_four_dp).toInt()
                    params.setMargins(margin, margin, margin, margin)
                    val linkView = CaretLinkMoleculeView(context)
                    val labelAtomModel = linkView.label
                    // 13 dp is converted to pixels for the bottom padding, which leaves space
                    // between the stacked links.
                    linkView.setPaddingRelative(0, 0, 0, Utils.convertDIPToPixels(linkView.context, 13f).toInt())
                    // The bold font is set on the label model the new link view already holds,
                    // before applyStyle binds the link model.
                    if(labelAtomModel != null) {
                        labelAtomModel.typeface = Utils.getFont(linkView.context, "verizonnhgetx-bold")
                    }
                    linkView.applyStyle(model)
                    menuContainer?.addView(linkView, params)
                }
            }
        }
    }
}
