/*
 * Callback for a plan choice: cancel, or pick an item by position with its share URL.
 */
package unnamed;

public interface PlanActionListener {
    public void onCancel();
    public void onItemSelected(int position, String shareURL);
}
