/*
 * Wraps one BusinessError fixed at construction and returns that same reference from its getter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BusinessError;

public class BusinessErrorHolder {

    final private BusinessError businessError;

    public BusinessErrorHolder(BusinessError businessError) {
        this.businessError = businessError;
    }

    public BusinessError getBusinessError() {
        return businessError;
    }
}
