package unnamed;

import com.adobe.target.mobile.NaradaClientService;

/**
 * Communication layer between {@link ActivityOverlayManager} and the Narada client service.
 */
public interface NaradaSession {
    /**
     * Called to send metadata to the Narada service.
     *
     * @param data the JSON representation of the current view.
     */
    void sendMetadata(JsonFactory.JsonObject2 data) throws LoadException;

    /**
     * Pauses the current authoring session.
     */
    void pause();

    /**
     * Resumes the current authoring session.
     */
    void resume();

    /**
     * Sets the state listener for the Narada service.
     *
     * @param stateListener the state listener.
     */
    void setStateListener(final NaradaClientService.StateListener stateListener);

    /**
     * Sets the listener for metadata requests and offers.
     *
     * @param listener the listener.
     */
    void setListener(NaradaClientService.OfferListener listener);

    /**
     * Sets the session id.
     *
     * @param sessionId the id.
     */
    void setSessionId(String sessionId);
}
