/*
 * Immutable holder for one BaseResponse; the final field is set once in the constructor and then
 * only read.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class BaseResponseHolder {
  private final BaseResponse baseResponse;

  public BaseResponseHolder(BaseResponse baseResponse) {
    this.baseResponse = baseResponse;
  }

  public BaseResponse getBaseResponse() {
    return baseResponse;
  }
}
