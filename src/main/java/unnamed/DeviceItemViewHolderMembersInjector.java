/*
 * Dagger members injector for DeviceItemViewHolder. Each injection runs the supertype injector
 * first, then sets imageLoader from its provider. injectMembers casts whatever it gets to
 * DeviceItemViewHolder, so any other type throws ClassCastException. create is the static factory
 * used to build it.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.views.adapters.SetupRecyclerViewHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceItemViewHolderMembersInjector
    implements MembersInjector {
  private final MembersInjector<SetupRecyclerViewHolder> supertypeInjector;
  private final Provider<NetworkRequestor2> imageLoaderProvider;

  @Override
  public void injectMembers(Object instance) {
    injectDeviceItemViewHolder((DeviceItemViewHolder) instance);
  }

  public DeviceItemViewHolderMembersInjector(
      MembersInjector<SetupRecyclerViewHolder> supertypeInjector,
      Provider<NetworkRequestor2> imageLoaderProvider) {
    this.supertypeInjector = supertypeInjector;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public void injectDeviceItemViewHolder(DeviceItemViewHolder instance) {
    if (instance == null) {
      // Rejects null before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get once per injected instance; whether holders share one object depends on the
    // provider's binding.
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static MembersInjector<DeviceItemViewHolder> create(
      MembersInjector<SetupRecyclerViewHolder> supertypeInjector,
      Provider<NetworkRequestor2> imageLoaderProvider) {
    return new DeviceItemViewHolderMembersInjector(supertypeInjector, imageLoaderProvider);
  }
}
