/*
 * Checks that a delegate registered in the adapter companion's registry still reports the form
 * validator and list flag of the adapter it is read from after a second adapter with other values
 * has been built. The registration is undone in a finally block, so later tests never see it.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel;
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate;
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Delegates registered for the whole app, used by several adapters at once. */
@RunWith(RobolectricTestRunner.class)
public class AtomicDelegateAdapterTest {

    @Test
    public void registeredDelegateKeepsEachAdaptersOwnFormAndListFlag() {
        Context context = RuntimeEnvironment.getApplication();
        // The delegate's methods are stubs because the test never creates or binds rows; only the
        // validator and list flag set on it are read.
        AtomicDelegateAdapter.Companion.registerDelegate("testRow", new BaseAdapterDelegate<List<DelegateModel>>() {
            @Override public boolean isForViewType(List<DelegateModel> items, int position) { return false; }
            @Override public RecyclerView.ViewHolder onCreateViewHolder(Context c, List<DelegateModel> items, ViewGroup parent) { return null; }
            @Override public void onBindViewHolder(Context c, List<DelegateModel> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) { }
        });
        try {
            AtomicFormValidator listForm = new AtomicFormValidator();
            AtomicDelegateAdapter list = new AtomicDelegateAdapter(context, Collections.emptyList(), true, null, listForm, null);
            // This adapter is built after the first, with the flag off and another validator. If
            // both adapters wrote into one shared delegate object, these values would replace the
            // first adapter's.
            new AtomicDelegateAdapter(context, Collections.emptyList(), false, null, new AtomicFormValidator(), null);

            // Looked up by the same key that was passed to registerDelegate.
            BaseAdapterDelegate<List<DelegateModel>> row = list.getAtomicDelegateManager().getDelegates().get("testRow");
            assertSame(listForm, row.getAtomicFormValidator());
            assertTrue(row.isList());
        } finally {
            AtomicDelegateAdapter.Companion.unregisterDelegates("testRow");
        }
    }
}
