package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Page content of the account creation page (read by NewUserCreateAccountConverter): its texts,
 * the user name and password field labels, the consent flag, the number, its own ResponseInfo and
 * its buttons. Every field is null (false for the consent flag) when the JSON leaves it out.
 */
public class SetupPageData {
    private String pageType;
    private String heading;
    private String presentationStyle;
    private String usernameLabel;
    private String passwordLabel;
    private String confirmPasswordLabel;
    private String title;
    private String message;
    private boolean consentRequired;
    private String footerText;
    private String screenHeading;
    private String bottomText;
    private String subHeading;
    private String mdn;
    private ResponseInfo responseInfo;
    private SetupPageActions actions;

    public String getPageType() {
        return pageType;
    }

    public String getHeading() {
        return heading;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getUsernameLabel() {
        return usernameLabel;
    }

    public String getPasswordLabel() {
        return passwordLabel;
    }

    public String getConfirmPasswordLabel() {
        return confirmPasswordLabel;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean getConsentRequired() {
        return consentRequired;
    }

    public String getFooterText() {
        return footerText;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getBottomText() {
        return bottomText;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getMdn() {
        return mdn;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public SetupPageActions getActions() {
        return actions;
    }
}
