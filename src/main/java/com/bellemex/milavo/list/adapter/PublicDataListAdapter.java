/*
 * Shows public data entries as expandable rows of two kinds, repair and recall, built on the same
 * row layout. DefaultListRowViewHolder binds the title, description and icon and hands the
 * expandable detail area to setDetail. RecallViewHolder fills that area with recall periods and
 * defect text, and RepairViewHolder fills it with one inflated row per maintenance record. The
 * expand button toggles the detail area in place without rebinding.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemMycarDefaultListRowBinding;
import com.bellemex.milavo.databinding.ListitemMycarRepairDetailListRowBinding;
import com.bellemex.milavo.list.PublicDataListItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McPublicData;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;

import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;

public class PublicDataListAdapter extends MilavoRecyclerAdapter {

    /**
     * Both types inflate the same layout; only the holder class, and so how the detail area is
     * filled, differs.
     */
    public static final int TYPE_REPAIR = 1;
    public static final int TYPE_RECALL = 2;

    public interface OnAdapterListener {
        void onClicked(PublicDataListItem item);
    }

    private OnAdapterListener listener;

    public PublicDataListAdapter(Context context, OnAdapterListener listener) {
        this.context(context);
        this.listener = listener;

        inflater = LayoutInflater.from(context());
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_REPAIR:
                return new RepairViewHolder(createView(parent, R.layout.listitem_mycar_default_list_row));

            case TYPE_RECALL:
                return new RecallViewHolder(createView(parent, R.layout.listitem_mycar_default_list_row));

            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public PublicDataListItem getItem(int position) {
        return (PublicDataListItem)super.getItem(position);
    }

    public void addItems(List<PublicDataListItem> vItems) {
        // Appends the given items, in their given order, after any items already present.
        getItems().addAll(vItems);
    }


    /**
     * Set in the constructor; RepairViewHolder can reach it as an inner class, while the static
     * base holder cannot.
     */
    LayoutInflater inflater;

    /**
     * A static base holder cannot touch adapter fields, so subclasses that need them are declared
     * as inner classes.
     */
    static class DefaultListRowViewHolder extends MilavoRecyclerViewHolder {

        ListitemMycarDefaultListRowBinding binding;



        private DefaultListRowViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            // Attached once per holder rather than on each bind, since toggling depends only on
            // the container's current visibility.
            binding.expandButton.setOnClickListener(v -> {
                toggleDetail();
            });
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            PublicDataListItem dataItem = (PublicDataListItem)item;
            if (dataItem == null) {
                return;
            }

            // Fixed order: the shared title and icon first, then the type-specific setDetail hook,
            // which is empty here.
            setTitle(dataItem);
            setIcon(dataItem);
            setDetail(dataItem);
        }

        /**
         * A visible container is faded out and gets a gray down chevron; any other visibility is
         * faded in and gets a white up chevron.
         */
        private void toggleDetail() {
            if (binding.detailContainer.getVisibility() == View.VISIBLE) {
                AnimUtils.hideWithAlpha(binding.detailContainer, true);
                binding.expandButton.setImageDrawable(ImageUtils.drawable(R.drawable.ic_chevron_down, MDSColor.basic().gray400));
                return;
            }

            AnimUtils.showWithAlpha(binding.detailContainer, false);
            binding.expandButton.setImageDrawable(ImageUtils.drawable(R.drawable.ic_chevron_up, MDSColor.basic().white));
        }

        private void setTitle(PublicDataListItem item) {
            binding.titleLabel.setText(item.getTitle());
            binding.descLabel.setText(item.getDescription());
        }

        protected void setIcon(PublicDataListItem item) {
            // A null icon leaves the drawable already in the view unchanged.
            if (item.getIcon() != null) {
                binding.iconImage.setImageDrawable(item.getIcon());
            }
        }

        protected void setDetail(PublicDataListItem item) {
        }

    }



    public class RecallViewHolder extends DefaultListRowViewHolder {

        private RecallViewHolder(View view) {
            super(view);
        }

        @Override
        protected void setDetail(PublicDataListItem item) {
            // Recall rows always switch the description to a medium typeface.
            FontUtils.setMediumTypeface(binding.descLabel);

            McPublicData.Recall recall = item.getRecall();
            // With no recall data the labels are cleared, so a recycled row does not show another
            // entry's text.
            if (recall == null) {
                binding.correctiveLabel.setText("");
                binding.productionLabel.setText("");
                binding.detailLabel.setText("");
                return;
            }

            binding.correctiveLabel.setText(recall.correctivePeriod);
            binding.productionLabel.setText(recall.productionPeriod);
            binding.detailLabel.setText(recall.defeatDetail);
        }

    }


    public class RepairViewHolder extends DefaultListRowViewHolder {

        private RepairViewHolder(View view) {
            super(view);
        }

        @Override
        protected void setDetail(PublicDataListItem item) {
            // Cleared first because holders are reused; without this, each bind would append to
            // the rows of earlier entries.
            binding.detailContainer.removeAllViews();

            List<McPublicData.MaintenanceHistory> lpRepair = item.getRepairs();
            for (McPublicData.MaintenanceHistory repair : lpRepair) {
                // Inflated without attaching and then added explicitly, giving one child per
                // record, so three records yield three rows.
                ListitemMycarRepairDetailListRowBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.listitem_mycar_repair_detail_list_row, binding.detailContainer, false);
                itemBinding.addressLabel.setText(repair.bizAdresNm);
                itemBinding.contactLabel.setText(repair.bizTelno);
                itemBinding.repairPartLabel.setText(repair.workId);
                itemBinding.dateLabel.setText(DateUtils.getMilavoDate(repair.imprmnComptDe));

                View view = itemBinding.getRoot();
                binding.detailContainer.addView(view);
            }

            binding.detailContainer.invalidate();
        }

    }


}
