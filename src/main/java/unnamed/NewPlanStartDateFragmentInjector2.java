/*
 * Fills the injected fields of NewPlanStartDateFragment2 from Dagger providers. injectMembers runs
 * the BaseFragment injector first and then assigns the new-plan presenter, the animation handler
 * and the home presenter, calling get() on each provider once per injection. create is a static
 * factory that does the same as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.AnimationHandler;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPlanStartDateFragmentInjector2 implements MembersInjector<NewPlanStartDateFragment2> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<NewPlanStartDatePresenter> presenterProvider;
  private final Provider<AnimationHandler> animationHandlerProvider;
  private final Provider<HomePresenter> homePresenterProvider;

  public NewPlanStartDateFragmentInjector2(MembersInjector<BaseFragment> supertypeInjector,
      Provider<NewPlanStartDatePresenter> presenterProvider,
      Provider<AnimationHandler> animationHandlerProvider,Provider<HomePresenter> homePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.animationHandlerProvider = animationHandlerProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  @Override
  public void injectMembers(NewPlanStartDateFragment2 instance) {
    // A null instance is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are filled before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Whether get() returns a new or a shared object depends on the provider's scope.
    instance.newPlanStartDatePresenter = presenterProvider.get();
    instance.animationHandler = animationHandlerProvider.get();
    instance.homePresenter = homePresenterProvider.get();

  }

  public static MembersInjector<NewPlanStartDateFragment2> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NewPlanStartDatePresenter> presenterProvider,
      Provider<AnimationHandler> animationHandlerProvider,Provider<HomePresenter> homePresenterProvider) {
    return new NewPlanStartDateFragmentInjector2(
        supertypeInjector, presenterProvider,animationHandlerProvider,homePresenterProvider);
  }
}
