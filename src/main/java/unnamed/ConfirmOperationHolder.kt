/*
 * Mutable wrapper around one ConfirmOperation, exposed to Java as a plain field.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.ConfirmOperation

class ConfirmOperationHolder  {
    @JvmField var confirmOperation :ConfirmOperation
    constructor(confirmOperationArg :ConfirmOperation) {
        confirmOperation = confirmOperationArg
    }
}
