/*
 * Fills a PrepayNoDataHistoryFragment in a fixed order: first the inherited PrepayBaseFragment
 * members through the supertype injector, then the two fields this fragment declares, each taken
 * from its provider. The providers are held from construction and are asked again on every
 * injectMembers call. create is a plain factory that wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.presenters.ErrorDialogPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for PrepayNoDataHistoryFragment: PrepayBaseFragment's members, then the error presenter its buttons use and the disposer run before a restart.
 */
public final class PrepayNoDataHistoryFragment_MembersInjector implements MembersInjector<PrepayNoDataHistoryFragment> {
  /**
   * Handles the PrepayBaseFragment part of the fragment, so this class never sets inherited fields
   * itself.
   */
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<ErrorDialogPresenter> errorPresenterProvider;
  private final Provider<Disposable> applicationResourceDisposerProvider;

  public PrepayNoDataHistoryFragment_MembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<ErrorDialogPresenter> errorPresenterProvider, Provider<Disposable> applicationResourceDisposerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.errorPresenterProvider = errorPresenterProvider;
    this.applicationResourceDisposerProvider = applicationResourceDisposerProvider;
  }

  @Override
  public void injectMembers(PrepayNoDataHistoryFragment instance) {
    // Fails before any provider is asked, so a null fragment never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so the base fields are in place before the subclass fields are
    // set. get() runs once per injection, so a provider that builds new objects gives each
    // fragment its own presenter and disposer.
    supertypeInjector.injectMembers(instance);
    instance.errorPresenter = errorPresenterProvider.get();
    instance.applicationResourceDisposer = applicationResourceDisposerProvider.get();
  }

  public static MembersInjector<PrepayNoDataHistoryFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<ErrorDialogPresenter> errorPresenterProvider, Provider<Disposable> applicationResourceDisposerProvider) {
    return new PrepayNoDataHistoryFragment_MembersInjector(supertypeInjector, errorPresenterProvider, applicationResourceDisposerProvider);
  }
}
