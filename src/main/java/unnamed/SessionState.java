/*
 * Holds a session name, a list of SessionEntry values and a WebViewRegistry that maps WebViews to
 * entries.
 */
package unnamed;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SessionState {

    public WebViewRegistry session = new WebViewRegistry();

    public String name = "";
    public List<SessionEntry> entries = new ArrayList<>();

    public WebViewRegistry getSession() {
        return session;
    }

    /**
     * Calls toJson on each entry in list order; an empty list gives an empty array.
     */
    public JSONArray toJsonArray() {
        JSONArray jsonArray = new JSONArray();
        for (SessionEntry result : entries) {
            jsonArray.put(result.toJson());
        }
        return jsonArray;
    }

    public void bindView(WebView webView, SessionEntry result) {
        session.register(webView, result);
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list also change
     * what toJsonArray returns.
     */
    public void setEntries(List<SessionEntry> entries) {
        this.entries = entries;
    }


    /**
     * Depends only on the WebViews registered through bindView, not on entries.
     */
    public boolean hasContent() {
        return !session.getWebViews().isEmpty();
    }

    public String getName() {
        return name;
    }


}
