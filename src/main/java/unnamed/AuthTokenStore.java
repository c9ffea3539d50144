/*
 * Keeps the access and refresh tokens in one instance that is created on the first getInstance()
 * call. Both tokens stay null until they are set.
 */
package unnamed;

public final class AuthTokenStore {
   private static final String TAG = "mrh";
   private static AuthTokenStore instance;
   private String accessToken;
   private String refreshToken;

   /**
    * Creates the instance the first time it is called and returns that same object on every later
    * call.
    */
   public static AuthTokenStore getInstance() {
      if(instance == null) {
         instance = new AuthTokenStore();
      }

      return instance;
   }

   public String getAccessToken() {
      return this.accessToken;
   }

   public void setAccessToken(String accessToken) {
      this.accessToken = accessToken;
   }

   public String getRefreshToken() {
      return this.refreshToken;
   }

   public void setRefreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
   }
}
