/*
 * Carries one adapter position given at construction; ignoreInitialMessage starts false and has no
 * accessor.
 */
package unnamed;

public class AdapterPositionHolder {
    private int adapterPosition;
    private boolean ignoreInitialMessage = false;

    public AdapterPositionHolder(int position) {
        this.adapterPosition = position;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }
}
