/*
 * Fills the presenter field of PrepayChangePasswordFragment: the base-class injector runs first,
 * then a presenter is taken from the provider and assigned to the package-private field.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.settings.presenters.PrepaySettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayChangePasswordFragmentMembersInjector implements MembersInjector<PrepayChangePasswordFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<PrepaySettingPresenter> presenterProvider;

  public PrepayChangePasswordFragmentMembersInjector(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<PrepaySettingPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PrepayChangePasswordFragment instance) {
    // A null instance fails fast with a NullPointerException before either injector step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that takes the same two dependencies as the constructor.
   */
  public static MembersInjector<PrepayChangePasswordFragment> create(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<PrepaySettingPresenter> presenterProvider) {
    return new PrepayChangePasswordFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
