/*
 * Reads two boolean activation flags from the shared client configuration instance, each read
 * defaulting to false when the flag is unset.
 */
package unnamed;

public class ActivationState {

  public ClientConfig store;

  public ActivationState() {
    store = ClientConfig.getInstance();
  }

  public Boolean isClientModeActive() {
    return store.getBoolean(ClientFlags.CLIENT_MODE_ACTIVATION_STATE, false);
  }

  public Boolean isDeveloperModeActive() {
    return store.getBoolean(ClientFlags.DEVELOPER_MODE_ACTIVATION_STATE, false);
  }

}
