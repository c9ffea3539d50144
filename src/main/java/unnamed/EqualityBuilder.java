package unnamed;

/**
 * Equality builder of the models that name it so: the same comparison and chain as EqualsChain,
 * with the typed int comparison some models start their chain with.
 */
public class EqualityBuilder extends EqualsChain {

	public EqualityBuilder() {
		super();
	}

	public EqualityBuilder appendInt(int lhs, int rhs) {
		super.append(lhs, rhs);
		return this;
	}
}
