/*
 * Displays caretMenu molecules in the delegate-based list. Creation builds the view by name, tags
 * it with bot_molecule_adapter_delegate and wraps it in match-parent params. The holder's property
 * initializer finds the view by that ID, and each bind styles the row and passes the
 * CaretMenuMoleculeModel to that view.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.CaretMenuMoleculeModel
import com.cybemex.atomic.views.molecules.CaretMenuMoleculeView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

class CaretMenuDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or name falls through to false, and matching ignores case.
        return items[position].molecule?.moleculeName?.let {
            it.equals("caretMenu", ignoreCase = true)
        } ?: false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>,
                                    parent: ViewGroup): RecyclerView.ViewHolder {
        // The !! turns a null result from ViewHelper.getView into a NullPointerException at
        // creation time.
        val caretMenuView: View =
            ViewHelper.getView("caretMenu", context)!!
        // This must come before the holder is constructed, since the property initializer of
        // CaretMenuViewHolder looks the view up by this ID.
        caretMenuView.setId(R.id.bot_molecule_adapter_delegate)

        return CaretMenuViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                caretMenuView
            )
        )
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as CaretMenuViewHolder
        // Throws ClassCastException if the name matched but the model is another class.
        val caretMenuModel: CaretMenuMoleculeModel = items[position].molecule as CaretMenuMoleculeModel
        applyItemLevelStyling(context, items[position], holder.itemView)
        holder.caretMenuView.bindModel(caretMenuModel)

    }

    class CaretMenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This runs when the holder is constructed and searches itemView and its children for the
         * tagged view.
         */
        val caretMenuView: CaretMenuMoleculeView = itemView.findViewById(R.id.bot_molecule_adapter_delegate)
    }
}
