/*
 * Dagger members injector for ErrorDialogFragment: it fills the BaseFragment fields through the
 * supertype injector, then the eventBus and log fields from their providers.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.LogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorDialogFragment_MembersInjector implements MembersInjector<ErrorDialogFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<LogHandler> logProvider;

  public ErrorDialogFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<LogHandler> logProvider) {
    this.supertypeInjector = supertypeInjector;
    this.eventBusProvider = eventBusProvider;
    this.logProvider = logProvider;
  }

  @Override
  public void injectMembers(ErrorDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first so base-class fields are set before this class's own; a null
    // instance throws NullPointerException instead of being skipped.
    supertypeInjector.injectMembers(instance);
    instance.eventBus = eventBusProvider.get();
    instance.log = logProvider.get();
  }

  /**
   * Static factory that passes the same three arguments to the constructor.
   */
  public static MembersInjector<ErrorDialogFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<LogHandler> logProvider) {
    return new ErrorDialogFragment_MembersInjector(supertypeInjector, eventBusProvider, logProvider);
  }
}
