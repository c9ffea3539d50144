/*
 * Supplies the RecyclerView row for items whose molecule is named "cornerLabels", built as a
 * CornerLabelsMoleculeView without a form validator. Unlike a plain bind, it keeps two maps keyed
 * by position for the delegate's lifetime. One holds the model last applied and the other the hash
 * of the first child that applyStyle left in moleculeContainer. A bind skips rebuilding when both
 * still match.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.CornerLabelsMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.CornerLabelsMoleculeView

open class CornerLabelsMoleculeAdapterDelegate constructor(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {
    /**
     * Keyed by adapter position, this holds the hash of moleculeContainer's first child after the
     * last rebuild. It has no entry if that rebuild left the container empty.
     */
    private val childHashByPosition = mutableMapOf<Int, Int>()

    /** Maps an adapter position to the model last built there. */
    private val modelByPosition = mutableMapOf<Int, CornerLabelsMoleculeModel>()

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals(
            "cornerLabels",
            true
        ) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {

        val view: View =
            ViewHelper.getView("cornerLabels", context)!!
        // Set before wrapping so MoleculeViewHolder can find the view by this id.
        view.id = R.id.corner_labels_molecule_adapter_delegate
        return MoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                view
            )
        )
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val moleculeViewHolder: MoleculeViewHolder = holder as MoleculeViewHolder
        val containerMoleculeModel: CornerLabelsMoleculeModel =
            items[i].molecule as CornerLabelsMoleculeModel
        val delegateModel = items[i]
        applyItemLevelStyling(
            context,
            delegateModel,
            moleculeViewHolder.itemView
        )
        // Rebuild only when the model or the holder's first child is not the one last built for this position
        if (modelByPosition[i] != containerMoleculeModel || childHashByPosition[i] == null || moleculeViewHolder.view.moleculeContainer?.getChildAt(
                0
            )
                ?.hashCode() != childHashByPosition[i]
        ) {
            // Example: the first bind of position 3 finds no stored model, so it rebuilds and
            // stores the model and the child hash. A later bind with an equal model in the same
            // holder matches both and returns early. Another holder bound at 3 shows a different
            // first child and rebuilds. If the container stays empty, no hash is stored and every
            // bind rebuilds.
            moleculeViewHolder.view.moleculeContainer?.removeAllViews()
            moleculeViewHolder.view.applyStyle(containerMoleculeModel)
            modelByPosition[i] = containerMoleculeModel
            moleculeViewHolder.view.moleculeContainer?.getChildAt(0)?.hashCode()?.let {
                childHashByPosition[i] = it
            }
        }
    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: CornerLabelsMoleculeView =
            itemView.findViewById(R.id.corner_labels_molecule_adapter_delegate)
    }
}
