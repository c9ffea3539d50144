/*
 * Mutable state for one test. It holds display text, a status string that starts at "Not Run",
 * running and complete flags, error and result messages, per-key counts, attached JSON data, a
 * list of ResultItem options, a priority and a group. TestCaseListener callbacks receive these
 * objects as a test starts, updates and finishes. byCategory sorts them with the highest category
 * first.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

import org.json.JSONObject;

public class TestCase implements Serializable {
    private int id;
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    private String title;

    private  String caseName;
    public String getCaseName() {
        return caseName;
    }
    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    private String value;
    private int category;
    /**
     * Starts as an empty map and is filled only through putCount.
     */
    private HashMap<String, Integer> counts = new HashMap<>();
    private String groupName;
    private JSONObject extraData;
    private String errorMessage;
    private boolean running;
    private boolean complete;
    /**
     * Stays "Not Run" until setStatus replaces it.
     */
    private String status = "Not Run";
    /**
     * Empty strings rather than null, so these three getters return text before any setter runs.
     */
    private String subtitle = "";
    private String note = "";
    private String hint = "";
    private String resultMessage;
    private int priority = 0;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
    /**
     * A repeated key replaces the earlier count instead of adding to it. For example,
     * putCount("x", 2) followed by putCount("x", 3) leaves 3.
     */
    public void putCount(String key, int value) {
        counts.put(key, value);
    }

    /**
     * Returns the live map as a raw HashMap, so changes a caller makes appear in this object, and
     * reads need casts.
     */
    public HashMap getCounts() {
        return counts;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    private int maxRetries = 0;
    private boolean isUserTookAction = false;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public JSONObject getExtraData() {
        return extraData;
    }

    public void setExtraData(JSONObject extraData) {
        this.extraData = extraData;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }


    /**
     * Starts at 5, not 0, so an unset test case reports group 5.
     */
    private int groupId = 5;
    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Null until setOptions is called, so getOptions can return null.
     */
    private ArrayList<ResultItem> options;
    public ArrayList<ResultItem> getOptions() {
        return options;
    }
    public void setOptions(ArrayList<ResultItem> options) {
        this.options = options;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isUserTookAction() {
        return isUserTookAction;
    }

    public void setUserTookAction(boolean userTookAction) {
        isUserTookAction = userTookAction;
    }


    /**
     * Sorts in descending category order. c2 - c1 is negative when o1 has the larger category, so
     * category 3 comes before 1, since 1 - 3 = -2.
     */
    public static Comparator<TestCase> byCategory = new Comparator<TestCase>() {
        @Override
        public int compare(TestCase o1, TestCase o2) {
            // Any exception, such as a NullPointerException from a null element, makes the pair
            // compare as equal instead of stopping the sort.
            try {
                int c1 = o1.getCategory();
                int c2 = o2.getCategory();
                return c2 - c1;
            } catch (Exception e) {
                return 0;
            }
        }
    };
}
