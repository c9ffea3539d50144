/*
 * Adapter delegate that renders DelegateModel items whose molecule is named botFeedback.
 * isForViewType claims the row. onCreateViewHolder gets the view from ViewHelper and wraps it in a
 * holder. onBindViewHolder applies item-level styling and binds the molecule model. The view id
 * set at creation is the id the holder later looks up, so the two must stay in step.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.atomic.models.molecules.BotFeedbackMoleculeModel
import com.cybemex.atomic.views.molecules.BotFeedbackMoleculeView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate

class BotFeedbackAdapterDelegate : BaseAdapterDelegate<List<DelegateModel>>() {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        items[position].molecule?.let {
            // The name match ignores case, so botfeedback and BOTFEEDBACK also match. Items with a
            // null molecule are never claimed.
            return it.moleculeName.equals("botFeedback", true)
        }
        return false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Unchecked cast: a molecule named botFeedback that is not a BotFeedbackMoleculeModel
        // throws ClassCastException here.
        val moleculeModel = items[position].molecule as BotFeedbackMoleculeModel
        val model = items[position]
        val botFeedbackViewHolder = holder as BotFeedbackViewHolder
        applyItemLevelStyling(context, model, botFeedbackViewHolder.itemView)
        botFeedbackViewHolder.botFeedbackView.bindModel(moleculeModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The !! throws NullPointerException if ViewHelper returns no view for this name.
        val view= ViewHelper.getView("botFeedback", context)!!
        view.id = R.id.bot_feedback_molecule_adapter_delegate
        return BotFeedbackViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class BotFeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val botFeedbackView: BotFeedbackMoleculeView = itemView.findViewById(R.id.bot_feedback_molecule_adapter_delegate)
    }
}
