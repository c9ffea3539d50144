/*
 * Turns a store-details JSON string into a response model: one deserialized page slot supplies the
 * header, footer and store page from its page, plus business errors and a page map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.vieworders.StoreDetailsPageModel;
import com.cybemex.mobilefirst.setup.models.vieworders.StoreDetailsResponseModel;

public class StoreDetailsConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        // Delegates so callers holding the generic Converter still get the typed store-details
        // response.
        return parseStoreDetails(jsonString);
    }

    public StoreDetailsResponseModel parseStoreDetails(String jsonSpecs) {
        PageSlot pageSlot = JsonHelper.deserializeObject(PageSlot.class, jsonSpecs);
        StoreDetailsPageModel storeDetailPageModel = new StoreDetailsPageModel(SetupModelMapper.toSetupPageModel(pageSlot.getPage()));
        // Description and coordinates are copied onto the page model separately from the shared
        // setup page mapping.
        storeDetailPageModel.setDescription(pageSlot.getPage().getDescription());
        storeDetailPageModel.setLatitude(pageSlot.getPage().getLatitude());
        storeDetailPageModel.setLongitude(pageSlot.getPage().getLongitude());
        return new StoreDetailsResponseModel(SetupModelMapper.toHeaderModel(pageSlot.getPage()),
                storeDetailPageModel,
                SetupModelMapper.toFooterModel(pageSlot.getPage()),
                BusinessErrorConverter.toModel(pageSlot.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(pageSlot.getPageMap()));
    }
}
