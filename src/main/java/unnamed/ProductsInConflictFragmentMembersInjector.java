/*
 * Injects ProductsInConflictFragment by running the base fragment's injector and then setting its
 * basePresenter from the provider passed to the constructor; create simply calls that constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsInConflictFragmentMembersInjector implements MembersInjector<ProductsInConflictFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<BasePresenter> basePresenterProvider;

  public ProductsInConflictFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(ProductsInConflictFragment instance) {
    // A null instance is rejected before the base injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked for a presenter on every injection.
    instance.basePresenter = basePresenterProvider.get();
  }

  public static MembersInjector<ProductsInConflictFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {
    return new ProductsInConflictFragmentMembersInjector(supertypeInjector, basePresenterProvider);
  }
}
