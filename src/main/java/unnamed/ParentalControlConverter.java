/*
 * Turns a parental-control JSON response into a ParentalControlModel. The top model takes its page
 * type and heading from the response page. populatePageModel then builds a separate page model
 * holding the schedule section, its day options and the converted buttons. A confirmation for
 * clearing the controls is attached last, only when the page map carries one. The response must
 * contain a page, because the header is read from it before populatePageModel checks it for null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.ParentalControlDayModel;
import com.cybemex.mobilefirst.routermanagement.models.ParentalControlModel;
import com.cybemex.mobilefirst.routermanagement.models.ParentalControlPageModel;
import com.cybemex.mobilefirst.routermanagement.models.ParentalControlSectionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ParentalControlConverter  implements Converter {

    @Override
    public BaseResponse convert(String data) {
        return toParentalControlModel(data);
    }

    public ParentalControlModel toParentalControlModel(String jsonObject) {
        ParentalControlResponse parentalControlResponse = JsonSerializationHelper.deserializeObject(ParentalControlResponse.class, jsonObject);
        // The third constructor argument is passed as null here, as it is for the page model built
        // later.
        ParentalControlModel model = new ParentalControlModel(parentalControlResponse.getPage().getPageType(), parentalControlResponse.getPage().getScreenHeading(), null);
        populatePageModel(parentalControlResponse, model);
        // The confirmation is attached only when both the page map and its clear-confirmation
        // entry exist; otherwise setConfirmOperation is never called.
        if(parentalControlResponse.getPageMap() != null &&parentalControlResponse.getPageMap().getConfirmClearParentalCtrl() != null ){
            model.setConfirmOperation(toConfirmOperation(parentalControlResponse.getPageMap().getConfirmClearParentalCtrl()));
        }
        return model;
    }

    /**
     * Link order decides the roles: with two or more links the first becomes the primary action
     * and the second the cancel action, and any further links are ignored; with exactly one link
     * it becomes the cancel action and the primary stays null. The list must hold at least one
     * link, because get(0) is called without a size check. A null message returns null.
     */
    public static ConfirmOperation toConfirmOperation(ConfirmMessage confirmMessage){
        ConfirmOperation confirmPage = null;
        com.cybemex.mobilefirst.core.models.Action primaryAction = null;
        com.cybemex.mobilefirst.core.models.Action cancelAction = null;
        if(confirmMessage != null){
            if (confirmMessage.getLinks().size() > 1) {
                primaryAction = SetupActionConverter.toModel(confirmMessage.getLinks().get(0));
                cancelAction = SetupActionConverter.toModel(confirmMessage.getLinks().get(1));
            } else {
                cancelAction = SetupActionConverter.toModel(confirmMessage.getLinks().get(0));
            }
            confirmPage = new ConfirmOperation(confirmMessage.getPageType(), confirmMessage.getTitle(), cancelAction, primaryAction);
            confirmPage.setMessage(confirmMessage.getMessage());
        }
        return confirmPage;
    }

    private void populatePageModel(ParentalControlResponse parentalControlResponse, ParentalControlModel model) {
        if(parentalControlResponse.getPage() != null){
            ParentalControlPageModel pageModel = new ParentalControlPageModel(parentalControlResponse.getPage().getPageType(), parentalControlResponse.getPage().getScreenHeading(), null);
            pageModel.setTitle(parentalControlResponse.getPage().getTitle());
            pageModel.setMessage(parentalControlResponse.getPage().getMessage());

            // The schedule section is created only when the page carries parental-control data, so
            // the page model has no section otherwise.
            if(parentalControlResponse.getPage().getParentalControl() != null){
                ParentalControlSectionModel parentalControlSectionModel = new ParentalControlSectionModel();
                parentalControlSectionModel.setName(parentalControlResponse.getPage().getParentalControl().getName());
                parentalControlSectionModel.setType(parentalControlResponse.getPage().getParentalControl().getType());
                parentalControlSectionModel.setStartTime(parentalControlResponse.getPage().getParentalControl().getStartTime());
                parentalControlSectionModel.setEndTime(parentalControlResponse.getPage().getParentalControl().getEndTime());
                parentalControlSectionModel.setFrequency(parentalControlResponse.getPage().getParentalControl().getFrequency());

                List<DayOption> days = parentalControlResponse.getPage().getParentalControl().getDays();
                // Days are copied in response order, and only for a non-empty list, so an empty or
                // null list leaves the section's days unset.
                if(days!=null && days.size() >0){
                    List<ParentalControlDayModel> dayses = new ArrayList<ParentalControlDayModel>();
                    for (DayOption dayOption : days) {

                        ParentalControlDayModel parentalControlDayModel = new ParentalControlDayModel();
                        parentalControlDayModel.setTitle(dayOption.getTitle());
                        parentalControlDayModel.setSelected(dayOption.isSelected());
                        parentalControlDayModel.setDesc(dayOption.getDesc());
                        dayses.add(parentalControlDayModel);
                    }
                    parentalControlSectionModel.setDays(dayses);
                }
                pageModel.setSection(parentalControlSectionModel);
            }

            // The map is created every time, but it is attached only when the response map has
            // entries, so an empty or missing source map leaves the page model's button map unset.
            HashMap<String, com.cybemex.mobilefirst.core.models.Action> buttonMap = new HashMap<String, com.cybemex.mobilefirst.core.models.Action>();

            if(parentalControlResponse.getPage().getButtonMap()  != null && parentalControlResponse.getPage().getButtonMap().size() >0){
                Set<String> keys = parentalControlResponse.getPage().getButtonMap().keySet();
                for (String key : keys) {
                    // Each entry keeps its response key and is converted by SetupActionConverter,
                    // so callers can look buttons up by the same names the response used.
                    buttonMap.put(key, SetupActionConverter.toModel(parentalControlResponse.getPage().getButtonMap().get(key)));
                }
                pageModel.setButtonMap(buttonMap);
            }

            model.setPageModel(pageModel);
        }
    }
}
