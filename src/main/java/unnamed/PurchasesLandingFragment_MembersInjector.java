package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PurchasesLandingFragment. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class PurchasesLandingFragment_MembersInjector implements MembersInjector<PurchasesLandingFragment> {
  private final Provider<BasePresenter> basePresenterProvider;

  public PurchasesLandingFragment_MembersInjector(Provider<BasePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(PurchasesLandingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.basePresenter = basePresenterProvider.get();
  }

  public static MembersInjector<PurchasesLandingFragment> create(Provider<BasePresenter> basePresenterProvider) {
    return new PurchasesLandingFragment_MembersInjector(basePresenterProvider);
  }
}
