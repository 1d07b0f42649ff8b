/*
 * Turns service review items into RecyclerView rows. onCreateViewHolder maps each view type
 * constant to a layout and a holder, and each holder's bind casts the item to ServiceReviewItem
 * and fills its data-binding views from the item's McFeed. The header shows the author's photo,
 * car and date. The content row pulls its text out of a JSON string, the photo row loads one image
 * picked by the item's index and posts an event when tapped, the reply row shows a title with
 * author and update time, and the attached row builds a social feed card once. Errors in the
 * photo, content, reply and attached binds are logged and swallowed, so a bad item leaves its row
 * partly filled.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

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
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.event.ServiceEvent;

import org.json.JSONObject;

public class ServiceReviewAdapter extends MilavoRecyclerAdapter
{
    /**
     * View type codes switched on in onCreateViewHolder; their values are not in display order.
     */
    public static final int TYPE_EMPTY = 999;
    public static final int TYPE_CONTENT = 2;
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_MAINTENANCES = 3;
    public static final int TYPE_ATTACHED_DATA = 5;
    public static final int TYPE_REPLY = 4;
    public static final int TYPE_FOOTER = 7;
    public static final int TYPE_PHOTO_FOOTER = 6;

    private OnAdapterListener listener;

    public interface OnAdapterListener
    {
        public void onClicked(Integer position);
    }

    /**
     * The context goes to the base class, and the holders read it back with context() for image
     * loading, link handling and feed cards.
     */
    public ServiceReviewAdapter(Context context, OnAdapterListener listener)
    {
        context(context);
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Each known type inflates its own layout; footer, photo footer and empty all use
        // EmptyViewHolder and differ only in layout.
        switch (viewType)
        {
            case TYPE_HEADER:
            {
                return new HeaderViewHolder(createView(parent, R.layout.listitem_service_review_header));
            }
            case TYPE_CONTENT:
            {
                return new ContentViewHolder(createView(parent, R.layout.listitem_service_review_content));
            }
            case TYPE_ATTACHED_DATA:
            {
                return new AttachedViewHolder(createView(parent, R.layout.listitem_service_attached_data));
            }
            case TYPE_REPLY:
            {
                return new CommentViewHolder(createView(parent, R.layout.listitem_service_review_reply));
            }
            case TYPE_PHOTO:
            {
                return new PhotoViewHolder(createView(parent, R.layout.listitem_service_review_photo));
            }
            case TYPE_FOOTER:
            {
                return new EmptyViewHolder(createView(parent, R.layout.listitem_service_review_footer));
            }
            case TYPE_PHOTO_FOOTER:
            {
                return new EmptyViewHolder(createView(parent, R.layout.listitem_service_review_photo_footer));
            }
            case TYPE_EMPTY:
            {
                return new EmptyViewHolder(createView(parent, R.layout.listitem_service_detail_empty));
            }
            default:
            {
                break;
            }
        }

        // Unhandled types, TYPE_MAINTENANCES among them, are passed on to the base adapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public ServiceReviewItem getItem(int position)
    {
        // Narrows the base item to ServiceReviewItem; an item of another class at this position
        // throws ClassCastException.
        return (ServiceReviewItem)super.getItem(position);
    }

    public class PhotoViewHolder extends MilavoRecyclerViewHolder
    {
        ListitemServiceReviewPhotoBinding binding;

        public PhotoViewHolder(View itemView)
        {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item)
        {
            final ServiceReviewItem reply = (ServiceReviewItem)item;
            // A null item returns early and leaves the row's earlier bindings in place; every
            // holder below does the same.
            if (reply == null)
            {
                return;
            }

            binding.setReply(reply);
            try
            {
                // Each photo row shows one image: the one at reply.getIndex() in the feed's image
                // list, so index 2 loads the third image. A null feed or an index past the end of
                // the list throws into the catch, and then no click listener is set.
                ImageUtils.load(((McImage)reply.getFeed().getImages().get(reply.getIndex())).getUrl()).into(binding.photoImage);
                binding.photoImage.setOnClickListener(v -> {
                    // A tap posts a ServiceEvent named actionViewImage that carries this adapter
                    // and the tapped item.
                    EventUtils.post(new ServiceEvent("actionViewImage", ServiceReviewAdapter.this, reply));
                });
            }
            catch (Exception e)
            {
                DLog.printStackTrace(e);
            }
        }
    }

    public class HeaderViewHolder extends MilavoRecyclerViewHolder
    {
        ListitemServiceReviewHeaderBinding binding;

        public HeaderViewHolder(View itemView)
        {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item)
        {
            final ServiceReviewItem reply = (ServiceReviewItem)item;
            if (reply == null)
            {
                return;
            }

            binding.setReply(reply);

            setUserInfo(reply.getFeed());
        }

        private void setUserInfo(McFeed feed)
        {
            String picture = feed.getAuthorPhoto();
            // The thumbnail is sized from R.dimen.profile_size converted to pixels, and both the
            // model and detail labels are derived from the author's car plus the feed's fixed
            // tags.
            ImageUtils.setProfileThumbnail(ServiceReviewAdapter.this.context(), binding.photoImage, picture,
                    DimensionUtils.px(R.dimen.profile_size));
            binding.modelLabel.setText(SocialUtils.getModooAuthorModel(feed.getAuthorCar(), null, feed.getTagsFix()));
            binding.carLabel.setText(SocialUtils.getModooAuthorDetail(feed.getAuthorCar(), feed.getTagsFix()));
            binding.dateLabel.setText(DateUtils.parseReviewDetailDate(feed.getCreateTime(), true));
        }
    }

    public class ContentViewHolder extends MilavoRecyclerViewHolder
    {
        ListitemServiceReviewContentBinding binding;

        public ContentViewHolder(View itemView)
        {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item)
        {
            final ServiceReviewItem reply = (ServiceReviewItem)item;
            if (reply == null)
            {
                return;
            }

            try
            {
                // Starting from an empty string means a missing feed, empty contents, or contents
                // that getJsonObject cannot turn into an object all clear the label and leave no
                // stale text.
                String content = "";
                McFeed feed = reply.getFeed();
                if ((feed != null) && !TextUtils.isEmpty(feed.getContents()))
                {
                    // The contents hold JSON and only its contents field is shown, e.g.
                    // {"contents":"Great service"} displays Great service.
                    JSONObject jObject = JsonSafeUtils.getJsonObject(feed.getContents());
                    if (jObject != null)
                    {
                        content = JsonSafeUtils.getString(jObject, "contents");
                    }
                }

                binding.contentLabel.setText(content);
                // linkify runs after setText so it scans the new text, and invalidate then forces
                // a redraw.
                binding.contentLabel.linkify(SocialUtils.getActionHandler(ServiceReviewAdapter.this.context()));
                binding.contentLabel.invalidate();
            }
            catch (Exception e)
            {
                DLog.printStackTrace(e);
            }
        }
    }

    public class CommentViewHolder extends MilavoRecyclerViewHolder
    {
        ListitemServiceReviewReplyBinding binding;

        public CommentViewHolder(View itemView)
        {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item)
        {
            final ServiceReviewItem reply = (ServiceReviewItem)item;
            if (reply == null)
            {
                return;
            }

            try
            {
                McFeed feed = reply.getFeed();

                binding.contentLabel.setText(feed.getTitle());
                binding.contentLabel.linkify(SocialUtils.getActionHandler(ServiceReviewAdapter.this.context()));
                binding.contentLabel.invalidate();

                // A null author falls back to a fixed label, and the date comes from the update
                // time, not the creation time used in the header.
                binding.replyNameLabel.setText((feed.getAuthor() != null) ? feed.getAuthor() : "사장님");
                binding.replyDateLabel.setText(DateUtils.parseReviewDate(feed.getUpdateTime(), true));
            }
            catch (Exception e)
            {
                DLog.printStackTrace(e);
            }
        }
    }

    public class AttachedViewHolder extends MilavoRecyclerViewHolder
    {
        ListitemServiceAttachedDataBinding binding;

        public AttachedViewHolder(View itemView)
        {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item)
        {
            final ServiceReviewItem reply = (ServiceReviewItem)item;
            if (reply == null)
            {
                return;
            }

            try
            {
                McFeed feed = reply.getFeed();

                // A card is added only while detailLayout is empty, so binding again keeps the
                // first card and does not stack copies; a feed with no attached data leaves the
                // layout as it is.
                if ((binding.detailLayout.getChildCount() == 0) && (feed.getAttachedData() != null))
                {
                    SocialUtils social = new SocialUtils(ServiceReviewAdapter.this.context());
                    // If getSocialFeedCard returns null, nothing is added and the layout's
                    // visibility stays unchanged.
                    View view = social.getSocialFeedCard(binding.detailLayout, feed, true);
                    if (view != null)
                    {
                        binding.detailLayout.addView(view);
                        binding.detailLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            catch (Exception e)
            {
                DLog.printStackTrace(e);
            }
        }
    }
}
