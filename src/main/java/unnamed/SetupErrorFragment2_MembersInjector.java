package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SetupErrorFragment2. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class SetupErrorFragment2_MembersInjector implements MembersInjector<SetupErrorFragment2> {
  private final Provider<BasePresenter> basePresenterProvider;

  public SetupErrorFragment2_MembersInjector(Provider<BasePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(SetupErrorFragment2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.basePresenter = basePresenterProvider.get();
  }

  public static MembersInjector<SetupErrorFragment2> create(Provider<BasePresenter> basePresenterProvider) {
    return new SetupErrorFragment2_MembersInjector(basePresenterProvider);
  }
}
