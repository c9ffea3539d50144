/*
 * Turns a voice message JSON response into a ChangeVoiceMessageModel. Only the page is used. Its
 * labels and password rule messages go into generic slots.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.ChangeVoiceMessageModel;

public class ChangeVoiceMessageConverter implements Converter{

	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseChangeVoiceMessage(jsonResponse);
	}

    public ChangeVoiceMessageModel parseChangeVoiceMessage(String response) {
        ChangeVoiceMessageResponse changeVoiceMessageResponse = JsonHelper.deserializeObject(ChangeVoiceMessageResponse.class,response);
        ConfirmPasswordPage page = changeVoiceMessageResponse.getPage();
        return buildChangeVoiceMessageModel(page);
    }

    
    public ChangeVoiceMessageModel buildChangeVoiceMessageModel(ConfirmPasswordPage page) {
        // The empty heading given here is replaced by the page's screen heading further down.
        ChangeVoiceMessageModel model = new ChangeVoiceMessageModel(page.getPageType(), "");
        model.setPageType(page.getPageType());
        model.setMessagePage(page.getButtonMap());
        model.setVoiceLabel(page.getMessage());
        // Password-form labels are reused: the new-password label becomes the action label and the
        // confirm label becomes the footnote.
        model.setActionLabel(page.getNewPwdLblTxt());
        model.setTitle(page.getTitle());
        model.setFootnote(page.getCfmNewPwdLblTxt());
        model.setScreenHeading(page.getScreenHeading());
        // The primary and secondary action slots carry the mismatch and pattern rule messages, not
        // actions.
        model.setPrimaryAction(page.getPwdRulesMisMatchMsg());
        model.setSecondaryAction(page.getPwdRulesPatternMsg());
        return model;
    }

}
