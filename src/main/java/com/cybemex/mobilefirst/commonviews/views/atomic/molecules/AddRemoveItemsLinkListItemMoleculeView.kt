/*
 * Vertical list-item row whose content is a title label inflated from a layout resource.
 * applyStyle styles that label from the model. updateTitle switches the label text between the
 * model's remove and add titles, then restyles it.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.molecules.ListItemsAdderRemover
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.AddRemoveItemsLinkListItemMoleculeModel

open class AddRemoveItemsLinkListItemMoleculeView : LinearLayout,
    StyleApplier<AddRemoveItemsLinkListItemMoleculeModel> {

    private var titleView: LabelAtomView? = null

    /**
     * Every constructor calls initView, which sets vertical orientation and inflates the layout.
     */
    constructor(context: Context, isPaddingRequired: Boolean = true) : super(context) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        this.initView(context)
    }

    fun initView(context: Context) {
        orientation = VERTICAL
        configureHeadline(context)
    }

    private fun configureHeadline(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root and attachToRoot true makes the layout's views children of
        // this row, so findViewById in init can find the title.
        layoutInflater.inflate(R.layout.add_remove_items_link_list_item_molecule_layout, this, true)
        init()
    }

    private fun init() {
        titleView = findViewById(R.id.title)
    }

    override fun applyStyle(model: AddRemoveItemsLinkListItemMoleculeModel) {
        applyCommonStyles(model)
        val label = model.label
        if (label != null) {
            titleView?.applyStyle(label)
        }
    }

    /**
     * Changes the model's label text itself: LIST_ITEMS_ADDED shows removeTitle and any other
     * state shows addTitle. Nothing happens when the label is null.
     */
    fun updateTitle(model: AddRemoveItemsLinkListItemMoleculeModel) {
        val label = model.label
        if (label != null) {
            if (model.currentState == ListItemsAdderRemover.State.LIST_ITEMS_ADDED) {
                label.text = model.removeTitle
            } else {
                label.text = model.addTitle
            }
            titleView?.applyStyle(label)
        }
    }
}
