/*
 * Fills RewardPinFragment's single injected field for Dagger: first the BaseFragment members
 * through the supertype injector, then basePresenter from a fresh get() on its provider. A null
 * instance throws NullPointerException before any injection happens. create is a static factory
 * around the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardPinFragmentMembersInjector implements MembersInjector<RewardPinFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<BasePresenter> basePresenterProvider;

  public RewardPinFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(RewardPinFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.basePresenter = basePresenterProvider.get();
  }

  public static MembersInjector<RewardPinFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {
    return new RewardPinFragmentMembersInjector(supertypeInjector, basePresenterProvider);
  }
}
