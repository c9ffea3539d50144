/*
 * Samples the device's screen timeout, brightness and live-wallpaper state and keeps one record
 * per day for each in DisplayDatabase, while DisplayPrefs holds the last saved value and the day
 * it was saved. recordDisplayStats runs the three checks in turn. Each check compares the current
 * setting with the saved one and stores the very first reading without touching the database.
 * After that, a change on a new day inserts a row, and a change on the same day updates that day's
 * row only when the new value outranks the saved one. The database is opened by whichever helper
 * needs it first and is shared after that.
 */
package unnamed;

import android.content.Context;

public class DisplayStatsRecorder {
    private Context context;
    /**
     * Stays null until a helper or deleteOldRecords opens it, then is reused by every later call
     * on this instance.
     */
    private DisplayDatabase database=null;

    public DisplayStatsRecorder(Context context) {
        this.context = context;
    }

    /**
     * Runs timeout, then brightness, then wallpaper; each step works out today's day start from
     * System.currentTimeMillis itself.
     */
    public void recordDisplayStats(long currentMillies) {
        recordScreenTimeout();
        recordScreenBrightness();
        recordLiveWallpaper();
    }

    private void recordLiveWallpaper(){
        boolean isLiveWallpaperEnabled = AnalyticsUtils.isLiveWallpaperEnabled(context);
        boolean savedWallPaper=DisplayPrefs.getLiveWallpaper(context);
        long todaysDay = AnalyticsUtils.getDayStartTime(System.currentTimeMillis());
        // The wallpaper day pref also marks the first run: 0 means nothing has been saved yet, and
        // setting it to 1 ensures a later change is compared against a day other than today, so it
        // takes the insert branch.
        if (DisplayPrefs.getWallpaperDay(context) == 0L) {
            Logger7.debug("Saving Live wallpaper for the firsttime in preference.");
            DisplayPrefs.setLiveWallpaper(context, isLiveWallpaperEnabled);
            DisplayPrefs.setWallpaperDay(context, 1L); // non zero value marks the first save

        }else if(isLiveWallpaperEnabled!=savedWallPaper){
            long wallpaperDay=DisplayPrefs.getWallpaperDay(context);
            // On the same day only a switch to live wallpaper updates today's row, so once
            // "enabled" is seen it stays recorded for that day; a switch back off leaves both row
            // and pref unchanged.
            if (wallpaperDay == todaysDay) {

                if (isLiveWallpaperEnabled) { // record only for live wallpaper.
                    if (isWallpaperUpdateDue(wallpaperDay, isLiveWallpaperEnabled)) {
                        DisplayPrefs.setLiveWallpaper(context, isLiveWallpaperEnabled);
                    }
                }
            } else {
                // The prefs move to today only if the insert reports success; otherwise they keep
                // the old day, and the next call tries again.
                if (isWallpaperRecordDue(todaysDay, isLiveWallpaperEnabled)) {
                    DisplayPrefs.setLiveWallpaper(context, isLiveWallpaperEnabled);
                    DisplayPrefs.setWallpaperDay(context, todaysDay);
                }
            }
        }
    }

    private void recordScreenTimeout(){
        int currentScreenTimeout = AnalyticsUtils.getScreenTimeout(context);
        int previousTimeout = DisplayPrefs.getTimeout(context);
        Logger7.debug("Screen Timeout : " + currentScreenTimeout);

        // A saved -10 is treated as no value yet, as the log line shows, so the first reading goes
        // to prefs only, with no row and no day.
        if (previousTimeout == -10) {
            Logger7.debug("Saving timeout value for the firsttime in preference.");
            DisplayPrefs.setTimeout(context, currentScreenTimeout);
        } else {

            if (previousTimeout!= currentScreenTimeout) {

                long timeoutDay = DisplayPrefs.getTimeoutDay(context);
                long todaysDay = AnalyticsUtils.getDayStartTime(System.currentTimeMillis());

                if (timeoutDay == todaysDay) {// if user changes timeout for more than once in a day.

                    // Ranking within a day: -1 beats any other value, and otherwise the larger
                    // value wins. For example, saved 30000 and current 60000 updates the row;
                    // saved 60000 and current 15000 changes nothing; once -1 is saved, nothing
                    // replaces it that day.
                    if ((currentScreenTimeout == -1 && previousTimeout != -1)

                            || (previousTimeout != -1 && previousTimeout < currentScreenTimeout)) { //save only the longest timeout.

                        if (isTimeoutUpdateDue(timeoutDay, currentScreenTimeout)) {
                            DisplayPrefs.setTimeout(context, currentScreenTimeout);
                        }

                    }
                } else {
                    // A change on a new day inserts a row, and the prefs take the value and day
                    // only when the insert succeeds.
                    if (isTimeoutRecordDue(todaysDay, currentScreenTimeout)) {
                        DisplayPrefs.setTimeout(context, currentScreenTimeout);
                        DisplayPrefs.setTimeoutDay(context, todaysDay);
                    }
                }
            }
        }

    }

    private void recordScreenBrightness(){
        int currentScreenBrightness = AnalyticsUtils.getScreenBrightness(context);

        // if auto brightness mode, store -1
        if (AnalyticsUtils.getScreenBrightnessMode(context) == 1)
            currentScreenBrightness = -1;

        Logger7.debug("Screen Brightness : " + currentScreenBrightness);
        int previousBrightness = DisplayPrefs.getBrightness(context);
        // The first brightness reading is stored without a database row, just as for timeout.
        if (previousBrightness == -10) {
            Logger7.debug("Saving brightness value for the firsttime in preference.");
            DisplayPrefs.setBrightness(context, currentScreenBrightness);
        } else {

            if (previousBrightness != currentScreenBrightness) {

                long brightnessDay = DisplayPrefs.getBrightnessDay(context);
                long todaysDay = AnalyticsUtils.getDayStartTime(System.currentTimeMillis());

                if (brightnessDay == todaysDay) {// if user changes brightness for more than once in a day.

                    // Same ranking as timeout: auto (-1) beats any manual level, and a brighter
                    // manual level beats a dimmer one. For example, saved 120 and current 200
                    // updates the row; saved -1 and current 255 keeps -1.
                    if ((currentScreenBrightness == -1 && previousBrightness != -1)

                            || (previousBrightness != -1 && previousBrightness < currentScreenBrightness)) {

                        if (isBrightnessUpdateDue(brightnessDay, currentScreenBrightness)) {
                            DisplayPrefs.setBrightness(context, currentScreenBrightness);
                        }
                    }
                } else {
                    if (isBrightnessRecordDue(todaysDay, currentScreenBrightness)) {
                        DisplayPrefs.setBrightness(context, currentScreenBrightness);
                        DisplayPrefs.setBrightnessDay(context, todaysDay);
                    }
                }
            }
        }
    }

    /**
     * Each of these helpers opens the shared database on first use and returns the result of its
     * write; here that is an update of the given day's row with 1 for enabled or 0 for disabled.
     */
    private boolean isWallpaperUpdateDue(long Day,boolean status){
        if(database==null) {
            database = new DisplayDatabase(context);
            database.openDatabase();
        }
        return database.updateWallPaperStatus(Day,status?1:0);
    }

    /**
     * Inserts a new row for today, with the flag encoded the same way as in the update.
     */
    private boolean isWallpaperRecordDue(long today,boolean status){
        if(database==null) {
            database = new DisplayDatabase(context);
            database.openDatabase();
        }
        return database.insertWallPaperStatus(today,status?1:0);
    }

    private boolean isBrightnessUpdateDue(long Day,int value){
        if(database==null) {
            database = new DisplayDatabase(context);
            database.openDatabase();
        }

        return database.updateBrightnessValue(Day,value);
    }

    private boolean isBrightnessRecordDue(long Day,int value){

        if(database==null){
            database=new DisplayDatabase(context);
            database.openDatabase();
        }

        return database.insertBrightnessValue(Day,value);
    }

    private boolean isTimeoutUpdateDue(long Day,int value){
        if(database==null){
            database=new DisplayDatabase(context);
            database.openDatabase();
        }

        return database.updateTimeoutValue(Day,value);
    }

    private boolean isTimeoutRecordDue(long Day,int value){

        if(database==null){
            database =new DisplayDatabase(context);
            database.openDatabase();
        }

        return database.insertTimeoutValue(Day,value);
    }

    /**
     * Prunes all three tables with the same cutoff; any exception is logged and swallowed, so a
     * failure stops the remaining deletions for this call.
     */
    public void deleteOldRecords(long currentTimeinMilli){

        try {
            if (database == null) {
                database = new DisplayDatabase(context);
                database.openDatabase();
            }
            database.deleteBrightnessRecordsOlderThan(currentTimeinMilli);
            database.deleteTimeoutRecordsOlderThan(currentTimeinMilli);
            database.deleteWallpaperRecordsOlderThan(currentTimeinMilli);

        }catch(Exception exception){
            Logger7.error("Exception in deleteOldRecords (displaystats) : "+exception.getMessage());
        }
    }

    /**
     * Closes the handle only if some call opened it; errors are logged rather than thrown.
     */
    public void closeDatabase(){

        try {
            if (database != null)
                database.closeDB();

        }catch(Exception exception){
            Logger7.error("Excpetion in RDDAnalyticsDisplayStats -> deIntialize : "+exception.getMessage());
        }

    }
}
