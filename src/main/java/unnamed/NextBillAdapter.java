/*
 * Renders the next-bill landing page sections as a list of rows with different layouts. Each
 * section's key maps to a numeric view type. That type selects which holder and layout
 * buildViewHolder inflates, and each holder built is handed the response's outage dialogs. Binding
 * passes the section, the presenter and both fragment managers to holders that are
 * NextBillSectionViewHolder instances.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillResponseModel;
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillSectionModel;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.List;

/**
 *  NextBill Adapter
 *
 */
public class NextBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<NextBillSectionModel> list;
    private BasePresenter basePresenter;
    private FragmentManager fragmentManager;
    /**
     * Kept so that every holder built later can receive the outage dialogs.
     */
    private NextBillResponseModel responseModel;
    private FragmentManager secondaryFragmentManager;

    public NextBillAdapter(Context context, NextBillResponseModel nbillResponse, BasePresenter presenter, FragmentManager fragmentManager, FragmentManager secondaryFragmentManager) {
        this.context = context;
        // Row count and positions come from this section list, so row n in the view is the n-th
        // landing-page section.
        this.list = nbillResponse.getLandingPage().getSections();
        this.basePresenter = presenter;
        this.responseModel = nbillResponse;
        this.fragmentManager = fragmentManager;
        this.secondaryFragmentManager = secondaryFragmentManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The empty fallback holder built for unknown keys is a plain ViewHolder, so it fails this
        // check and stays unbound.
        if(holder instanceof NextBillSectionViewHolder){
            ((NextBillSectionViewHolder) holder).bindSection(list.get(position), basePresenter, fragmentManager, secondaryFragmentManager);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The view type is worked out from the section key on each call rather than stored.
        return getRowViewType(position);
    }

    @Override
    public int getItemCount() {
        // Every section takes one row, including sections with unknown keys, which show an empty
        // view.
        return list.size();
    }

    /**
     * Maps view types 1 to 6 to their layouts. Any other value, including -1 for an unknown key,
     * yields an empty holder.
     */
    private RecyclerView.ViewHolder buildViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        // The branches are separate ifs on distinct values, so at most one matches and their order
        // does not matter.
        if (viewType == 1) {
            holder = new NextBillHeaderSectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nb_rowlist_columns, parent, false));
            ((NextBillHeaderSectionViewHolder) holder).setNetworkOutageDialogs((responseModel.getOutageDialogs()));
        }

        if (viewType == 4) {
            holder = new NextBillBasicSectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nb_rowwith_link, parent, false));
            ((NextBillBasicSectionViewHolder) holder).setNetworkOutageDialogs((responseModel.getOutageDialogs()));
        }

        if (viewType == 2) {
            holder = new NextBillColumnsSectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nb_tablebold_module, parent, false));
            ((NextBillColumnsSectionViewHolder) holder).setNetworkOutageDialogs((responseModel.getOutageDialogs()));
        }

        if (viewType == 3) {
            holder = new ChartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nb_section_chart, parent, false));
            ((ChartViewHolder) holder).setNetworkOutageDialogs((responseModel.getOutageDialogs()));
        }

        if (viewType == 5) {
            holder = new NextBillLinkAndAmountSectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nb_rowlink_amount, parent, false));
            ((NextBillLinkAndAmountSectionViewHolder) holder).setNetworkOutageDialogs((responseModel.getOutageDialogs()));
        }

        if (viewType == 6) {
            // Pending-order rows reuse the link-and-amount layout and differ only in their holder
            // class.
            holder = new NextBillPendingOrderSectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nb_rowlink_amount, parent, false));
            ((NextBillPendingOrderSectionViewHolder) holder).setNetworkOutageDialogs((responseModel.getOutageDialogs()));
        }
        if (holder == null) {
            // The fallback is a bare View, so RecyclerView still gets a non-null holder for type
            // -1 or any number without a branch.
            holder = new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }
        return holder;
    }

    private int getRowViewType(int position) {
        // For example, a section keyed "chartModule" gets type 3 and so a ChartViewHolder inflated
        // from nb_section_chart.
        return getViewTypeForName(list.get(position).getSectionKey());
    }

    // Maps a section key to its view type; unknown keys give -1
    public int getViewTypeForName(String name) {
        // These numbers must match the branches in buildViewHolder; a key added here without a
        // matching branch produces only an empty holder.
        switch (name) {
            case "rowsWithLinkModule":
                return 4;

            case "rowListWithColumnsModule":
                return 1;

            case "tableWithBoldModule":
                return 2;

            case "chartModule":
                return 3;

            case "rowsWithLinkAndAmount":
                return 5;

            case "rowsWithPendingOrder":
                return 6;
        }

        return -1;
    }


}
