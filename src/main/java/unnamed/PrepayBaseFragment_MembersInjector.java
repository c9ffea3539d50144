/*
 * Dagger injector for PrepayBaseFragment: it runs the BaseFragment injector first and then sets
 * the fragment's stickyEventBus from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayBaseFragment_MembersInjector implements MembersInjector<PrepayBaseFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<EventBus2> stickyEventBusProvider;

  public PrepayBaseFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<EventBus2> stickyEventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.stickyEventBusProvider = stickyEventBusProvider;
  }

  @Override
  public void injectMembers(PrepayBaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own field, so the event bus assignment
    // comes last.
    supertypeInjector.injectMembers(instance);
    instance.stickyEventBus = stickyEventBusProvider.get();
  }

  /**
   * Static factory that takes the same arguments as the constructor and adds no behaviour.
   */
  public static MembersInjector<PrepayBaseFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<EventBus2> stickyEventBusProvider) {
    return new PrepayBaseFragment_MembersInjector(supertypeInjector, stickyEventBusProvider);
  }
}
