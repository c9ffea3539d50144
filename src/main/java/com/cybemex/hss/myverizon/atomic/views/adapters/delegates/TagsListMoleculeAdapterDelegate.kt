/*
 * Shows list items whose molecule is named "tags" as a TagsListMoleculeView in a RecyclerView
 * adapter, with match-parent layout params. onCreateViewHolder gives the view from ViewHelper a
 * fixed id, TagsListMoleculeViewHolder finds it again by that id, and onBindViewHolder styles the
 * row from the DelegateModel before applying the TagsListMoleculeModel to the list view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.TagsListMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.TagsListMoleculeView

internal open class TagsListMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Ignores case, so "TAGS" matches while "tag" is left to the single-tag delegate; a null
        // molecule or name yields false.
        return items[position].molecule?.moleculeName?.equals("tags", true) == true
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val delegateView = ViewHelper.getView("tags", context)
        // The holder locates the list view by this id; if ViewHelper returns null, this line
        // throws.
        delegateView!!.id = R.id.tag_list_molecule_adapter_delegate
        return TagsListMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, delegateView))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val moleculeHolder = holder as TagsListMoleculeViewHolder
        // Throws ClassCastException if a molecule named "tags" is not a TagsListMoleculeModel.
        val imageViewModel = items[position].molecule as TagsListMoleculeModel
        val wrapper = items[position]
        val delegateView = moleculeHolder.itemView
        // Row-level styling comes from the wrapper DelegateModel, while the model style below goes
        // only on the inner view.
        applyItemLevelStyling(context, wrapper, delegateView)
        moleculeHolder.getView().applyStyle(imageViewModel)
    }

    internal class TagsListMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Resolved once when the holder is built; recycled rows reuse this reference on every
         * bind.
         */
        private val tagsListMoleculeView: TagsListMoleculeView = itemView.findViewById(R.id.tag_list_molecule_adapter_delegate)

        fun getView(): TagsListMoleculeView {
            return this.tagsListMoleculeView
        }
    }
}
