/*
 * Fills the single presenter field of a RetailEditInputFragment from a provider. No supertype
 * injector runs, so inherited fields are not touched here. create and the constructor build the
 * same injector, which can inject many fragments.
 */
package unnamed;

import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for RetailEditInputFragment. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class RetailEditInputFragment_MembersInjector implements MembersInjector<RetailEditInputFragment> {
  private final Provider<RetailLandingPresenter> mRetailLandingPresenterProvider;

  public RetailEditInputFragment_MembersInjector(Provider<RetailLandingPresenter> mRetailLandingPresenterProvider) {
    this.mRetailLandingPresenterProvider = mRetailLandingPresenterProvider;
  }

  @Override
  public void injectMembers(RetailEditInputFragment instance) {
    // Checked first, so the provider is never asked for a value that has nowhere to go.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider once for each injectMembers call.
    instance.mRetailLandingPresenter = mRetailLandingPresenterProvider.get();
  }

  public static MembersInjector<RetailEditInputFragment> create(Provider<RetailLandingPresenter> mRetailLandingPresenterProvider) {
    return new RetailEditInputFragment_MembersInjector(mRetailLandingPresenterProvider);
  }
}
