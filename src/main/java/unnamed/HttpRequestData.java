/*
 * Groups the state of one HTTP request: a cookie store and header list behind getters, and a
 * public body string.
 */
package unnamed;

import java.util.List;

import org.apache.http.Header;
import org.apache.http.client.CookieStore;

public class HttpRequestData {
	public static class RequestState {
		public CookieStore getCookieStore() {
			return cookieStore;
		}

		private CookieStore cookieStore;
		public String requestBody;

		public List<Header> getHeaders() {
			return mHeaders;
		}

		private List<Header> mHeaders;
	}
}
