/*
 * Fills the chooseRewardsPresenter field of a GoodCareConfirmationFragment for Dagger member
 * injection. create and the constructor only store a BaseFragment injector and a presenter
 * provider. injectMembers casts its argument and hands it to injectRewardsPresenter, which rejects
 * null, runs the supertype injector and then takes one presenter from the provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseRewardsMembersInjector implements MembersInjector {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;

  @Override
  public void injectMembers(Object instance) {
    // The cast is unchecked, so an object of any other type throws ClassCastException here.
    injectRewardsPresenter((GoodCareConfirmationFragment) instance);
  }

  public ChooseRewardsMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.chooseRewardsPresenterProvider = chooseRewardsPresenterProvider;
  }

  public void injectRewardsPresenter(GoodCareConfirmationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited BaseFragment fields are filled before the subclass field, matching the order a
    // superclass is set up before its subclass.
    supertypeInjector.injectMembers(instance);
    instance.chooseRewardsPresenter = chooseRewardsPresenterProvider.get();
  }

  public static MembersInjector<GoodCareConfirmationFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider) {
    return new ChooseRewardsMembersInjector(supertypeInjector, chooseRewardsPresenterProvider);
  }
}
