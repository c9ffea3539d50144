/*
 * Fills NavigationActivity's one injectable field by building on an injector for BaseActivity.
 * injectMembers forwards to injectNavigationActivity. That method rejects null, runs the
 * BaseActivity injector, then sets currentBillPresenter from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commons.views.activities.NavigationActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link NavigationActivity}.
 */
public final class NavigationActivityMembersInjector implements MembersInjector<NavigationActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<CurrentBillPresenter> currentBillPresenterProvider;

  public NavigationActivityMembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<CurrentBillPresenter> currentBillPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.currentBillPresenterProvider = currentBillPresenterProvider;
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    injectNavigationActivity(instance);
  }

  public void injectNavigationActivity(NavigationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseActivity injector receives this NavigationActivity, so every inherited field is set
    // before currentBillPresenter.
    supertypeInjector.injectMembers(instance);
    instance.currentBillPresenter = currentBillPresenterProvider.get();
  }

  public static MembersInjector<NavigationActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CurrentBillPresenter> currentBillPresenterProvider) {
    return new NavigationActivityMembersInjector(supertypeInjector, currentBillPresenterProvider);
  }
}
