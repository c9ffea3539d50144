/*
 * Declares one hook through which an implementer is handed a no-argument callback to store or run.
 */
package com.cybemex.hss.myverizon.atomic.views

interface ClickAction {
    fun setClickAction(action: () -> Unit)
}
