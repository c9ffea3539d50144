/*
 * Carries one long wait time as a fixed LogResponse, created through its public constructor.
 * equals matches any LogResponse with the same value. hashCode folds the long's two 32-bit halves
 * and XORs the result with 1000003.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.LogResponse;

public final class LogResponseValue extends LogResponse {
    private final long nextRequestWaitMillis;

    public LogResponseValue(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public String toString() {
        return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LogResponse)) {
            return false;
        } else {
            LogResponse response = (LogResponse)o;
            return this.nextRequestWaitMillis == response.getNextRequestWaitMillis();
        }
    }

    @Override
    public int hashCode() {
        long bits = this.nextRequestWaitMillis;
        // Example: a wait of 5 gives 1000003 ^ 5 = 1000006. No multiply step follows, because
        // there is only one field.
        int hash = 1000003;
        hash ^= (int)(bits ^ bits >>> 32);
        return hash;
    }
}
