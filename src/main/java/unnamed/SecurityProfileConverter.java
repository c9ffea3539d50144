/*
 * Turns a change-duration page response into a SecurityProfileModel. The page's tab buttons become
 * OpenPageAction items in the bottom list, and its links become the item list. Its duration
 * message and question become the note and description. No response info is attached to the
 * result.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.account.SecurityProfileModel;

import java.util.ArrayList;
import java.util.List;

public class SecurityProfileConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseSecurityProfile(json);
    }

    public SecurityProfileModel parseSecurityProfile(String json) {
        SecurityProfileResponse securityProfileRes = JsonHelper.deserializeObject(SecurityProfileResponse.class, json);
        SecurityProfileModel securityProfileModel = buildSecurityProfileModel(securityProfileRes);

        return securityProfileModel;
    }

    private SecurityProfileModel buildSecurityProfileModel(SecurityProfileResponse securityProfileRes) {
        ChangeDurationPage changeDurationPage = securityProfileRes.getChangeDurationPage();
        // The title goes to the constructor and is set again below; a null change-duration page
        // throws here.
        SecurityProfileModel securityProfileModel = new SecurityProfileModel(changeDurationPage.getPageType(),
                changeDurationPage.getTitle());
        // A null tab list throws inside toOpenPageActions; an empty one gives an empty bottom
        // list.
        securityProfileModel.setBottomItemList(toOpenPageActions(changeDurationPage.getTab()));
        securityProfileModel.setNote(changeDurationPage.getChangeDurationMsg());
        securityProfileModel.setDescription(changeDurationPage.getChangeDurationQuestion());
        securityProfileModel.setTitle(changeDurationPage.getTitle());
        securityProfileModel.setItemList(changeDurationPage.getLinks());

        return securityProfileModel;
    }

    /**
     * Converts list of {@link ButtonAction} to corresponding
     * {@link OpenPageAction}
     */
    private List<OpenPageAction> toOpenPageActions(List<ButtonAction> button) {

        List<OpenPageAction> openPageActionList = new ArrayList<>();
        for (ButtonAction buttonAction : button) {
            openPageActionList.add(toOpenPageAction(buttonAction));
        }
        return openPageActionList;
    }
    private OpenPageAction toOpenPageAction(ButtonAction buttonAction) {
       // Casts the action built by SetupActionConverter, so a tab button whose conversion is not
       // an OpenPageAction throws ClassCastException and aborts the whole parse.
       return (OpenPageAction)SetupActionConverter.toModel(buttonAction);
    }
}
