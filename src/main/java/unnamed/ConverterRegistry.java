package unnamed;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * A registry of all {@link Converter}s for your application. Here is where you
 * register your custom {@code Converter}s with Mobilefirst.
 */
public class ConverterRegistry implements ConverterLoader{

    /**
     * Keys are page types, and each value is the converter class for that page type. The map is
     * filled once when the class loads. getConverters returns this same map, so every caller
     * shares it.
     */
    public static final Map<String, Class<? extends Converter>> converters = new HashMap<String, Class<? extends Converter>>();
    static {
        // put key value pair here
        converters.put("DHCMobileFirstOverview", MainFragmentResponseConverter.class);
        converters.put("dhcbattery", BatteryConverter.class);
        converters.put("DHCMobileFirstHomeCoverage", HomeCoverageResponseConverter.class);

    }


    @Override
    public Map<String, Class<? extends Converter>> getConverters() {
        return converters;
    }
}
