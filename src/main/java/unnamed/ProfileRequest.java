/*
 * Builds an authenticated GET request for the user profile endpoint. The constructor stores the
 * access token and reads the sandbox flag from the options bundle. The GetRequest hooks then
 * supply the Bearer header, an empty extra-parameter list, the endpoint path and that flag, and
 * each response context gets its own ProfileResponseHandler.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ProfileRequest extends GetRequest {

    private static final String LOG_TAG = "anb";
    private String accessToken;
    private boolean sandboxEnabled;

    @Override
    protected ResponseHandler handleResponse(AuthRequestContext authRequestContext) {
        return createProfileHandler(authRequestContext);
    }

    public ProfileRequest(Bundle requestParams, String accessToken, Context context, AppInfo2 appInfo) {
        super(context, appInfo);
        this.accessToken = accessToken;
        // A null bundle leaves sandboxEnabled at its default of false.
        if (requestParams != null) {
            this.sandboxEnabled = requestParams.getBoolean(AuthConstants.Option2.SANDBOX.bundleKey, false);
        }
    }

    /**
     * Protected so a subclass can return a different handler for the same context.
     */
    protected ProfileResponseHandler createProfileHandler(AuthRequestContext requestContext) {
        return new ProfileResponseHandler(requestContext);
    }

    @Override
    protected List<Pair<String, String>> getExtraParameters() {
        return new ArrayList<Pair<String, String>>();
    }

    @Override
    protected List<Pair<String, String>> getRequestHeaders() {
        List<Pair<String, String>> headers = new ArrayList<Pair<String, String>>();
        // The token is appended unchanged, so a null token becomes the header text "Bearer null".
        headers.add(new Pair<String, String>("Authorization", "Bearer " + this.accessToken));
        return headers;
    }

    @Override
    protected boolean isSandboxEnabled() {
        return this.sandboxEnabled;
    }

    @Override
    protected void logRequest() {
        Logger3.d(LOG_TAG, "Executing profile request", "accessToken=" + accessToken);
    }

    @Override
    protected String getEndpoint() {
        return "/user/profile";
    }
}
