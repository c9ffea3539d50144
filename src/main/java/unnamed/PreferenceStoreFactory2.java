/*
 * A Dagger factory that builds a PreferenceStore4 from a provider of SharedPreferences. create()
 * wraps the provider, and each get() call builds a new store from the provider's current value.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceStoreFactory2 implements Factory {
   private final Provider<SharedPreferences> preferencesProvider;

   public PreferenceStoreFactory2(Provider<SharedPreferences> preferencesProvider) {
      this.preferencesProvider = preferencesProvider;
   }

   public static Factory<PreferenceStore4> create(Provider<SharedPreferences> provider) {
      return new PreferenceStoreFactory2(provider);
   }

   @Override
   public Object get() {
      return this.createInstance();
   }

   /**
    * Builds a new store on each call and caches nothing.
    */
   public PreferenceStore4 createInstance() {
      return new PreferenceStore4(this.preferencesProvider.get());
   }
}
