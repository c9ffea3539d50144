/*
 * Sends a background POST with an action's extra parameters to an endpoint chosen from the
 * action's page type. The public constructor stores the NetworkRequestor2 in a static field, and
 * the static send method reads that field, so an instance must be built before any send. Building
 * another instance replaces the requestor for every caller. The URL and JSON body are built first,
 * then a Volley POST whose listeners only log is created through RequestBuilder2 and queued, so no
 * result reaches the caller.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.mobilefirst.core.models.Action;

public final class TicketReleaseHoldRequest {

    private static NetworkRequestor2 networkRequestor;

    /**
     * Overwrites the shared static requestor, so the most recently constructed instance decides
     * which requestor every later send uses.
     */
    public TicketReleaseHoldRequest(NetworkRequestor2 networkRequestor) {
        TicketReleaseHoldRequest.networkRequestor = networkRequestor;
    }

    private TicketReleaseHoldRequest() {
    }

    // Sends a POST built from the action; the outcome is only logged.
    public static void sendReleaseHoldRequest(final Action action) {

        String requestURL = buildRequestUrl(action);

        final String requestBody = buildRequestBody(action);

        FileLogger2.debug("TicketReleaseHoldRequest", "requestURL: " + requestURL + "\nrequestBody " + requestBody);
        final NetworkRequest2 request =
                new RequestBuilder2(networkRequestor)
                        .createRequest(Request.Method.POST, requestURL, requestBody,
                                new Response.Listener() {

                                    @Override
                                    public void onResponse(Object response) {
                                        // A null response is not logged.
                                        if (null != response) {
                                            FileLogger2.debug("TicketReleaseHoldRequest", "onResponse: " + response);
                                        }
                                    }
                                }, new Response.ErrorListener() {

                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        FileLogger2.debug("TicketReleaseHoldRequest", "onErrorResponse: " + error);

                                    }
                                });
        FileLogger2.debug("TicketReleaseHoldRequest", "sendBackGroundRequest: " + request);
        networkRequestor.add(request);
    }


    private static String buildRequestBody(Action action) {
        // The body is empty when the action or its extra params are null; otherwise the params are
        // wrapped in RequestParamsBody2 and serialized by JsonHelper.
        String theJSON = "";
        if (null != action && null != action.getExtraParams()) {
            theJSON = JsonHelper.serializeObject(new RequestParamsBody2(action.getExtraParams()), null);
        }
        return theJSON;
    }

    private static String buildRequestUrl(Action action) {
        // With ApnFlags.apnRequired set the base is mfServerURL, and otherwise it is MVM_MF_URL.
        // Both then append "/mobileFirstSS/" and the page type, so page type "releaseHold" gives
        // base + "/mobileFirstSS/releaseHold". A null action yields the bare MVM_MF_URL with no
        // path.
        String theUrl = "";
        StringBuilder url = new StringBuilder();
        if (null != action && ApnFlags.apnRequired) {
            url.append(MVMRCConstants.mfServerURL);
            url.append("/mobileFirstSS/");
            url.append(action.getPageType());
            theUrl = url.toString();
        } else if (null != action) {
            url.append(MVMRCConstants.MVM_MF_URL);
            url.append("/mobileFirstSS/");
            url.append(action.getPageType());
            theUrl = url.toString();
        } else {
            theUrl = MVMRCConstants.MVM_MF_URL;
        }
        return theUrl;
    }


}
