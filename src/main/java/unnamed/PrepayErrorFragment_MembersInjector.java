/*
 * Dagger members injector for PrepayErrorFragment. It runs the base fragment's injector first,
 * then fills errorDialogPresenter and applicationResourceDisposer from their providers. create is
 * the static factory that builds it from those three dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.presenters.ErrorDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayErrorFragment_MembersInjector
  implements MembersInjector<PrepayErrorFragment>
{
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<ErrorDialogPresenter> presenterProvider;
  private final Provider<Disposable> applicationResourceDisposerProvider;
  
  public PrepayErrorFragment_MembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<ErrorDialogPresenter> presenterProvider, Provider<Disposable> applicationResourceDisposerProvider)
  {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.applicationResourceDisposerProvider = applicationResourceDisposerProvider;
  }
  
  @Override
  public void injectMembers(PrepayErrorFragment instance)
  {
    injectFields(instance);
  }
  
  public void injectFields(PrepayErrorFragment instance)
  {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so the base fragment's fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on the providers. Whether that yields a new or a shared instance
    // depends on how they are bound.
    instance.errorDialogPresenter = presenterProvider.get();
    instance.applicationResourceDisposer = applicationResourceDisposerProvider.get();
  }
  
  public static MembersInjector<PrepayErrorFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<ErrorDialogPresenter> presenterProvider, Provider<Disposable> applicationResourceDisposerProvider)
  {
    return new PrepayErrorFragment_MembersInjector(supertypeInjector, presenterProvider, applicationResourceDisposerProvider);
  }
}
