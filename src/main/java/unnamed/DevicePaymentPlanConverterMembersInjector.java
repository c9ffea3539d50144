/*
 * Dagger members injector that fills DevicePaymentPlanConverter's package-visible
 * sharedPreferencesUtil field. The constructor and create only store the provider, and
 * injectMembers delegates to injectSharedPreferencesUtil. That method rejects a null target with
 * NullPointerException and asks the provider for a value on every call.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicePaymentPlanConverterMembersInjector implements MembersInjector<DevicePaymentPlanConverter> {
    private final Provider<AppPreferences> sharedPreferencesUtilProvider;

    @Override
    public void injectMembers(DevicePaymentPlanConverter instance) {
        injectSharedPreferencesUtil(instance);
    }

    public DevicePaymentPlanConverterMembersInjector(Provider<AppPreferences> sharedPreferencesUtilProvider) {
        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    }

    public void injectSharedPreferencesUtil(DevicePaymentPlanConverter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.sharedPreferencesUtil = this.sharedPreferencesUtilProvider.get();
    }

    public static MembersInjector<DevicePaymentPlanConverter> create(Provider<AppPreferences> sharedPreferencesUtilProvider) {
        return new DevicePaymentPlanConverterMembersInjector(sharedPreferencesUtilProvider);
    }
}
