/*
 * Writes parcels by hand in the layout the readers expect, reads them with the CREATORs, and
 * checks that each read stops exactly where its data ends and that writing back reproduces the
 * layout. A delegation written with extra trailing ints must still be read and let the next object
 * start at the right place. An auth request must come back at the same size, with its binder and
 * bundle at the same offsets.
 */
package com.motorola.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelUuid;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ParcelUtils;

/** The Mod system's binder parcels (interface delegations, auth requests) read and write in its layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModParcelsTest {

    /** A delegation as a newer Mod system writes it: its block carries a field this reader does not know. */
    private static void writeDelegation(Parcel p, String name, int major) {
        // The name, followed by a null second string.
        ParcelUtils.writeNullableString(p, name);
        ParcelUtils.writeNullableString(p, null);
        // Major version, a zero, then the kind's numeric value.
        p.writeInt(major);
        p.writeInt(0);
        p.writeInt(ModProtocol.Kind.SYSTEM_EXT.getValue());
        // A count of one, followed by that one interface.
        p.writeInt(1);
        new ModDevice.Interface(3, ModProtocol.Kind.SYSTEM_EXT).writeToParcel(p, 0);
        // The two trailing ints are the data the reader does not know and must step over without
        // losing its place.
        p.writeInt(8);
        p.writeInt(77);
    }

    @Test
    public void delegationsFromANewerSystemAreReadAndUnknownFieldsSkipped() {
        Parcel p = Parcel.obtain();
        writeDelegation(p, "speedtest", 2);
        writeDelegation(p, "speedtest", 3);
        // A sentinel after both delegations: reading 42 next proves each read consumed exactly its
        // own bytes, trailing ints included.
        p.writeInt(42);
        p.setDataPosition(0);
        ModInterfaceDelegation[] read = {ModInterfaceDelegation.CREATOR.createFromParcel(p),
                ModInterfaceDelegation.CREATOR.createFromParcel(p)};
        assertEquals(42, p.readInt());
        // The two delegations differ only in major version, 2 against 3, so equals must take it
        // into account.
        assertNotEquals(read[0], read[1]);

        Parcel back = Parcel.obtain();
        // Writing back and reading again must give an equal object and consume every byte written.
        read[0].writeToParcel(back, 0);
        back.setDataPosition(0);
        assertEquals(read[0], ModInterfaceDelegation.CREATOR.createFromParcel(back));
        assertEquals(back.dataSize(), back.dataPosition());
    }

    @Test
    public void authRequestKeepsItsLayoutThroughARoundTrip() {
        Parcel p = Parcel.obtain();
        // The ints around the byte array, binder, bundle and UUID are laid out as the reader
        // expects; only their positions are checked, not their meaning.
        p.writeInt(3);
        p.writeByteArray(new byte[] {1, 2, 3});
        p.writeInt(1);
        unnamed.RemoteCallback.Stub caller = new unnamed.RemoteCallback.Stub() {
            public void sendResult(Bundle result) { }
        };
        // The binder's offset is kept so the rewritten parcel can be read from that same point.
        int binderAt = p.dataPosition();
        p.writeStrongBinder(caller);
        p.writeInt(1);
        Bundle options = new Bundle();
        options.putString("mode", "download");
        options.writeToParcel(p, 0);
        p.writeInt(7);
        p.writeInt(2);
        p.writeInt(1);
        new ParcelUuid(new UUID(1, 2)).writeToParcel(p, 0);
        p.writeInt(0);
        // end is the full size of the request: reading must stop there, and the rewritten parcel
        // must be exactly that long.
        int end = p.dataPosition();
        p.setDataPosition(0);

        ModAuthRequest request = ModAuthRequest.CREATOR.createFromParcel(p);
        assertEquals(end, p.dataPosition());
        Parcel back = Parcel.obtain();
        request.writeToParcel(back, 0);
        // The same total size shows writeToParcel emits neither more nor fewer bytes than the
        // hand-written layout.
        assertEquals(end, back.dataSize());
        back.setDataPosition(binderAt);
        // Within one process, a Binder written to a parcel reads back as the same object, so
        // assertSame shows the callback was carried through.
        assertSame(caller, back.readStrongBinder());
        // The 1, the bundle with its "mode" entry and the 7 follow the binder in the same order as
        // written.
        assertEquals(1, back.readInt());
        assertEquals("download", Bundle.CREATOR.createFromParcel(back).getString("mode"));
        assertEquals(7, back.readInt());
    }
}
