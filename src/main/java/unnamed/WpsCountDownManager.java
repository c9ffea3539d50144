package unnamed;

import com.cybemex.mobilefirst.routermanagement.models.WPSCountDownModel;

/**
 * Process-wide holder for one WPSCountDownModel. The single instance is created on the first
 * getInstance call.
 */
public final class WpsCountDownManager {

    private static WpsCountDownManager instance;

    /**
     * Keep other objects from accessing the class through the classic new operator.
     */
    private WpsCountDownManager() {
    }

    // gets the instance of this class
    public static WpsCountDownManager getInstance() {
        if (instance == null) {
            instance = new WpsCountDownManager();
        }
        return instance;
    }

    private WPSCountDownModel wpsCountDownModel;

    public WPSCountDownModel getWpsCountDownModel() {
        return wpsCountDownModel;
    }

    /**
     * Replaces any stored model. Passing null clears it.
     */
    public void setWpsCountDownModel(WPSCountDownModel wpsCountDownModel) {
        this.wpsCountDownModel = wpsCountDownModel;
    }
}
