/*
 * Puts requestFrom on top of BaseResult so PaymentRequestWrapper can carry it;
 * PaymentRequestFactory2.createRequestFrom builds it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RequestFromParams extends BaseResult
{
    @SerializedName("requestFrom")
    private String requestFrom;

    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }
}
