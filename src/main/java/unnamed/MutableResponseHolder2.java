/*
 * Mutable holder for one BaseResponse, null until setResponse is called.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class MutableResponseHolder2 {

  private BaseResponse response;

  public BaseResponse getResponse() {
    return response;
  }

  public void setResponse(BaseResponse response) {
    this.response = response;
  }

}
