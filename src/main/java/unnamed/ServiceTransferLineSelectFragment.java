/*
 * Reads a line-select model from the arguments and turns its links into typed rows between a
 * header placeholder and a footer placeholder. It gives the rows to TransferLineAdapter, with this
 * fragment as the listener for actions.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.servicetransfer.SelectLineLinks;
import com.cybemex.mobilefirst.setup.models.servicetransfer.TransLineSelectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Transfer of service line list: the header, one row per line and the buttons, all drawn by
 * TransferLineAdapter. Actions the adapter hands back are run by the presenter.
 */
public class ServiceTransferLineSelectFragment extends ChildPageFragment implements TransferLineAdapter.OnActionRequestListener {

    /**
     * ServiceTransferReviewFragment uses this key too, through argumentsFor, so both screens read
     * the model the same way.
     */
    protected static final String KEY = "TRANSFER_LINE_SELECT";

    protected TransLineSelectModel model;

    public static ServiceTransferLineSelectFragment newInstance(TransLineSelectModel model) {
        ServiceTransferLineSelectFragment fragment = new ServiceTransferLineSelectFragment();
        fragment.setArguments(argumentsFor(model));
        return fragment;
    }

    protected static Bundle argumentsFor(TransLineSelectModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, model);
        return bundle;
    }

    @Override
    public void loadFragmentArguments() {
        // The base class reads its own arguments before the model is read.
        super.loadFragmentArguments();
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_service_transfer_lines;
    }

    @Override
    public String getPageType() {
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // Without a model the list gets no adapter and stays empty.
        if (model == null) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter reads its rows by type: the header (0), one row per line (1), the footer
        // with the buttons (2).
        List<SelectLineLinks> rows = new ArrayList<SelectLineLinks>();
        rows.add(row(0));
        // With no links the list holds only the header row and the footer row.
        if (model.getLinks() != null) {
            for (SelectLineLinks line : model.getLinks()) {
                // This sets the type on the model's own link objects, not on copies.
                line.setType(1);
                rows.add(line);
            }
        }
        rows.add(row(2));
        // The adapter gets the presenter and the model along with the rows.
        recyclerView.setAdapter(new TransferLineAdapter(getContext(), presenter, rows, model, this));
    }

    /**
     * A placeholder row that carries only its type, for the header and footer slots.
     */
    private static SelectLineLinks row(int type) {
        SelectLineLinks row = new SelectLineLinks();
        row.setType(type);
        return row;
    }

    @Override
    public void onActionRequested(Action action) {
        // Runs the action that the adapter handed back through the presenter.
        presenter.executeAction(action);
    }
}
