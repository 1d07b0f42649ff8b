/*
 * Builds a summary card for one of three sections, chosen by the `page` string. The constructor
 * inflates the layout that matches `page` and binds the annotated views with ButterKnife. It then
 * makes the contents area open a fixed in-app URL tagged with `from`, fills the views through
 * setData and measures itself. Every binding is optional, so views missing from the inflated
 * layout stay null. Each branch of setData touches only the views of its own layout.
 */
package com.bellemex.milavo.ui.component;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McModooSummary;
import com.bellemex.milavo.ui.ContextLinearLayout;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;

import net.milavo.android.util.LaunchUtils;

public class ModooSummaryView extends ContextLinearLayout {
	/**
	 * Null whenever the inflated layout has no view with this id, which is why the constructor
	 * checks it before adding the click listener.
	 */
	@BindView(R.id.contents_layout)       RelativeLayout contentsLayout;

	// 오너 만족도
	@BindView(R.id.rating_label)          TextView       ratingLabel;
	@BindView(R.id.rating_layout)         RelativeLayout ratingLayout;
	@BindView(R.id.voter_count_label)     TextView       voterCountLabel;
	@BindView(R.id.owner_count_label)     TextView       ownerCountLabel;
	// HOT 리뷰
	@BindView(R.id.photo_image)           ImageView      photoImageView;
	@BindView(R.id.car_label)             TextView       carLabel;
	@BindView(R.id.score_layout)          RelativeLayout scoreLayout;
	@BindView(R.id.score_label)           TextView       scoreLabel;
	@BindView(R.id.content_label)         TextView       contentLabel;
	@BindView(R.id.comment_icon_image)    ImageView      commentIconImage;
	@BindView(R.id.comment_count_label)   TextView       commentCountLabel;
	// 오너 연비
	@BindView(R.id.efficiency_label)      TextView       efficiencyLabel;
	@BindView(R.id.efficiency_unit_label) TextView       efficiencyUnitLabel;
	@BindView(R.id.efficiency_image)      ImageView      efficiencyImageView;
	@BindView(R.id.efficiency_top_layout) RelativeLayout efficiencyTopLayout;
	@BindView(R.id.efficiency_desc_label) TextView       efficiencyDescLabel;
	@BindView(R.id.efficiency_layout)     RelativeLayout efficiencyLayout;
	@BindView(R.id.kpl_label)             TextView       kplLabel;
	@BindView(R.id.kpl_unit_label)        TextView       kplUnitLabel;
	@BindView(R.id.kpl_top_layout)        RelativeLayout kplTopLayout;
	@BindView(R.id.kpl_desc_label)        TextView       kplDescLabel;
	@BindView(R.id.kpl_layout)            RelativeLayout kplLayout;

	/**
	 * Selects both the inflated layout and the branch of setData that runs. It must be non-null,
	 * because switching on a null String throws. A value that matches none of the three labels
	 * inflates nothing and fills nothing.
	 */
	private String page = "";
	private String from = "";
	private McModooSummary modooSummary;

	/**
	 * Inflates and binds nothing, so every bound field stays null and the card is empty.
	 */
	public ModooSummaryView(Context context) {
		super(context);
	}

	public ModooSummaryView(Context context, String page, McModooSummary modooSummary, String from) {
		super(context);
		this.from = from;
		this.page = page;
		this.modooSummary = modooSummary;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Returning here skips binding, the click listener and setData, so the view keeps no
		// children.
		if (inflater == null) return;

		switch (page) {
			case "HOT 리뷰":
				inflater.inflate(R.layout.layout_car_section_review, this, true);
				break;
			case "오너 만족도":
				inflater.inflate(R.layout.layout_car_section_rating, this, true);
				break;
			case "오너 연비":
				inflater.inflate(R.layout.layout_car_section_efficiency, this, true);
				break;
		}
		// Binding has to follow inflation, because the lookups search the children just attached
		// to this view.
		ButterKnife.bind(this);
		if (contentsLayout != null) contentsLayout.setOnClickListener(v ->
				LaunchUtils.launchUrl(getContext(), "", "macarongapp:///selecttab/modoo", from, null));
		setData();
		// A spec of 0 means UNSPECIFIED with size 0, so this gives the card a measured size before
		// it is laid out.
		measure(0, 0);
	}

	private void setData() {
		// A null summary leaves the freshly inflated views as the layout defines them.
		if (modooSummary == null) return;
		switch (page) {
			case "오너 만족도": {
				double rating = ParseUtils.parseDouble(modooSummary.reviewScore());
				ownerCountLabel.setText(ParseUtils.parseSummaryNumber(modooSummary.ownerCount()));
				voterCountLabel.setText(MilavoString.comma(modooSummary.reviewCount()));

				// The bar is 20 dp per rating point, truncated to an int. For example, a rating of
				// 3.5 gives 70 dp.
				DimensionUtils.setLayoutWidth(ratingLayout, DimensionUtils.dp2px((int) (rating * 20.0)));
				ratingLabel.setText(MilavoString.format("%.1f", rating));

				break;
			}
			case "오너 연비": {
				efficiencyLabel.setText(MilavoString.comma(modooSummary.efficiencyCurrent(), 2));
				String efficiencyDesc = modooSummary.efficiencyDescription();
				efficiencyDescLabel.setText(efficiencyDesc);
				// `icon_null` marks the case where no trend keyword was found. The keywords are
				// checked in order, so a description that contains the first one never reaches the
				// others. The description must be non-null for `contains` to run.
				int ad = R.drawable.icon_null;
				if (efficiencyDesc.contains("동일")) ad = R.drawable.icon_card_trending_flat;
				else if (efficiencyDesc.contains("증가")) ad = R.drawable.icon_card_trending_up;
				else if (efficiencyDesc.contains("감소")) ad = R.drawable.icon_card_trending_down;

				if (ad == R.drawable.icon_null) {
					// Replaces the number set a few lines up with the "no information" text and
					// hides the unit and the trend icon.
					efficiencyLabel.setText("정보없음");
					efficiencyLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
					efficiencyUnitLabel.setVisibility(GONE);
					efficiencyImageView.setVisibility(GONE);
				} else {
					efficiencyLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
					efficiencyUnitLabel.setVisibility(VISIBLE);
					efficiencyImageView.setImageResource(ad);
					efficiencyImageView.setVisibility(VISIBLE);
				}
				// Runs after the 19 or 26 dp text size is chosen, so the label height is the
				// current text size in pixels plus 6 dp.
				efficiencyLabel.setHeight((int) (efficiencyLabel.getTextSize() + DimensionUtils.dp2px(6)));

				String kpl = modooSummary.kpl();
				// A null or empty value shows the placeholder and hides the unit. Any other value
				// is parsed as HTML, so markup in it is rendered.
				if (TextUtils.isEmpty(kpl)) {
					kplLabel.setText("정보없음");
					kplUnitLabel.setVisibility(GONE);
				} else {
					kplLabel.setText(Html.fromHtml(kpl));
					kplUnitLabel.setVisibility(VISIBLE);
				}

				break;
			}
			case "HOT 리뷰": {
				setPhoto(modooSummary.authorPhoto());
				carLabel.setText(SocialUtils.getModooAuthorCar(modooSummary.authorCar()));
				contentLabel.setText(modooSummary.content());
				scoreLabel.setText(modooSummary.score());
				// The count is shown as the parsed integer. A count above zero colours both the
				// icon and the number with the first colour, and zero or less uses the second.
				int comment = ParseUtils.parseInt(modooSummary.commentCount());
				commentCountLabel.setText(comment+"");

				if (comment > 0) {
					ImageUtils.setImageTint(commentIconImage, 0xff00d5e9, null);
					commentCountLabel.setTextColor(0xff00d5e9);
				} else {
					ImageUtils.setImageTint(commentIconImage, 0xffd4d4d4, null);
					commentCountLabel.setTextColor(0xffd4d4d4);
				}
			}
		}
	}

	/**
	 * Loads the author thumbnail into the review photo at the size given by the `profile_size`
	 * dimension.
	 */
	private void setPhoto(String photoUrl) {
		ImageUtils.setProfileThumbnail(getContext(), photoImageView, photoUrl, DimensionUtils.px(R.dimen.profile_size));
	}
}
