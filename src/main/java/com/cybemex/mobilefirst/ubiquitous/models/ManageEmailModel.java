/*
 * Holds the text and three button actions of an email management page, built either from an
 * EmailFormResponse or rebuilt from a Parcel. The response constructor copies the page's subject,
 * label, help text and title and turns three button entries into Action objects. The Parcel
 * constructor lets BaseResponse read its part first, then reads the seven fields in the exact
 * order writeToParcel writes them. buildResponseHandlingEven turns the model into an event that
 * swaps in a fragment built from it.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.EmailFormResponse;
import unnamed.MessageBinder;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class ManageEmailModel extends BaseResponse {
    private String subject;
    private String emailLbl;
    private String helpText;
    private String title;
    private Action primaryAction;
    private Action replaceAction;
    private Action secondaryAction;

    /**
     * Everything is read through response.getPage(), so the response and its page must be
     * non-null. The button map is looked up under "PrimaryButton", "PrimaryButtonReplace" and
     * "SecondaryButton"; if any lookup gives null, the getter call on it throws
     * NullPointerException.
     */
    public ManageEmailModel(PageModel pageModel, BusinessError businessError, EmailFormResponse response) {
        super(pageModel, businessError);
        this.subject = response.getPage().getSubject();
        this.emailLbl = response.getPage().getEmailLbl();
        this.helpText = response.getPage().getHelpText();
        this.title = response.getPage().getTitle();

        EmailFormResponse.SelectableButtonAction btnAction = response.getPage().getButtonMap().get("PrimaryButton");
        // Each Action takes five values from its button entry, in the order action type, page
        // type, title, application context and presentation style; the other two buttons repeat
        // this pattern.
        this.primaryAction = new Action(btnAction.getActionType(), btnAction.getPageType(), btnAction.getTitle(), btnAction.getApplicationContext(), btnAction.getPresentationStyle());

        EmailFormResponse.SelectableButtonAction btnReplaceAction = response.getPage().getButtonMap().get("PrimaryButtonReplace");
        this.replaceAction = new Action(btnReplaceAction.getActionType(), btnReplaceAction.getPageType(), btnReplaceAction.getTitle(), btnReplaceAction.getApplicationContext(), btnReplaceAction.getPresentationStyle());

        EmailFormResponse.SelectableButtonAction btnAction1 = response.getPage().getButtonMap().get("SecondaryButton");
        this.secondaryAction = new Action(btnAction1.getActionType(), btnAction1.getPageType(), btnAction1.getTitle(), btnAction1.getApplicationContext(), btnAction1.getPresentationStyle());
    }

    /**
     * BaseResponse must consume its own data before these reads so the parcel position lines up;
     * after that the reads mirror writeToParcel: four strings, then the primary, replace and
     * secondary actions.
     */
    protected ManageEmailModel(Parcel in) {
        super(in);
        this.subject = in.readString();
        this.emailLbl = in.readString();
        this.helpText = in.readString();
        this.title = in.readString();
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.replaceAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    public String getEmailLbl() {
        return this.emailLbl;
    }

    public String getHelpText() {
        return this.helpText;
    }

    public String getTitle() {
        return this.title;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getReplaceAction() {
        return replaceAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The super call comes first because the Parcel constructor calls super(in) before
        // reading; adding or moving a write here without the matching read there shifts every
        // later field.
        super.writeToParcel(dest, flags);
        // subject has no getter in this class but is still carried through the parcel and counted
        // in equals and hashCode.
        dest.writeString(this.subject);
        dest.writeString(this.emailLbl);
        dest.writeString(this.helpText);
        dest.writeString(this.title);
        // writeParcelable stores the class name with each action, and the read side resolves it
        // with Action's class loader; a null action comes back as null.
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.replaceAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ManageEmailModel model = (ManageEmailModel) o;
        // Compares only the seven fields declared here; state held by BaseResponse plays no part,
        // so models with different page or error data can still be equal.
        return new EqualsBuilder()
                .append(subject, model.subject)
                .append(emailLbl, model.emailLbl)
                .append(helpText, model.helpText)
                .append(title, model.title)
                .append(primaryAction, model.primaryAction)
                .append(replaceAction, model.replaceAction)
                .append(secondaryAction, model.secondaryAction)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal models share a hash; change
        // both lists together.
        return new HashCodeBuilder(19, 23)
                .append(subject)
                .append(emailLbl)
                .append(helpText)
                .append(title)
                .append(primaryAction)
                .append(replaceAction)
                .append(secondaryAction)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this model to MessageBinder.newInstance and wraps the result, together with the
        // model, in an event that replaces the current fragment.
        return ResponseHandlingEvent.createEventToReplaceFragment(MessageBinder.newInstance(this), this);
    }

    public static final Parcelable.Creator<ManageEmailModel> CREATOR = new Parcelable.Creator<ManageEmailModel>() {
        @Override
        public ManageEmailModel createFromParcel(Parcel source) {
            return new ManageEmailModel(source);
        }

        @Override
        public ManageEmailModel[] newArray(int size) {
            return new ManageEmailModel[size];
        }
    };
}
