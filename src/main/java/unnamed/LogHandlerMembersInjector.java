/*
 * Dagger members injector for TabTemplateFragment. It first runs the AtomicBaseFragment injector
 * for the inherited members, then sets the fragment's log handler from a provider. create is a
 * static factory that takes the same arguments as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.atomic.AtomicBaseFragment;
import com.cybemex.mobilefirst.core.models.LogHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogHandlerMembersInjector implements MembersInjector<TabTemplateFragment> {
  private final MembersInjector<AtomicBaseFragment> supertypeInjector;

  private final Provider<LogHandler> logHandlerProvider;

  public LogHandlerMembersInjector(
      MembersInjector<AtomicBaseFragment> supertypeInjector,
      Provider<LogHandler> logHandlerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.logHandlerProvider = logHandlerProvider;
  }

  @Override
  public void injectMembers(TabTemplateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so they are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // get() runs on every injection, so the binding's scope decides whether fragments share one
    // LogHandler.
    instance.setLogHandler(logHandlerProvider.get());
  }

  public static MembersInjector<TabTemplateFragment> create(
      MembersInjector<AtomicBaseFragment> supertypeInjector,
      Provider<LogHandler> logHandlerProvider) {
    return new LogHandlerMembersInjector(supertypeInjector, logHandlerProvider);
  }
}
