package unnamed;

import com.cybemex.hss.mvm.beans.ResponseInfoBean;

import java.util.Map;

/**
 * Base of the legacy page beans that the JSON parsers fill: a PageNode, so each carries its page
 * info, error info, title and child nodes, and goes wherever the parsers and presenters take a
 * PageNode. The parsers also copy the answer's "ResponseInfo" and "RequestInfo" blocks into it.
 */
public class BaseBean extends PageNode {

	private ResponseInfoBean responseInfo;
	private Map<String, Object> requestInfo;

	public ResponseInfoBean getResponseInfo() {
		return responseInfo;
	}

	public void setResponseInfo(Map<String, Object> responseInfo) {
		this.responseInfo = responseInfo != null ? new ResponseInfoBean(responseInfo) : null;
	}

	public Map<String, Object> getRequestInfo() {
		return requestInfo;
	}

	public void setRequestInfo(Map<String, Object> requestInfo) {
		this.requestInfo = requestInfo;
	}
}
