/*
 * A value together with its RadixLength format, the unit FpeAlgorithm encrypts; toString gives
 * e.g. "10: 5: 12345".
 */
package unnamed;

import java.math.BigInteger;

public class RadixNumber {
    private BigInteger value;
    private RadixLength key;

    public RadixNumber(RadixLength key, BigInteger value) {
        this.value = value;
        this.key = key;
    }

    public RadixLength getKey() {
        return key;
    }

    public BigInteger getValue() {
        return value;
    }

    /**
     * Equal only with an equal key and value, so a key with radix -1 makes it unequal even to
     * itself.
     */
    public boolean equals(Object other) {
        if (other instanceof RadixNumber) {
            RadixNumber o = (RadixNumber)other;
            if (o.getKey().equals(key) && o.getValue().equals(value)) return true;
        }
        return false;
    }

    public String toString() {
        return key.toString() + ": " + value.toString();
    }
}
