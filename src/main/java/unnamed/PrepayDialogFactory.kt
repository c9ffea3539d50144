/*
 * Builds and shows a confirmation dialog from a ConfirmOperation. createDataDialog copies the
 * operation's id, title, message and action labels into a DataDialog. showConfirmationDialog wraps
 * that DataDialog in a PrepayConfirmationDialogFragment, adds optional analytics extras and the
 * listener, and shows it through the hosting activity's fragment manager.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.models.DataDialog
import com.cybemex.mobilefirst.commonviews.models.StylesDataDialog
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel

object PrepayDialogFactory {

    @JvmStatic
    fun showConfirmationDialog(
        baseFragment: BaseFragment,
        confirmOperation: ConfirmOperation,
        tag: String,
        listener: ConfirmationDialogFragment.OnConfirmationDialogEventListener
    ): ConfirmationDialogFragment {
        // Only a PrepayConfirmOperationModel supplies analytics data; any other ConfirmOperation
        // gets null extras.
        val extras = if (confirmOperation is PrepayConfirmOperationModel) {
            confirmOperation.analyticsData
        } else {
            null
        }
        // Styles are always passed as null on this path.
        val positiveDialog = PrepayConfirmationDialogFragment.newInstance(createDataDialog(confirmOperation, null), extras)
        positiveDialog.setOnConfirmationDialogEventListener(listener)
        // If the fragment has no activity, the dialog is still created and returned with its
        // listener set, but it is never shown.
        baseFragment.activity?.supportFragmentManager?.let {
            positiveDialog.show(it, tag)
        }
        return positiveDialog
    }

    private fun createDataDialog(
        confirmOperation: ConfirmOperation,
        stylesDataDialog: StylesDataDialog?
    ): DataDialog {
        val builder = DataDialog.Builder(
            confirmOperation.confirmationId,
            confirmOperation.title,
            confirmOperation.message
        )
        builder.okLabel(
            confirmOperation.primaryAction
        )
        // With no secondary action, withCancel(false) is set instead of a cancel label.
        if (confirmOperation.secondaryAction != null) {
            builder.cancelLabel(
                confirmOperation.secondaryAction
            )
        } else {
            builder.withCancel(false)
        }

        builder.styles(stylesDataDialog)

        return builder.build()
    }

}
