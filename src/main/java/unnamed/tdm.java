package unnamed;

/**
 * The seed-and-multiplier hash code builder under its short name: each call hands back this tdm,
 * so a chain can be kept in a variable of this type.
 */
public class tdm extends HashCodeBuilder {

	public tdm() {
		super();
	}

	public tdm(int initialOddNumber, int multiplierOddNumber) {
		super(initialOddNumber, multiplierOddNumber);
	}

	@Override
	public tdm aKD(int superHashCode) {
		appendSuper(superHashCode);
		return this;
	}

	@Override
	public tdm hu(Object object) {
		append(object);
		return this;
	}

	@Override
	public tdm y(Object[] array) {
		append(array);
		return this;
	}

	@Override
	public tdm up(boolean value) {
		append(value);
		return this;
	}

	@Override
	public tdm aKC(int value) {
		append(value);
		return this;
	}

	@Override
	public tdm jB(long value) {
		append(value);
		return this;
	}

	@Override
	public tdm ds(float value) {
		append(value);
		return this;
	}

	@Override
	public tdm X(double value) {
		append(value);
		return this;
	}
}
