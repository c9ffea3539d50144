/*
 * Extends the shared page model with the sign-in texts: placeholders, prefix, greeting,
 * guidelines, terms title and message, and email and user-id texts, all read by Gson and returned
 * as stored.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *
 * A class to describe the sign in page
 *
 */

public class SignInPage extends PageContent3 {
    @SerializedName("emailPlaceHolder")
    private String emailPlaceholder;

    @SerializedName("usernamePlaceHolder")
    private String usernamePlaceholder;

    @SerializedName("signInPrefix")
    private String signInPrefix;

    @SerializedName("greetingHeading")
    private String greetingHeading;

    /**
     * Null when guidelines is absent from the JSON; an empty JSON array gives an empty list.
     */
    @SerializedName("guidelines")
    private List<String> guidelines;

    @SerializedName("tncMsg")
    private String tncMessage;

    @SerializedName("tncTitle")
    private String tncTitle;

    /**
     * The JSON keys emailAddressText and userIdText land in fields named email and username, so
     * match server data by key, not by getter name.
     */
    @SerializedName("emailAddressText")
    private String email;

    @SerializedName("userIdText")
    private String username;

    public String getEmailPlaceholder() {
        return emailPlaceholder;
    }

    public String getUsernamePlaceholder() {
        return usernamePlaceholder;
    }

    public String getSignInPrefix() {
        return signInPrefix;
    }

    public String getGreetingHeading() {
        return greetingHeading;
    }

    public List<String> getGuidelines() {
        return guidelines;
    }

    public String getTncMessage() {
        return tncMessage;
    }

    public String getTncTitle() {
        return tncTitle;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }
}
