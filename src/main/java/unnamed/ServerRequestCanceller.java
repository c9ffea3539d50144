package unnamed;

import org.apache.http.client.methods.HttpPost;

import com.cybemex.geofencing.smart.net.ServerRequest;

/**
 * Made when the user backs out of an in-store request: on a worker thread it aborts the request's
 * HTTP post, so the blocked network call returns at once.
 */
public class ServerRequestCanceller {

	public ServerRequestCanceller(final ServerRequest request) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpPost post = ServerRequest.getHttpPost(request);
				if (post != null && !post.isAborted()) {
					post.abort();
				}
			}
		}).start();
	}
}
