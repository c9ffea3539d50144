/*
 * Fills the SupportChatFragment fields. It runs the SupportBaseFragment injector first, then
 * assigns chatWidget and homePresenter from their providers, calling get() on each injection.
 * create only passes its arguments to the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportChatFragmentMembersInjector
    implements MembersInjector {
  private final MembersInjector<SupportBaseFragment> supertypeInjector;

  private final Provider<ChatManager2> chatWidgetProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  @Override
  public void injectMembers(Object instance) {
    // Any argument that is not a SupportChatFragment fails the cast with ClassCastException.
    injectFields((SupportChatFragment) instance);
  }

  public SupportChatFragmentMembersInjector(
      MembersInjector<SupportBaseFragment> supertypeInjector,
      Provider<ChatManager2> chatWidgetProvider,
      Provider<HomePresenter> homePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.chatWidgetProvider = chatWidgetProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  public void injectFields(SupportChatFragment instance) {
    // Null is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields, including the whole SupportBaseFragment chain, are set before the two fields of
    // this class.
    supertypeInjector.injectMembers(instance);
    instance.chatWidget = chatWidgetProvider.get();
    instance.homePresenter = homePresenterProvider.get();
  }

  public static MembersInjector<SupportChatFragment> create(
      MembersInjector<SupportBaseFragment> supertypeInjector,
      Provider<ChatManager2> chatWidgetProvider,
      Provider<HomePresenter> homePresenterProvider) {
    return new SupportChatFragmentMembersInjector(supertypeInjector, chatWidgetProvider, homePresenterProvider);
  }
}
