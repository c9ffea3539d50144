/*
 * Arms a timeout for an AsyncTask. run() posts the inner Runnable after timeoutMillis. When it
 * fires, a task that is still pending or running is cancelled and the listener receives false. A
 * task that has already finished gets no callback from here.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;

public class TimeoutTask implements Runnable {
	
	private static final String TAG = "grk";
	public int timeoutMillis;

	private TimeoutCallback listener = null;

	public TimeoutTask(AsyncTask<Void, Void, Boolean> newTask,TimeoutCallback aListener, int aMillis) {
		task = newTask;
		listener = aListener;
		timeoutMillis = aMillis;
	}

	AsyncTask<Void, Void, Boolean> task;

	/**
	 * new Handler() binds to the Looper of the constructing thread, so the object must be built on
	 * a thread that has one, such as the main thread.
	 */
	Handler handler = new Handler();
	Runnable runnable = new Runnable() {
		public void run() {
			if (task.getStatus() == AsyncTask.Status.RUNNING
					|| task.getStatus() == AsyncTask.Status.PENDING) {
				task.cancel(true);
				if(listener != null)
				{
					listener.onResult(false);
				}
			}

		}

	};


	@Override
	public void run() {
		handler.postDelayed(runnable, timeoutMillis);
	}
	
    public interface TimeoutCallback {
        void onResult(Boolean aResult);
      }

}
