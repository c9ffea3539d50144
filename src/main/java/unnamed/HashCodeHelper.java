package unnamed;

/**
 * Hash code builder of the models that name it so: the same hashing and chain as HashCodeChain.
 */
public class HashCodeHelper extends HashCodeChain {

	public HashCodeHelper() {
		super();
	}
}
