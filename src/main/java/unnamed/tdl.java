package unnamed;

/**
 * The field-by-field equals builder under its short name: each call hands back this tdl, so a
 * chain can be kept in a variable of this type.
 */
public class tdl extends EqualsBuilder {

	@Override
	public tdl uo(boolean superEquals) {
		appendSuper(superEquals);
		return this;
	}

	@Override
	public tdl aW(Object lhs, Object rhs) {
		append(lhs, rhs);
		return this;
	}

	@Override
	public tdl d(Object[] lhs, Object[] rhs) {
		append(lhs, rhs);
		return this;
	}

	@Override
	public tdl D(boolean lhs, boolean rhs) {
		append(lhs, rhs);
		return this;
	}

	@Override
	public tdl fq(int lhs, int rhs) {
		append(lhs, rhs);
		return this;
	}

	@Override
	public tdl ad(long lhs, long rhs) {
		append(lhs, rhs);
		return this;
	}

	@Override
	public tdl as(float lhs, float rhs) {
		append(lhs, rhs);
		return this;
	}

	@Override
	public tdl j(double lhs, double rhs) {
		append(lhs, rhs);
		return this;
	}
}
