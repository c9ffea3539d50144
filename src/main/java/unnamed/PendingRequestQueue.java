/*
 * Keeps search requests in arrival order. enqueue hands a request back only when the list was
 * empty before it, so the caller can run it at once, and returns null when others are already
 * waiting.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;

import java.util.ArrayList;
import java.util.List;

public class PendingRequestQueue {
    private List<SearchRequest2> requests = new ArrayList<SearchRequest2>();
    private RequestExecutor requestExecutor;
    private DeviceInfo deviceInfo;

    public PendingRequestQueue(RequestExecutor requestExecutor,
                               DeviceInfo deviceInfo) {
        this.requestExecutor = requestExecutor;
        this.deviceInfo = deviceInfo;
    }

    public SearchRequest2 enqueue(SearchRequest2 request) {
        requests.add(request);

        // For example, adding to an empty list gives size 1, and the request comes back. A second
        // add gives size 2 and returns null.
        if (requests.size() == 1) {
            return request;
        }

        return null;
    }

    public boolean hasPending() {
        return requests.size() > 0;
    }

    public SearchRequest2 dequeue() {
        if (requests.size() > 0) {
            // Removes from the front, so requests come out in the order enqueue added them.
            return requests.remove(0);
        }

        return null;
    }

    public void clear() {
        if (requests.size() > 0) {
            requests.clear();
        }
    }
}
