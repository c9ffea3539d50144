/*
 * Renders list items whose molecule is named leftRightLabelViewList as
 * LeftRightLabelListMoleculeView rows in a RecyclerView. isForViewType picks out those items, and
 * onCreateViewHolder builds the view once per holder and gives it a fixed id. onBindViewHolder
 * then styles the recycled row and pushes the model into it. The holder depends on the id set at
 * creation to find the molecule view again.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.LeftRightLabelViewListModel
import com.cybemex.atomic.views.molecules.LeftRightLabelListMoleculeView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

class LeftRightLabelViewListDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        // The name match ignores letter case, and a null molecule or null name yields false
        // instead of throwing.
        return (items[position].molecule?.moleculeName?.equals(
            "leftRightLabelViewList",
            ignoreCase = true
        )) ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as LeftRightLabelViewHolder

        // Throws ClassCastException if an item matched by name carries a molecule that is not a
        // LeftRightLabelViewListModel.
        val labelList = items[position].molecule as LeftRightLabelViewListModel
        val delegateModel = items[position]

        applyItemLevelStyling(context, delegateModel, holder.itemView)

        holder.labelListView.bindModel(labelList)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = ViewHelper.getView("leftRightLabelViewList", context, atomicFormValidator)!!

        // This id must be set before the holder is built, because the holder's findViewById looks
        // up this id inside the view returned below.
        view.id = AppResources.Id.left_right_label_view_molecule_list

        return LeftRightLabelViewHolder(getDelegateViewWithMatchParentParams(context, view))

    }

    class LeftRightLabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val labelListView: LeftRightLabelListMoleculeView =
            itemView.findViewById(AppResources.Id.left_right_label_view_molecule_list)
    }

}
