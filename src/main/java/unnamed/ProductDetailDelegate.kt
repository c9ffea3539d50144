/*
 * Shows items whose molecule is named productDetail as ProductDetailMoleculeView rows.
 * onCreateViewHolder gets the view from ViewHelper, gives it a fixed id and passes it through
 * getDelegateViewWithMatchParentParams. ProductDetailViewHolder finds the view again by that id,
 * and onBindViewHolder applies item styling before binding the ProductDetailMoleculeModel.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.ProductDetailMoleculeModel
import com.cybemex.atomic.views.molecules.ProductDetailMoleculeView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

class ProductDetailDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        // The match ignores letter case, and items without a molecule or a molecule name are not
        // claimed.
        return (items[position].molecule?.moleculeName?.equals(
            "productDetail",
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
        holder as ProductDetailViewHolder

        // Relies on the name match meaning the molecule is a ProductDetailMoleculeModel; any other
        // type throws here.
        val productDetailMoleculeModel = items[position].molecule as ProductDetailMoleculeModel
        val delegateModel = items[position]

        applyItemLevelStyling(context, delegateModel, holder.itemView)

        holder.productDetailView.bindModel(productDetailMoleculeModel)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Built without passing atomicFormValidator; the !! throws if ViewHelper returns null for
        // this name.
        val view = ViewHelper.getView("productDetail", context)!!

        view.id = AppResources.Id.product_detail_molecule_adapter_delegate

        return ProductDetailViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                view
            )
        )

    }

    class ProductDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productDetailView: ProductDetailMoleculeView = itemView.findViewById(AppResources.Id.product_detail_molecule_adapter_delegate)
    }

}
