/*
 * Runs device health checks described by TestCase objects on AsyncTask's thread pool and passes
 * progress to one registered TestCaseListener. A single process-wide instance, built on the first
 * getInstance call, loads the case list from TestCaseParser into TestCaseManager and inserts a
 * history row from it. Each execute method hands a list to TestCaseExecutionTask, whose worker
 * loop calls onStartTestCase, runTestCase and onUpdateUI for each case; onPostExecute then reports
 * the last case to onTestCaseComplete. All tasks share the stopped and singleRun fields, and when
 * four group flags on TestCaseManager are set, the history row is rewritten.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import java.util.ArrayList;

public class TestCaseExecutor implements TestCaseListener {

    /**
     * Created lazily by getInstance and cleared by release; it keeps the Context passed to the
     * first getInstance call.
     */
    private static TestCaseExecutor instance;
    /**
     * Receives forwarded callbacks; while it is null, every forward is dropped.
     */
    TestCaseListener listener;
    private Context context;
    private TestCaseManager repository;
    /**
     * Replaced by a new engine each time a case with id 100 runs.
     */
    private MobileDataParseEngine extraTest;

    /**
     * Volatile, so a stop set on one thread is seen by the worker loop, which checks it before
     * each case; each new task's onPreExecute sets it back to false.
     */
    private volatile boolean stopped = false;

    /**
     * Set by the most recently started task from the size of its list. A value of true lets
     * runTestCase run ids 37, 44 and 48, and makes onUpdateUI write the result back to the
     * repository.
     */
    private boolean singleRun = false;
    private long startTime;
    private long lastUpdate;

    private TestCaseExecutor(Context context) {
        this.context = context;
        stopped=false;
        DiagLog.logSelfDebug("creating dto list.");


        repository = null;
        // The repository must be filled before saveAppHistory builds its JSON from
        // repository.getTestCases(), so these steps cannot be reordered.
        repository = TestCaseManager.getInstance();
        repository.setTestCases(new TestCaseParser().getTestCases(context), context);
        // Every new executor inserts one history row, so each release followed by getInstance adds
        // another row.
        saveAppHistory();
        lastUpdate = AppUtils.toMillis(AppUtils.getPastDate(6));
        startTime = System.currentTimeMillis();
    }

    /**
     * The old instance is marked stopped before it is dropped, so a task still looping returns at
     * its next case. Because the managers are reset, the next getInstance parses the XML again and
     * rebuilds them.
     */
    public static void release() {
        if (instance != null) {
            instance.stopped=true;
        }
        TestCaseManager.resetInstance();
        DeviceHealthChecker.resetInstance();
        instance = null;
    }

    /**
     * The context is used only when no instance exists; later calls return the existing executor
     * and ignore their argument.
     */
    public static TestCaseExecutor getInstance(Context context) {
        if (instance == null) {
            DiagLog.logSelfDebug("new getTestCaseExecutorInstance");
            instance = new TestCaseExecutor(context);
        }
        return instance;
    }

    public static TestCaseExecutor getExistingInstance() {
        return instance;
    }

    /**
     * The cast throws ClassCastException at once for anything that is not a TestCaseListener; null
     * is accepted and turns forwarding off.
     */
    public void setListener(Object listener) {
        this.listener = (TestCaseListener) listener;
    }

    public TestCaseListener getListener()
    {
        return this.listener;
    }

    /**
     * Wrapping a single case in a list makes doInBackground set singleRun, so gated ids 37, 44 and
     * 48 still run even though forceRun is false.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void executeTestCase(TestCase testCaseDTO) {
        ArrayList<TestCase> arraylist = new ArrayList<TestCase>();
        arraylist.add(testCaseDTO);
        TestCaseExecutionTask testCaseTask = new TestCaseExecutionTask(false);
        testCaseTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, arraylist);

    }
    /**
     * Passes forceRun true, so every gated check in the full list runs.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void executeAll() {
        DiagLog.logSelfDebug("executeAllTestCase");
        TestCaseExecutionTask testCaseTask = new TestCaseExecutionTask(true);
        testCaseTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, repository.getTestCases());

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void executeAlert() {
        DiagLog.logSelfDebug("executeAlertTestCase");
        TestCaseExecutionTask testCaseTask = new TestCaseExecutionTask(true);
        testCaseTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, repository.getSupportedTests());
    }

    /**
     * Uses forceRun false, so ids 37, 44 and 48 in this group are skipped unless the group list
     * holds exactly one case.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void executeBattery() {
        DiagLog.logSelfDebug("executeBatteryTestCase");
        TestCaseExecutionTask testCaseTask = new TestCaseExecutionTask(false);
        testCaseTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, repository.getGroup1Tests());
    }

    /**
     * Unlike the other group methods, this one lets the caller choose forceRun for the group.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void executeStorage(boolean forceRun) {
        DiagLog.logSelfDebug("executeStorageTestCase");
        TestCaseExecutionTask testCaseTask = new TestCaseExecutionTask(forceRun);
        testCaseTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, repository.getGroup2Tests());
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void executePerformance() {
        DiagLog.logSelfDebug("executePerformanceTestCase");
        TestCaseExecutionTask testCaseTask = new TestCaseExecutionTask(false);
        testCaseTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, repository.getGroup3Tests());
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void executeConnectivity() {
        DiagLog.logSelfDebug("executeConnectivityTestCase");
        TestCaseExecutionTask testCaseTask = new TestCaseExecutionTask(false);
        testCaseTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, repository.getGroup4Tests());
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void executeInvisible() {
        DiagLog.logSelfDebug("executeInvisibleTestCase");
        TestCaseExecutionTask testCaseTask = new TestCaseExecutionTask(false);
        testCaseTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, repository.getUnsupportedTests());
    }

    /**
     * Passes forceRun true. The task iterates the caller's list directly, so the list must not
     * change until the task finishes.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void executeList(ArrayList<TestCase> list) {
        DiagLog.logSelfDebug("executeListOfTestCase");
        TestCaseExecutionTask testCaseTask = new TestCaseExecutionTask(true);
        testCaseTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, list);
    }

    /**
     * Refreshes cache data off the main thread. On the main thread it then runs the cache size
     * check on case 51 and signals the listener with a null case.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void executeBackground() {
        DiagLog.logSelfDebug("executeBackgroundTestCase");
        BackgroundTask backgroundTask = new BackgroundTask();
        backgroundTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Runs refreshAppDataUsage on the pool and sends nothing back to the listener.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void executeBackgroundAlt() {
        DiagLog.logSelfDebug("executeBackgroundTestCase");
        ResetTask backgroundTask = new ResetTask();
        backgroundTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }


    /**
     * Looks up the case id and calls the matching DeviceHealthChecker check, which updates the
     * same TestCase object; unknown ids and skipped gated ids run no check. Any Throwable is
     * swallowed, and the case is returned as the check left it, without the fallback status step.
     */
    private TestCase runTestCase(TestCase testCaseDTO, boolean forceRun) {
        TestCase result;
        try {
            DiagLog.logSelfDebug("runTestCase Start " + testCaseDTO.getId() + " Title " + testCaseDTO.getCaseName() + " Time " + System.currentTimeMillis());
            switch (testCaseDTO.getId()) {
                case 1:
                    DeviceHealthChecker.getInstance(context).runScreenBrightnessTest(testCaseDTO);
                    break;
                case 2:
                    DeviceHealthChecker.getInstance(context).runWallpaperStatusTest(testCaseDTO);
                    break;
                case 3:
                    DeviceHealthChecker.getInstance(context).runAirplaneModeTest(testCaseDTO);
                    break;
                case 4:
                    DeviceHealthChecker.getInstance(context).runWifiTest(testCaseDTO);
                    break;
                case 5:
                    DeviceHealthChecker.getInstance(context).runBatteryTest(testCaseDTO);
                    break;
                case 8:
                    DeviceHealthChecker.getInstance(context).runDataRoamingTest(testCaseDTO);
                    break;
                case 9:
                    DeviceHealthChecker.getInstance(context).runGpsStatusTest(testCaseDTO);
                    break;
                case 11:
                    DeviceHealthChecker.getInstance(context).runCpuUsageTest(testCaseDTO);
                    break;
                case 13:
                    DeviceHealthChecker.getInstance(context).runRestartTest(testCaseDTO);
                    break;
                case 14:
                    DeviceHealthChecker.getInstance(context).runNetworkTimeTest(testCaseDTO);
                    break;
                case 17:
                    DeviceHealthChecker.getInstance(context).runScreenTimeoutTest(testCaseDTO);
                    break;
                case 26:
                    DeviceHealthChecker.getInstance(context).runMobileDataTest(testCaseDTO);
                    break;
                case 27:
                    DeviceHealthChecker.getInstance(context).runStorageTest(testCaseDTO);
                    break;
                case 30:
                    DeviceHealthChecker.getInstance(context).runUnknownSourcesTest(testCaseDTO);
                    break;
                case 31:
                    DeviceHealthChecker.getInstance(context).runNetworkModeTest(testCaseDTO);
                    break;
                case 32:
                    DeviceHealthChecker.getInstance(context).runExternalStorageTest(testCaseDTO);
                    break;
                case 33:
                    DeviceHealthChecker.getInstance(context).runHotspotTest(testCaseDTO);
                    break;
                case 35:
                    DeviceHealthChecker.getInstance(context).runSimCardTest(testCaseDTO);
                    break;
                case 36:
                    DeviceHealthChecker.getInstance(context).runAppsConsumingBatteryTest(testCaseDTO);
                    break;
                // Ids 37, 44 and 48 run only for a one-case list or a forceRun task;
                // executeBattery over several cases, for example, leaves them untouched.
                case 37:
                    if (singleRun || forceRun) {
                        DeviceHealthChecker.getInstance(context).runRootedTest(testCaseDTO);
                    }
                    break;
                case 38:
                    DeviceHealthChecker.getInstance(context).runVspOrMmsTest(testCaseDTO);
                    break;
                case 39:
                    DeviceHealthChecker.getInstance(context).runBatteryDrainingConnectivityTest(testCaseDTO);
                    break;
                case 42:
                    DeviceHealthChecker.getInstance(context).runMessagesSizeTest(testCaseDTO);
                    break;
                case 45:
                    DeviceHealthChecker.getInstance(context).runDangerousPermissionAppTest(testCaseDTO);
                    break;
                case 46:
                    DeviceHealthChecker.getInstance(context).runSleepModeTest(testCaseDTO);
                    break;
                case 47:
                    DeviceHealthChecker.getInstance(context).runAppDataUsageTest(testCaseDTO);
                    break;
                case 49:
                    DeviceHealthChecker.getInstance(context).runDeveloperOptionTest(testCaseDTO);
                    break;
                case 50:
                    DeviceHealthChecker.getInstance(context).runHapticFeedbackTest(testCaseDTO);
                    break;
                // The check is skipped when the manufacturer is google in any letter case, or when
                // the model contains Nexus and the SDK is O or later. Because && binds tighter
                // than ||, the SDK test applies only to the Nexus test.
                case 51:
                    if (!(Build.MANUFACTURER.equalsIgnoreCase("google") || Build.MODEL.contains("Nexus") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                        DeviceHealthChecker.getInstance(context).runCacheDataTest(testCaseDTO);
                    }
                    break;
                case 52:
                    DeviceHealthChecker.getInstance(context).runBackgroundDataTest(testCaseDTO);
                    break;
                case 53:
                    DeviceHealthChecker.getInstance(context).runNfcTest(testCaseDTO);
                    break;
                case 54:
                    DeviceHealthChecker.getInstance(context).runBatteryChargingTest(testCaseDTO);
                    break;
                case 55:
                    DeviceHealthChecker.getInstance(context).runVoiceLteTest(testCaseDTO);
                    break;
                case 56:
                    DeviceHealthChecker.getInstance(context).runWifiCallingTest(testCaseDTO);
                    break;
                // This case runs no device check; it builds a new MobileDataParseEngine into
                // extraTest and clears its results.
                case 100:
                    extraTest = new MobileDataParseEngine(context);
                    extraTest.resetResults();
                    break;
                case 44:
                    if (singleRun || forceRun) {
                        DeviceHealthChecker.getInstance(context).runApplicationsTest(testCaseDTO);
                    }
                    break;
                case 48:
                    if (singleRun || forceRun) {
                        DeviceHealthChecker.getInstance(context).runAdPluginAppsTest(testCaseDTO);
                    }
                    break;
                default:
                    break;
            }
            DiagLog.logSelfDebug(" InitialState " + testCaseDTO.getStatus());
            // Fallback for a case whose status still reads Not Run after dispatch: category 0
            // becomes pass, any other category becomes fail, and priority takes the category
            // value. For example, a gated id 37 skipped in a batch, still at Not Run with the
            // parser's category 0, ends as pass.
            if ("Not Run".equalsIgnoreCase(testCaseDTO.getStatus())) {
                if (testCaseDTO.getCategory() == 0) {
                    testCaseDTO.setStatus("pass");
                } else {
                    testCaseDTO.setStatus("fail");
                }
                testCaseDTO.setPriority(testCaseDTO.getCategory());
                DiagLog.logSelfDebug(" InitialState inside " + testCaseDTO.getStatus() + " dto.getCategory() " + testCaseDTO.getCategory());
            }

            DiagLog.logSelfDebug("runTestCase End " + testCaseDTO.getId() + " Title " + testCaseDTO.getCaseName() + " Time " + System.currentTimeMillis());
            result = testCaseDTO;
		} catch (Throwable ignored) {
            result = testCaseDTO;
		}

        return result;
    }

    /**
     * Turns every test case into JSON and inserts it as a new history row; failures are only
     * logged, so construction still completes.
     */
    private void saveAppHistory() {
        try {
            String result = ResultReportBuilder.getInstance().buildResultJson(context, this.repository.getTestCases());
            DiagLog.logSelfDebug("saveAppHistory JSON FOR HISTORY == " + result);
            HistoryManager.getInstance().insertResultJsonToDatabase(result, context);
        } catch (Exception e) {
            DiagLog.logErrorSelf("saveAppHistory " + e.getMessage());
        }

    }


    /**
     * Rebuilds the JSON from the current cases and writes it into the row that HistoryManager
     * reports as the last entry, using an HistoryEntry2 that carries only the id and the JSON.
     */
    public void updateAppHistory() {
        try {
            String json = ResultReportBuilder.getInstance().buildResultJson(this.context, this.repository.getTestCases());
            int id = HistoryManager.getInstance().getLastEntry(context);
            HistoryEntry2 entry = new HistoryEntry2();

            DiagLog.logSelfDebug("===============Update HISTORY == " + json);
            entry.setId(id);
            entry.setResultjson(json);
            HistoryManager.getInstance().updateHistoryCount(context, entry);
        } catch (Exception e) {
            DiagLog.logErrorSelf("updateAppHistory " + e.getMessage());
        }

    }

    @Override
    public void onStartTestCase(TestCase responseExecuteCase) {

        if (listener != null) {
            listener.onStartTestCase(responseExecuteCase);
        }
    }

    @Override
    public void onTestCaseComplete(boolean allSuccess, TestCase responseExecuteCase) {
        try {
            if (allSuccess && responseExecuteCase != null && responseExecuteCase.getId() != 100) {
                if (responseExecuteCase.isRunning()) {
                    // Only when that case has running set (from the viewable tag) does its group
                    // id raise a flag: 1 sets paused, 2 completed, 3 failed, 4 ready; other group
                    // ids raise none.
                    switch (responseExecuteCase.getGroupId()) {
                        case 3:
                            TestCaseManager.getInstance().failed = true;
                            break;
                        case 1:
                            TestCaseManager.getInstance().paused = true;
                            break;
                        case 4:
                            TestCaseManager.getInstance().ready = true;
                            break;
                        case 2:
                            TestCaseManager.getInstance().completed = true;
                            break;
                    }
                }
                if (allSuccess) {
                    singleRun = false;
                    if (listener != null) {
                        listener.onTestCaseComplete(allSuccess, responseExecuteCase);
                    }

                    // This class only sets these flags to true. Once all four are set, every later
                    // qualifying completion starts another history rewrite.
                    if (TestCaseManager.getInstance().paused && TestCaseManager.getInstance().completed && TestCaseManager.getInstance().failed && TestCaseManager.getInstance().ready) {//Execution complete
                        // A plain thread keeps the database write off the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                updateAppHistory();
                            }
                        }).start();
                    }

                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onUpdateUI(TestCase responseExecuteCase) {
        try {
            if (responseExecuteCase != null && responseExecuteCase.getId() != 100) {
                if (!ResultManager.getInstance().isEntryPresent(context, ResultManager.getInstance().source, responseExecuteCase.getId())) {
                    ResultManager.getInstance().recordAlert(context, responseExecuteCase);
                } else {
                    ResultManager.getInstance().recordAlertEnd(context, responseExecuteCase);
                }
                // Only one-case runs write the result back into the repository, keyed by the case
                // id.
                if (singleRun) {
                    repository.putTestCase(responseExecuteCase.getId(), responseExecuteCase);
                }
                DiagLog.logSelfDebug("testCaseDTO.getGroupId(  =  " + responseExecuteCase.getGroupId());
                DiagLog.logSelfDebug("testCaseDTO.getInitialState()  = " + responseExecuteCase.getStatus());
                if (listener != null) {
                    listener.onUpdateUI(responseExecuteCase);
                }
            }
        } catch (Throwable t) {

        }

    }

    public boolean isStopped() {
        return stopped;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    /**
     * One task runs one list. forceRun is fixed when the task is constructed, and allSuccess
     * becomes false only when the stop flag ends the loop.
     */
    class TestCaseExecutionTask extends AsyncTask<ArrayList<TestCase>, Integer, TestCase> {

        boolean allSuccess = true;
        boolean forceRun = false;

        TestCaseExecutionTask(boolean flag) {
            forceRun = flag;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clears any earlier stop before the run starts, so a stop counts only if it is
            // requested after execute. It also clears a stop meant for another task that is still
            // running.
            stopped = false;
        }

        @Override
        protected TestCase doInBackground(ArrayList<TestCase>... params) {
            TestCase testCaseDTO = null;
            allSuccess = true;
            try {
                // For example, executeTestCase passes a list of size 1, so singleRun becomes true;
                // executeAll over many cases sets it to false.
                if (params[0].size() == 1) {
                    singleRun = true;
                } else {
                    singleRun = false;
                }
                for (TestCase tCase : params[0]) {
                    DiagLog.logSelfDebug("TestCaseExecutionAsyncTask  doInBackground inside for ");
                    // Checked only between cases, so a check already running finishes first. The
                    // method then returns the last completed case, or null if none ran.
                    if (stopped) {
                        allSuccess = false;
                        return testCaseDTO;
                    }
                    onStartTestCase(tCase);
                    testCaseDTO = runTestCase(tCase, forceRun);
                    onUpdateUI(testCaseDTO);
                }
            } catch (Throwable t) {

            }
            // An empty list, or a Throwable before any case finishes, gives null here;
            // notifyComplete then skips the callback, so the listener never hears that the run
            // ended.
            return testCaseDTO;
        }

        @Override
        protected void onPostExecute(TestCase testCase) {
            notifyComplete(testCase);
        }

        /**
         * Runs on the main thread and passes on the allSuccess value that doInBackground left.
         */
        protected void notifyComplete(TestCase testCaseDTO) {
            if (testCaseDTO != null) {
                onTestCaseComplete(allSuccess, testCaseDTO);
            }
        }


    }


    /**
     * doInBackground always returns true, so onPostExecute does not depend on the result.
     */
    class BackgroundTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... arg0) {
            boolean flag = true;
            DeviceHealthChecker.getInstance(context).updateCacheData();
            return flag;
        }

        @Override
        protected void onPostExecute(Boolean flag) {
            try {
                // Runs on the main thread against case 51, the same id that runTestCase sends to
                // runCacheDataTest.
                DeviceHealthChecker.getInstance(context).runCacheSizeTest(TestCaseManager.getInstance().getTestCaseById(51));
                if (listener != null) {
                    // The null case tells the listener that the background refresh ended, so
                    // listeners must accept null here.
                    listener.onTestCaseComplete(true, null);
                }

            } catch (Throwable t) {

            }
            return;
        }

        private BackgroundTask() {

        }

    }

    /**
     * Refreshes app data usage on the pool, with no result and no callback.
     */
    class ResetTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... arg0) {
            DeviceHealthChecker.getInstance(context).refreshAppDataUsage();
            return null;
        }

        private ResetTask() {

        }

    }
}
