/*
 * Dagger members injector for PrepayTransferOwnershipFragment. injectMembers rejects a null
 * instance, lets the supertype injector fill the PrepayBaseFragment members first, and then sets
 * the presenter field from its provider. The static create method only wraps the two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayTransferOwnershipFragmentMembersInjector 
  implements MembersInjector<PrepayTransferOwnershipFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<BasePresenter> presenterProvider;

  public PrepayTransferOwnershipFragmentMembersInjector(
	  MembersInjector<PrepayBaseFragment> supertypeInjector,
	  Provider<BasePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PrepayTransferOwnershipFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's members are injected before the presenter, so the base class's injected
    // fields are in place by the time the subclass field is set.
    supertypeInjector.injectMembers(instance);


    // Each injection takes a value from the provider and writes it into the package-visible
    // presenter field.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PrepayTransferOwnershipFragment> create(
	  MembersInjector<PrepayBaseFragment> supertypeInjector,
	  Provider<BasePresenter> presenterProvider) {
    return new PrepayTransferOwnershipFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
