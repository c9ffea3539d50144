/*
 * Converts a JSON user list into a RemoveMultiUserListModel built around a radio-selection list
 * page. The envelope's page supplies both the setup page model and the users, and each user
 * becomes one radio item. The header, footer, business error model and page map come from the same
 * envelope.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionListPageModel;
import com.cybemex.mobilefirst.setup.models.signin.RemoveMultiUserListModel;
import com.cybemex.mobilefirst.setup.models.signin.RemoveUserRadioArrayItem;

import java.util.ArrayList;
import java.util.List;

public class RemoveMultiUserConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return  parseRemoveMultiUser(json);
    }

    public RemoveMultiUserListModel parseRemoveMultiUser(String json) {
        ThistleEnvelope multiUser = JsonHelper.deserializeObject(ThistleEnvelope.class,
                json);
        RadioSelectionListPageModel bottomListPageModel = null;
        // A null deserialization result skips building the list, and the method returns null
        // instead of throwing.
        if (multiUser != null) {
            bottomListPageModel = new RadioSelectionListPageModel(
                    SetupModelMapper.toSetupPageModel(multiUser.getPage()));
            bottomListPageModel.setItemList(toRadioArrayItems(multiUser.getPage().getUsers()));
        }
        return multiUser == null ? null
                : buildRemoveMultiUserModel(multiUser, bottomListPageModel);
    }

    /**
     * One item per user, in order: the mdn is passed as both the first and the third constructor
     * argument, the greeting name as the second, and false as the last. Each item also copies the
     * user's editable flag. A null user list throws here.
     */
    protected List<RadioSelectionArrayItemModel> toRadioArrayItems(
            List<GreetingUser> updatedGreetingsList) {
        List<RadioSelectionArrayItemModel> radioItems = new ArrayList<>();
        for (GreetingUser greetingUser : updatedGreetingsList) {
            RemoveUserRadioArrayItem item = new RemoveUserRadioArrayItem(
                    greetingUser.getMdn(), greetingUser.getGreetingName(),
                    greetingUser.getMdn(), false);
            boolean flag = greetingUser.isEditable();

            item.setEditable(greetingUser.isEditable());
            radioItems.add(item);
        }
        return radioItems;
    }

    protected RemoveMultiUserListModel buildRemoveMultiUserModel(
            ThistleEnvelope multiUser, RadioSelectionListPageModel bottomListPageModel) {
        return new RemoveMultiUserListModel(
                SetupModelMapper.toHeaderModel(multiUser.getPage()),
                bottomListPageModel,
                SetupModelMapper.toFooterModel(multiUser.getPage()),
                BusinessErrorConverter.toModel(multiUser.getResponseInfo()), SetupModelMapper
                .generatePageMapModel(multiUser.getPageMap()));
    }
}
