package unnamed;

/**
 * Page without fields of its own
 */
public class BasePage5 extends CommonPage {
}
