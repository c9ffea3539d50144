/*
 * Holds the Gson-mapped body of an email form reply: a ResponseInfo block plus an EmailFormPage,
 * whose button map holds SelectableButtonAction values. Each JSON key comes from @SerializedName,
 * and when Gson is set to skip fields without @Expose, only the annotated fields here are read.
 * The page and button types are inner classes, so each instance is tied to an enclosing
 * EmailFormResponse. All three types define value equality and a hash through the EqualsBuilder
 * and HashCodeBuilder helpers.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class EmailFormResponse {

  @Expose
  @SerializedName("ResponseInfo")
  private ResponseInfo responseInfo;

  @Expose
  @SerializedName("Page")
  private EmailFormPage page;

  public ResponseInfo getResponseInfo() {
    return responseInfo;
  }

  public EmailFormPage getPage() {
    return page;
  }

  /**
   * Two responses match only when their runtime classes are identical and both responseInfo and
   * page are equal; EqualsBuilder counts two nulls as equal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if ((obj == null) || (obj.getClass() != this.getClass())) {
      return false;
    }
    EmailFormResponse rhs = ((EmailFormResponse) obj);
    return new EqualsBuilder().append(responseInfo,
        rhs.responseInfo).append(page, rhs.page).isEquals();
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 17*37+0 = 629, then 629*37+0 = 23273; each non-null field
    // adds its own hashCode at its step.
    return new HashCodeBuilder(17, 37).append(responseInfo).append(page)
        .toHashCode();
  }

  /**
   * Extends Page with the form's strings and a button map keyed by string.
   */
  public class EmailFormPage extends Page {

    public Map<String, SelectableButtonAction> getButtonMap() {
      return buttonMap;
    }

    @Expose
    @SerializedName("ButtonMap")
    private Map<String, SelectableButtonAction> buttonMap;

    @Expose
    @SerializedName("emailErr")
    private String emailErr;

    @Expose
    @SerializedName("emailLbl")
    private String emailLbl;

    @Expose
    @SerializedName("emailID")
    private String emailID;

    @Expose
    @SerializedName("message")
    private String message;

    public String getEmailErr() {
      return emailErr;
    }

    /**
     * Compares the button map and four strings only; subject, helpText and inherited Page state do
     * not take part. hashCode uses the same five fields, so equal pages always hash alike.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if ((obj == null) || (obj.getClass() != this.getClass())) {
        return false;
      }
      EmailFormPage rhs = ((EmailFormPage) obj);
      return new EqualsBuilder().append(buttonMap, rhs.buttonMap)
          .append(emailErr, rhs.emailErr).append(emailLbl, rhs.emailLbl)
          .append(emailID, rhs.emailID).append(message, rhs.message)
          .isEquals();
    }

    @Override
    public int hashCode() {
      return new HashCodeBuilder(17, 37).append(buttonMap).append(emailErr)
          .append(emailLbl).append(emailID).append(message).toHashCode();
    }

    public String getEmailLbl() {
      return emailLbl;
    }

    public String getEmailID() {
      return emailID;
    }

    @Expose
    @SerializedName("subject")
    private String subject;

    @Expose
    @SerializedName("helpText")
    private String helpText;

    public String getSubject() {
      return subject;
    }

    public String getHelpText() {
      return helpText;
    }
  }

  /**
   * ButtonAction subtype with two boolean flags read from the JSON keys selected and IsSelected; a
   * key absent from the JSON leaves its flag false.
   */
  public class SelectableButtonAction extends ButtonAction {
    @Expose
    @SerializedName("selected")
    private boolean selected;

    @Expose
    @SerializedName("IsSelected")
    private boolean isSelected;

    /**
     * Equality and the hash depend only on the two flags declared here.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if ((obj == null) || (obj.getClass() != this.getClass())) {
        return false;
      }
      SelectableButtonAction rhs = ((SelectableButtonAction) obj);
      return new EqualsBuilder().append(selected, rhs.selected)
          .append(isSelected, rhs.isSelected).isEquals();
    }

    @Override
    public int hashCode() {
      return new HashCodeBuilder(17, 37).append(selected)
          .append(isSelected).toHashCode();
    }
  }
}
