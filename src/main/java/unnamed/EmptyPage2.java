package unnamed;

/**
 * Declares no members, so all state and behaviour come from BasePage2.
 */
public class EmptyPage2 extends BasePage2 {

}
