package unnamed;

import android.content.Context;

import java.util.List;

/**
 *
 handles all operation related to history table
 * provides singleton functionality
 */
public class HistoryManager {

    /**
     * A delete happens only when more than 5 rows exist, so after each insert the table holds at
     * most 6 rows.
     */
    private int maxEntries = 5;
    private HistoryDatabase historyDb;

    private static HistoryManager instance;
    private HistoryManager(){

    }
    //return singleton instance
    public static HistoryManager getInstance() {
        if (instance == null) {
            instance = new HistoryManager();
        }
        return instance;
    }

    // Checks current entry count in table. If entry count has exceeded max then delete the first entry. Insert new entry
    public void insertResultJsonToDatabase(String resultJson, Context context) {

        openDb(context);
        int entryCount = getTotalEnrtyCount(context);
        if (entryCount > maxEntries) {
            // If the lookup fails it returns -1, and the delete matches no row.
            int firstEntry = getFirstEntry(context);
            historyDb.deleteThisId(firstEntry);
            DiagLog.logSelfDebug("insertResultJsonToDatabase delete id " + firstEntry);
        }

        long insertedId = historyDb.insertHistory(resultJson);
        historyDb.closeDB();
    }

    //return all history entries
    public List<HistoryEntry2> getAllTheEntryValues(Context context) {
        List<HistoryEntry2> allHistory=null;
        // Returns null, not an empty list, when reading fails.
        try {
            openDb(context);
            allHistory = historyDb.getAllHistoryDetails();
            historyDb.closeDB();
        }
        catch (Exception e)
        {

        }
        return  allHistory;
    }

    //return the id of the first entry
    public int getFirstEntry(Context context) {
        // -1 when the table is empty or any error occurs. "First" means the first row the query
        // returns.
        int firstId = -1;
        try {
            openDb(context);

            List<HistoryEntry2> allHistory = historyDb.getAllHistoryDetails();

            for (int i = 0; i < allHistory.size(); i++) {
                HistoryEntry2 entry = allHistory.get(i);
                if (i == 0) {
                    firstId = entry.getId();
                    break;
                }
            }
        }
        catch (Exception e)
        {

        }
        return firstId;
    }

    //return the id of the last entry
    public int getLastEntry(Context context) {
        // -1 when the table is empty or any error occurs.
        int id = -1;
        try {
            openDb(context);

            List<HistoryEntry2> allHistory = historyDb.getAllHistoryDetails();
            if ( (allHistory != null) && (allHistory.size() > 0)) {
                HistoryEntry2 lastEntry = allHistory.get(allHistory.size() - 1);
                id = lastEntry.getId();
            }
        }
        catch (Exception e)
        {

        }
        return  id;
    }

    //returns total number of entry in table
    public int getTotalEnrtyCount(Context context) {
        openDb(context);
        int count = historyDb.getTotalHistoryCount();
        historyDb.closeDB();
        return  count;
    }

    //update the entry
    public int updateHistoryCount(Context context, HistoryEntry2 entry) {
        openDb(context);
        DiagLog.logSelfDebug("updateHistoryCountFor id " + entry.getId());
        int updated = historyDb.updateHistory(entry);
        historyDb.closeDB();
        return  updated;
    }

    //opens database
    public void openDb(Context context) {
        // Created once. The context from the first call is kept and later contexts are ignored.
        if(historyDb == null)
        {
            historyDb = new HistoryDatabase(context);
        }
    }
}
