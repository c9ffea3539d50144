/*
 * Fills RewardConfirmationFragment's two presenter fields from providers, after first running the
 * BaseFragment injector on the same instance. The constructor or create stores the three
 * collaborators, and injectMembers casts its argument to the fragment before delegating to
 * injectMembersInto.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardConfirmationFragmentInjector implements MembersInjector {
   private final MembersInjector<BaseFragment> supertypeInjector;
   private final Provider<BasePresenter> basePresenterProvider;
   private final Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider;

   @Override
   public void injectMembers(Object instance) {
      // An argument that is not a RewardConfirmationFragment throws ClassCastException here.
      this.injectMembersInto((RewardConfirmationFragment)instance);
   }

   public RewardConfirmationFragmentInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<BasePresenter> basePresenterProvider, Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider) {
      this.supertypeInjector = supertypeInjector;
      this.basePresenterProvider = basePresenterProvider;
      this.chooseRewardsPresenterProvider = chooseRewardsPresenterProvider;
   }

   public void injectMembersInto(RewardConfirmationFragment fragment) {
      if(fragment == null) {
         // Null is rejected before any injector or provider is used.
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // Base-class members are injected first, then this class's own fields.
         this.supertypeInjector.injectMembers(fragment);
         // Each injection asks the providers again, so whether fragments share presenters depends
         // on how the providers are bound.
         fragment.basePresenter = this.basePresenterProvider.get();
         fragment.rewardsPresenter = this.chooseRewardsPresenterProvider.get();
      }
   }

   /**
    * Offers the same construction as the constructor, typed as a fragment-specific
    * MembersInjector.
    */
   public static MembersInjector<RewardConfirmationFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<BasePresenter> basePresenterProvider, Provider<ChooseRewardsPresenter> chooseRewardsPresenterProvider) {
      return new RewardConfirmationFragmentInjector(supertypeInjector, basePresenterProvider, chooseRewardsPresenterProvider);
   }
}
