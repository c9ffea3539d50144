/*
 * Dagger members injector for the edit-card fragment. It first runs the base fragment's injector
 * and then assigns the date provider, the edit presenter and the base presenter from their
 * providers straight to the fragment's package-visible fields. create is the static factory that
 * wires the four dependencies together.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayEditCreditCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayEditCreditCardFragment_MembersInjector
    implements MembersInjector<PrepayEditCreditCardFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<DateProvider> dateProvider;
  private final Provider<PrepayEditCreditCardPresenter> editCardPresenterProvider;
  private final Provider<BasePresenter> presenterProvider;

  public PrepayEditCreditCardFragment_MembersInjector(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<DateProvider> dateProvider,
      Provider<PrepayEditCreditCardPresenter> editCardPresenterProvider,
      Provider<BasePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.dateProvider = dateProvider;
    this.editCardPresenterProvider = editCardPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PrepayEditCreditCardFragment instance) {
    // A null target is rejected with an explicit exception before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so inherited fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    // Each provider's get is called on every injection; whether it returns a shared or a fresh
    // object depends on how it is bound.
    instance.dateProvider = dateProvider.get();
    instance.editCreditCardPresenter = editCardPresenterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PrepayEditCreditCardFragment> create(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<DateProvider> dateProvider,
      Provider<PrepayEditCreditCardPresenter> editCardPresenterProvider,
      Provider<BasePresenter> presenterProvider) {
    return new PrepayEditCreditCardFragment_MembersInjector(
        supertypeInjector, dateProvider, editCardPresenterProvider, presenterProvider);
  }
}
