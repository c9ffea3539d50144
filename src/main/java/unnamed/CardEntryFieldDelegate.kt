/*
 * Shows the cardEntryField molecule as one row in a list driven by delegates. isForViewType claims
 * a row by its molecule name. onCreateViewHolder builds the view and tags it with
 * credit_card_entry_filed_adapter_delegate, and CardEntryFieldViewHolder finds the view again by
 * that ID when it is constructed. onBindViewHolder styles the row, then binds the
 * CardEntryFieldModel to the view the holder stored.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.CardEntryFieldModel
import com.cybemex.atomic.views.molecules.CardEntryFieldMoleculeView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

class CardEntryFieldDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Safe calls plus the elvis return false when the row has no molecule or no name. The
        // match ignores case, so "CardEntryField" is also claimed.
        return items[position].molecule?.moleculeName?.let{
            it.equals("cardEntryField", ignoreCase = true)
        } ?: false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>,
                                    parent: ViewGroup): RecyclerView.ViewHolder {
        // Only this delegate in the document passes the result of getAtomicFormValidator() to
        // ViewHelper.getView along with the name.
        val cardEntryFieldView = ViewHelper.getView(
            "cardEntryField",
            context, getAtomicFormValidator())
        // The !! throws NullPointerException if ViewHelper.getView returns null. The ID must be
        // set before the holder is built, because the holder's init looks the view up by it.
        cardEntryFieldView!!.id = R.id.credit_card_entry_filed_adapter_delegate
        val holder: RecyclerView.ViewHolder =
            CardEntryFieldViewHolder(getDelegateViewWithMatchParentParams(context, cardEntryFieldView))
        return holder
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The cast smart-casts holder for the lines below. It throws ClassCastException if the
        // adapter hands over a holder made by another delegate.
        holder as CardEntryFieldViewHolder
        // A row whose name matched but whose molecule is not a CardEntryFieldModel fails here with
        // ClassCastException.
        val cardEntryFieldModel: CardEntryFieldModel = items[position].molecule as CardEntryFieldModel
        applyItemLevelStyling(context, items[position], holder.itemView)
        holder.cardEntryFieldView.bindModel(cardEntryFieldModel)
    }

    class CardEntryFieldViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardEntryFieldView: CardEntryFieldMoleculeView

        init {
            // findViewById searches itemView and its descendants, so the lookup works whether
            // itemView is the molecule view itself or a container around it.
            this.cardEntryFieldView = itemView.findViewById(R.id.credit_card_entry_filed_adapter_delegate)
        }
    }
}
