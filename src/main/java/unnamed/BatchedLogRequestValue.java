/*
 * Wraps one required list of LogRequest objects behind the BatchedLogRequest getter. The public
 * constructor rejects null with a NullPointerException and keeps the list reference it was given,
 * and equals, hashCode and toString all defer to that list.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogRequest;

import java.util.List;

public final class BatchedLogRequestValue extends BatchedLogRequest {
    private final List<LogRequest> logRequests;

    public BatchedLogRequestValue(List<LogRequest> logRequests) {
        if (logRequests == null) {
            throw new NullPointerException("Null logRequests");
        } else {
            this.logRequests = logRequests;
        }
    }

    @Override
    public List<LogRequest> getLogRequests() {
        return this.logRequests;
    }

    @Override
    public String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof BatchedLogRequest) {
            BatchedLogRequest request = (BatchedLogRequest)o;
            return this.logRequests.equals(request.getLogRequests());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The constructor guarantees a non-null list, so no null branch is needed here. An empty
        // list has hash 1, giving 1 ^ 1000003 = 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }
}
