/*
 * Dagger members injector for the history fragment. It injects the base fragment's members first
 * and then assigns the presenter from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayDataHubHistoryFragment_MembersInjector implements MembersInjector<PrepayDataHubHistoryFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<BasePresenter> basePresenterProvider;

  public PrepayDataHubHistoryFragment_MembersInjector(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(PrepayDataHubHistoryFragment instance) {
    injectFields(instance);
  }

  public void injectFields(PrepayDataHubHistoryFragment instance) {
    // A null target fails with NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs before the subclass field is set, in the same order as the
    // confirmation fragment's injector.
    supertypeInjector.injectMembers(instance);
    instance.basePresenter = basePresenterProvider.get();
  }

  public static MembersInjector<PrepayDataHubHistoryFragment> create(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {
    // Factory that wraps the supertype injector and the presenter provider in a new injector.
    return new PrepayDataHubHistoryFragment_MembersInjector(supertypeInjector, basePresenterProvider);
  }
}
