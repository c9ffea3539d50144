/*
 * Fills a SecurityAnswerFragment's injected fields in a fixed order. The supertype injector first
 * handles the members of PrepayBaseFragment, then a value from the presenter provider goes into
 * the fragment's presenter field. create only wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.forgotpsw.PrepayConfirmNoPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for SecurityAnswerFragment: PrepayBaseFragment's members, then the presenter its answer is sent through.
 */
public final class SecurityAnswerFragment_MembersInjector implements MembersInjector<SecurityAnswerFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<PrepayConfirmNoPresenter> presenterProvider;

  public SecurityAnswerFragment_MembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayConfirmNoPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SecurityAnswerFragment instance) {
    // A null instance fails at once with a NullPointerException instead of partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so whether fragments share one presenter depends on
    // how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SecurityAnswerFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayConfirmNoPresenter> presenterProvider) {
    return new SecurityAnswerFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
