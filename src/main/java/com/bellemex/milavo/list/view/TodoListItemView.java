package com.bellemex.milavo.list.view;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.WebBrowserActivity;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.list.TodoListItem;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.ui.ContextLinearLayout;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.InsuranceUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import net.milavo.android.util.ActivityUtils;

/**
 * The inflated row is held in mView and returned by getView; the shown code never adds it as a
 * child of this layout.
 */
public class TodoListItemView extends ContextLinearLayout {

    private View mView;

    private ImageView mIvIcon;
    private TextView mTvMessage;
    private TextView mTvSubMessage;
    private RelativeLayout mRlInsurance;
    private ImageView mImgInsurance;
    private Button mBtnInsurance;
    private TextView mTvYear;
    private TextView mTvMonth;
    private LinearLayout mLlDate;
    private TextView mTvLanding;
    private TextView mTvHistoryCount;
    private RelativeLayout mRlBack;
    /**
     * Public, unlike the other views, so code outside this class can reach the more button.
     */
    public Button mBtnMore;
    private View mViewPopupBase;

    /**
     * Read by every binding method, so only views built with the four-argument constructor can be
     * bound.
     */
    private TodoListItem mItem;
    private BooleanCallback mCallback;


    /**
     * Leaves mView and mItem null, so getView and setItem would fail with a NullPointerException
     * on a view made this way.
     */
    public TodoListItemView(Context context) {
        super(context);
    }

    /**
     * The parent is passed only for layout params; attachToRoot is false, so the row is not added
     * to parent here.
     */
    public TodoListItemView(Context context, TodoListItem item, ViewGroup parent, BooleanCallback callback) {
        super(context);
        mCallback = callback;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        switch (item.getWhere()) {
            case "Schedule":
                mView = inflater.inflate(R.layout.listitem_todo_maintenance, parent, false);
                break;
            case "Todo":
                mView = inflater.inflate(R.layout.listitem_todo_card_white, parent, false);
                break;
            default:
                mView = inflater.inflate(R.layout.listitem_todo_card_dark, parent, false);
                break;
        }

        // Every layout is searched for every id, and findViewById returns null for an id the
        // chosen layout lacks.
        mIvIcon = mView.findViewById(R.id.icon_image);
        mTvMessage = mView.findViewById(R.id.message_label);
        mTvSubMessage = mView.findViewById(R.id.sub_message_label);
        mRlInsurance = mView.findViewById(R.id.insurance_layout);
        mImgInsurance = mView.findViewById(R.id.insurance_image);
        mBtnInsurance = mView.findViewById(R.id.insurance_button);
        mTvYear = mView.findViewById(R.id.year_label);
        mTvMonth = mView.findViewById(R.id.month_label);
        mLlDate = mView.findViewById(R.id.date_layout);
        mTvLanding = mView.findViewById(R.id.landing_label);
        mTvHistoryCount = mView.findViewById(R.id.history_count_label);
        mRlBack = mView.findViewById(R.id.back_layout);
        mBtnMore = mView.findViewById(R.id.more_button);
        mViewPopupBase = mView.findViewById(R.id.popup_base_view);

        mItem = item;
    }

    /**
     * Each call rebinds everything and replaces the click listeners, so calling it twice is
     * harmless apart from the repeated show tracking in setItem.
     */
    public View getView() {
        setItem();
        return mView;
    }

    public void setItem() {
        // Expired items show getExpiredMessage in place of getMessage, and both are parsed as
        // HTML.
        if (mItem.isExpired()) {
            mTvMessage.setText(Html.fromHtml(mItem.getTodo().getExpiredMessage()));
        } else {
            mTvMessage.setText(Html.fromHtml(mItem.getTodo().getMessage()));
        }
        mTvSubMessage.setText(Html.fromHtml(mItem.getTodo().getSubMessage()));

        // Schedule rows show a year and month date block, while all other rows show landing text,
        // a history count and the more button.
        if (mItem.getWhere().equals("Schedule")) {
            if (TextUtils.isEmpty(mItem.getTodo().getExpirationYear())) {
                // INVISIBLE rather than GONE, so the date block keeps its space and the row's
                // alignment stays the same.
                mLlDate.setVisibility(View.INVISIBLE);
            } else {
                mTvYear.setText(mItem.getTodo().getExpirationYear());
                // The month is zero-padded to two digits, so "3" becomes "03".
                mTvMonth.setText(MilavoString.format("%02d", ParseUtils.parseInt(mItem.getTodo().getExpirationMonth())));
            }
            if (TextUtils.isEmpty(mItem.getTodo().getSubMessage())) {
                mTvSubMessage.setVisibility(View.GONE);
            }
        } else {
            // Outside Schedule the sub message moves into the landing label, and the sub-message
            // label is always hidden.
            mTvLanding.setVisibility(View.VISIBLE);
            mTvSubMessage.setVisibility(View.GONE);

            // A count of 2 is formatted into the label text; a count of zero or less hides the
            // label.
            if (mItem.getTodo().getHistoryCount() > 0) {
                mTvHistoryCount.setText(MilavoString.format("기록 %d 건", mItem.getTodo().getHistoryCount()));
            } else {
                mTvHistoryCount.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mItem.getTodo().getSubMessage())) {
                mTvLanding.setText(Html.fromHtml(mItem.getTodo().getSubMessage()));
            }

            mBtnMore.setVisibility(View.VISIBLE);
            mBtnMore.setOnClickListener(v ->
                    awhileDisabledClick(getActivity(), () -> hideTodo()));
        }

        // With no type there is neither an insurance button nor a product banner, because both
        // branches need getType.
        if (mItem.getTodo().getType() != null) {
            if (InsuranceUtils.isInsuranceItem(mItem.getTodo().getType().name)) {
                mRlInsurance.setVisibility(VISIBLE);
                mBtnInsurance.setText(InsuranceUtils.getInsuranceMenuName());
                mBtnInsurance.setOnClickListener(v -> {
                    // Disabled so repeated taps cannot start a second estimate, and enabled again
                    // only when estimateInsurance calls back.
                    mBtnInsurance.setClickable(false);
                    InsuranceUtils.estimateInsurance(getContext(), "", mItem.getWhere(), b -> {
                        try {
                            mBtnInsurance.setClickable(true);
                        } catch (Exception e) {
                            DLog.printStackTrace(e);
                        }
                    });
                });
            } else if(mItem.getProductGroup() != null) {
                McProductGroup productGroup = mItem.getProductGroup();
                // Both show events fire on every setItem call, so a row bound again reports the
                // banner again.
                TargetExposureArea.todo.trackingServiceEvent("show", productGroup);
                TrackingUtils.Product.eventBanner(TrackingEnum.ProductAction.Show, productGroup, TargetExposureArea.todo.name());

                mRlInsurance.setVisibility(View.VISIBLE);
                mImgInsurance.setImageDrawable(ImageUtils.drawable(R.drawable.icon_gift_line_blue));
                mBtnInsurance.setText(productGroup.bannerTitle);
                mBtnInsurance.setOnClickListener(v -> {
                    TargetProductUtils.shared().clickTargetProduct(getContext(), productGroup, TargetExposureArea.todo, null);
                });
            }
        }

        mRlBack.setOnClickListener(v -> {
            try {
                if (mItem == null) {
                    return;
                }

                // Typed items open the maintenance detail; untyped items open their URL in the
                // in-app browser, and a click does nothing when there is no URL.
                DbType type = mItem.getTodo().getType();
                if (type != null) {
                    TrackingUtils.From.eventAction("MtDetail", mItem.getWhere());
                    MaintenanceUtils.showMaintenanceDetail(getContext(), type.oid, mItem.getIconName(), mItem.getWhere());
                } else {
                    if (TextUtils.isEmpty(mItem.getTodo().getUrl())) {
                        return;
                    }

                    TrackingUtils.From.eventAction("BlogContents", mItem.getWhere());
                    // Request code 504 is used, and the message serves as the page title.
                    ActivityUtils.start(WebBrowserActivity.class, getContext(),
                            504,
                            new Intent().putExtra("title", mItem.getTodo().getMessage())
                                    .putExtra("url", mItem.getTodo().getUrl())
                                    .putExtra("from", mItem.getWhere()));
                }
            } catch (Exception ee) {
                DLog.printStackTrace(ee);
            }
        });
        mRlBack.setClickable(true);

        // Runs after the bindings so that the expired colors override whatever the layout and the
        // earlier steps set.
        setColor();
    }

    private void setColor() {
        if (mItem.isExpired()) {
            mRlBack.setBackgroundResource(R.drawable.clickable_btn_solid_red);
            mTvMessage.setTextColor(0xFFFFFFFF);
            // ARGB colors: 0xFFFFFFFF is opaque white, and 0xE32C2C2C is a dark gray at about 89%
            // opacity.
            mTvSubMessage.setTextColor(0xE32C2C2C);
            mTvLanding.setTextColor(0xE32C2C2C);

            if (mItem.getTodo().getType() == null) {
                mIvIcon.setVisibility(View.GONE);
            } else {
                MaintenanceUtils.setTypeIconInto(mItem.getTodo().getType(), mIvIcon, "_gray");
                mIvIcon.setColorFilter(0xFF000000);
                mIvIcon.setAlpha(0.7f);
                mIvIcon.setVisibility(View.VISIBLE);

                if (InsuranceUtils.isInsuranceItem(mItem.getTodo().getType().name)) {
                    try {
                        if (mBtnInsurance != null) {
                            mBtnInsurance.setTextColor(0xE32C2C2C);

                            // The same insurance_image view as mImgInsurance, given the same black
                            // tint and 0.7 alpha as the main icon.
                            ImageView iv = mView.findViewById(R.id.insurance_image);
                            iv.setColorFilter(0xFF000000);
                            iv.setAlpha(0.7f);
                        }
                    } catch (Exception ignored) {}
                }
            }
        } else {
            switch (mItem.getWhere()) {
                case "Main":
                    if (mItem.getTodo().getType() == null) {
                        mIvIcon.setVisibility(View.GONE);
                    } else {
                        MaintenanceUtils.setTypeIconInto(mItem.getTodo().getType(), mIvIcon, "_white");
                        mIvIcon.setVisibility(View.VISIBLE);
                    }
                    setBackColor();
                    break;
                case "Todo":
                    if (mItem.getTodo().getType() == null) {
                        mIvIcon.setVisibility(View.GONE);
                    } else {
                        MaintenanceUtils.setTypeIconInto(mItem.getTodo().getType(), mIvIcon, "_gray");
                        mIvIcon.setVisibility(View.VISIBLE);
                    }

                    setBackColor();
                    break;
                default:
                    MaintenanceUtils.setTypeIconInto(mItem.getTodo().getType(), mIvIcon, "_white");
                    break;
            }
        }
    }

    /**
     * Only "red", "green" and "blue" change the background, and any other or empty value keeps the
     * layout default. An exception, for example from a null standard, is swallowed and also leaves
     * the default.
     */
    private void setBackColor() {
        try {
            if (!TextUtils.isEmpty(mItem.getTodo().getStandard().getColor())) {
                switch (mItem.getTodo().getStandard().getColor()) {
                    case "red":
                        mRlBack.setBackgroundResource(R.drawable.clickable_btn_solid_red);
                        break;
                    case "green":
                        mRlBack.setBackgroundResource(R.drawable.clickable_btn_solid_green);
                        break;
                    case "blue":
                        mRlBack.setBackgroundResource(R.drawable.clickable_btn_solid_blue);
                        break;
                }
            }
        } catch (Exception e) {
        }
    }

    private void hideTodo() {
        // Sample items are never written to Realm, but the callback still fires, so the list can
        // drop the row either way.
        if (!mItem.isSample()) {
            RealmAs.todo()
                    .hideTodo(mItem.getTodo())
                    .close();
        }
        if (mCallback != null)
            mCallback.result(true);
    }
}
