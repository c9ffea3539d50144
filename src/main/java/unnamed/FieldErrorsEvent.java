package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Posted when a submitted form comes back with field errors in its business error, so the form
 * screen can mark the fields concerned.
 */
public class FieldErrorsEvent {

    private final BaseResponse response;

    public FieldErrorsEvent(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
