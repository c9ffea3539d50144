/*
 * Fills a TradeInPromptFragment for Dagger. The ProgressContainerFragment fields are injected
 * first through the supertype injector. Then each of the four navigator fields is set from its own
 * provider, one get call per field per injection. A null instance is rejected with a
 * NullPointerException before anything is injected.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TradeInPromptFragmentInjector implements MembersInjector<TradeInPromptFragment> {
  private final MembersInjector<ProgressContainerFragment> supertypeInjector;

  private final Provider<CartNavigator> cartNavigatorProvider;

  private final Provider<AppraisalNavigator> appraisalNavigatorProvider;

  private final Provider<DeviceDetailsNavigator> deviceDetailsNavigatorProvider;

  /**
   * Supplies the gridwallNavigator field, which navigateTo uses for "feedGridwallRtl" pages.
   */
  private final Provider<ActionPresenter4> gridwallNavigatorProvider;

  public TradeInPromptFragmentInjector(
      MembersInjector<ProgressContainerFragment> supertypeInjector,
      Provider<CartNavigator> cartNavigatorProvider,
      Provider<AppraisalNavigator> appraisalNavigatorProvider,
      Provider<DeviceDetailsNavigator> deviceDetailsNavigatorProvider,
      Provider<ActionPresenter4> gridwallNavigatorProvider) {
    this.supertypeInjector = supertypeInjector;
    this.cartNavigatorProvider = cartNavigatorProvider;
    this.appraisalNavigatorProvider = appraisalNavigatorProvider;
    this.deviceDetailsNavigatorProvider = deviceDetailsNavigatorProvider;
    this.gridwallNavigatorProvider = gridwallNavigatorProvider;
  }

  @Override
  public void injectMembers(TradeInPromptFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields first, then this class's fields in declaration order.
    supertypeInjector.injectMembers(instance);
    instance.cartNavigator = cartNavigatorProvider.get();
    instance.appraisalNavigator = appraisalNavigatorProvider.get();
    instance.deviceDetailsNavigator = deviceDetailsNavigatorProvider.get();
    instance.gridwallNavigator = gridwallNavigatorProvider.get();
  }

  /**
   * Static factory equivalent to the constructor; nothing is injected until injectMembers is
   * called.
   */
  public static MembersInjector<TradeInPromptFragment> create(
      MembersInjector<ProgressContainerFragment> supertypeInjector,
      Provider<CartNavigator> cartNavigatorProvider,
      Provider<AppraisalNavigator> appraisalNavigatorProvider,
      Provider<DeviceDetailsNavigator> deviceDetailsNavigatorProvider,
      Provider<ActionPresenter4> gridwallNavigatorProvider) {  
      return new TradeInPromptFragmentInjector(supertypeInjector, cartNavigatorProvider, appraisalNavigatorProvider, deviceDetailsNavigatorProvider, gridwallNavigatorProvider);
  }
}
