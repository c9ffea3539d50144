/*
 * Builds a PreferenceStore from a ClientConfig via AppModule.provideDeviceInfo, rejecting a null
 * result with Preconditions2.
 */
package unnamed;

public final class PreferenceStoreFactory implements Factory2<PreferenceStore> {

    public static PreferenceStore create(ClientConfig preferences) {
        return Preconditions2.checkNotNullProvided(AppModule.provideDeviceInfo(preferences));
    }
}
