/*
 * Implements Dagger's MembersInjector for the no-store error fragment. It runs the base-class
 * injector first, then sets the fragment's BasePresenter field from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivateDeviceNoStoreErrorFragmentMembersInjector implements MembersInjector<ActivateDeviceNoStoreErrorFragment> {
  private final MembersInjector<BaseProgressFragment2> supertypeInjector;
  private final Provider<BasePresenter> presenterProvider;

  public ActivateDeviceNoStoreErrorFragmentMembersInjector(
      MembersInjector<BaseProgressFragment2> supertypeInjector,
      Provider<BasePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ActivateDeviceNoStoreErrorFragment instance) {
    // A null instance is rejected before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited members are filled first, then this class's presenter field is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static factory just calls the constructor with the same two arguments.
   */
  public static MembersInjector<ActivateDeviceNoStoreErrorFragment> create(
      MembersInjector<BaseProgressFragment2> supertypeInjector,
      Provider<BasePresenter> presenterProvider) {
    return new ActivateDeviceNoStoreErrorFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
