package unnamed;

import com.scandit.recognition.Native;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps native barcode handles to weak wrappers, so repeated queries return the same Barcode2 for a
 * handle while that wrapper is still reachable.
 */
public class ScanSession2 extends NativeObject {

    private HashMap<Long, WeakReference<Barcode2>> barcodeRefs = new HashMap<>();
    private ReferenceQueue<Barcode2> refQueue = new ReferenceQueue<>();

    ScanSession2(long ptr) {
        super(ptr);
        // super takes ownership and release drops one reference, so this retain gives the wrapper
        // its own reference to drop.
        Native.sc_barcode_scanner_session_retain(ptr);
    }

    @Override
    protected void release(long ptr) {
        Native.sc_barcode_scanner_session_release(ptr);
    }

    /**
     * Clears all accumulated barcode localization and tracking information.
     */
    public void clear() {
        Native.sc_barcode_scanner_session_clear(mNative);
    }

    /**
     * Returns the list of barcodes that had been recently localized.
     * @return A list of barcodes that had been recently localized.
     */
    public List<Barcode2> getNewlyLocalizedCodes() {
        // Each returned Barcode2 holds its own retain, so the array can be released as soon as it
        // has been wrapped.
        long ptr = 0;
        try {
            ptr = Native.sc_barcode_scanner_session_get_newly_localized_codes(mNative);
            return getBarcodesFromArray(ptr);
        } finally {
            Native.sc_barcode_array_release(ptr);
        }
    }

    /**
     * Returns the list of all recognized barcodes.
     * @return A list of all recognized barcodes.
     */
    public List<Barcode2> getAllRecognizedCodes() {
        long ptr = 0;
        try {
            ptr = Native.sc_barcode_scanner_session_get_all_recognized_codes(mNative);
            return getBarcodesFromArray(ptr);
        } finally {
            Native.sc_barcode_array_release(ptr);
        }
    }

    /**
     * Drains wrappers the collector has cleared and removes their map entries. The key comes from
     * the stored handle because the referent is already gone.
     */
    private void purgeClearedRefs() {
        while (true) {
            BarcodeRef r = (BarcodeRef)refQueue.poll();
            if (r == null) break;

            if (barcodeRefs.get(r.getHandle()) == r) {
                barcodeRefs.remove(r.getHandle());
            }
        }
    }

    /**
     * An empty native array gives an empty list. The order of the list follows the native array.
     */
    public List<Barcode2> getBarcodesFromArray(long arrayPointer) {
        // Purge reference queue
        purgeClearedRefs();

        // Loop over new barcodes array
        List<Barcode2> barcodes = new ArrayList<Barcode2>();
        int count = (int) Native.sc_barcode_array_get_size(arrayPointer);
        for (int i = 0; i < count; i++) {

            // Search existing barcode
            long ptr = Native.sc_barcode_array_get_item_at(arrayPointer, i);
            // A map entry can outlive its Barcode2 until the queue is purged, so a cleared
            // reference is treated like a missing one.
            WeakReference<Barcode2> ref = barcodeRefs.get(ptr);
            Barcode2 barcode = null;
            if (ref != null) {
                barcode = ref.get();
            }

            // Create new barcode if needed
            if (barcode == null) {
                // Retains before wrapping because the caller releases the array right after this
                // returns.
                Native.sc_barcode_retain(ptr);
                barcode = new Barcode2(ptr);

                barcodeRefs.put(ptr, new BarcodeRef(barcode, refQueue));
            }

            barcodes.add(barcode);
        }

        return barcodes;
    }

    /**
     * Returns the list of barcodes that had been recently recognized.
     * @return A list of barcodes that had been recently recognized.
     */
    public List<Barcode2> getNewlyRecognizedCodes() {
        long ptr = 0;
        try {
            ptr = Native.sc_barcode_scanner_session_get_newly_recognized_codes(mNative);
            return getBarcodesFromArray(ptr);
        } finally {
            Native.sc_barcode_array_release(ptr);
        }
    }

    /**
     * Stores the handle at construction, because get() returns null once the reference is cleared
     * and queued.
     */
    static class BarcodeRef extends WeakReference<Barcode2> {
        private BarcodeRef(Barcode2 referent, ReferenceQueue<Barcode2> q) {
            super(referent, q);
            this.handle = referent.getHandle();
        }

        private long handle;

        private long getHandle() { return handle; }
    }
}
