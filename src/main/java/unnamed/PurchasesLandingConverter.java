/*
 * Parses the purchases landing JSON into a PurchasesLandingModel. The Page supplies page type,
 * heading and presentation style to the constructor, and then the title, secondary text and
 * converted link list are set. Each link goes through the shared SetupActionConverter and keeps
 * its image name only when one was sent.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.receipts.models.PurchasesLandingModel;

import java.util.ArrayList;
import java.util.List;

public class PurchasesLandingConverter implements Converter {

    @Override
    public BaseResponse convert(String response) {
        return parse(response);
    }

    public PurchasesLandingModel parse(String response) {
        return buildModel(JsonHelper.deserializeObject(PurchasesLandingResponse.class, response));
    }

    private PurchasesLandingModel buildModel(PurchasesLandingResponse purchasesLandingResponse) {
        LinksPage2 page = purchasesLandingResponse.getPage();
        PurchasesLandingModel model = new PurchasesLandingModel(page
                .getPageType(), page.getScreenHeading(),page.getPresentationStyle());
        model.setTitle(page.getTitle());
        // The screen heading is used twice: once in the constructor and again as secondary text.
        model.setSecondaryText(page.getScreenHeading());
        model.setLinks(toActions(page.getLinks()));
        return model;
    }

    private List<Action> toActions(List<ButtonAction> buttonActions) {
        List<Action> models = new ArrayList<>();
        // The JSON must carry a links array, since this loop has no null guard.
        for (ButtonAction action : buttonActions) {
            models.add(toAction(action));
        }

        return models;
    }

    private Action toAction(ButtonAction action) {
        Action model = SetupActionConverter.toModel(action);
        // TextUtils.isEmpty treats null and "" alike, so an empty image name leaves the converted
        // action's own value in place.
        if(!TextUtils.isEmpty(action.getImgName())) {
            model.setImageName(action.getImgName());
        }
        return model;
    }
}
