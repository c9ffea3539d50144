/*
 * Returns the inherited getApplicationContext() value, which is typed String here.
 */
package unnamed;

public class AppActivity extends ButtonInfo {
    public String getAppContext() {
        return getApplicationContext();
    }
}
