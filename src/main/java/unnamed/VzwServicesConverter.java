/*
 * Turns a JSON permissions response into a VzwServicesModel. toServicesModel deserializes the text
 * into a PermissionsWrapper, builds a page model from its permissions page and copies the message,
 * heading and title. It then adds one card for each permission item that has an id, message and
 * action. buildServicesModel wraps that page with header and footer models from the same
 * permissions page, a business error from the response info and a page map model. It is protected
 * and not final, so a subclass can change how the final model is assembled.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.vzwservices.VzwServicesModel;
import com.cybemex.mobilefirst.setup.models.vzwservices.VzwServicesPageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>This class reads data from backend response and will convert it to modal object.</p>
 * 
 */
public class VzwServicesConverter implements Converter {
    
    @Override
    public BaseResponse convert(String jsonResponseString) {
    	return toServicesModel(jsonResponseString);
    }
    
    
    /**
     * This method returns the VzwServicesModel based on the jsonResponseString.
     * 
     * @param jsonResponseString
     * @return VzwServicesModel
     */
    public VzwServicesModel toServicesModel(String jsonResponseString) {
    	// The permissions page must be present, since it is read repeatedly below without a null
    	// check.
    	PermissionsWrapper permissionsWrapper = JsonHelper.deserializeObject(PermissionsWrapper.class, jsonResponseString);
        VzwServicesPageModel vzwServicesPage = new VzwServicesPageModel(SetupModelMapper.toSetupPageModel(permissionsWrapper.getPermissionsPage()));
        vzwServicesPage.setMessage(permissionsWrapper.getPermissionsPage().getMessage());
        vzwServicesPage.setScreenHeading(permissionsWrapper.getPermissionsPage().getScreenHeading());
        vzwServicesPage.setTitle(permissionsWrapper.getPermissionsPage().getTitle());
        vzwServicesPage.setCards(toServiceItems(permissionsWrapper.getPermissionsPage()));
        return buildServicesModel(vzwServicesPage, permissionsWrapper);
    }

    
    /**
     * This method returns ServicePageCard stored in list, based on the PermissionsPage.
     * Items missing an id, message or action are skipped.
     * 
     * @param permissionsPage
     * @return  List<ServicePageCard>
     */
    private List<ServicePageCard> toServiceItems(PermissionsPage permissionsPage) {
    	List<ServicePageCard> serviceItems = new ArrayList<>();
    	List<PermissionItem> itemPermissions = permissionsPage.getPermissions();
        // A missing permission list gives an empty card list rather than null.
        if (itemPermissions != null) {
            for (PermissionItem item : itemPermissions) {
                // An item needs id, message and action all non-null. For example, an item with id
                // and action but no message is dropped, and the remaining cards keep their order.
                // The button map is not part of this check.
                if (item.getId() != null && item.getMessage() != null && item.getAction() != null) {
                	ServicePageCard cardItem = new ServicePageCard();
                	cardItem.setButtonMap(SetupModelMapper.generateButtonActionsModel(item.getButtonMap()));
                	cardItem.setId(item.getId());
                	cardItem.setMessage(item.getMessage());
                	cardItem.setAction(item.getAction());
                	serviceItems.add(cardItem);
                }
            }
        }
        return serviceItems;
    }
    

    /**
     * Factory method to return the VzwServicesModel.
     * @param vzwServicesPage
     * @param permissionsWrapper
     * @return VzwServicesModel
     */
    protected VzwServicesModel buildServicesModel(VzwServicesPageModel vzwServicesPage,
                                                  PermissionsWrapper permissionsWrapper) {
        // Header and footer come from the same permissions page that the body page model was built
        // from.
        return new VzwServicesModel(SetupModelMapper.toHeaderModel(permissionsWrapper.getPermissionsPage()),
        		vzwServicesPage, SetupModelMapper.toFooterModel(permissionsWrapper.getPermissionsPage()),
                BusinessErrorConverter.toModel(permissionsWrapper.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(permissionsWrapper.getPageMap()));
    }

}
