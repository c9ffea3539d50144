/*
 * Fills a ChildPageFragment's injected fields. injectMembers runs the BaseFragment injector first,
 * then sets presenter and tracker from their providers. Every call asks the providers anew. create
 * only wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildPageFragment_MembersInjector implements MembersInjector<ChildPageFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ActionExecutor3> presenterProvider;
  private final Provider<NetworkRequestor2> trackerProvider;

  public ChildPageFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ActionExecutor3> presenterProvider,
      Provider<NetworkRequestor2> trackerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(ChildPageFragment instance) {
    // A null fragment fails here, before any injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are filled before this class's own, so the subclass fields are set last.
    supertypeInjector.injectMembers(instance);
    // Whether each call yields a shared instance or a new one depends on how the provider is
    // bound.
    instance.presenter = presenterProvider.get();
    instance.tracker = trackerProvider.get();
  }

  public static MembersInjector<ChildPageFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ActionExecutor3> presenterProvider,
      Provider<NetworkRequestor2> trackerProvider) {
    return new ChildPageFragment_MembersInjector(supertypeInjector, presenterProvider, trackerProvider);
  }
}
