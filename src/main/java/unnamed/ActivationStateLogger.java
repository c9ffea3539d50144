/*
 * Reads the client-mode activation flag from the config store, treating a missing value as false,
 * and turns Logger4 output on or off to match.
 */
package unnamed;

public class ActivationStateLogger {

  public final ClientConfig store;

  public ActivationStateLogger(ClientConfig store) {
    this.store = store;
  }

  public void logActivationState() {
    boolean activationState = store.getBoolean(ClientFlags.CLIENT_MODE_ACTIVATION_STATE, false);
    Logger4.setEnabled(activationState);
  }
}
