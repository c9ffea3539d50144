/*
 * Dagger members injector for PrepayOrderHistoryFragment: it first fills the superclass's injected
 * members through the supertype injector, then sets basePresenter from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayOrderHistoryFragment_MembersInjector
    implements MembersInjector<PrepayOrderHistoryFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<BasePresenter> basePresenterProvider;

  public PrepayOrderHistoryFragment_MembersInjector(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(PrepayOrderHistoryFragment instance) {
    // A null instance throws before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.basePresenter = basePresenterProvider.get();
  }

  /**
   * Static factory that hands both injectors to the constructor.
   */
  public static MembersInjector<PrepayOrderHistoryFragment> create(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {
    return new PrepayOrderHistoryFragment_MembersInjector(supertypeInjector, basePresenterProvider);
  }
}
