/*
 * Lets a hash be built by chaining appends that keep returning HashBuilder: each override hands
 * the value to HashCodeBuilder and returns this, and toHash reads the finished total, so results
 * equal those of the parent for the same calls.
 */
package unnamed;

/**
 * HashCodeBuilder whose chain keeps its own type and ends in toHash(). Same hashing as
 * HashCodeBuilder.
 */
public class HashBuilder extends HashCodeBuilder {

	public HashBuilder() {
		super();
	}

	public HashBuilder(int initialOddNumber, int multiplierOddNumber) {
		super(initialOddNumber, multiplierOddNumber);
	}

	@Override
	public HashBuilder appendSuper(int superHashCode) {
		super.appendSuper(superHashCode);
		return this;
	}

	@Override
	public HashBuilder append(Object object) {
		super.append(object);
		return this;
	}

	@Override
	public HashBuilder append(Object[] array) {
		// The parent routes arrays through append(Object), which dispatches back to this class's
		// override, so elements are still hashed one by one with the same result.
		super.append(array);
		return this;
	}

	@Override
	public HashBuilder append(boolean value) {
		super.append(value);
		return this;
	}

	@Override
	public HashBuilder append(byte value) {
		super.append(value);
		return this;
	}

	@Override
	public HashBuilder append(char value) {
		super.append(value);
		return this;
	}

	@Override
	public HashBuilder append(short value) {
		super.append(value);
		return this;
	}

	@Override
	public HashBuilder append(int value) {
		super.append(value);
		return this;
	}

	@Override
	public HashBuilder append(long value) {
		super.append(value);
		return this;
	}

	@Override
	public HashBuilder append(float value) {
		super.append(value);
		return this;
	}

	@Override
	public HashBuilder append(double value) {
		super.append(value);
		return this;
	}

	public int toHash() {
		return toHashCode();
	}
}
