/*
 * Shows list items whose molecule is named "stars" as a StarsMoleculeView in a RecyclerView
 * adapter. isForViewType selects the position by name, onCreateViewHolder gets the view from
 * ViewHelper, gives it a fixed id and wraps it with wrap-content layout params, and
 * onBindViewHolder styles the row from the DelegateModel and then the inner view from its
 * StarsMoleculeModel.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.StarsMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.StarsMoleculeView

/***
 *class StarsMoleculeAdapterDelegate
 *delegate of stars mollecule to work in recycler view adapter
 */
internal open class StarsMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Case-insensitive exact match: "Stars" matches, while "star" goes to the single-star
        // delegate, so the two never claim the same item; null molecule or name yields false.
        return items[position].molecule?.moleculeName?.equals("stars", true) == true
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val delegateView = ViewHelper.getView("stars", context)
        // Without this id the holder's findViewById would not find the molecule view; a null view
        // from ViewHelper throws here.
        delegateView!!.id = R.id.star_array_molecule_adapter_delegate
        return StarArrayMoleculeViewHolder(getDelegateViewWithWrapContentParams(context, delegateView))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val moleculeHolder = holder as StarArrayMoleculeViewHolder
        // Throws ClassCastException if the molecule named "stars" is not a StarsMoleculeModel.
        val starModel = items[position].molecule as StarsMoleculeModel
        val wrapper = items[position]
        val delegateView = moleculeHolder.itemView
        applyItemLevelStyling(context, wrapper, delegateView)
        moleculeHolder.getMoleculeView().applyStyle(starModel)
    }

    internal class StarArrayMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once per holder, so each bind reuses the same view instance.
         */
        private val starsMoleculeView: StarsMoleculeView = itemView.findViewById(R.id.star_array_molecule_adapter_delegate)

        fun getMoleculeView(): StarsMoleculeView {
            return this.starsMoleculeView
        }
    }
}
