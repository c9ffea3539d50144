/*
 * Gson model for one graph entry: a left label and count, a right label and count, and a percent
 * string, with equality, hashing and printing by value over all five fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClaimAvailabilityGraph
{
    @Expose
    @SerializedName("leftText")
    private String leftText;

    /**
     * Primitive long, so a response without this key leaves it at 0 rather than null; the same
     * holds for rightCount.
     */
    @Expose
    @SerializedName("leftCount")
    private long leftCount;

    @Expose
    @SerializedName("rightText")
    private String rightText;

    @Expose
    @SerializedName("rightCount")
    private long rightCount;

    /**
     * Kept as the text received; nothing here parses it or checks it against the two counts.
     */
    @Expose
    @SerializedName("percent")
    private String percent;

    public String getLeftText()
    {
        return leftText;
    }

    public long getLeftCount()
    {
        return leftCount;
    }

    public String getRightText()
    {
        return rightText;
    }

    public long getRightCount()
    {
        return rightCount;
    }

    public String getPercent()
    {
        return percent;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The instanceof check lets a subclass instance compare equal, and a null argument also
        // lands here and returns false.
        if (!(obj instanceof ClaimAvailabilityGraph))
        {
            return false;
        }
        final ClaimAvailabilityGraph rhs = (ClaimAvailabilityGraph) obj;
        return new EqualsBuilder().append(leftText, rhs.leftText)
                .append(leftCount, rhs.leftCount)
                .append(rightText, rhs.rightText)
                .append(rightCount, rhs.rightCount).append(percent, rhs.percent)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the same five fields that equals compares, in the same order, so equal graphs get
        // equal hash codes.
        return new HashCodeBuilder().append(leftText).append(leftCount).append(rightText)
                .append(rightCount).append(percent).toHashCode();
    }

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }
}
