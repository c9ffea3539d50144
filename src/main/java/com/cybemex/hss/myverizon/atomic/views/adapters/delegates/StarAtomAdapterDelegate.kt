/*
 * Shows list items whose molecule is named "star" as a StarAtomView inside a RecyclerView adapter.
 * isForViewType claims the position, onCreateViewHolder builds the view and gives it a fixed id,
 * and onBindViewHolder applies item-level styling to the row before applying the StarAtomModel to
 * the view the holder found by that id.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.StarAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.StarAtomView

/**
 * StarAtomAdapterDelegate
 * Delegates star atom UI element for Adapter
 */
internal open class StarAtomAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * Matching ignores case, so "Star" or "STAR" match but "stars" does not; a null molecule or
     * name gives null, which the == true check turns into false.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("star", true) == true
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val delegateView = ViewHelper.getView("star", context)
        // The holder looks the star view up by this id, so it must be set before wrapping; a null
        // view from ViewHelper throws here.
        delegateView!!.id = R.id.star_atom_adapter_delegate
        return StarAtomViewHolder(getDelegateViewWithWrapContentParams(context, delegateView))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val moleculeHolder = holder as StarAtomViewHolder
        // Throws ClassCastException if a molecule named "star" is not a StarAtomModel.
        val starModel = items[position].molecule as StarAtomModel
        val wrapper = items[position]
        val delegateView = moleculeHolder.itemView
        applyItemLevelStyling(context, wrapper, delegateView)
        moleculeHolder.getStar().applyStyle(starModel)
    }

    internal class StarAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Found once when the holder is created and reused on every later bind of a recycled row.
         */
        private val starAtomView: StarAtomView = itemView.findViewById(R.id.star_atom_adapter_delegate)

        fun getStar(): StarAtomView {
            return this.starAtomView
        }
    }

}
