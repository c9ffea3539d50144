package unnamed;

import com.cybemex.geofencing.smart.net.ServerRequest;

/**
 * Runs five seconds after the user cancelled an in-store request: whatever the request did
 * meanwhile, its progress dialog is taken down.
 */
public class DelayedCancelRunnable implements Runnable {

	private final ServerRequest request;

	public DelayedCancelRunnable(ServerRequest request) {
		this.request = request;
	}

	@Override
	public void run() {
		request.removeMVMDialog();
	}
}
