/*
 * Turns a raw binder into a ModBacklight handle. A Stub registers itself under its descriptor when
 * it is constructed. asInterface returns that local Stub when the binder lives in this process, or
 * a Proxy around the binder otherwise.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of a mod's backlight service. The app only keeps the handle that
 * {@link Stub#asInterface} gives it.
 */
public interface ModBacklight extends IInterface {

    public static abstract class Stub extends Binder implements ModBacklight {
        /**
         * queryLocalInterface finds a local object only under this exact string, so both sides
         * must use the same descriptor.
         */
        private static final String DESCRIPTOR = "com.motorola.mod.ModBacklight";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static ModBacklight asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // No local object under the descriptor, or one of another type, means the binder is
            // remote, so a Proxy that just holds it is returned.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ModBacklight)) {
                return new ModBacklight.Stub.Proxy(iBinder);
            }
            return (ModBacklight) queryLocalInterface;
        }

        static class Proxy implements ModBacklight {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
