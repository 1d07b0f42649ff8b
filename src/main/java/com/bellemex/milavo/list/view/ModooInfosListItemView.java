/*
 * Renders one community feed post as a list row in one of three layouts: maintenance, search or
 * general, chosen by the infos type at construction. The caller may set brand, model, mode and
 * position through setDatas or setKeyword, then calls setItem. setItem fills the photo, the car
 * and date text, the counts, the attached maintenance data and the comment click handler, then
 * limits the car label's width. In search mode it also highlights matched tokens. Several steps
 * read the photo's visibility, so the photo is loaded first.
 */
package com.bellemex.milavo.list.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.data.McSocialAttachedData;
import com.bellemex.milavo.server.data.McToken;
import com.bellemex.milavo.server.data.McTokenId;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TextViewHelper;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.enums.BoardMenu;
import com.bellemex.milavo.util.enums.ModooInfosType;
import com.bellemex.milavo.util.event.FeedEvent;

import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;

public class ModooInfosListItemView extends MilavoListItemView {
  @BindView(R.id.photo_image)
  ImageView photoImageView;
  @BindView(R.id.title_label)
  TextView titleLabel;
  @BindView(R.id.car_label)
  TextView carLabel;
  @BindView(R.id.date_label)
  TextView dateLabel;
  @BindView(R.id.view_count_label)
  TextView viewCountLabel;
  @BindView(R.id.comment_layout)
  RelativeLayout commentLayout;
  @BindView(R.id.comment_count_label)
  TextView commentCountLabel;
  /**
   * These four views are bound optionally and stay null in layouts that lack them; the maintenance
   * and search paths dereference them without checks.
   */
  @BindView(R.id.maintenance_layout)
  @Nullable
  MaterialCardView maintenanceLayout;
  @BindView(R.id.maintenance_label)
  @Nullable
  TextView maintenanceLabel;
  @BindView(R.id.expense_label)
  @Nullable
  TextView expenseLabel;
  @BindView(R.id.content_label)
  @Nullable
  TextView contentLabel;

  /**
   * This value selects the layout in the constructor and the branches in setItem; changing it
   * later through setDatas or setKeyword does not change the layout that was already inflated.
   */
  public ModooInfosType infosType;
  int viewType;
  int position = 0;
  /**
   * Compared with BoardMenu.MACAR.index() in setMeta and passed along in the detail events.
   */
  int mode = 0;
  String model = "";
  String brand = "";

  public ModooInfosListItemView(Context context, ModooInfosType infosType, int viewType) {
    super(context);

    this.infosType = infosType;
    this.viewType = viewType;

    if (infosType == ModooInfosType.MAINTENANCE) {
      setContentView(R.layout.listitem_modoo_maintenance);
    } else if (infosType == ModooInfosType.SEARCH) {
      setContentView(R.layout.listitem_modoo_search);
    } else {
      setContentView(R.layout.listitem_modoo_infos);
    }
  }

  /**
   * No layout is inflated here, so every bound field stays null and setItem cannot be used on a
   * view built this way.
   */
  public ModooInfosListItemView(Context context) {
    super(context);
  }

  public ModooInfosListItemView(Context context, ModooInfosType infosType) {
    super(context);

    this.infosType = infosType;

    if (infosType == ModooInfosType.MAINTENANCE) {
      setContentView(R.layout.listitem_modoo_maintenance);
    } else if (infosType == ModooInfosType.SEARCH) {
      setContentView(R.layout.listitem_modoo_search);
    } else {
      setContentView(R.layout.listitem_modoo_infos);
    }
  }

  public int getViewType() {
    return viewType;
  }

  /**
   * Must come before setItem for brand, model and mode to affect the car label text.
   */
  public void setDatas(String brand, String model, int mode, ModooInfosType type, int position) {
    this.position = position;
    this.mode = mode;
    this.infosType = type;
    this.model = model;
    this.brand = brand;
  }

  public void setKeyword(int mode, ModooInfosType type, int position) {
    this.position = position;
    this.mode = mode;
    this.infosType = type;
  }

  /**
   * Order matters: setPhoto decides the photo's visibility, which setAttachedData and setEllipsize
   * then read, and setHighlight runs last so its spans apply to the final title and content text.
   */
  public void setItem(McFeed feed) {
    setPhoto(feed);
    setMeta(feed);
    setComment(feed);
    setAttachedData(feed);
    setListener(feed);
    setEllipsize();

    if (infosType == ModooInfosType.SEARCH) {
      setHighlight(feed);
    }
  }

  public int getPosition() {
    return position;
  }

  public void hideCarModelLabel() {
    if (carLabel != null) {
      carLabel.setVisibility(View.GONE);
    }
  }

  /**
   * Takes the first image's URL, or the feed's imageUrl when there are no images, and hides the
   * photo if that URL is empty or not an S3 object. It then tries a local load and falls back to
   * the thumbnail URL. If the image list is empty, get(0) throws, and the catch falls through to
   * the external load.
   */
  private void setPhoto(McFeed feed) {
    String photo;

    if (ObjectUtils.isEmpty(feed.getImages())) {
      photo = feed.getImageUrl();
    } else {
      photo = feed.getImages().get(0).getUrl();
    }

    if (TextUtils.isEmpty(photo) || !ImageUtils.isS3Object(photo)) {
      photoImageView.setImageDrawable(null);
      photoImageView.setVisibility(View.GONE);
      return;
    }

    photoImageView.setVisibility(View.VISIBLE);

    try {
      McImage imageData = feed.getImages().get(0);

      // A true result means the local load was started and its listener takes over, including the
      // external fallback on failure; false drops through to loadExternalPhoto.
      if (ImageUtils.glideLoadLocalImage(photoImageView, imageData, new RequestOptions(),
          new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e,
                                        Object model,
                                        Target<Drawable> target,
                                        boolean isFirstResource) {
              try {
                loadExternalPhoto(photo);
              } catch (Exception e1) {
                DLog.printStackTrace(e1);
              }

              // Returning false leaves the request unhandled, so Glide still updates the target as
              // it normally would.
              return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource,
                                           Object model,
                                           Target<Drawable> target,
                                           DataSource dataSource,
                                           boolean isFirstResource) {
              photoImageView.setImageDrawable(resource);
              return false;
            }
          }
      )) {
        return;
      }
    } catch (Exception e) {
      DLog.printStackTrace(e);
    }

    loadExternalPhoto(photo);
  }

  /**
   * Loads the thumbnail variant by replacing every ".jpg" with "_t.jpg", so "p/a.jpg" becomes
   * "p/a_t.jpg". On failure it hides the photo and recomputes the car label width, because a
   * hidden photo lowers the reserved space from 72 dp to 8 dp.
   */
  private void loadExternalPhoto(String url) {
    ImageUtils.loadDrawable(url.replace(".jpg", "_t.jpg"))
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e,
                                      Object model,
                                      Target<Drawable> target,
                                      boolean isFirstResource) {
            photoImageView.setImageDrawable(null);
            photoImageView.setVisibility(View.GONE);

            try {
              setEllipsize();
            } catch (Exception e1) {
              DLog.printStackTrace(e1);
            }

            return false;
          }

          @Override
          public boolean onResourceReady(Drawable resource,
                                         Object model,
                                         Target<Drawable> target,
                                         DataSource dataSource,
                                         boolean isFirstResource) {
            photoImageView.setImageDrawable(resource);
            return false;
          }
        })
        .into(photoImageView);
  }

  private void setMeta(McFeed feed) {
    // Uses the author-model form when no model is set, or when a general list is not in the MACAR
    // menu; otherwise it uses the car form, which also takes the brand.
    if (TextUtils.isEmpty(model) || (mode != BoardMenu.MACAR.index() && infosType == ModooInfosType.GENERAL)) {
      carLabel.setText(SocialUtils.getModooAuthorModel(feed.getAuthorCar(), model, feed.getTagsFix()));
    } else {
      carLabel.setText(SocialUtils.getModooAuthorCar(feed.getAuthorCar(), model, brand, feed.getTagsFix()));
    }

    dateLabel.setText(feed.getTimeAgoDate());
  }

  private void setComment(McFeed feed) {
    viewCountLabel.setText(feed.getCountView());
    commentCountLabel.setText(feed.getCountComment());
    // The comment count is drawn as selected when the feed's didComment value is non-empty.
    commentCountLabel.setSelected(!TextUtils.isEmpty(feed.getDidComment()));
  }

  private void setAttachedData(McFeed feed) {
    if (infosType == ModooInfosType.MAINTENANCE) {
      setMaintenance(feed);
    } else if (infosType == ModooInfosType.SEARCH) {
      setSearch(feed);
    } else {
      // Keeps the title at least 42 dp tall beside a visible photo, and removes the minimum when
      // there is no photo.
      titleLabel.setMinHeight(photoImageView.getVisibility() == View.VISIBLE ? DimensionUtils.dp2px(42) : 0);
      titleLabel.setText(feed.getTitle());
    }
  }

  /**
   * Starts from the feed's title and contents, then lets the attached data override them.
   * Non-empty attached contents replace the content text. The text before the first ':' of the
   * first maintenance line becomes the title, with a suffix for the remaining count. For example,
   * "Oil:…\nTire:…" with a count of 2 gives "Oil 외 1건". The expense is shown only when the total
   * parses above zero.
   */
  private void setMaintenance(McFeed feed) {
    titleLabel.setText(feed.getTitle());
    contentLabel.setText(feed.getContents());
    expenseLabel.setVisibility(View.GONE);

    McSocialAttachedData attachedData = feed.getAttachedData();

    if (attachedData == null) {
      return;
    }

    String content = attachedData.getContents();

    if (!content.isEmpty()) {
      contentLabel.setText(content);
    }

    int count = ParseUtils.parseInt(attachedData.getCount());

    // With no counted maintenance items, both the title and the hidden expense are left as they
    // were set above.
    if (count < 1) {
      return;
    }

    String[] maintenances = attachedData.getMaintenances().split("\n");

    if (maintenances.length >= 1) {
      String maintenance = maintenances[0].split(":")[0];

      if (count > 1) {
        titleLabel.setText(MilavoString.format("%s 외 %d건", maintenance, count - 1));
      } else {
        titleLabel.setText(maintenance);
      }
    } else {
      return;
    }

    double expense = ParseUtils.parseDouble(attachedData.getTotal());

    if (expense > 0) {
      expenseLabel.setText(
          MilavoString.format(
              "%s %s",
              attachedData.getCurrencyUnit(),
              MilavoString.comma(attachedData.getTotal())
          )
      );
      expenseLabel.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Like setMaintenance, but newlines are removed from the attached contents. A review post shows
   * those contents as its title, and other posts show them in the content label. The maintenance
   * summary goes into a separate card that stays hidden unless an expense above zero is present.
   */
  private void setSearch(McFeed feed) {
    titleLabel.setText(feed.getTitle());
    contentLabel.setVisibility(View.GONE);
    maintenanceLayout.setVisibility(View.GONE);

    McSocialAttachedData attachedData = feed.getAttachedData();

    if (attachedData == null) {
      return;
    }

    String content = attachedData
        .getContents()
        .replace("\n", "");

    if (!content.isEmpty()) {
      if (feed.isReviewType()) {
        titleLabel.setText(content);
      } else {
        contentLabel.setText(content);
        contentLabel.setVisibility(View.VISIBLE);
      }
    }

    // Posted so the check runs after layout; before layout, getLineCount would not yet reflect the
    // rendered title.
    titleLabel.post(() -> {
      String photo;

      if (ObjectUtils.isEmpty(feed.getImages())) {
        photo = feed.getImageUrl();
      } else {
        photo = feed.getImages().get(0).getUrl();
      }

      // With a single-line title, no content and a photo present, an empty content line is made
      // visible so the row keeps that extra line's height.
      if ((titleLabel.getLineCount() == 1) && content.isEmpty() &&
          (!TextUtils.isEmpty(photo) && ImageUtils.isS3Object(photo))) {
        if (contentLabel != null) {
          contentLabel.setText("");
          contentLabel.setVisibility(View.VISIBLE);
        }
      }
    });

    int count = ParseUtils.parseInt(attachedData.getCount());

    if (count < 1) {
      return;
    }

    String[] maintenances = attachedData
        .getMaintenances()
        .split("\n");
    if (maintenances.length >= 1) {
      String maintenance = maintenances[0].split(":")[0];

      if (count > 1) {
        maintenanceLabel.setText(MilavoString.format("%s 외 %d건", maintenance, count - 1));
      } else {
        maintenanceLabel.setText(maintenance);
      }
    } else {
      return;
    }

    double expense = ParseUtils.parseDouble(attachedData.getTotal());

    if (expense > 0) {
      expenseLabel.setText(
          MilavoString.format("%s %s", attachedData.getCurrencyUnit(), MilavoString.comma(attachedData.getTotal()))
      );
      // The card becomes visible only here, so a maintenance count with no positive expense leaves
      // the maintenance label set but hidden.
      maintenanceLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Each token marks a span from its offset over its length; for example, offset 3 and length 2
   * highlight characters 3 to 5 of the title or content, depending on the token's field. Tokens
   * without an id are skipped.
   */
  private void setHighlight(McFeed feed) {
    List<McToken> tokens = feed.getTokens();

    if (ObjectUtils.isEmpty(tokens)) {
      return;
    }

    for (McToken token : tokens) {
      McTokenId tokenId = token.getTokenId();

      if (tokenId == null) {
        continue;
      }

      int start = tokenId.getOffset();
      int end = start + token.getLength();

      int accent = MDSColor.getTextAccent();

      if (tokenId.equalField("title")) {
        TextViewHelper.setHighlightedText(titleLabel, start, end, accent);
      } else if (tokenId.equalField("contents.contents")) {
        TextViewHelper.setHighlightedText(contentLabel, start, end, accent);
      }
    }
  }

  /**
   * The lambdas read infosType and mode when the layout is clicked, not when the listener is set.
   * Both variants send the same tracking event and post the feed with 2 and mode, and differ only
   * in the action name.
   */
  private void setListener(McFeed feed) {
    if (infosType == ModooInfosType.SEARCH) {
      commentLayout.setOnClickListener((v) -> {
        TrackingUtils.sendTrackedEvent(infosType.getTrackingLabel("ModooInfos"), "CommentFrom", "List");
        EventUtils.post(new FeedEvent("actionShowDetailInSearch", new Object[]{feed, 2, mode}));
      });
    } else {
      commentLayout.setOnClickListener((v) -> {
        TrackingUtils.sendTrackedEvent(infosType.getTrackingLabel("ModooInfos"), "CommentFrom", "List");
        EventUtils.post(new FeedEvent("actionShowDetail", new Object[]{feed, 2, mode}));
      });
    }
  }

  /**
   * measure(0, 0) gives the unconstrained natural widths of the date and view-count labels. The
   * car label's maximum width is the display width minus 132 dp, the date width, the view count
   * plus 16 dp, and 72 dp with a photo or 8 dp without one. For example, on a 1080 px screen at 3x
   * density, with a 150 px date, a 60 px view count and a photo, that is 1080 − 396 − 150 − 108 −
   * 216 = 210 px.
   */
  private void setEllipsize() {
    dateLabel.measure(0, 0);
    viewCountLabel.measure(0, 0);

    int carLabelMaxWidth = DimensionUtils.displayWidth() - DimensionUtils.dp2px(132)
        - dateLabel.getMeasuredWidth()
        - (viewCountLabel.getMeasuredWidth() + DimensionUtils.dp2px(16))
        - DimensionUtils.dp2px(photoImageView.getVisibility() == View.VISIBLE ? 72 : 8);

    carLabel.setMaxWidth(carLabelMaxWidth);
  }
}
