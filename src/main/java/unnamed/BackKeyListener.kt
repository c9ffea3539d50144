/*
 * Consumes every Back key event on a dialog and leaves other keys unhandled; the private
 * constructor makes instance the single shared listener.
 */
package unnamed

import android.content.DialogInterface
import android.view.KeyEvent

internal class BackKeyListener private constructor() : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else false
    }

    companion object {

        val instance = BackKeyListener()
    }
}
