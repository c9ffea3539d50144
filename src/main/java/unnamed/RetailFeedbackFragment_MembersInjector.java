/*
 * Fills a RetailFeedbackFragment's landing presenter field with whatever its provider returns at
 * injection time. No supertype injector runs, so this is the only field the injector changes.
 */
package unnamed;

import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for RetailFeedbackFragment. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class RetailFeedbackFragment_MembersInjector implements MembersInjector<RetailFeedbackFragment> {
  private final Provider<RetailLandingPresenter> mRetailLandingPresenterProvider;

  public RetailFeedbackFragment_MembersInjector(Provider<RetailLandingPresenter> mRetailLandingPresenterProvider) {
    this.mRetailLandingPresenterProvider = mRetailLandingPresenterProvider;
  }

  @Override
  public void injectMembers(RetailFeedbackFragment instance) {
    // A null fragment fails here, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per call; two fragments share a presenter only if the provider's binding returns
    // the same one.
    instance.mRetailLandingPresenter = mRetailLandingPresenterProvider.get();
  }

  public static MembersInjector<RetailFeedbackFragment> create(Provider<RetailLandingPresenter> mRetailLandingPresenterProvider) {
    return new RetailFeedbackFragment_MembersInjector(mRetailLandingPresenterProvider);
  }
}
