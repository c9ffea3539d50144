/*
 * A single boolean flag carries the whole result. It starts true, each append folds one comparison
 * into it, and isEquals, isEqual or build read it at any point. Once the flag is false, every
 * append returns without comparing, so a failed chain stays failed until reset or setEquals
 * changes the flag. The double and float forms compare through the long and int forms.
 */
package unnamed;

import java.util.Arrays;

/**
 * Builds an equals result field by field: each append compares one pair of values, and the first
 * pair that differs makes the result false for good (later appends are then skipped). Arrays are
 * compared element by element, floats and doubles by their bit patterns.
 */
public class EqualsBuilder {
	/**
	 * Starts true so that a chain with no append at all reports equal.
	 */
	private boolean isEquals = true;

	public EqualsBuilder() {
	}

	public EqualsBuilder appendSuper(boolean superEquals) {
		if (isEquals) {
			isEquals = superEquals;
		}
		return this;
	}

	public EqualsBuilder append(Object lhs, Object rhs) {
		// Identity short-circuits: the same reference, or two nulls, leaves the flag as it is, so
		// append(null, null) keeps true.
		if (!isEquals || lhs == rhs) {
			return this;
		}
		// Exactly one side is null here, since two nulls were caught above.
		if (lhs == null || rhs == null) {
			isEquals = false;
			return this;
		}
		// A non-array uses the left object's equals, so lhs decides what counts as equal; arrays
		// go on to the typed checks.
		if (!lhs.getClass().isArray()) {
			isEquals = lhs.equals(rhs);
		} else if (lhs.getClass() != rhs.getClass()) {
			isEquals = false;
		} else if (lhs instanceof long[]) {
			isEquals = Arrays.equals((long[]) lhs, (long[]) rhs);
		} else if (lhs instanceof int[]) {
			isEquals = Arrays.equals((int[]) lhs, (int[]) rhs);
		} else if (lhs instanceof short[]) {
			isEquals = Arrays.equals((short[]) lhs, (short[]) rhs);
		} else if (lhs instanceof char[]) {
			isEquals = Arrays.equals((char[]) lhs, (char[]) rhs);
		} else if (lhs instanceof byte[]) {
			isEquals = Arrays.equals((byte[]) lhs, (byte[]) rhs);
		} else if (lhs instanceof double[]) {
			isEquals = Arrays.equals((double[]) lhs, (double[]) rhs);
		} else if (lhs instanceof float[]) {
			isEquals = Arrays.equals((float[]) lhs, (float[]) rhs);
		} else if (lhs instanceof boolean[]) {
			isEquals = Arrays.equals((boolean[]) lhs, (boolean[]) rhs);
		} else {
			// The remaining arrays hold references; deepEquals also descends into nested arrays.
			isEquals = Arrays.deepEquals((Object[]) lhs, (Object[]) rhs);
		}
		return this;
	}

	public EqualsBuilder append(Object[] lhs, Object[] rhs) {
		return append((Object) lhs, (Object) rhs);
	}

	public EqualsBuilder append(long lhs, long rhs) {
		if (isEquals) {
			isEquals = lhs == rhs;
		}
		return this;
	}

	public EqualsBuilder append(int lhs, int rhs) {
		if (isEquals) {
			isEquals = lhs == rhs;
		}
		return this;
	}

	public EqualsBuilder append(short lhs, short rhs) {
		if (isEquals) {
			isEquals = lhs == rhs;
		}
		return this;
	}

	public EqualsBuilder append(char lhs, char rhs) {
		if (isEquals) {
			isEquals = lhs == rhs;
		}
		return this;
	}

	public EqualsBuilder append(byte lhs, byte rhs) {
		if (isEquals) {
			isEquals = lhs == rhs;
		}
		return this;
	}

	public EqualsBuilder append(double lhs, double rhs) {
		// Comparing bit patterns makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
		return append(Double.doubleToLongBits(lhs), Double.doubleToLongBits(rhs));
	}

	public EqualsBuilder append(float lhs, float rhs) {
		return append(Float.floatToIntBits(lhs), Float.floatToIntBits(rhs));
	}

	public EqualsBuilder append(boolean lhs, boolean rhs) {
		if (isEquals) {
			isEquals = lhs == rhs;
		}
		return this;
	}

	public boolean isEquals() {
		return isEquals;
	}

	public Boolean build() {
		return isEquals;
	}

	/**
	 * Writes the flag directly, so it can also turn a failed chain back to true.
	 */
	public void setEquals(boolean isEquals) {
		this.isEquals = isEquals;
	}

	/**
	 * Lets one instance be reused for a new comparison.
	 */
	public void reset() {
		this.isEquals = true;
	}

	public boolean isEqual() {
		return isEquals();
	}
}
