/*
 * Builds an EventBatchListener through the Factory2 contract: get goes to getEventBatchListener,
 * which reads the Application from its provider and hands it to provideEventBatchListener, where
 * ComponentFactory2 creates the listener and Preconditions2 checks the result.
 */
package unnamed;

import android.app.Application;

public final class EventBatchListenerFactory implements Factory2 {
  public final Provider2<Application> applicationProvider;

  public EventBatchListenerFactory(Provider2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return getEventBatchListener();
  }

  public EventBatchListener getEventBatchListener() {
    // The provider is read and ComponentFactory2 is called again on every request; nothing is
    // cached here.
    return provideEventBatchListener(applicationProvider.get());
  }

  public static EventBatchListenerFactory create(Provider2<Application> applicationProvider) {
    return new EventBatchListenerFactory(applicationProvider);
  }

  public static EventBatchListener provideEventBatchListener(Application application) {
    return Preconditions2.checkNotNullProvided(ComponentFactory2.createEventBatchListener(application));
  }
}
