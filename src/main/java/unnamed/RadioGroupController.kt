/*
 * Keeps CircleRadioBox options keyed by position so that checking one unchecks the rest. A click
 * on a bound view flips its box. The box's checked-change listener then resets the others, locks
 * the chosen box if deselecting is not allowed, and reports the position.
 */
package unnamed

import android.view.View
import com.cybemex.android.component.ui.CircleRadioBox

class RadioGroupController(
    private val allowDeselect: Boolean
) {

    data class RadioHolder(
        val radio: CircleRadioBox,
        val onSelected: (Int) -> Unit
    )

    private val holders = mutableMapOf<Int, RadioHolder>()

    /* ---------------- Binding ---------------- */

    fun bind(
        position: Int,
        option: CircleRadioBox,
        view: View?,
        onSelected: (Int) -> Unit
    ) {
        val holder = RadioHolder(option, onSelected).also {
            holders[position] = it
        }

        view?.setOnClickListener { toggle(holder) }

        option.setOnCheckedChangeListener { _, _ ->
            select(holder)
        }
    }

    /* ---------------- Programmatic Selection ---------------- */

    fun selectAt(index: Int): Boolean {
        val holder = holders[index]
        if (holder != null) {
            // Setting the box checked fires its listener, which runs select; an unbound index
            // returns false.
            holder.radio.isChecked = true
            return true
        }
        return false
    }

    /* ---------------- Accessors ---------------- */

    fun getAll(): List<RadioHolder> = holders.values.toList()

    /**
     * Returns -1 when the holder is not bound.
     */
    fun indexOf(holder: RadioHolder): Int =
        holders.entries.firstOrNull { it.value == holder }?.key ?: -1

    /* ---------------- Internal Logic ---------------- */

    private fun toggle(holder: RadioHolder) {
        if (holder.radio.isEnabled) {
            holder.radio.isChecked = !holder.radio.isChecked
        }
    }

    private fun select(holder: RadioHolder) {
        // Unchecking in resetHolder also fires this listener, so this return keeps those resets
        // from being reported.
        if (!holder.radio.isChecked) return

        deselectOthers(holder)

        if (!allowDeselect) {
            // A disabled box ignores clicks in toggle until another selection re-enables it.
            holder.radio.isEnabled = false
        }

        holder.onSelected(indexOf(holder))
    }

    private fun deselectOthers(active: RadioHolder) {
        holders.values.forEach {
            if (it != active) resetHolder(it)
        }
    }

    private fun resetHolder(holder: RadioHolder) {
        holder.radio.isChecked = false
        holder.radio.isEnabled = true
    }
}
