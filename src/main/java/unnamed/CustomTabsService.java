/*
 * Defines a Binder IPC contract for a custom tabs service, together with both ends of it. Stub is
 * the receiving side: a service subclasses it, and onTransact reads the arguments from the
 * incoming Parcel in a fixed order, calls the matching abstract method and writes the result into
 * the reply. Proxy is the calling side: each method writes the interface token and its arguments
 * into a Parcel, transacts with a fixed code and reads the reply back. The write order in each
 * Proxy method must stay identical to the read order in the matching onTransact case, and codes 2
 * to 9 each pair with exactly one method.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import java.util.List;

/**
 * Every method declares RemoteException because a call through Proxy crosses a process boundary
 * and can fail in transit or on the remote side.
 */
public interface CustomTabsService extends IInterface
{
    /**
     * Unlike the other callback methods, this one returns an int, and both ends pass it through
     * unchanged.
     */
    public abstract int postMessage(ICustomTabsCallback customtabscallback, String s, Bundle bundle)
        throws RemoteException;

    public abstract boolean newSession(ICustomTabsCallback customtabscallback)
        throws RemoteException;

    public abstract boolean sendCommand(ICustomTabsCallback customtabscallback, int i, Uri uri, Bundle bundle)
        throws RemoteException;

    public abstract boolean prepareUrl(ICustomTabsCallback customtabscallback, Uri uri)
        throws RemoteException;

    public abstract boolean mayLaunchUrl(ICustomTabsCallback customtabscallback, Uri uri, Bundle bundle, List<Bundle> list)
        throws RemoteException;

    public abstract boolean updateVisuals(ICustomTabsCallback customtabscallback, Bundle bundle)
        throws RemoteException;

    /**
     * Alongside warmUp, this is one of only two methods that take no callback; the Bundle argument
     * and the returned Bundle may each be null.
     */
    public abstract Bundle extraCommand(String s, Bundle bundle)
        throws RemoteException;

    public abstract boolean warmUp(long l)
        throws RemoteException;

    /**
     * A service subclasses this and implements the eight methods. The constructor registers the
     * object under the descriptor so that asInterface in the same process can find it.
     */
    public static abstract class Stub extends Binder
        implements CustomTabsService
    {

        public Stub()
        {
            // attachInterface lets queryLocalInterface on this binder return the object itself.
            attachInterface(this, "android.support.customtabs.ICustomTabsService");
        }

        /**
         * Returns null for a null binder. When the binder lives in this process and implements the
         * interface, it returns the local object so no marshalling happens; otherwise it returns a
         * Proxy that marshals every call.
         */
        public static CustomTabsService asInterface(IBinder ibinder)
        {
            if(ibinder == null)
                return null;
            IInterface iinterface = ibinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if(iinterface != null && (iinterface instanceof CustomTabsService))
                return (CustomTabsService)iinterface;
            else
                return new Proxy(ibinder);
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel parcel1, int flags)
            throws RemoteException
        {
            switch(code)
            {
            // The reply holds only the descriptor, and no interface token is checked here, unlike
            // every other case.
            case 1598968902:
                // Interface descriptor query
                parcel1.writeString("android.support.customtabs.ICustomTabsService");
                return true;

            case 2:
            {
                // enforceInterface throws if the caller's token differs from the descriptor,
                // before any argument is read.
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                boolean flag1 = warmUp(parcel.readLong());
                // writeNoException goes before the result so that the Proxy's readException finds
                // a clean header and then the value. Booleans travel as 1 or 0.
                parcel1.writeNoException();
                parcel1.writeInt(flag1 ? 1 : 0);
                return true;
            }

            case 3:
            {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                // A null binder from the caller becomes a null callback through
                // ICustomTabsCallback.Stub.asInterface.
                boolean flag2 = newSession(ICustomTabsCallback.Stub.asInterface(parcel.readStrongBinder()));
                parcel1.writeNoException();
                parcel1.writeInt(flag2 ? 1 : 0);
                return true;
            }

            case 4:
            {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                ICustomTabsCallback customtabscallback = ICustomTabsCallback.Stub.asInterface(parcel.readStrongBinder());
                Uri uri;
                Bundle bundle;
                // Each nullable Parcelable is preceded by an int flag: 0 means null and nothing
                // follows, non-zero means the object follows. Example: a null Uri and a set Bundle
                // are read as 0, then 1 followed by the Bundle.
                if(parcel.readInt() != 0)
                    uri = Uri.CREATOR.createFromParcel(parcel);
                else
                    uri = null;
                if(parcel.readInt() != 0)
                    bundle = Bundle.CREATOR.createFromParcel(parcel);
                else
                    bundle = null;
                // The typed list is read last, matching writeTypedList at the end of
                // Proxy.mayLaunchUrl.
                boolean flag4 = mayLaunchUrl(customtabscallback, uri, bundle, parcel.createTypedArrayList(Bundle.CREATOR));
                parcel1.writeNoException();
                parcel1.writeInt(flag4 ? 1 : 0);
                return true;
            }

            case 5:
            {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                // Java evaluates arguments left to right, so the string is read before the Bundle
                // flag, matching the Proxy's write order.
                Bundle bundle1 = extraCommand(parcel.readString(), parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
                parcel1.writeNoException();
                // The reply uses the same flag scheme for the nullable returned Bundle, which is
                // written with the return-value flag 1.
                if(bundle1 != null)
                {
                    parcel1.writeInt(1);
                    bundle1.writeToParcel(parcel1, 1);
                } else
                {
                    parcel1.writeInt(0);
                }
                return true;
            }

            case 6:
            {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                // Left-to-right evaluation reads the callback binder first, then the Bundle flag
                // and the Bundle.
                boolean flag3 = updateVisuals(ICustomTabsCallback.Stub.asInterface(parcel.readStrongBinder()), parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
                parcel1.writeNoException();
                parcel1.writeInt(flag3 ? 1 : 0);
                return true;
            }

            case 7:
            {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                ICustomTabsCallback customtabscallback3 = ICustomTabsCallback.Stub.asInterface(parcel.readStrongBinder());
                Uri uri1 = null;
                if(parcel.readInt() != 0)
                    uri1 = Uri.CREATOR.createFromParcel(parcel);
                boolean flag2 = prepareUrl(customtabscallback3, uri1);
                parcel1.writeNoException();
                parcel1.writeInt(flag2 ? 1 : 0);
                return true;
            }

            case 8:
            {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                // The int result is written as it is, not folded into 1 or 0.
                int l2 = postMessage(ICustomTabsCallback.Stub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
                parcel1.writeNoException();
                parcel1.writeInt(l2);
                return true;
            }

            case 9:
            {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsService");
                ICustomTabsCallback customtabscallback1 = ICustomTabsCallback.Stub.asInterface(parcel.readStrongBinder());
                // The command int sits between the callback and the Uri flag, matching the write
                // order in Proxy.sendCommand.
                int i1 = parcel.readInt();
                Uri uri2 = null;
                if(parcel.readInt() != 0)
                    uri2 = Uri.CREATOR.createFromParcel(parcel);
                Bundle bundle2 = null;
                if(parcel.readInt() != 0)
                    bundle2 = Bundle.CREATOR.createFromParcel(parcel);
                boolean flag1 = sendCommand(customtabscallback1, i1, uri2, bundle2);
                parcel1.writeNoException();
                parcel1.writeInt(flag1 ? 1 : 0);
                return true;
            }

            default:
                // Unknown codes fall through to Binder's default handling.
                return super.onTransact(code, parcel, parcel1, flags);
            }
        }

        @Override
        public IBinder asBinder()
        {
            // The stub serves as its own binder.
            return this;
        }


    /**
     * Each call goes out through mRemote with flag 0, so it is a two-way transaction that blocks
     * until the remote side replies.
     */
    static class Proxy implements CustomTabsService
    {

        /**
         * The remote binder passed in by asInterface; every transaction goes to it.
         */
        private IBinder mRemote;

        Proxy(IBinder ibinder)
        {
            mRemote = ibinder;
        }

        @Override
        public IBinder asBinder()
        {
            return mRemote;
        }

        @Override
        public boolean warmUp(long l)
            throws RemoteException
        {
            // The request and reply parcels come from the pool and are recycled in the finally
            // block, even when transact or readException throws.
            Parcel parcel = Parcel.obtain();
            Parcel parcel1 = Parcel.obtain();
            try
            {
                // The token goes first and is checked by enforceInterface on the Stub side.
                parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                parcel.writeLong(l);
                mRemote.transact(2, parcel, parcel1, 0);
                // readException rethrows an exception the remote side wrote; otherwise reading
                // continues with the result.
                parcel1.readException();
                // Any non-zero int reads as true.
                return parcel1.readInt() != 0;
            }
            finally
            {
                parcel1.recycle();
                parcel.recycle();
            }
        }

        @Override
        public boolean newSession(ICustomTabsCallback customtabscallback)
            throws RemoteException
        {
            Parcel parcel = Parcel.obtain();
            Parcel parcel1 = Parcel.obtain();
            try
            {
                parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                // A null callback is sent as a null binder.
                parcel.writeStrongBinder(customtabscallback != null ? customtabscallback.asBinder() : null);
                mRemote.transact(3, parcel, parcel1, 0);
                parcel1.readException();
                return parcel1.readInt() != 0;
            }
            finally
            {
                parcel1.recycle();
                parcel.recycle();
            }
        }

        @Override
        public boolean mayLaunchUrl(ICustomTabsCallback customtabscallback, Uri uri, Bundle bundle, List<Bundle> list)
            throws RemoteException
        {
            Parcel parcel = Parcel.obtain();
            Parcel parcel1 = Parcel.obtain();
            try
            {
                parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                parcel.writeStrongBinder(customtabscallback != null ? customtabscallback.asBinder() : null);
                if(uri != null)
                {
                    parcel.writeInt(1);
                    uri.writeToParcel(parcel, 0);
                } else
                {
                    parcel.writeInt(0);
                }
                if(bundle != null)
                {
                    parcel.writeInt(1);
                    bundle.writeToParcel(parcel, 0);
                } else
                {
                    parcel.writeInt(0);
                }
                // The list goes last; Stub rebuilds it with createTypedArrayList.
                parcel.writeTypedList(list);
                mRemote.transact(4, parcel, parcel1, 0);
                parcel1.readException();
                return parcel1.readInt() != 0;
            }
            finally
            {
                parcel1.recycle();
                parcel.recycle();
            }
        }

        @Override
        public Bundle extraCommand(String s, Bundle bundle)
            throws RemoteException
        {
            Parcel parcel = Parcel.obtain();
            Parcel parcel1 = Parcel.obtain();
            try
            {
                parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                parcel.writeString(s);
                if(bundle != null)
                {
                    parcel.writeInt(1);
                    bundle.writeToParcel(parcel, 0);
                } else
                {
                    parcel.writeInt(0);
                }
                mRemote.transact(5, parcel, parcel1, 0);
                parcel1.readException();
                // A 0 flag means the remote side returned null, so nothing else is read.
                return parcel1.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel1) : null;
            }
            finally
            {
                parcel1.recycle();
                parcel.recycle();
            }
        }

        @Override
        public boolean updateVisuals(ICustomTabsCallback customtabscallback, Bundle bundle)
            throws RemoteException
        {
            Parcel parcel = Parcel.obtain();
            Parcel parcel1 = Parcel.obtain();
            try
            {
                parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                parcel.writeStrongBinder(customtabscallback != null ? customtabscallback.asBinder() : null);
                if(bundle != null)
                {
                    parcel.writeInt(1);
                    bundle.writeToParcel(parcel, 0);
                } else
                {
                    parcel.writeInt(0);
                }
                mRemote.transact(6, parcel, parcel1, 0);
                parcel1.readException();
                return parcel1.readInt() != 0;
            }
            finally
            {
                parcel1.recycle();
                parcel.recycle();
            }
        }

        @Override
        public boolean prepareUrl(ICustomTabsCallback customtabscallback, Uri uri)
            throws RemoteException
        {
            Parcel parcel = Parcel.obtain();
            Parcel parcel1 = Parcel.obtain();
            try
            {
                parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                parcel.writeStrongBinder(customtabscallback != null ? customtabscallback.asBinder() : null);
                if(uri != null)
                {
                    parcel.writeInt(1);
                    uri.writeToParcel(parcel, 0);
                } else
                {
                    parcel.writeInt(0);
                }
                mRemote.transact(7, parcel, parcel1, 0);
                parcel1.readException();
                return parcel1.readInt() != 0;
            }
            finally
            {
                parcel1.recycle();
                parcel.recycle();
            }
        }

        @Override
        public int postMessage(ICustomTabsCallback customtabscallback, String s, Bundle bundle)
            throws RemoteException
        {
            Parcel parcel = Parcel.obtain();
            Parcel parcel1 = Parcel.obtain();
            try
            {
                parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                parcel.writeStrongBinder(customtabscallback != null ? customtabscallback.asBinder() : null);
                parcel.writeString(s);
                if(bundle != null)
                {
                    parcel.writeInt(1);
                    bundle.writeToParcel(parcel, 0);
                } else
                {
                    parcel.writeInt(0);
                }
                mRemote.transact(8, parcel, parcel1, 0);
                parcel1.readException();
                // The remote int is returned unchanged.
                return parcel1.readInt();
            }
            finally
            {
                parcel1.recycle();
                parcel.recycle();
            }
        }

        @Override
        public boolean sendCommand(ICustomTabsCallback customtabscallback, int i, Uri uri, Bundle bundle)
            throws RemoteException
        {
            Parcel parcel = Parcel.obtain();
            Parcel parcel1 = Parcel.obtain();
            try
            {
                parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                parcel.writeStrongBinder(customtabscallback != null ? customtabscallback.asBinder() : null);
                // The command int is written before the Uri flag, matching the Stub's read order.
                parcel.writeInt(i);
                if(uri != null)
                {
                    parcel.writeInt(1);
                    uri.writeToParcel(parcel, 0);
                } else
                {
                    parcel.writeInt(0);
                }
                if(bundle != null)
                {
                    parcel.writeInt(1);
                    bundle.writeToParcel(parcel, 0);
                } else
                {
                    parcel.writeInt(0);
                }
                mRemote.transact(9, parcel, parcel1, 0);
                parcel1.readException();
                return parcel1.readInt() != 0;
            }
            finally
            {
                parcel1.recycle();
                parcel.recycle();
            }
        }
    }
}
}
