/*
 * Builds one launch request from the device info with an empty credential, fills in only the
 * sign-in lists the caller passes, and sends it through the inherited request executor.
 * getResourceToConsume from BasePresenter ties the given action and the two callbacks to that
 * request, so the answer or failure reaches the caller through them. The presenter keeps no state
 * of its own beyond what BasePresenter holds.
 */
package com.cybemex.mobilefirst.inStore.presenters;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.Credentials;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.tos.DeviceMDNHashMap;
import com.cybemex.mobilefirst.core.net.tos.RememberMeHashMap;
import com.cybemex.mobilefirst.core.net.tos.Sso;
import com.cybemex.mobilefirst.core.net.tos.UserAuthenticateTokenHash;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBus2;

/**
 * Signs the watch companion in: sends the retail launch request with whatever sign-in material the
 * phone holds (SSO tokens, device hashes, remember-me hashes, token hashes), the same way the app's
 * own launch does, and hands the answer to the caller's callbacks.
 */
public class LaunchAppWearPresenter extends BasePresenter {

    /**
     * All six dependencies go straight to BasePresenter; deviceInfo and requestExecutor are the
     * inherited fields the sign-in method uses.
     */
    public LaunchAppWearPresenter(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
                                  AnalyticsReporter analyticsUtilImpl, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsUtilImpl, stickyEventBus, requestCache);
    }

    /**
     * Null lists are left out of the request.
     */
    public void authenticateWearUsingToken(Action action, ArrayList<Sso> ssoList, List<DeviceMDNHashMap> deviceMdnHashMaps,
                                           List<RememberMeHashMap> rememberMeHashMaps, List<UserAuthenticateTokenHash> tokenHashes,
                                           Callback<BaseResponse> onSuccessCallback, Callback<Exception> onExceptionCallback) {
        // Both strings are empty and both flags false; toTransferObject still takes a Credentials
        // object alongside the device info to build the request.
        Credentials credentials = new Credentials("", "", false, false);
        BaseBodyServerRequest request = DeviceInfoConverter.toTransferObject(deviceInfo, credentials);
        // Each list is set only when non-null, so a null argument leaves that field as
        // toTransferObject created it. An empty list, by contrast, is set and sent empty.
        if (ssoList != null) {
            request.getInitialParameters().setSsoList(ssoList);
        }
        if (deviceMdnHashMaps != null) {
            request.getInitialParameters().setDeviceMdmHashMapList(deviceMdnHashMaps);
        }
        if (rememberMeHashMaps != null) {
            request.getInitialParameters().setRememberMeHashMaps(rememberMeHashMaps);
        }
        if (tokenHashes != null) {
            request.getInitialParameters().setUserAuthenticateTokenHashes(tokenHashes);
        }
        // The method returns nothing; the outcome arrives later through onSuccessCallback or
        // onExceptionCallback.
        requestExecutor.executeRequest(getResourceToConsume(action, request, onSuccessCallback, onExceptionCallback));
    }
}
