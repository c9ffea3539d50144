package unnamed;

import android.content.Context;

/**
 * The APN route check of the hybrid app's start: an ApnRouteTask whose result goes to an
 * ApnCallback.
 */
public class ApnCheckTask extends ApnRouteTask {

    public ApnCheckTask(Context context, final ApnCallback callback) {
        super(context, new ApnRouteListener() {
            @Override
            public void APNFinish(Boolean result) {
                if (callback != null) {
                    callback.onApnCheckComplete(result);
                }
            }
        });
    }
}
