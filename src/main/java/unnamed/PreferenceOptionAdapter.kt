/*
 * Shows MfAlertOptionModel options as a single-choice list of radio boxes with labels.
 * selectedPosition holds the row the user tapped. Until the user taps a row, each model's checked
 * flag decides which box starts checked. A tap on an eligible row stores its position and calls
 * notifyDataSetChanged, which rebinds every row so only that box stays checked. It then reports
 * the option to PreferenceDialogCallback.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.CircleRadioBox
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.setup.models.preference.MfAlertOptionModel

class PreferenceOptionAdapter(
    private val context: Context,
    val options: List<MfAlertOptionModel>,
    val listener: PreferenceDialogCallback
) : RecyclerView.Adapter<PreferenceOptionAdapter.OptionViewHolder>() {

    /**
     * -1 means the user has not picked anything yet. While it stays negative, the models' checked
     * flags set the initial check.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        return createOptionViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        bindOptionViewHolder(holder, position)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    fun createOptionViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.Layout.preference_option_infalter, parent, false)
        return OptionViewHolder(view)
    }

    @Suppress("BooleanLiteralArgument")
    fun bindOptionViewHolder(holder: OptionViewHolder, position: Int) {

        holder.textLabel?.text = options[position].title
        // Options flagged with enabled == true are greyed out and cannot be selected
        if (options[position].enabled != null && options[position].enabled == true) {
            holder.radioButton?.isEnabled = false
            holder.textLabel?.setTextColor(
                ContextColors.getColor(
                    context,
                    AppResources.Color.grey
                )
            )
        } else {
            val radioBox = holder.radioButton
            radioBox.isEnabled = true
            // The box is checked only if selectedPosition matches this row. With -1 every enabled
            // box starts unchecked here, and the checked-flag block below may check it again.
            updateRadioState(position, radioBox)
            holder.textLabel?.setTextColor(
                ContextColors.getColor(
                    context,
                    AppResources.Color.black
                )
            )
        }

        val model: MfAlertOptionModel = options[position]
        // The checked flag counts only before any tap. For example, if option 2 has checked ==
        // true and selectedPosition is -1, box 2 is checked. After the user taps row 0,
        // selectedPosition is 0 and box 2 binds unchecked.
        if (model.checked != null && model.checked == true && selectedPosition < 0) {
            holder.radioButton?.isChecked = true
            setRadioContentDescription(position, holder.radioButton, true)
        }

        // The listener captures the position from bind time. That stays correct because every tap
        // triggers a full rebind. Only options whose enabled is explicitly false respond. A null
        // enabled leaves the row unresponsive to taps.
        holder.selectionContainer?.setOnClickListener {
            if (options[position].enabled != null && options[position].enabled == false) {
                setSelectedPosition(position)
                setSelectedPositionAndRefresh(position)
                listener.onOptionChecked(options[position], false)
            }
        }
    }
    private fun updateRadioState(position: Int, radioBox: CircleRadioBox) {
        // The box itself ignores taps, so the container's listener handles all selection.
        radioBox.isClickable = false
        if (selectedPosition == position) {
            radioBox.isChecked = true
            setRadioContentDescription(position, radioBox, true)
        } else {
            radioBox.isChecked = false
            setRadioContentDescription(position, radioBox, false)
        }
    }

    private fun setRadioContentDescription(
        position: Int,
        radioBox: CircleRadioBox,
        isChecked: Boolean
    ) {
        // Screen readers hear the option title together with its checked state. This is refreshed
        // on every bind so it matches the box.
        radioBox.contentDescription = AccessibilityHelper
            .getContentDescriptionForRadioButton(isChecked, options[position].title)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setSelectedPositionAndRefresh(position: Int) {
        setSelectedPosition(position)
        // A full refresh is needed so the row that was selected before rebinds and unchecks its
        // box.
        this.notifyDataSetChanged()
    }

    class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val selectionContainer: LinearLayout =
            itemView.findViewById(AppResources.Id.selectionContainer)
        val radioButton: CircleRadioBox = itemView.findViewById(AppResources.Id.radiooption)
        val textLabel: MFTextView = itemView.findViewById(AppResources.Id.textlabel)
        private val divider: View = itemView.findViewById(AppResources.Id.radioDivider)
    }
}
