/*
 * Plain holder for one history-table row, filled by HistoryDatabase.getAllHistoryDetails: id, raw
 * result JSON, creation-time text, and the test-case count read from that JSON's total key, empty
 * when unreadable.
 */
package unnamed;

/**
    History entry, one row of the history table
 */
public class HistoryEntry2 {
    int id;
    String resultJson;
    String createdAt;
    String testcaseCount;
    public void setNumberOfTestcaseExecuted(String count)
    {
        this.testcaseCount = count;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getResultjson() {
        return resultJson;
    }
    public void setResultjson(String resultjson) {
        this.resultJson = resultjson;
    }
    public String getCreated_at() {
        return createdAt;
    }
    public void setCreated_at(String created_at) {
        this.createdAt = created_at;
    }
}
