/*
 * Dagger members injector for the monthly cost fragment; it fills the presenter field from a
 * provider after the base-class injector has run.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayMonthlyCostFragmentMembersInjector implements MembersInjector<PrepayMonthlyCostFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<BasePresenter> presenterProvider;


  public PrepayMonthlyCostFragmentMembersInjector(
      MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PrepayMonthlyCostFragment instance) {
    // A null instance fails fast before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The presenter is set after the base fields, and the fragment passes it into every adapter it
    // builds.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PrepayMonthlyCostFragment> create(
      MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider) {
    return new PrepayMonthlyCostFragmentMembersInjector(
        supertypeInjector,
        presenterProvider);
  }
}
