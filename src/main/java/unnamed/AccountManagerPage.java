/*
 * Holds one account-manager screen as Gson reads it from JSON: text labels, the button pair in
 * AccountManagerButtons, the list of AccountManager entries, and the existing and maximum manager
 * counts. Deserialization fills the object, and the class then offers only getters, with no
 * setters. Equality and hashing cover all thirteen mapped fields. Two pages parsed from the same
 * payload therefore compare equal when their nested objects do.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountManagerPage {

    @Expose
    @SerializedName(value = "pageType")
    private String pageType;

    /**
     * Unlike pageType, this field and the other label fields below that lack "private" are
     * package-private, so code in this package can read or write them without the getters.
     */
    @Expose
    @SerializedName(value = "title")
    String title;

    /**
     * The keys for the three message strings are all lowercase, "messagestr1" to "messagestr3". A
     * payload that spells them with a capital S leaves these fields null.
     */
    @Expose
    @SerializedName(value = "messagestr3")
    String messageStr3;

    @Expose
    @SerializedName(value = "messagestr2")
    String messageStr2;

    @Expose
    @SerializedName(value = "messagestr1")
    String messageStr1;

    @Expose
    @SerializedName(value = "addmanager")
    String addManager;

    @Expose
    @SerializedName(value = "screenHeading")
    private String screenHeading;

    @Expose
    @SerializedName(value = "bottomMsg")
    String bottomMsg;

    @Expose
    @SerializedName(value = "CurrentAcctMgrLbl")
    String currentAcctMgrLbl;

    /**
     * AccountManagerButtons declares no equals or hashCode of its own, which matters when equals
     * and hashCode below compare this field.
     */
    @Expose
    @SerializedName(value = "ButtonMap")
    private AccountManagerButtons buttonMap;

    @Expose
    @SerializedName(value = "AccountManagers")
    private List<AccountManager> accountManagers;

    /**
     * Both counts arrive as strings, so a caller must parse them before comparing them. A missing
     * key leaves the field null, not zero.
     */
    @Expose
    @SerializedName(value = "existingAMCount")
    private String existingAmCount;

    @Expose
    @SerializedName(value = "MaxAMCount")
    private String maxAmCount;

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(pageType)
                .append(buttonMap)
                .append(title)
                .append(messageStr3)
                .append(messageStr2)
                .append(messageStr1).append(currentAcctMgrLbl)
                .append(addManager).append(screenHeading).append(bottomMsg)
                .append(accountManagers).append(existingAmCount)
                .append(maxAmCount).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut. The instanceof test that follows also rejects null, so no separate
        // null check is needed.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AccountManagerPage)) {
            return false;
        }
        AccountManagerPage inObj = (AccountManagerPage) obj;
        // Compares the fields in a different order from hashCode. Only the set of fields has to
        // match between the two methods, and here both cover the same thirteen.
        return new EqualsBuilder().append(this.pageType, inObj.pageType)
                .append(this.buttonMap, inObj.buttonMap).append(this.title, inObj.title)
                .append(this.messageStr3, inObj.messageStr3).append(this.currentAcctMgrLbl, inObj.currentAcctMgrLbl)
                .append(this.messageStr2, inObj.messageStr2).append(this.messageStr1, inObj.messageStr1)
                .append(this.addManager, inObj.addManager).append(this.screenHeading, inObj.screenHeading)
                .append(this.accountManagers, inObj.accountManagers).append(this.bottomMsg, inObj.bottomMsg)
                .append(this.existingAmCount, inObj.existingAmCount).append(this.maxAmCount, inObj.maxAmCount)
                .isEquals();
    }

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getMessageStr3() {
        return messageStr3;
    }

    public String getMessageStr2() {
        return messageStr2;
    }

    public String getMessageStr1() {
        return messageStr1;
    }

    public String getAddManager() {
        return addManager;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getBottomMsg() {
        return bottomMsg;
    }

    public String getCurrentAcctMgrLbl() {
        return currentAcctMgrLbl;
    }

    public AccountManagerButtons getButtonMap() {
        return buttonMap;
    }

    public List<AccountManager> getAccountManagers() {
        return accountManagers;
    }

    public String getExistingAmCount() {
        return existingAmCount;
    }

    public String getMaxAmCount() {
        return maxAmCount;
    }
}
