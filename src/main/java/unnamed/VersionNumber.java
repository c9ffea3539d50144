/*
 * Wraps a dotted numeric version string and orders versions part by part as integers, treating
 * missing trailing parts as zero. equals and hashCode follow that same ordering, so "1.2" and
 * "1.2.0" are equal.
 */
package unnamed;

public class VersionNumber implements Comparable {

    private String version;

    public final String get() {
        return this.version;
    }

    @Override
    public int compareTo(Object o) {
        return compareVersion((VersionNumber) o);
    }

    public VersionNumber(String ver) {
        if (ver == null)
            throw new IllegalArgumentException("Version can not be null");
        // Accepts only groups of digits separated by single dots, such as "1.02.3". Empty parts,
        // signs and letters are rejected.
        if (!ver.matches("[0-9]+(\\.[0-9]+)*"))
            throw new IllegalArgumentException("Invalid version format");
        this.version = ver;
    }

    public int compareVersion(VersionNumber other) {
        if (other == null) {
            return 1;
        }

        String[] thisParts = this.get().split("\\.");
        String[] thatParts = other.get().split("\\.");
        int length = Math.max(thisParts.length, thatParts.length);
        for (int i = 0; i < length; i++) {
            int thisPart = i < thisParts.length ?
                    Integer.parseInt(thisParts[i]) : 0;
            int thatPart = i < thatParts.length ?
                    Integer.parseInt(thatParts[i]) : 0;
            if (thisPart < thatPart)
                return -1;
            if (thisPart > thatPart)
                return 1;
        }
        return 0;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
            return true;
        if (that == null)
            return false;
        if (this.getClass() != that.getClass())
            return false;
        return this.compareVersion((VersionNumber) that) == 0;
    }

    @Override
    public int hashCode() {
        // Trailing zero parts and leading zeros are ignored, matching equals.
        String[] parts = this.get().split("\\.");
        int end = parts.length;
        // For example, "1.00.0" splits into ["1","00","0"]. Both trailing zero parts are dropped,
        // so it hashes the same as "1", which it equals.
        while (end > 0 && parts[end - 1].matches("0+"))
            end--;
        int hash = 1;
        for (int i = 0; i < end; i++)
            hash = 31 * hash + parts[i].replaceFirst("^0+(?=.)", "").hashCode();
        return hash;
    }

}
