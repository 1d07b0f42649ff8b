/*
 * Lists service menu entries as buttons with round icons. The four view types only pick between
 * start, middle, end and single layouts, and one NormalViewHolder binds them all. Binding loads
 * the icon, either remote at 24dp or as a local drawable, then sets the name and the oval
 * background color and sends a show tracking event. Clicks go to OnAdapterListener, and addItems
 * appends entries.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.ServiceMenuItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.enums.TargetExposureArea;

import java.util.ArrayList;

public class ServiceMenuDefaultAdapter extends MilavoRecyclerAdapter {
	/**
	 * These four values select the layout in onCreateViewHolder; any other value goes to the base
	 * adapter.
	 */
	public static final int TYPE_DEFAULT_START	= 110;
	public static final int TYPE_DEFAULT_MIDDLE	= 111;
	public static final int TYPE_DEFAULT_END	= 112;
	public static final int TYPE_DEFAULT_SINGLE	= 113;

	private OnAdapterListener listener = null;

	public ServiceMenuDefaultAdapter(Context context, OnAdapterListener listener) {
		context(context);
		this.listener = listener;
	}

	public class NormalViewHolder extends MilavoRecyclerViewHolder {
		private LinearLayout menuButton	= null;
		private RelativeLayout iconButton	= null;
		private ImageView iconImage		= null;
		private TextView nameLabel		= null;

		/**
		 * Each holder has its own oval drawable, shaped once in the constructor; its color is set
		 * again on every bind so a recycled row never keeps an old color.
		 */
		private GradientDrawable background	= null;

		private NormalViewHolder(View itemView) {
			super(itemView);
			menuButton	 	= itemView.findViewById(R.id.menu_button);
			iconButton	= itemView.findViewById(R.id.icon_button);
			iconImage	 	= itemView.findViewById(R.id.icon_image);
			nameLabel	= itemView.findViewById(R.id.name_label);
			background	= new GradientDrawable();
			background.setShape(GradientDrawable.OVAL);
		}

		@Override
		public void bind(MilavoRecyclerItem abstractItem) {
			ServiceMenuItem item = (ServiceMenuItem) abstractItem;
			if (item == null) return;

			// Any exception while binding is logged and the rest of the bind is skipped, which can
			// leave a row partly updated.
			try {
				// Made visible on every bind, whatever state the recycled view was in.
				menuButton.setVisibility(View.VISIBLE);
				menuButton.setOnClickListener(view -> { if (listener != null) listener.onClicked(item); });
				String iconUrl = item.getCategoryItem().getIconUrl();
				// With an empty icon URL the image view is cleared.
				if (!TextUtils.isEmpty(iconUrl)) {
					// Remote URLs go through ImageUtils.load with a fixed 24dp square size; other
					// values are resolved as local drawables.
					if (ImageUtils.isRemote(iconUrl)) {
						ImageUtils.load(iconUrl)
								.override(DimensionUtils.dp2px(24), DimensionUtils.dp2px(24))
								.into(iconImage);
					}
					else {
						iconImage.setImageDrawable(ImageUtils.drawable(iconUrl));
					}
				}
				else {
					iconImage.setImageDrawable(null);
				}
				nameLabel.setText(item.getCategoryItem().getDescription());
				// An empty color string falls back to white.
				String bgColor = item.getCategoryItem().getBackgroundColor();
				if (background != null) {
					if (!TextUtils.isEmpty(bgColor)) {
						background.setColor(ParseUtils.parseColor(item.getCategoryItem().getBackgroundColor()));
					}
					else {
						background.setColor(Color.WHITE);
					}

					// The same drawable is assigned again on each bind after its color changes.
					iconButton.setBackground(background);
				}
				/* Tracking */
				TargetExposureArea.service.trackingServiceEvent(
						"show",
						item.getCategoryItem().getName(),
						item.getCategoryItem().getCode()
				);
			} catch (Exception e) {
				DLog.printStackTrace(e);
			}
		}
	}

	@Override
	public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case TYPE_DEFAULT_START:
				return new NormalViewHolder(createView(parent, R.layout.listitem_service_menu_default_start));
			case TYPE_DEFAULT_MIDDLE:
				return new NormalViewHolder(createView(parent, R.layout.listitem_service_menu_default_middle));
			case TYPE_DEFAULT_END:
				return new NormalViewHolder(createView(parent, R.layout.listitem_service_menu_default_end));
			case TYPE_DEFAULT_SINGLE:
				return new NormalViewHolder(createView(parent, R.layout.listitem_service_menu_default_single));
		}
		return super.onCreateViewHolder(parent, viewType);
	}

	@Override public ServiceMenuItem getItem(int position) {
		return (ServiceMenuItem) super.getItem(position);
	}

	/**
	 * Appends without calling notifyDataSetChanged, so the caller has to refresh the list.
	 */
	public void addItems(ArrayList<ServiceMenuItem> items) {
		getItems().addAll(items);
	}

	public interface OnAdapterListener {
		/**
		 * Receives the bound item of the clicked row.
		 */
		void onClicked(ServiceMenuItem item);
	}
}
