/*
 * Dagger members injector for DocsReceiptLandingFragment. injectMembers rejects a null fragment
 * with NullPointerException. It then runs the BaseFragment injector for inherited fields, and
 * finally sets basePresenter from its provider. create is the static factory that builds it from
 * those same two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocsReceiptLandingFragment_MembersInjector implements MembersInjector<DocsReceiptLandingFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<BasePresenter> basePresenterProvider;

  public DocsReceiptLandingFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(DocsReceiptLandingFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() on every injection; whether fragments share one presenter depends on how the
    // provider is bound.
    instance.basePresenter = basePresenterProvider.get();
  }

  public static MembersInjector<DocsReceiptLandingFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {  
    return new DocsReceiptLandingFragment_MembersInjector(supertypeInjector, basePresenterProvider);
  }
}
