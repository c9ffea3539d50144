/*
 * Supplies the unqualified Disposable to Dagger. Each get fetches the Application and a Disposable
 * from the two providers, and the module wraps them in a new ApplicationResourceDisposer. A null
 * result raises a NullPointerException.
 */
package unnamed;

import android.app.Application;

import com.cybemex.mobilefirst.core.models.Disposable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisposableFactory implements Factory<Disposable> {
  private final AppModule2 module;

  private final Provider<Application> applicationProvider;

  /**
   * Its value is passed as the module's Named cacheDisposer argument.
   */
  private final Provider<Disposable> disposableProvider;

  public DisposableFactory(
      AppModule2 module,
      Provider<Application> applicationProvider,
      Provider<Disposable> disposableProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public Disposable get() {
    return getDisposable();
  }

  public Disposable getDisposable() {
    // Arguments follow the module's parameter order: application first, then the cache disposer.
    Disposable disposable = module.provideApplicationResourceDisposer(applicationProvider.get(), disposableProvider.get());
    if (disposable == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return disposable;
  }

  public static Factory<Disposable> create(
      AppModule2 module,
      Provider<Application> applicationProvider,
      Provider<Disposable> disposableProvider) {
    return new DisposableFactory(module, applicationProvider, disposableProvider);
  }
}
