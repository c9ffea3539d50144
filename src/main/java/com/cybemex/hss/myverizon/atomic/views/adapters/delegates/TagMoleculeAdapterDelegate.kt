/*
 * Shows list items whose molecule is named "tag" as a TagMoleculeView in a RecyclerView adapter,
 * with match-parent layout params. onCreateViewHolder gets the view from ViewHelper and sets the
 * id that MoleculeViewHolder later finds it by; onBindViewHolder applies item-level styling from
 * the DelegateModel to the row, then the TagMoleculeModel to the tag view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.TagMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.TagMoleculeView

internal open class TagMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Exact match ignoring case: "Tag" matches, but "tags" belongs to the tags-list delegate,
        // so the two do not overlap; a null molecule or name yields false.
        return items[position].molecule?.moleculeName?.equals("tag", true) == true
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val delegateView = ViewHelper.getView("tag", context)
        // Needed for the holder's findViewById; a null view from ViewHelper throws here.
        delegateView!!.id = R.id.tag_molecule_adapter_delegate
        return MoleculeViewHolder(getDelegateViewWithMatchParentParams(context, delegateView))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val moleculeHolder = holder as MoleculeViewHolder
        // Throws ClassCastException if a molecule named "tag" is not a TagMoleculeModel.
        val imageViewModel = items[position].molecule as TagMoleculeModel
        val wrapper = items[position]
        val delegateView = moleculeHolder.itemView
        applyItemLevelStyling(context, wrapper, delegateView)
        moleculeHolder.getView().applyStyle(imageViewModel)
    }

    internal class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Found once per holder and reused on each bind.
         */
        private val tagMoleculeView: TagMoleculeView = itemView.findViewById(R.id.tag_molecule_adapter_delegate)

        fun getView(): TagMoleculeView {
            return this.tagMoleculeView
        }
    }
}
