/*
 * Fills an OrderScheduleFragment's injectable members. The BaseFragment4 injector runs first, so
 * the inherited members are set before devicePresenter. devicePresenter is then assigned whatever
 * the DeviceLandingPresenter provider returns at that moment.
 */
package unnamed;

import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceLandingFragmentInjector2 implements MembersInjector<OrderScheduleFragment> {
  private final MembersInjector<BaseFragment4> supertypeInjector;
  private final Provider<DeviceLandingPresenter> presenterProvider;

  public DeviceLandingFragmentInjector2(MembersInjector<BaseFragment4> supertypeInjector,
      Provider<DeviceLandingPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderScheduleFragment instance) {
    // A null instance is rejected up front, so neither injector is ever called with null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters: base-class members are filled before the subclass's own field.
    supertypeInjector.injectMembers(instance);
    instance.devicePresenter = presenterProvider.get();
  }

  /**
   * This static factory only wraps the constructor. It takes the same two arguments, so callers
   * can build the injector without naming the class directly.
   */
  public static MembersInjector<OrderScheduleFragment> create(
      MembersInjector<BaseFragment4> supertypeInjector,
      Provider<DeviceLandingPresenter> presenterProvider) {
    return new DeviceLandingFragmentInjector2(supertypeInjector, presenterProvider);
  }
}
