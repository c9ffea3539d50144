/*
 * Wraps the "ForgotPwdValidateMobileNum" JSON object as a ValidateMobileResponse and defines
 * equality, hashing and a reflective toString over that single field using the Apache Commons Lang
 * builders.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPwdWrapper{
    @Expose
    @SerializedName("ForgotPwdValidateMobileNum")
    private ValidateMobileResponse forgotPwdValidateMobileNum;

    public ForgotPwdWrapper(){
        super();
    }

    public ValidateMobileResponse getForgotPwdValidateMobileNum(){
        return forgotPwdValidateMobileNum;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // The default HashCodeBuilder seeds 17 and multiplies by 37, so a null field gives 17 * 37
        // + 0 = 629.
        return new HashCodeBuilder().append(forgotPwdValidateMobileNum).toHashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        //if other is not a ForgotPwdWrapper, false will be returned
        if (!(other instanceof ForgotPwdWrapper)) {
            return false;
        }
        ForgotPwdWrapper rhs = ((ForgotPwdWrapper) other);
        // ValidateMobileResponse as shown does not override equals, so two wrappers match only
        // when they hold the same instance or both hold null; instanceof also lets subclass
        // instances compare equal.
        return new EqualsBuilder().append(this.forgotPwdValidateMobileNum, rhs.forgotPwdValidateMobileNum).isEquals();
    }
}
