package unnamed;

/**
 * An interface that provided access to Session State updates.
 */
public interface ConsentListener {

  /**
   * Callback providing Session State updates
   *
   * @param sessionState The new Session state
   * @param sessionId The related sessionId
   * @param optIn If the user has consented to Privacy Settings upon this call
   */
  void onResult(SessionState sessionState, String sessionId, boolean optIn);
}
