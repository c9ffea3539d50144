// Stand-in for androidx.recyclerview.widget.OrientationHelper (AndroidX RecyclerView): only the members this app calls.
package androidx.recyclerview.widget;

/** The orientation constants of the layout helpers. */
public abstract class OrientationHelper {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private OrientationHelper() {
    }
}
