/*
 * Read-only pair of radix and digit count describing a number's format; toString gives e.g. "10:
 * 16".
 */
package unnamed;

public class RadixLength {
    private int radix;
    private int length;

    public RadixLength(int radix, int length) {
        this.radix = radix;
        this.length = length;
    }

    public int getRadix() {
        return radix;
    }

    public int getLength() {
        return length;
    }

    /**
     * A radix of -1 never equals anything, not even itself.
     */
    public boolean equals(Object other) {
        if (other instanceof RadixLength) {
            if (radix != -1) {
                RadixLength o = (RadixLength)other;
                if (o.getRadix() == radix && o.getLength() == length) return true;
            }
        }
        return false;
    }

    public String toString() {
        return radix + ": " + length;
    }
}
