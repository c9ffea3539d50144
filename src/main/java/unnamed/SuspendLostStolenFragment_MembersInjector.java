/*
 * Dagger members injector for SuspendLostStolenFragment: it runs the BaseFragment injector on the
 * instance first, then sets the fragment's presenter field from the provider. The static create
 * method builds an injector from those two sources.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuspendLostStolenFragment_MembersInjector
    implements MembersInjector<SuspendLostStolenFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SuspendDevicePresenters> suspendDevicePresentersProvider;

  public SuspendLostStolenFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SuspendDevicePresenters> suspendDevicePresentersProvider) {
    this.supertypeInjector = supertypeInjector;
    this.suspendDevicePresentersProvider = suspendDevicePresentersProvider;
  }

  @Override
  public void injectMembers(SuspendLostStolenFragment instance) {
    // A null fragment is rejected before either injector runs, so no partial injection takes
    // place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are injected before presenter, so injection of the superclass always
    // comes ahead of this subclass.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    instance.presenter = suspendDevicePresentersProvider.get();
  }

  public static MembersInjector<SuspendLostStolenFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SuspendDevicePresenters> suspendDevicePresentersProvider) {    return new SuspendLostStolenFragment_MembersInjector(
        supertypeInjector, suspendDevicePresentersProvider);
  }
}
