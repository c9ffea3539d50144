/*
 * Posts geofence events to a server as background requests whose outcome is only logged. The
 * public constructor stores a network requestor in a static field, and the static send method
 * reads it. An instance must therefore be created before sendBackGroundRequest is called, or the
 * final queue call runs on null. Sending builds the URL from the geofencing link and stops if it
 * is empty, then builds a JSON body through BaseTradeinRequest and queues a POST.
 */
package com.cybemex.mobilefirst.inStore.net.request;

import android.location.Location;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Landmark;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Link;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.RetailGeofencingLnk;
import com.cybemex.mobilefirst.inStore.service.GeofenceRegistrationService;

import java.util.List;

import unnamed.ApnFlags;
import unnamed.FileLogger2;
import unnamed.NetworkRequestor2;
import unnamed.RequestBuilder2;
import unnamed.NetworkRequest2;
import unnamed.JsonHelper;
import unnamed.LogHelper;

/**
 * Geofence analytics request
 *
 */

public final class GeofenceAnalyticsRequest {

    /**
     * Shared by all instances and the static method; each construction with a requestor replaces
     * it for every caller.
     */
    private static NetworkRequestor2 networkRequestor;
    private static final String TAG = "GeofenceAnalyticsRequest";

    private GeofenceAnalyticsRequest() {

    }

    public GeofenceAnalyticsRequest(NetworkRequestor2 networkRequestor) {
        this.networkRequestor = networkRequestor;
    }

    public static NetworkRequestor2 getNetworkRequestor() {
        return networkRequestor;
    }

    /**
     * Send background request for Geofence analytics
     *
     */
    public static void sendBackGroundRequest(RetailGeofencingLnk retailGeofencingLnk, String command,
                                             List<Landmark> fences, Location location,
                                             String tracking,
                                             String geofenceTrigger) {

        // set request URL
        String requestURL = createRequestURL(retailGeofencingLnk);
        // An empty URL means the link was null or a part inside it was null, so the event is
        // dropped after logging.
        if (requestURL.isEmpty()) {
            FileLogger2.error(TAG, "No request URL, request not sent");
            return;
        }

        // set request Body
        String requestBody = createRequestBody(command, fences, location, tracking, geofenceTrigger);

        FileLogger2.debug(TAG, "requestURL: " +requestURL + "\n" + "requestBody " + requestBody);
        LogHelper.logLongMessage("GeofenceAnalyticsRequest" + "requestBody" + "forReporting:" + " " + requestBody);
        // Neither listener reports back to the caller, so a failed post is only logged and is not
        // retried here.
        Response.Listener<Object> listener = new Response.Listener<Object>() {
            @Override
            public void onResponse(Object response) {
                if (null != response) {
                    FileLogger2.debug(TAG, "onResponse: " +response);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                FileLogger2.debug(TAG, "onErrorResponse: " +error);
            }
        };



        // Queuing returns at once; the listeners run later, when the response or error arrives.
        NetworkRequest2 networkRequest = new RequestBuilder2(networkRequestor)
                .createRequest(Request.Method.POST, requestURL, requestBody, listener, errorListener);
        FileLogger2.debug(TAG, "sendBackGroundRequest: " +networkRequest);
        networkRequestor.addToRequestQueue(networkRequest);
    }


    /**
     * cmd and setFenceTrigger are always added, even when null, and fences only when non-null.
     * latitude, longitude, mdn and osVersion are added only with a location, so tracking is
     * dropped without one. For example, null fences and a null location leave RequestParams with
     * just cmd and setFenceTrigger.
     */
    private static String createRequestBody(final String command,
                                            List<Landmark> fences,
                                            Location location,
                                            String tracking,
                                            String geofenceTrigger) {
        BaseTradeinRequest baseTradeinRequest = new BaseTradeinRequest();
        baseTradeinRequest.addParams("cmd", command);
        if (fences != null) {
            baseTradeinRequest.addParams("fences", fences);
        }
        if (location != null) {
            baseTradeinRequest.addParams("latitude", location.getLatitude());
            baseTradeinRequest.addParams("longitude", location.getLongitude());
            baseTradeinRequest.addParams("mdn", tracking);
            baseTradeinRequest.addParams("osVersion", "Android");
        }
        baseTradeinRequest.addParams("setFenceTrigger", geofenceTrigger);

        return JsonHelper.serializeObject(baseTradeinRequest, null);
    }


    private static String createRequestURL(RetailGeofencingLnk retailGeofencingLnk) {
        StringBuilder requestURL = new StringBuilder();
        Link link = retailGeofencingLnk.getLink();
        if (link != null) {
            try {

                String appContext = link.getAppContext() == null ?
                        GeofenceRegistrationService.APP_CONTEXT + "/" : link.getAppContext();

                String domain = link.getDomain();
                if (domain != null) {
                    // A domain containing https anywhere is kept as given, with no slash added;
                    // any other domain gets the scheme and a trailing slash.
                    domain = domain.contains("https") ? domain : "https://" + domain + "/";
                } else {
                    domain = ApnFlags.apnPrefix + "/";
                }

                // A null report page type is not caught; StringBuilder appends it as the text
                // null.
                String reportPageType = retailGeofencingLnk.getFlgs().getReportPageType();
                requestURL.append(domain).append(appContext).append(reportPageType);

            } catch (NullPointerException  e) {
                // A null met in the chain, such as from getFlgs(), is caught here. Nothing is
                // appended then, so an empty URL is returned.
                FileLogger2.error(TAG, "Exception setting url");
            }
        }
        return requestURL.toString();
    }

}
