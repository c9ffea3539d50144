package unnamed;

import android.graphics.Point;

/**
 * Describes the four corners of a quadrilateral, for example the recognized
 * location of a code.
 *
 */
public class Quadrilateral {

    /**
     * The coordinates of the top left point of the quadrilateral.
     */
    public Point topLeft;

    /**
     * The coordinates of the top right point of the quadrilateral.
     */
    public Point topRight;

    /**
     * The coordinates of the bottom left point of the quadrilateral.
     */
    public Point bottomLeft;

    /**
     * The coordinates of the bottom right point of the quadrilateral.
     */
    public Point bottomRight;

    /**
     * All four corners start at (0,0) and are never null, which is what getLocation returns for a
     * barcode without a handle.
     */
    Quadrilateral() {
        topLeft = new Point();
        topRight = new Point();
        bottomLeft = new Point();
        bottomRight = new Point();
    }
}
