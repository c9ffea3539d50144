/*
 * Reports postpay test mode straight from ApnFlags.apnRequired.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.models.RuntimeProcessor;

public class PostpayRuntimeProcessor implements RuntimeProcessor {

    @Override
    public boolean isPostpayTest() {
        return ApnFlags.apnRequired;
    }

}
