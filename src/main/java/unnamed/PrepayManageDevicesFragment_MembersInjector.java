/*
 * Dagger members injector for the manage-devices fragment. injectMembers throws on a null
 * instance, lets the supertype injector fill the base-class fields, then writes the provider's
 * result, asked for on each call, straight into the fragment's field; create and the constructor
 * only keep the two collaborators.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PrepayBaseFragment's fields first, then the request presenter that ManageDevicesAdapter's
 * rows run their actions through.
 */
public final class PrepayManageDevicesFragment_MembersInjector implements MembersInjector<PrepayManageDevicesFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<PrepayRequestPresenter> requestPresenterProvider;

  public PrepayManageDevicesFragment_MembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayRequestPresenter> requestPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.requestPresenterProvider = requestPresenterProvider;
  }

  @Override
  public void injectMembers(PrepayManageDevicesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Direct field assignment, so the field must stay non-private and in this package.
    instance.requestPresenter = requestPresenterProvider.get();
  }

  public static MembersInjector<PrepayManageDevicesFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayRequestPresenter> requestPresenterProvider) {
    return new PrepayManageDevicesFragment_MembersInjector(supertypeInjector, requestPresenterProvider);
  }
}
