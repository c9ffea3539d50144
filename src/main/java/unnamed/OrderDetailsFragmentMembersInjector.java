/*
 * Dagger member injector for OrderDetailsFragment: it first runs the BaseFragment injector for
 * inherited fields, then sets basePresenter from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsFragmentMembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<BasePresenter> basePresenterProvider;

  public OrderDetailsFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // A null target is rejected before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called once per injection; whether it returns a shared instance depends on the
    // provider's binding scope.
    instance.basePresenter = basePresenterProvider.get();
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<OrderDetailsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {
    return new OrderDetailsFragmentMembersInjector(supertypeInjector, basePresenterProvider);
  }
}
