/*
 * Renders purchase rows in a MilavoListAdapter through data binding; the binding is kept in the
 * view's tag for reuse, and the layout gets the item plus this adapter as its handler, whose
 * onClickInfo tracks the click and opens the store order screen.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemPurchaseBinding;
import com.bellemex.milavo.list.PurchaseListItem;
import com.bellemex.milavo.util.TrackingUtils;

import net.milavo.android.util.LaunchUtils;

public class PurchaseListAdapter extends MilavoListAdapter {
	public PurchaseListAdapter(Context mContext) {
		super();
		context(mContext);
	}

	@Override
	public View getValidView(int position, View convertView, ViewGroup parent) {
		PurchaseListItem item = (PurchaseListItem) getItem(position);
		ListitemPurchaseBinding binding;
		View view;

		// A new row is inflated and its binding stored as the tag; a recycled row gets its binding
		// back from that tag, so every convertView must have come from here.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context());
			binding = DataBindingUtil.inflate(inflater, R.layout.listitem_purchase, parent, false);
			view = binding.getRoot();
			view.setTag(binding);
		} else {
			binding = (ListitemPurchaseBinding)convertView.getTag();
			view = convertView;
		}
		binding.setPurchase(item);
		binding.setHandlers(this);

		return view;
	}

	public void onClickInfo(View view, PurchaseListItem item) {
		TrackingUtils.Commerce.eventPurchaseList("ClickPurchase_"+item.category+"_"+item.name);
		LaunchUtils.launchUrl(view.getContext(), "", "app://store:order:" + item.buyer + ":" + item.order + ":" + item.category, "PurchaseList", null);
	}
}
