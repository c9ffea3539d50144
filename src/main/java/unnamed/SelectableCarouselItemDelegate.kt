/*
 * Shows selectableCarouselItem molecules, and a tap marks only the tapped one as selected across
 * the whole item list. Binding goes through the overload that receives an update callback: it
 * applies styling and the model, then sets a click listener on the view container. A click
 * rewrites the selected flag of every SelectableCarouselItemModel in items and posts a click event
 * if the newly selected item has an action. It then asks UpdateAdapterListUtil and the callback to
 * refresh all rows, and finally triggers form validation.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.SelectableCarouselItemModel
import com.cybemex.atomic.views.molecules.SelectableCarouselItemView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.UpdateAdapterListUtil
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject

class SelectableCarouselItemDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        return (items[position].molecule?.moleculeName?.equals(
            "selectableCarouselItem",
            ignoreCase = true
        )) ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
        updateCallback: ((UpdateAdapterListUtil.AdapterAction, Int, Int) -> Unit)?
    ) {
        holder as SelectableCarouselItemViewHolder

        val molecule = items[position].molecule as SelectableCarouselItemModel
        val delegateModel = items[position]

        applyItemLevelStyling(context, delegateModel, holder.itemView)

        holder.selectableCarouselItemView.applyModel(molecule)

        // If viewContainer is null, no listener is set and tapping does not select the item.
        holder.selectableCarouselItemView.viewContainer?.setOnClickListener {

            // Walks the whole list, not just this item, so any previously selected carousel item
            // is cleared, and other molecule types are skipped. For example, with items [header,
            // A, B, C] and a tap at position 2, A and C become unselected and B becomes selected.
            for (i in 0 until items.size) {
                if (items[i].molecule is SelectableCarouselItemModel) {
                    (items[i].molecule as SelectableCarouselItemModel).selected =
                        i == position

                    // Only the tapped item can pass this check, so at most one click event is
                    // posted, and it carries the tapped view container and its molecule.
                    if ((items[i].molecule as SelectableCarouselItemModel).selected && (items[i].molecule as SelectableCarouselItemModel).action != null) {
                        ViewHelper.updateLiveData(
                            context,
                            ClickLiveDataObject(
                                holder.selectableCarouselItemView
                                    .viewContainer as View, items[i].molecule
                            )
                        )
                    }

                    // This sits inside the loop, so the refresh request and the callback are
                    // issued once for each carousel item in the list, each time with the tapped
                    // position.
                    UpdateAdapterListUtil.updateContent(
                        items as MutableList<DelegateModel>,
                        null,
                        null,
                        UpdateAdapterListUtil.AdapterAction.UPDATE_ALL,
                        position
                    )

                    updateCallback?.invoke(UpdateAdapterListUtil.AdapterAction.UPDATE_ALL, position, 0)
                }
            }

            // Validation runs after every selected flag is set, so the validator sees only the
            // new selection.
            if ((items[position].molecule as SelectableCarouselItemModel).selected)
                atomicFormValidator?.validateFields()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = ViewHelper.getView("selectableCarouselItem", context)!!

        view.id = AppResources.Id.selectable_carousel_item_adapter_delegate

        return SelectableCarouselItemViewHolder(getDelegateViewWithMatchParentParams(context, view))

    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Binding is done by the overload that takes the update callback.
    }

    class SelectableCarouselItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selectableCarouselItemView: SelectableCarouselItemView =
            itemView.findViewById(AppResources.Id.selectable_carousel_item_adapter_delegate)
    }

}
