/*
 * Dagger members injector for PowerupReceiverFragment: it first lets the base-class injector fill
 * the BaseFragment3 fields, then assigns the presenter and the analytics reporter from their
 * providers.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerupReceiverFragmentMembersInjector
    implements MembersInjector<PowerupReceiverFragment> {
  private final MembersInjector<BaseFragment3> supertypeInjector;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  public PowerupReceiverFragmentMembersInjector(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(PowerupReceiverFragment instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The providers are asked again on each call, so whether the fragment gets a shared or a new
    // instance depends on how they are bound.
    instance.presenter = presenterProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<PowerupReceiverFragment> create(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    return new PowerupReceiverFragmentMembersInjector(
        supertypeInjector, presenterProvider, analyticsUtilProvider);
  }
}
