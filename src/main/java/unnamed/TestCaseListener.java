/*
 * Callbacks that report a TestCase starting, finishing with a success flag and needing a UI
 * refresh.
 */
package unnamed;

public interface TestCaseListener {
    void onStartTestCase(TestCase testCase);
    void onTestCaseComplete(boolean successful, TestCase testCase);
    void onUpdateUI(TestCase testCase);
}
