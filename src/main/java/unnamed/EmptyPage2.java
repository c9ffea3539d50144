package unnamed;

/**
 * Declares no members, so all state and behaviour come from BasePage4.
 */
public class EmptyPage2 extends BasePage4 {

}
