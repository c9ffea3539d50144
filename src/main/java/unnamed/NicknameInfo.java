/*
 * Holds a response status object and a screen heading for a nickname reply, with value equality
 * over both.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class NicknameInfo
{
	
	  @SerializedName("ResponseInfo")
	  ResponseInfo responseInfo;
	  @SerializedName("screenHeading")
	  String screenHeading;


	public String getScreenHeading() {
		return screenHeading;
	}

	/**
	 * The only setter here, so the heading may change after deserialization, and equality or
	 * hashing follows the change.
	 */
	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}




		
	@Override
	public int hashCode()
	{
		return (new HashCodeBuilder()).append(responseInfo).append(screenHeading).toHashCode();
	}

	/**
	 * Requires the exact same class before comparing both fields; responseInfo equality depends on
	 * ResponseInfo's own equals.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        NicknameInfo rhs = (NicknameInfo) obj;
        return new EqualsBuilder()
            .append(responseInfo, rhs.responseInfo)
            .append(screenHeading, rhs.screenHeading)
            .isEquals();
		
	}

	
	

}
