/*
 * Fills a ScanAccessoryResultFragment's injected members: the BaseFragment injector runs first,
 * then scanPresenter is taken from the provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanAccessoryResultFragmentInjector implements MembersInjector<ScanAccessoryResultFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ScanAccessoryPresenter> presenterProvider;

  public ScanAccessoryResultFragmentInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ScanAccessoryPresenter> presenterProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ScanAccessoryResultFragment instance) {  
	// A null instance is rejected before any injection happens.
	if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.scanPresenter = presenterProvider.get();
  }

  /**
   * Factory that wraps the two given dependencies in a new injector.
   */
  public static MembersInjector<ScanAccessoryResultFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ScanAccessoryPresenter> presenterProvider) {  
    return new ScanAccessoryResultFragmentInjector(supertypeInjector, presenterProvider);
  }
}
