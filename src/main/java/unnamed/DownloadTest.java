/*
 * Runs the download phase over one control connection plus a set of data connections. start opens
 * the control socket and blocks on downloadLatch until the control socket disconnects or
 * downloadTimeout seconds pass. onConnected sends DWN_BEGIN, and the server then drives the test
 * with typed messages: these store thread settings, open data connections, relay rerun and
 * broadcast requests, and write speeds and progress into the shared session. Each DownloadTask
 * opens its own socket, sends the stored settings, and answers the server's test messages through
 * the parent's control socket. start returns normally only if no error was recorded, the latch was
 * released in time, and the session's download percent is 100.
 */
package unnamed;

import android.util.Log;

import com.pelvatix.networkspeed.SpeedTestException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class DownloadTest extends BaseTest {

    TestState session;
    CountDownLatch downloadLatch;
    /**
     * Set by a server ERROR, an incomplete disconnect or a repeated thread start; start rethrows
     * it after the latch opens.
     */
    SpeedTestException testError;

    String threadSettings;
    /**
     * Data tasks currently alive; each task removes itself when its socket disconnects.
     */
    List<DownloadTask> threads = new ArrayList<DownloadTask>(10);
    boolean connected = false;
    int threadCount;

    DownloadTest(TestState session)
    {
        super(session);
        this.session = session;

        setTestName(DownloadTask.class.getSimpleName() + "-Control");
        // A count of one, released by onDisconnected of the control socket.
        downloadLatch = new CountDownLatch(1);
    }

    @Override
    public void start() throws SpeedTestException {

        Thread.currentThread().setName("TestDownload.");
        socket = createSocket();
        socket.connect();

        boolean awaitResult;
        try{
            // Returns false when downloadTimeout seconds pass without a countDown.
            awaitResult = downloadLatch.await(SpeedTestConfig.downloadTimeout, TimeUnit.SECONDS);
        }catch (InterruptedException e){
            stopThreads();
            disconnect();
            throw new SpeedTestException(3, "TestDownload failed.", e);
        }

        // Closes all data connections on every exit path before the outcome is checked.
        stopThreads();

        // Checked before the timeout, so a recorded error takes precedence over the timeout
        // message.
        if(testError != null)
            throw testError;

        if(!awaitResult ) {
            disconnect();
            throw new SpeedTestException(3, "TestDownload timed out.");
        }

        // Even after a clean release, the test fails unless DWN_RES or a progress message set the
        // percent to 100.
        if(session.getDownloadPercent() != 100)
            throw new SpeedTestException(3, "TestDownload didn't complete.");
    }

    @Override
    protected void onConnected() {
        connected = true;
        sendCommand("DWN_BEGIN", "DATA");
    }

    @Override
    protected void onMessageReceived(String msgType, String message, int dataLength) {

        if(msgType.equalsIgnoreCase("DWN_THREAD_SETTINGS"))
        {
            // Stored for each DownloadTask to send on connect, so it must arrive before
            // DWN_THREAD_COUNT for the tasks to use it.
            threadSettings = parseMessagePayload(message);
        }
        else if(msgType.equalsIgnoreCase("DWN_THREAD_COUNT"))
        {
            // The count is read from the value field at offset 80 and narrowed to int.
            threadCount = (int)parseMessageLong(message);

            if(SpeedTestConfig.DEBUG)
                Log.d("SpeedTest", "TestDownload received server threadCount setting: " + threadCount);

            startThreads();
        }
        else if(msgType.equalsIgnoreCase("DWN_RERUN"))
        {
            rerunThreads();
        }
        else if(msgType.equalsIgnoreCase("BROADCAST_TO_DATA"))
        {
            broadcastToThreads(parseMessagePayload(message));
        }
        else if(msgType.equalsIgnoreCase("DWN_SMP_RES"))
        {
            // The server value is in Mbps; for example, "12.5" becomes 12,500,000 bps.
            long downloadSpeedSmp = NetUtils.parseSpeedToBps(parseMessageValue(message));
            session.setDownloadSpeed(downloadSpeedSmp);
            onSpeedUpdate();
        }
        else if(msgType.equalsIgnoreCase("DWN_PEAK_RES"))
        {
            long downloadSpeedPeak = NetUtils.parseSpeedToBps(parseMessageValue(message));
            session.setDownloadPeakSpeed(downloadSpeedPeak);
            onSpeedUpdate();
        }
        else if(msgType.equalsIgnoreCase("DWN_RES")){
            long downloadSpeedAvg = NetUtils.parseSpeedToBps(parseMessageValue(message));
            session.setDownloadSpeed(downloadSpeedAvg);
            // DWN_RES is the message here that marks the download complete; both start and
            // onDisconnected require 100.
            session.setDownloadPercent(100);

            onSpeedUpdate();
        }
        else if(msgType.equalsIgnoreCase("DWN_PROG_BAR"))
        {
            String payload = parseMessageValue(message);

            // For example, the value "pct=45" yields "45", then 45. With no '=' past index 0 the
            // percent is left unchanged, and a non-numeric remainder sets it to 0.
            int indexOfEq = payload.lastIndexOf("=");
            if(indexOfEq > 0){
                payload = payload.substring(indexOfEq + 1);
                session.setDownloadPercent(NetUtils.parseInt(payload));
            }

            onSpeedUpdate();
        }
        else if(msgType.equalsIgnoreCase("DWN_DATA_CLOSE"))
        {
            stopThreads();
        }
        else if(msgType.equalsIgnoreCase("DWN_RERUN_PHASE"))
        {
            sendCommand("DWN_BEGIN", "DATA");
        }
        else if(msgType.equalsIgnoreCase("DWN_CTRL_CLOSE"))
        {
            disconnect();
        }
        else if(msgType.equalsIgnoreCase("ERROR"))
        {
            testError = new SpeedTestException(3, "Server returned error." + message);
            disconnect();
        }
    }

    @Override
    protected void onSocketError(Exception exception) {
    }

    @Override
    protected void onDisconnected(int status, String reason) {

        // A disconnect counts as a failure if the socket never connected or the download did not
        // reach 100 percent; the socket's reason is appended.
        if(!connected || session.getDownloadPercent() != 100){
            testError = new SpeedTestException(3, "TestDownload didn't complete." + reason);
        }

        stopThreads();
        // Releases start, which then stops the data tasks and evaluates testError.
        downloadLatch.countDown();
    }

    void startThreads(){

        // A second DWN_THREAD_COUNT while tasks remain is treated as error code 4 and ends the
        // control connection.
        if(threads.size() > 0)
        {
            testError = new SpeedTestException(4, "Rerun or Rerun-phase requested before completing existing download test");
            this.disconnect();
            return;
        }

        for(int i=0; i<threadCount; i++)
        {
            DownloadTask task = new DownloadTask(session, i, this);
            threads.add(task);
            // run is called directly, so each task's start executes on the calling thread and
            // renames it.
            task.run();
        }
    }

    void rerunThreads(){
        for(DownloadTask thread : threads){
            thread.requestRerun();
        }
    }

    void stopThreads(){
        // Copies and clears the list first, so removals made by task disconnect callbacks do not
        // disturb this loop.
        DownloadTask[] currentThreads = threads.toArray(new DownloadTask[threads.size()]);
        threads.clear();

        for(DownloadTask worker : currentThreads){
            if(worker != null)
                worker.disconnect();
        }
    }

    void broadcastToThreads(String message){
        for(DownloadTask thread : threads){
            // Each task sends on its own socket, addressed to Thread_ plus its index.
            thread.sendFormattedCommand("BROADCAST_TO_DATA", "DATA", "Thread_" + thread.threadIndex, message);
        }
    }

    /**
     * Hook run after each speed or progress update; empty in this class.
     */
    public void onSpeedUpdate(){
    }

    /**
     * One data connection of the download test. It receives on its own socket but sends its
     * acknowledgements through the parent's control socket.
     */
    class DownloadTask extends BaseTest {

        SocketClient socket;
        int threadIndex = -1;
        BaseTest parent;

        DownloadTask(TestState session, int threadIndex, BaseTest parent)
        {
            super(session);
            this.parent = parent;
            this.threadIndex = threadIndex;
            setTestName(DownloadTask.class.getSimpleName() + "-Thread:" + this.threadIndex);
        }

        void requestRerun(){
            // Sent on this task's own socket, not the control socket.
            sendFormattedCommand("DWN_RERUN", "DATA", "Thread_" + this.threadIndex, null);
        }

        @Override
        public void start() {
            Thread.currentThread().setName("TestDownloadTask." + this.threadIndex);
            socket = createSocket();
            socket.connect();
        }

        @Override
        protected void onConnected() {
            // threadSettings is read from the outer test at connect time; if it is still null,
            // only the header is sent.
            sendFormattedCommand("DWN_THREAD_SETTINGS", "DATA", "Thread_" + this.threadIndex, threadSettings);
            sendFormattedCommand("DWN_TEST_BEGIN", "DATA", "Thread_" + this.threadIndex, null);
        }

        @Override
        protected void onMessageReceived(String msgType, String message, int dataLength) {
            // Acknowledgements and NOTIFY_TO_CTRL relays leave through the parent's control
            // socket; other message types are ignored.
            if(msgType.equalsIgnoreCase("DWN_TEST_START"))
                parent.sendFormattedCommand("DWN_TEST_START_ACK", "DATA", "Thread_" + this.threadIndex, null);
            else if(msgType.equalsIgnoreCase("DWN_TEST"))
                parent.sendFormattedCommand("DWN_TEST_ACK", "DATA", "Thread_" + this.threadIndex, null);
            else if(msgType.equalsIgnoreCase("DWN_TEST_STOP"))
                parent.sendFormattedCommand("DWN_TEST_STOP_ACK", "DATA", "Thread_" + this.threadIndex, null);
            else if(msgType.equalsIgnoreCase("NOTIFY_TO_CTRL"))
                parent.sendRaw(msgType, message);
        }

        @Override
        protected void onSocketError(Exception exception) {
        }

        @Override
        protected void onDisconnected(int status, String reason) {
            // Removes this task from the outer test's list, shrinking the set that rerunThreads
            // and broadcastToThreads reach.
            threads.remove(this);

            if(SpeedTestConfig.DEBUG){
                Log.d("SpeedTest", "unregistering testTask: " + this.testName + ", currentCount: " + threads.size());
            }
        }
    }
}
