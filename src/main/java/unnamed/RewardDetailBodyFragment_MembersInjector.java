package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for RewardDetailBodyFragment. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class RewardDetailBodyFragment_MembersInjector implements MembersInjector<RewardDetailBodyFragment> {
  private final Provider<BasePresenter> basePresenterProvider;

  public RewardDetailBodyFragment_MembersInjector(Provider<BasePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(RewardDetailBodyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.basePresenter = basePresenterProvider.get();
  }

  public static MembersInjector<RewardDetailBodyFragment> create(Provider<BasePresenter> basePresenterProvider) {
    return new RewardDetailBodyFragment_MembersInjector(basePresenterProvider);
  }
}
