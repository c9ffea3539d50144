/*
 * Prepares and relaunches the saving screen for contacts, calendars, messages and call logs. The
 * constructor records itself as the static instance and requests permissions. startSaving resets
 * global state, ensures a global UUID exists, registers the battery receiver and initialises
 * contact transfer. loadSelections copies the stored selections into fields, which relaunchSaving
 * then sends as extras to CTSavingMediaActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.pelvatix.contenttransfer.activity.CTSavingMediaActivity;
import com.pelvatix.contenttransfer.base.CTBatteryLevelReceiver;

public class SavingMediaController {

    private static final String TAG = "flh";

    private static SavingMediaController instance;
    private Activity activity;

    /**
     * Selection flags are strings that default to "false" and are compared case-insensitively with
     * "true" in loadSelections.
     */
    private String calendarState = "false";
    private String smsState = "false";
    private String callLogState = "false";
    private String contactState = "false";
    private int contactCount;

    public SavingMediaController(Activity activity) {
        this.activity = activity;
        this.instance = this;

        PermissionHelper2.requestPermissions(activity);
    }

    public static SavingMediaController getInstance() {
        return instance;
    }

    public void startSaving() {
       resetState();

        // A missing globalUUID preference triggers generation of one.
        String installationId = PreferenceUtils.getString2(activity.getApplicationContext(),"globalUUID",null);
        if(installationId == null) {
            DeviceUtils2.generateGlobalUuid();
        }
        CTBatteryLevelReceiver.register(activity, true);

        ContactTransferHelper.init(activity);

      //   Reset globals ...
       SessionResetter.resetAll();
    }

    public void resetState() {
         GlobalState.getInstance().reset();
    }


    public void launchSavingActivity(String contactState, String calendarState, String callLogState, String smsState, int contactCount){
        try {
            // The context comes from GlobalState rather than the stored activity, so NEW_TASK is
            // added to allow starting from a non-activity context; any exception is printed and
            // swallowed.
            Intent intent = new Intent(GlobalState.getInstance().getContext(), CTSavingMediaActivity.class);
            intent.putExtra("contactState", contactState);
            intent.putExtra("calendarState", calendarState);
            intent.putExtra("calllogState", callLogState);
            intent.putExtra("smsState", smsState);
            intent.putExtra("contactCount", contactCount);
            intent.putExtra("flow", "relaunch");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            GlobalState.getInstance().getContext().startActivity(intent);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getPreference(String paramName) {
        return PreferenceUtils.getString2(GlobalState.getInstance().getContext(),paramName,null);
    }

    public boolean loadSelections() {

        // Each preference overrides its field only when it is neither null nor empty, so earlier
        // values survive missing keys.
        if(null != getPreference("Calendars") && !getPreference("Calendars").equals("")) {
            calendarState = getPreference("Calendars");
        }

        if(null != getPreference("Contacts") && !getPreference("Contacts").equals("")){
            // stored as "<state>#<count>"
            String[] state = getPreference("Contacts").split("#");

            // For example "true#12" gives contactState "true" and contactCount 12; a non-numeric
            // count makes parseInt throw NumberFormatException.
            if(state.length > 0)
                contactState = state[0];
            if(state.length > 1)
                contactCount = Integer.parseInt(state[1]);
        }

        if(null != getPreference("Messages") && !getPreference("Messages").equals("")){
            smsState = getPreference("Messages");
        }

        if(null != getPreference("Call logs") && !getPreference("Call logs").equals("")){
            callLogState = getPreference("Call logs");
        }

        // Returns true when at least one of the four categories is selected.
        if(calendarState.equalsIgnoreCase("true") || smsState.equalsIgnoreCase("true") ||
                callLogState.equalsIgnoreCase("true") || contactState.equalsIgnoreCase("true") ){
            return true;

        }else return false;

    }

    /**
     * Calls through the static instance but passes this object's fields.
     */
    public void relaunchSaving(){
        getInstance().launchSavingActivity(contactState, calendarState, callLogState, smsState, contactCount);
    }

}
