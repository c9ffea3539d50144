package unnamed;

/**
 * Equality builder of the models that name it so: the same comparison and chain as EqualsChain.
 */
public class EqualityChecker extends EqualsChain {

	public EqualityChecker() {
		super();
	}
}
