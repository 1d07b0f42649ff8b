/*
 * Shows a row of mission progress steps. Each CheckInListItem wraps a Boolean completion flag, and
 * its index gives the step's position. Completed steps get the colour icon and dark text, and the
 * others get the monochrome icon and grey text. The final step is titled "성공!" instead of a count.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemCheckInMissionGroupSubBinding;
import com.bellemex.milavo.list.CheckInListItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.util.MilavoString;

public class CheckInListSubAdapter extends MilavoRecyclerAdapter {
    public static final int TYPE_MISSION_GROUP = 102;

    public CheckInListSubAdapter(Context context) {
        context(context);
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_MISSION_GROUP (102) is built here; other view types go to the superclass.
        switch (viewType) {
            case TYPE_MISSION_GROUP:
                return new MissionGroupSubViewHolder(createView(parent, R.layout.listitem_check_in_mission_group_sub));
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public CheckInListItem getItem(int position) {
        return (CheckInListItem) super.getItem(position);
    }

    public class MissionGroupSubViewHolder extends MilavoRecyclerViewHolder {
        ListitemCheckInMissionGroupSubBinding binding;

        public MissionGroupSubViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            CheckInListItem groupItem = (CheckInListItem) item;
            if (groupItem == null) { return; }

            // Titles count from one, so index 0 shows "1회" and index 2 shows "3회".
            String title = MilavoString.format("%d회", groupItem.getIndex() + 1);
            // The last step is found against the adapter's item count. For example, with 5 items,
            // index 4 gives 4 + 1 == 5 and its title becomes "성공!".
            if (groupItem.getIndex() + 1 == getItemCount()) {
                title = "성공!";
            }
            binding.titleLabel.setText(title);

            // The item must be a non-null Boolean: null fails on unboxing and any other type fails
            // the cast.
            boolean isComplete = (boolean) groupItem.getItem();
            if (isComplete) {
                binding.iconImage.setImageResource(R.drawable.ic_mission_color);
            } else {
                binding.iconImage.setImageResource(R.drawable.ic_scroll_monochrome);
            }

            binding.titleLabel.setTextColor(isComplete ? 0xFF1A2128 : 0xFFB0BAC1);
        }
    }
}
