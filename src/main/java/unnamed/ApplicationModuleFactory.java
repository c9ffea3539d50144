/*
 * Supplies an SdkPreferences instance by taking the Application from its provider on each get call
 * and passing it to the preferences factory. It throws a NullPointerException if that factory
 * returns null.
 */
package unnamed;

import android.app.Application;

/**
 * Entry point class for providing dependencies related to the
 * context.
 */
public final class ApplicationModuleFactory
    implements Factory2 {

  public final Provider2<Application> applicationProvider;

  public ApplicationModuleFactory(Provider2<Application> context) {
    this.applicationProvider = context;
  }

  public static ApplicationModuleFactory create(Provider2<Application> context) {
    return new ApplicationModuleFactory(context);
  }

  public static SdkPreferences provideStorage(Application context) {
    return Preconditions2.checkNotNullProvided(
        ComponentFactory2.createPreferences(context));
  }

  public SdkPreferences provideInstance() {
    // Nothing is cached in this class; each call goes through the provider and the factory again.
    return provideStorage(applicationProvider.get());
  }

  @Override
  public Object get() {
    return provideInstance();
  }
}
