/*
 * Dagger builds this injector around a presenter provider, and each injectMembers call fills the
 * fragment's presenter field from it.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ActivationInjectorFactory. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class ActivationInjectorFactory_MembersInjector implements MembersInjector<ActivationInjectorFactory> {
  private final Provider<DeviceLandingPresenter> presenterProvider;

  public ActivationInjectorFactory_MembersInjector(Provider<DeviceLandingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ActivationInjectorFactory instance) {
    // The null check runs before the provider is touched, so a null instance fails without
    // creating a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection; whether that yields a fresh presenter depends on
    // its binding's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ActivationInjectorFactory> create(Provider<DeviceLandingPresenter> presenterProvider) {
    return new ActivationInjectorFactory_MembersInjector(presenterProvider);
  }
}
