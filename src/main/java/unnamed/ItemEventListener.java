/*
 * Callback that receives an integer id together with a string item.
 */
package unnamed;

public interface ItemEventListener {
    public void onEvent(int id, String item);
}
