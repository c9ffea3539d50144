/*
 * Shows a list of selectable child messages in a RecyclerView, with each row inflated to hold a
 * title, an optional image and a checkbox. Binding reads each model's isSelected to set the
 * checkbox and to pick either the bordered or the filled background. Toggling the checkbox writes
 * isSelected back into the same model, restyles the row and calls updatePrimaryButtonState on the
 * shared footer holder. The footer holder's isViewClickable, read at bind time, decides whether
 * the checkboxes accept clicks.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel
import com.cybemex.mobilefirst.support.utils.SupportUtils

class ChildMessageAdapter(
    messageLists: List<ChildMessageListModel>,
    private val radiobuttonViewHolder: RadioFooterViewHolder
) :
    RecyclerView.Adapter<ChildMessageAdapter.ChildMessageViewHolder>() {

    /**
     * Holds the caller's own list reference, so selection changes made by the rows are visible to
     * any other code that holds the same model objects.
     */
    private val childMessages: List<ChildMessageListModel>

    init {

        childMessages = messageLists
    }

    public override fun onBindViewHolder(holder: ChildMessageViewHolder, position: Int) {
        bindItemViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildMessageViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    fun createItemViewHolder(viewGroup: ViewGroup, viewType: Int): ChildMessageViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(AppResources10.Layout.support_radiobtn_item, viewGroup, false)
        return ChildMessageViewHolder(view)
    }

    fun bindItemViewHolder(holder: ChildMessageViewHolder, position: Int) {
        // The image is set only for a non-null, non-empty name; otherwise the row's image view is
        // left as it was.
        if (childMessages[position].imageName != null) {
            if (childMessages[position].imageName.isNotEmpty()) {
                val context = MobileFirstApplication.getAppContext()
                val id = SupportUtils.getDrawableId(context, childMessages[position].imageName)
                holder.mediaImage.setImageResource(id)
            }
        }

        holder.titleView.setText(childMessages[position].content)
        holder.selectorCheckBox.tag = childMessages[position]
        holder.selectorCheckBox.isClickable = radiobuttonViewHolder.isViewClickable
        // Checked state and background are applied before the new listener below is installed, so
        // this binding step does not trigger that listener.
        if (!childMessages.get(position).isSelected) {
            holder.selectorCheckBox.isChecked = false
            holder.rootView.background = MobileFirstApplication.getAppContext().getDrawable(AppResources10.DrawableIds.rect_grey_border)
        } else {
            holder.selectorCheckBox.isChecked = true
            holder.rootView.background = MobileFirstApplication.getAppContext().getDrawable(AppResources10.DrawableIds.rect_grey_fill_border)
        }
        holder.selectorCheckBox.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // The change is written to the model at this position and not only to the view, so
                // the choice survives a later rebind.
                childMessages.get(position).isSelected = buttonView.isChecked
                radiobuttonViewHolder.updatePrimaryButtonState()
                if (buttonView.isChecked) {
                    holder.rootView.background = MobileFirstApplication.getAppContext().getDrawable(AppResources10.DrawableIds.rect_grey_fill_border)
                } else {
                    holder.rootView.background = MobileFirstApplication.getAppContext().getDrawable(AppResources10.DrawableIds.rect_grey_border)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return childMessages.size
    }

    /**
     * Ids are just the row positions, from 0 to getItemCount() - 1.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so RecyclerView only reuses a holder for the same row
     * it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ChildMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: ConstraintLayout = itemView.findViewById(AppResources10.Id.item_root_view)
        val titleView: MFTextView = itemView.findViewById(AppResources10.Id.title)

        val mediaImage: ImageView = itemView.findViewById(AppResources10.Id.mediaimage)
        val selectorCheckBox: CheckBox = itemView.findViewById(AppResources10.Id.SelectorCircleBox)

    }
}
