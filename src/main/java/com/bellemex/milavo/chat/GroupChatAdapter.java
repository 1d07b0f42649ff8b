/*
 * Shows a chat channel's messages in a RecyclerView, keeping them newest-first in mMessageList
 * with one extra header item at the last adapter position. getItemViewType picks a layout from the
 * message class, the file's MIME category and whether the current user sent it; onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder works out day separators, avatar grouping and
 * repeated-time hiding by comparing each message with its neighbours before calling the holder's
 * bind. The shared list is filled from a per-user, per-channel cache file or from channel queries,
 * and is changed by the send lifecycle (temporary, sent, failed) and by live add, update and
 * delete calls, each of which notifies the adapter. A channel must be present, through setChannel
 * or load, before paging, saving, marking as read or drawing the header's place data.
 */
package com.bellemex.milavo.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.chat.utils.ChatDateUtils;
import com.bellemex.milavo.chat.utils.ChatFileUtils;
import com.bellemex.milavo.chat.utils.ChatImageUtils;
import com.bellemex.milavo.chat.utils.ChatUtils;
import com.bellemex.milavo.chat.widget.MessageStatusView;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

class GroupChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // An constant string for url preview
    public static final String URL_PREVIEW_CUSTOM_TYPE = "url_preview";

    // View type constants for main messages
    private static final int VIEW_TYPE_HEADER = 0;
    /**
     * Each sender-dependent type comes in a pair where the other-user value is the own value plus
     * one; getItemViewType depends on this because it builds the own value and then increments it
     * for messages not sent by the current user.
     */
    private static final int VIEW_TYPE_USER_MESSAGE_ME = 10;
    private static final int VIEW_TYPE_USER_MESSAGE_OTHER = 11;
    private static final int VIEW_TYPE_FILE_MESSAGE_ME = 20;
    private static final int VIEW_TYPE_FILE_MESSAGE_OTHER = 21;
    private static final int VIEW_TYPE_FILE_MESSAGE_IMAGE_ME = 22;
    private static final int VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER = 23;
    private static final int VIEW_TYPE_FILE_MESSAGE_VIDEO_ME = 24;
    private static final int VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER = 25;
    private static final int VIEW_TYPE_ADMIN_MESSAGE = 30;

    /**
     * Used to load images, reach the cache directory and get the input method service; holders
     * receive it as the context argument of bind.
     */
    private Context mContext;
    /**
     * Ordered newest first: addFirst inserts at index 0 and older pages are appended at the end,
     * so index size-1 holds the oldest loaded message.
     */
    private List<BaseMessage> mMessageList;
    /**
     * Stays null until setChannel or a successful load; paging, saving and marking as read do
     * nothing while it is null.
     */
    private GroupChannel mChannel;
    private String mChatHeaderMessage;
    private Drawable mChatIcon;
    /**
     * Maps a pending file message's request id to the local Uri of the chosen file, so the image
     * can be shown before upload; entries are removed when the message is marked sent or removed
     * as failed.
     */
    private Hashtable<String, Uri> mTempFileMessageUriTable = new Hashtable<>();
    /**
     * Set while a channel query is running so a second load request is dropped; it is read and
     * written only through the synchronized accessors.
     */
    private boolean mIsMessageListLoading;

    /**
     * File holders call onFileMessageItemClick when their item or thumbnail is tapped, and only
     * when a listener was set before binding.
     */
    interface OnItemClickListener {
        void onUserMessageItemClick(UserMessage message);
        void onFileMessageItemClick(FileMessage message);
    }
    private OnItemClickListener mItemClickListener;

    /**
     * The position given to onUserMessageItemLongClick is the adapter position captured when the
     * holder was bound.
     */
    interface OnItemLongClickListener {
        void onUserMessageItemLongClick(UserMessage message, int position);
        void onFileMessageItemLongClick(FileMessage message);
        void onAdminMessageItemLongClick(AdminMessage message);
    }
    private OnItemLongClickListener mItemLongClickListener;

    /**
     * Called after loadLatestMessages has inserted newer messages at the front of the list.
     */
    interface OnItemLoadListener {
        void onLoadLatestMessages();
    }
    private OnItemLoadListener mItemLoadListener;

    /**
     * Public class constructor
     *
     * @param context from main activity
     */
    GroupChatAdapter(Context context) {
        super();

        mContext = context;
        // Starts empty, so the adapter at first shows only the header item.
        mMessageList = new ArrayList<>();
    }

    /**
     * HeaderHolder
     */
    private class HeaderHolder extends GroupChatAdapter.CustomRecyclerViewHolder {
        /**
         * The header layout also has date, time and profile views, which come from the
         * CustomRecyclerViewHolder constructor.
         */
        private TextView messageText;

        HeaderHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.text_group_chat_message);
        }

        // Set up header message view
        void bind(Context context) {
            // Fallbacks used when parsing the channel data fails; a createdAt of 0 hides the date
            // and time views below.
            long createdAt = 0;
            String localPlaceName = "";

            try {
                // The channel's data string is parsed as JSON; a null channel, bad JSON or a
                // missing key throws and is caught below, leaving the fallbacks in place.
                JSONObject data = new JSONObject(mChannel.getData());
                // The place name gets a fixed suffix and is later put into the %s slot of the
                // greeting.
                localPlaceName = data.getString("placeName") + "입니다. ";
                JSONArray arr = data.getJSONArray("createTime");
                // Pads the time array with zeros up to six entries (year, month, day, hour,
                // minute, second), so an array holding only three numbers gets hour, minute and
                // second set to 0.
                while (arr.length() < 6)
                    arr.put(0);
                Calendar cal = Calendar.getInstance();
                // The stored fields are read as UTC, so the resulting milliseconds are independent
                // of the device time zone.
                cal.setTimeZone(TimeZone.getTimeZone("UTC"));
                // The stored month is 1-based while Calendar months are 0-based, hence the minus
                // one; each entry is cast to int, so a non-integer entry throws and is caught
                // below.
                cal.set((int)arr.get(0), (int)arr.get(1)-1, (int)arr.get(2),
                        (int)arr.get(3), (int)arr.get(4), (int)arr.get(5));
                createdAt = cal.getTimeInMillis();
            }
            catch(Exception e) {
                e.printStackTrace();
            }

            String message;

            // A non-empty header message is appended after the greeting; a null or empty one
            // leaves only the greeting.
            if (!TextUtils.isEmpty(mChatHeaderMessage)) {
                message = "안녕하세요. %s" + "무엇이 궁금하신가요?" + mChatHeaderMessage;
            }
            else {
                message = "안녕하세요. %s" + "무엇이 궁금하신가요?";
            }
            // String.format fills the single %s with the place name, or with an empty string when
            // parsing failed.
            messageText.setText(String.format(message, localPlaceName));
            dateText.setText(ChatDateUtils.formatDate(createdAt));
            dateText.setVisibility(createdAt > 0 ? View.VISIBLE : View.GONE);
            timeText.setText(ChatDateUtils.formatTime(createdAt));
            timeText.setVisibility(createdAt > 0 ? View.VISIBLE : View.GONE);
            // INVISIBLE rather than GONE keeps the avatar's space in the layout when no icon was
            // set.
            profileImage.setVisibility(mChatIcon != null ? View.VISIBLE : View.INVISIBLE);
            profileImage.setImageDrawable(mChatIcon);
        }
    }

    /**
     * CustomRecyclerViewHolder which itself is one of item views.
     */
    public abstract class CustomRecyclerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Any of these can be null when a layout lacks the id, which is why setMessage checks each
         * before use.
         */
        TextView dateText;
        TextView timeText;
        ImageView profileImage;
        MessageStatusView messageStatusView;

        public CustomRecyclerViewHolder(View itemView) {
            super (itemView);
            timeText = itemView.findViewById(R.id.text_group_chat_time);
            dateText = itemView.findViewById(R.id.text_group_chat_date);
            profileImage = itemView.findViewById(R.id.image_group_chat_profile);
            messageStatusView = itemView.findViewById(R.id.message_status_group_chat);

            // Tapping any item hides the soft keyboard; a holder that later sets its own click
            // listener on itemView replaces this behaviour.
            itemView.setOnClickListener(v -> {
                hideSoftKeyboard(itemView);
            });
        }

        /**
         * Set up common metadata of messages
         *
         * @param message BaseMessage to display
         * @param formattedTime Formatted time string to display
         * @param isNewDay Whether this message is first message of a new day
         * @param isContinuous Whether previous message is sent by same user
         */
        public void setMessage(BaseMessage message,
                               String formattedTime,
                               boolean isNewDay,
                               boolean isContinuous) {
            // An empty formattedTime hides the time view; onBindViewHolder passes an empty string
            // to show a time only once for a run of messages.
            if (timeText != null) {
                timeText.setText(formattedTime);
                timeText.setVisibility(formattedTime.length() < 1 ?  View.GONE : View.VISIBLE);
            }

            if (dateText != null) {
                // The date separator is shown only for the first message of a day; its text comes
                // from getFormattedDate.
                dateText.setVisibility(isNewDay ? View.VISIBLE : View.GONE);
                dateText.setText(getFormattedDate(message));
            }

            if (profileImage != null) {
                // A continuous message hides the avatar but keeps its space so bubbles in a run
                // stay aligned.
                profileImage.setVisibility(isContinuous ? View.INVISIBLE : View.VISIBLE);
                profileImage.setImageDrawable(mChatIcon);
            }

            if(messageStatusView != null) {
                // Delivery or read state is drawn by MessageStatusView from the channel and the
                // message.
                messageStatusView.drawMessageStatus(mChannel, message);
            }
        }
    }

    /**
     * UserMessageViewHolder which itself is one of item views.
     */
    public abstract class UserMessageViewHolder extends GroupChatAdapter.CustomRecyclerViewHolder {
        ViewGroup urlPreviewContainer;
        TextView urlPreviewSiteNameText;
        TextView urlPreviewTitleText;
        TextView urlPreviewDescriptionText;
        ImageView urlPreviewMainImageView;

        public UserMessageViewHolder(View itemView) {
            super(itemView);
            urlPreviewContainer = itemView.findViewById(R.id.url_preview_container);
            urlPreviewSiteNameText = itemView.findViewById(R.id.text_url_preview_site_name);
            urlPreviewTitleText = itemView.findViewById(R.id.text_url_preview_title);
            urlPreviewDescriptionText = itemView.findViewById(R.id.text_url_preview_description);
            urlPreviewMainImageView = itemView.findViewById(R.id.image_url_preview_main);
        }

        public void setPreview(Context context, UserMessage message, final OnItemClickListener clickListener) {
            // The preview container is hidden for every message; the context and listener
            // arguments are not read here.
            urlPreviewContainer.setVisibility(View.GONE);
        }
    }

    /**
     * ThumbnailImageViewHolder which itself is one of item views.
     */
    public abstract class ThumbnailImageViewHolder extends GroupChatAdapter.CustomRecyclerViewHolder {
        ImageView fileThumbnailImage;

        public ThumbnailImageViewHolder(View itemView) {
            super(itemView);

            fileThumbnailImage = itemView.findViewById(R.id.image_group_chat_file_thumbnail);
        }

        /**
         * Load the thumbnail image by given fileMessage.<br/>Use first Image.thumbnails url as thumbnail
         *
         * @param context The context
         * @param message The fileMessage
         * @param isForVideo Whether the message is a video; a video without thumbnail is not displayed
         */
        public void setThumbnail(Context context, FileMessage message, boolean isForVideo) {
            // Only the first thumbnail is used, even when the message carries several sizes.
            List<FileMessage.Thumbnail> thumbnails = message.getThumbnails();
            String url = null;

            if (thumbnails.size() > 0) {
                url = thumbnails.get(0).getUrl();
            } else if (isForVideo) {
                return;
            }

            // GIFs are detected by the MIME type containing "gif" in any case; the full file URL
            // is passed together with the thumbnail URL, which may be null here.
            if (message.getType().toLowerCase().contains("gif")) {
                ChatImageUtils.displayGifImageFromUrl(context, message.getUrl(), fileThumbnailImage, url);
                return;
            }

            // In case of no thumbnail, the message's url is used instead
            ChatImageUtils.displayImageFromUrl(context, url == null ? message.getUrl() : url, fileThumbnailImage);
        }
    }

    /**
     * View holder for Admin message.
     */
    private class AdminMessageHolder extends RecyclerView.ViewHolder {
        private TextView messageText;

        AdminMessageHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.text_group_chat_message);
            itemView.setOnClickListener(v -> {
                hideSoftKeyboard(itemView);
            });
        }

        void bind(Context context, AdminMessage message) {
            messageText.setText(message.getMessage());
        }
    }

    /**
     * View holder for my user message.
     */
    private class MyUserMessageHolder extends GroupChatAdapter.UserMessageViewHolder {
        TextView messageText;
        TextView editedText;
        View padding;

        MyUserMessageHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.text_group_chat_message);
            editedText = itemView.findViewById(R.id.text_group_chat_edited);
            padding = itemView.findViewById(R.id.view_group_chat_padding);
        }

        void bind(Context context,
                  UserMessage message,
                  String formattedTime,
                  boolean isNewDay,
                  boolean isContinuous,
                  final OnItemClickListener clickListener,
                  final OnItemLongClickListener longClickListener,
                  int position) {
            // Common metadata is set first, then the preview and the text.
            setMessage(message, formattedTime, isNewDay, isContinuous);
            setPreview(context, message, clickListener);
            messageText.setText(message.getMessage());
            // An updatedAt above zero marks the message as edited and shows the edited label.
            editedText.setVisibility(message.getUpdatedAt() > 0 ? View.VISIBLE : View.GONE);
            // The padding view is hidden inside a run of continuous messages so they sit closer
            // together.
            padding.setVisibility(isContinuous ?  View.GONE : View.VISIBLE);

            // The long-click listener is attached only when one is set; the position passed is the
            // one captured at bind time.
            if (longClickListener != null) {
                itemView.setOnLongClickListener(v -> {
                    longClickListener.onUserMessageItemLongClick(message, position);
                    return true;
                });
            }
        }
    }

    /**
     * View holder for other users' user message.
     */
    private class OtherUserMessageHolder extends GroupChatAdapter.UserMessageViewHolder {
        TextView messageText;
        TextView editedText;

        public OtherUserMessageHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.text_group_chat_message);
            editedText = itemView.findViewById(R.id.text_group_chat_edited);
        }

        void bind(Context context,
                  UserMessage message,
                  String formattedTime,
                  boolean isNewDay,
                  boolean isContinuous,
                  final OnItemClickListener clickListener,
                  final OnItemLongClickListener longClickListener,
                  int position) {
            // Same steps as MyUserMessageHolder.bind, without the padding view.
            setMessage(message, formattedTime, isNewDay, isContinuous);
            setPreview(context, message, clickListener);
            messageText.setText(message.getMessage());
            editedText.setVisibility(message.getUpdatedAt() > 0 ? View.VISIBLE : View.GONE);

            if (longClickListener != null) {
                itemView.setOnLongClickListener(v -> {
                    longClickListener.onUserMessageItemLongClick(message, position);
                    return true;
                });
            }
        }
    }

    /**
     * View holder for my file message.
     */
    private class MyFileMessageHolder extends GroupChatAdapter.CustomRecyclerViewHolder {
        TextView fileNameText;

        public MyFileMessageHolder(View itemView) {
            super(itemView);
            fileNameText = itemView.findViewById(R.id.text_group_chat_file_name);
        }

        void bind(Context context, FileMessage message, String formattedTime, boolean isNewDay, final OnItemClickListener listener) {
            // Own file messages always pass isContinuous as false, so the avatar view, if the
            // layout has one, stays visible.
            setMessage(message, formattedTime, isNewDay, false);
            fileNameText.setText(message.getName());
            if (listener != null) {
                // Replaces the keyboard-hiding click listener from the base constructor when a
                // listener is set.
                itemView.setOnClickListener(v -> listener.onFileMessageItemClick(message));
            }
        }
    }

    /**
     * View holder for other users' file message.
     */
    private class OtherFileMessageHolder extends GroupChatAdapter.CustomRecyclerViewHolder {
        TextView fileNameText;

        public OtherFileMessageHolder(View itemView) {
            super(itemView);
            fileNameText = itemView.findViewById(R.id.text_group_chat_file_name);
        }

        void bind(Context context, FileMessage message, String formattedTime, boolean isNewDay, boolean isContinuous, final OnItemClickListener listener) {
            setMessage(message, formattedTime, isNewDay, isContinuous);
            fileNameText.setText(message.getName());
            if (listener != null) {
                itemView.setOnClickListener(v -> listener.onFileMessageItemClick(message));
            }
        }
    }

    private class MyImageFileMessageHolder extends ThumbnailImageViewHolder {

        public MyImageFileMessageHolder(View itemView) {
            super(itemView);
        }

        void bind(Context context, FileMessage message, String formattedTime, boolean isNewDay, boolean isTempMessage, Uri tempFileMessageUri, final OnItemClickListener listener) {
            setMessage(message, formattedTime, isNewDay, false);

            // While the upload is pending, the local file Uri stored by addTempFileMessageInfo is
            // shown; once the message is sent it has a real id and the server thumbnail is used.
            if (isTempMessage && tempFileMessageUri != null) {
                // This message is a temporary message which contains just a temporary message until the file upload actually finishes.
                ChatImageUtils.displayImageFromUrl(context, tempFileMessageUri.toString(), fileThumbnailImage);
            } else {
                setThumbnail(context, message, false);
            }
            if(listener != null) {
                // The click listener goes on the image only, so tapping elsewhere in the item
                // still hides the keyboard.
                fileThumbnailImage.setOnClickListener(v -> listener.onFileMessageItemClick(message));
            }
        }
    }

    private class OtherImageFileMessageHolder extends ThumbnailImageViewHolder {

        public OtherImageFileMessageHolder(View itemView) {
            super(itemView);
        }

        void bind(Context context, FileMessage message, String formattedTime, boolean isNewDay, boolean isContinuous, final OnItemClickListener listener) {
            setMessage(message, formattedTime, isNewDay, isContinuous);
            // Passing false lets an image with no thumbnail fall back to its full file URL.
            setThumbnail(context, message, false);
            if(listener != null) {
                fileThumbnailImage.setOnClickListener(v -> listener.onFileMessageItemClick(message));
            }
        }
    }

    private class MyVideoFileMessageHolder extends ThumbnailImageViewHolder {

        public MyVideoFileMessageHolder(View itemView) {
            super(itemView);
        }

        void bind(Context context, FileMessage message, String formattedTime, boolean isNewDay, boolean isTempMessage, Uri tempFileMessageUri, final OnItemClickListener listener) {
            setMessage(message, formattedTime, isNewDay, false);

            // Same pending-upload handling as the image holder; the server path passes true, so a
            // video without thumbnail shows nothing.
            if (isTempMessage && tempFileMessageUri != null) {
                // This message is a temporary message which contains just a temporary message until the file upload actually finishes.
                ChatImageUtils.displayImageFromUrl(context, tempFileMessageUri.toString(), fileThumbnailImage);
            } else {
                setThumbnail(context, message, true);
            }
            if(listener != null) {
                fileThumbnailImage.setOnClickListener(v -> listener.onFileMessageItemClick(message));
            }
        }
    }

    private class OtherVideoFileMessageHolder extends ThumbnailImageViewHolder {

        public OtherVideoFileMessageHolder(View itemView) {
            super(itemView);
        }

        void bind(Context context, FileMessage message, String formattedTime, boolean isNewDay, boolean isContinuous, final OnItemClickListener listener) {
            setMessage(message, formattedTime, isNewDay, isContinuous);
            // Passing true means a video without a thumbnail loads nothing.
            setThumbnail(context, message, true);
            if(listener != null) {
                fileThumbnailImage.setOnClickListener(v -> listener.onFileMessageItemClick(message));
            }
        }
    }

    /**
     * Iterates a list from its last element to its first without copying it; changes made to the
     * list through other references show up in the view.
     */
    public static class Reversed<T> implements Iterable<T> {

        private final List<T> original;

        public Reversed(List<T> original) {
            this.original = original;
        }

        public Iterator<T> iterator() {
            // Starting the iterator at size places it after the last element, so the first
            // previous() returns the last item.
            final ListIterator<T> i = original.listIterator(original.size());

            return new Iterator<T>() {
                public boolean hasNext() {
                    return i.hasPrevious();
                }

                public T next() {
                    return i.previous();
                }

                // Removes the element most recently returned by next() from the underlying list.
                public void remove() {
                    i.remove();
                }
            };
        }

        public static <T> Reversed<T> reversed(List<T> original) {
            return new Reversed<T>(original);
        }
    }

    /**
     * Set mandatory overriding methods below.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // A viewType matching no case leaves holder null.
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                holder = new HeaderHolder(getViewFrom(R.layout.list_item_group_chat_header, parent));
                break;
            case VIEW_TYPE_ADMIN_MESSAGE:
                holder = new AdminMessageHolder(getViewFrom(R.layout.list_item_group_chat_admin, parent));
                break;
            case VIEW_TYPE_FILE_MESSAGE_ME:
                holder = new MyFileMessageHolder(getViewFrom(R.layout.list_item_group_chat_file_me, parent));
                break;
            case VIEW_TYPE_FILE_MESSAGE_OTHER:
                holder = new OtherFileMessageHolder(getViewFrom(R.layout.list_item_group_chat_file_other, parent));
                break;
            case VIEW_TYPE_FILE_MESSAGE_IMAGE_ME:
                holder = new MyImageFileMessageHolder(getViewFrom(R.layout.list_item_group_chat_file_image_me, parent));
                break;
            case VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER:
                holder = new OtherImageFileMessageHolder(getViewFrom(R.layout.list_item_group_chat_file_image_other, parent));
                break;
            case VIEW_TYPE_FILE_MESSAGE_VIDEO_ME:
                holder = new MyVideoFileMessageHolder(getViewFrom(R.layout.list_item_group_chat_file_video_me, parent));
                break;
            case VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER:
                holder = new OtherVideoFileMessageHolder(getViewFrom(R.layout.list_item_group_chat_file_video_other, parent));
                break;
            case VIEW_TYPE_USER_MESSAGE_ME:
                holder = new MyUserMessageHolder(getViewFrom(R.layout.list_item_group_chat_user_me, parent));
                break;
            case VIEW_TYPE_USER_MESSAGE_OTHER:
                holder = new OtherUserMessageHolder(getViewFrom(R.layout.list_item_group_chat_user_other, parent));
                break;
        }
        return holder;
    }

    private View getViewFrom(int layoutId, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so its layout params apply.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions at or past the list size are the header item, which getItemCount places last.
        if (position >= mMessageList.size()) {
            if (holder.getItemViewType() == VIEW_TYPE_HEADER) {
                HeaderHolder headerHolder = (HeaderHolder) holder;
                headerHolder.bind(mContext);
                return;
            }
        }
        else {
            BaseMessage message = mMessageList.get(position);
            // Minute-level time text, compared as strings below to detect messages sent in the
            // same minute.
            String formattedTime = ChatDateUtils.formatTime(message.getCreatedAt());
            boolean isNewDay = true;
            boolean isContinuous = false;

            // Because the list is newest first, position+1 holds the older neighbour and
            // position-1 the newer one; example: if the messages at positions 2 and 3 share a
            // date, position 2 gets isNewDay false.
            if(position < mMessageList.size() - 1) {
                BaseMessage prevMessage = mMessageList.get(position + 1);

                if(ChatDateUtils.hasSameDate(message.getCreatedAt(), prevMessage.getCreatedAt())) {
                    isNewDay = false;
                    isContinuous = isContinuous(message, prevMessage);
                }

                // When the newer neighbour has the same time text and the same sender, this
                // message's time is blanked; example: two messages from one user both at the same
                // minute show the time only on the newer one.
                if(position > 0) {
                    BaseMessage nextMessage = mMessageList.get(position - 1);
                    if(formattedTime.equals(ChatDateUtils.formatTime(nextMessage.getCreatedAt())) && isContinuous(message, nextMessage)) {
                        formattedTime = "";
                    }
                }
            }
            else if(position == mMessageList.size() - 1) {
                isNewDay = true;
                isContinuous = false;
            }
            else {
                isNewDay = false;
                isContinuous = false ;
            }

            // Both values are computed for every message but only the own image and video holders
            // use them; the Uri is null unless the message is a pending file message.
            boolean isTempMessage = isTempMessage(message);
            Uri tempFileMessageUri = getTempFileMessageUri(message);

            // Each cast matches the holder created for the same view type in onCreateViewHolder,
            // so getItemViewType and onCreateViewHolder must be changed together.
            switch (holder.getItemViewType()) {
                case VIEW_TYPE_USER_MESSAGE_ME:
                    ((MyUserMessageHolder) holder).bind(mContext,
                            (UserMessage) message,
                            formattedTime,
                            isNewDay,
                            isContinuous,
                            mItemClickListener,
                            mItemLongClickListener,
                            position);
                    break;
                case VIEW_TYPE_USER_MESSAGE_OTHER:
                    ((OtherUserMessageHolder) holder).bind(mContext,
                            (UserMessage) message,
                            formattedTime,
                            isNewDay,
                            isContinuous,
                            mItemClickListener,
                            mItemLongClickListener,
                            position);
                    break;

                case VIEW_TYPE_FILE_MESSAGE_ME:
                    ((MyFileMessageHolder) holder).bind(mContext,
                            (FileMessage) message,
                            formattedTime,
                            isNewDay,
                            mItemClickListener);
                    break;

                case VIEW_TYPE_FILE_MESSAGE_OTHER:
                    ((OtherFileMessageHolder) holder).bind(mContext,
                            (FileMessage) message,
                            formattedTime,
                            isNewDay,
                            isContinuous,
                            mItemClickListener);
                    break;

                case VIEW_TYPE_FILE_MESSAGE_IMAGE_ME:
                    ((MyImageFileMessageHolder) holder).bind(mContext,
                            (FileMessage) message,
                            formattedTime,
                            isNewDay,
                            isTempMessage,
                            tempFileMessageUri,
                            mItemClickListener);
                    break;

                case VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER:
                    ((OtherImageFileMessageHolder) holder).bind(mContext,
                            (FileMessage) message,
                            formattedTime,
                            isNewDay,
                            isContinuous,
                            mItemClickListener);
                    break;

                case VIEW_TYPE_FILE_MESSAGE_VIDEO_ME:
                    ((MyVideoFileMessageHolder) holder).bind(mContext,
                            (FileMessage) message,
                            formattedTime,
                            isNewDay,
                            isTempMessage,
                            tempFileMessageUri,
                            mItemClickListener);
                    break;

                case VIEW_TYPE_FILE_MESSAGE_VIDEO_OTHER:
                    ((OtherVideoFileMessageHolder) holder).bind(mContext,
                            (FileMessage) message,
                            formattedTime,
                            isNewDay,
                            isContinuous,
                            mItemClickListener);
                    break;

                case VIEW_TYPE_ADMIN_MESSAGE:
                    ((AdminMessageHolder) holder).bind(mContext, (AdminMessage) message);
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mMessageList.size()) {
            return VIEW_TYPE_HEADER;
        }
        // Classes other than user, file and admin messages leave this at 0.
        int viewType = 0;

        BaseMessage message = mMessageList.get(position);

        // Each branch picks the own-sender value; admin messages return before the sender check.
        if (message instanceof UserMessage) {
            viewType = VIEW_TYPE_USER_MESSAGE_ME;
        } else if (message instanceof FileMessage) {
            FileMessage fileMessage = (FileMessage) message;
            // The file's type decides between image, video and generic file layouts, checking
            // image first.
            if (ChatUtils.isMessageOf(fileMessage, "image")) {
                viewType = VIEW_TYPE_FILE_MESSAGE_IMAGE_ME;
            } else if (ChatUtils.isMessageOf(fileMessage, "video")) {
                viewType = VIEW_TYPE_FILE_MESSAGE_VIDEO_ME;
            } else {
                viewType = VIEW_TYPE_FILE_MESSAGE_ME;
            }
        } else if (message instanceof AdminMessage) {
            viewType = VIEW_TYPE_ADMIN_MESSAGE;
            return viewType;
        }

        // Messages not sent by the current user move to the paired other-user type; example: an
        // image from someone else goes from 22 to 23.
        if(!ChatUtils.isMyMessage(message))
            viewType++;

        return viewType;
    }

    @Override
    public int getItemCount() {
        // + 1 for the header item
        return mMessageList.size() + 1;
    }

    /**
     * Returns whether the message is temporary message which contains just a temporary message until the file upload actually finishes.
     *
     * @param message The message to check
     * @return true if message is temporary, false otherwise
     */
    public boolean isTempMessage(BaseMessage message) {
        // A message id of 0 is treated as a message the server has not yet confirmed, such as one
        // still being sent or one that failed.
        return message.getMessageId() == 0;
    }

    /**
     * Returns whether the message is failed or not
     *
     * @param message
     * @return true if message sending status is failed, false otherwise
     */
    public boolean isFailedMessage(BaseMessage message) {
        // A message that already has an id is reported as not failed without looking at its
        // sending status.
        if(!isTempMessage(message)) {
            return false;
        }

        return message.getSendingStatus() == BaseMessage.SendingStatus.FAILED;
    }

    /**
     * Returns the uri of temporary file message (to display file images and videos in the list before uploading them)
     *
     * @param message The message to check
     * @return return uri of temporary file message
     */
    public Uri getTempFileMessageUri(BaseMessage message) {
        // Returns null for confirmed messages, non-file messages, and pending file messages with
        // no stored Uri.
        if (!isTempMessage(message)) {
            return null;
        }

        if (!(message instanceof FileMessage)) {
            return null;
        }

        return mTempFileMessageUriTable.get(((FileMessage) message).getRequestId());
    }

    /**
     * Marks a message as failed to send.
     *
     * @param message The message which is failed to send
     */
    public void markMessageFailed(BaseMessage message) {
        // Scans from the oldest end towards index 0 and replaces only the first entry with the
        // same request id, then rebinds the whole list.
        for (int i = mMessageList.size() - 1; i >= 0; i--) {
            if (mMessageList.get(i).getRequestId().equals(message.getRequestId())) {
                mMessageList.set(i, message);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Removes the failed message from the list.
     *
     * @param message The message to remove from the list
     */
    public void removeFailedMessage(BaseMessage message) {
        if (message instanceof FileMessage) {
            // Drops the stored local Uri so the table does not keep entries for messages no longer
            // shown.
            mTempFileMessageUriTable.remove(((FileMessage) message).getRequestId());
        }
        // Removal uses List.remove(Object), so the argument must match an entry by equals.
        mMessageList.remove(message);
        notifyDataSetChanged();
    }

    /**
     * The message has succesfully been sent to the channel.
     * Replaces the temporary message with the sent one and removes its temporary uri if the message is a file message.
     *
     * @param message The message which is succeeded to be sent
     */
    public void markMessageSent(BaseMessage message) {
        // Matches a sent message to its pending copy by request id, comparing only user messages
        // with user messages and file messages with file messages.
        for (int i = mMessageList.size() - 1; i >= 0; i--) {
            BaseMessage tempMessage = mMessageList.get(i);
            if (message instanceof UserMessage && tempMessage instanceof UserMessage) {
                String tempRequestId = ((UserMessage) tempMessage).getRequestId();
                String requestId = ((UserMessage) message).getRequestId();

                if (tempRequestId.equals(requestId)) {
                    mMessageList.set(i, message);
                    notifyDataSetChanged();
                    break;
                }
            } else if (message instanceof FileMessage && tempMessage instanceof FileMessage) {
                String tempRequestId = ((FileMessage) tempMessage).getRequestId();
                String requestId = ((FileMessage) message).getRequestId();

                if (tempRequestId.equals(requestId)) {
                    // Removing the local Uri makes later binds load the server thumbnail, since
                    // the sent message also has a real id.
                    mTempFileMessageUriTable.remove(((FileMessage) message).getRequestId());
                    mMessageList.set(i, message);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Message cache 불러오기
     * Cache 파일 이름은 현재 user id와 channel url로 정해짐
     * @param channelUrl The url of the channel
     * @return true if the cache has been loaded, false otherwise
     */
    public boolean load(String channelUrl) {
        try {
            // The cache lives under the app's cache directory in a folder named after the chat
            // application id; mkdirs does nothing if it already exists.
            File dir = new File(mContext.getCacheDir(), SendBird.getApplicationId());
            dir.mkdirs();
            // The file name is an MD5 of user id plus channel URL, so each user and channel pair
            // has its own cache; the same naming is used by save.
            File file = new File(dir, ChatUtils.generateMD5(SendBird.getCurrentUser().getUserId() + channelUrl) + ".data");
            String data = ChatFileUtils.loadFromFile(file);
            String[] items = data.split("\n");
            mChannel = (GroupChannel) GroupChannel.buildFromSerializedData(Base64.decode(items[0], Base64.NO_WRAP));
            List<Long> messageIds = new ArrayList<>();

            // The list is cleared only after the channel line decodes; if a later message line
            // fails, the list keeps what was read so far and load returns false.
            mMessageList.clear();

            for (int i = 1; i < items.length; i++) {
                BaseMessage message = BaseMessage.buildFromSerializedData(Base64.decode(items[i], Base64.NO_WRAP));

                // Admin messages are skipped, matching addFirst and the paging methods, which also
                // keep them out.
                if (message instanceof AdminMessage) {
                    continue;
                }

                // Duplicate message ids are kept only once, the first occurrence winning.
                if (!messageIds.contains(message.getMessageId())) {
                    mMessageList.add(message);
                    messageIds.add(message.getMessageId());
                }
            }

            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * 저장하기
     * channel을 가지고 있어야 함
     * 마지막으로 쓰인 100개 까지 저장함
     */
    public void save() {
        // Without a channel nothing is written, since the channel forms the file's first line and
        // its URL names the file.
        if (mChannel != null) {
            try {
                StringBuilder sb = new StringBuilder();

                sb.append(Base64.encodeToString(mChannel.serialize(), Base64.NO_WRAP));

                // Takes at most the first 100 entries, the newest ones, and skips pending or
                // failed messages among them, so fewer than 100 message lines may be written.
                for (int i = 0; i < Math.min(mMessageList.size(), 100); i++) {
                    BaseMessage message = mMessageList.get(i);

                    if (isTempMessage(message)) {
                        continue;
                    }

                    sb.append("\n");
                    sb.append(Base64.encodeToString(message.serialize(), Base64.NO_WRAP));
                }
                String data = sb.toString();

                // The MD5 of the whole payload is kept in a separate file so an unchanged list is
                // not rewritten.
                String md5 = ChatUtils.generateMD5(data);

                File dir = new File(mContext.getCacheDir(), SendBird.getApplicationId());
                dir.mkdirs();

                File hashFile = new File(dir, ChatUtils.generateMD5(SendBird.getCurrentUser().getUserId() + mChannel.getUrl()) + ".hash");
                File dataFile = new File(dir, ChatUtils.generateMD5(SendBird.getCurrentUser().getUserId() + mChannel.getUrl()) + ".data");

                try {
                    // A missing or unreadable hash file, as on the first save, throws IOException
                    // and is ignored so the data is written.
                    String loadedHash = ChatFileUtils.loadFromFile(hashFile);

                    if (md5.equals(loadedHash)) {
                        return;
                    }
                } catch (IOException e) {
                }

                // The data is written before the hash, so a matching hash is only stored after its
                // data.
                ChatFileUtils.saveToFile(dataFile, data);
                ChatFileUtils.saveToFile(hashFile, md5);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds a new temporary file message info. This will be used to display a temporary file image or video in the list. (Uri = Uniform Resource Identifier 자원의 식별자)
     *
     * @param message The temporary file message
     * @param uri     The uri of the temporary file message
     */
    void addTempFileMessageInfo(FileMessage message, Uri uri) {
        // Must be called before the pending message is bound for its local image to show; the key
        // is the request id used later to match the sent message.
        mTempFileMessageUriTable.put(message.getRequestId(), uri);
    }

    /**
     * When new message arrived, adds message to the front of the list and refresh list view.
     *
     * @param message A new message to add
     */
    void addFirst(BaseMessage message) {
        if (message instanceof AdminMessage) { // cf. AdminMessage: admin가 보내는 message. 따라서 admin message가 보여지지 않도록 설정해주어야함
            return; // 그러므로 따로 자동적으로 이벤트 받으면 추가되지 않도록 처리해줌
        }
        // Index 0 is the newest position, so a new message appears at the front of the list.
        mMessageList.add(0, message);
        notifyDataSetChanged();
    }

    /**
     * Deletes the message.
     *
     * @param id The ID of the message to delete
     */
    void delete(long id) {
        // Stops right after removing so the for-each loop does not continue over a changed list;
        // only the first message with this id is removed.
        for (BaseMessage message : mMessageList) {
            if (message.getMessageId() == id) {
                mMessageList.remove(message);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Updates the message.
     *
     * @param message The message to update
     */
    void update(BaseMessage message) {
        if (message instanceof AdminMessage) {
            return;
        }

        // Replaces the entry with the same id at the same index, so the message keeps its place;
        // admin entries are skipped.
        for (int i = 0; i < mMessageList.size(); i++) {
            BaseMessage msg = mMessageList.get(i);

            if (msg instanceof AdminMessage) {
                continue;
            }

            if (message.getMessageId() == msg.getMessageId()) {
                mMessageList.remove(i);
                mMessageList.add(i, message);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Synchronized so the flag set on the calling thread and cleared in the query callback is seen
     * consistently.
     */
    private synchronized boolean isMessageListLoading() {
        return mIsMessageListLoading;
    }

    private synchronized void setMessageListLoading(boolean isMessageListLoading) {
        mIsMessageListLoading = isMessageListLoading;
    }

    public void markAllMessagesAsRead() {
        // Does nothing until a channel is set.
        if (mChannel != null) {
            mChannel.markAsRead();
        }
    }

    /**
     * Loads messages older than the last one in the list and appends them.
     *
     * @param newMessages The number of messages to load
     * @param handler     The handler to receive the result
     */
    public void loadPreviousMessages(final int newMessages, final BaseChannel.GetMessagesHandler handler) {
        // Dropped without calling the handler when there is no channel or another query is
        // running.
        if (mChannel == null || isMessageListLoading()) {
            return;
        }

        // Older messages are fetched from the timestamp of the oldest loaded message.
        long offsetTimestamp = Long.MAX_VALUE;
        if (mMessageList.size() > 0) {
            offsetTimestamp = mMessageList.get(mMessageList.size() - 1).getCreatedAt();
        }

        setMessageListLoading(true);
        // The oldest loaded message's timestamp is the cursor; the boolean arguments ask for
        // results older than it, not including it, newest first, so they can be appended at the
        // end.
        mChannel.getPreviousMessagesByTimestamp(offsetTimestamp, false, newMessages, true, BaseChannel.MessageTypeFilter.ALL, null,
                (list, e) -> {
                    if (handler != null) {
                        // The handler sees the result before the list is merged, and any load it
                        // starts from here is ignored because the loading flag is still set.
                        handler.onResult(list, e);
                    }

                    // Cleared before the error check so a failed query does not block later loads.
                    setMessageListLoading(false);

                    if (e != null) {
                        return;
                    }

                    if (list.size() > 0) {
                        for(BaseMessage message : list) {
                            if(message instanceof AdminMessage)
                                continue;

                            // Appended without a duplicate check, so any page overlap with the
                            // loaded list would show twice.
                            mMessageList.add(message);
                        }

                        notifyDataSetChanged();
                    }
                });
    }

    /**
     * Loads the latest messages and inserts those newer than the first one in the list.
     *
     * @param newMessages The number of messages to load
     * @param handler     The handler to receive the result
     */
    public void loadLatestMessages(final int newMessages, final BaseChannel.GetMessagesHandler handler) {
        if (mChannel == null || isMessageListLoading()) {
            return;
        }

        setMessageListLoading(true);
        // Long.MAX_VALUE with inclusive set asks for the newest page, newest first, so index 0 of
        // the result is the latest message.
        mChannel.getPreviousMessagesByTimestamp(Long.MAX_VALUE, true, newMessages, true, BaseChannel.MessageTypeFilter.ALL, null, (list, e) -> {
            if (handler != null) {
                handler.onResult(list, e);
            }

            setMessageListLoading(false);

            if (e != null) {
                // Error.
                return;
            }

            if (list.size() > 0) {
                // Stays -1 when the list is empty, so with no loaded messages nothing is inserted.
                int tempPosition = -1;

                if (mMessageList.size() > 0) {
                    BaseMessage firstExistingMessage = mMessageList.get(0);

                    if (firstExistingMessage != null) {
                        // Walks the page from its oldest end, counting down, until it meets the
                        // newest loaded message; example: a page of five whose match is at index 2
                        // visits 4 and 3, stops at 2, and tempPosition becomes 1, so indices 1 and
                        // 0 are newer.
                        int currentPosition = list.size() - 1;

                        for(BaseMessage message : Reversed.reversed(list)) {
                            if(message.getMessageId() == firstExistingMessage.getMessageId()) {
                                break;
                            }
                            currentPosition--;
                        }

                        // When no match is found, currentPosition ends at -1 and tempPosition at
                        // -2, so nothing is inserted unless pending messages raise it.
                        tempPosition = currentPosition - 1;
                    }
                }

                // Each pending or failed message in the current list is put at the front of the
                // page and pushes the insertion range up by one index, so the loop below also
                // walks over them, but skips them because they are already in the list.
                for (BaseMessage message : mMessageList) {
                    if (isTempMessage(message) || isFailedMessage(message)) {
                        list.add(0, message);
                        tempPosition++;
                    }
                }

                if (tempPosition >= 0) {
                    int insertedCount = 0;
                    // Inserting from tempPosition down to 0, each at index 0, keeps page order:
                    // page index 0, the newest, ends up first in the list.
                    for (int i = tempPosition; i >= 0; i--) {
                        // Admin messages and entries already present, such as the pending ones
                        // added just above, are skipped.
                        if(list.get(i) instanceof AdminMessage || mMessageList.contains(list.get(i))) {
                            continue;
                        }

                        mMessageList.add(0, list.get(i));
                        insertedCount++;
                    }

                    // The previous front item moves to index insertedCount and is rebound because
                    // its date, grouping and time text depend on its newer neighbour.
                    notifyItemRangeInserted(0, insertedCount);
                    notifyItemRangeChanged(insertedCount, 1);

                    // Called whenever tempPosition is not negative, even if every candidate was
                    // skipped and insertedCount is 0.
                    if (mItemLoadListener != null) {
                        mItemLoadListener.onLoadLatestMessages();
                    }
                }

            }
        });
    }

    /**
     * Sets the message item long-click listener.
     *
     * @param listener The listener to set
     */
    public void setItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    /**
     * Set the message item click listener.
     *
     * @param listener The listener to set
     */
    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setItemLoadListener(OnItemLoadListener listener) {
        mItemLoadListener = listener;
    }

    public void setChannel(GroupChannel channel) {
        // Replacing the channel does not clear the loaded messages.
        mChannel = channel;
    }

    /**
     * Sets the chat header message
     *
     * @param message
     */
    public void setChatHeaderMessage(String message) {
        // A null or empty value leaves only the greeting in the header.
        mChatHeaderMessage = message;
    }

    /**
     * Sets the chat icon
     *
     * @param chatIcon
     */
    public void setIcon(Drawable chatIcon) {
        // The same drawable is the avatar of the header and of every message, whoever sent it;
        // null hides the header avatar.
        mChatIcon = chatIcon;
    }

    /**
     * Returns whether the two messages are from the same user and sent at the same time (Keep-continuous).
     *
     * @param message     The message to compare
     * @param prevMessage The previous message to compare
     * @return True if the two messages are continuous, False otherwise
     */
    private boolean isContinuous(BaseMessage message, BaseMessage prevMessage) {
        // Two admin messages count as continuous; an admin message next to a user or file message
        // does not, since it has no sender.
        if (message == null || prevMessage == null) {
            return false;
        } else if (message instanceof AdminMessage && prevMessage instanceof AdminMessage) {
            return true;
        }

        User sender = null;
        User prevSender = null;
        boolean isContinuous = false;

        if (message instanceof UserMessage) {
            sender = ((UserMessage) message).getSender();
        } else if (message instanceof FileMessage) {
            sender = ((FileMessage) message).getSender();
        }

        if (prevMessage instanceof UserMessage) {
            prevSender = ((UserMessage) prevMessage).getSender();
        } else if (prevMessage instanceof FileMessage) {
            prevSender = ((FileMessage) prevMessage).getSender();
        }

        // Same time means the same formatted string, so two messages in one displayed minute match
        // and messages a minute apart do not.
        String startDate = ChatDateUtils.formatTime(message.getCreatedAt());
        String endDate = ChatDateUtils.formatTime(prevMessage.getCreatedAt());
        boolean isSameTime = startDate.equals(endDate);

        // Example: two file or user messages from the same user id within one displayed minute
        // return true; a missing sender on either side returns false.
        if (sender != null && prevSender != null && isSameTime) {
            isContinuous = sender.getUserId().equals(prevSender.getUserId());
        }

        return isContinuous;
    }

    /**
     * Hides the soft keyboard.
     *
     * @param view The view to hide soft keyboard
     * @return True if the soft keyboard has been hidden successfully, False otherwise.
     */
    public boolean hideSoftKeyboard(View view) {
        // A null view counts as success without asking the input method service.
        if (view == null) return true;
        InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns Formatted date string.
     *
     * @param message The message to get date
     * @return Formatted date string
     */
    public String getFormattedDate(BaseMessage message) {
        String formattedDate;
        // Fixed labels are used for today and yesterday; older messages fall back to the formatted
        // date.
        if(ChatDateUtils.isToday(message.getCreatedAt())) {
            formattedDate = "오늘";
        }
        else if(ChatDateUtils.isYesterday(message.getCreatedAt())) {
            formattedDate = "어제";
        }
        else {
            formattedDate = ChatDateUtils.formatDate(message.getCreatedAt());
        }

        return formattedDate;
    }
}
