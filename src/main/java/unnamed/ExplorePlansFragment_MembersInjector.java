/*
 * Fills the injectable fields of an ExplorePlansFragment2 under Dagger's MembersInjector contract.
 * injectMembers first passes the instance to the ShopBaseFragment injector so inherited fields are
 * set, then assigns analyticsUtil and actionPresenter2 from their providers. The static create
 * method only wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExplorePlansFragment_MembersInjector implements MembersInjector<ExplorePlansFragment2> {
  private final MembersInjector<ShopBaseFragment> supertypeInjector;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<TextActionPresenter> actionPresenterProvider;

  public ExplorePlansFragment_MembersInjector(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<TextActionPresenter> actionPresenterProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.actionPresenterProvider = actionPresenterProvider;
  }

  @Override
  public void injectMembers(ExplorePlansFragment2 instance) {  
    // A null target is rejected before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the providers anew, so whether fragments share one reporter or presenter
    // depends on how those providers are scoped.
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.actionPresenter2 = actionPresenterProvider.get();
  }

  public static MembersInjector<ExplorePlansFragment2> create(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<TextActionPresenter> actionPresenterProvider) {  
    return new ExplorePlansFragment_MembersInjector(supertypeInjector, analyticsUtilProvider, actionPresenterProvider);
  }
}
