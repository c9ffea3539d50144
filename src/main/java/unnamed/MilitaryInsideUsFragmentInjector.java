/*
 * Fills the injected fields of a MilitaryInsideUsFragment. It first injects BaseFragment's members
 * through the supertype injector, then sets suspendPresenter from its provider. create is a static
 * factory equivalent to the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MilitaryInsideUsFragmentInjector
    implements MembersInjector<MilitaryInsideUsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<SuspendDevicePresenters> suspendPresenterProvider;

  public MilitaryInsideUsFragmentInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SuspendDevicePresenters> suspendPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.suspendPresenterProvider = suspendPresenterProvider;
  }

  @Override
  public void injectMembers(MilitaryInsideUsFragment instance) {
    // Rejects null before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then the subclass field.
    supertypeInjector.injectMembers(instance);
    // Assigns the package-private field directly, which requires this class to sit in the
    // fragment's package.
    instance.suspendPresenter = suspendPresenterProvider.get();
  }

  public static MembersInjector<MilitaryInsideUsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SuspendDevicePresenters> suspendPresenterProvider) {
    return new MilitaryInsideUsFragmentInjector(supertypeInjector, suspendPresenterProvider);
  }
}
