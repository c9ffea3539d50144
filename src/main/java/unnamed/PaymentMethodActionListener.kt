/*
 * Callbacks keyed by item position, for a primary or secondary Action or a plain item click.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action

interface PaymentMethodActionListener {
    fun onSecondaryAction(itemPosition: Int, action: Action)
    fun onPrimaryAction(itemPosition: Int, action: Action)
    fun onItemClicked(itemPosition: Int)
}
