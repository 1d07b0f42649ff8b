/*
 * Feeds a RecyclerView on a product detail screen with a review-count header, review cards, a
 * "more reviews" button, a loading row and a footer, each chosen by the view type stored on its
 * ProductListItem. The owner fills the list through clear, addItem and removeItem; none of these
 * notify the RecyclerView, so the owner must do that itself. Each holder subclass inflates its own
 * layout in onCreateViewHolder and fills it in bind. Binding a row close to the end of the list
 * asks the listener for the next page, and the hasMore and isLoading flags keep that request from
 * repeating.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.modoo.ModooInfosDetailActivity;
import com.bellemex.milavo.activity.product.ProductReviewListActivity;
import com.bellemex.milavo.activity.service.ServiceReviewDetailActivity;
import com.bellemex.milavo.databinding.ListitemServiceDetailReviewDataBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailReviewHeaderBinding;
import com.bellemex.milavo.databinding.ListitemServiceListMoreBinding;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McFeedOwnerComment;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.enums.ModooInfosType;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.util.ActivityUtils;

import org.json.JSONObject;

/**
 * The type constants are the values ProductListItem.getViewType returns; onCreateViewHolder picks
 * a layout from them.
 */
public class ProductDetailAdapter extends RecyclerView.Adapter<ProductDetailAdapter.ViewHolder> {

    public static final int TYPE_GROUP_DETAIL_REVIEW_HEADER = 2;
    public static final int TYPE_GROUP_DETAIL_REVIEW = 3;
    public static final int TYPE_LOADING = 9;
    public static final int TYPE_MORE = 10;
    public static final int TYPE_FOOTER = 999;

    /**
     * Binding any position within this many rows of the end of the list asks for the next page.
     */
    private static final int VISIBLE_THRESHOLD = 18;

    private ArrayList<ProductListItem> mItems = new ArrayList<>();

    /**
     * Paging flags: hasMore is set by the owner when the server has more pages, and isLoading
     * blocks further page requests until the owner calls setLoading(false).
     */
    private boolean hasMore = false;
    private boolean isLoading = false;
    private Context mContext;
    private OnProductDetailListAdapterListener listener;
    private int retryResizeLayoutCount = 0;

    public ProductDetailAdapter(Context context, OnProductDetailListAdapterListener listener) {
        context(context);
        this.listener = listener;
    }

    /**
     * Falls back to MilavoUtils.currentContext() when the adapter was built with a null context.
     */
    public Context context() {
        if (mContext == null) {
            mContext = MilavoUtils.currentContext();
        }
        return mContext;
    }

    public void context(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewHolder viewHolder;

        switch (viewType) {
            case ProductDetailAdapter.TYPE_GROUP_DETAIL_REVIEW_HEADER: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_service_detail_review_header, parent, false);
                viewHolder = new ProductDetailAdapter.ProductDetailReviewHeaderViewHolder(view);
            }
            break;

            case ProductDetailAdapter.TYPE_GROUP_DETAIL_REVIEW: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_service_detail_review_data, parent, false);
                viewHolder = new ProductDetailAdapter.ProductDetailReviewViewHolder(view);
            }
            break;

            case ProductDetailAdapter.TYPE_LOADING: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_service_list_loading, parent, false);
                viewHolder = new ProductDetailAdapter.LoadingViewHolder(view);
            }
            break;

            case ProductDetailAdapter.TYPE_MORE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_service_list_more, parent, false);
                viewHolder = new ProductDetailAdapter.MoreViewHolder(view);
            }
            break;

            default: {
                // Any type without its own case falls through to the footer layout, including
                // TYPE_FOOTER and unknown values.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_product_detail_footer, parent, false);
                viewHolder = new ProductDetailAdapter.FooterViewHolder(view);
            }
            break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(getItem(position));

        // A page request fires once per load cycle: isLoading becomes true here and stays true
        // until the owner resets it. For example, with 40 items, binding position 22 gives 40 <=
        // 22 + 18, so onScrolledBottom fires; binding position 21 does not.
        if (!isLoading && hasMore) {
            if (mItems.size() <= position + VISIBLE_THRESHOLD) {
                isLoading = true;
                if (listener != null) {
                    listener.onScrolledBottom();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getViewType();
    }

    /**
     * Returns the index of the first item with the given view type, or -1 when there is none or
     * the list is empty.
     */
    public int getItemPosition(int viewType) {
        if (!ObjectUtils.isEmpty(mItems)) {
            int pos = 0;
            for(ProductListItem item : mItems) {
                if (item.getViewType() == viewType) {
                    return pos;
                }

                pos++;
            }
        }
        return -1;
    }

    /**
     * Base holder that makes every row type expose bind(item), so onBindViewHolder can stay
     * type-agnostic.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        abstract void bind(ProductListItem item);

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    public class ProductDetailReviewHeaderViewHolder extends ViewHolder {

        ListitemServiceDetailReviewHeaderBinding binding;

        public ProductDetailReviewHeaderViewHolder(View view) {
            super(view);

            // The divider and write button in the shared header layout are hidden once, here at
            // creation, and never shown again by this adapter.
            binding = DataBindingUtil.bind(view);
            binding.divider.setVisibility(View.GONE);
            binding.writeButton.setVisibility(View.GONE);
        }

        @Override
        void bind(ProductListItem item) {
            // For the header row, the item's index field holds the review count rather than a
            // position; it is formatted as an integer and then passed through MilavoString.comma.
            binding.countLabel.setText(MilavoString.comma(MilavoString.format("%d", item.getIndex()), 0));
        }

    }

    public class ProductDetailReviewViewHolder extends ViewHolder {

        ListitemServiceDetailReviewDataBinding binding;

        public ProductDetailReviewViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);
        }

        @Override
        void bind(ProductListItem item) {
            McFeed feed = item.getFeed();
            // Marks the first review card so the layout can style it differently.
            binding.setFirstItem(item.getIndex() == 0);

            // A row without a feed stays invisible but keeps its space, and its click listeners
            // are cleared so a recycled view cannot open the feed it showed before.
            if (feed == null) {
                itemView.setVisibility(View.INVISIBLE);
                itemView.setOnClickListener(null);
                binding.contentLabel.setOnClickListener(null);
                binding.replyLabel.setOnClickListener(null);
                return;
            }

            itemView.setVisibility(View.VISIBLE);
            binding.setFeed(feed);

            setUserInfo(feed);
            setReview(feed);
            setComment(feed);

            // The modify button in the shared review layout is always hidden on this screen.
            binding.modifyButton.setVisibility(View.GONE);

            // The whole card, the content text and the owner reply all open the same detail
            // screen.
            itemView.setOnClickListener(v -> showDetail(feed));
            binding.contentLabel.setOnClickListener(v -> showDetail(feed));
            binding.replyLabel.setOnClickListener(v -> showDetail(feed));
        }

        private void showDetail(McFeed feed) {
            try {
                // Feeds whose type is "204" open the Modoo infos detail screen in maintenance mode
                // with empty model and brand extras; all other feeds open the service review
                // detail screen. Any exception while starting an activity is logged and swallowed.
                if (!TextUtils.isEmpty(feed.getType()) && feed.getType().equals("204")) {
                    if (feed != null) {
                        ActivityUtils.start(
                                ModooInfosDetailActivity.class,
                                context(),
                                120,
                                new Intent()
                                        .putExtra("McFeed", feed)
                                        .putExtra("model", "")
                                        .putExtra("brand", "")
                                        .putExtra("infosType", ModooInfosType.MAINTENANCE)
                                        .putExtra("from", "ProductDetail")
                        );
                    }
                } else {
                    ActivityUtils.start(ServiceReviewDetailActivity.class, context(), 120
                            , new Intent()
                                    .putExtra("McFeed", feed)
                                    .putExtra("from", "ProductDetail"));
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        private void setUserInfo(McFeed feed) {
            // 프로필 정보
            String photo = feed.getAuthorPhoto();
            // The profile thumbnail is requested at the size of the profile_size dimension.
            ImageUtils.setProfileThumbnail(context(), binding.photoImage, photo, context().getResources().getDimensionPixelSize(R.dimen.profile_size));

            binding.modelLabel.setText(SocialUtils.getModooAuthorModel(feed.getAuthorCar(), null, feed.getTagsFix()));
            binding.carLabel.setText(SocialUtils.getModooAuthorDetail(feed.getAuthorCar(), feed.getTagsFix()));
            binding.dateLabel.setText(DateUtils.parseReviewDate(feed.getCreateTime(), true));
        }

        /**
         * Reads the maintenance summary from the parsed contents JSON and shows it in the
         * maintenance block.
         */
        private void setMaintenances(JSONObject contentsJson) {
            if (contentsJson == null) return;

            try {
                String maintenances = JsonSafeUtils.getString(contentsJson, "maintenances");
                String productName = JsonSafeUtils.getString(contentsJson, "productName");
                String productCount = JsonSafeUtils.getString(contentsJson, "count");
                JsonSafeUtils.getString(contentsJson, "total");

                if (TextUtils.isEmpty(maintenances)) return;

                // Only the first line of the maintenance text is used, and only the part before
                // its first ':' becomes the service name.
                String [] serviceItems = maintenances.split("\n");

                int count = 0;
                if (!TextUtils.isEmpty(productCount)) {
                    // A non-numeric count throws here; the catch logs it, and the maintenance
                    // block stays hidden because setReview hid it before this call.
                    count = Integer.valueOf(productCount);
                }

                String serviceName = serviceItems[0].split(":")[0];
                // With more than one product, the label adds how many remain after the first. For
                // example, maintenances "Oil:A\nFilter:B" with count "3" gives "Oil 외 2건".
                if (count > 1) {
                    serviceName = MilavoString.format("%s 외 %d건", serviceName, (count - 1));
                }
                binding.maintenanceLabel.setText(serviceName);

                // The expense and currency labels are always hidden in this view.
                binding.expenseLabel.setVisibility(View.GONE);
                binding.wonLabel.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(productName)) {
                    binding.productNameLabel.setVisibility(View.VISIBLE);
                    binding.productNameLabel.setText(productName);
                }

                binding.maintenanceLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        /**
         * Shows the place block only when the feed has a place name; the address and its divider
         * appear only when an address is present as well.
         */
        private void setAddress(McFeed feed) {
            if (feed == null) return;

            try {
                if (!TextUtils.isEmpty(feed.getPlaceName())) {
                    binding.placeNameLabel.setText(feed.getPlaceName());
                    binding.addressLayout.setVisibility(View.VISIBLE);


                    if (!TextUtils.isEmpty(feed.getAddress())) {
                        binding.addressDivider.setVisibility(View.VISIBLE);
                        binding.addressLabel.setText(feed.getAddress());
                    } else {
                        binding.addressDivider.setVisibility(View.GONE);
                        binding.addressLabel.setText("");
                    }
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        /**
         * Every part here resets its visibility before it may be shown again, because a recycled
         * holder still carries the state of its previous feed.
         */
        private void setReview(McFeed feed) {
            List<McImage> images = feed.getImages();

            if (!ObjectUtils.isEmpty(images)) {
                binding.photoLayout.setVisibility(View.VISIBLE);

                // Only the first image of the feed is shown, loaded through a helper that uses the
                // photo layout and progress views.
                String photo = images.get(0).getUrl();
                ImageUtils.glideLoadProgress(photo, binding.photoLayout, binding.reviewImage, binding.photoProgress);
            } else {
                binding.photoLayout.setVisibility(View.GONE);
            }

            // Hidden first, so that setMaintenances, which runs only when there is contents JSON,
            // is the only way they become visible again.
            binding.maintenanceLayout.setVisibility(View.GONE);
            binding.productNameLabel.setVisibility(View.GONE);

            String contents = "";
            if (!TextUtils.isEmpty(feed.getContents())) {
                // feed.getContents() is itself a JSON string; the text shown to the user is its
                // "contents" field, and a parse failure leaves that text empty.
                JSONObject contentsJson = JsonSafeUtils.getJsonObject(feed.getContents());
                if (contentsJson != null) {
                    contents = JsonSafeUtils.getString(contentsJson, "contents");
                }

                setMaintenances(contentsJson);
            }

            binding.addressLayout.setVisibility(View.GONE);
            setAddress(feed);

            binding.contentMoreButton.setVisibility(View.GONE);
            // The "more" button follows the label's collapsed state as reported by
            // checkExpandable: it is visible only while the text is collapsed.
            binding.contentLabel.checkExpandable(collapsed -> {
                if (collapsed) {
                    binding.contentMoreButton.setVisibility(View.VISIBLE);
                } else {
                    binding.contentMoreButton.setVisibility(View.GONE);
                }
            });

            if (TextUtils.isEmpty(contents)) {
                binding.contentLabel.setVisibility(View.GONE);
            } else {
                binding.contentLabel.setText(contents);
                binding.contentLabel.setVisibility(View.VISIBLE);
                // The text is linkified with the social action handler and then invalidated to
                // redraw with the links applied.
                binding.contentLabel.linkify(SocialUtils.getActionHandler(context()));
                binding.contentLabel.invalidate();
            }
        }

        /**
         * The owner-reply block is shown only when the feed has an owner comment with a non-empty
         * title, and that title is the reply text.
         */
        private void setComment(McFeed feed) {
            if (feed == null) {
                binding.commentLayout.setVisibility(View.GONE);
                return;
            }

            McFeedOwnerComment ownerComment = feed.getOwnerComment();

            if (ownerComment == null) {
                binding.commentLayout.setVisibility(View.GONE);
                return;
            }

            if (TextUtils.isEmpty(ownerComment.getTitle())) {
                binding.commentLayout.setVisibility(View.GONE);
                return;
            }

            binding.replyLabel.setVisibility(View.VISIBLE);
            binding.replyLabel.setText(ownerComment.getTitle());
            binding.replyMoreButton.setVisibility(View.GONE);

            binding.replyDateLabel.setText(DateUtils.parseReviewDate(feed.getCommentUpdateTime(), true));
            binding.commentLayout.setVisibility(View.VISIBLE);

            // When the comment has no author, a fixed default name is shown instead.
            binding.replyNameLabel.setText(ownerComment.getAuthor() != null ? ownerComment.getAuthor() : "사장님");
        }

    }

    public class MoreViewHolder extends ViewHolder {

        private ListitemServiceListMoreBinding binding;

        public MoreViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);
        }

        @Override
        void bind(ProductListItem item) {
            try {
                // For the "more" row, the item's index holds the product's total review count.
                int totalCount = item.getIndex();

                // Five reviews are counted as already shown, so the button appears only above five
                // and offers the remainder. For example, a total of 12 gives a button for 7 more
                // reviews; a total of 5 or less hides it.
                if (totalCount > 5) {
                    binding.moreButton.setVisibility(View.VISIBLE);
                    binding.moreButton.setText(MilavoString.format("%d개 리뷰 더보기", (totalCount - 5)));
                    binding.moreButton.setOnClickListener((v) -> {
                        // Opens the full review list for the item's product group.
                        ActivityUtils.start(ProductReviewListActivity.class, context(), 120
                                , new Intent()
                                        .putExtra("ProductGroup", item.getProductGroup()));
                    });
                } else {
                    binding.moreButton.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

    }

    /**
     * The loading and footer rows show only their static layouts, so their bind does nothing.
     */
    public class LoadingViewHolder extends ViewHolder {

        public LoadingViewHolder(View view) {
            super(view);
        }

        @Override
        void bind(ProductListItem item) {

        }

    }

    public class FooterViewHolder extends ViewHolder {

        public FooterViewHolder(View view) {
            super(view);
        }

        @Override
        void bind(ProductListItem item) {

        }

    }

    public void clear() {
        mItems.clear();
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    /**
     * The owner must call setLoading(false) after a page arrives, or onBindViewHolder will never
     * ask for another page.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean getLoading() {
        return isLoading;
    }

    public void addItem(ProductListItem item) {
        mItems.add(item);
    }

    /**
     * An out-of-range index is logged and ignored instead of thrown.
     */
    public void removeItem(int pos) {
        try {
            mItems.remove(pos);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Returns null after logging when pos is out of range.
     */
    public ProductListItem getItem(int pos) {
        try {
            return mItems.get(pos);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        return null;
    }

    /**
     * Called from onBindViewHolder when a row near the end is bound while hasMore is true and no
     * load is in progress.
     */
    public interface OnProductDetailListAdapterListener {
        void onScrolledBottom();
    }

}
