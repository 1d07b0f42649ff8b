/*
 * Renders one review's detail page as a RecyclerView of typed rows: author header, photos, text
 * body, owner reply and an attached card, plus footer and empty placeholders. Each row holds a
 * ServiceReviewItem wrapping the review's McFeed. Each holder pulls what it needs from that feed,
 * and the photo row also uses the item's index to pick one image. Photo taps are posted as a
 * ServiceEvent carrying this adapter and the item rather than going to the constructor listener.
 * In the photo, content, reply and attached rows, bind failures are caught and logged, so one bad
 * field does not stop the list from drawing.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemServiceAttachedDataBinding;
import com.bellemex.milavo.databinding.ListitemServiceReviewContentBinding;
import com.bellemex.milavo.databinding.ListitemServiceReviewHeaderBinding;
import com.bellemex.milavo.databinding.ListitemServiceReviewPhotoBinding;
import com.bellemex.milavo.databinding.ListitemServiceReviewReplyBinding;
import com.bellemex.milavo.list.ServiceReviewItem;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.event.ServiceEvent;

import org.json.JSONObject;

public class ServiceReviewDetailAdapter extends MilavoRecyclerAdapter {
    /**
     * View type ids; their numeric order is not the display order, which comes from the order of
     * items in the list.
     */
    public static final int TYPE_EMPTY          = 999;
    public static final int TYPE_HEADER         = 0;
    public static final int TYPE_PHOTO          = 1;
    public static final int TYPE_PHOTO_FOOTER   = 6;
    public static final int TYPE_CONTENT        = 2;
    public static final int TYPE_MAINTENANCES   = 3;
    public static final int TYPE_REPLY          = 4;
    public static final int TYPE_ATTACHED_DATA  = 5;

    private OnAdapterListener listener;

    public interface OnAdapterListener {
        void onClicked(Integer position);
    }

    public ServiceReviewDetailAdapter(Context context, OnAdapterListener listener) {
        context(context);

        this.listener = listener;
    }

    @NonNull
    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
        case TYPE_HEADER:        return new HeaderViewHolder(createView(parent, R.layout.listitem_service_review_header));
        case TYPE_PHOTO:         return new PhotoViewHolder(createView(parent, R.layout.listitem_service_review_photo));
        case TYPE_CONTENT:       return new ContentViewHolder(createView(parent, R.layout.listitem_service_review_content));
        case TYPE_REPLY:         return new CommentViewHolder(createView(parent, R.layout.listitem_service_review_reply));
        case TYPE_ATTACHED_DATA: return new AttachedViewHolder(createView(parent, R.layout.listitem_service_attached_data));
        // Footer and empty rows share EmptyViewHolder over two different layouts.
        case TYPE_PHOTO_FOOTER:  return new EmptyViewHolder(createView(parent, R.layout.listitem_service_review_photo_footer));

        case TYPE_EMPTY:         return new EmptyViewHolder(createView(parent, R.layout.listitem_service_detail_empty));
        }

        // Types without a case above, including TYPE_MAINTENANCES, get the base adapter's holder.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public ServiceReviewItem getItem(int position) {
        return (ServiceReviewItem) super.getItem(position);
    }


    public class HeaderViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceReviewHeaderBinding binding;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);


            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
             ServiceReviewItem reviewItem = (ServiceReviewItem) item;
             if (reviewItem == null) return;

             // The whole item goes to the layout's binding variable, while the user fields below
             // are set by hand from the feed.
             binding.setReply(reviewItem);

             // This call is not inside a try block, and setUserInfo reads the feed with no null
             // check, so a header item must carry a feed.
             setUserInfo(reviewItem.getFeed());
        }

        private void setUserInfo(McFeed feed) {
            // 프로필
            String imageUrl = feed.getAuthorPhoto();
            // The thumbnail is requested at the profile_size dimension.
            ImageUtils.setProfileThumbnail(context(), binding.photoImage, imageUrl, DimensionUtils.px(R.dimen.profile_size));

            // 이름
            binding.modelLabel.setText(SocialUtils.getModooAuthorModel(feed.getAuthorCar(), null, feed.getTagsFix()));
            // 자세한 모델명
            binding.carLabel.setText(SocialUtils.getModooAuthorDetail(feed.getAuthorCar(), feed.getTagsFix()));
            // 등록일
            binding.dateLabel.setText(DateUtils.parseReviewDetailDate(feed.getCreateTime(), true));
        }
    }


    public class PhotoViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceReviewPhotoBinding binding;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);


            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            final ServiceReviewItem reviewItem = (ServiceReviewItem) item;
            if (reviewItem == null)
                return;

            binding.setReply(reviewItem);

            try {
                // The item's index selects which of the feed's images this row shows; an index
                // outside the list, or a null feed or image list, throws and is only logged,
                // leaving a recycled view's previous image.
                int pos = reviewItem.getIndex();
                McImage image = (McImage) reviewItem.getFeed().getImages().get(pos);
                ImageUtils.load(image.getUrl()).into(binding.photoImage);

                binding.photoImage.setOnClickListener((v) -> {
                    // The event names the action and carries this adapter as its source, so
                    // subscribers can tell which list sent it.
                    EventUtils.post(new ServiceEvent("actionViewImage", ServiceReviewDetailAdapter.this, reviewItem));
                });
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }


    public class ContentViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceReviewContentBinding binding;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);


            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ServiceReviewItem reviewItem = (ServiceReviewItem) item;
            if (reviewItem == null) return;

            try {
                // Starts empty so that a null feed, blank contents or a null JSON object all show
                // an empty label instead of stale text from a recycled view.
                String content = "";
                McFeed feed = reviewItem.getFeed();
                if (feed != null) {
                    if (!TextUtils.isEmpty(feed.getContents())) {
                        // The contents field holds a JSON object, and the review text is read from
                        // its "contents" key.
                        JSONObject json = JsonSafeUtils.getJsonObject(feed.getContents());
                        if (json != null) {
                            content = JsonSafeUtils.getString(json, "contents");
                        }
                    }
                }

                binding.contentLabel.setText(content);
                // Linkify runs after setText so links are found in the new text, with taps handled
                // by the social action handler; invalidate then redraws the label.
                binding.contentLabel.linkify(SocialUtils.getActionHandler(context()));
                binding.contentLabel.invalidate();
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

        }
    }


    public class CommentViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceReviewReplyBinding binding;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ServiceReviewItem reviewItem = (ServiceReviewItem) item;
            if (reviewItem == null) return;

            try {
                McFeed feed = reviewItem.getFeed();

                // The reply text comes from the feed's title field, not from its contents.
                binding.contentLabel.setText(feed.getTitle());
                binding.contentLabel.linkify(SocialUtils.getActionHandler(context()));
                binding.contentLabel.invalidate();

                // 코멘트 타이틀
                binding.replyNameLabel.setText(MilavoString.notNull(feed.getAuthor(), "사장님"));
                // 코멘트 날짜
                binding.replyDateLabel.setText(DateUtils.parseReviewDate(feed.getUpdateTime(), true));
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }


    public class AttachedViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceAttachedDataBinding binding;

        public AttachedViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ServiceReviewItem reviewItem = (ServiceReviewItem) item;
            if (reviewItem == null) return;

            try {
                McFeed feed = reviewItem.getFeed();
                // A card is added only into an empty detailLayout, so a recycled holder keeps the
                // first card it received and never stacks a second one.
                if (binding.detailLayout.getChildCount() == 0 && feed.getAttachedData() != null) {
                    SocialUtils social = new SocialUtils(context());
                    // The card is built with detailLayout as parent; a null result leaves the
                    // layout and its visibility unchanged.
                    View v = social.getSocialFeedCard(binding.detailLayout, feed, true);
                    if (v != null) {
                        binding.detailLayout.addView(v);
                        binding.detailLayout.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }
}
