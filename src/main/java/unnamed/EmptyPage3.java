package unnamed;

/**
 * Adds nothing to BasePage7; it serves as the Page type when a response carries only the base page
 * fields.
 */
public class EmptyPage3 extends BasePage7 {

}
