/*
 * Injects an AmountFragment as a Dagger members injector: it first runs the injector for the
 * PrepayBaseFragment fields, then sets settingsPresenter from the provider, so the base fields are
 * filled before the subclass field. A null fragment is rejected with a NullPointerException before
 * either step.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.settings.presenters.PrepaySettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenterInjector implements MembersInjector<AmountFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<PrepaySettingsPresenter> presenterProvider;

  public SettingsPresenterInjector(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<PrepaySettingsPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AmountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get on the provider at each injection; whether this yields a shared presenter or a new
    // one depends on how the provider is bound.
    instance.settingsPresenter = presenterProvider.get();
  }

  public static MembersInjector<AmountFragment> create(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<PrepaySettingsPresenter> presenterProvider) {
    return new SettingsPresenterInjector(supertypeInjector, presenterProvider);
  }
}
