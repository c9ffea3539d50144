package unnamed;

/**
 * The Class CartResponse.
 */
public class CartResponse extends CartPageResponse2 {

	/**
	 * Instantiates a new cart response.
	 */
	public CartResponse() {

	}
	
}
