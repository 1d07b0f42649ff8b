/*
 * Turns one McPlaceStatistic into a list of maintenance categories with their counts and shows it
 * in a RecyclerView, highest count first. addItems appends one StatisticItem for each category
 * whose count is above zero, then re-sorts the whole list, so a second call without clear() keeps
 * both sets of rows. Each bound row looks up its own index in mItems to flag the first and last
 * rows, then picks a label and icon by type and formats the count through a string resource. The
 * context comes from the constructor, or lazily from MilavoUtils.currentContext() when none was
 * given.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemServiceDetailDataNormalBinding;
import com.bellemex.milavo.server.data.McPlaceStatistic;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;

public class ServiceDetailDataAdapter extends RecyclerView.Adapter<ServiceDetailDataAdapter.ViewHolder> {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_EMPTY = 999;
	private ArrayList<StatisticItem> mItems = new ArrayList<>();
	private OnItemClickListener onItemClickListener;
	private Context mContext;

	public ServiceDetailDataAdapter(Context context, OnItemClickListener onItemClickListener) {
		context(context);
		this.onItemClickListener = onItemClickListener;
	}

	/**
	 * Returns the stored context, filling it from MilavoUtils.currentContext() on first use when
	 * the constructor was given null.
	 */
	public Context context() {
		if (mContext == null)
			mContext = MilavoUtils.currentContext();
		return mContext;
	}

	public void context(Context context) {
		this.mContext = context;
	}

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_NORMAL, not only TYPE_EMPTY, gets the empty layout and a
        // holder whose bind does nothing.
        if (viewType != TYPE_NORMAL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_service_menu_type_empty, parent, false);
            return new TypeEmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_service_detail_data_normal, parent, false);
            return new NormalViewHolder(view);
        }
    }

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		holder.bind(getItem(position));
	}

	@Override
	public int getItemCount() {
		return (mItems != null) ? mItems.size() : 0;
	}

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the whole list is empty, not on the position, so every
        // row of a non-empty list is TYPE_NORMAL.
        if (ObjectUtils.isEmpty(mItems)) {
            return TYPE_EMPTY;
        }
        return TYPE_NORMAL;
    }

	/**
	 * No notify call is made here, so the RecyclerView only sees the change once the caller
	 * notifies it.
	 */
	public void clear() {
		mItems.clear();
	}

	/**
	 * An out-of-range position is logged and yields null instead of throwing.
	 */
	public StatisticItem getItem(int position) {
        try {
            return mItems.get(position);
        } catch (Exception e) {
        	DLog.printStackTrace(e);
            return null;
        }
	}

    /**
     * Checks the six counters in a fixed order and adds a row only for a positive count; for
     * example, oil 3, brake 0 and tire 5 give two rows, oil and tire. The adapter is not notified
     * here.
     */
    public void addItems(McPlaceStatistic item) {
        if (item.getOilDiaryCount() > 0)
            mItems.add(new StatisticItem(StatisticItem.OIL, item.getOilDiaryCount()));
        if (item.getSparkplugDiaryCount() > 0)
            mItems.add(new StatisticItem(StatisticItem.SPARK_PLUG, item.getSparkplugDiaryCount()));
        if (item.getAirfilterDiaryCount() > 0)
            mItems.add(new StatisticItem(StatisticItem.AIR_FILTER, item.getAirfilterDiaryCount()));
        if (item.getBrakeDiaryCount() > 0)
            mItems.add(new StatisticItem(StatisticItem.BRAKE, item.getBrakeDiaryCount()));
        if (item.getBatteryDiaryCount() > 0)
            mItems.add(new StatisticItem(StatisticItem.BATTERY, item.getBatteryDiaryCount()));
        if (item.getTireDiaryCount() > 0)
            mItems.add(new StatisticItem(StatisticItem.TIRE, item.getTireDiaryCount()));
        if (!ObjectUtils.isEmpty(mItems)) {
            // Sort by count, highest first
            Collections.sort(mItems, (o1, o2) -> {
                if (o2.count < o1.count) {
                    return -1;
                } else if (o2.count == o1.count) {
                    return 0;
                }
                return 1;
            });
        }
    }

	/**
	 * One row: a category code from the constants below and the number of records for it.
	 */
	public class StatisticItem {
	    public static final int OIL = 0;
        public static final int SPARK_PLUG = 1;
        public static final int AIR_FILTER = 2;
        public static final int BRAKE = 3;
        public static final int BATTERY = 4;
        public static final int TIRE = 5;

		public int type;
		public long count;
		public StatisticItem(int type, long count) {
			this.type = type;
			this.count = count;
		}
	}

	public interface OnItemClickListener {
		void onClicked(String type);
	}

	/**
	 * Common base so that onBindViewHolder can call bind on either holder kind without checking
	 * the type.
	 */
	public abstract class ViewHolder extends RecyclerView.ViewHolder {
		private ViewHolder(View view) {
			super(view);
		}

		abstract void bind(StatisticItem item);
	}

    public class TypeEmptyHolder extends ViewHolder {
        private TypeEmptyHolder(View view) {
            super(view);
        }

        @Override
        void bind(StatisticItem item) {
        }
    }

 	public class NormalViewHolder extends ViewHolder {
		ListitemServiceDetailDataNormalBinding binding;

		private NormalViewHolder(View view) {
			super(view);
			// The binding is null-checked in bind before any use.
			binding = DataBindingUtil.bind(view);
		}

		@Override
		void bind(StatisticItem item) {
			if (binding == null || mItems == null) {
				return;
			}
			binding.setItem(item);
			// indexOf compares by identity because StatisticItem does not override equals, so the
			// header flag goes to the object at index 0. With three rows, index 2 gives 2 + 1 == 3
			// and sets the footer.
			int position = mItems.indexOf(item);
			binding.setHeader(position == 0);
			binding.setFooter(position + 1 == mItems.size());
			// A type outside the six constants leaves the label and icon as they were from the
			// view's previous binding.
			switch (item.type) {
            case StatisticItem.OIL:
                binding.nameLabel.setText("엔진오일 및 필터");
                binding.icon.setImageResource(R.drawable.icon_maintenance_oil_set_gray);
                break;
            case StatisticItem.SPARK_PLUG:
                binding.nameLabel.setText("점화플러그");
                binding.icon.setImageResource(R.drawable.icon_maintenance_spark_plug_gray);
                break;
            case StatisticItem.AIR_FILTER:
                binding.nameLabel.setText("에어컨필터");
                binding.icon.setImageResource(R.drawable.icon_maintenance_air_cleaner_filter_gray);
                break;
            case StatisticItem.BRAKE:
                binding.nameLabel.setText("브레이크");
                binding.icon.setImageResource(R.drawable.icon_maintenance_brake_pad_gray);
                break;
            case StatisticItem.BATTERY:
                binding.nameLabel.setText("배터리");
                binding.icon.setImageResource(R.drawable.icon_maintenance_battery_gray);
                break;
            case StatisticItem.TIRE:
                binding.nameLabel.setText("타이어");
                binding.icon.setImageResource(R.drawable.icon_maintenance_tire_gray);
                break;
			}
			// The count is comma-grouped with zero decimals and inserted into the
			// format_service_detail_data string. An empty result clears the label.
			String text = MilavoString.format(context().getResources().getString(R.string.format_service_detail_data),
					MilavoString.comma("" + item.count, 0));
			if (!TextUtils.isEmpty(text))
				binding.countLabel.setText(text);
			else
				binding.countLabel.setText("");
		}
	}
}
