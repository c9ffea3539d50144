package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cybemex.hss.myverizon.BuildConfig;

/**
 * Binder interface of the diagnostics upload service (RDDUploadService): upload the portal
 * request and return its status, return the home coverage session id, fetch an assistive flow
 * record, check a client registration, and report the service's version. Both sides must use the
 * same DESCRIPTOR and transaction codes.
 */
public interface IRddUpload extends IInterface {
	String getStatus() throws RemoteException;

	String getSessionId() throws RemoteException;

	String fetchRecord(String json) throws RemoteException;

	boolean isRegistered(String payload) throws RemoteException;

	String getVersion() throws RemoteException;

	public static final String DESCRIPTOR = "com.pelvatix.mips.aidlservice.IRddUpload";
	static final int TRANSACTION_getStatus = IBinder.FIRST_CALL_TRANSACTION;
	static final int TRANSACTION_getSessionId = IBinder.FIRST_CALL_TRANSACTION + 1;
	static final int TRANSACTION_fetchRecord = IBinder.FIRST_CALL_TRANSACTION + 2;
	static final int TRANSACTION_isRegistered = IBinder.FIRST_CALL_TRANSACTION + 3;
	static final int TRANSACTION_getVersion = IBinder.FIRST_CALL_TRANSACTION + 4;

	public static abstract class Stub extends Binder implements IRddUpload {

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * The local implementation when the binder lives in this process, otherwise a proxy that
		 * forwards the calls; null for a null binder.
		 */
		public static IRddUpload asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			final IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof IRddUpload) {
				return (IRddUpload) iin;
			}
			return new StubProxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		/**
		 * The service's version is this app's version name.
		 */
		@Override
		public String getVersion() throws RemoteException {
			return BuildConfig.VERSION_NAME;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION:
				reply.writeString(DESCRIPTOR);
				return true;
			case TRANSACTION_getStatus:
				data.enforceInterface(DESCRIPTOR);
				reply.writeNoException();
				reply.writeString(getStatus());
				return true;
			case TRANSACTION_getSessionId:
				data.enforceInterface(DESCRIPTOR);
				reply.writeNoException();
				reply.writeString(getSessionId());
				return true;
			case TRANSACTION_fetchRecord: {
				data.enforceInterface(DESCRIPTOR);
				String result = fetchRecord(data.readString());
				reply.writeNoException();
				reply.writeString(result);
				return true;
			}
			case TRANSACTION_isRegistered: {
				data.enforceInterface(DESCRIPTOR);
				boolean result = isRegistered(data.readString());
				reply.writeNoException();
				reply.writeInt(result ? 1 : 0);
				return true;
			}
			case TRANSACTION_getVersion:
				data.enforceInterface(DESCRIPTOR);
				reply.writeNoException();
				reply.writeString(getVersion());
				return true;
			}
			return super.onTransact(code, data, reply, flags);
		}

		static class StubProxy implements IRddUpload {

			private final IBinder mRemote;

			StubProxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			/**
			 * Sends one call with an optional string argument and returns the reply parcel, read
			 * past the exception header. The caller recycles it.
			 */
			private Parcel call(int code, String argument, boolean hasArgument) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (hasArgument) {
						data.writeString(argument);
					}
					mRemote.transact(code, data, reply, 0);
					reply.readException();
					return reply;
				} catch (RemoteException | RuntimeException e) {
					reply.recycle();
					throw e;
				} finally {
					data.recycle();
				}
			}

			@Override
			public String getStatus() throws RemoteException {
				Parcel reply = call(TRANSACTION_getStatus, null, false);
				try {
					return reply.readString();
				} finally {
					reply.recycle();
				}
			}

			@Override
			public String getSessionId() throws RemoteException {
				Parcel reply = call(TRANSACTION_getSessionId, null, false);
				try {
					return reply.readString();
				} finally {
					reply.recycle();
				}
			}

			@Override
			public String fetchRecord(String json) throws RemoteException {
				Parcel reply = call(TRANSACTION_fetchRecord, json, true);
				try {
					return reply.readString();
				} finally {
					reply.recycle();
				}
			}

			@Override
			public boolean isRegistered(String payload) throws RemoteException {
				Parcel reply = call(TRANSACTION_isRegistered, payload, true);
				try {
					return reply.readInt() != 0;
				} finally {
					reply.recycle();
				}
			}

			@Override
			public String getVersion() throws RemoteException {
				Parcel reply = call(TRANSACTION_getVersion, null, false);
				try {
					return reply.readString();
				} finally {
					reply.recycle();
				}
			}
		}
	}
}
