/*
 * Backs a draggable RecyclerView list of maintenance items. Adapter position 0 is a header row,
 * positions 1 to n map to mItemList index position − 1, and position n + 1 is an invisible footer.
 * typeFooter serves as the footer's view type, its position and its id, so it is recomputed
 * whenever the list size changes. The constructor counts items that have a period and items that
 * have history, and setItem uses those counts to show section headers where those groups end. Each
 * ViewHolder binds the row kind chosen by view type in onCreateViewHolder, and fades in once on
 * its first bind when animation is requested.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.TypeListItem;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.ui.component.InsuranceMileageCheckerView;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.tracking.TrackingEnum;
import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceListAdapter extends DragItemAdapter<Pair<Long, TypeListItem>, MaintenanceListAdapter.ViewHolder> {
    private final int TYPE_HEADER = 0;  // Identifying the type of view
    private final int TYPE_ITEM = -2;  // Never a footer type (size + 1); -1 is RecyclerView.INVALID_TYPE
    /**
     * Reset in the constructor, addItem and clear to mItemList.size() + 1, because it must always
     * equal the footer's adapter position.
     */
    private int typeFooter = 2;

    private Context mContext;
    /**
     * Passed to each new holder; a holder fades in on its first bind only.
     */
    private boolean animated = false;
    /**
     * Passed to setHeader, which fills the header only when this is 0 or less.
     */
    private int maintenanceType = 0;
    /**
     * Both counts start at 1 for the header row and end up as adapter positions.
     * countOfExistingPeriod is the first position after the items with a month or distance, and
     * countOfExistingHistory is the first position after those that also have history. This holds
     * only when the list is ordered in those groups.
     */
    private int countOfExistingHistory = 0;
    private int countOfExistingPeriod = 0;

    /**
     * Looks up only the views its kind needs, so item fields stay null in header and footer
     * holders; setItem relies on that to return early.
     */
    public class ViewHolder extends DragItemAdapter.ViewHolder {
        private boolean isAnimated;
        private TypeListItem mItem;

        private RelativeLayout rootLayout;
        private LinearLayout headerLayout;
        private TextView headerLabel;
        private TextView divideLabel;

        private TextView nameLabel;
        private TextView monthLabel;
        private TextView monthUnitLabel;
        private TextView distanceLabel;
        private TextView perLabel;
        private TextView alarmTypeLabel;
        private ImageView iconImageView;
        private ImageView gageImageView;
        private ImageView gageBackground;
        private ImageView infoImageView;
        private LinearLayout insuranceLayout;
        private ImageView insWonImage;
        private TextView insuranceLabel;

        private RelativeLayout insuranceMileageContainer;

        public boolean isShown = true;
        public int holderId;

        /**
         * Filled share of the gauge, from 0 to 100.
         */
        private double gaugePercent = 0;

        private ViewHolder(View itemView, int viewType, boolean animated) {
            // R.id.grab_image is the drag handle, and false means dragging does not wait for a
            // long press.
            super(itemView, R.id.grab_image, false);

            holderId = viewType;
            isAnimated = animated;
            // Footer holders look up no views, and header holders look up only the mileage
            // container.
            if (viewType == typeFooter) {
                return;
            } else if (viewType == TYPE_HEADER) {
                insuranceMileageContainer = itemView.findViewById(R.id.mileage_container);
                return;
            }

            rootLayout = itemView.findViewById(R.id.maintenance_layout);
            headerLayout = itemView.findViewById(R.id.header_layout);
            headerLabel = itemView.findViewById(R.id.header_title_label);
            divideLabel = itemView.findViewById(R.id.divide_label);
            nameLabel = itemView.findViewById(R.id.title_label);
            monthLabel = itemView.findViewById(R.id.month_label);
            monthUnitLabel = itemView.findViewById(R.id.month_unit_label);
            distanceLabel = itemView.findViewById(R.id.distance_label);
            perLabel = itemView.findViewById(R.id.per_label);
            alarmTypeLabel = itemView.findViewById(R.id.alarm_type_label);
            iconImageView = itemView.findViewById(R.id.icon_image);
            gageImageView = itemView.findViewById(R.id.maintenance_image);
            gageBackground = itemView.findViewById(R.id.maintenance_gage_back_image);
            infoImageView = itemView.findViewById(R.id.right_arrow_image);

            insuranceLayout = itemView.findViewById(R.id.insurance_layout);
            insWonImage = itemView.findViewById(R.id.ins_won_image);
            insuranceLabel = itemView.findViewById(R.id.insurance_label);
        }

        /**
         * position is the adapter position, and it is compared with the section counts to decide
         * whether this row shows a section header.
         */
        public void setItem(TypeListItem item, int position) {
            mItem = item;
            // Hides a row whose item has no type and stops before the code below dereferences
            // mType.
            if (rootLayout != null) {
                if (mItem.mType == null) {
                    rootLayout.setVisibility(View.GONE);
                    return;
                } else {
                    rootLayout.setVisibility(View.VISIBLE);
                }
            }

            // Header and footer holders have no item views, so binding stops here for them.
            if (nameLabel == null || iconImageView == null) {
                return;
            }

            nameLabel.setText(mItem.mType.name);
            // Uses the type's white icon variant when the item carries no icon of its own.
            if (mItem.getIcon() == null) {
                MaintenanceUtils.setTypeIconInto(mItem.mType, iconImageView, "_white");
            } else {
                iconImageView.setImageDrawable(mItem.getIcon());
            }

            String alarmType = mItem.mType.getAlarmTypeNotNull();
            perLabel.setText(MaintenanceUtils.getPeriodLabel(alarmType, mItem.first_period));
            alarmTypeLabel.setText(alarmType);
            // The alarm type text is shown only for items flagged as duplicated.
            alarmTypeLabel.setVisibility(mItem.duplicated ? View.VISIBLE : View.GONE);
            // divideLabel ends up visible only when month and distance are both non-zero: this
            // branch may show it, but the distance branch hides it when distance is 0 and never
            // shows it.
            if (mItem.month == 0) {
                divideLabel.setVisibility(View.GONE);
                monthLabel.setVisibility(View.GONE);
                monthUnitLabel.setVisibility(View.GONE);
            } else {
                divideLabel.setVisibility(View.VISIBLE);
                monthLabel.setVisibility(View.VISIBLE);
                monthLabel.setText(MilavoString.comma(mItem.month));
                monthUnitLabel.setVisibility(View.VISIBLE);
            }

            if (mItem.distance == 0) {
                divideLabel.setVisibility(View.GONE);
                distanceLabel.setVisibility(View.GONE);
            } else {
                distanceLabel.setVisibility(View.VISIBLE);
                String distance = MilavoString.comma(mItem.distance);
                distanceLabel.setText(MilavoString.format("%s %s", distance, MacarUtils.shared().distanceUnit()));
            }

            // calculateRemainingRate refreshes remaining_rate before it is read. A negative rate
            // fills the whole gauge in red; otherwise the fill is 100 − rate, clamped at 0. For
            // example, a rate of 30 gives 70%, and a rate of 120 gives 0.
            mItem.calculateRemainingRate();
            if (mItem.remaining_rate < 0) {
                gaugePercent = 100;
                gageImageView.setBackgroundResource(R.drawable.gage_round_red);
            } else {
                gaugePercent = Math.max(100 - mItem.remaining_rate, 0);
                gageImageView.setBackgroundResource(R.drawable.gage_round_blue);
            }

            // The usable width is the display width less 1.75 list indents. For example, a 1080 px
            // display with a 48 px indent leaves 996 px, and 70% of that truncates to 697 px.
            gageImageView.measure(0, 0);
            double totalWidth = DimensionUtils.displayWidth() - (context().getResources().getDimension(R.dimen.list_indent) * 1.75);
            int width = (int) (totalWidth * (gaugePercent / 100));

            DimensionUtils.setLayoutWidth(gageImageView, width);
            if (width > 0) {
                gageImageView.setVisibility(View.VISIBLE);
                viewAnimationGage();
            } else {
                gageImageView.setVisibility(View.GONE);
            }

            if (rootLayout != null) {
                // The lambda reads mItem when tapped, so it opens whichever item is bound at that
                // moment.
                rootLayout.setOnClickListener(view -> {
                    TrackingUtils.From.eventAction("MtDetail", "AllMtList");
                    MaintenanceUtils.showMaintenanceDetail(context(), mItem.mType.oid, mItem.getIconName(), "MtList");
                });
            }

            // The text first defaults to the no-recorded label and switches to the no-period label
            // at countOfExistingPeriod. If both counts equal this position, the no-period text is
            // kept.
            if (headerLayout != null) {
                headerLayout.setVisibility(View.GONE);
                headerLabel.setText(MilavoUtils.getString(R.string.label_maintenance_no_recorded_item));
                if (countOfExistingPeriod == position) {
                    headerLayout.setVisibility(View.VISIBLE);
                    headerLabel.setText(MilavoUtils.getString(R.string.label_maintenance_no_period_item));
                }

                if (countOfExistingHistory == position) {
                    headerLayout.setVisibility(View.VISIBLE);
                }
            }

            // Holders are recycled, so these views are made visible again before the
            // month-and-distance row, the gauge and its background are hidden for an item with
            // neither value.
            iconImageView.setVisibility(View.VISIBLE);
            gageImageView.setVisibility(View.VISIBLE);
            gageBackground.setVisibility(View.VISIBLE);
            infoImageView.setVisibility(View.VISIBLE);
            if (mItem.distance > 0 || mItem.month > 0) {
                ((LinearLayout)monthLabel.getParent()).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout)monthLabel.getParent()).setVisibility(View.GONE);
                gageImageView.setVisibility(View.GONE);
                gageBackground.setVisibility(View.GONE);
            }

            itemView.setTag(mItem.mType.name);

            // Both show-tracking events fire on every bind that has a product group, so a row
            // scrolled back into view reports again.
            McProductGroup prodGroup = mItem.getProductGroup();
            if (prodGroup != null) {
                TargetExposureArea.mtList.trackingServiceEvent("show", prodGroup);
                TrackingUtils.Product.eventBanner(TrackingEnum.ProductAction.Show, prodGroup, TargetExposureArea.mtList.name());
                insuranceLayout.setVisibility(View.VISIBLE);
                insuranceLayout.setOnClickListener(v -> {
                    TargetProductUtils
                            .shared()
                            .clickTargetProduct(context(), prodGroup, TargetExposureArea.mtList, null);
                });

                // The default gift icon is set first, so a recycled image never shows the previous
                // row's icon. A non-empty iconUrl is then loaded at 72×72, with the same icon
                // shown on error.
                insWonImage.setImageDrawable(ImageUtils.drawable(R.drawable.icon_gift_line_blue));
                if (!ObjectUtils.isEmpty(prodGroup.iconUrl)) {
                    ImageUtils
                            .loadDrawable(prodGroup.iconUrl)
                            .override(72, 72)
							.error(R.drawable.icon_gift_line_blue)
                            .into(insWonImage);
                }

                insuranceLabel.setText(prodGroup.bannerTitle);
            } else {
                // Clearing the listener stops a recycled row from opening the previous item's
                // product.
                insuranceLayout.setVisibility(View.GONE);
                insuranceLayout.setOnClickListener(null);
                insWonImage.setImageDrawable(ImageUtils.drawable(R.drawable.icon_maintenance_won_blue));
            }

            viewAnimate();
        }

        /**
         * Only a maintenanceType of 0 or less fills the header. The child-count check stops a
         * rebind from adding a second mileage checker.
         */
        public void setHeader(int type) {
            if (type > 0) return;
            if (insuranceMileageContainer.getChildCount() < 1)
                insuranceMileageContainer.addView(new InsuranceMileageCheckerView(context(), "MileageChecker"));
            viewAnimate();
        }

        public void setFooter(int type) {
            // INVISIBLE keeps the footer's space in the layout while hiding its content.
            itemView.setVisibility(View.INVISIBLE);
        }

        /**
         * Fades in only on the holder's first bind when animation was requested. The flag is then
         * cleared, so later binds just restore full alpha and visibility.
         */
        private void viewAnimate() {
            if (!isAnimated) {
                itemView.setAlpha(1.f);
                itemView.setVisibility(View.VISIBLE);
                return;
            }
            isAnimated = false;
            itemView.setAlpha(0.f);
            AnimUtils.showWithAlpha(itemView, false);
        }

        private void viewAnimationGage() {
            AnimUtils.animateResource(gageImageView, R.anim.maintenance_gage_appear, false);
        }
    }

    /**
     * The most recently bound header holder, which show and hide act on.
     */
    private com.bellemex.milavo.list.adapter.MaintenanceListAdapter.ViewHolder mHeaderView;

    /**
     * The counts and the footer position are fixed from the list given here. Later changes through
     * addItem or clear only move the footer.
     */
    public MaintenanceListAdapter(Context context, ArrayList<Pair<Long, TypeListItem>> list, int type, boolean hasStableIds, boolean animated) {
        context(context);
        this.maintenanceType = type;
        this.animated = animated;

        // Stable ids are enabled whatever hasStableIds says; getUniqueItemId supplies them.
        setHasStableIds(true);
        setItemList(list);
        // Null pairs and items are skipped. For example, with three items where only the first two
        // have a month and only the first has history, history ends at 2 and period at 3. So
        // position 2 shows the no-recorded header and position 3 shows the no-period header.
        countOfExistingPeriod = countOfExistingHistory = 1;
        for (Pair<Long, TypeListItem> item : list) {
            if (item != null && item.second != null) {
                if (item.second.month > 0 || item.second.distance > 0) {
                    ++countOfExistingPeriod;
                    if (!item.second.noHistory)
                        ++countOfExistingHistory;
                }
            }
        }
        typeFooter = mItemList.size() + 1;
    }

    /**
     * Falls back to MilavoUtils.currentContext() when no context was set, and keeps that result
     * for later calls.
     */
    public Context context() {
        if (mContext == null) {
            mContext = MilavoUtils.currentContext();
        }

        return mContext;
    }

    public void context(Context c) {
        mContext = c;
    }

    @Override
    public com.bellemex.milavo.list.adapter.MaintenanceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates the header, the current typeFooter inflates the footer, and
        // anything else inflates an item row.
        int layoutId = viewType == TYPE_HEADER ? R.layout.listheader_maintenance
                : viewType == typeFooter
                ? R.layout.listfooter_maintenance
                : R.layout.listitem_maintenance;

        LayoutInflater inflater = (LayoutInflater) context().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(layoutId, parent, false);

        return new com.bellemex.milavo.list.adapter.MaintenanceListAdapter.ViewHolder(view, viewType, animated);
    }

    public void shownHeader() {
    }

    @Override
    public void onBindViewHolder(com.bellemex.milavo.list.adapter.MaintenanceListAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder.holderId == TYPE_HEADER) {
            holder.setHeader(maintenanceType);
            mHeaderView = holder;
        } else if (holder.holderId == typeFooter) {
            holder.setFooter(maintenanceType);
        } else {
            // Item positions start at 1 because of the header. An exception from setItem is
            // logged, so a bad item does not crash the list.
            TypeListItem item = mItemList.get(position - 1).second;
            try {
                holder.setItem(item, position);
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
        }
    }

    @Override
    public long getUniqueItemId(int position) {
        // The header's id is 0 and the footer's id is typeFooter. Items use the Long stored in
        // their pair, which addItem sets to the item's index at insertion.
        if (position == 0)
            return 0;
        else if (position == typeFooter)
            return typeFooter;

        return mItemList.get(position - 1).first;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        } else if (isPositionFooter(position)) {
            return typeFooter;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Adds two rows: the header and the footer.
        return mItemList.size() + 2;
    }

    //----------------------------------------------------------------------------------------------

    public long getPosition(TypeListItem item) {
        // Returns the 0-based index of the first entry whose type oid matches, counting only
        // non-null entries and adding no header offset. It returns -1 for a null item, a null list
        // or no match.
        if (item == null)
            return -1;

        if (mItemList == null)
            return -1;

        int position = 0;
        for (Pair<Long, TypeListItem> pair : mItemList) {
            if (pair == null || pair.second == null)
                continue;

            if (pair.second.mType.oid.equals(item.mType.oid)) {
                return position;
            }
            position++;
        }

        return -1;
    }

    public int getInvalidPosition(TypeListItem item) {
        // Counts non-null entries up to and including the match, which gives its adapter position
        // when the list holds no null entries. With no match it returns count + 1; for example,
        // three items give 4, which is the footer's position.
        int position = 0;
        for (Pair<Long, TypeListItem> pair : mItemList) {
            if (pair == null || pair.second == null)
                continue;

            position++;
            if (pair.second.mType.oid.equals(item.mType.oid)) {
                return position;
            }
        }
        return ++position;
    }

    public List<Pair<Long, TypeListItem>> getItems() {
        return mItemList;
    }

    public void clear() {
        // The footer moves to position 1. The section counts keep their constructor values.
        mItemList.clear();
        typeFooter = mItemList.size() + 1;
        notifyDataSetChanged();
    }

    public void show() {
        if (mHeaderView != null) {
            mHeaderView.isShown = true;
        }
    }

    public void hide() {
        if (mHeaderView != null) {
            mHeaderView.isShown = false;
        }
    }

    /**
     * The new item's id is its index before insertion, and the footer moves down by one. The
     * insert is notified at its list position, one past its index because of the header.
     */
    public void addItem(TypeListItem item) {
        mItemList.add(new Pair<>((long)mItemList.size(), item));
        typeFooter = mItemList.size() + 1;
        notifyItemInserted(mItemList.size());
    }

    private boolean isPositionFooter(int position) {
        return position == typeFooter;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }
}
