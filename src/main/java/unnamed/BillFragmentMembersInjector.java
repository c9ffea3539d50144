/*
 * Fills the injected fields of a CurrentBillFragment3. The BaseFragment injector runs first for
 * the inherited members. Then each provider supplies one value for the preferences, presenter and
 * sticky event bus fields.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillFragmentMembersInjector
  implements MembersInjector<CurrentBillFragment3>
{
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;
  private final Provider<CurrentBillPresenter> currentBillPresenterProvider;
  private final Provider<EventBus2> stickyEventBusProvider;
  
  public BillFragmentMembersInjector(MembersInjector<BaseFragment> paramMembersInjector, Provider<AppPreferences> paramProvider, Provider<CurrentBillPresenter> paramProvider1, Provider<EventBus2> paramProvider2)
  {
    this.supertypeInjector = paramMembersInjector;
    this.sharedPreferencesUtilProvider = paramProvider;
    this.currentBillPresenterProvider = paramProvider1;
    this.stickyEventBusProvider = paramProvider2;
  }
  
  /**
   * Static factory that only forwards its four arguments to the constructor; callers get the
   * MembersInjector interface rather than this class.
   */
  public static MembersInjector<CurrentBillFragment3> create(MembersInjector<BaseFragment> paramMembersInjector, Provider<AppPreferences> paramProvider, Provider<CurrentBillPresenter> paramProvider1, Provider<EventBus2> paramProvider2)
  {
    return new BillFragmentMembersInjector(paramMembersInjector, paramProvider, paramProvider1, paramProvider2);
  }
  
  public void injectMembers(CurrentBillFragment3 paramCurrentBillFragment3)
  {
    // Rejects a null target up front, before any provider is asked for a value.
    if (paramCurrentBillFragment3 == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseFragment members are injected before this class's own three fields, so the
    // supertype's injected state is in place when these are assigned.
    this.supertypeInjector.injectMembers(paramCurrentBillFragment3);
    paramCurrentBillFragment3.sharedPreferencesUtil = this.sharedPreferencesUtilProvider.get();
    paramCurrentBillFragment3.currentBillPresenter = this.currentBillPresenterProvider.get();
    paramCurrentBillFragment3.stickyEventBus = this.stickyEventBusProvider.get();
  }
}
