package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.atomic.models.molecules.LRLabelWithLineMoleculeModel
import com.cybemex.atomic.views.molecules.LRLabelWithLineMoleculeView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

/**
 * Reusable Left Right label delegate with line view
 */
class LeftRightLabelDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    /**
     * Method to indicate if this model is handled by current delegate or not
     *
     * @param items    Current item in the list
     * @param position Current position of the calling adapter
     * @return boolean true if delegate have to handle the presentation of current item in
     * recyclerview list of type DelegateModel
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The equals check ignores case, so "LeftRightLabelViewWithLine" also matches. A null
        // molecule or name returns false.
        return items[position].molecule?.moleculeName?.let {
            it.equals("leftRightLabelViewWithLine", ignoreCase = true)
        } ?: false
    }

    /**
     * Creating view holder for Reusable Left Right label with line molecule type.
     *
     * @param context Context used to create the molecule view
     * @param items   Items contains list of delegateModels for the adapter
     * @return holder instance of type RecyclerView.ViewHolder
     */
    override fun onCreateViewHolder(
        context: Context, items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The factory key must stay the same string as the one in isForViewType.
        val leftRightLabelView = ViewHelper.getView("leftRightLabelViewWithLine", context)
        // Throws if the factory returned null. The holder finds the molecule by this id after it
        // is wrapped, so both ids must stay the same.
        leftRightLabelView!!.id = R.id.lrlabel_with_line_molecule_adapter_delegate

        val holder: RecyclerView.ViewHolder =
            LeftRightLabelViewHolder(getDelegateViewWithMatchParentParams(context, leftRightLabelView))
        return holder
    }

    /**
     * Binds the model and view
     *
     * @param context     Context used for item level styling
     * @param items       Items contains list of delegateModels for the adapter
     * @param position    Position of the current model
     * @param holder      : instance of type RecyclerView.ViewHolder
     * @param payloads one of the payload in the payload list // not used in the current method
     */
    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as LeftRightLabelViewHolder
        // The cast succeeds only for rows this delegate claimed. Any other molecule type throws
        // ClassCastException.
        val LRLabelModel: LRLabelWithLineMoleculeModel =
            items[position].molecule as LRLabelWithLineMoleculeModel
        // Styling applies to the wrapper itemView, and the molecule receives its model afterwards.
        applyItemLevelStyling(context, items[position], holder.itemView)
        holder.leftRightLabelView.bindModel(LRLabelModel)
    }

    class LeftRightLabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val leftRightLabelView: LRLabelWithLineMoleculeView

        init {
            // Searches within the wrapper that serves as itemView, relying on the id assigned in
            // onCreateViewHolder.
            leftRightLabelView = itemView.findViewById(R.id.lrlabel_with_line_molecule_adapter_delegate)
        }
    }
}
