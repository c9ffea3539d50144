/*
 * Builds one lookup from string keys to Converter classes, once and lazily, by merging the maps
 * returned by a fixed list of loaders. getConverters guards the build with double-checked locking.
 * initConverters fills the loader list and merges the maps in list order, and the merged map is
 * published only after it is complete.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Central point for loading converter registrations
 *
 */
public final class ConverterRegistry4 {

    /**
     * Volatile so that a thread seeing a non-null map in the unlocked check also sees the map's
     * full contents.
     */
    private static volatile Map<String, Class<? extends Converter>> converters =
            null;


    private static List<ConverterLoader> loaders = new ArrayList<ConverterLoader>();


    private ConverterRegistry4() {
    }


    public static Map<String, Class<? extends Converter>> getConverters() {
        if (converters == null) {
            synchronized(ConverterRegistry4.class) {
                if (converters == null) {
                    initConverters();
                }
            }
        }
        return converters;
    }

    /**
     * Loader order is merge order, so when two loaders return the same key, the one added later
     * wins.
     */
    private static void registerLoaders() {
        loaders.add(new PageConverterLoader());
        loaders.add(new ExtraConverterLoader());
        loaders.add(new ConverterRegistry6());
        loaders.add(new ConverterRegistry2());
        loaders.add(new ConverterRegistry3());
        loaders.add(new ConverterRegistry9());
        loaders.add(new ConverterRegistry10());
        loaders.add(new ConverterRegistry7());
        loaders.add(new PageConverterRegistry());
        loaders.add(new ConverterRegistry5());
        loaders.add(new ConverterRegistry8());
        loaders.add(new ConverterRegistry());
        loaders.add(new MiscConverterLoader());
        loaders.add(new BillConverterLoader());
        loaders.add(new LteConverterLoader());
        loaders.add(new GeminiConverterLoader());
        loaders.add(new TitanLteConverterLoader());
    }

    private static void initConverters() {
        registerLoaders();
        Map<String, Class<? extends Converter>> built = new HashMap<String, Class<? extends Converter>>();
        for (ConverterLoader loader : loaders) {
            Map<String, Class<? extends Converter>> moreConverters = loader.getConverters();
            // A loader with nothing to add may return null, and it is skipped instead of being
            // passed to putAll.
            if (moreConverters == null) {
                continue;
            }
            built.putAll(moreConverters);
        }
        // Assigned only after every loader is merged, so no caller of getConverters ever gets a
        // half-filled map.
        converters = built;
    }
}
