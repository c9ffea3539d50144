/*
 * Renders items whose molecule is named scrollerWithButtons as a ScrollerWithButtonsMoleculeView.
 * The view is created once per holder with the form validator passed in, and it is tagged with an
 * id that the holder uses to find it. Each bind restyles the row from its DelegateModel and
 * rebinds the ScrollerWithButtonsMoleculeModel, so a recycled holder shows the data of its new
 * position.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.ScrollerWithButtonsMoleculeModel
import com.cybemex.atomic.views.molecules.ScrollerWithButtonsMoleculeView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

class ScrollerWithButtonsDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        // Returns false rather than throwing when the molecule or its name is null, and letter
        // case is ignored.
        return (items[position].molecule?.moleculeName?.equals(
            "scrollerWithButtons",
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
        holder as ScrollerWithButtonsViewHolder

        val scrollerWithButtonsMoleculeModel =
            items[position].molecule as ScrollerWithButtonsMoleculeModel
        val delegateModel = items[position]

        // Styling is read from the whole DelegateModel, while the bind below uses only its
        // molecule.
        applyItemLevelStyling(context, delegateModel, holder.itemView)

        holder.scrollerView.bindModel(scrollerWithButtonsMoleculeModel)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Fails with a NullPointerException if ViewHelper has no view for this name.
        val view = ViewHelper.getView("scrollerWithButtons", context, atomicFormValidator)!!

        view.id = AppResources.Id.scroller_with_buttons_molecule_adapter_delegate

        return ScrollerWithButtonsViewHolder(getDelegateViewWithMatchParentParams(context, view))

    }

    class ScrollerWithButtonsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val scrollerView: ScrollerWithButtonsMoleculeView =
            itemView.findViewById(AppResources.Id.scroller_with_buttons_molecule_adapter_delegate)
    }

}
