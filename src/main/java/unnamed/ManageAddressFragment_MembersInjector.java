/*
 * Fills ManageAddressFragment's accountPresenter field from the provider given at construction;
 * create is the factory for this injector.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ManageAddressFragment. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class ManageAddressFragment_MembersInjector implements MembersInjector<ManageAddressFragment> {
  private final Provider<AccountLandingPresenter> accountPresenterProvider;

  public ManageAddressFragment_MembersInjector(Provider<AccountLandingPresenter> accountPresenterProvider) {
    this.accountPresenterProvider = accountPresenterProvider;
  }

  @Override
  public void injectMembers(ManageAddressFragment instance) {
    // A null target is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call; whether instances repeat depends on its scoping.
    instance.accountPresenter = accountPresenterProvider.get();
  }

  public static MembersInjector<ManageAddressFragment> create(Provider<AccountLandingPresenter> accountPresenterProvider) {
    return new ManageAddressFragment_MembersInjector(accountPresenterProvider);
  }
}
