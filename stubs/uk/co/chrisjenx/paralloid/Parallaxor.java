// Stand-in for uk.co.chrisjenx.paralloid.Parallaxor (Paralloid): only the members this app calls.
package uk.co.chrisjenx.paralloid;

import android.view.View;

/**
 * A scroll container that moves other views at a fraction of its own scroll.
 */
public interface Parallaxor {

    /**
     * Moves the view with this container's scroll times the factor: 0.5 scrolls it at half speed.
     */
    void parallaxViewBy(View view, float multiplier);

    ParallaxViewController getParallaxViewController();
}
