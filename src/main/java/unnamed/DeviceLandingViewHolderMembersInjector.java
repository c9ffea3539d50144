/*
 * Dagger members injector for DeviceLandingViewHolder: it fills the superclass's injected members
 * first, then sets the presenter and image loader provider fields, calling get() on each provider
 * for every instance injected.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceLandingViewHolderMembersInjector implements MembersInjector<DeviceLandingViewHolder> {
  private final MembersInjector<SetupRecyclerViewHolder> supertypeInjector;
  private final Provider<DeviceLandingPresenter> presenterProvider;
  private final Provider<NetworkRequestor2> imageLoaderProvider;

  public DeviceLandingViewHolderMembersInjector(
      MembersInjector<SetupRecyclerViewHolder> supertypeInjector,
      Provider<DeviceLandingPresenter> presenterProvider,
      Provider<NetworkRequestor2> imageLoaderProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(DeviceLandingViewHolder instance) {  
    // A null target is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, so the subclass fields are set last.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.imageLoaderProvider = imageLoaderProvider.get();
  }

  /**
   * Static factory that only forwards its three arguments to the constructor.
   */
  public static MembersInjector<DeviceLandingViewHolder> create(
      MembersInjector<SetupRecyclerViewHolder> supertypeInjector,
      Provider<DeviceLandingPresenter> presenterProvider,
      Provider<NetworkRequestor2> imageLoaderProvider) {  
    return new DeviceLandingViewHolderMembersInjector(supertypeInjector, presenterProvider, imageLoaderProvider);
  }
}
