/*
 * Dagger members injector for PrepayFeedbackOptionFragment. It runs the base fragment's injector,
 * then sets basePresenter from its provider. create is the static factory.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayFeedbackOptionFragment_MembersInjector
  implements MembersInjector<PrepayFeedbackOptionFragment>
{
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<BasePresenter> basePresenterProvider;
  
  public PrepayFeedbackOptionFragment_MembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<BasePresenter> basePresenterProvider)
  {
    this.supertypeInjector = supertypeInjector;
    this.basePresenterProvider = basePresenterProvider;
  }
  
  @Override
  public void injectMembers(PrepayFeedbackOptionFragment instance)
  {
    injectFields(instance);
  }
  
  public void injectFields(PrepayFeedbackOptionFragment instance)
  {
    // A null instance is rejected before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so base fields are ready before basePresenter is set.
    supertypeInjector.injectMembers(instance);
    instance.basePresenter = basePresenterProvider.get();
  }
  
  public static MembersInjector<PrepayFeedbackOptionFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<BasePresenter> basePresenterProvider)
  {
    return new PrepayFeedbackOptionFragment_MembersInjector(supertypeInjector, basePresenterProvider);
  }
}
