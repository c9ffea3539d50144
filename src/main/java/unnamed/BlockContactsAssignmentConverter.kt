/*
 * Turns a JSON reply for the block-contact entry screen into a BlockContactsAssignmentViewModel,
 * copying page text, the already-blocked and blocked-number error texts, and two button actions.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.BlockContactsAssignmentViewModel

class BlockContactsAssignmentConverter() : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        return toBlockContactsAssignmentModel(JsonSerializationHelper.deserializeObject(
                AssignBlockedContactResponse::class.java, jsonResponse)) as R
    }

    private fun toBlockContactsAssignmentModel(response: AssignBlockedContactResponse): BlockContactsAssignmentViewModel {
        val page = response.pageAssignBlockedContact
        val viewModel = BlockContactsAssignmentViewModel(page?.pageType,
                page?.screenHeading, null)
        // The page title goes to footnote and the message to description, and phoneNumberLabel
        // becomes the subtitle.
        viewModel.footnote = page?.title
        viewModel.description = page?.message
        viewModel.setSubtitle(page?.phoneNumberLabel)
        viewModel.alreadyBlockedError = page?.alreadyBlockedError
        viewModel.blockedNumberError = page?.blockedNumberError
        val buttonMap: ButtonMapAssignBlockedContact? = page?.buttonMap
        // Both actions are converted even when the button map is absent, in which case null is
        // handed to the action converter.
        viewModel.primaryAction = toAction(buttonMap?.primaryButton)
        viewModel.secondaryAction = toAction(buttonMap?.secondaryButton)
        return viewModel
    }

    private fun toAction(buttonAction: ButtonAction?): Action {
        return SetupActionConverter.toModel<Action>(buttonAction)
    }

    companion object {

    }
}
