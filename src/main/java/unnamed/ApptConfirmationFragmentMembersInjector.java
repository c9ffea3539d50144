/*
 * Fills ApptConfirmationFragment's presenter and analytics fields from providers after the
 * BaseFragment injector has filled the inherited fields. The three collaborators are held for the
 * injector's lifetime. Each injectMembers call asks the providers again, so whether fragments
 * share a presenter depends on how each provider is bound.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApptConfirmationFragmentMembersInjector implements MembersInjector<ApptConfirmationFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RetailLandingPresenter> mRetailLandingPresenterProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  public ApptConfirmationFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mRetailLandingPresenterProvider = mRetailLandingPresenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(ApptConfirmationFragment instance) {
    // A null target fails fast, before any injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so inherited fields are set before this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.mRetailLandingPresenter = mRetailLandingPresenterProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  /**
   * Static factory that builds the same object as the constructor.
   */
  public static MembersInjector<ApptConfirmationFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    return new ApptConfirmationFragmentMembersInjector(
      supertypeInjector, mRetailLandingPresenterProvider, analyticsUtilProvider);
  }
}
