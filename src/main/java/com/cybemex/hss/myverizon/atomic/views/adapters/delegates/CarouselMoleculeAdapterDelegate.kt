/*
 * Shows a molecule named "carousel" as one RecyclerView row. It passes the optional form validator
 * from the constructor on to ViewHelper when it builds the view. At creation the carousel is told
 * the parent's usable width, gets a fixed id and is wrapped with match-parent params. Binding
 * applies row-level styling to the item view and then the CarouselMoleculeModel's style to the
 * CarouselMoleculeView the holder caches.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.CarouselMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class CarouselMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    class CarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val carouselView: CarouselMoleculeView =
            itemView.findViewById(R.id.carousel_molecule_adapter_delegate)
    }

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Case is ignored; a null molecule or name gives false.
        return items[position].molecule?.moleculeName.equals("carousel", true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Usable width of the parent, excluding its horizontal padding
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        // The cast throws if ViewHelper returns null or some other view type.
        val view = ViewHelper.getView("carousel", context, atomicFormValidator) as CarouselMoleculeView
        // The width is read once, when the holder is created, and rebinding does not update it.
        // For example, a 1080 px parent with 48 px padding on each side gives 984.
        view.viewSize = width
        // This id lets CarouselViewHolder's findViewById find the carousel within the item view
        // returned below.
        view.id = R.id.carousel_molecule_adapter_delegate
        // Match-parent params let the row span the parent, in line with the width given to the
        // carousel above.
        return CarouselViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as CarouselViewHolder

        // This cast throws if the row's molecule is not a CarouselMoleculeModel.
        val model = items[position].molecule as CarouselMoleculeModel

        val parentModel = items[position]
        val view = viewHolder.itemView

        applyItemLevelStyling(context, parentModel, view)

        // Item-level styling is applied to the outer view first; the carousel then styles itself
        // from its own model.
        viewHolder.carouselView.applyStyle(model)
    }
}
