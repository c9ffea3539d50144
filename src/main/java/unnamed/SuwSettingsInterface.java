package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface with one call, setSetting. Both sides must use the same DESCRIPTOR and
 * transaction code.
 */
public interface SuwSettingsInterface extends IInterface {
	void setSetting(String name) throws RemoteException;

	public static abstract class Stub extends Binder implements SuwSettingsInterface {

		/**
		 * Returns the local implementation behind the binder if there is one,
		 * otherwise a proxy that forwards calls to it.
		 * 
		 * @param obj
		 *            The binder to wrap.
		 * @return The local implementation or a StubProxy; null if 'obj' is null.
		 */
		public static SuwSettingsInterface asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}

			// A binder registered in this process under DESCRIPTOR is returned as is, so its calls
			// skip parceling.
			final IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof SuwSettingsInterface) {
				return (SuwSettingsInterface) iin;
			}

			return new StubProxy(obj);

		}

		/**
		 * Responds to calls to IBinder.transact().
		 */
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION:
				reply.writeString(DESCRIPTOR);
				return true;
			case TRANSACTION_setSetting: {
				// Fails unless the caller wrote the same DESCRIPTOR token. The string is read
				// after the token, in the order setSetting writes them.
				data.enforceInterface(DESCRIPTOR);
				String name = data.readString();
				this.setSetting(name);
				reply.writeNoException();
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		static class StubProxy implements SuwSettingsInterface {

			private IBinder mRemote;

			/**
			 * Constructs an instance of StubProxy using the assigned Binder.
			 * 
			 * @param remote
			 *            The object that services requests to this interface.
			 */
			StubProxy(IBinder remote) {
				mRemote = remote;
			}

			/**
			 * Returns the Binder this interface communicates with.
			 */
			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			/**
			 * Sends the given string to the remote service.
			 */
			@Override
			public void setSetting(String name) throws RemoteException {
				// setup vars
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(name);
					// Flags 0 make this a blocking call that waits for the reply.
					mRemote.transact(Stub.TRANSACTION_setSetting, data, reply,
							0);
					// Rethrows an exception that the remote side wrote into the reply.
					reply.readException();
				} finally {
					// clean up vars
					reply.recycle();
					// Both parcels are recycled even when transact or readException throws.
					data.recycle();
				}
			}

		}

	}

	public static final String DESCRIPTOR = "com.pelvatix.mips.tandc.IMVSSUWSettingsInterface";

	/**
	 * This is the only call code. Another method would need a different code,
	 * FIRST_CALL_TRANSACTION + 1 or higher.
	 */
	static final int TRANSACTION_setSetting = IBinder.FIRST_CALL_TRANSACTION;
}
