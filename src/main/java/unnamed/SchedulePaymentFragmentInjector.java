/*
 * Dagger members injector for SchedulePaymentFragment, built the same way as the edit-screen
 * injector. It runs the BaseFragment injector and then assigns the presenter field that the list
 * adapter later receives.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.SchedulePaymentPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulePaymentFragmentInjector implements MembersInjector<SchedulePaymentFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SchedulePaymentPresenter> presenterProvider;

  public SchedulePaymentFragmentInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SchedulePaymentPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SchedulePaymentFragment instance) {
    // Null instances fail fast with a clear message before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected before the subclass presenter field.
    supertypeInjector.injectMembers(instance);
    // Provider scope decides whether this presenter instance is shared with other fragments.
    instance.schedulePaymentPresenter = presenterProvider.get();
  }

  /**
   * Static factory that simply wraps the constructor.
   */
  public static MembersInjector<SchedulePaymentFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SchedulePaymentPresenter> presenterProvider) {
    return new SchedulePaymentFragmentInjector(supertypeInjector, presenterProvider);
  }

}
