/*
 * Injects a HistoryDetailInjectorB in two steps: it runs the BaseFragment injector on it, then
 * writes a presenter from its provider into the field. create is a static factory over the
 * constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.HistoryDetailPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for HistoryDetailInjectorB, the payment history tab. It writes the
 * presenter field directly, so that field must stay visible to this package.
 */
public final class HistoryDetailInjectorB_MembersInjector implements
    MembersInjector<HistoryDetailInjectorB> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<HistoryDetailPresenter> historyDetailPresenterProvider;

  public HistoryDetailInjectorB_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HistoryDetailPresenter> historyDetailPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.historyDetailPresenterProvider = historyDetailPresenterProvider;
  }

  @Override
  public void injectMembers(HistoryDetailInjectorB instance) {
    // A null instance is refused with a NullPointerException before the supertype injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members go first, so everything injected for BaseFragment is in place before the
    // presenter field is set.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injectMembers call, so injecting the same fragment again
    // replaces the presenter with whatever the provider returns.
    instance.historyDetailPresenter = historyDetailPresenterProvider.get();
  }

  public static MembersInjector<HistoryDetailInjectorB> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HistoryDetailPresenter> historyDetailPresenterProvider) {
    return new HistoryDetailInjectorB_MembersInjector(
        supertypeInjector, historyDetailPresenterProvider);
  }
}
