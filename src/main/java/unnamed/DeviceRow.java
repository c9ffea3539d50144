/*
 * Gson model for one row with a title and a subtitle, compared, hashed and printed by value.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceRow
{
    @Expose
    @SerializedName("deviceTitle")
    private String deviceTitle;

    @Expose
    @SerializedName("deviceSubtitle")
    private String deviceSubtitle;

    public String getDeviceTitle()
    {
        return deviceTitle;
    }

    public String getDeviceSubtitle()
    {
        return deviceSubtitle;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The instanceof check accepts subclasses and rejects null, so a null argument returns
        // false.
        if (!(obj instanceof DeviceRow))
        {
            return false;
        }
        final DeviceRow rhs = (DeviceRow) obj;
        return new EqualsBuilder().append(deviceTitle, rhs.deviceTitle)
                .append(deviceSubtitle, rhs.deviceSubtitle).isEquals();
    }

    @Override
    public int hashCode()
    {
        // Uses the same two fields as equals, which keeps hash codes consistent for rows held in
        // lists or sets.
        return new HashCodeBuilder().append(deviceTitle).append(deviceSubtitle)
                .toHashCode();
    }

    @Override
    public String toString()
    {
        // Reflection lists every field, so a new field shows up in the output with no change here.
        return ToStringBuilder.reflectionToString(this);
    }
}
