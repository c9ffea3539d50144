package unnamed;

import android.content.Context;

import com.cybemex.mobilefirst.commons.net.resources.ResourceServiceRequestor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Request executor of the live chat polls. A request is sent at once while the network is up;
 * without network it waits under its request id (a newer request with the same id replaces it)
 * and goes out with the next request scheduled while the network is up.
 */
public class RequestScheduler extends ResourceServiceRequestor {

    /** Requests waiting for the network, by request id, in the order they first came. */
    public Map<Integer, PendingRequest> pendingRequests = new LinkedHashMap<>();

    /** A request kept until the network comes back. */
    public static class PendingRequest {
        final Resource resource;
        final String baseUrl;

        PendingRequest(Resource resource, String baseUrl) {
            this.resource = resource;
            this.baseUrl = baseUrl;
        }
    }

    public RequestScheduler(final RequestBuilder2 requestConfig, final NetworkRequestor2 networkRequestor,
                            final Properties properties, final RequestCache requestCache) {
        super(requestConfig, networkRequestor, properties, requestCache);
    }

    public boolean isNetworkAvailable(Context context) {
        return context != null && SupportUtils.isNetworkAvailable(context);
    }

    public synchronized void scheduleRequest(Resource resource, String baseUrl, int requestId, Context context) {
        if (!isNetworkAvailable(context)) {
            pendingRequests.remove(requestId);
            pendingRequests.put(requestId, new PendingRequest(resource, baseUrl));
            return;
        }
        pendingRequests.remove(requestId);
        List<PendingRequest> waiting = new ArrayList<>(pendingRequests.values());
        pendingRequests.clear();
        for (PendingRequest request : waiting) {
            executeRequest(request.resource, request.baseUrl);
        }
        executeRequest(resource, baseUrl);
    }
}
