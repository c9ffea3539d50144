/*
 * Converts a JSON response into a WebTokensMapPageModel. It takes the page type, heading and
 * presentation style from the page and attaches the page's web tokens map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.WebTokensMapPageModel;

/**
 * The Class WebTokensMapConverter
 */
public class WebTokensMapConverter implements Converter {
        @Override
        public BaseResponse convert(String responseData) {
                return toWebTokensMapPageModel(responseData);
        } 
        
        /**
         * The page must be present. The tokens map is handed to the model exactly as
         * getWebTokensMap returns it, with no checks.
         */
        public WebTokensMapPageModel toWebTokensMapPageModel(String data) {
        	PageWithWebTokens response = JsonSerializationHelper.deserializeObject(PageWithWebTokens.class, data);
        	WebTokensMapPageModel webTokensMapPageModel = new WebTokensMapPageModel(response.getPage().getPageType(), response.getPage().getScreenHeading(),response.getPage().getPresentationStyle());
        	webTokensMapPageModel.setTokensMap(response.getPage().getWebTokensMap());
        	
                return webTokensMapPageModel;
        }
}
