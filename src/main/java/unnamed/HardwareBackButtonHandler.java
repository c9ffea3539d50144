package unnamed;

/**
 * An activity hosting React views: the React host hands it the back presses that React does not
 * handle itself.
 */
public interface HardwareBackButtonHandler {

    void invokeDefaultOnBackPressed();
}
