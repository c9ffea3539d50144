/*
 * Accumulates an int hash: every append multiplies the running total by the multiplier and adds
 * the value's contribution, so the order of appends changes the result. Arrays are unrolled
 * element by element through the matching primitive append, and toHashCode, build and hashCode all
 * read the current total without resetting it.
 */
package unnamed;

/**
 * Builds a hash code from a seed and a multiplier (17 and 37 unless given): each appended value
 * multiplies the running total and adds its own hash. Null adds nothing, arrays add each element,
 * and hashCode() returns the same value as toHashCode().
 */
public class HashCodeBuilder {
	private final int iConstant;
	private int iTotal;

	public HashCodeBuilder() {
		this(17, 37);
	}

	public HashCodeBuilder(int initialOddNumber, int multiplierOddNumber) {
		this.iTotal = initialOddNumber;
		this.iConstant = multiplierOddNumber;
	}

	public HashCodeBuilder appendSuper(int superHashCode) {
		iTotal = iTotal * iConstant + superHashCode;
		return this;
	}

	public HashCodeBuilder append(Object object) {
		if (object == null) {
			// A null still multiplies the total, so where a null sits in the sequence changes the
			// hash; example with the defaults: 17 * 37 = 629.
			iTotal = iTotal * iConstant;
		} else if (!object.getClass().isArray()) {
			iTotal = iTotal * iConstant + object.hashCode();
		} else if (object instanceof long[]) {
			for (long element : (long[]) object) {
				append(element);
			}
		} else if (object instanceof int[]) {
			for (int element : (int[]) object) {
				append(element);
			}
		} else if (object instanceof short[]) {
			for (short element : (short[]) object) {
				append(element);
			}
		} else if (object instanceof char[]) {
			for (char element : (char[]) object) {
				append(element);
			}
		} else if (object instanceof byte[]) {
			for (byte element : (byte[]) object) {
				append(element);
			}
		} else if (object instanceof double[]) {
			for (double element : (double[]) object) {
				append(element);
			}
		} else if (object instanceof float[]) {
			for (float element : (float[]) object) {
				append(element);
			}
		} else if (object instanceof boolean[]) {
			for (boolean element : (boolean[]) object) {
				append(element);
			}
		} else {
			// Nested arrays recurse here, each inner array unrolled in turn.
			for (Object element : (Object[]) object) {
				append(element);
			}
		}
		return this;
	}

	public HashCodeBuilder append(Object[] array) {
		return append((Object) array);
	}

	public HashCodeBuilder append(boolean value) {
		// True contributes 0 and false 1.
		iTotal = iTotal * iConstant + (value ? 0 : 1);
		return this;
	}

	public HashCodeBuilder append(byte value) {
		iTotal = iTotal * iConstant + value;
		return this;
	}

	public HashCodeBuilder append(char value) {
		iTotal = iTotal * iConstant + value;
		return this;
	}

	public HashCodeBuilder append(short value) {
		iTotal = iTotal * iConstant + value;
		return this;
	}

	public HashCodeBuilder append(int value) {
		// Example with the defaults: append(5) gives 17 * 37 + 5 = 634; int overflow wraps
		// silently.
		iTotal = iTotal * iConstant + value;
		return this;
	}

	public HashCodeBuilder append(long value) {
		// The upper 32 bits are XORed into the lower ones before narrowing, so both halves affect
		// the hash.
		iTotal = iTotal * iConstant + ((int) (value ^ (value >>> 32)));
		return this;
	}

	public HashCodeBuilder append(float value) {
		iTotal = iTotal * iConstant + Float.floatToIntBits(value);
		return this;
	}

	public HashCodeBuilder append(double value) {
		// Goes through the raw long bits, so 0.0 and -0.0 hash differently.
		return append(Double.doubleToLongBits(value));
	}

	public int toHashCode() {
		return iTotal;
	}

	public Integer build() {
		return toHashCode();
	}

	@Override
	public int hashCode() {
		return toHashCode();
	}
}
