/*
 * Holds the cache directory manager, consent store, clock and app config given at construction.
 * getConsent returns the consent store's value as is, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public class GdprControllerImpl {

  public static final Logger4 LOG = new Logger4("GdprControllerImpl");

  public final CacheDirectoryManager storage;
  public final ConsentStore consentStore;
  public final Clock2 dataSource;
  public final AppConfig config;

  public GdprControllerImpl(CacheDirectoryManager storage, ConsentStore consentStore,
      Clock2 dataSource,
      AppConfig config) {
    this.storage = storage;
    this.consentStore = consentStore;
    this.dataSource = dataSource;
    this.config = config;
  }

  @Nullable
  public String getConsent() {
    return consentStore.getConsent();
  }
}
