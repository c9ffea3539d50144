package com.dorrotro.android.client.oobsdk;

import android.app.Activity;
import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.RestClientFactory;
import com.dorrotro.android.client.oobsdk.service.OOBRequestProcessor;
import com.dorrotro.android.client.oobsdk.service.StartListener;

import java.util.HashMap;

/**
 * The class OobReceiver is an API for processing OOB requests (push notification and QR code).
 */
public class OobReceiver {

    public AppSDK2 appSDK2;
    public String registrationUrl;
    public String authenticationUrl;

    public static final String OOB_EXTRAS_REST_FACTORY_PARAM = "oob_rest_factory_param";
    public static final String OOB_EXTRAS_OPTIONS = "options";
    public static final String OOB_EXTRAS_REMOTE = "remote";

    public static OobReceiver sInstance = null;

    public IStartListener startListener;

    /**
     * Gets a singleton instance of this class to process OOB requests
     *
     * @return The singleton instance
     */
    public static OobReceiver instance() {

        if (sInstance == null) {
            synchronized (OobReceiver.class) {
                if (sInstance == null) {
                    sInstance = new OobReceiver();
                }
            }
        }
        return sInstance;
    }

    /**
     * Sets AppSDK2 instance. Should be done before processing of OOB request
     *
     * @param val AppSDK2 instance
     */
    public void setAppSDK2(AppSDK2 val) {
        appSDK2 = val;
    }

    /**
     * Gets AppSDK2 instance set by {@link #setAppSDK2(AppSDK2)}
     *
     * @return The instance of AppSDK2
     */
    public AppSDK2 getAppSDK2() {
        return appSDK2;
    }

    /**
     * Sets registration and authentication server URLs.
     * Will override default URLs provided within a OOB request
     *
     * @param registrationUrl registration server url or null to use a server provided by the service.
     * @param authenticationUrl authentication server url or null to use a server provided by the service.
     */

    public void setURLs(String registrationUrl, String authenticationUrl ) {
        if( registrationUrl != null && authenticationUrl == null ||
                registrationUrl == null && authenticationUrl != null ){
            throw new IllegalArgumentException("Registration and authentication URLs should be both provided or both not provided");
        }
        this.registrationUrl = registrationUrl;
        this.authenticationUrl = authenticationUrl;
    }

    /**
     * Answers whether or not URLs are set by {@link #setURLs(String, String)}.
     *
     * @return {@code true} if URLs are set, {@code false} otherwise.
     */

    public boolean areUrlsSet() {

        return this.registrationUrl != null && authenticationUrl != null;
    }

    /**
     * The enum for the types of OOB messages
     */
    public enum MessageType {
        OOB_PUSH_NOTIFICATION, OOB_QR_CODE
    }

    /**
     * <p>The listener will be called before the processing of an OOB request, which can be useful for
     * logging or showing the message to the user on the screen</p>
     *
     */
    public interface IStartListener {

        /**
         *
         * This method will be called before the processing of an OOB request
         *
         * @param type    The type of OOB request {@linkplain MessageType}
         * @param message The message
         */
        void onStart(MessageType type, String message);
    }


    /**
     *
     * The listener for the OOB response will eventually receive the result of the operation
     * (on success, on failure, or if canceled by the server)
     */

    public interface ICompletionListener {
        /**
         * This method will be called at the end of an OOB operation
         *
         * @param result The ResultType of operation {@link ResultType}
         * @param refId  The OOB refID, can be null
         * @param op     The operation {@link AppSDK2.Operation}
         */
        void onComplete(ResultType result, String refId, AppSDK2.Operation op);
    }

    /**
     * Sets a user message listener to be called before the processing of an OOB request
     *
     * @param listener The start listener
     * @return This instance
     */
    public OobReceiver setStartListener(IStartListener listener) {
        startListener = listener;
        return this;
    }

    /**
     * Installs the default IStartListener implementation
     *
     * @param ctx      The Context
     * @param activity Activity class which you want to intercept (can be null)
     */
    public OobReceiver useDefaultStartListener(Context ctx, Class<?> activity) {
        startListener = new StartListener(ctx, activity);
        return this;
    }

    /**
     * Gets the start listener installed by {@link #setStartListener(IStartListener)}
     *
     * @return The installed listener
     */
    public IStartListener getStartListener() {
        return startListener;
    }

    /**
     * Starts processing of the OOB request based on the content of the message.
     *
     * @param activity The activity
     * @param message  The OOB message
     * @param listener The listener which will be called as a result of the request processing
     */
    public void processMessage(Activity activity, String message, ICompletionListener listener) {
        processMessage(activity, message, listener, null);
    }

    /**
     * Starts processing of the OOB request based on the content of the message.
     *
     * @param activity The activity
     * @param message  The OOB message
     * @param listener The listener which will be called as a result of the request processing
     * @param extras   The hash map with extra parameters:
     *                 use constant OOB_EXTRAS_REST_FACTORY_PARAM if you want to provide some information
     *                 for the REST client factory
     *                 use constant OOB_EXTRAS_OPTIONS if you want to provide a JSON object in form of
     *                 a string that will be included in the requests to the server
     */

    public void processMessage(Activity activity, String message, ICompletionListener listener, HashMap<String, String> extras) {

        OOBRequestProcessor processor = new OOBRequestProcessor();

        processor.setRestClient(RestClientFactory.getInstance().createRestClient(activity,
                extras == null ? null : extras.get(OOB_EXTRAS_REST_FACTORY_PARAM))).setURLs(registrationUrl, authenticationUrl);
        processor.processMessage(activity, message, listener, extras);
    }
}
