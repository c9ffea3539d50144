package unnamed;

/**
 * The image loader the DI graph hands to fragments; the app's ImageLoader, provided as
 * GlideImageLoader.
 */
public interface ImageLoader3 extends ImageLoader {
}
