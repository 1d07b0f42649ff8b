/*
 * Fills one place row: icon, name, address, an optional distance in kilometres, up to four fuel
 * prices, a review line and visit, review and recommend counts. The three-argument constructor
 * sets the row layout and then fills the views through setItem. The one-argument constructor sets
 * no layout. Clicks on the info button go out through a UIActionInterface as an action string, and
 * action() hides or shows that button.
 */
package com.bellemex.milavo.list.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.ui.UIActionInterface;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ParseUtils;

public class PlaceListItemView extends MilavoListItemView {
	@BindView(R.id.place_image)
	ImageView mIvIcon;
	@BindView(R.id.name_label)
	TextView mTvName;
	@BindView(R.id.address_label)
	TextView mTvAddress;
	@BindView(R.id.price_sbz_label)
	TextView mTvPriceSBZ;
	@BindView(R.id.price_bz_label)
	TextView mTvPriceBZ;
	@BindView(R.id.price_ds_label)
	TextView mTvPriceDS;
	@BindView(R.id.price_lpg_label)
	TextView mTvPriceLPG;
	@BindView(R.id.distance_label)
	TextView mTvDistance;
	@BindView(R.id.distance_title_label)
	TextView mTvDistanceTitle;
	@BindView(R.id.review_label)
	TextView mTvReview;

	@BindView(R.id.count_visitor_label)
	TextView mTvCountVisitor;
	@BindView(R.id.count_review_label)
	TextView mTvCountReview;
	@BindView(R.id.count_recommend_label)
	TextView mTvCountRecommend;

	@BindView(R.id.place_info_button)
	ImageView mBtnInfo;

	private UIActionInterface mCallback;
	/**
	 * When false, the distance and its unit label are hidden and no distance is computed.
	 */
	private boolean isNear = true;

	public PlaceListItemView(Context c) {
		super(c);
	}

	public PlaceListItemView(Context c, PlaceListItem item, boolean isNear) {
		super(c);
		this.setContentView(R.layout.listitem_place);
		this.isNear = isNear;
		setItem(item);
	}

	public void setItem(PlaceListItem item) {
		setPlaceInfo(item);
		setFuelInfo(item);
		setCountInfo(item);
	}

	public void setActionCallback(UIActionInterface callback) {
		this.mCallback = callback;

		// The listener reads the view's tag when clicked, giving for example "click:4" for tag 4,
		// or "click:info" when there is no tag. Any tag that is set must be an Integer for the
		// cast.
		mBtnInfo.setOnClickListener(v -> {
			if (mCallback == null)
				return;
			if (getTag() != null)
				mCallback.action("click:" + (int) getTag());
			else
				mCallback.action("click:info");
		});
	}

	public void action(String action) {
		// Any action string containing "hide:info" hides the button, and every other string shows
		// it.
		mBtnInfo.setVisibility(action.contains("hide:info") ? View.GONE : View.VISIBLE);
	}

	private void setPlaceInfo(PlaceListItem item) {
		mIvIcon.setImageDrawable(item.getIcon());
		mTvName.setText(item.name);
		mTvAddress.setText(item.addr);

		if (isNear) {
			// Distance arrives as metres in text. "2350" becomes 2.35 km, which is passed to
			// MilavoString.comma with 2 as the digit count, and empty text shows 0.
			double km = 0.0;
			if (!TextUtils.isEmpty(item.distance)) {
				km = ParseUtils.parseDouble(item.distance) / 1000d;
			}
			mTvDistance.setText(MilavoString.comma("" + km, 2));
			mTvDistanceTitle.setText("km");
		}

		mTvDistance.setVisibility(isNear ? View.VISIBLE : View.GONE);
		mTvDistanceTitle.setVisibility(isNear ? View.VISIBLE : View.GONE);
	}

	private void setFuelInfo(PlaceListItem item) {
		// Each price label appears with its fuel prefix only when its text parses above zero, and
		// is hidden otherwise. The raw text, not the parsed number, is what gets comma-formatted.
		double fuelCostSBZ = ParseUtils.parseDouble(item.cost_sbz);
		double fuelCostBZ = ParseUtils.parseDouble(item.cost_bz);
		double fuelCostDS = ParseUtils.parseDouble(item.cost_ds);
		double fuelCostLPG = ParseUtils.parseDouble(item.cost_lpg);
		mTvPriceSBZ.setText(fuelCostSBZ > 0 ? "고급 " + MilavoString.comma(item.cost_sbz, 0) : "");
		mTvPriceSBZ.setVisibility(fuelCostSBZ > 0 ? View.VISIBLE : View.GONE);
		mTvPriceBZ.setText(fuelCostBZ > 0 ? "휘발유 " + MilavoString.comma(item.cost_bz, 0) : "");
		mTvPriceBZ.setVisibility(fuelCostBZ > 0 ? View.VISIBLE : View.GONE);
		mTvPriceDS.setText(fuelCostDS > 0 ? "경유 " + MilavoString.comma(item.cost_ds, 0) : "");
		mTvPriceDS.setVisibility(fuelCostDS > 0 ? View.VISIBLE : View.GONE);
		mTvPriceLPG.setText(fuelCostLPG > 0 ? "LPG " + MilavoString.comma(item.cost_lpg, 0): "");
		mTvPriceLPG.setVisibility(fuelCostLPG > 0 ? View.VISIBLE : View.GONE);
	}

	private void setCountInfo(PlaceListItem item) {
		// An empty review hides its label instead of leaving a blank line.
		mTvReview.setText(TextUtils.isEmpty(item.review) ? "" : item.review);
		mTvReview.setVisibility(TextUtils.isEmpty(item.review) ? View.GONE : View.VISIBLE);
		mTvCountVisitor.setText(item.getCountVisit());
		mTvCountReview.setText(item.getCountReview());
		mTvCountRecommend.setText(item.getCountRecommend());
	}
}
