/*
 * Shows the auto-pay setup screen as a list in an MFRecyclerView. newInstance stores a
 * SetupAutoPayModel under "SETUP_AUTO_PAY". loadFragmentArguments pulls the page model and module
 * map out of it. initFragment reads them, then builds an AutoPayAdapter from the base presenter
 * and the three models. After the adapter is attached, a divider decoration is built from the
 * adapter's item view types, so the adapter must exist first.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.primitives.Ints;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.R;
import com.cybemex.mobilefirst.prepay.bill.models.SetupAutoPayModel;
import com.cybemex.mobilefirst.prepay.bill.models.SetupAutoPayModuleMapModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

    public class SetupAutoPayFragment extends PrepayBaseFragment {
        private SetupAutoPayModel setupAutoPayModel;
        private PrepayPageModel pageModel;
        private SetupAutoPayModuleMapModel moduleMap;
        private MFRecyclerView recyclerView;
        private AutoPayAdapter setupAutoPayAdapter;


        @Override
        public int getLayout() {
            return AppR.layout.fragment_setup_auto_pay;
        }


        @Override
        public void loadFragmentArguments() {
            if (this.getArguments() != null) {
                this.setupAutoPayModel = (SetupAutoPayModel) this.getArguments().getParcelable("SETUP_AUTO_PAY");
                // With no arguments these fields stay null, and initFragment then fails when it
                // reads the page model's heading.
                this.pageModel = this.setupAutoPayModel.getPageModel();
                this.moduleMap = this.setupAutoPayModel.getModuleMap();
            }
        }

        public static SetupAutoPayFragment newInstance(SetupAutoPayModel model) {
            Bundle args = new Bundle();
            args.putParcelable("SETUP_AUTO_PAY", model);
            SetupAutoPayFragment fragment = new SetupAutoPayFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public String getPageType() {
            return this.setupAutoPayModel.getPageType();
        }

        public void initFragment(View view) {
            super.initFragment(view);
            this.setHeaderTitle(this.pageModel.getScreenHeading());
            this.recyclerView = (MFRecyclerView) view.findViewById(AppR.id.recyclerview);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
            this.recyclerView.setHasFixedSize(true);
            // Without a model there is no adapter and no divider decoration, so the list stays
            // empty.
            if (this.setupAutoPayModel != null) {
                this.setupAutoPayAdapter = new AutoPayAdapter(this.getBasePresenter(), this.setupAutoPayModel, this.pageModel, this.moduleMap);
                // RecyclerView allows stable ids to be turned on only before the adapter has
                // observers, so this must come before setAdapter.
                this.setupAutoPayAdapter.setHasStableIds(true);
                recyclerView.setAdapter(setupAutoPayAdapter);
                // Built after setAdapter because createDividerDecoration walks the adapter's
                // items.
                recyclerView.setItemDecorator(this.createDividerDecoration());
            }
        }




        @Override
        protected Map<String, String> getAnalyticsExtras() {
            return this.pageModel != null ? this.pageModel.getAnalyticsData() : null;
        }


        @Override
        public void injectFragment() {
            ComponentLocator.componentOf(this.getContext().getApplicationContext()).inject(this);
        }


        /**
         * Holds one divider value per adapter position, in item order, and is turned into the int
         * array given to the decorator.
         */
        private List<Integer> itemViewTypes = new ArrayList<>();
        private DrawableDividerDecoration createDividerDecoration() {
            // One divider entry per item: -1, 0 or 1 depending on the item's view type
            for (int i=0; i<setupAutoPayAdapter.getItemCount(); i++) {

                int typeViewType = setupAutoPayAdapter.getItemViewType(i);
                switch (typeViewType) {
                    case 0:
                        itemViewTypes.add(-1);
                        break;
                    case 1:
                        // The one type-1 item sitting third from the end gets 1, the same value as
                        // type-2 items. With 8 items that is index 5; other type-1 items get 0.
                        if (i == setupAutoPayAdapter.getItemCount() - 3) {
                            itemViewTypes.add(1);
                        } else {
                            itemViewTypes.add(0);
                        }
                        break;
                    case 2:
                        itemViewTypes.add(1);
                        break;
                    case 3:
                        itemViewTypes.add(-1);
                        break;
                    default:
                        itemViewTypes.add(-1);
                }
            }

            int[] dividerDrawables = new int[]{R.drawable.mf_recycler_view_divider, AppR.drawable.mf_prepay_dark_divider};
            // The left margin comes from a dimension resource in pixels and applies to the whole
            // decorator.
            int marginLeft = this.getResources().getDimensionPixelSize(AppR.dimen.dimen_brand_refresh_margin_left);
            DrawableDividerDecoration drawableItemDecorator = new DrawableDividerDecoration(this.getContext(), dividerDrawables, Ints.toArray(itemViewTypes));
            drawableItemDecorator.setMargin(marginLeft);
            return drawableItemDecorator;
        }

    }
