/*
 * Abstract subclass of the platform Image class that adds no members.
 */
package unnamed;

import android.media.Image;

public abstract class ImageWrapper extends Image {

}
