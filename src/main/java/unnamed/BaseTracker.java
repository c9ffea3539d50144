/*
 * Checks and encrypts card values through a CardEncryptor, and passes itself as the callback for
 * the results. URL and key are static, so the values from the most recently constructed instance
 * are shared by all instances.
 */
package unnamed;

public abstract class BaseTracker implements PieCallback {
   private static String URL;
   private static String apiKey;
   CardEncryptor tracker = null;

   public BaseTracker(String url, String key) {
      URL = url;
      apiKey = key;
      CardEncryptor current = this.tracker;
      if(current != null) {
         current.clearSettingsCache();
      }

      if(this.tracker == null) {
         this.tracker = new CardEncryptor(url, key);
      }

   }

   /**
    * Builds an encryptor from the shared static values when the field is null, then hands the
    * check to it.
    */
   public boolean isTracked(String value) {
      if(this.tracker == null) {
         this.tracker = new CardEncryptor(URL, apiKey);
      }

      return this.tracker.isLuhnValid(value);
   }

   /**
    * Clears the encryptor's settings cache before each encryption.
    */
   public void trackEvent(String first, String second) {
      this.tracker.clearSettingsCache();
      this.tracker.encryptCard(first, second, this);
   }
}
