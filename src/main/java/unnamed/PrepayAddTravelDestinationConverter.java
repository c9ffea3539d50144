/*
 * Turns a JSON response for the add-travel-destination screen into a
 * PrepayAddTravelDestinationModel. parseDestinationModel deserializes the string into
 * AddTravelDestinationJson and creates the top-level model from the page type and heading.
 * addPageModule and addModuleMap each build one part and attach it to that model. Shared fields
 * are filled by PrepayModelConverter before the screen-specific setters run.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayAddTravelDestinationModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayAddTravelDestinationModuleMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayAddTravelDestinationModuleModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayAddTravelDestinationPageModel;

public class PrepayAddTravelDestinationConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseDestinationModel(jsonResponse);
    }

    public PrepayAddTravelDestinationModel parseDestinationModel(String response) {
        AddTravelDestinationJson addTravelpageJson = JsonSerializationHelper.deserializeObject(AddTravelDestinationJson.class, response);
        PrepayAddTravelDestinationModel responseInstance=null;
        String pageType = addTravelpageJson.getPage().getPageType();
        String screenHeading = addTravelpageJson.getPage().getScreenHeading();
        responseInstance = new PrepayAddTravelDestinationModel(pageType,screenHeading);
        addPageModule(responseInstance,addTravelpageJson);
        addModuleMap(responseInstance,addTravelpageJson);


        return responseInstance;
    }


    private void addPageModule(PrepayAddTravelDestinationModel response, AddTravelDestinationJson addDestinationInstance) {
        DestinationLabels addDestinationlabelInstance =addDestinationInstance.getPage();
        // The value passed first to the page model is the page type, held here in a variable named
        // screenTitle.
        String screenTitle = addDestinationlabelInstance.getPageType();
        String screenHeading=addDestinationlabelInstance.getScreenHeading();
        PrepayAddTravelDestinationPageModel responseInstance = new PrepayAddTravelDestinationPageModel(screenTitle,screenHeading);
        // Common page fields are copied first; the setters below run afterwards, so their values
        // win over anything fillPageModel wrote to the same fields.
        PrepayModelConverter.fillPageModel(addDestinationlabelInstance,responseInstance);
        responseInstance.setSubtitle(addDestinationlabelInstance.getAddDestLabel());
        responseInstance.setHint(addDestinationlabelInstance.getDestLabel());
        // The button text comes from the invalid-country message field of the JSON.
        responseInstance.setButtonText(addDestinationlabelInstance.getInvalidCountryMessage());

        // The footer is set only when unlimited text is present; otherwise it keeps the value it
        // already had.
        if(addDestinationlabelInstance.getUnlimitedText()!=null){
            responseInstance.setFooter(addDestinationlabelInstance.getUnlimitedText());
        }
        response.setPageModel(responseInstance);
    }

    private void addModuleMap(PrepayAddTravelDestinationModel response, AddTravelDestinationJson addDestinationInstance) {
        DestinationCountries destinationCountryInstance=addDestinationInstance.getModuleMap().getDestinationCountries();
        PrepayAddTravelDestinationModuleModel tempResponseInstance=new PrepayAddTravelDestinationModuleModel();
        // Shared module fields come from fillModuleModel. Label and destinations are then set from
        // the same DestinationCountries object, and the label takes the maximum-allowed-countries
        // value.
        PrepayModelConverter.fillModuleModel(destinationCountryInstance,tempResponseInstance);
        tempResponseInstance.setLabel(destinationCountryInstance.getMaxAllowedCountries());
        tempResponseInstance.setDestinations(destinationCountryInstance.getDestinations());


        // The module model is wrapped in a module map model before it is attached to the response.
        PrepayAddTravelDestinationModuleMapModel responseInstance = new PrepayAddTravelDestinationModuleMapModel();
        responseInstance.setModuleModel(tempResponseInstance);


        response.setModuleMapModel(responseInstance);
    }

}
