/*
 * Renders one notification row in a list: an optional ad slot, the message text, title, date,
 * read-state background and an icon chosen by the notification's category. setItem is the single
 * entry point. It always refreshes text, date and read state, but reruns the heavier content and
 * image loading only when the item differs from the previous one held in prevItem. Storytelling
 * rows can also show a summary line and a "more" button. That button opens a confirmation dialog,
 * then deletes the notification locally and on the server, fades the row out and posts an app
 * event.
 */
package com.bellemex.milavo.list.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bellemex.milavo.R;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.list.NotifyListItem;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmNotifyHelper;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.component.CommercialView;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.event.AppEvent;

import net.milavo.android.mds.foundation.color.MDSColor;

import org.json.JSONObject;

public class NotifyListItemView extends MilavoListItemView {
    @BindView(R.id.ad_container)
    RelativeLayout mRlAdContainer;

    @BindView(R.id.notify_image)
    ImageView mIvIcon;

    @BindView(R.id.notify_back_image)
    ImageView mIvIconBack;

    @BindView(R.id.title_label)
    TextView mTvTitle;

    @BindView(R.id.notify_label)
    TextView mTvNotify;

    @BindView(R.id.summary_label)
    TextView mTvSummary;

    @BindView(R.id.date_label)
    TextView mTvDate;

    @BindView(R.id.notify_layout)
    RelativeLayout mRlContainer;

    @BindView(R.id.content_container)
    RelativeLayout mRlSubContainer;

    @BindView(R.id.more_button)
    Button mBtnMore;

    /**
     * Last item whose contents and icon were applied; setItem compares against it so a recycled
     * view showing the same item skips reloading images.
     */
    private NotifyListItem prevItem = null;

    public NotifyListItemView(Context context) {
        super(context);
    }

    /**
     * The layout must be set before setItem, because setItem writes into the bound view fields.
     */
    public NotifyListItemView(Context context, NotifyListItem item) {
        super(context);
        this.setContentView(R.layout.listitem_notify);
        this.setItem(item);
    }

    public void setItem(NotifyListItem item) {
        // Hiding the ad slot first means a recycled row that showed an ad for an earlier item does
        // not keep it when this item has none.
        if (item == null) return;

        // 광고
        this.mRlAdContainer.setVisibility(View.GONE);
        if (item.adItem != null) {
            try {
                // The first ad creates a CommercialView at child index 0; later binds reuse that
                // child and only swap its ad, so children never pile up.
                if (this.mRlAdContainer.getChildCount() < 1) {
                    CommercialView commercialView =
                            new CommercialView(this.getContext(), InventoryType.NOTIFY_LIST, item.adItem, null);
                    this.mRlAdContainer.addView(commercialView, 0);
                } else {
                    CommercialView commercialView =
                            (CommercialView)this.mRlAdContainer.getChildAt(0);
                    if (commercialView != null)
                        commercialView.setAd(item.adItem);
                }
            }
            catch (Exception e) {
                DLog.printStackTrace(e);
            }
            // Runs even when building the ad threw, so the slot is shown with whatever child it
            // already has.
            this.mRlAdContainer.setVisibility(View.VISIBLE);
        }

        this.setTitle(item);
        this.setDate(item);
        this.setReadStatus(item);

        // Title, date and read state above are cheap and always refreshed; contents and remote
        // icon run only for a new or changed item.
        if (this.prevItem == null || !this.prevItem.isEquals(item)) {
            this.setContents(item);
            // Order matters: setRemoteIcon runs after setContents so a remote icon URL overrides
            // whatever icon setContents chose.
            this.setRemoteIcon(item);
            this.prevItem = item;
        }
    }

    private void setTitle(NotifyListItem item) {
        // fetch notify
        item.notify = MilavoString.notNull(item.notify, "");
       
        // 줄 바꿈을 <br> 로 변환
        String result = item.notify.replace("\\n", "<br>")
                                   .replace("\n", "<br>");
        Spanned fromHtml = Html.fromHtml(result);

        // view
        this.mTvNotify.setText(fromHtml);
        this.mTvNotify.setVisibility(View.VISIBLE);

        // for 알림 탭 - 스토리텔링
        this.mTvTitle.setText(item.title);
        // The title shows only when the raw icon is "999" and the title is non-empty; category "8"
        // below overrides this to depend on the title alone.
        this.mTvTitle.setVisibility(item.getRawData().icon.equals("999")
                                 && !TextUtils.isEmpty(item.title) ? View.VISIBLE : View.GONE);

        // for 알림 탭 - 스토리텔링 주유 설명 갱신
        if (item.stub.category.equals("8"))
        {
            this.mTvTitle.setVisibility(TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE);
            MacarUtils.shared().replaceFillupDescription(this);
        }
    }

    private void setDate(NotifyListItem item) {
        // A date containing "." is taken as already formatted and shown as-is; anything else is
        // parsed as a long timestamp and shown as relative time.
        this.mTvDate.setText(item.date.contains(".")
                ? item.date
                : DateUtils.getTimeAgo(ParseUtils.parseLong(item.date), true));
    }

    public void setRead(boolean isRead) {
        // Unread rows get the caution-light background and read rows the primary background.
        this.mRlContainer.setBackgroundColor(!isRead
                    ? MDSColor.getBackgroundCautionLight()
                    : MDSColor.getBackgroundBasePrimary());
    }

    private void setReadStatus(NotifyListItem item) {
        // Any non-empty read value counts as read.
        this.setRead(!TextUtils.isEmpty(item.read));
    }

    private void setContents(NotifyListItem item) {
        // view default
        this.mTvSummary.setVisibility(View.GONE);
        // Resets every part a previous item may have changed, because the row can be reused for a
        // different notification.
        this.mIvIconBack.setImageResource(item.stub.back);
        this.mRlSubContainer.removeAllViews();

        this.mBtnMore.setVisibility(View.GONE);
        this.mBtnMore.setOnClickListener(null);
  
        // A positive local icon wins: the pending Glide request is cleared first so an earlier
        // remote load cannot overwrite this drawable, and the category handlers are skipped.
        if (item.getIcon() > 0) {
            ImageUtils.glideClear(this.mIvIcon);
            this.mIvIcon.setImageDrawable(ImageUtils.drawable(item.getIcon()));
            return;
        }
   
        // Only categories "3", "4" and "8" get extra content; any other category keeps the
        // defaults set above.
        switch (item.stub.category) {
            // profile icon
            case "3": this.setSocialContents(item); break;
            // maintenance icon
            case "4": this.setMaintenanceContents(item); break;
            // for 알림 탭 - 스토리텔링
            case "8": this.setStorytellingContents(item); break;
        }
    }

    private void setRemoteIcon(NotifyListItem item) {
        if (ImageUtils.isRemote(item.getRawData().iconUrl)) {
            // The back image is cleared so that only the remote icon shows.
            this.mIvIconBack.setImageDrawable(null);
            ImageUtils.load(item.getRawData().iconUrl).into(this.mIvIcon);
        }
    }

    /**
     * Uses the same resource as placeholder and error image, with a square size of profile_size
     * pixels and a centre crop.
     */
    private RequestOptions getRequestOptions(final int errResId) {
        int imgLen = DimensionUtils.px(R.dimen.profile_size);
        return new RequestOptions()
                .placeholder(errResId)
                .signature(ImageUtils.objectKey())
                .override(imgLen, imgLen)
                .error(errResId)
                .dontAnimate()
                .centerCrop();
    }

    private void setSocialContents(NotifyListItem item) {
        // fetch information
        JSONObject aps = JsonSafeUtils.getJsonObject(item.contents);
        // Unparsable contents leave the default icon in place.
        if (aps == null)
            return;
        // The foreground value names the JSON key after its "photo:" prefix is stripped, e.g.
        // "photo:img" reads key "img".
        String resId = item.stub.foreground.replace("photo:", "");
        String iconUrl = JsonSafeUtils.getString(aps, resId);

        // set icon
        if (!TextUtils.isEmpty(iconUrl)) {
            // The person placeholder is set right away; the thumbnail is then requested by
            // rewriting ".jpg" to "_t.jpg", e.g. "a.jpg" becomes "a_t.jpg".
            this.mIvIcon.setImageResource(R.drawable.ic_notification_person);
            ImageUtils.load(iconUrl.replace(".jpg", "_t.jpg"))
                            .apply(getRequestOptions(R.drawable.ic_notification_person))
                            .into(this.mIvIcon);
        }
    }

    private void setMaintenanceContents(NotifyListItem item) {
        // Strips the deep-link prefix, leaving the id used to look up the maintenance type for
        // this item's macarid.
        String contents = item.contents.replace("app://maintenance:detail:", "");

        // view
        MaintenanceUtils.setTypeIconInto(RealmAs.type().closeAfter().getTypeAsPojo(contents, "", item.getRawData().macarid),
                this.mIvIcon, "_white");
    }

    private void setStorytellingContents(NotifyListItem item) {
        this.mTvTitle.setVisibility(TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE);
        this.mTvNotify.setVisibility(TextUtils.isEmpty(item.notify) ? View.GONE : View.VISIBLE);

        // 801, 890 알림은 더보기 버튼으로 삭제할 수 있다
        if (item.stub.id.equals("801") || item.stub.id.equals("890"))
        {
            this.mBtnMore.setVisibility(View.VISIBLE);
            this.mBtnMore.setOnClickListener(v -> this.deleteNotify(item));
        }

        // for storytelling
        if (item.stub.subItem != null) {
            // The summary line is hidden only when all four sub-item fields are empty.
            if (TextUtils.isEmpty(item.stub.subItem.title) && TextUtils.isEmpty(item.stub.subItem.value)
                    && TextUtils.isEmpty(item.stub.subItem.sub) && TextUtils.isEmpty(item.stub.subItem.desc))
                this.mTvSummary.setVisibility(View.GONE);
            else this.mTvSummary.setVisibility(View.VISIBLE);

            try {
                // summary
                String summary = "";

                // title
                if (!TextUtils.isEmpty(item.stub.subItem.title))
                    summary += item.stub.subItem.title + " ";

                // value
                if (!TextUtils.isEmpty(item.stub.subItem.value))
                    summary += item.stub.subItem.value + " ";

                // sub (820 의 경우 " 외 n 개" 추가)
                if (!TextUtils.isEmpty(item.stub.subItem.sub)) {
                    try {
                        if (item.stub.id.equals("820")) {
                            String[] subs = item.stub.subItem.sub.split(",");
                            summary += subs[0];
                            // For id "820", sub is a comma list: "A,B,C" shows "A 외 2 개", and a
                            // single "A" shows just "A".
                            summary = subs.length > 1 ? summary + " 외 " + (subs.length - 1) + " 개" : summary;
                        } else {
                            summary += item.stub.subItem.sub;
                        }
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    }
                }

                this.mTvSummary.setText(summary);

                // set back icon
                Bitmap bitmap = BitmapFactory.decodeResource(this.getContext().getResources(),
                                                             R.drawable.ic_notification_mcr_bg);
                // The background is tinted with the sub-item's foreground colour unless base is
                // 800.
                if (item.stub.base != 800) { // 800 은 tint 처리하지 않는다
                    bitmap = ImageUtils.tintBitmap(bitmap, ParseUtils.parseColor(item.stub.subItem.foreground));
                }
                this.mIvIconBack.setImageBitmap(bitmap);

                // set icon
                this.mIvIcon.setImageResource(item.stub.base == 890            // 890 은 작성 아이콘을 넣어 준다
                                              ? R.drawable.ic_notification_write
                                              : R.drawable.ic_notification_mcr);

                String iconUrl = item.stub.subItem.iconUrl;
                // set image
                if (!TextUtils.isEmpty(iconUrl)) {
                    // A non-remote iconUrl is resolved as a local drawable; a remote one is loaded
                    // as a bitmap and tinted white once it arrives.
                    if (!ImageUtils.isRemote(iconUrl)) {
                        this.mIvIcon.setImageDrawable(ImageUtils.drawable(iconUrl));
                    } else {
                        ImageUtils.loadBitmap(iconUrl)
                                  .apply(getRequestOptions(R.drawable.ic_notification_mcr))
                                  .into(new BitmapImageViewTarget(this.mIvIcon) {
                                      @Override
                                      protected void setResource(Bitmap resource) {
                                          NotifyListItemView.this.mIvIcon.setImageBitmap(resource);
                                          ImageUtils.setImageTint(NotifyListItemView.this.mIvIcon,
                                                                  Color.WHITE, null);
                                      }
                                  });
                    }
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
                // Any failure while building the storytelling content leaves the summary as far as
                // it got and resets the title colour.
                this.mTvTitle.setTextColor(MDSColor.getTextPrimary());
            }
        }
    }

    // 알림 삭제 확인창
    private void deleteNotify(final NotifyListItem item) {
        // Deletion happens only after the user confirms; the actual delete runs 100 ms later.
        MessageUtils.showCancelDialog(this.getContext(), 
                               "알림 삭제",
                               "알림을 삭제하면 다시 볼 수 없습니다. 알림을 삭제할까요?",
                               R.string.label_button_delete, new MilavoButtonCallback() {
        @Override
        public void onPositive(MilavoDialog dialog) {
            MilavoUtils.postDelayed(() -> NotifyListItemView.this.deleteData(item), 100);
        }});
    }

    // 알림 삭제
    private void deleteData(final NotifyListItem item) {
        if (item == null) return;

        RealmNotifyHelper noti = RealmAs.noti();
        // The notification is looked up again by oid, so nothing is deleted if it is already gone.
        DbNotify dbNotify = noti.getNotifyAsPojo(item.oid);

        if (dbNotify != null) {
            noti.deleteNotify(dbNotify);
            Server.data().delete(dbNotify);
            // The local delete, server delete and fade-out happen together; the toast and the
            // "actionNotification" event follow 200 ms later.
            AnimUtils.hideWithAlpha(this, true);

            MilavoUtils.postDelayed(() -> {
                MessageUtils.popupToast(R.string.toast_deleted);
                EventUtils.post(new AppEvent("actionNotification", null));
            }, 200);
        }

        // The Realm helper is closed whether or not a record was found.
        noti.close();
    }
}
