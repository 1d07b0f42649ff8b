/*
 * Builds the product review list: onCreateViewHolder maps each view-type constant to a layout and
 * holder, and each holder's bind fills its views from the ProductListItem the base adapter hands
 * it. Paging uses the shared hasMore and isLoading flags. Binding a row near the end of the list
 * sets isLoading and calls listener.onScrolledBottom, and the flag stays set until the caller
 * calls setLoading(false) after the next page arrives. Review rows send report, block, modify and
 * delete choices from popup menus back to the same listener, and the "more" row opens the full
 * review list for the product group.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemServiceDetailReviewHeaderBinding;
import com.bellemex.milavo.databinding.ListitemServiceListMoreBinding;
import com.bellemex.milavo.databinding.ListitemServiceReviewBasicBinding;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.remote.RcProductReviewTagInfo;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McFeedOwnerComment;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.data.McReservationProduct;
import com.bellemex.milavo.server.data.McSocialAttachedData;
import com.bellemex.milavo.ui.MilavoPopupMenu;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.util.LaunchUtils;

import org.json.JSONObject;

public class ProductReviewAdapter extends MilavoRecyclerAdapter {
/**
 * View-type codes matched by onCreateViewHolder; any other code falls through to the base
 * adapter's holder.
 */
public static final int TYPE_GROUP_DETAIL_REVIEW = 3;
public static final int TYPE_GROUP_DETAIL_REVIEW_HEADER = 2;
public static final int TYPE_FOOTER = 999;
public static final int TYPE_LOADING = 9;
public static final int TYPE_MORE = 10;

@Override
public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	switch (viewType) {
		case TYPE_GROUP_DETAIL_REVIEW:
			return new ProductDetailReviewViewHolder(createView(parent, R.layout.listitem_service_review_basic));

		case TYPE_GROUP_DETAIL_REVIEW_HEADER:
			return new ProductDetailReviewHeaderViewHolder(createView(parent, R.layout.listitem_service_detail_review_header));

		case TYPE_LOADING:
			return new EmptyViewHolder(createView(parent, R.layout.listitem_service_list_loading));

		case TYPE_FOOTER:
			return new EmptyViewHolder(createView(parent, R.layout.listitem_product_detail_footer));

		case TYPE_MORE:
			return new MoreViewHolder(createView(parent, R.layout.listitem_service_list_more));
	}

	return super.onCreateViewHolder(parent, viewType);
}

/**
 * Rows before the end at which the next page is requested; with 40 items, binding position 22 or
 * later (40 <= 22 + 18) triggers it.
 */
private static final int VISIBLE_THRESHOLD = 18;

@Override
public void onBindViewHolder(MilavoRecyclerViewHolder holder, int position) {
	super.onBindViewHolder(holder, position);

	// isLoading stops every later bind from firing onScrolledBottom again while a page is in
	// flight; only setLoading clears it.
	if (isLoading == false && getHasMore() == true) {
		if (getItems().size() <= (position + VISIBLE_THRESHOLD)) {
			isLoading = true;

			if (listener != null) {
				listener.onScrolledBottom();
			}
		}
	}
}

@Override
public ProductListItem getItem(int position) {
	return (ProductListItem)super.getItem(position);
}

/**
 * Callbacks to the hosting screen: paging, a confirmed author block, and the modify/delete choices
 * on the viewer's own review.
 */
public interface OnAdapterListener {
	void onScrolledBottom();
	void doAfterBlockUser(boolean result);

	void onDeleteReviewButtonClicked(McFeed item);

	void onModifyReviewButtonClicked(McFeed item);
}

private OnAdapterListener listener;
private boolean hasMore = false;
private boolean isLoading = false;

public ProductReviewAdapter(Context context, OnAdapterListener listener) {
	context(context);

	this.listener = listener;
}

public void setHasMore(boolean hasMore) {
	this.hasMore = hasMore;
}

public boolean getHasMore() {
	return hasMore;
}

/**
 * The caller sets this back to false once a requested page has arrived, so the next near-end bind
 * can request again.
 */
public void setLoading(boolean loading) {
	isLoading = loading;
}

public boolean getLoading() {
	return isLoading;
}

/**
 * Header row with the review count; the divider and write button are hidden once at creation, so
 * bind never needs to touch them.
 */
public static class ProductDetailReviewHeaderViewHolder extends MilavoRecyclerViewHolder {
	ListitemServiceDetailReviewHeaderBinding binding;


	public ProductDetailReviewHeaderViewHolder(View itemView) {
		super(itemView);

		binding = DataBindingUtil.bind(itemView);

		binding.divider.setVisibility(View.GONE);
		binding.writeButton.setVisibility(View.GONE);
	}

	@Override
	public void bind(MilavoRecyclerItem item) {
		ProductListItem listItem = (ProductListItem) item;

		if (listItem == null) {
			return;
		}

		// The count comes from the item's index, formatted as a plain integer and then passed
		// through MilavoString.comma.
		binding.countLabel.setText(MilavoString.comma(MilavoString.format("%d", new Object[]{listItem.getIndex()})));
	}
}

//상품 리뷰
public class ProductDetailReviewViewHolder extends MilavoRecyclerViewHolder {
	ListitemServiceReviewBasicBinding binding;

	/**
	 * Tag adapter for the product list, created lazily in setProductList and reused on every later
	 * bind of this holder.
	 */
	ProductKeywordAdapter adapter;

	public ProductDetailReviewViewHolder(View itemView) {
		super(itemView);
		binding = DataBindingUtil.bind(itemView);
	}

	@Override
	public void bind(MilavoRecyclerItem item) {
		final ProductListItem listItem = (ProductListItem) item;

		if (listItem == null) {
			return;
		}

		final McFeed feed = listItem.getFeed();

		if (feed == null) {
			return;
		}

		// The feed is bound to the layout first, and the setters below then overwrite individual
		// views for this review.
		binding.setFeed(feed);

		setUserInfo(feed);
		setReview(feed);
		setComment(feed);

		// A non-empty getMyself marks the viewer's own review, which gets the modify/delete popup
		// instead of report/block.
		if (!TextUtils.isEmpty(feed.getMyself())) {
			//수정버튼
			binding.moreButton.setVisibility(View.GONE);
			binding.modifyButton.setVisibility(View.VISIBLE);

			binding.modifyButton.setOnClickListener(v -> showModifyPopup(feed));
		} else {
			//더보기버튼
			binding.modifyButton.setVisibility(View.GONE);
			binding.moreButton.setVisibility(View.VISIBLE);
		}

		// This listener is set in both branches, but it only fires while moreButton is visible,
		// which is in the else branch.
		binding.moreButton.setOnClickListener(v -> {
			showMoreMenu(feed);
		});
	}

	private void showMoreMenu(McFeed feed) {
		if (feed == null) {
			return;
		}

		String[] menuItems = new String[]{
				context().getString(R.string.label_button_report), // 신고하기
				context().getString(R.string.label_button_block)   // 글쓴이 차단하기
		};

		MilavoPopupMenu popupMenu = new MilavoPopupMenu(context(), binding.moreButton, menuItems, item -> {
			// getOrder is the index into menuItems: 0 reports the feed and 1 asks to block its
			// author.
			switch (item.getOrder()) {
				case 0:
					FeedUtils.askFeedReport(context(), "feed", feed, null);
					break;

				case 1:
					//글쓴이 차단하기
					FeedUtils.askUserBlock(context(), "feed", feed, null, result -> {
						//차단하기 확인 Dialog->차단하기
						if (result == true) {
							// Only a confirmed block (result true) reaches the listener.
							listener.doAfterBlockUser(result);
						}
					});
					break;
			}
			return false;
		});
		popupMenu.show();
	}

	private void setUserInfo(McFeed feed) {
		String photoUrl = feed.getAuthorPhoto();

		ImageUtils.setProfileThumbnail(context(), binding.photoImage, photoUrl, DimensionUtils.px(R.dimen.profile_size));
		binding.modelLabel.setText(SocialUtils.getModooAuthorModel(feed.getAuthorCar(), null, feed.getTagsFix()));
		binding.dateLabel.setText(DateUtils.parseDate(feed.getCreateTime()));
	}

	/**
	 * The place name and the visit count are exclusive. A non-empty place name shows the address
	 * and hides the count. Otherwise the address is hidden and the count shows only for
	 * reservation reviews whose count is neither empty nor "0".
	 */
	private void setAddressAndVisitCount(McFeed feed) {

		McSocialAttachedData data = feed.getAttachedData();

		String address = "";
		if (data != null && !TextUtils.isEmpty(data.getPlaceName())) {
			address = data.getPlaceName();
		}

		try {
			if (!TextUtils.isEmpty(address)) {
				binding.shopFrontDot.setVisibility(View.VISIBLE);
				binding.addressLayout.setVisibility(View.VISIBLE);
				binding.addressLayout.setText(address);
				//방문횟수 삭제
				binding.afterVisitDot.setVisibility(View.GONE);
				binding.visitCountLabel.setVisibility(View.GONE);
			} else {
				String visitCountStr = feed.getCumulativeReservationCount();

				if(!feed.isReservationReviewType() || ObjectUtils.isEmpty(visitCountStr) || "0".equals(visitCountStr)){
					binding.visitCountLabel.setVisibility(View.GONE);
					binding.afterVisitDot.setVisibility(View.GONE);
				} else {
					// For example, a count of "3" shows FeedUtils.getVisitCountMessage("3") with
					// its leading dot.
					binding.visitCountLabel.setText(FeedUtils.getVisitCountMessage(visitCountStr));
					binding.afterVisitDot.setVisibility(View.VISIBLE);
					binding.visitCountLabel.setVisibility(View.VISIBLE);
				}

				binding.shopFrontDot.setVisibility(View.GONE);
				binding.addressLayout.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
	}

	/**
	 * Review text is stored as JSON in getContents and the shown text is its "contents" field.
	 * When contents is empty or parses to null, review stays empty and contentLabel is hidden.
	 */
	private void setReview(McFeed feed) {
		// Image관련
		setImageLayout(feed.getImages());

		// Review
		JSONObject json;
		String review = "";

		if (TextUtils.isEmpty(feed.getContents()) == false) {
			json = JsonSafeUtils.getJsonObject(feed.getContents());

			if (json != null) {
				review = JsonSafeUtils.getString(json, "contents");
			}
		}

		// Hidden here first; setAddressAndVisitCount then decides its final visibility from the
		// place name.
		binding.addressLayout.setVisibility(View.GONE);

		setAddressAndVisitCount(feed);
		setProductList(feed.getAttachedData());

		// content
		binding.contentLabel.collapse();

		if (TextUtils.isEmpty(review)) {
			binding.contentLabel.setVisibility(View.GONE);
		} else {
			binding.contentLabel.setText(review);
			binding.contentLabel.setVisibility(View.VISIBLE);
			binding.contentLabel.invalidate();
		}
	}

	/**
	 * The view is cleared and hidden first, so a row without images shows nothing left from an
	 * earlier bind.
	 */
	private void setImageLayout(List<McImage> imageList) {
		binding.photoAttacherView.clear();
		binding.photoAttacherView.setVisibility(View.GONE);

		if (ObjectUtils.isEmpty(imageList) == true) {
			return;
		}

		int viewMargin = 4;
		// Two images per row share the display width minus 44dp. A single image takes the display
		// width minus 40dp with no margin. For example, on a 1080px display at 3x density each of
		// two images is (1080 - 132) / 2 = 474px.
		int viewWidth = (DimensionUtils.displayWidth() - DimensionUtils.dp2px(44)) / 2;

		if (imageList.size() == 1) {
			viewWidth = DimensionUtils.displayWidth() - DimensionUtils.dp2px(40);
			viewMargin = 0;
		}

		binding.photoAttacherView.setAttachedImages(imageList, "feed");
		// The width was computed in pixels and is converted back to dp for this call.
		binding.photoAttacherView.setPhotoList(false, 154, DimensionUtils.px2dp(viewWidth), viewMargin);
		binding.photoAttacherView.setPadding(0, 0, 0, 0);
		binding.photoAttacherView.setVisibility(View.VISIBLE);

		// The URLs are collected once, so a click opens the gallery at the tapped position in this
		// list.
		ArrayList<String> list = getImageUrlList(imageList);
		binding.photoAttacherView.setOnPhotoClickListener(position ->
				ImageUtils.showImages(context(), list, position));
	}

	private ArrayList<String> getImageUrlList(List<McImage> urlList) {
		ArrayList<String> list = new ArrayList<>();

		for (McImage image : urlList) {
			list.add(image.getUrl());
		}

		return list;
	}

	/**
	 * Fills the tag list. When productList is non-empty it adds one tag per entry. Otherwise it
	 * adds the single group type and name on attachedData. If that group type is empty, it falls
	 * back to the part of getMaintenances before the first ':'.
	 */
	private void setProductList(McSocialAttachedData attachedData) {
		if (attachedData == null) {
			binding.productRecyclerview.setVisibility(View.GONE);
			return;
		}

		if (adapter == null) {
			adapter = new ProductKeywordAdapter(context());
		}

		FlexboxLayoutManager gridLayoutManager = DimensionUtils.getFlexboxLayoutManager();
		gridLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
		binding.productRecyclerview.setLayoutManager(gridLayoutManager);
		binding.productRecyclerview.setAdapter(adapter);
		binding.productRecyclerview.setVisibility(View.VISIBLE);
		// Cleared on each bind because the same adapter is reused for whatever feed this holder
		// shows next.
		adapter.clear();

		List<McReservationProduct> productList = attachedData.getProductList();

		if (!ObjectUtils.isEmpty(productList)) {
			for (int i = 0; i < productList.size(); i++) {
				McReservationProduct rProduct = productList.get(i);

				addProductItem(rProduct.productGroupType, rProduct.productName);
			}
		} else {
			addProductItem(attachedData.getProductGroupType(), attachedData.getProductName());
			if (ObjectUtils.isEmpty(attachedData.getProductGroupType())) {
				// split(":")[0] is the whole string when it has no colon.
				addProductItem(attachedData.getMaintenances().split(":")[0], null);
			}
		}
	}

	private void addProductItem(String productGroupType, String productName) {
		// An empty group type adds no tag.
		if (!ObjectUtils.isEmpty(productGroupType)) {
			RcProductReviewTagInfo.Display display = RcProductReviewTagInfo.getProductReviewTagDisplay(productGroupType);

			MilavoRecyclerItem recyclerItem = new MilavoRecyclerItem();

			// An unknown group type is shown as is, with the product name whenever present. A
			// known one uses its label and shows the name only when productVisible is true.
			if (display == null) {
				recyclerItem.setItem("productGroupName", productGroupType);

				if (!ObjectUtils.isEmpty(productName)) {
					recyclerItem.setItem("productName", productName);
				}
			} else {
				recyclerItem.setItem("productGroupName", display.label);

				if (Boolean.TRUE.equals(display.getProductVisible()) && !ObjectUtils.isEmpty(productName)) {
					recyclerItem.setItem("productName", productName);
				}
			}

			adapter.addItem(recyclerItem);
		}
	}

	/**
	 * The owner reply block shows only when the comment has a non-empty title, which is used as
	 * the reply text. A null author falls back to the fixed label set below.
	 */
	private void setComment(McFeed feed) {
		if (feed == null) {
			binding.commentLayout.setVisibility(View.GONE);
		} else {
			McFeedOwnerComment comment = feed.getOwnerComment();

			if (comment == null) {
				binding.commentLayout.setVisibility(View.GONE);
			} else {
				if (TextUtils.isEmpty(comment.getTitle())) {
					binding.commentLayout.setVisibility(View.GONE);
				} else {
					binding.replyLabel.setVisibility(View.VISIBLE);
					binding.replyLabel.collapse();
					binding.replyLabel.setText(comment.getTitle());
					binding.replyDateLabel.setText(DateUtils.parseDate(feed.getCommentUpdateTime()));
					binding.commentLayout.setVisibility(View.VISIBLE);
					binding.replyNameLabel.setText(comment.getAuthor() != null ? comment.getAuthor() : "사장님");
				}
			}
		}
	}

	/**
	 * Order 0 calls onModifyReviewButtonClicked; any other order, here only delete, calls
	 * onDeleteReviewButtonClicked.
	 */
	private void showModifyPopup(McFeed feed) {
		String[] menuItems = new String[]{
				context().getString(R.string.label_button_mod), //수정하기
				context().getString(R.string.label_button_delete) //삭제하기
		};

		MilavoPopupMenu popupMenu = new MilavoPopupMenu(context(), binding.modifyButton, menuItems, item -> {
			switch (item.getOrder()) {
				case 0:
					if (listener != null) {
						listener.onModifyReviewButtonClicked(feed);
					}
					break;

				default:
					if (listener != null) {
						listener.onDeleteReviewButtonClicked(feed);
					}
					break;
			}
			return false;
		});
		popupMenu.show();
	}
}

/**
 * Row linking to the full review list. getIndex holds the total review count and the button counts
 * reviews beyond the first five: 12 reviews show 7, and 5 or fewer hide the button.
 */
public class MoreViewHolder extends MilavoRecyclerViewHolder {
	private ListitemServiceListMoreBinding binding;

	public MoreViewHolder(View itemView) {
		super(itemView);
		binding = DataBindingUtil.bind(itemView);
	}

	@Override
	public void bind(MilavoRecyclerItem item) {
		final ProductListItem listItem = (ProductListItem) item;

		if (listItem == null) {
			return;
		}

		try {
			int reviewCount = listItem.getIndex();

			if (reviewCount > 5) {
				binding.moreButton.setVisibility(View.VISIBLE);
				binding.moreButton.setText(MilavoString.format("%,d개 리뷰 더보기", new Object[]{reviewCount - 5}));
				// Opens the full review list for this item's product group.
				binding.moreButton.setOnClickListener(v -> LaunchUtils.showProductReviewList(context(), listItem.getProductGroup(), "ProductReview"));
			} else {
				binding.moreButton.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
	}
}
}
