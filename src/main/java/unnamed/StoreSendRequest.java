/*
 * Builds a request with an email address, mobile number, text to send and store id; the mobile
 * number goes under the capitalized key MobileNumber.
 */
package unnamed;

public class StoreSendRequest extends BaseRequest6 {
    public StoreSendRequest(String email, String mobileNumber, String sendText, String storeId)
    {
        addParams("emailAddress", email);
        addParams("MobileNumber", mobileNumber);
        addParams("sendText", sendText);
        addParams("storeId", storeId);
    }
}
