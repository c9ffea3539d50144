/*
 * Callback a child fragment uses to hand a back press to its hosting dialog.
 */
package com.cybemex.mobilefirst.commonviews.views.dialogues.atomic

interface ModalDialogCallback {
    fun onBackPressed()
}
