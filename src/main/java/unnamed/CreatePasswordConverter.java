/*
 * Converts the create-password JSON into a CreatePasswordModel. toCreatePasswordModel deserializes
 * the response and wraps the shared setup page fields in a CreatePasswordPageModel. It picks the
 * two field labels with fallbacks and copies analytics and the optional validation texts. It then
 * wraps the header, page, footer, business error and page map into the result, with the
 * force-password-change flag taken from the page's new-experience flag.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.forgotpassword.CreatePasswordModel;
import com.cybemex.mobilefirst.setup.models.forgotpassword.CreatePasswordPageModel;

import org.apache.http.util.TextUtils;

public class CreatePasswordConverter implements Converter {
    @Override
    public BaseResponse convert(String json) {
        return toCreatePasswordModel(json);
    }

    public CreatePasswordModel toCreatePasswordModel(String json) {
        CreatePasswordResponse createPasswordResponse = JsonHelper.deserializeObject(CreatePasswordResponse.class, json);
        CreatePasswordPageModel model = new CreatePasswordPageModel(SetupModelMapper.toSetupPageModel(createPasswordResponse.getPage()));
        // TextUtils.isEmpty treats null and "" alike, so an empty new-password label falls back to
        // the create-password text. For example, newPwdLabel "" and createPwd "Create" give the
        // confirm label "Create".
        if (!TextUtils.isEmpty(createPasswordResponse.getPage().getNewPwdLabel())) {
            model.setConfirmLabel(createPasswordResponse.getPage().getNewPwdLabel());
        } else {
            model.setConfirmLabel(createPasswordResponse.getPage().getCreatePwd());
        }
        // The second field uses the same fallback: reenterPwdLabel when it is non-empty, otherwise
        // reenterPwd, which may itself be null.
        if (!TextUtils.isEmpty(createPasswordResponse.getPage().getReenterPwdLabel())) {
            model.setPasswordLabel(createPasswordResponse.getPage().getReenterPwdLabel());
        } else {
            model.setPasswordLabel(createPasswordResponse.getPage().getReenterPwd());
        }
        // Analytics data is copied only when present, so a null never reaches the setter.
        if (createPasswordResponse.getPage().getAnalyticsData() != null) {
            model.setAnalyticsData(createPasswordResponse.getPage().getAnalyticsData());
        }
        copyOptionalFields(createPasswordResponse.getPage(), model);
        CreatePasswordModel createPasswordModel = new CreatePasswordModel(SetupModelMapper.toHeaderModel(createPasswordResponse.getPage()), model, SetupModelMapper.toFooterModel(createPasswordResponse.getPage()), BusinessErrorConverter.toModel(createPasswordResponse.getResponseInfo()), SetupModelMapper.generatePageMapModel(createPasswordResponse.getPageMap()));
        createPasswordModel.setForcePasswordChange(createPasswordResponse.getPage().isNewExperience());
        return createPasswordModel;
    }

    /**
     * Copies each non-null validation string into a page-model slot: the letter rule to hint text,
     * the length rule to submit label, the number rule to error text, the match rule to cancel
     * label, the validations title to subtitle, the match error to footer text, the generic error
     * to help text and the space error to extra text. A null field leaves its slot untouched.
     */
    private void copyOptionalFields(PasswordPage2 passwordPage2, CreatePasswordPageModel createPasswordPageModel) {
        if (passwordPage2.getLetterValidation() != null) {
            createPasswordPageModel.setHintText(passwordPage2.getLetterValidation());
        }
        if (passwordPage2.getCharLengthValidation() != null) {
            createPasswordPageModel.setSubmitLabel(passwordPage2.getCharLengthValidation());
        }
        if (passwordPage2.getNumberValidation() != null) {
            createPasswordPageModel.setErrorText(passwordPage2.getNumberValidation());
        }
        if (passwordPage2.getPswdMatchValidation() != null) {
            createPasswordPageModel.setCancelLabel(passwordPage2.getPswdMatchValidation());
        }
        if (passwordPage2.getValidationsTitle() != null) {
            createPasswordPageModel.setSubtitle(passwordPage2.getValidationsTitle());
        }
        if (passwordPage2.getPswdMatchError() != null) {
            createPasswordPageModel.setFooterText(passwordPage2.getPswdMatchError());
        }
        if (passwordPage2.getGenericError() != null) {
            createPasswordPageModel.setHelpText(passwordPage2.getGenericError());
        }
        if (passwordPage2.getSpaceError() != null) {
            createPasswordPageModel.setExtraText(passwordPage2.getSpaceError());
        }
    }
}
