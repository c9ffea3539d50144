/*
 * Injects a WelcomeScreenFragment: the BaseFragment injector runs first, then the fragment's
 * actionHandler field is set from its Provider, which is asked again on every injectMembers call.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeScreenFragmentMembersInjector implements MembersInjector<WelcomeScreenFragment> {

  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ToolbarHolder> actionHandlerProvider;

  public WelcomeScreenFragmentMembersInjector(
          MembersInjector<BaseFragment> supertypeInjector,
          Provider<ToolbarHolder> actionHandlerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public void injectMembers(WelcomeScreenFragment instance) {
    // A null target fails at once, before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The fragment calls executeAction on this handler from its button, close-icon and error
    // callbacks, so it must be set before those run.
    instance.actionHandler = actionHandlerProvider.get();
  }

  public static MembersInjector<WelcomeScreenFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ToolbarHolder> actionHandlerProvider) {
    return new WelcomeScreenFragmentMembersInjector(supertypeInjector, actionHandlerProvider);
  }
}
