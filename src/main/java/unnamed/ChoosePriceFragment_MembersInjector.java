/*
 * Fills ChoosePriceFragment's injected fields: after rejecting null, it runs the
 * ProgressContainerFragment injector and then sets the presenter, action handler and device info.
 * Each field is taken from its own Provider, with get() called once per injection. create is a
 * static factory that just calls the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePriceFragment_MembersInjector implements MembersInjector<ChoosePriceFragment> {
  private final MembersInjector<ProgressContainerFragment> supertypeInjector;
  private final Provider<ChoosePricePresenter> presenterProvider;
  private final Provider<PricingActionHandler> actionHandlerProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public ChoosePriceFragment_MembersInjector(
      MembersInjector<ProgressContainerFragment> supertypeInjector,
      Provider<ChoosePricePresenter> presenterProvider,
      Provider<PricingActionHandler> actionHandlerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(ChoosePriceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so ProgressContainerFragment's fields are set before
    // this class's own.
    supertypeInjector.injectMembers(instance);
    // Each call to injectMembers asks the providers again, so reinjecting one fragment may replace
    // these references.
    instance.presenter = presenterProvider.get();
    instance.actionHandler = actionHandlerProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

  public static MembersInjector<ChoosePriceFragment> create(
      MembersInjector<ProgressContainerFragment> supertypeInjector,
      Provider<ChoosePricePresenter> presenterProvider,
      Provider<PricingActionHandler> actionHandlerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new ChoosePriceFragment_MembersInjector(supertypeInjector, presenterProvider, actionHandlerProvider, deviceInfoProvider);
  }
}
