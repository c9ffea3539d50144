package unnamed;

import androidx.camera.core.ImageAnalysis;

/**
 * Typed view over a MutableOptionsConfig; every read goes through retrieve against the wrapped
 * config.
 */
public final class ImageAnalysisConfigImpl implements InputFormatProvider, UseCaseConfig<ImageAnalysis>, ExecutorConfig {
    private final MutableOptionsConfig config;

    // Option for the strategy used to deliver images to the analyzer.
    public static final Config2.Option2<Integer> BACKPRESSURE_STRATEGY = Config2.Option2.create("camerax.core.imageAnalysis.backpressureStrategy", ImageAnalysis.BackpressureStrategy.class);

    // Option for specifying how many images should be in the queue and available to acquire in an
    // image queue.
    public static final Config2.Option2<Integer> IMAGE_QUEUE_DEPTH = Config2.Option2.create("camerax.core.imageAnalysis.imageQueueDepth", int.class);

    public static final Config2.Option2<ImageCreator> IMAGE_READER_PROXY_PROVIDER =
            Config2.Option2.create("camerax.core.imageAnalysis.imageReaderProxyProvider", ImageCreator.class);

    /**
     * Keeps the given config by reference, so later changes to it are seen here.
     */
    public ImageAnalysisConfigImpl(MutableOptionsConfig mutableOptionsConfig) {
        this.config = mutableOptionsConfig;
    }

    @Override
    public Config2 delegate() {
        return this.config;
    }

    /**
     * Values are the int constants of ImageAnalysis.BackpressureStrategy; defaultValue is handed
     * to retrieve.
     */
    public int getBackpressureStrategy(int defaultValue) {
        return this.retrieve(BACKPRESSURE_STRATEGY, defaultValue);
    }

    public int getImageQueueDepth(int defaultValue) {
        return this.retrieve(IMAGE_QUEUE_DEPTH, defaultValue);
    }

    /**
     * Passes null as the default, so an unset option yields null.
     */
    public ImageCreator getImageReaderProxyProvider() {
        return this.retrieve(IMAGE_READER_PROXY_PROVIDER, (ImageCreator)null);
    }

    // ImageFormat.YUV_420_888
    @Override
    public int getInputFormat() {
        // Fixed for every instance; no option in the config changes it.
        return 35;
    }
}
