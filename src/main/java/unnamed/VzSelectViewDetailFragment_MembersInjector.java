/*
 * Injects a VzSelectViewDetailFragment in two steps: the BaseFragment injector fills the inherited
 * members first, then basePresenter is set from its provider. create only wraps the two arguments
 * in a new injector.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VzSelectViewDetailFragment_MembersInjector implements MembersInjector<VzSelectViewDetailFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<BasePresenter> basePresenterProvider;

  public VzSelectViewDetailFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<BasePresenter> basePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(VzSelectViewDetailFragment instance) {
    // A null instance is rejected at once, before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection. The direct assignment works because basePresenter
    // is not private and this class shares its package.
    instance.basePresenter = basePresenterProvider.get();
  }

  public static MembersInjector<VzSelectViewDetailFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<BasePresenter> basePresenterProvider) {
      return new VzSelectViewDetailFragment_MembersInjector(supertypeInjector, basePresenterProvider);
  }
}
