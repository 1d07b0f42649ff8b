/*
 * Binds the community list row: it locates the row's nine views, keeps a dirty-flag word and, when
 * a rebind runs, copies the McFeed's title, author, time-ago date and comment count into the text
 * views. setFeed sets bit 0x1 and invalidateAll sets 0x2, and executeBindings updates views only
 * when one of those is set. The comment count picks which icon/label pair is shown: exactly "0"
 * shows the alt pair and hides the other, while any other value, including a null feed, does the
 * reverse. The author label is hidden only when the author is an empty string.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemCommunityListBindingImpl extends ListitemCommunityListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_layout, 8);
  }

  /**
   * Visible when the comment count is not "0", with the same visibility as commentCountLabel.
   */
  @NonNull
  private final ImageView commentIcon;
  @NonNull
  private final TextView commentCountLabel;
  /**
   * Visible only when the count is exactly "0", and always opposite to commentIcon.
   */
  @NonNull
  private final ImageView altIcon;
  @NonNull
  private final TextView altLabel;
  /**
   * Starts with every bit set, so hasPendingBindings is true before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ListitemCommunityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 9-entry array with one slot per view that is bound or has an id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ListitemCommunityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes its views in its own parameter order, so the slots do not line
    // up. authorLabel is slot 2, dateLabel 3, feedLayout 0, titleLabel 1 and bottomLayout 8.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clearing the tags on bound views drops the marker tags mapBindings used to find them, which
    // leaves the tags free for other use.
    this.authorLabel.setTag(null);
    this.dateLabel.setTag(null);
    this.feedLayout.setTag(null);
    this.commentCountLabel = (android.widget.TextView) bindings[5];
    this.commentCountLabel.setTag(null);
    this.altLabel = (android.widget.TextView) bindings[7];
    this.altLabel.setTag(null);
    this.titleLabel.setTag(null);
    this.commentIcon = (ImageView) bindings[4];
    this.commentIcon.setTag(null);
    this.altIcon = (ImageView) bindings[6];
    this.altIcon.setTag(null);
    // Records this binding on the root view, so a later bind on the same view returns it instead
    // of creating another.
    setRootTag(root);
    // Schedules the first bind, so the row reflects the current, initially null, feed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so a full invalidation replaces a pending 0x1.
        // executeBindings treats both bits the same.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the binding id of the "feed" variable
    if (7 == variableId) {
      // The cast throws ClassCastException if the value is not a McFeed. Null passes through and
      // clears the row's text.
      setFeed((com.bellemex.milavo.server.data.McFeed) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeed(@Nullable com.bellemex.milavo.server.data.McFeed Feed) {
    this.mFeed = Feed;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to copy and clear the flags. The bit is
      // therefore either taken by a rebind in progress or left for the next one.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 7, the feed, changed, before the rebind is
    // requested.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (0 was passed to super), so no field change dirties this
    // binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means a setFeed that arrives during the view
      // updates below sets a fresh bit and triggers another rebind rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int unreadCommentVisibility = 0;
    int commentVisibility = 0;
    java.lang.String feedCountComment = null;
    java.lang.String feedTimeAgoDate = null;
    boolean feedAuthorIsEmpty = false;
    java.lang.String feedTitle = null;
    int feedAuthorIsEmptyInt = 0;
    com.bellemex.milavo.server.data.McFeed feed = mFeed;
    java.lang.String feedAuthor = null;

    // The mask 0x3 covers both setFeed (0x1) and invalidateAll (0x2). With neither set, no view is
    // touched.
    if ((dirtyFlags & 0x3L) != 0) {

            // With a null feed every string stays null, so the text views are cleared.
            if (feed != null) {
                // read feed.countComment
                feedCountComment = feed.getCountComment();
                // read feed.timeAgoDate
                feedTimeAgoDate = feed.getTimeAgoDate();
                // read feed.title
                feedTitle = feed.getTitle();
                // read feed.author
                feedAuthor = feed.getAuthor();
            }

            // read feed.countComment.equals("0")
            boolean feedCountCommentEquals0 = false;
            if (feed != null) {
                // Only the exact string "0" counts as zero. "00", " 0" or null do not.
                feedCountCommentEquals0 = feedCountComment != null ? feedCountComment.equals("0") : false;
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(feedCountCommentEquals0) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        // read !feedCountComment.equals("0")
        boolean b0 = !feedCountCommentEquals0;

            // read feed.author.isEmpty()
            feedAuthorIsEmpty = false;
            if (feed != null) {
                // A null author counts as not empty, so the label stays visible with no text. Only
                // "" hides it.
                feedAuthorIsEmpty = feedAuthor != null ? feedAuthor.isEmpty() : false;
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(feedAuthorIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // read feed.author.isEmpty() ? View.GONE : View.VISIBLE
            feedAuthorIsEmptyInt = (feedAuthorIsEmpty) ? View.GONE : View.VISIBLE;

        unreadCommentVisibility = (b0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        commentVisibility = (b0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorLabel, feedAuthor);
        this.authorLabel.setVisibility(feedAuthorIsEmptyInt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, feedTimeAgoDate);
        this.commentIcon.setVisibility(unreadCommentVisibility);
        // Both count labels receive the same text, and only their visibility decides which one is
        // seen.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountLabel, feedCountComment);
        this.commentCountLabel.setVisibility(unreadCommentVisibility);
        this.altIcon.setVisibility(commentVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.altLabel, feedCountComment);
        this.altLabel.setVisibility(commentVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, feedTitle);
    }
  }
}
