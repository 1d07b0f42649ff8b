/*
 * Builds a region picker list whose rows are RegionItem entries tagged with a view type: a near-me
 * row, first-level region cells and second-level region cells, each with its own holder.
 * getGridLayoutManager supplies a 6-span grid whose lookup gives region1 cells half a row and
 * region2 cells a third. Near-me rows, unknown types and null items span the full row. Taps go to
 * the listener: the near-me row calls onNearMeButtonClicked and region cells pass their item to
 * onItemClicked.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemServiceRegionCategory1Binding;
import com.bellemex.milavo.databinding.ListitemServiceRegionCategory2Binding;
import com.bellemex.milavo.databinding.ListitemServiceRegionNearmeBinding;
import com.bellemex.milavo.list.RegionItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.data.McRegion;
import com.bellemex.milavo.util.DimensionUtils;

public class ServiceRegionListAdapter extends MilavoRecyclerAdapter {
public static final int TYPE_NEAR_ME = 1;
public static final int TYPE_REGION1 = 2;
public static final int TYPE_REGION2 = 3;

@Override
public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	switch (viewType) {
		case TYPE_NEAR_ME:
			return new NearMeViewHolder(createView(parent, R.layout.listitem_service_region_nearme));
		case TYPE_REGION1:
			return new Category1ViewHolder(createView(parent, R.layout.listitem_service_region_category1));
		case TYPE_REGION2:
			return new Category2ViewHolder(createView(parent, R.layout.listitem_service_region_category2));
	}

	return super.onCreateViewHolder(parent, viewType);
}

@Override
public RegionItem getItem(int position) {
	return (RegionItem)super.getItem(position);
}


public interface OnAdapterListener {
	void onNearMeButtonClicked();
	void onItemClicked(RegionItem item);
}

private OnAdapterListener listener;
private GridLayoutManager layoutManager;
private McAddress mAddress;


public ServiceRegionListAdapter(Context context, McAddress addItem, OnAdapterListener listener) {
	context(context);

	this.mAddress = addItem;
	this.listener = listener;
}

/**
 * Appends to the item list only; nothing here notifies the RecyclerView, so the caller does that
 * after adding.
 */
public void addItem(int itemType, McRegion addItem) {
	getItems().add(new RegionItem(itemType, addItem));
}

/**
 * Created once and cached; the span lookup reads items at layout time, so it follows later
 * additions to the list.
 */
public GridLayoutManager getGridLayoutManager() {
	if (layoutManager == null) {
		layoutManager = DimensionUtils.getGridLayoutManager(6);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				RegionItem item = getItem(position);

				if (item == null) {
					return 6;
				}

				// With 6 spans, region1 cells fit two per row (3 spans each) and region2 cells
				// three per row (2 spans each).
				switch (item.getViewType()) {
					case TYPE_REGION1:
						return 3;
					case TYPE_REGION2:
						return 2;
				}

				return 6;
			}
		});
	}

	return layoutManager;
}

public class Category1ViewHolder extends MilavoRecyclerViewHolder {
	ListitemServiceRegionCategory1Binding binding;

	private Category1ViewHolder(View itemView) {
		super(itemView);
		binding = DataBindingUtil.bind(itemView);
	}

	@Override
	public void bind(MilavoRecyclerItem item) {
		final RegionItem listItem = (RegionItem) item;

		if (listItem ==null) {
			return;
		}

		if (listItem.getRegion() != null) {
			binding.setRegion(listItem.getRegion());
		}

		// The click listener is reset on each bind so it passes the item currently shown, not one
		// from an earlier bind.
		itemView.setOnClickListener(v -> {
			if (listener != null) {
				listener.onItemClicked(listItem);
			}
		});
	}
}

public class Category2ViewHolder extends MilavoRecyclerViewHolder {
	ListitemServiceRegionCategory2Binding binding;

	private Category2ViewHolder(View itemView) {
		super(itemView);
		binding = DataBindingUtil.bind(itemView);
	}

	@Override
	public void bind(MilavoRecyclerItem item) {
		final RegionItem listItem = (RegionItem) item;

		if (listItem == null) {
			return;
		}

		if (listItem.getRegion() != null) {
			binding.setRegion(listItem.getRegion());
		}

		itemView.setOnClickListener(v -> {
			if (listener != null) {
				listener.onItemClicked(listItem);
			}
		});
	}
}

public class NearMeViewHolder extends MilavoRecyclerViewHolder {
	ListitemServiceRegionNearmeBinding binding;


	private NearMeViewHolder(View itemView) {
		super(itemView);

		binding = DataBindingUtil.bind(itemView);
	}

	@Override
	public void bind(MilavoRecyclerItem item) {
		final RegionItem listItem = (RegionItem) item;

		if (listItem ==null) {
			return;
		}

		// The address comes from the adapter field set at construction rather than the item, so
		// every near-me row shows the same address.
		if (mAddress != null) {
			binding.addressLabel.setText(mAddress.getAddress());
		}

		itemView.setOnClickListener(v -> {
			if (listener != null) {
				listener.onNearMeButtonClicked();
			}
		});
	}
}
}
