/*
 * Renders rows whose molecule is named bgImageWithLabels with a CardWithImageMoleculeView.
 * isForViewType picks the rows, and onCreateViewHolder creates the view by that same name and tags
 * it with card_with_image_molecule_adapter_delegate. The holder finds the view by that ID once,
 * when it is constructed. Each bind applies item-level styling to the whole row, then hands the
 * CardWithImageMoleculeModel to the cached view.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.CardWithImageMoleculeModel
import com.cybemex.atomic.views.molecules.CardWithImageMoleculeView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

/**
 * delegates for CardWithImage molecule/organism
 */
class CardWithImageDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    /**
     * method to indicate if current model should be delegate by this class
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A missing molecule or name gives false through the elvis, and the comparison ignores
        // case.
        return items[position]?.molecule?.moleculeName?.let {
            it.equals("bgImageWithLabels", ignoreCase = true)
        } ?: false
    }

    /**
     * creating view holder
     */
    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>,
                                    parent: ViewGroup): RecyclerView.ViewHolder {
        // No form validator is passed here, unlike in the card entry delegate. The !! throws
        // NullPointerException if no view comes back for the name.
        val cardWithImageView: View =
            ViewHelper.getView("bgImageWithLabels", context)!!
        // Setting the ID before the holder is constructed is required, since the holder's init
        // resolves its view by this ID.
        cardWithImageView.setId(R.id.card_with_image_molecule_adapter_delegate)
        return CardWithImageViewHolder(getDelegateViewWithMatchParentParams(context, cardWithImageView))
    }

    /**
     * binds the model to view
     */
    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as CardWithImageViewHolder
        // Throws ClassCastException if a row matched by name carries a different model class.
        val cardWithImageModel: CardWithImageMoleculeModel = items[position].molecule as CardWithImageMoleculeModel
        applyItemLevelStyling(context, items[position], holder.itemView)
        holder.cardWithImageView.bindModel(cardWithImageModel)
    }

    class CardWithImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardWithImageView: CardWithImageMoleculeView

        init {
            // The view is resolved once per holder, so rebinding a recycled row skips this lookup.
            cardWithImageView = itemView.findViewById(R.id.card_with_image_molecule_adapter_delegate)
        }
    }
}
