/*
 * Supplies the shared pieces of an OAuth token request for BaseHttpRequest: a fixed endpoint path,
 * an empty header list and a parameter list. Subclasses give the grant type and any extra pairs,
 * while the device type and client id are copied from AppInfo2 once at construction.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.amazon.identity.auth.device.AuthError;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseOAuthTokenRequest<T extends BaseResponse> extends BaseHttpRequest<T> {

    private final String deviceType;
    private final String clientId;

    public BaseOAuthTokenRequest(Context context, AppInfo2 appInfo) throws AuthError {
        super(context, appInfo);

        // The check can only follow super, since Java requires that call first, and it stops a
        // null appInfo before the getters below are called.
        if (appInfo == null) {
            throw new AuthError("Appinfo can not be null to make an OAuthTokenRequest", AuthError.ERROR_TYPE.ERROR_UNKNOWN);
        }

        this.deviceType = appInfo.getDeviceType();
        this.clientId = appInfo.getClientId();
    }

    @Override
    protected String getEndpointPath() {
        return "/auth/o2/token";
    }

    @Override
    protected List<Pair<String, String>> getParameters() {
        // Pairs keep a fixed order: grant_type first, then client_id, then any extras; with
        // getExtraParameters returning null the list holds just those two pairs.
        List<Pair<String, String>> list = new ArrayList();
        list.add(new Pair("grant_type", getGrantType()));
        list.add(new Pair("client_id", this.clientId));
        List<Pair<String, String>> extraParameters = getExtraParameters();
        if (extraParameters != null) {
            list.addAll(extraParameters);
        }
        return list;
    }

    @Override
    protected List<Pair<String, String>> getHeaders() {
        // A new empty list on each call, so no extra headers are added to token requests.
        return new ArrayList();
    }

    protected String getDeviceType() {
        return this.deviceType;
    }

    protected abstract String getGrantType();

    protected abstract List<Pair<String, String>> getExtraParameters();
}
