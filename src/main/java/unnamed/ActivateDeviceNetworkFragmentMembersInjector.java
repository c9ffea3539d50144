/*
 * Implements Dagger's MembersInjector for the network confirmation fragment. It first lets the
 * base-class injector fill the inherited members, then sets the fragment's package-visible
 * presenter field from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceNetworkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivateDeviceNetworkFragmentMembersInjector implements MembersInjector<ActivateDeviceNetworkConfirmationFragment> {
  private final MembersInjector<BaseProgressFragment2> supertypeInjector;
  private final Provider<ActivateDeviceNetworkPresenter> presenterProvider;

  public ActivateDeviceNetworkFragmentMembersInjector(
      MembersInjector<BaseProgressFragment2> supertypeInjector,
      Provider<ActivateDeviceNetworkPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ActivateDeviceNetworkConfirmationFragment instance) {
    // A null instance is rejected before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the supertype injector first means the subclass's own field is assigned last.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static factory just calls the constructor with the same two arguments.
   */
  public static MembersInjector<ActivateDeviceNetworkConfirmationFragment> create(
      MembersInjector<BaseProgressFragment2> supertypeInjector,
      Provider<ActivateDeviceNetworkPresenter> presenterProvider) {
    return new ActivateDeviceNetworkFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
