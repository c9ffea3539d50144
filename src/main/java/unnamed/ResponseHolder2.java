package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Wrapper holding a response together with its message id.
 */
public class ResponseHolder2 {

  private BaseResponse response;
  private String messageId;

  /**
   * Argument order is messageId then response, the reverse of the field order.
   */
  public ResponseHolder2(String messageId, BaseResponse response) {
    this.response = response;
    this.messageId = messageId;
  }

  public BaseResponse getResponse() {
    return response;
  }

  public String getMessageId() {
    return messageId;
  }
}
