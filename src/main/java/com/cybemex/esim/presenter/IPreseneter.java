package com.cybemex.esim.presenter;

import com.cybemex.esim.common.server.request.BaseRequest;
import com.cybemex.esim.common.server.response.BaseResponse;

/**
 * Implemented by presenters to handle a server response for their request.
 */
public interface IPreseneter {

  /**
   * Receives the response with the request that produced it. The response may be null.
   */
  void onResponse(BaseResponse baseResponse, BaseRequest baseRequest);
}
