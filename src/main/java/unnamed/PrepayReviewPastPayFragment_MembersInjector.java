/*
 * Dagger members injector for the past-payments review fragment, built through create from a
 * supertype injector and a presenter provider. injectMembers rejects a null target, lets the
 * supertype injector fill the inherited fields, then assigns the presenter.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentHistoryPresenter;
import com.cybemex.mobilefirst.prepay.bill.views.fragments.PrepayReviewPastPayFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PrepayBaseFragment's fields first, then the payment history presenter that the past
 * payments list and its rows use.
 */
public final class PrepayReviewPastPayFragment_MembersInjector implements MembersInjector<PrepayReviewPastPayFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<PrepayPaymentHistoryPresenter> presenterProvider;

  public PrepayReviewPastPayFragment_MembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayPaymentHistoryPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PrepayReviewPastPayFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the subclass field, so the presenter is set last.
    supertypeInjector.injectMembers(instance);
    // The provider is queried on each injection; whether it returns a new presenter each time
    // depends on how it is bound.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PrepayReviewPastPayFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayPaymentHistoryPresenter> presenterProvider) {
    return new PrepayReviewPastPayFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
