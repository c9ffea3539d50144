/*
 * Finds the contact that owns a phone number through the contacts provider's phone lookup, then
 * opens that contact's photo stream and decodes it into a bitmap for the image view. Every failure
 * ends in false and leaves the view unchanged: bad input, missing permission, no match, no photo
 * or an image that cannot be decoded.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the photo of the contact that owns a phone number into an image view.
 */
public class ContactImageLoader {

    private final Context context;
    private final ImageView imageView;
    private final String phoneNumber;

    public ContactImageLoader(Context context, ImageView imageView, String phoneNumber) {
        this.context = context;
        this.imageView = imageView;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns true when the contact has a photo and it was set on the image view.
     */
    public boolean loadImage() {
        // Rejects null or empty input before any provider query is made.
        if (context == null || imageView == null || phoneNumber == null || phoneNumber.isEmpty()) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        // Uri.encode keeps characters such as + or spaces in the number from breaking the appended
        // path segment.
        Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        // The value -1 remains when the lookup finds no row, and the check below turns that into
        // false.
        long contactId = -1;
        Cursor cursor = null;
        try {
            cursor = resolver.query(lookupUri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // When several contacts match, the first row returned is used.
                contactId = cursor.getLong(0);
            }
        } catch (SecurityException e) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (contactId < 0) {
            return false;
        }
        Uri contactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(contactId));
        // try-with-resources closes the photo stream on every path, including the early returns.
        try (InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(resolver, contactUri)) {
            if (in == null) {
                return false;
            }
            Bitmap photo = BitmapFactory.decodeStream(in);
            if (photo == null) {
                return false;
            }
            imageView.setImageBitmap(photo);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
