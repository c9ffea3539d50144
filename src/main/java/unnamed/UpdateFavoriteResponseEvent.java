package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Carries the server's answer to a change of a store's favourite flag to the store details
 * screen, which keeps or undoes the change.
 */
public class UpdateFavoriteResponseEvent {

    private final BaseResponse response;

    public UpdateFavoriteResponseEvent(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
