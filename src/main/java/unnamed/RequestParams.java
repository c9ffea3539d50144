/*
 * Holds the string fields of one contact request, each written by Gson under its own key, plus an
 * optional loose map written under RequestParams. The named fields have plain setters and getters
 * with no checks. The map is created lazily by its getter, and both add methods write through that
 * getter, so adding a parameter never meets a null map.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class RequestParams {

    @SerializedName("isBlocked")
    private String isBlocked;

    @SerializedName("recipientName")
    private String recipientName;

    @SerializedName("isWatchlist")
    private String isWatchlist;

    @SerializedName("childMdn")
    private String childMdn;

    @SerializedName("contactRank")
    private String contactRank;

    @SerializedName("contactId")
    private String contactId;

    @SerializedName("assetId")
    private String assetId;

    @SerializedName("recipient")
    private String recipient;
    /**
     * Filled from ActivityRequestDetail.getSelected by ActivityRequestMapper, like the fields
     * above.
     */
    @SerializedName("selected")
    private String selected;

    public void setChildMdn(String childMdn) {
        this.childMdn = childMdn;
    }

    public void setContactRank(String contactRank) {
        this.contactRank = contactRank;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setIsBlocked(String isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setIsWatchlist(String isWatchlist) {
        this.isWatchlist = isWatchlist;
    }

    public String getChildMdn() {
        return childMdn;
    }

    public String getContactRank() {
        return contactRank;
    }

    public String getContactId() {
        return contactId;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getIsBlocked() {
        return isBlocked;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getIsWatchlist() {
        return isWatchlist;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    /**
     * Loose parameters of the prepay purchase screens, sent as the "RequestParams" object. Null
     * until the first parameter is added, so the contact requests above do not send it.
     */
    @SerializedName("RequestParams")
    private Map<String, Object> requestParams;

    /**
     * Any call to this getter creates the map, not just a call to an add method. After that the
     * field is no longer null, so a default Gson setup writes it out even when it is an empty
     * object.
     */
    public Map<String, Object> getRequestParams() {
        if (requestParams == null) {
            requestParams = new HashMap<String, Object>();
        }
        return requestParams;
    }

    /**
     * Passing null clears the map; the next getter or add call then starts a fresh HashMap.
     */
    public void setRequestParams(Map<String, Object> requestParams) {
        this.requestParams = requestParams;
    }

    public void addParams(String key, String value) {
        // A repeated key overwrites the earlier value, as HashMap.put does.
        getRequestParams().put(key, value);
    }

    public void addBooleanParam(String key, boolean value) {
        // The value is boxed to Boolean, so Gson writes it as a JSON true or false rather than as
        // a string.
        getRequestParams().put(key, value);
    }
}
