/*
 * Injection for ParentalControlExemptRuleFragment is chained. The FiveGSetupBaseFragment injector
 * handles every inherited member, and this class adds only presenter. presenter is taken from the
 * provider on each injectMembers call.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.routermanagement.views.fragments.ParentalControlExemptRuleFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ParentalControlExemptRuleFragment's members: the FiveGSetupBaseFragment members, then
 * presenter with a WelcomeHomesetupPresenter.
 */
public final class ParentalControlExemptRuleFragmentInjector
    implements MembersInjector<ParentalControlExemptRuleFragment> {
  private final MembersInjector<FiveGSetupBaseFragment> supertypeInjector;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  public ParentalControlExemptRuleFragmentInjector(
      MembersInjector<FiveGSetupBaseFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ParentalControlExemptRuleFragment instance) {
    // A null target is refused before either injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector must run first so that inherited members exist before the subclass's
    // own field is set.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static factory simply forwards both arguments to the constructor.
   */
  public static MembersInjector<ParentalControlExemptRuleFragment> create(
      MembersInjector<FiveGSetupBaseFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    return new ParentalControlExemptRuleFragmentInjector(supertypeInjector, presenterProvider);
  }
}
