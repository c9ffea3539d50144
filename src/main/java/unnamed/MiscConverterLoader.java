package unnamed;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the remaining 5G home setup page types to their converters. ConverterRegistry4 adds this
 * loader last, so its entries win over any earlier loader's for the same key.
 */
public class MiscConverterLoader implements ConverterLoader {

    /**
     * One static map shared by every instance; getConverters returns this same object.
     */
    public static final Map<String, Class<? extends Converter>> converters = new HashMap<>();

    static {
        // Keys are exact, case-sensitive page types; a repeated key would replace the earlier one.
        converters.put("fivegHomeSetupActivateReceiver", FivegHomeSetupActivateReceiverConverter.class);
        converters.put("fivegHomeSetupSignalTestPassed", FivegHomeSetupSignalTestPassedConverter.class);
    }

    @Override
    public Map<String, Class<? extends Converter>> getConverters() {
        return converters;
    }
}
