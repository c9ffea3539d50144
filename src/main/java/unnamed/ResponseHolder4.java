/*
 * Exposes a package-private BaseResponse field, null until same-package code assigns it.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ResponseHolder4 {
  BaseResponse response;

  public BaseResponse getResponse() {
    return response;
  }
}
