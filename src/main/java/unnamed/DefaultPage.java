package unnamed;

/**
 * The Class DefaultPage.
 */
public class DefaultPage extends BasePage7 {

	/**
	 * Instantiates a new default page.
	 */
	public DefaultPage() {

	}

}
