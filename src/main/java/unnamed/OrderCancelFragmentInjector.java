/*
 * Fills an OrderCancelFragment's injectable members by chaining injectors. The BaseFragment4
 * injector sets the inherited members first, then presenter is assigned from the
 * DeviceLandingPresenter provider.
 */
package unnamed;

import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCancelFragmentInjector implements MembersInjector<OrderCancelFragment> {
  private final MembersInjector<BaseFragment4> supertypeInjector;
  private final Provider<DeviceLandingPresenter> presenterProvider;

  public OrderCancelFragmentInjector(MembersInjector<BaseFragment4> supertypeInjector,
      Provider<DeviceLandingPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderCancelFragment instance) {
    // Null is refused before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled first, ahead of the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static factory only forwards both arguments to the constructor.
   */
  public static MembersInjector<OrderCancelFragment> create(
      MembersInjector<BaseFragment4> supertypeInjector,
      Provider<DeviceLandingPresenter> presenterProvider) {
    return new OrderCancelFragmentInjector(supertypeInjector, presenterProvider);
  }
}
