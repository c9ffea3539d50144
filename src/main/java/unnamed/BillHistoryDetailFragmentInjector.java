/*
 * Fills the injectable fields of BillHistoryDetailFragment: first the inherited BaseFragment
 * members through the supertype injector, then basePresenter and currentBillPresenter from their
 * providers.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillHistoryDetailFragmentInjector implements
    MembersInjector<BillHistoryDetailFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<CurrentBillPresenter> currentBillPresenterProvider;

  public BillHistoryDetailFragmentInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider,
      Provider<CurrentBillPresenter> currentBillPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.basePresenterProvider = basePresenterProvider;
    this.currentBillPresenterProvider = currentBillPresenterProvider;
  }

  @Override
  public void injectMembers(BillHistoryDetailFragment instance) {
    // A null target fails at once with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected before the subclass fields. Each provider's get() is called once
    // per injection.
    supertypeInjector.injectMembers(instance);
    instance.basePresenter = basePresenterProvider.get();
    instance.currentBillPresenter = currentBillPresenterProvider.get();
  }

  /**
   * Static factory that does the same as the constructor but returns the injector as a
   * MembersInjector.
   */
  public static MembersInjector<BillHistoryDetailFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider,
      Provider<CurrentBillPresenter> currentBillPresenterProvider) {
    return new BillHistoryDetailFragmentInjector(
        supertypeInjector, basePresenterProvider, currentBillPresenterProvider);
  }
}
