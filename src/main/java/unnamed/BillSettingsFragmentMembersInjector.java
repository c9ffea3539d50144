/*
 * Fills the injected fields of BillSettingsFragment. The base-fragment injector runs first, then
 * the detail presenter and the sticky event bus are taken from their providers and assigned
 * directly to the fragment's fields. create is a static factory that takes the same three
 * arguments as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.BillSettingsDetailPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillSettingsFragmentMembersInjector implements MembersInjector<BillSettingsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<BillSettingsDetailPresenter> detailPresenterProvider;

  private final Provider<EventBus2> stickyEventBusProvider;

  public BillSettingsFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<BillSettingsDetailPresenter> detailPresenterProvider,
      Provider<EventBus2> stickyEventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.detailPresenterProvider = detailPresenterProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
  }

  @Override
  public void injectMembers(BillSettingsFragment instance) {
    // A null instance is rejected before any injector or provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on the providers, so whether fragments share one presenter or bus
    // depends on the providers supplied.
    instance.detailPresenter = detailPresenterProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
  }

  public static MembersInjector<BillSettingsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BillSettingsDetailPresenter> detailPresenterProvider,
      Provider<EventBus2> stickyEventBusProvider) {
    return new BillSettingsFragmentMembersInjector(
        supertypeInjector, detailPresenterProvider, stickyEventBusProvider);
  }
}
