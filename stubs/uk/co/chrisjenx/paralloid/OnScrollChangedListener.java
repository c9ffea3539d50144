// Stand-in for uk.co.chrisjenx.paralloid.OnScrollChangedListener (Paralloid): only the members this app calls.
package uk.co.chrisjenx.paralloid;

/**
 * Told after a parallax scroll container has scrolled and moved its parallax views.
 */
public interface OnScrollChangedListener {
    void onScrollChanged(Object who, int l, int t, int oldl, int oldt);
}
