/*
 * Wraps HashCodeBuilder so that every append overload returns this subclass instead of the base
 * type, which lets a chain of appends go on to the typed helpers. Each override first passes the
 * value to the inherited append, so the hash builds up exactly as in the base builder, and then
 * returns this same instance. The four named helpers only call the matching overload.
 */
package unnamed;

/**
 * HashCodeBuilder whose chain keeps its own type, with the typed append names some models use
 * (appendObject, appendInt, appendBoolean, appendLong). Same hashing as HashCodeBuilder.
 */
public class HashCodeChain extends HashCodeBuilder {

	public HashCodeChain() {
		super();
	}

	/**
	 * The inherited call is made for its effect on the running hash. Its return value is dropped
	 * and this is returned, so the chain stays typed as HashCodeChain.
	 */
	@Override
	public HashCodeChain append(Object object) {
		super.append(object);
		return this;
	}

	@Override
	public HashCodeChain append(Object[] array) {
		super.append(array);
		return this;
	}

	@Override
	public HashCodeChain append(boolean value) {
		super.append(value);
		return this;
	}

	@Override
	public HashCodeChain append(byte value) {
		super.append(value);
		return this;
	}

	@Override
	public HashCodeChain append(char value) {
		super.append(value);
		return this;
	}

	@Override
	public HashCodeChain append(short value) {
		super.append(value);
		return this;
	}

	@Override
	public HashCodeChain append(int value) {
		super.append(value);
		return this;
	}

	@Override
	public HashCodeChain append(long value) {
		super.append(value);
		return this;
	}

	@Override
	public HashCodeChain append(float value) {
		super.append(value);
		return this;
	}

	@Override
	public HashCodeChain append(double value) {
		super.append(value);
		return this;
	}

	/**
	 * Overload resolution uses each helper's parameter type, so appendObject reaches
	 * append(Object), appendInt reaches append(int), and so on, without boxing a primitive.
	 */
	public HashCodeChain appendObject(Object object) {
		return append(object);
	}

	public HashCodeChain appendInt(int value) {
		return append(value);
	}

	public HashCodeChain appendBoolean(boolean value) {
		return append(value);
	}

	public HashCodeChain appendLong(long value) {
		return append(value);
	}
}
