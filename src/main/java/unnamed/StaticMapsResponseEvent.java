package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Carries the answer to a static map request (the map image of a store) to the store screens.
 */
public class StaticMapsResponseEvent {

    private BaseResponse response;

    public BaseResponse getResponse() {
        return response;
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }
}
