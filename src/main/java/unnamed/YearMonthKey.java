/*
 * Key of a year and month whose equals and hashCode both use exactly those two ints, so keys with
 * the same values match in hash maps and sets.
 */
package unnamed;

public class YearMonthKey {
    private int year;
    private int month;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof also admits subclasses, so a subclass instance with equal year and month
        // compares equal.
        if (!(obj instanceof YearMonthKey)) return false;
        YearMonthKey rhs = (YearMonthKey) obj;
        return new EqualsBuilder()
                .append(this.month, rhs.month)
                .append(this.year, rhs.year)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(month)
                .append(year)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
