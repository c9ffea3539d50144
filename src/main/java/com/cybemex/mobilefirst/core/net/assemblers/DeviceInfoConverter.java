/*
 * Converts device details and optional login credentials into the body of a server request. The
 * one-argument method copies each device field into InitialParams. The two-argument method reuses
 * it and then attaches the transport form of the credentials when present.
 */
package com.cybemex.mobilefirst.core.net.assemblers;

import com.cybemex.mobilefirst.core.models.Credentials;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.core.net.tos.InitialParams;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;

public final class DeviceInfoConverter {

    /**
     * Never instantiated; all methods are static.
     */
    private DeviceInfoConverter() {
        // intentionally empty
    }

    /**
     * Null credentials leave the request without credentials rather than failing.
     */
    public static BaseBodyServerRequest toTransferObject(DeviceInfo deviceInfo, Credentials credentials) {
        BaseBodyServerRequest request = toTransferObject(deviceInfo);

        if (credentials != null) {
            request.setCredentials(toTransferCredentials(credentials));
        }

        return request;
    }

    /**
     * deviceInfo and its current application must be non-null, or the first setter call throws.
     * Each InitialParams field is copied one by one, so a new field there needs its own line here.
     */
    public static BaseBodyServerRequest toTransferObject(DeviceInfo deviceInfo) {
        BaseBodyServerRequest request = new BaseBodyServerRequest();

        InitialParams params = new InitialParams();
        params.setApplicationName(deviceInfo.getCurrentApplication().getName());
        params.setCarrier(deviceInfo.getCarrier());
        params.setApplicationVersion(deviceInfo.getCurrentApplication().getVersionName());
        params.setModel(deviceInfo.getModel());
        params.setOperatingSystem(deviceInfo.getOperatingSystem());
        params.setOperatingSystemVersion(deviceInfo.getOperatingSystemVersion());
        params.setDeviceName(deviceInfo.getName());
        params.setFormFactor(deviceInfo.getFormFactor());
        params.setSourceId(deviceInfo.getSourceId());
        params.setSourceServer(deviceInfo.getSourceServer());
        params.setTimeZone(deviceInfo.getTimeZone());
        params.setWifiEnabled(deviceInfo.isWifiEnabled());
        params.setNetworkOperatorCode(deviceInfo.getNetOperatorCode());
        params.setNoSIMPresent(deviceInfo.isnoSIMPresent());
        params.setSimOperatorCode(deviceInfo.getSimOperator());
        params.setGoogleAccount(deviceInfo.getGoogleUserName());
        params.setSmartReturnParams(deviceInfo.getSmartReturnParams());

        request.setInitialParameters(params);

        return request;
    }

    /**
     * Maps the model credentials onto the transport type of the same simple name, which is why the
     * fully qualified name is used.
     */
    private static com.cybemex.mobilefirst.core.net.tos.Credentials toTransferCredentials(Credentials credentials) {
        com.cybemex.mobilefirst.core.net.tos.Credentials tos = new com.cybemex.mobilefirst.core.net.tos.Credentials();
        tos.setInAuthenticationFlow(credentials.isUserNamePwdFlow());
        tos.setRememberMe(credentials.isRememberMe());
        tos.setPassword(credentials.getPassword());
        tos.setUser(credentials.getUser());
        // The deep-link flag is always set to true, whatever the input holds.
        tos.setDeepLink(true);
        // Boolean.toString yields "true" or "false" from the static flag as it stands at call
        // time.
        tos.setPreOrderLoadTestFlag(Boolean.toString(MVMRCConstants.mfPOCheck));
        // Copied only when present, so a null leaves the transport object's own default in place.
        if (credentials.getContinueToApp() != null) {
            tos.setContinueToApp(credentials.getContinueToApp());
        }
        return tos;
    }

}
