/*
 * Callback contract for an authorization flow: success and progress each receive a Bundle, while
 * failures arrive as an AuthError.
 */
package unnamed;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

public interface AuthorizationListener
    extends Callback2<Bundle, Bundle, AuthError>, AuthBundleListener
{
  @Override
  void onSuccess(Bundle response);

  void onProgress(Bundle bundle);

  @Override
  void onError(AuthError error);
}
