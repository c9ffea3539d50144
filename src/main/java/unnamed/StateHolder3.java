/*
 * Public mutable wrapper around one state string.
 */
package unnamed;

public class StateHolder3 {
    public String state;

    public StateHolder3(String state) {
        this.state = state;
    }
}
