/*
 * Turns a JSON enrollment-page response into a VZSelectEnrollmentModel. convert delegates to
 * toEnrollmentModel, which deserializes the text through JsonSerializationHelper into a
 * PageOnlyResponse4 and takes its page. It copies type, id and title, maps the page's items
 * through toArrayListItems and converts two buttons into actions.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectArrayListItem;
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectEnrollmentModel;

import java.util.ArrayList;
import java.util.List;

public class VZSelectEnrollmentConverter implements Converter {
    

    @Override
    public BaseResponse convert(String jsonResponseString) {
        return toEnrollmentModel(jsonResponseString);
    }


    public VZSelectEnrollmentModel toEnrollmentModel(String jsonResponseString) {
        BlockPage page = JsonSerializationHelper.deserializeObject(PageOnlyResponse4.class, jsonResponseString)
                                                        .getPage();

        VZSelectEnrollmentModel model = new VZSelectEnrollmentModel(page.getPageType(), page.getPageId());
        model.setTitle(page.getTitle());

        // Without items the model's item list stays unset, while an empty item list gives an empty
        // model list.
        if (page.getItems() != null) {
            model.setItems(toArrayListItems(page.getItems()));
        }

        // The buttons object is required, since it is read without a null check. The primary
        // button becomes the secondary action and the secondary button the tertiary action.
        model.setSecondaryAction(SetupActionConverter.toModel(page.getButtons().getPrimaryButton()));
        model.setTertiaryAction(SetupActionConverter.toModel(page.getButtons().getSecondaryButton()));

        return model;
    }


    private List<VZSelectArrayListItem> toArrayListItems(List<LinkItem2> items) {
        List<VZSelectArrayListItem> models = new ArrayList<VZSelectArrayListItem>();
        // Keeps input order, and each item supplies its id, message and enabled flag.
        for (LinkItem2 item : items) {
            models.add(new VZSelectArrayListItem(item.getId(), item.getMessage(), item.isEnabled()));
        }
        return models;
    }

}
