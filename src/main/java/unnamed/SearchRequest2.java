/*
 * Holds the body of a request that Gson writes out under each field's @SerializedName key, with
 * the credential fields inherited from Credentials. One constructor takes a Context and fills only
 * the locale; the other takes the search text. Everything else is set afterwards, through the
 * setters or, for the public fields, directly, and extraParamList is filled through its getter.
 * Reference fields left unset stay null, while state and the two flags always carry a value (0 and
 * false by default).
 */
package unnamed;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Credentials;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The body of a support search or support page request: the search text or term, the state of
 * the chat window and the pages the user came from.
 */
public class SearchRequest2 extends Credentials {

    /**
     * Starts as the empty string, so a request built from a Context sends "" rather than null. The
     * String constructor replaces it with whatever it is given, null included.
     */
    @SerializedName("searchText")
    public String searchText = "";

    @SerializedName("searchType")
    public String searchType;

    @SerializedName("searchTerm")
    private String searchTerm;

    @SerializedName("searchTerms")
    private ArrayList<String> searchTerms;

    @SerializedName("feedTerms")
    private ArrayList<String> feedTerms;

    @SerializedName("feedSearchTerms")
    private ArrayList<String> feedSearchTerms;

    @SerializedName("feedLinkParams")
    private ArrayList<HashMap<String, String>> feedLinkParams;

    /**
     * Created empty here so getExtraParamList never returns null and callers can add entries to it
     * directly.
     */
    @SerializedName("extraParamList")
    private ArrayList<HashMap<String, String>> extraParamList = new ArrayList<>();

    /**
     * Primitive, so it holds 0 even when setState is never called.
     */
    @SerializedName("state")
    private int state;

    @SerializedName("isPageAvailable")
    private boolean pageAvailable;

    @SerializedName("agentConnected")
    private boolean agentConnected;

    @SerializedName("pageType")
    public String pageType;

    @SerializedName("navigationTopPageType")
    public String navigationTopPageType;

    @SerializedName("parentPageType")
    public String parentPageType;

    @SerializedName("chatTransferFlag")
    public String chatTransferFlag;

    @SerializedName("locale")
    private String locale;

    /** A request made from the app's screens, with no search text. */
    public SearchRequest2(Context context) {
        // A null Context leaves locale null instead of failing. Otherwise it is the
        // configuration's locale in Locale.toString form, such as en_US.
        if (context != null) {
            locale = context.getResources().getConfiguration().locale.toString();
        }
    }

    /** A search for the text the user typed or spoke. */
    public SearchRequest2(String searchText) {
        this.searchText = searchText;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in this request.
     */
    public void setSearchTerms(ArrayList<String> searchTerms) {
        this.searchTerms = searchTerms;
    }

    public void setFeedTerms(ArrayList<String> feedTerms) {
        this.feedTerms = feedTerms;
    }

    public void setFeedSearchTerms(ArrayList<String> feedSearchTerms) {
        this.feedSearchTerms = feedSearchTerms;
    }

    public void setFeedLinkParams(ArrayList<HashMap<String, String>> feedLinkParams) {
        this.feedLinkParams = feedLinkParams;
    }

    /**
     * Returns the live list, not a copy, so entries added to it become part of the request.
     */
    public ArrayList<HashMap<String, String>> getExtraParamList() {
        return extraParamList;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPageAvailable(boolean pageAvailable) {
        this.pageAvailable = pageAvailable;
    }

    public void setAgentConnected(boolean agentConnected) {
        this.agentConnected = agentConnected;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }
}
