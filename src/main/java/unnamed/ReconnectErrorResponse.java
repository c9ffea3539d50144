package unnamed;

import com.cybemex.mobilefirst.core.net.responses.ErrorBaseResponse;

/**
 * Error page response of this flow: the "Page" error page and its "ResponseInfo", as in
 * ErrorBaseResponse.
 */
public class ReconnectErrorResponse extends ErrorBaseResponse {
}
