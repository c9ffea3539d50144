/*
 * Supplies AdobeListener to Dagger. get delegates to getAdobeListener, which asks the held module
 * for the listener and rejects a null result, so callers receive either a non-null listener or a
 * NullPointerException.
 */
package unnamed;

import com.vz.vzcarrierinterface.mva.analytics.AdobeListener;

import dagger.internal.Factory;

public final class AdobeListenerFactory implements Factory<AdobeListener> {
  private final AppModule2 module;

  public AdobeListenerFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public AdobeListener get() {
    return getAdobeListener();
  }

  public AdobeListener getAdobeListener() {
    AdobeListener listener = module.provideAdobeListener();
    if (listener == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return listener;
  }

  public static Factory<AdobeListener> create(AppModule2 module) {
    return new AdobeListenerFactory(module);
  }
}
