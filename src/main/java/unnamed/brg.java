package unnamed;

import com.facebook.react.ReactNativeHost;

/**
 * Implemented by the application: it owns the one React Native host that fragments and activities
 * showing React pages share.
 */
public interface brg {

    ReactNativeHost getReactNativeHost();
}
