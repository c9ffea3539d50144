// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (AndroidX RecyclerView): only the members this app calls.
package androidx.recyclerview.widget;

/** The default item animator of a RecyclerView; item changes show at once. */
public class DefaultItemAnimator extends SimpleItemAnimator {
    public DefaultItemAnimator() {
    }
}
