/*
 * Singleton listener on a ClientConfig store. The constructor registers it with the store.
 * Whenever the activation-state key changes and the flag reads false, it switches static snapshot
 * mode off in the same store.
 */
package unnamed;

public class PixelCopyState implements ClientConfig.StorageListener {
  public static Logger4 logger = new Logger4("Configuration");
  public static PixelCopyState instance;
  public final ClientConfig store;

  public PixelCopyState(ClientConfig store) {
    this.store = store;
    store.addListener(this);
  }

  /**
   * Builds the instance only on the first call. Later calls keep the first store, even if a
   * different one is passed, and only log.
   */
  public static void initialize(ClientConfig configuration) {
    if (instance == null) {
      instance = new PixelCopyState(configuration);
    } else {
      logger.debug("ViewBitmapPixelCopy is already initialized.");
    }
  }

  @Override
  public void onStorageChanged(String key) {
    if (isActivationPending(key)) {
      store.putBoolean(ClientFlags.CLIENT_MODE_STATIC_SNAPSHOT_MODE, false);
    }
  }

  /**
   * True only when the changed key is the activation-state flag and that flag now reads false,
   * with a missing value also counting as false.
   */
  public final boolean isActivationPending(String key) {
    return ClientFlags.CLIENT_MODE_ACTIVATION_STATE.matches(key)
        && !store.getBoolean(ClientFlags.CLIENT_MODE_ACTIVATION_STATE, false);
  }
}
