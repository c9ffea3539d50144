/*
 * Fills five fields of a SendTicketCourierFragment for Dagger member injection: the preferences,
 * the RewardDetailPresenter, the network requestor, the event bus and the toolbar provider.
 * injectMembers casts its argument and hands it to injectFields. injectFields rejects null, runs
 * the BaseFragment injector and then asks each stored provider once, in a fixed order. The
 * injector keeps no state besides its providers, so every injection call asks each provider again.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.loyalty.presenters.RewardDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardDetailFragmentMembersInjector3 implements MembersInjector {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;
  private final Provider<RewardDetailPresenter> rewardDetailPresenterProvider;
  private final Provider<NetworkRequestor2> networkRequestorProvider;
  private final Provider<EventBus2> stickyEventBusProvider;
  private final Provider<ToolbarProvider> toolbarProvider;

  @Override
  public void injectMembers(Object instance) {
    // The cast is unchecked, so an object of any other type throws ClassCastException here.
    injectFields((SendTicketCourierFragment) instance);
  }

  public RewardDetailFragmentMembersInjector3(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<RewardDetailPresenter> rewardDetailPresenterProvider,
      Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<ToolbarProvider> toolbarProvider) {
    this.supertypeInjector = supertypeInjector;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.rewardDetailPresenterProvider = rewardDetailPresenterProvider;
    this.networkRequestorProvider = networkRequestorProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
    this.toolbarProvider = toolbarProvider;
  }

  public void injectFields(SendTicketCourierFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseFragment fields are filled first, before the five fields declared on the
    // fragment.
    supertypeInjector.injectMembers(instance);
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    instance.rewardDetailPresenter = rewardDetailPresenterProvider.get();
    instance.networkRequestor = networkRequestorProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
    // The fragment field and this injector's provider share the name toolbarProvider: the left
    // side is the instance's field and the right side is the stored Provider.
    instance.toolbarProvider = toolbarProvider.get();
  }

  public static MembersInjector<SendTicketCourierFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<RewardDetailPresenter> rewardDetailPresenterProvider,
      Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<EventBus2> stickyEventBusProvider,
      Provider<ToolbarProvider> toolbarProvider) {
    // create returns the injector typed as MembersInjector<SendTicketCourierFragment>, even though
    // the class implements the raw MembersInjector interface.
    return new RewardDetailFragmentMembersInjector3(supertypeInjector, sharedPreferencesUtilProvider, rewardDetailPresenterProvider, networkRequestorProvider, stickyEventBusProvider, toolbarProvider);
  }
}
