/*
 * Connects labelWithArrow molecules to the list adapter. isForViewType claims rows by molecule
 * name, and onCreateViewHolder creates the view and gives it the ID
 * label_with_arrow_view_molecule. LabelWithArrowViewHolder finds the view again by that ID when
 * constructed. onBindViewHolder styles the row, then binds the LabelWithArrowModel to the cached
 * view.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.LabelWithArrowModel
import com.cybemex.atomic.views.molecules.LabelWithArrowMoleculeView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

/**
 * Label with Arrow molecule delegate
 */
class LabelWithArrowDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Rows without a molecule or a name yield false. Case is ignored, so "LabelWithArrow" also
        // matches.
        return items[position].molecule?.moleculeName?.let {
            it.equals("labelWithArrow", ignoreCase = true)
        } ?: false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>,
                                    parent: ViewGroup): RecyclerView.ViewHolder {
        val moleculeView = ViewHelper.getView(
            "labelWithArrow", context)
        // The !! throws NullPointerException on a null view. The ID is set before the holder is
        // made because the holder's property initializer depends on it.
        moleculeView!!.id = R.id.label_with_arrow_view_molecule
        return LabelWithArrowViewHolder(getDelegateViewWithMatchParentParams(context, moleculeView))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as LabelWithArrowViewHolder
        // Throws ClassCastException if a row named labelWithArrow holds a model of another class.
        val moleculeModel: LabelWithArrowModel = items[position].molecule as LabelWithArrowModel
        // Styling targets holder.itemView, the view returned by
        // getDelegateViewWithMatchParentParams, not just the inner molecule view.
        applyItemLevelStyling(context, items[position], holder.itemView)
        holder.labelWithArrowView.bindModel(moleculeModel)
    }

    class LabelWithArrowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val labelWithArrowView: LabelWithArrowMoleculeView
             = itemView.findViewById(R.id.label_with_arrow_view_molecule)
    }
}
