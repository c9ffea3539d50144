/*
 * Dagger members injector that fills a NoInternationalPlanFragment2. It first delegates to the
 * injector for BaseActionFragment, then sets the fragment's presenter from its provider; create is
 * the static factory for this injector.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.VerizonPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoInternationalPlanFragment_MembersInjector implements MembersInjector<NoInternationalPlanFragment2> {
  private final MembersInjector<BaseActionFragment> supertypeInjector;

  private final Provider<VerizonPlanPresenter> verizonPlanPresenterProvider;

  public NoInternationalPlanFragment_MembersInjector(
      MembersInjector<BaseActionFragment> supertypeInjector,
      Provider<VerizonPlanPresenter> verizonPlanPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.verizonPlanPresenterProvider = verizonPlanPresenterProvider;
  }

  @Override
  public void injectMembers(NoInternationalPlanFragment2 instance) {
    // A null target fails fast with NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass field, and provider.get is called once
    // for each injected fragment.
    supertypeInjector.injectMembers(instance);
    instance.verizonPlanPresenter = verizonPlanPresenterProvider.get();
  }

  public static MembersInjector<NoInternationalPlanFragment2> create(
      MembersInjector<BaseActionFragment> supertypeInjector,
      Provider<VerizonPlanPresenter> verizonPlanPresenterProvider) {
    return new NoInternationalPlanFragment_MembersInjector(supertypeInjector, verizonPlanPresenterProvider);
  }
}
