// Stand-in for com.soltefen.mobile.data.JsonPayload (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.data;

import org.json.JSONException;
import org.json.JSONObject;

/** An event payload of up to three JSON strings. */
public class JsonPayload {
    public final String first;
    public final String second;
    public final String third;

    public JsonPayload(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public String getFirst() { return first; }
    public String getSecond() { return second; }
    public String getThird() { return third; }

    public static Builder builder(JsonPayload payload) {
        return new Builder(payload);
    }

    public static class Builder {
        private String first;
        private String second;
        private String third;

        Builder(JsonPayload payload) {
            if (payload != null) {
                first = payload.first;
                second = payload.second;
                third = payload.third;
            }
        }

        public Builder withFirst(String value) { if (value != null) first = value; return this; }
        public Builder withSecond(String value) { if (value != null) second = value; return this; }
        public Builder withThird(String value) { if (value != null) third = value; return this; }

        public JsonPayload build() throws JSONException {
            for (String part : new String[]{first, second, third}) {
                if (part != null && part.startsWith("{")) {
                    new JSONObject(part);
                }
            }
            return new JsonPayload(first, second, third);
        }
    }
}
