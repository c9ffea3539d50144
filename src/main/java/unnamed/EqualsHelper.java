package unnamed;

/**
 * Equality builder of the models that name it so: the same comparison and chain as EqualsChain.
 */
public class EqualsHelper extends EqualsChain {

	public EqualsHelper() {
		super();
	}
}
