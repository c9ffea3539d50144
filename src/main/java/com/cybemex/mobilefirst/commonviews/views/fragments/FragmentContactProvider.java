/*
 * Headless fragment that opens the system contact picker when it resumes. From the picked contact
 * it reads the first phone number and passes it to the callback as a Contact, then removes itself
 * from its fragment manager. The callback must be set through setListener before a result arrives,
 * and it is cleared on detach.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.commonviews.models.Contact;
import com.cybemex.mobilefirst.commonviews.models.ContactProvider;
import com.cybemex.mobilefirst.core.models.Callback;

public class FragmentContactProvider extends Fragment implements ContactProvider {
    public static final String TAG = FragmentContactProvider.class.getSimpleName();
    /**
     * Receives the picked contact; set by setListener and set to null in onDetach.
     */
    Callback<Contact> callback;

    public static FragmentContactProvider newInstance() {
        Bundle args = new Bundle();
        FragmentContactProvider fragment = new FragmentContactProvider();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across recreation of the host activity rather than creating a new
        // fragment.
        setRetainInstance(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Request code 23 is what onActivityResult checks to recognize the picker's result.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 23);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, including a cancelled pick, skip the lookup but still
        // reach the removal at the end.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 23) {
                // Two lookups: the picked URI gives the contact's _ID from the first row, then the
                // Phone table is queried with CONTACT_ID = that id. For a contact with two
                // numbers, the first row the query returns is used; a contact with no number
                // yields a Contact with an empty string.
                Uri result = data.getData();
                ContentResolver resolver = getActivity().getContentResolver();
                final Cursor cursor = resolver.query(result, null, null, null, null);
                if (cursor.moveToFirst()) {
                    String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    String phoneNumber = "";
                    if (phones.moveToNext()) {
                        phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    phones.close();
                    callback.notify(new Contact(phoneNumber));
                }
                cursor.close();
            }
        }
        // The fragment removes itself after every result, so each pick needs a newly added
        // instance.
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    public void setListener(Callback<Contact> callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null gives the fragment no view.
        return null;
    }

    @Override
    public void pickContact(Callback<Contact> callback) {

    }
}
