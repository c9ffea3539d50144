package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.volley.Response;
import com.cybemex.vva.server.WearAsyncRequestHandler;
import com.cybemex.vva.utils.MVMWearDataService;

/**
 * Success listener of a watch request: passes the server's answer to MVMWearDataService, under
 * the request's path (the first request parameter), which sends it on to the watch.
 */
public class WearResponseListener implements Response.Listener<String> {

    private final WearAsyncRequestHandler handler;
    private final String[] params;

    public WearResponseListener(WearAsyncRequestHandler handler, String[] params) {
        this.handler = handler;
        this.params = params;
    }

    @Override
    public void onResponse(String response) {
        Context context = WearAsyncRequestHandler.getContext(handler);
        Intent intent = new Intent(context, MVMWearDataService.class);
        intent.setAction(params[0]);
        intent.putExtra("response", response);
        context.startService(intent);
    }
}
