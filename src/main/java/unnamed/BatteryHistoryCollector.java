/*
 * Gathers battery history samples from the system battery statistics and appends them to a local
 * store, using saved preferences to tell a continuing cycle from a new one. The constructor loads
 * the statistics and wraps them in an analyzer. collectBatteryStats then records the elapsed boot
 * time and picks the analysis window from what the previous run saved. It saves the resulting
 * records and, only on success, updates the saved first and last samples, last record time and
 * record count. The store is opened lazily by the first save or purge and is shared by both until
 * release closes it.
 */
package unnamed;

import android.content.Context;

import com.android.internal.os.BatteryStatsImpl;

import java.util.List;

public class BatteryHistoryCollector {    
    
    private BatteryStatsImpl batteryStats = null;
    private BatteryHistory analyzer = null;
    /**
     * Caller-supplied boot kind. collectBatteryStats treats 3 as the case that rolls the saved
     * current boot time into the last boot time, and 0, 3 and 6 as the cases that analyze against
     * a saved cycle.
     */
    private int bootType = -1;
    private long currentTime = 0;
    private long bootTimestamp = 0;
    private long lastRecordTime = 0;
    private Context context = null;
    /**
     * Created and opened on first use by saveRecords or purgeOldRecords, then reused by both; only
     * release closes it.
     */
    private BatteryHistoryStore historyDb = null;
    /**
     * Once isSameCycle sets this true, it stays true for the life of this instance.
     */
    private boolean sameCycle = false;
    
    public BatteryHistoryCollector( Context context, long currentTimeStamp, long bootTimestamp, int bootType ) {
        this.context = context;
        this.currentTime = currentTimeStamp;
        this.bootTimestamp = bootTimestamp;
        this.bootType = bootType;
        // Loads statistics with argument 0; when none come back, the analyzer is left null.
        batteryStats = BatteryStatsLoader.getBatteryStats( 0 );
        if ( batteryStats != null )
            analyzer = new BatteryHistory( batteryStats );
        else
            Logger7.debug ( "mStats is null.. You should not see this log." );
    }
    
    /**
     * Reports the same cycle when the analyzer's start sample matches the saved first status in
     * state, timestamp and flags. If either sample is missing, the field keeps its previous value,
     * which is false on a new instance.
     */
    private boolean isSameCycle ()
    {
        DisplayFlags firstSavedRecord = BatteryHistoryPrefs.getFirstBatteryStatus(context);
        DisplayFlags firstRecord = this.analyzer.getStartSample();
        if ( firstSavedRecord != null && firstRecord  != null )
        {
            if ( firstRecord.getState() == firstSavedRecord.getState() && firstRecord.getTimestamp() == firstSavedRecord.getTimestamp() && firstRecord.getFlags() == firstSavedRecord.getFlags() )
            {
                sameCycle = true;
            }
        }
        return sameCycle;
    }

    private boolean saveRecords( List<DisplayFlags> records )
    {
        // Opening the store here on first use means callers need not open it before saving.
        if ( historyDb == null )
        {
            historyDb = new BatteryHistoryStore( context );
            historyDb.openDatabase();
        }
        return historyDb.insertBatteryHistoryRecords( records );        
    }
    
    public void purgeOldRecords( long fromTimestamp )
    {
        // Uses the same lazily opened store instance as saveRecords, whichever of the two runs
        // first.
        if ( historyDb == null )
        {
            historyDb = new BatteryHistoryStore( context );
            historyDb.openDatabase();
        }
        historyDb.deleteRecordsBefore( fromTimestamp );
    }
    
    public void release()
    {
        // Dropping the references lets the statistics and analyzer be collected; any exception
        // from closing the store is logged rather than thrown.
        try
        {
            batteryStats = null;
            analyzer = null;        
            if ( historyDb != null )
            {
                historyDb.closeDB();
            }
        }
        catch ( Exception e )
        {
            Logger7.error ( "Excpetion in RDDAnalyticsBatteryHistory -> deIntialize : " + e.getMessage() );
        }
    }
    
    public void collectBatteryStats()
    {
        // Elapsed time since boot; for example, currentTime 10,000,000 and bootTimestamp 4,000,000
        // give 6,000,000.
        long bootTime = this.currentTime - this.bootTimestamp; 
        // On boot kind 3, the previously saved current boot time is copied to last boot time
        // first, because the step below overwrites it; -1 means nothing was saved.
        if ( bootType == 3 )
        {
            long currentBootTime = AnalyticsPrefs.getCurrentBootTime (context );
            if ( currentBootTime != -1 )
            {
                Logger7.debug ("Saving last boot time : " + currentBootTime);
                AnalyticsPrefs.setLastBootTime( context, currentBootTime );
            }
        }
        Logger7.debug ( "Current boot time : " + DeviceUtils.getDateTimeFromMilliSeconds( bootTime ) );
        AnalyticsPrefs.setCurrentBootTime( context, bootTime );        
        List<DisplayFlags> batteryRecords = null;
        // With no saved first status, the whole history is analyzed from count 0, with -1 for
        // every previous-run value.
        DisplayFlags firstSavedRecord = BatteryHistoryPrefs.getFirstBatteryStatus(context);
        if ( firstSavedRecord == null )
        {
            // 1st time
            Logger7.debug ( "Starting analytics for the firsttime." );
            batteryRecords = this.analyzer.getBatteryGraphData( 0, this.currentTime, bootTime, -1, -1, -1 );            
        }
        else if ( bootType == 0 || bootType == 3 || bootType == 6 )
        {
            long lastBootTime = AnalyticsPrefs.getLastBootTime( context );
            Logger7.debug( "Last Boot time : " + DeviceUtils.getDateTimeFromMilliSeconds( lastBootTime ) );
            if ( isSameCycle() )
            {
                // Add new records to existing cycle
                Logger7.debug ("Same Cycle add records to existing records.");
                int lastKnownRecCount = BatteryHistoryPrefs.getHistoryCount( context );
                Logger7.debug ("Last Known Record count : " + lastKnownRecCount );
                long lastSavedRecordTimestamp = BatteryHistoryPrefs.getLastRecordTime( context );
                Logger7.debug( "Last saved record actual time : " + DeviceUtils.getDateTimeFromMilliSeconds( lastSavedRecordTimestamp ) );
                long lastSavedEndTimestamp = BatteryHistoryPrefs.getLastBatteryStatus( context ).getTimestamp();
                // Passes the saved record count, last record time, previous boot time and the
                // saved end sample's timestamp as the analyzer's starting point for the saved
                // cycle.
                batteryRecords = this.analyzer.getBatteryGraphData( lastKnownRecCount, this.currentTime, bootTime, lastSavedRecordTimestamp, lastBootTime, lastSavedEndTimestamp );
            }
            else
            {
                // Analyze the remaining part of the cycle and start a new cycle.
                Logger7.debug ("Start new cycle.");
                long unplugTime = AnalyticsPrefs.getUnplugTime( context );
                // Analysis restarts at count 0, with the saved unplug time and the new start
                // sample's timestamp in place of the saved end values.
                batteryRecords = this.analyzer.getBatteryGraphData( 0, this.currentTime, bootTime, unplugTime, lastBootTime, this.analyzer.getStartSample().getTimestamp() );
                
                // Insert the last saved state, with its flags cleared, in front of the
                // records of the new cycle.
                Logger7.debug ("Insert 0 at the end of old cycle and before starting new cycle.");
                DisplayFlags lastPluggedInStatus = BatteryHistoryPrefs.getLastBatteryStatus( context );
                lastPluggedInStatus.setFlags( 0 );
                // Stamped one unit after the last saved record, so 5,000 becomes 5,001 and its
                // time falls just after the old cycle's last record.
                lastPluggedInStatus.setTimestamp( BatteryHistoryPrefs.getLastRecordTime( context ) + 1 );
                batteryRecords.add( 0, lastPluggedInStatus );
            }
        }
        // Preferences change only after a successful save, so a failed save leaves the previous
        // run's markers in place for the next attempt.
        boolean saveSuccess = saveRecords( batteryRecords );
        if ( saveSuccess == true )
        {
            // Save HistoryStartTime.            
            BatteryHistoryPrefs.setHistoryStartTime( context, lastRecordTime );
            
            // These start and end samples become what the next run's isSameCycle and same-cycle
            // branch compare against.
            BatteryHistoryPrefs.saveFirstBatteryStatus( context, this.analyzer.getStartSample() );
            BatteryHistoryPrefs.saveLastBatteryStatus( context, this.analyzer.getEndSample() );
            // Needs a non-empty list; an empty one keeps the saved last record time.
            if ( !batteryRecords.isEmpty() )
                BatteryHistoryPrefs.setLastRecordTime( context,  batteryRecords.get( batteryRecords.size() - 1 ).getTimestamp() );
            Logger7.debug ( "Saving Record Count :" + this.analyzer.getCount() );
            // The analyzer's count, not the list size, is saved; the next same-cycle run passes it
            // back as its starting count.
            BatteryHistoryPrefs.setHistoryCount( context, this.analyzer.getCount() );
        }
    }
}
