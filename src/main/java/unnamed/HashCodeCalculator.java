package unnamed;

/**
 * Hash code builder of the models that name it so: the same hashing and chain as HashCodeChain.
 */
public class HashCodeCalculator extends HashCodeChain {

	public HashCodeCalculator() {
		super();
	}
}
