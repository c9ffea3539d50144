/*
 * Records timestamped cycle events of an integer type in TableCycles, counts them per day and
 * prunes old ones. openDatabase must run first, since db stays null until it fetches the handle
 * from BatteryAnalyticsDatabase.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class CycleStore {
    private SQLiteDatabase db;
    private Context context;
    
    public CycleStore(Context context){
        this.context = context;
        
    }
    
    public void openDatabase(){
        db = BatteryAnalyticsDatabase.openDatabase(context);
    }
    
    public void closeDB(){
        BatteryAnalyticsDatabase.closeDatabase();
    }
    
    /**
     * The statement is closed in the outer finally even when the transaction throws; any
     * exception, including the one from a null db, is logged and makes the result false.
     */
    public boolean insertCycleType(long actualTime, int cycleType) {
        boolean isSuccess = true;

        try {
            
            String sql = "Insert into TableCycles (ActualTime,Cycletype)values(?,?)";                            
            
            SQLiteStatement statement = db.compileStatement(sql);
            try {
                db.beginTransaction();
                try {
                    statement.bindLong(1, actualTime);
                    statement.bindLong(2, cycleType);
                    statement.execute();

                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } finally {
                statement.close();
            }

            Logger7.debug("Cycle Value saved.");
            
        } catch (Exception e) {
            isSuccess = false;
            Logger7.error("Exception in insertCycleType :" + e.getMessage());
            e.printStackTrace();
        }
        
        return isSuccess;
    }
    
    /**
     * Counts rows of the given type inside one inclusive window that starts at the day start of
     * timestamp and ends 86,400,000 ms minus one later; for a day start of 0 the window is 0 to
     * 86,399,999. Errors are logged and give 0.
     */
    public int getCycleCount(long timestamp, int cType){
        long start = AnalyticsUtils.getDayStartTime(timestamp);
        long end = AnalyticsUtils.getDayStartTime(start) + 86400000L - 1;

        int temp = 0;
        Cursor c = null;
        
        try{
            c = db.rawQuery("Select COUNT(*) from TableCycles WHERE ActualTime >= ?  and ActualTime <= ?  and Cycletype = ?",
                    new String[]{start + "", end + "", cType + ""});
            if (c != null) {
                if(c.moveToFirst()){
                    temp = c.getInt(0);
                }
            }
        }catch(Exception e){
            Logger7.error("Exception in getCycleDetail" + e.getMessage());
        }finally{
        	if (c != null) {
				try {
					c.close();
				} catch (Throwable th) {
				    Logger7.error("Exception in getCycleDetail" + th.getMessage());
				}
			}
        }
        
        return temp;
    }
    
    /**
     * Deletes rows at or before timestamp and returns their count; exceptions here are not caught
     * and reach the caller.
     */
    public int deleteCycles(long timestamp){
        int deleteCount = 0;
        deleteCount = db.delete("TableCycles", 
              "ActualTime <= " + timestamp, null);
        return deleteCount;
    }
}
