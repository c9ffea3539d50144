/*
 * An outer wrapper whose JSON carries the greeting under the Greeting key; equality and hashing
 * simply defer to the wrapped GreetingInfo.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GreetingResponse {
    @Expose
    @SerializedName("Greeting")
    private GreetingInfo greeting;

    public GreetingInfo getGreeting() {
        return greeting;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Hashes only the wrapped greeting, which matches the single field that equals compares.
        return new HashCodeBuilder().append(greeting).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GreetingResponse)) {
            return false;
        }
        GreetingResponse rhs = ((GreetingResponse) other);
        return new EqualsBuilder()
                .append(greeting, rhs.greeting).isEquals();
    }

}
