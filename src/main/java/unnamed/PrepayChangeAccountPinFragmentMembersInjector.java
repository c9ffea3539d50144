/*
 * Fills the presenter field of PrepayChangeAccountPinFragment: the base-class injector runs first,
 * then a presenter is taken from the provider and assigned.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.settings.presenters.PrepaySettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayChangeAccountPinFragmentMembersInjector implements MembersInjector<PrepayChangeAccountPinFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<PrepaySettingPresenter> presenterProvider;

  public PrepayChangeAccountPinFragmentMembersInjector(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<PrepaySettingPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PrepayChangeAccountPinFragment instance) {
    // A null instance fails fast with a NullPointerException before either injector step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype fields are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that builds the injector from the same two dependencies as the constructor.
   */
  public static MembersInjector<PrepayChangeAccountPinFragment> create(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<PrepaySettingPresenter> presenterProvider) {
    return new PrepayChangeAccountPinFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
