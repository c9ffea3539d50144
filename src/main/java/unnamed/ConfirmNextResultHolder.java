/*
 * Bundles a token string with a ConfirmNextActionResponse in one object; both are set once by the
 * constructor and only read back through getters.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.ConfirmNextActionResponse;

public class ConfirmNextResultHolder {
    private final String token;
    private final ConfirmNextActionResponse response;

    public ConfirmNextResultHolder(String token, ConfirmNextActionResponse response) {
        this.token = token;
        this.response = response;
    }

    public String getToken() {
        return token;
    }

    public ConfirmNextActionResponse getResponse() {
        return response;
    }
}
