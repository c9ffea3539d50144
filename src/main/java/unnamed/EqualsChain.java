/*
 * Overrides every append of EqualsBuilder only to narrow the return type. The comparison itself
 * stays in the parent, so chained calls keep the static type EqualsChain and subclasses can add
 * their own typed methods. The appendBoolean, appendInt, appendLong and appendObject aliases
 * forward to the matching overloads.
 */
package unnamed;

/**
 * EqualsBuilder whose chain keeps its own type, with appendBoolean for the models that name the
 * boolean comparison. Same comparison rules as EqualsBuilder.
 */
public class EqualsChain extends EqualsBuilder {

	public EqualsChain() {
		super();
	}

	@Override
	public EqualsChain append(Object lhs, Object rhs) {
		// The parent's return value is dropped; returning this keeps the chain's own type.
		super.append(lhs, rhs);
		return this;
	}

	@Override
	public EqualsChain append(Object[] lhs, Object[] rhs) {
		super.append(lhs, rhs);
		return this;
	}

	@Override
	public EqualsChain append(long lhs, long rhs) {
		super.append(lhs, rhs);
		return this;
	}

	@Override
	public EqualsChain append(int lhs, int rhs) {
		super.append(lhs, rhs);
		return this;
	}

	@Override
	public EqualsChain append(short lhs, short rhs) {
		super.append(lhs, rhs);
		return this;
	}

	@Override
	public EqualsChain append(char lhs, char rhs) {
		super.append(lhs, rhs);
		return this;
	}

	@Override
	public EqualsChain append(byte lhs, byte rhs) {
		super.append(lhs, rhs);
		return this;
	}

	@Override
	public EqualsChain append(double lhs, double rhs) {
		// The parent turns the double into bits and calls append(long, long), which dispatches to
		// the long override here and compares the same way.
		super.append(lhs, rhs);
		return this;
	}

	@Override
	public EqualsChain append(float lhs, float rhs) {
		super.append(lhs, rhs);
		return this;
	}

	@Override
	public EqualsChain append(boolean lhs, boolean rhs) {
		super.append(lhs, rhs);
		return this;
	}

	/**
	 * Overload resolution picks append(boolean, boolean), since both arguments are boolean.
	 */
	public EqualsChain appendBoolean(boolean lhs, boolean rhs) {
		return append(lhs, rhs);
	}

	public EqualsChain appendInt(int lhs, int rhs) {
		return append(lhs, rhs);
	}

	public EqualsChain appendLong(long lhs, long rhs) {
		return append(lhs, rhs);
	}

	public EqualsChain appendObject(Object lhs, Object rhs) {
		return append(lhs, rhs);
	}
}
