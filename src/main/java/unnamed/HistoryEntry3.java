/*
 * Holds a name, an integer count and a TestCaseReport detail behind plain getters and setters with
 * no checks; each field stays null or zero until its setter is called.
 */
package unnamed;

public class HistoryEntry3 {

    private String name;
    private int count;
    private TestCaseReport detail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public TestCaseReport getDetail() {
        return detail;
    }

    public void setDetail(TestCaseReport detail) {
        this.detail = detail;
    }
}
