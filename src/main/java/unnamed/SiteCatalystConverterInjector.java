/*
 * A Dagger members injector that sets SiteCatalystConverter's analyticsPresenter field from a
 * provider, with no supertype injection step. create is a static factory equivalent to the
 * constructor, and injectMembers delegates to injectAnalyticsPresenter.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.presenter.AnalyticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteCatalystConverterInjector
  implements MembersInjector<SiteCatalystConverter>
{
  private final Provider<AnalyticsPresenter> analyticsPresenterProvider;
  
  public SiteCatalystConverterInjector(Provider<AnalyticsPresenter> analyticsPresenterProvider)
  {
    this.analyticsPresenterProvider = analyticsPresenterProvider;
  }
  
  public static MembersInjector<SiteCatalystConverter> create(Provider<AnalyticsPresenter> analyticsPresenterProvider)
  {
    return new SiteCatalystConverterInjector(analyticsPresenterProvider);
  }
  
  @Override
  public void injectMembers(SiteCatalystConverter converter)
  {
    injectAnalyticsPresenter(converter);
  }
  
  public void injectAnalyticsPresenter(SiteCatalystConverter converter)
  {
    // Rejects null before the provider is consulted.
    if (converter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider again on each injection, so repeated parses of one converter can receive
    // different presenters unless the provider is scoped.
    converter.analyticsPresenter = analyticsPresenterProvider.get();
  }
}
