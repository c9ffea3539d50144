package com.cybemex.mobilefirst.setup.models.securepin;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.SignInPageModel;

import unnamed.OrderSummaryInjectorFactory;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * Sign-in response for the secure PIN flow. Only primaryAction, privatePolicy and the inherited
 * state take part in equals and hashCode.
 */
public class SecurePinSigninModel extends BaseResponse {
    private final OpenPageAction primaryAction;
    private final Action privatePolicy;
    private final SignInPageModel signInPage;
    private OpenPageAction firstAction;
    private OpenPageAction secondAction;
    private OpenPageAction thirdAction;
    private final Action otherAction;


    /**
     * first, second and third actions are not constructor arguments; they stay null until their
     * setters are called.
     */
    public SecurePinSigninModel(String pageType, String heading, OpenPageAction primaryAction,
                                Action privatePolicy, SignInPageModel signInPage, String message, Action otherAction) {
        super(pageType, heading, message);
        this.primaryAction = primaryAction;
        this.privatePolicy = privatePolicy;
        this.signInPage = signInPage;
        this.otherAction = otherAction;
    }

    @Override
    public boolean equals(Object obj) {
        // Checked before getClass so a null argument returns false instead of throwing.
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals this class.
        if (obj.getClass() != getClass()) {
            return false;
        }
        SecurePinSigninModel rhs = (SecurePinSigninModel) obj;
        // signInPage and the first, second, third and other actions are not compared. Instances
        // that differ only there are equal.
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(primaryAction, rhs.primaryAction)
                .append(privatePolicy, rhs.privatePolicy)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, keeping equal instances' hashes equal.
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(primaryAction)
                .append(privatePolicy)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }


    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    public Action getPrivatePolicy() {
        return privatePolicy;
    }

    public SignInPageModel getSignInPage() {
        return signInPage;
    }

    public OpenPageAction getFirstAction() {
        return firstAction;
    }

    public OpenPageAction getSecondAction() {
        return secondAction;
    }

    public void setFirstAction(OpenPageAction firstAction) {
        this.firstAction = firstAction;
    }

    public void setSecondAction(OpenPageAction secondAction) {
        this.secondAction = secondAction;
    }

    public OpenPageAction getThirdAction() {
        return thirdAction;
    }

    public void setThirdAction(OpenPageAction thirdAction) {
        this.thirdAction = thirdAction;
    }

    public Action getOtherAction() {
        return otherAction;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // This uses createEventToReplaceFragment, where the other models here use the back-stack
        // variant.
        return ResponseHandlingEvent.createEventToReplaceFragment(OrderSummaryInjectorFactory.newInstance(this), this);
    }

    /**
     * Seven values follow the inherited ones, in a fixed order. Null actions are written as null
     * markers and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.privatePolicy, flags);
        dest.writeParcelable(this.signInPage, flags);
        dest.writeParcelable(this.firstAction, flags);
        dest.writeParcelable(this.secondAction, flags);
        dest.writeParcelable(this.thirdAction, flags);
        dest.writeParcelable(this.otherAction, flags);
    }

    /**
     * Must read in exactly the order writeToParcel writes; a swap would assign actions to the
     * wrong fields.
     */
    protected SecurePinSigninModel(Parcel in) {
        super(in);
        this.primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.privatePolicy = in.readParcelable(Action.class.getClassLoader());
        this.signInPage = in.readParcelable(SignInPageModel.class.getClassLoader());
        this.firstAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.secondAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.thirdAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.otherAction = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<SecurePinSigninModel> CREATOR = new Parcelable.Creator<SecurePinSigninModel>() {

        @Override
        public SecurePinSigninModel createFromParcel(Parcel source) {
            return new SecurePinSigninModel(source);
        }

        @Override
        public SecurePinSigninModel[] newArray(int size) {
            return new SecurePinSigninModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
