/*
 * Holds one error report and serializes it to JSON under the short keys e, a, st and lt: the tag,
 * the message, the stack trace lines and the creation time.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

class ErrorReport3 {
    @SerializedName("e")
    String error;

    @SerializedName("a")
    String tag;

    @SerializedName("st")
    private List<String> stackTrace;

    /**
     * Milliseconds taken when the object is created, not when it is serialized.
     */
    @SerializedName("lt")
    long timestamp = System.currentTimeMillis();

    ErrorReport3(String tag, String error, StackTraceElement[] stacktrace) {
        this.setTag(tag);
        this.setError(error);
        this.setStackTrace(stacktrace);
    }

    /**
     * A null or empty array leaves stackTrace null, which Gson omits; null elements are skipped.
     */
    public void setStackTrace(StackTraceElement[] stackTraces) {
        if (stackTraces != null && stackTraces.length > 0) {
            this.stackTrace = new ArrayList<>();
            for (StackTraceElement element : stackTraces) {
                if (element != null)
                    this.stackTrace.add(element.toString());
            }
        }
    }

    void setError(String error) {
        this.error = error;
    }

    void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(this);
    }
}
