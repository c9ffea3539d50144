/*
 * Holds one BaseResponse in a public field set by the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ResponseWrapper {

  public BaseResponse response;

  public ResponseWrapper(BaseResponse response) {
    this.response = response;
  }
}
