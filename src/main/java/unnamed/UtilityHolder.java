/*
 * Private constructor prevents instances; the class declares no other members.
 */
package unnamed;

public class UtilityHolder {
    private UtilityHolder() {}
}
