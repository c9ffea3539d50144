/*
 * Dialog click listener that dismisses the dialog whichever button was pressed; a null dialog
 * throws.
 */
package com.cybemex.ar.athome.views.fragments

import android.content.DialogInterface

class AlertDismissListener(): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }
}
