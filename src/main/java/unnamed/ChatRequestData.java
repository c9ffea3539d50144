/*
 * Mutable set of chat request options: a Parcelable payload, a query string, a flag to skip the
 * initial message and a public forceRefresh flag. Both flags start false, and the payload stays
 * null under the no-argument constructor until setData is called.
 */
package unnamed;

import android.os.Parcelable;

public class ChatRequestData {
    private boolean ignoreInitialMessage = false;
    private String queryString;
    private Parcelable data;
    public boolean forceRefresh = false;

    public ChatRequestData() {
    }

    public ChatRequestData(Parcelable model) {
        data = model;
    }

    public boolean isIgnoreInitialMessage() {
        return ignoreInitialMessage;
    }

    public void setIgnoreInitialMessage(boolean ignoreInitialMessage) {
        this.ignoreInitialMessage = ignoreInitialMessage;
    }

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public Parcelable getData() {
        return data;
    }

    public void setData(Parcelable data) {
        this.data = data;
    }
}
