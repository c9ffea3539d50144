/*
 * Turns an account-locked error JSON payload into an AccountLockedErrorModel, whichever of the two
 * entry points is called. The JSON is read as an ErrorBaseResponse and its error page becomes an
 * ErrorBaseModel through ErrorResponseConverter.buildErrorModel. The static toAccountLockedError
 * then copies each field into the account-locked model, and other code can also call it on an
 * existing ErrorBaseModel.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.models.error.ErrorBaseModel;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.error.AccountLockedErrorModel;

public class AccountLockedErrorConverter extends ErrorResponseConverter
{
@Override
public ErrorBaseModel parseErrorResponse(String jsonResponse) {
    return parseAccountLockedError(jsonResponse);
}

@Override
public BaseResponse convert(String jsonResponse) {
    return parseAccountLockedError(jsonResponse);
}

public AccountLockedErrorModel parseAccountLockedError(String jsonResponse) {
    com.cybemex.mobilefirst.core.net.responses.ErrorBaseResponse accountLockedErrorResponse = JsonHelper.deserializeObject(com.cybemex.mobilefirst.core.net.responses.ErrorBaseResponse.class, jsonResponse);
    ErrorBaseModel accountLockedError = ErrorResponseConverter.buildErrorModel(accountLockedErrorResponse.getErrorBasePage());
    // The inner call's result is passed back through toAccountLockedError, so the returned object
    // is a second field-by-field copy of the first.
    return toAccountLockedError(toAccountLockedError(accountLockedError));
}

public static AccountLockedErrorModel toAccountLockedError(ErrorBaseModel accountLockedError) {
    // Page type, heading and presentation style go through the constructor; the remaining fields
    // are set one by one below.
    AccountLockedErrorModel accountLockedErrorModel = new AccountLockedErrorModel(accountLockedError.getPageType(), accountLockedError.getScreenHeading(), accountLockedError.getPresentationStyle());
    accountLockedErrorModel.setPrimaryAction(accountLockedError.getPrimaryAction());
    accountLockedErrorModel.setSecondaryAction(accountLockedError.getSecondaryAction());
    accountLockedErrorModel.setMessage(accountLockedError.getMessage());
    accountLockedErrorModel.setTitle(accountLockedError.getTitle());
    // The heading given to the constructor is replaced by the value returned from
    // CommonUtils.notNull.
    accountLockedErrorModel.setScreenHeading(CommonUtils.notNull(accountLockedError.getScreenHeading()));
    return accountLockedErrorModel;
}

}
