/*
 * Binds to the mod manager service, watches for attached mods, and when the first listed mod
 * offers the system-ext protocol, obtains a packet bus client for it. When the bus connects, each
 * port from getDeclaredPorts gets a user protocol plus a local socket with its own reader thread.
 * Incoming frames are split into an 8-byte header and a body, handed to subclass hooks on the
 * callback thread, and long-form messages are acknowledged on the send thread. Clients of
 * LocalBinder send framed messages that are written on that same send thread. Bus loss, mod
 * removal or manager loss tears sockets and protocols down, and manager loss also schedules a
 * rebind after 3000 ms.
 */
package com.motorola.mod;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.ArrayMap;
import android.util.ArraySet;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import unnamed.IModManager;
import unnamed.ModDeviceListener;
import unnamed.ModManager;
import unnamed.ModPacketBusClient;
import unnamed.ModPacketListener;
import unnamed.Packet;

public abstract class ModSystemExtService extends Service {
  /**
   * True on any build whose type is not "user", so the info and debug logs appear only there.
   */
  private static final boolean DEBUG = !"user".equals(Build.TYPE);
  private static final String TAG = "ModSystemExtService";
  /**
   * Every frame the reader takes starts with exactly this many bytes, which Packet.Header2.wrap
   * decodes.
   */
  private static final int HEADER_SIZE = 8;
  /**
   * Bodies are read in pieces of at most this size, e.g. a 2500-byte body needs at least reads of
   * 1016, 1016 and 468 bytes.
   */
  private static final int CHUNK_SIZE = 1016;

  private Handler mCallbackHandler;
  private HandlerThread mCallbackThread;
  /**
   * Read once in onCreate; a protocol is created for each entry on connect and destroyed for each
   * entry in closePacketBus.
   */
  private int[] mDeclaredPorts;
  private ArraySet<Integer> mActivePorts;
  /**
   * Set only after the declared protocols are created, cleared by closePacketBus; it gates
   * sendUserMessage and stops a repeated onConnected from opening sockets twice.
   */
  private boolean mBusReady;
  private BusCallback mBusCallback;
  private ModDevice mDevice;
  private SocketManager mSocketManager;
  private EnumerationCallback mEnumerationCallback;
  /**
   * Single thread that serializes all socket writes (messages and acks) and also runs the delayed
   * manager rebind.
   */
  private Handler mSendHandler;
  private HandlerThread mSendThread;
  private ModPacketBusClient mPacketBus;

  protected LocalBinder mBinder;
  protected ModManager mModManager;

  public ModSystemExtService() {

    mBinder = new LocalBinder();
  }

  @Override
  public void onCreate() {
    if (DEBUG) {
      Log.i(TAG, "onCreate()");
    }

    // Callbacks, threads and the socket manager must exist before bindModManager, because the
    // connection callbacks use them straight away.
    mEnumerationCallback = new EnumerationCallback();
    mBusCallback = new BusCallback();
    mActivePorts = new ArraySet<>();
    mCallbackThread = new HandlerThread("CallbackThread");
    mCallbackThread.start();
    mCallbackHandler = new Handler((mCallbackThread.getLooper()));
    mSendThread = new HandlerThread("SocketSendThread");
    mSendThread.start();
    mSendHandler = new Handler(mSendThread.getLooper());
    mSocketManager = new SocketManager();
    // Called from inside onCreate, so a subclass must return its ports without depending on state
    // it sets up after calling super.onCreate().
    mDeclaredPorts = getDeclaredPorts();

    bindModManager();
  }

  @Override
  public IBinder onBind(Intent intent) {
    if (DEBUG) {
      Log.i(TAG, "onBind() " + intent);
    }
    return mBinder;
  }

  @Override
  public void onDestroy() {
    if (DEBUG) {
      Log.i(TAG, "onDestroy()");
    }

    // Protocols are destroyed first, while mPacketBus is still set, before the listeners are
    // re-registered and the references dropped.
    closePacketBus();
    if (mPacketBus != null) {
      mPacketBus.registerListener(mBusCallback, null);
      mPacketBus = null;
    }

    if (mModManager != null) {
      if (DEBUG) Log.d(TAG, "unbind mod service");
      mModManager.registerModListener(mEnumerationCallback, null);
      mModManager = null;
    }
    // unbindService throws IllegalArgumentException when the connection is not bound, which is
    // ignored here.
    try {
      unbindService(mModManagerConnection);
    } catch (IllegalArgumentException e) {
      // Not bound.
    }

    // quitSafely runs only messages already due, so a pending delayed rebind or a 100 ms ready
    // notice is dropped.
    if (mSendThread != null) {
      mSendThread.quitSafely();
      mSendThread = null;
    }

    if (mCallbackThread != null) {
      mCallbackThread.quitSafely();
      mCallbackThread = null;
    }
  }

  private void closePacketBus() {
    if (DEBUG) {
      Log.i(TAG, "closePacketBus()");
    }

    // Local state and sockets are reset before the null check, so they are cleared even when no
    // bus was ever obtained.
    mBusReady = false;
    mActivePorts.clear();
    mSocketManager.closeAllSockets();

    if (mPacketBus == null) {
      // No active system-extention mod connected.
      return;
    }

    // Runs for every declared port, whether or not its protocol was created successfully.
    for (int port : mDeclaredPorts) {
      mPacketBus.destroyUserProtocol(port);
    }
  }

  private void bindModManager() {
    if (DEBUG) {
      Log.i(TAG, "bindModManager()");
    }

    Intent intent = new Intent("com.motorola.mod.action.BIND_MANAGER");
    intent.setComponent(ModManager.MOD_MANAGER_COMPONENT);
    // On a false return the connection is unbound to release it; this path schedules no retry.
    if (!bindService(intent, mModManagerConnection, Context.BIND_AUTO_CREATE)) {
      Log.e(TAG, "fail to bond ModManager service");
      unbindService(mModManagerConnection);
    }
  }

  /**
   * Only the first device in the list is examined; if it is missing or lacks SYSTEM_EXT, the bus
   * is closed. The bus client is fetched only while mPacketBus is null, so later calls just
   * refresh mDevice.
   */
  private void bindSystemExtMod() {
    try {
      // Get current mods.
      List<ModDevice> devices = mModManager.getModList(false);

      // Find the mod with system-ext protocol.
      if (devices == null || devices.size() == 0 ||
          !devices.get(0).hasProtocol(ModProtocol.Kind.SYSTEM_EXT)) {
        if (DEBUG) Log.i(TAG, "no active mod with system-ext protocol");

        closePacketBus();
        return;
      }

      if (DEBUG) Log.i(TAG, "mod with system-ext protocol is found");
      mDevice = devices.get(0);
      if (mPacketBus == null) {
        if (DEBUG) {
          Log.i(TAG, "try to get packet bus service binder");
        }
        mPacketBus = mModManager.getServiceBinder(mDevice, ModPacketBusClient.class);
        if (mPacketBus != null) {
          if (DEBUG) {
            Log.i(TAG, "register packet bus listener");
          }
          mPacketBus.registerListener(mBusCallback, new int[]{});
        }
      }
    } catch (RemoteException e) {
      // A failed remote call is only logged and leaves the current bus state unchanged.
      Log.e(TAG, "get mod info error", e);
    }
  }

  /**
   * The socket is opened only after the bus accepts the port; on failure no socket exists for it
   * and later writes to that port return false.
   */
  private boolean createUserProtocol(int port) {
    if (!mPacketBus.createUserProtocol(port)) {
      Log.e(TAG, "failed to create user protocol");
      return false;
    }

    mSocketManager.openSocket(port);
    if (DEBUG) Log.i(TAG, "succeed to create user protocol: " + port);
    return true;
  }

  /**
   * Writes a control header carrying the value, such as the length field of a received long-form
   * header, back over the port's socket.
   */
  private void sendAck(int port, int value) {
    Packet.Header2 h = Packet.Header2.forControl(value);
    if (!mSocketManager.writeToSocket(port, h.toByteArray())) {
      Log.e(TAG, "fail to send ack over port " + port);
    }
  }

  /**
   * Ports this service serves; each gets a user protocol and a socket once the bus connects.
   */
  public abstract int[] getDeclaredPorts();

  /**
   * Runs on the callback thread with the complete body of one received message.
   */
  public abstract void handleUserMessage(int port, byte[] data);

  /**
   * Runs on the callback thread with the length field of a received request header; the default
   * ignores it.
   */
  public void handleUserMessageAck(int port, int ack) {
  }

  /**
   * Called directly on the thread delivering the bus callback, not posted to the callback thread.
   */
  public abstract void handleSystemStateChanged(int state, int data);

  /**
   * Like handleSystemStateChanged, this runs on the bus listener's thread.
   */
  public abstract void handleCharacteristicChanged(int bus, boolean connected);

  /**
   * Runs on the callback thread 100 ms after the declared protocols and sockets were set up.
   */
  public abstract void handleBusReady();

  public abstract void handleBusDown();

  class BusCallback implements ModPacketListener {
    @Override
    public void onConnected() {
      if (DEBUG) {
        Log.i(TAG, "onBusReady");
      }

      // A second onConnected while already ready does nothing, so protocols and sockets are never
      // created twice.
      if (!mBusReady) {
        for (int port : mDeclaredPorts) {
          createUserProtocol(port);
        }
        mBusReady = true;

        // Notify the subclass on the callback thread after a short delay.
        mCallbackHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            handleBusReady();
          }
        }, 100);
      }
    }

    @Override
    public void onDisconnected() {
      if (DEBUG) {
        Log.i(TAG, "onBusDown");
      }
      // State is cleared before posting, so when handleBusDown runs, isReady is already false and
      // the sockets are closed.
      closePacketBus();

      // Notify the subclass on the callback thread.
      mCallbackHandler.post(new Runnable() {
        @Override
        public void run() {
          handleBusDown();
        }
      });
    }

    @Override
    public void onChannelEnabled(int bus, boolean connected) {
      handleCharacteristicChanged(bus, connected);
    }

    @Override
    public void onDataReceived(int index, int data) {
      handleSystemStateChanged(index, data);
    }
  }

  /**
   * The manager binder is wrapped in a ModManager on connect; on disconnect all derived state is
   * dropped and a rebind is retried.
   */
  private ServiceConnection mModManagerConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      if (DEBUG) {
        Log.i(TAG, "connected to ModManager service");
      }

      mModManager = new ModManager(ModSystemExtService.this,
          IModManager.Stub.asInterface(service));

      // Start to monitor mod.
      mModManager.registerModListener(mEnumerationCallback, new int[]{256});

      // The scan runs after the listener is registered, so a mod attached after this point still
      // triggers bindSystemExtMod.
      bindSystemExtMod();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      if (DEBUG) {
        Log.i(TAG, "disconnected from ModManager service");
      }

      // The bus client, manager and device are all dropped, so the next connection starts from a
      // fresh scan.
      closePacketBus();
      mPacketBus = null;
      mModManager = null;
      mDevice = null;

      // Rebind mod-manager service after 3000ms
      mSendHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          bindModManager();
        }
      }, 3000);
    }
  };

  class EnumerationCallback implements ModDeviceListener {
    @Override
    public void onInterfaceChanged(ModDevice device, ModDevice.Interface modInterface, boolean enabled) {
    }

    @Override
    public void onDelegationChanged(ModDevice device, ModInterfaceDelegation delegation, boolean enabled) {
    }

    @Override
    public void onDeviceAttached(ModDevice device) {
      // Rescans the full mod list rather than using the device argument.
      bindSystemExtMod();
    }

    /**
     * Only an attach or a detach triggers a rescan; the other events are ignored.
     */
    @Override
    public void onDeviceDetached(ModDevice device) {
      if (DEBUG) Log.d(TAG, "onEnumerationDone");

      bindSystemExtMod();
    }

    @Override
    public void onDeviceEnabled(ModDevice device, boolean enabled) {
    }

    @Override
    public void onInterfaceEnabled(ModDevice device, ModDevice.Interface modInterface, boolean enabled) {
    }

    @Override
    public void onConnected(ModDevice device, ModConnection connection) {
    }
  }

  // Keeps one socket and one reader thread per port.
  class SocketManager {
    /**
     * All four maps are keyed by port; every method but writeToSocket holds the manager's lock.
     */
    private ArrayMap<Integer, InputStream> inputStreams =
        new ArrayMap<Integer, InputStream>();
    private ArrayMap<Integer, LocalSocket> sockets =
        new ArrayMap<Integer, LocalSocket>();
    private ArrayMap<Integer, OutputStream> outputStreams =
        new ArrayMap<Integer, OutputStream>();
    private ArrayMap<Integer, SocketReader> readers =
        new ArrayMap<Integer, SocketReader>();

    /**
     * The abstract-namespace socket name is built from the current device's vendor id, product id
     * and port, so mDevice must be set.
     */
    synchronized void openSocket(int port) {
      LocalSocket s = new LocalSocket();
      String name = ModPacketBusClient.buildBusName(mDevice.getVendorId(), mDevice.getProductId(), port);
      try {
        s.connect(new LocalSocketAddress(name, LocalSocketAddress.Namespace.ABSTRACT));
        sockets.put(port, s);
        inputStreams.put(port, s.getInputStream());
        outputStreams.put(port, s.getOutputStream());
      } catch (IOException e) {
        Log.e(TAG, "openSocket: ", e);
        try {
          s.close();
        } catch (IOException e2) {
        }
      }

      // The reader is started even if connect failed; it then finds no socket, leaves its loop
      // and, seeing itself still mapped, calls closeSocket, which removes it.
      SocketReader reader = new SocketReader(port);
      reader.start();
      readers.put(port, reader);
    }

    /**
     * The interrupt only sets the flag the reader checks between frames; shutting down and closing
     * the socket is what ends a read in progress.
     */
    synchronized void closeSocket(int port) {
      SocketReader reader = readers.remove(port);
      if (reader != null) {
        reader.interrupt();
      }

      try {
        LocalSocket s = sockets.remove(port);
        if (s != null) {
          s.shutdownInput();
          s.shutdownOutput();
          s.close();
        }
      } catch (IOException e) {}

      inputStreams.remove(port);
      outputStreams.remove(port);
    }

    /**
     * Returns false when the port has no output stream (never opened or already closed) or when
     * the write throws.
     */
    boolean writeToSocket(int port, byte[] data) {
      OutputStream stream = outputStreams.get(port);
      if (stream == null) {
        Log.e(TAG, "socket " + port + " output stream is not found");
        return false;
      }

      try {
        stream.write(data);
        return true;
      } catch (IOException e) {
        Log.e(TAG, "socket " + port + " output stream exception", e);
        return false;
      }
    }

    synchronized void closeAllSockets() {
      for (Map.Entry<Integer, SocketReader> e : readers.entrySet()) {
        SocketReader r = e.getValue();
        if (r != null) {
          r.interrupt();
        }
      }
      // Readers are removed before they exit, so their final check finds no entry and they skip
      // closeSocket.
      readers.clear();

      for (Map.Entry<Integer, LocalSocket> e : sockets.entrySet()) {
        LocalSocket s = e.getValue();
        if (s != null) {
          try {
            s.shutdownInput();
            s.shutdownOutput();
            s.close();
          } catch (IOException ignored) {
          }
        }
      }
      sockets.clear();
      inputStreams.clear();
      outputStreams.clear();
    }

    /**
     * One thread per port, named after the port number.
     */
    class SocketReader extends Thread {
      int port;

      SocketReader(int port) {
        super(String.valueOf(port));
        this.port = port;
      }

      @Override
      public void run() {
        // header.
        byte[] packet = new byte[HEADER_SIZE];

        // The socket and stream are looked up once; a missing socket skips the loop and the thread
        // goes straight to cleanup.
        LocalSocket s = sockets.get(port);
        InputStream stream = inputStreams.get(port);

        while (s != null && !isInterrupted()) {
          int count = 0;

          // Read header.
          while (count != packet.length) {
            try {
              // A read may return fewer bytes than asked, e.g. 3 and then 5, so reads accumulate
              // until all 8 header bytes are in.
              int rc = stream.read(packet, count, packet.length - count);
              // End of stream leaves count short, which the check below turns into stopping the
              // reader.
              if (rc == -1) {
                Log.e(TAG, "CommRunnable: socket is closed");
                break;
              }
              count += rc;
              if (count < packet.length) {
                Log.w(TAG, "CommRunnable: short header " + count);
              }
            } catch (IOException e) {
              Log.e(TAG, "CommRunnable: Error receiving from socket");
              break;
            }
          }

          // If we did not successfully get the header, stop.
          if (count != packet.length)
            break;

          Packet.Header2 h = Packet.Header2.wrap(packet);
          // A request header carries an ack value in its length field and has no body, so the loop
          // moves on to the next header.
          if (h.isRequest()) {
            final int value = h.getLength();
            mCallbackHandler.post(new Runnable() {
              @Override
              public void run() {
                handleUserMessageAck(port, value);
              }
            });

            continue;
          }

          // Get user data size in the packet.
          int bodySize = h.getSize();
          int offset = h.getOffset();
          // Size must be positive and greater than offset, e.g. size 10 with offset 4 passes,
          // while offset 10 is rejected.
          if (bodySize <= 0 || offset < 0 || bodySize <= offset) {
            Log.e(TAG, "CommRunnable: Invalid header data");
            continue;
          }

          // Read data to a buffer that include body only; the buffer grows
          // with the data actually received.
          ByteArrayOutputStream bodyStream =
              new ByteArrayOutputStream(Math.min(bodySize, CHUNK_SIZE));
          // One buffer reused for every read of this body; only the bytes actually read are copied
          // out.
          byte[] chunk = new byte[CHUNK_SIZE];
          count = 0;
          while (count != bodySize) {
            try {
              int rc = stream.read(chunk, 0,
                  Math.min(bodySize - count, CHUNK_SIZE));
              // Zero or end of stream is treated as a failed body, ending the reader below.
              if (rc <= 0) {
                break;
              }
              bodyStream.write(chunk, 0, rc);
              count += rc;
            } catch (IOException e) {
              Log.e(TAG, "CommRunnable: Error receiving body from socket", e);
              break;
            }
          }
          // Check if we successfully got the body.
          if (count != bodySize) {
            // Something wrong.
            break;
          }
          final byte[] body = bodyStream.toByteArray();

          // got a full user packet; forward its content to the receiver

          // Hand the message to the callback thread.
          mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
              handleUserMessage(port, body);
            }
          });

          // Send an ACK if the message has a long form.
          if (h.isLongForm()) {
            // The ack echoes the header's length and is written on the send thread, so the reader
            // never blocks on a write.
            final int value = h.getLength();
            mSendHandler.post(new Runnable() {
              @Override
              public void run() {
                sendAck(port, value);
              }
            });
          }
        }

        // Reading stopped; close the socket of this port.
        synchronized (SocketManager.this) {
          // Only a reader still mapped to its port closes it, so a reader that closeAllSockets
          // already removed leaves the socket maps alone.
          if (readers.get(port) == this) {
            closeSocket(port);
          }
        }
      }
    }
  }

  /**
   * Binder returned from onBind; clients check isReady and then call sendUserMessage.
   */
  public class LocalBinder extends Binder {
    public boolean isReady() {
      return mBusReady;
    }

    /**
     * When the bus is not ready the message is dropped, not queued.
     */
    public void sendUserMessage(int port, byte[] body) {
      if (!isReady()) {
        Log.e(TAG, "Bus is not ready. Sending failed");
        return;
      }

      Packet.Header2 h = new Packet.Header2(port, false, body);
      byte[] header = h.toByteArray();

      writeMessage(port, header, body);
    }

    // Writes the header and the body on the send thread.
    private void writeMessage(final int port, final byte[] header, final byte[] body) {
      // Posting returns at once to the caller; the single send thread writes header then body for
      // one message before the next, so messages do not interleave.
      mSendHandler.post(new Runnable() {
        @Override
        public void run() {
          if (!mSocketManager.writeToSocket(port, header) ||
              !mSocketManager.writeToSocket(port, body)) {
            Log.e(TAG, "fail to send user message over port " + port);
          }
        }
      });
    }
  }

}
