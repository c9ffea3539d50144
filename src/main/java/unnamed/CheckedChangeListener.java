/*
 * Callback interface that hands its implementer a single boolean checked state.
 */
package unnamed;

public interface CheckedChangeListener {
    void onChecked(boolean isChecked);
}
