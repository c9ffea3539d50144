/*
 * Runs the upload stage of a network speed test over one control connection and several data
 * connections. start connects the control socket and blocks until onDisconnected releases the
 * latch or the timeout passes, then throws any recorded error. Server commands drive the rest: the
 * thread count starts UploadThread tasks, and buffer size and run count are stored. UPL_PROCESS
 * makes every task send its data, and result messages are written into the shared TestState. Each
 * task relays its data-connection acknowledgements back over the control connection.
 */
package unnamed;

import android.util.Log;

import com.pelvatix.networkspeed.SpeedTestException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

class UploadTest extends BaseTest
{
  /**
   * Buffer size and run count come from the server and must arrive before UPL_PROCESS, because
   * sendData reads them once uploads start.
   */
  int bufferSize;
  int uploadRuns;
  int threadCount;
  /**
   * Failure recorded by callbacks and thrown by start after the wait.
   */
  SpeedTestException error;
  boolean connected = false;
  List<UploadThread> threads = new ArrayList<UploadThread>(10);
  TestState tester;
  /**
   * Counted down only by onDisconnected, which wakes start.
   */
  CountDownLatch doneLatch;

  UploadTest(TestState tester) {
    super(tester);
    this.tester = tester;
    setTestName(UploadTest.class.getSimpleName() + "-" + "Control");
    doneLatch = new CountDownLatch(1);
  }

  /**
   * SneakyThrows lets checked exceptions raised here leave start without a throws clause.
   */
  @SneakyThrows
  public void start()
  {
    boolean completed = false;
    Thread.currentThread().setName("TestUpload.");

    socket = createSocket();
    socket.connect();

    // wait for test to complete
    try {
      // uploadTimeout is in seconds; completed is false if it elapses before the latch opens.
      completed = doneLatch.await(SpeedTestConfig.uploadTimeout,
          TimeUnit.SECONDS);
    } catch (InterruptedException ie) {
      closeThreads();
      disconnect();
      throw new SpeedTestException(4, "TestUpload failed.", ie);
    }

    // close the upload threads
    closeThreads();
    // check if an error occurred while communicating
    if (null != error)
      throw error;

    // check if test didn't complete within timeout
    if (!completed) {
      // A recorded error is checked first, so a timeout is reported only when nothing else failed.
      disconnect();
      throw new SpeedTestException(4, "TestUpload timed out.");
    }

    // check to make sure that test actually completed
    if (tester.getUploadPercent() != 100)
      throw new SpeedTestException(4, "TestUpload didn't complete.");
  }

  //get thread count and buffer size
  protected void onConnected() {
    connected = true;
    sendCommand("UPL_THREAD_GET", "DATA");
  }

  /**
   * Dispatches server commands case-insensitively; commands not listed are ignored.
   */
  protected void onMessageReceived(String cmd, String val, int tag) {
    if (cmd.equalsIgnoreCase("UPL_THREAD_COUNT")) {
      threadCount = (int) parseMessageLong(val);
      if (SpeedTestConfig.DEBUG)
        Log.d("SpeedTest", "TestUpload received server threadCount setting: " + threadCount);
      startThreads();
    } else if (cmd.equalsIgnoreCase("UPL_DATA_BUFFER")) {
      bufferSize = (int) parseMessageLong(val);
      if (SpeedTestConfig.DEBUG)
        Log.d("SpeedTest", "TestUpload received server bufferSize setting: " + bufferSize);
    } else if (cmd.equalsIgnoreCase("CLIENT_TIME_IN_MS")) {
      Log.d("SpeedTest", "Sending Client Time");
      // Replies with the current epoch time in milliseconds on the control channel.
      sendFormattedCommand("CLIENT_TIME_IN_MS", "CTRL", null, "" + System.currentTimeMillis());
    } else if (cmd.equalsIgnoreCase("UPL_DATA_RUN")) {
      uploadRuns = (int) parseMessageLong(val);
      if (SpeedTestConfig.DEBUG)
        Log.d("SpeedTest", "TestUpload received server uploadRuns setting: " + uploadRuns);
    } else if (cmd.equalsIgnoreCase("UPL_PROCESS")) {
      startUploads();
    } else if (cmd.equalsIgnoreCase("UPL_SMP_RES")) {
      long speed = NetUtils.parseSpeedToBps(parseMessageValue(val));
      tester.setUploadSpeed(speed);
      onProcessed();
    } else if (cmd.equalsIgnoreCase("UPL_RES")) {
      long speed =  NetUtils.parseSpeedToBps(parseMessageValue(val));
      tester.setUploadSpeed(speed);
      // Only this final result sets progress to 100, which start requires for success.
      tester.setUploadPercent(100);
      onProcessed();
    } else if (cmd.equalsIgnoreCase("LATENCY")) {
      String latency = parseMessageValue(val);
      tester.setLatency(latency);
      onProcessed();
    } else if (cmd.equalsIgnoreCase("DOWNLOAD_LATENCY")) {
      String latency = parseMessageValue(val);
      tester.setDownloadLatency(latency);
      onProcessed();
    } else if (cmd.equalsIgnoreCase("UPLOAD_LATENCY")) {
      String latency = parseMessageValue(val);
      tester.setUploadLatency(latency);
      onProcessed();
    } else if (cmd.equalsIgnoreCase("UPL_PEAK_RES")) {
      long speed = NetUtils.parseSpeedToBps(parseMessageValue(val));
      tester.setUploadPeakSpeed(speed);
      onProcessed();
    } else if (cmd.equalsIgnoreCase("UPL_PROG_BAR")) {
      String progress = parseMessageValue(val);
      // Progress is the text after the last '=', e.g. a value ending in "=75" sets 75; with no '='
      // past the first character the percent stays unchanged.
      int index = progress.lastIndexOf("=");
      if (index > 0) {
        progress = progress.substring(index + 1);
        int uploaded = NetUtils.parseInt(progress);
        tester.setUploadPercent(uploaded);
      }
      onProcessed();
    }
    else if (cmd.equalsIgnoreCase("UPL_DATA_CLOSE")) {
      closeThreads();
    }  else if (cmd.equalsIgnoreCase("UPL_RERUN_PHASE")) {
      // ignored
    } else if (cmd.equalsIgnoreCase("UPL_CTRL_CLOSE")) {
      disconnect();
    } else if (cmd.equalsIgnoreCase("ERROR")) {
      error = new SpeedTestException(4, "Server returned error." + val);
      disconnect();
    } else if (cmd.equalsIgnoreCase("BROADCAST_TO_DATA")) {
      broadcast(parseMessagePayload(val));
    }
  }

  private String bufferData() {
    return buildUploadPayload(bufferSize);
  }

  protected void onDisconnected(int reason, String message) {
    // A disconnect counts as failure if the control connection never came up or progress never
    // reached 100.
    if (!connected || tester.getUploadPercent() != 100) {
      error = new SpeedTestException(4, "TestUpload didn't complete." + message);
    }

    closeThreads();

    // Threads are closed before the latch opens, so start resumes with them already shut.
    doneLatch.countDown();
  }

  protected void onSocketError(Exception e) {
    // Only records the error; start keeps waiting until onDisconnected or the timeout.
    error = new SpeedTestException(3, "TestUpload didn't complete.", e);
  }

  /**
   * A non-empty list means an earlier set was never closed, so a second thread count aborts the
   * test instead of opening more connections.
   */
  void startThreads()
  {
    // make sure that no previous threads exist
    if (threads.size() > 0)
    {
      error = new SpeedTestException(4, "Rerun or Rerun-phase " +
        "requested before completing existing upload test");
      disconnect();
      return;
    }

    // create and run new upload threads
    for (int i = 0; i < threadCount; ++i)
    {
      // Each task is listed before it runs so closeThreads and broadcast can reach it.
      UploadThread task = new UploadThread(tester, i, this);
      threads.add(task);
      task.run();
    }
  }

  void startUploads()
  {
    for (UploadThread task : threads)
      task.startUpload();
  }

  void closeThreads()
  {
    for (UploadThread task : threads)
      task.disconnect();
    // Clearing lets a later thread count start fresh and turns repeat calls into no-ops.
    threads.clear();
  }

  /**
   * Sends the payload on every task, tagged with that task's Thread_<id>.
   */
  void broadcast(String payload) {
    for (UploadThread task : threads)
      task.sendFormattedCommand("BROADCAST_TO_DATA", "DATA",
          "Thread_" + task.threadId, payload);
  }

  /**
   * One data connection; parent is the control test that carries its open request and relayed
   * acknowledgements.
   */
  class UploadThread extends BaseTest
  {
    int threadId = -1;
    BaseTest parent;
    byte[] dataBuffer;
    SocketClient connection;

    UploadThread(TestState tester, int id, BaseTest parent)
    {
      super(tester);
      this.parent = parent;
      threadId = id;
      setTestName(UploadThread.class.getSimpleName() + "-" + "Thread:" + threadId);
    }

    public void start()
    {
      Thread.currentThread().setName("TestUploadTask." + threadId);
      connection = createSocket();
      connection.connect();
    }

    protected void onConnected() {
      // The open request goes over the control connection.
      parent.sendCommand("UPL_DATA_OPEN", "DATA");
    }

    void startUpload() {
      sendFormattedCommand("UPL_START", "DATA", "Thread_" + threadId, null);
      sendData();
    }

    protected void onMessageReceived(String cmd, String val, int tag) {
      if (cmd.equalsIgnoreCase("UPL_BEGIN")) {
        sendFormattedCommand("UPL_START", "DATA", "Thread_" + threadId, null);
      } else if (cmd.equalsIgnoreCase("UPL_START_ACK")) {
        // Acknowledgements and notifications from the data connection are forwarded unchanged to
        // the control connection.
        parent.sendRaw(cmd, val);
      } else if (cmd.equalsIgnoreCase("UPL_DATA_ACK")) {
        parent.sendRaw(cmd, val);
      } else if (cmd.equalsIgnoreCase("UPL_STOP_ACK")) {
        parent.sendRaw(cmd, val);
      } else if (cmd.equalsIgnoreCase("NOTIFY_TO_CTRL")) {
        parent.sendRaw(cmd, val);
      }
    }

    /**
     * Encodes the payload and stop message once, then sends the payload uploadRuns times on the
     * connection's executor; with zero runs only the stop message goes out.
     */
    private void sendData() {
      String data = UploadTest.this.bufferData();
      String msg = buildMessage("UPL_DATA", "DATA",
              "Thread_" + threadId, data);
      dataBuffer = connection.encode(msg);
      final byte[] stopMsg = connection.encode(buildMessage("UPL_STOP",
          "DATA", "Thread_" + threadId, null));
      connection.execute (new Runnable() {
        public void run() {
          try {
            long time = System.currentTimeMillis();
            for (int i = 0; i < UploadTest.this.uploadRuns; ++i) {
              connection.send(dataBuffer);
            }
            if (SpeedTestConfig.DEBUG)
              Log.d("SpeedTest", "TestUpload Thread_" + threadId
                      + " sent " + UploadTest.this.uploadRuns + " msgs each of size "
                      + dataBuffer.length + " in " + (System.currentTimeMillis() - time)
                      + "ms on thread " + Thread.currentThread().getId());
            // The buffer is released before the stop message, once every copy has been sent.
            dataBuffer = null;
            connection.send(stopMsg);
          } catch (java.lang.NullPointerException e) {
            // A NullPointerException during sending becomes the outer test's recorded error
            // instead of escaping the task.
            Log.d("SpeedTest", "Handling Null Pointer exception");
            UploadTest.this.error = new SpeedTestException(1,"Internal Server Error occured" + e);
            Log.d("SpeedTest", "After Getting Error");
          }
        }
      });
    }

    protected void onDisconnected(int reason, String message) {
      dataBuffer = null;
      Log.d("SpeedTest", "Inside Socket Disconnect of Test Upload Task ");
    }

    /**
     * Errors on a data connection are not recorded; the outcome is judged on the control
     * connection.
     */
    protected void onSocketError(Exception e) {
    }
  }

  /**
   * No-op hook called after each result, latency or progress message.
   */
  public void onProcessed() {}
}
