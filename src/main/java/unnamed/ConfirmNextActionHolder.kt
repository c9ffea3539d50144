/*
 * Mutable holder wrapping one non-null ConfirmNextActionResponse.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.ConfirmNextActionResponse

class ConfirmNextActionHolder(var response: ConfirmNextActionResponse)
