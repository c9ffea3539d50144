/*
 * A command that, when executed, treats its argument as a BaseActivity and hands it to
 * handleActivity, keeping the Action given at construction in a field. The final string fields are
 * assigned once in the constructor and hold fixed key names such as "videoURL" and "orientation",
 * plus the text "true" in TRUE.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.Action;

public class PlayerActionHandler extends BaseCommand {
    private final String EXIT_WARNING_NO;
    private final String EXIT_WARNING_YES;
    private final String EXIT_WARNING_MESSAGE;
    private final String VIDEO_URL;
    private final String UUID;
    private final String ORIENTATION;
    private final String PROMO_TIME_FRAME;
    private final String CONTENT_TYPE;
    private final String VIDEO_TITLE;
    private final String CAMERA_ANGLE_X;
    private final String CAMERA_ANGLE_Y;
    private final String FLIP;
    private final String HIDE_ENVIRONMENT;
    private final String IS_LIVE;
    private final String VR_MODE;
    private final String IS_AR;
    private final String TRUE;
    private Action action;

    /**
     * Every final field must be assigned here, since none is initialised at its declaration.
     */
    public PlayerActionHandler(Action action) {
        EXIT_WARNING_NO = "exitWarningNo";
        EXIT_WARNING_YES = "exitWarningYes";
        EXIT_WARNING_MESSAGE = "exitWarningMessage";
        VIDEO_URL = "videoURL";
        UUID = "uuid";
        ORIENTATION = "orientation";
        PROMO_TIME_FRAME = "promoTimeFrame";
        CONTENT_TYPE = "contentType";
        VIDEO_TITLE = "videoTitle";
        CAMERA_ANGLE_X = "cameraAngleX";
        CAMERA_ANGLE_Y = "cameraAngleY";
        FLIP = "flip";
        HIDE_ENVIRONMENT = "hideEnvrmnt";
        IS_LIVE = "isLive";
        VR_MODE = "vrMode";
        IS_AR = "isAr";
        TRUE = "true";
        this.action = action;
    }

    @Override
    public void execute(Object obj) {
        // The cast throws ClassCastException when obj is not a BaseActivity; a null obj passes the
        // cast and reaches handleActivity as null.
        handleActivity((BaseActivity) obj);
    }


    public void handleActivity(BaseActivity activity) {

    }

}
