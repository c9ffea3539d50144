package unnamed;

import com.cybemex.mobilefirst.core.models.BusinessError;

/**
 * Nothing here assigns businessError, so the getter returns null unless it is set by other means.
 */
public class BusinessErrorHolder2 {
    private BusinessError businessError;

    public BusinessError getBusinessError() {
        return businessError;
    }
}
