/*
 * Injects FeatureConfirmationFragment by running the base fragment's injector and then setting the
 * presenter and actionTracker fields from providers stored at construction; create just calls the
 * constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureConfirmationFragmentMembersInjector implements MembersInjector<FeatureConfirmationFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FeaturePresenter> basePresenterProvider;
  private final Provider<NetworkRequestor2> actionTrackerProvider;

  public FeatureConfirmationFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FeaturePresenter> basePresenterProvider,
      Provider<NetworkRequestor2> actionTrackerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.basePresenterProvider = basePresenterProvider;
    this.actionTrackerProvider = actionTrackerProvider;
  }

  @Override
  public void injectMembers(FeatureConfirmationFragment instance) {
    // A null instance is rejected before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected first, and both providers are asked for new values on each call.
    supertypeInjector.injectMembers(instance);
    instance.presenter = basePresenterProvider.get();
    instance.actionTracker = actionTrackerProvider.get();
  }

  public static MembersInjector<FeatureConfirmationFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FeaturePresenter> basePresenterProvider,
      Provider<NetworkRequestor2> actionTrackerProvider) {
    return new FeatureConfirmationFragmentMembersInjector(supertypeInjector, basePresenterProvider, actionTrackerProvider);
  }
}
