/*
 * Holds width, height and an offset that the constructor sets to zero.
 */
package unnamed;

public class Size2 {

    private float width;
    private float height;
    private float offset;

    public Size2(float width, float heigh) {
        this.width = width;
        this.height = heigh;
        this.offset = 0;
    }

}
