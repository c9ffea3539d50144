/*
 * Cursor adapter for contact search suggestions. Each row shows the contact's name, a photo or
 * initial, the first phone number and its type, plus a spoken-choice index when several rows are
 * listed and voice is on. Filtering goes through runQueryOnBackgroundThread, which either defers
 * to a set FilterQueryProvider or queries the contacts filter URI for up to three contacts with
 * phone numbers, posting that cursor to the handler given at construction. newView and bindView
 * both go through updateView, which runs a second query per row for the phone data.
 */
package com.cybemex.vva.fragment;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ContactImageLoader;
import unnamed.CursorRefreshRunnable;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.ViewIds;

public class ContactsAdapter extends CursorAdapter implements Filterable {

    /**
     * These view fields are reassigned on each updateView call, so they hold only the views of the
     * row bound last.
     */
    private TextView nameTxtView;
    private ImageView contentImage;
    private TextView numberTxtView;
    private TextView typeTxtView;

    private TextView alphabet;
    private TextView index;
    private TextView indexTxtView;
    private ImageView speaker_image;

    private LinearLayout contactsadapter_divider_linearlayout;

    private String TAG = "ContactsAdapter";
    private ContentResolver mContent;
    /**
     * Selection argument for HAS_PHONE_NUMBER, so the filter query returns only contacts flagged
     * "1".
     */
    String args = "1";
    /**
     * Defaults to true; when false, the index number, speaker icon and divider stay hidden even
     * when several rows are listed.
     */
    private boolean mVoiceSupport = true;
    private ContactsCallback mCallBack = null;
    /**
     * Columns fetched by the filter query: the contact id, display name and has-phone flag.
     */
    public static final String[] CONTACT_PROJECTION = new String[] { ContactsContract.Contacts._ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER };
    private Handler mHandler;

    /**
     * Static accessors that let outside helpers read the voice flag and the callback.
     */
    public static boolean isVoiceSupported(ContactsAdapter adapter) {
        return adapter.mVoiceSupport;
    }

    public static ContactsCallback getCallBack(ContactsAdapter adapter) {
        return adapter.mCallBack;
    }

    /**
     * Constructor
     * @param context context of the activity
     * @param cursor cursor with the contacts
     * @param callback callback for search results
     * @param handler handler used to post search results
     */
    public ContactsAdapter(final Context context, final Cursor cursor, final ContactsCallback callback, final Handler handler) {
        // The content resolver is taken from the context for the later filter queries; when the
        // handler is null, no refresh is posted.
        super(context, cursor);
        mContent = context.getContentResolver();
        mCallBack = callback;
        mHandler = handler;
    }

    /**
     * Used to set if voice is supported.
     * @param isVoice Boolean status of voice support
     */
    public void setVoiceSupport(final boolean isVoice) {
        mVoiceSupport = isVoice;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        Logger2.d(TAG, "newView ");
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, then filled at once through the same path that bindView uses.
        View convertView = inflater.inflate(LayoutIds.contactsadapter_item, null);
        updateView(context, convertView, cursor);
        return convertView;
    }

    @Override
    public void bindView(View convertView, Context context, Cursor cursor) {
        Logger2.d(TAG, "bindView ");
        updateView(context, convertView, cursor);
    }

    /**
     * updateView Update the view in the list
     * @param context context of the activity
     * @param view view of the list item
     * @param cursor set on adapter
     */
    private void updateView(Context context, View view, Cursor cursor) {
        nameTxtView = (TextView) view.findViewById(ViewIds.contName);
        typeTxtView = (TextView) view.findViewById(ViewIds.contType);
        numberTxtView = (TextView) view.findViewById(ViewIds.contNumber);

        indexTxtView = (TextView) view.findViewById(ViewIds.index);
        speaker_image = (ImageView) view.findViewById(ViewIds.speaker_image);
        alphabet = (TextView) view.findViewById(ViewIds.alphabet);
        contactsadapter_divider_linearlayout = (LinearLayout) view.findViewById(ViewIds.contactsadapter_divider_linearlayout);

        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

        // Get the first alphabet of title and set on
        // textview
        String first_char = name.substring(0, 1);
        alphabet.setText(first_char.toUpperCase());

        nameTxtView.setText(name);
        int length = cursor.getCount();
        Logger2.d(TAG, "cursor length  = " + length);
        // The index, speaker icon and divider appear only when there is more than one row and
        // voice support is on; the index is one-based, so the row at position 0 shows "1".
        if ((length > 1) && mVoiceSupport) {
            indexTxtView.setVisibility(View.VISIBLE);
            speaker_image.setVisibility(View.VISIBLE);
            contactsadapter_divider_linearlayout.setVisibility(View.VISIBLE);
            indexTxtView.setText(Integer.toString(cursor.getPosition() + 1));
        } else {
            indexTxtView.setVisibility(View.GONE);
            speaker_image.setVisibility(View.GONE);
            contactsadapter_divider_linearlayout.setVisibility(View.GONE);
        }
        String phoneNumber = null;
        // The type starts at 1, so a contact with no phone row is labelled by getPhoneType(1),
        // which is the home type.
        int aType2 = 1;
        int id_indx = cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID);
        String contactId = cursor.getString(id_indx);
        if (contactId != null) {
            String dataSelection = ContactsContract.Data.CONTACT_ID + " = " + contactId + " AND "
                    + ContactsContract.Contacts.Data.MIMETYPE + " = '" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'";
            String[] dataItems = { ContactsContract.Data.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.TYPE, };
            // Only the first phone row of the contact is used for the number and its type.
            Cursor allNumQuery = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, dataItems, dataSelection, null, null);
            if (allNumQuery.moveToFirst()) {
                int no_indx = allNumQuery.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);
                phoneNumber = allNumQuery.getString(no_indx);
                numberTxtView.setText(phoneNumber);
                int type_indx = allNumQuery.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.TYPE);
                aType2 = allNumQuery.getInt(type_indx);
            }
            if (allNumQuery != null) allNumQuery.close();
            typeTxtView.setText(getPhoneType(aType2));
            contentImage = (ImageView) view.findViewById(ViewIds.contentImage);
            // The photo is looked up by phone number: if it loads, it replaces the letter,
            // otherwise the letter is shown and the image hidden. This runs only when the contact
            // id is not null.
            ContactImageLoader loader = new ContactImageLoader(context, contentImage, phoneNumber);
            if (loader.loadImage()) {
                contentImage.setVisibility(View.VISIBLE);
                alphabet.setVisibility(View.GONE);
            } else {
                contentImage.setVisibility(View.GONE);
                alphabet.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * getPhoneType Get the phone type from number
     * @param numberType type of number
     * @return type of phone
     */
    public static String getPhoneType(int numberType) {
        // Any type other than home, mobile or work, such as fax, is labelled "home".
        String phoneType = "home";
        switch (numberType) {
            case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                phoneType = "home";
                break;
            case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                phoneType = "mobile";
                break;
            case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                phoneType = "work";
                break;
        }
        return phoneType;
    }

    /**
     * @see android.widget.CursorAdapter#runQueryOnBackgroundThread
     * (java.lang.CharSequence)
     */
    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        // A FilterQueryProvider set on the adapter takes precedence, and in that case no refresh
        // runnable is posted.
        FilterQueryProvider filter = getFilterQueryProvider();
        Cursor cursor = null;
        if (filter != null) {
            cursor = filter.runQuery(constraint);
        } else {
            // The typed text is URI-encoded and appended to the contacts filter URI; the sort
            // string also carries "limit 3", so at most three contacts come back, in ascending id
            // order.
            Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_FILTER_URI, Uri.encode(constraint.toString()));
            cursor = mContent.query(uri, CONTACT_PROJECTION, ContactsContract.Contacts.HAS_PHONE_NUMBER + " = ?", new String[] { args },
                    " _id asc limit 3");
            // The new cursor is also handed to the handler through CursorRefreshRunnable and runs
            // on whatever thread that handler serves.
            if (mHandler != null) mHandler.post(new CursorRefreshRunnable(this, cursor));
        }

        return cursor;
    }

    /**
     * Receives a searched cursor together with a flag saying whether the list should be updated.
     */
    public interface ContactsCallback {
        void contactsSearched(Cursor cursor, boolean shouldUpdate);
    }

}
