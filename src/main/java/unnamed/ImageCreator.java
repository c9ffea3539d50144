/*
 * Factory contract producing an ImageReader2 from size, format, image limit and usage flags.
 */
package unnamed;

public interface ImageCreator {
    ImageReader2 createImage(int width, int height, int format, int maxImages, long usage);
}
