/*
 * Request body that extends PrepayInitialParams with a list of accepted autopay terms, which Gson
 * serializes under the key userAcceptedMFAutopayTnC.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AutopayTncRequest extends PrepayInitialParams {

    @SerializedName("userAcceptedMFAutopayTnC")
    List<String> userAcceptedMfAutopayTnc;

    public void setUserAcceptedMfAutopayTnc(List<String> userAcceptedMfAutopayTnc) {
        this.userAcceptedMfAutopayTnc = userAcceptedMfAutopayTnc;
    }
}
