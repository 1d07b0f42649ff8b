/*
 * Renders an estimate's detail screen as a RecyclerView of sections. Each row is an EstimateItem
 * that carries either a whole McEstimate or one McEstimateDetail, and its view type picks the
 * holder that draws it. A tab bar and the scroll position stay in step through the shared
 * selectedMenu field. Tab clicks go out to OnAdapterListener as the tab title. getSelectMenu works
 * the other way: it finds which section a scrolled-to view belongs to. Some holders load extra
 * data when bound: the place from the estimate service, reviews from the social service, and the
 * unread count from chat.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.estimate.EstimateDetailListFragment;
import com.bellemex.milavo.chat.MilavoChat;
import com.bellemex.milavo.databinding.LayoutEstimateDetailContactBinding;
import com.bellemex.milavo.databinding.LayoutEstimateDetailDescriptionBinding;
import com.bellemex.milavo.databinding.LayoutEstimateDetailInfoBinding;
import com.bellemex.milavo.databinding.LayoutEstimateDetailMenuBinding;
import com.bellemex.milavo.databinding.LayoutEstimateDetailPlaceBinding;
import com.bellemex.milavo.databinding.LayoutEstimateDetailSummaryBinding;
import com.bellemex.milavo.databinding.LayoutSpecialtyItemBinding;
import com.bellemex.milavo.databinding.ListitemEstimateDetailCaseItemBinding;
import com.bellemex.milavo.databinding.ListitemEstimateDetailItemBinding;
import com.bellemex.milavo.databinding.ListitemEstimateDetailOptionBinding;
import com.bellemex.milavo.databinding.ListitemEstimateDetailRepairCaseBinding;
import com.bellemex.milavo.databinding.ListitemEstimateDetailReviewBinding;
import com.bellemex.milavo.databinding.ListitemEstimateDetailSpecialtyBinding;
import com.bellemex.milavo.list.EstimateItem;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ServiceReviewItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.remote.RcEstimateDetailRepairCaseInfo;
import com.bellemex.milavo.remote.RcEstimateDetailSpecialtyInfo;
import com.bellemex.milavo.remote.RcEstimateSpecialtyItem;
import com.bellemex.milavo.server.data.McEstimate;
import com.bellemex.milavo.server.data.McEstimateDetail;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McFeedsWrapper;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerEstimateCallback;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.SimpleOnTabSelectedListener;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.enums.EstimateDetailMenu;
import com.bellemex.milavo.util.enums.FeedType;
import com.bellemex.milavo.util.enums.MyPrefs;

import java.util.ArrayList;
import java.util.List;

import kr.co.mibevik.core.ui.ContextExtensionKt;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.LaunchUtils;

public class EstimateDetailAdapter extends MilavoRecyclerAdapter {

    /**
     * View type constants. TYPE_SUMMARY, TYPE_SPECIALTY, TYPE_REPAIR_CASE and TYPE_REVIEW also act
     * as tab identifiers, because selectedMenu and getSelectMenu use these same values.
     */
    final static public int TYPE_PLACE = 10;
    final static public int TYPE_CONTACT = 20;
    final static public int TYPE_MENU = 30;
    final static public int TYPE_SUMMARY = 40;
    final static public int TYPE_INFO = 50;
    final static public int TYPE_DESCRIPTION = 60;
    final static public int TYPE_DETAIL_LIST = 70;
    final static public int TYPE_SPECIALTY = 80;
    final static public int TYPE_REPAIR_CASE = 90;
    final static public int TYPE_REVIEW = 100;


    /**
     * Gets the title of each tab the user taps from the menu holder, and gets chat-open requests
     * from the contact holder.
     */
    private OnAdapterListener listener;
    /**
     * Holds the tab that should show as selected, stored as one of the TYPE_ constants. It starts
     * at summary, so the estimate tab is selected on the first bind. setSelectedMenu and
     * getSelectMenu change it, and the menu holder reads it in bind and refreshMenu.
     */
    private int selectedMenu = TYPE_SUMMARY;


    public EstimateDetailAdapter(Context context, OnAdapterListener listener) {
        super();
        this.context(context);
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type builds a new holder from its layout, except TYPE_MENU. Any type not listed
        // here goes to the base adapter.
        switch (viewType) {
            case TYPE_PLACE:
                return new EstimateDetailPlaceViewHolder(createView(parent, R.layout.layout_estimate_detail_place));
            case TYPE_CONTACT:
                return new EstimateDetailContactViewHolder(createView(parent, R.layout.layout_estimate_detail_contact));
            case TYPE_MENU:
                // The menu holder is built once and kept, so setSelectedMenu can change the live
                // tab bar without rebinding the row.
                if (menuViewHolder == null) {
                    menuViewHolder = new EstimateDetailMenuViewHolder(createView(parent, R.layout.layout_estimate_detail_menu));
                }

                return menuViewHolder;
            case TYPE_SUMMARY:
                return new EstimateDetailSummaryViewHolder(createView(parent, R.layout.layout_estimate_detail_summary));
            case TYPE_INFO:
                return new EstimateDetailInfoViewHolder(createView(parent, R.layout.layout_estimate_detail_info));
            case TYPE_DESCRIPTION:
                return new EstimateDetailDescriptionViewHolder(createView(parent, R.layout.layout_estimate_detail_description));
            case TYPE_DETAIL_LIST:
                return new EstimateDetailListViewHolder(createView(parent, R.layout.listitem_estimate_detail_item));
            case TYPE_SPECIALTY:
                return new EstimateDetailSpecialtyViewHolder(createView(parent, R.layout.listitem_estimate_detail_specialty));
            case TYPE_REPAIR_CASE:
                return new EstimateDetailRepairCaseViewHolder(createView(parent, R.layout.listitem_estimate_detail_repair_case));
            case TYPE_REVIEW:
                return new EstimateDetailReviewViewHolder(createView(parent, R.layout.listitem_estimate_detail_review));
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public EstimateItem getItem(int position) {
        // Every row must be an EstimateItem; any other item type makes this cast throw
        // ClassCastException.
        return (EstimateItem) super.getItem(position);
    }

    public void setSelectedMenu(int selectedMenu) {
        // Returns early when the value is unchanged, so the tabs are not selected again for
        // nothing.
        if (this.selectedMenu == selectedMenu) return;

        this.selectedMenu = selectedMenu;

        // When the menu holder exists, its tabs are re-selected in place. refreshMenu detaches the
        // tab listener first, so this change made in code is not reported back through
        // onSelectedMenu. Without the holder, the adapter asks for the menu row to be refreshed
        // instead.
        if (menuViewHolder != null) {
            menuViewHolder.refreshMenu();
        } else {
            notifyChangedItem(TYPE_MENU);
        }
    }

    /**
     * Cached menu holder. It stays null until the first TYPE_MENU row is created.
     */
    EstimateDetailMenuViewHolder menuViewHolder = null;
    public class EstimateDetailMenuViewHolder extends MilavoRecyclerViewHolder {

        LayoutEstimateDetailMenuBinding binding;

        /**
         * The estimate from the most recent bind. It stays null if that bind got no estimate.
         */
        McEstimate estimate = null;

        public EstimateDetailMenuViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateItem observe = (EstimateItem) item;
            if (observe == null) return;
            estimate = observe.getEstimate();
            if (estimate == null) return;

            // The tabs are rebuilt from scratch on every bind. The listener is removed first, so
            // that addTab with selected set to true does not fire onSelectedMenu.
            binding.tabs.removeOnTabSelectedListener(tabListener);
            binding.tabs.removeAllTabs();
            // The estimate tab and the review tab are always added. Each tab added here logs its
            // own Show event, so every rebind reports the tabs again.
            binding.tabs.addTab(binding.tabs.newTab().setText(EstimateDetailMenu.ESTIMATE.getTitle()), selectedMenu == TYPE_SUMMARY);
            TrackingUtils.Estimate.eventDetail(EstimateDetailMenu.ESTIMATE.event("Show"), estimate);

            // The specialty tab appears only when specialtyInfo and its item list are both
            // non-null. The repair-case tab below follows the same rule for repairCaseInfo and its
            // cases.
            if (estimate.specialtyInfo != null && estimate.specialtyInfo.getItems() != null) {
                binding.tabs.addTab(binding.tabs.newTab().setText(EstimateDetailMenu.SPECIALTY.getTitle()), selectedMenu == TYPE_SPECIALTY);
                TrackingUtils.Estimate.eventDetail(EstimateDetailMenu.SPECIALTY.event("Show"), estimate);
            }
            if (estimate.repairCaseInfo != null && estimate.repairCaseInfo.getCases() != null) {
                binding.tabs.addTab(binding.tabs.newTab().setText(EstimateDetailMenu.REPAIR_CASE.getTitle()), selectedMenu == TYPE_REPAIR_CASE);
                TrackingUtils.Estimate.eventDetail(EstimateDetailMenu.REPAIR_CASE.event("Show"), estimate);
            }
            binding.tabs.addTab(binding.tabs.newTab().setText(EstimateDetailMenu.REVIEW.getTitle()), selectedMenu == TYPE_REVIEW);
            TrackingUtils.Estimate.eventDetail(EstimateDetailMenu.REVIEW.event("Show"), estimate);

            // The listener is attached again only after all tabs exist, so only taps made by the
            // user reach the listener.
            binding.tabs.addOnTabSelectedListener(tabListener);
            FontUtils.applyFontTabLayout(binding.tabs);
        }

        public void refreshMenu() {

            // Turns selectedMenu into its menu entry and finds the tab whose text equals that
            // entry's title. If there is no entry, or no tab with that title (for example, the
            // specialty tab was never added), the selection stays as it is.
            EstimateDetailMenu menu = EstimateDetailMenu.getMenuBy(selectedMenu);
            if (menu == null) return;

            binding.tabs.removeOnTabSelectedListener(tabListener);

            int cnt = binding.tabs.getTabCount();
            for (int i = 0; i < cnt; i++) {
                TabLayout.Tab tab = binding.tabs.getTabAt(i);
                if (tab != null && menu.getTitle().equals(tab.getText())) {
                    binding.tabs.selectTab(tab);
                    break;
                }
            }

            binding.tabs.addOnTabSelectedListener(tabListener);
        }

        /**
         * Reports the tab's text, not its position. The receiver therefore has to match on the
         * title, which stays stable even though optional tabs move the positions.
         */
        SimpleOnTabSelectedListener tabListener = new SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String menu = tab.getText().toString();
                listener.onSelectedMenu(menu);
            }
        };
    }

    /**
     * Binds the whole estimate to the summary card. It fills the embedded detail row only when
     * there is at least one detail, and it uses the first one.
     */
    public class EstimateDetailSummaryViewHolder extends MilavoRecyclerViewHolder {

        LayoutEstimateDetailSummaryBinding binding;

        public EstimateDetailSummaryViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateItem observe = (EstimateItem) item;
            if (observe == null) return;
            McEstimate estimate = observe.getEstimate();
            if (estimate == null) return;

            binding.setEstimate(estimate);

            if (estimate.getDetailsCount() > 0) {
                binding.estimateDetail1.setEstimateDetail(
                        estimate.estimateDetails.get(0));
            }

            // Tapping the card opens the full list of details for this estimate.
            binding.estimateSummaryCardView.setOnClickListener(v -> showEstimateDetails(estimate));
        }

        private void showEstimateDetails(McEstimate estimate) {
            // Looks up the AppCompatActivity behind the adapter's context. If the context is not
            // inside one, the tap does nothing.
            AppCompatActivity activity = ContextExtensionKt.findContext(context(), AppCompatActivity.class);
            if (activity == null) return;
            EstimateDetailListFragment.showSelf(activity.getSupportFragmentManager(), estimate);
        }
    }

    /**
     * Draws one line item. Its row carries a single McEstimateDetail instead of a whole estimate.
     */
    public class EstimateDetailListViewHolder extends MilavoRecyclerViewHolder {

        ListitemEstimateDetailItemBinding binding;

        public EstimateDetailListViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateItem observe = (EstimateItem) item;
            if (observe == null) return;
            McEstimateDetail estimateDetail = observe.getEstimateDetail();
            if (estimateDetail == null) return;

            binding.setEstimateDetail(estimateDetail);
        }

    }

    public class EstimateDetailInfoViewHolder extends MilavoRecyclerViewHolder {

        LayoutEstimateDetailInfoBinding binding;

        public EstimateDetailInfoViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateItem observe = (EstimateItem) item;
            if (observe == null) return;
            McEstimate estimate = observe.getEstimate();
            if (estimate == null) return;

            // A positive expectedRepairDays is formatted into the days-after-drop-off text, so 3
            // gives "차량 입고 후 3일". Zero or a negative value shows the same-day text instead.
            binding.expectedRepaireDaysLabel.setText(estimate.expectedRepairDays > 0 ?
                    MilavoString.format("차량 입고 후 %d일", estimate.expectedRepairDays) :
                    "차량 입고 당일출고");

            setOptions(estimate);
        }

        /**
         * Builds the option list again on each bind. The containers are cleared first, because
         * recycled holders would otherwise pile up option views from earlier estimates. The A/S
         * guide starts hidden and is shown again only when a matching label is found.
         */
        void setOptions(McEstimate estimate) {
            binding.optionsLeftContainer.removeAllViews();
            binding.optionsRightContainer.removeAllViews();
            binding.asGuideLabel.setVisibility(View.GONE);

            List<Pair<String, Integer>> optionTitles = new ArrayList<>();

            if (estimate.getPlace() != null) {
                // The place's custom labels come first, in their own order. Each label is trimmed,
                // blank labels are skipped, and any label containing "A/S" turns the guide on.
                for (String label : estimate.getPlace().customLabels) {
                    label = label.trim();
                    if (label.isEmpty() == false)
                        optionTitles.add(new Pair<>(label, R.drawable.ic_repair));
                    if (label.contains("A/S")) {
                        binding.asGuideLabel.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The four service flags follow in a fixed order, each with its own icon.
            if (estimate.carWashAvailable) optionTitles.add(new Pair<>("무료 세차", R.drawable.ic_wash));
            if (estimate.weekendAvailable) optionTitles.add(new Pair<>("주말 가능", R.drawable.ic_calendar));
            if (estimate.pickupAvailable) optionTitles.add(new Pair<>("무료 픽업", R.drawable.ic_key));
            if (estimate.rentalCarAvailable) optionTitles.add(new Pair<>("무료 렌트카", R.drawable.ic_car));

            // Options alternate between the left and right columns
            boolean isLeft = true;
            // With five options, the left column gets the 1st, 3rd and 5th, and the right column
            // gets the 2nd and 4th. Each row is inflated without a parent and is attached by
            // addView.
            for (Pair<String, Integer> op : optionTitles) {
                ListitemEstimateDetailOptionBinding optionBinding = DataBindingUtil.inflate(LayoutInflater.from(context()),
                        R.layout.listitem_estimate_detail_option, null, false);

                optionBinding.optionLabel.setText(op.first);
                optionBinding.optionIcon.setImageResource(op.second);

                if (isLeft) binding.optionsLeftContainer.addView(optionBinding.getRoot());
                else binding.optionsRightContainer.addView(optionBinding.getRoot());
                isLeft = !isLeft;
            }

            // Hides the whole options block when there are no labels and no flags.
            binding.optionsLayout.setVisibility(ObjectUtils.isEmpty(optionTitles) ? View.GONE : View.VISIBLE);
        }
    }

    public class EstimateDetailDescriptionViewHolder extends MilavoRecyclerViewHolder {

        LayoutEstimateDetailDescriptionBinding binding;

        public EstimateDetailDescriptionViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateItem observe = (EstimateItem) item;
            if (observe == null) return;
            McEstimate estimate = observe.getEstimate();
            if (estimate == null) return;

            // The text is set before linkify, so the links are found in this estimate's
            // description, with taps handled by the social action handler.
            binding.descriptionLabel.setText(estimate.description);
            binding.descriptionLabel.linkify(SocialUtils.getActionHandler(context()));

        }
    }

    public class EstimateDetailSpecialtyViewHolder extends MilavoRecyclerViewHolder {

        private ListitemEstimateDetailSpecialtyBinding binding;

        public EstimateDetailSpecialtyViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateItem observe = (EstimateItem) item;

            if (observe == null || observe.getEstimate() == null)
                return;

            McEstimate estimate = observe.getEstimate();
            // Nothing is bound when the estimate has no specialtyInfo.
            if (estimate.specialtyInfo == null) return;
            RcEstimateDetailSpecialtyInfo specialtyInfo = estimate.specialtyInfo;

            // The URL gets the item titles joined with commas; items A and B give "specialty=A,B".
            // The adbridge=true flag is added after that. The tap is logged before the page opens.
            binding.moreButton.setOnClickListener(v -> {
                TrackingUtils.Estimate.eventDetail("specialty_more", estimate);
                String endPoint = "https://service.example/post/product/exterior/estimate_detail/estimate_detail_specialty.html";
                String url = HttpUtils.urlAddingParams(endPoint, "specialty=" + String.join(",", specialtyInfo.getItems()));
                url = HttpUtils.urlAddingParams(url, "adbridge=true");
                LaunchUtils.launchUrl(context(), "", url, "estimatedatil",null);
            });

            // The list is cleared before the catalog check. So when the catalog from
            // RcEstimateSpecialtyItem.getList is empty, the section shows no entries, but the more
            // button still works.
            binding.advantageListLayout.removeAllViews();
            List<RcEstimateSpecialtyItem> specialtyItems = RcEstimateSpecialtyItem.getList();
            if (specialtyItems == null || specialtyItems.isEmpty())
                return;

            // Each title in the estimate is looked up in the catalog, in the estimate's order.
            // Titles that are not found are skipped, so the number of entries can be smaller than
            // the number of titles.
            for (String item_title : specialtyInfo.getItems()) {
                RcEstimateSpecialtyItem specialtyItem = RcEstimateSpecialtyItem.findInfo(specialtyItems, item_title);
                // Specialty item attach
                if (ObjectUtils.isEmpty(specialtyItem))
                    continue;

                LayoutSpecialtyItemBinding specialtyItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context()),
                        R.layout.layout_specialty_item, null, false);

                // The icon loads only when an icon URL exists. Otherwise the image keeps the
                // default from the freshly inflated layout.
                if (ObjectUtils.isEmpty(specialtyItem.getIconUrl()) == false) {
                    ImageUtils.glideLoadProgress(specialtyItem.getIconUrl(),
                            specialtyItemBinding.photoLayout,
                            specialtyItemBinding.specialtyImage.photoImage,
                            specialtyItemBinding.specialtyImage.photoProgress);
                }
                specialtyItemBinding.text.setText(specialtyItem.getTitle());
                specialtyItemBinding.subText.setText(specialtyItem.getDescription());

                binding.advantageListLayout.addView(specialtyItemBinding.getRoot());
            }
        }
    }

    public class EstimateDetailRepairCaseViewHolder extends MilavoRecyclerViewHolder {

        private ListitemEstimateDetailRepairCaseBinding binding;

        public EstimateDetailRepairCaseViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateItem observe = (EstimateItem) item;
            if (observe == null || observe.getEstimate() == null)
                return;
            McEstimate estimate = observe.getEstimate();
            // Nothing is bound when the estimate has no repairCaseInfo.
            if (estimate.repairCaseInfo == null) return;
            RcEstimateDetailRepairCaseInfo repairCase = estimate.repairCaseInfo;

            String countText = "" + repairCase.getTotalCount();
            binding.totalCountLabel.setText(countText);
            // The more button appears only when the total is above two. A total of 3 shows it and
            // a total of 2 hides it.
            if (repairCase.getTotalCount() > 2) {
                binding.showMoreButton.setVisibility(View.VISIBLE);
            } else {
                binding.showMoreButton.setVisibility(View.GONE);
            }

            binding.showMoreButton.setOnClickListener(v -> {
                String repairCaseLink = repairCase.getLandingUrl();
                // An empty landing URL makes the tap do nothing. The tracking event is sent only
                // after a page has been launched.
                if (repairCaseLink.isEmpty())
                    return;
                LaunchUtils.launchUrl(context(), "", repairCaseLink, "", null);
                TrackingUtils.Estimate.eventDetail("photo_more", estimate);
            });

            setRepairCaseSubView(repairCase, estimate);
        }

        private void setRepairCaseSubView(RcEstimateDetailRepairCaseInfo repairCase, McEstimate estimate) {

            // Cleared and refilled on every bind, with one inflated row per case in list order, so
            // recycled holders never show old cases.
            binding.estimateCaseList.removeAllViews();

            for (RcEstimateDetailRepairCaseInfo.RepairCase item : repairCase.getCases()) {
                ListitemEstimateDetailCaseItemBinding caseSubBinding = DataBindingUtil.inflate(LayoutInflater.from(context()),
                        R.layout.listitem_estimate_detail_case_item, null, false);
                caseSubBinding.title.setText(item.getTitle());
                caseSubBinding.estimateDescription.setText(item.getDescription());
                setRepairCaseExpense(item, caseSubBinding);
                setRepairCasePhotoList(item, caseSubBinding, estimate);
                binding.estimateCaseList.addView(caseSubBinding.getRoot());
            }
        }

        private void setRepairCasePhotoList(RcEstimateDetailRepairCaseInfo.RepairCase item,
                                            ListitemEstimateDetailCaseItemBinding caseSubBinding,
                                            McEstimate estimate) {
            // A case without images hides its photo strip.
            if (ObjectUtils.isEmpty(item.getImages())) {
                caseSubBinding.photoAttacher.setVisibility(View.GONE);
            } else {
                // Wraps each image URL string in an McImage, because the attacher takes image
                // objects.
                List<McImage> photoList = new ArrayList<>();
                for (String imgUrl : item.getImages()) {
                    McImage mcImage = new McImage();
                    mcImage.setUrl(imgUrl);
                    photoList.add(mcImage);
                }

                caseSubBinding.photoAttacher.setAttachedImages(photoList, "estimateDetail");
                caseSubBinding.photoAttacher.setPhotoList(false, 1);
                caseSubBinding.photoAttacher.setVisibility(View.VISIBLE);
                // setPadding takes raw pixels, so this is a 20px left inset, not dp.
                caseSubBinding.photoAttacher.setPadding(20, 0, 0, 0);
                caseSubBinding.photoAttacher.setOnPhotoClickListener(pos -> {
                    // Opens the viewer over all of this case's image URLs, starting at the tapped
                    // position. The cast requires getImages to return an ArrayList. The null
                    // return satisfies the click listener's return type.
                    ImageUtils.showImages(context(), (ArrayList<String>) item.getImages(), pos);
                    TrackingUtils.Estimate.eventDetail("photo_click", estimate);
                    return null;
                });
            }
        }

        private void setRepairCaseExpense(RcEstimateDetailRepairCaseInfo.RepairCase item, ListitemEstimateDetailCaseItemBinding caseSubBinding) {
            // A positive expense is formatted by MilavoString.comma with the "원" suffix, and both
            // the title and the value are shown. Zero or a negative expense hides them both.
            if (item.getExpense() > 0) {
                caseSubBinding.estimateExpenseTitle.setVisibility(View.VISIBLE);
                caseSubBinding.expense.setVisibility(View.VISIBLE);
                String expenseText = MilavoString.comma(item.getExpense()) + "원";
                caseSubBinding.expense.setText(expenseText);
            } else {
                caseSubBinding.estimateExpenseTitle.setVisibility(View.GONE);
                caseSubBinding.expense.setVisibility(View.GONE);
            }
        }
    }

    public class EstimateDetailReviewViewHolder extends MilavoRecyclerViewHolder {

        /**
         * The sub-adapter and place belong to the holder. The sub-adapter, its RecyclerView
         * wiring, the first fetch and the more button are set up only on the first bind. Later
         * binds only replace place.
         */
        private ServiceReviewListAdapter subAdapter = null;
        private PlaceListItem place = null;

        private ListitemEstimateDetailReviewBinding binding;

        public EstimateDetailReviewViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateItem observe = (EstimateItem) item;
            if (observe == null || observe.getEstimate() == null)
                return;
            McEstimate estimate = observe.getEstimate();
            // Without a place there is no id to query reviews with, so the bind stops here.
            if (estimate.getPlace() == null) return;
            place = estimate.getPlace();

            if (subAdapter == null) {
                subAdapter = new ServiceReviewListAdapter(context(), new ServiceReviewListAdapter.OnAdapterListener() {
                    @Override
                    public void onModifyReviewButtonClicked(McFeed feed) {
                        modifyFeed(feed);
                    }

                    @Override
                    public void onDeleteReviewButtonClicked(McFeed feed) {
                        deleteFeed(feed);
                    }

                    // After a user is blocked successfully, the first page is loaded again, so
                    // that user's reviews drop out of the list.
                    @Override
                    public void doAfterBlockUser(boolean result) {
                        if (result) {
                            getReviewListFromServer(0);
                        }
                    }
                });
                binding.reviewRecyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
                binding.reviewRecyclerView.setAdapter(subAdapter);
                // Posting puts off the first request until the RecyclerView's message queue runs
                // it, which is after the current bind returns.
                binding.reviewRecyclerView.post(() -> getReviewListFromServer(0));

                binding.showMoreButton.setOnClickListener(v -> {
                    LaunchUtils.showServiceReviewList(context(), place, "", "EstimateDetail");
                    TrackingUtils.Estimate.eventDetail("review_more", estimate);
                });
            }
        }

        private void modifyFeed(McFeed feed) {
            // The feed's own type decides the input screen, with PLACE_REVIEW passed as the
            // fallback.
            FeedType type = FeedType.fromType(feed.getType(), FeedType.PLACE_REVIEW);
            FeedUtils.showServiceReviewInput(context(), type, feed, null, "EstimateDetail");
        }

        private void deleteFeed(McFeed feed) {
            FeedUtils.askDeleteServiceReview(context(), feed, null ,this, null);
        }

        private void getReviewListFromServer(int page) {
            // Does nothing until a place has been bound.
            if (place == null) return;

            Server.social(new ServerSocialCallback() {
                @Override
                public void setFeedsWrapper(McFeedsWrapper feedsWrapper) {
                    // A success renders the page and then refreshes the whole sub-adapter. A
                    // failure renders with null, which leaves the section hidden.
                    setReviewListView(feedsWrapper, page);
                    subAdapter.notifyDataSetChanged();
                }

                @Override
                public void failed(String message) {
                    setReviewListView(null, page);
                }

                @Override
                public void auth() {
                    // On an auth callback, the same page is requested again.
                    getReviewListFromServer(page);
                }
            }).getPlaceReviewList(place.serverId, page, false);

        }

        private void setReviewListView(McFeedsWrapper feedsWrapper, int page) {
            // The holder is hidden first and shown again only at the end. A null or empty result
            // returns early, so the section stays hidden.
            setHidden(true);
            if (subAdapter == null) return;

            subAdapter.setLoading(false);
            // The count is taken before any items are added, so the range notification below
            // starts from the old size.
            int itemsCount = subAdapter.getItemCount();

            if (feedsWrapper == null || ObjectUtils.isEmpty(feedsWrapper.getContent()))
                return;

            try {
                // Stores the total on the place as a string, so screens opened from this place see
                // the same count. The more button appears only when there are over three reviews;
                // 5 shows it and 3 hides it.
                place.reviewCount = Integer.toString(feedsWrapper.getTotalElements());
                if (feedsWrapper.getTotalElements() > 3) {
                    binding.showMoreButton.setVisibility(View.VISIBLE);
                } else {
                    binding.showMoreButton.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

            // Paging is switched off. This section only ever shows a preview.
            subAdapter.setHasMore(false);

            // Page 0 replaces the contents and starts with a header item, type 1, that carries the
            // total.
            if (page == 0) {
                subAdapter.clear();
                subAdapter.addItem(new ServiceReviewItem(1, feedsWrapper.getTotalElements()));
            }

            int i = 0;
            // At most three feeds are added, as type 10 items with their index. Each is marked
            // "myself" when its social id matches the signed-in user's. With 5 feeds, 3 are added.
            for (McFeed feed : feedsWrapper.getContent()) {
                if (i < 3) {
                    feed.setMyself(feed.getSocialId().equals(UserUtils.shared().socialId()) ? "myself" : "");
                    subAdapter.addItem(new ServiceReviewItem(10, feed, i));
                } else
                    break;
                i++;
            }

            subAdapter.notifyChangedRangeItem(itemsCount);
            setHidden(false);
        }
    }

    public class EstimateDetailPlaceViewHolder extends MilavoRecyclerViewHolder {

        LayoutEstimateDetailPlaceBinding binding;

        public EstimateDetailPlaceViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateItem observe = (EstimateItem) item;
            if (observe == null || observe.getEstimate() == null) return;
            McEstimate estimate = observe.getEstimate();

            // When the estimate already has its place, the place is drawn right away. Otherwise it
            // is fetched, and the returned estimate is stored back on the item, so later binds
            // skip the request.
            if (estimate.getPlace() != null) {
                updateEstimate(estimate);
            }
            else {
                Server.estimate(new ServerEstimateCallback() {
                    @Override
                    public void setEstimate(McEstimate estimate) {
                        observe.setEstimate(estimate);
                        updateEstimate(estimate);
                    }
                }).getPlaceInEstimate(estimate);
            }
        }

        private void updateEstimate(McEstimate estimate) {
            // The estimate is bound before the place check, so its fields show even without a
            // place. The click handlers are set only when a place exists.
            binding.setEstimate(estimate);

            PlaceListItem place = estimate.getPlace();
            if (place == null) return;

            binding.iconCardView.setOnClickListener(v -> {
                LaunchUtils.showServiceDetailByPlaceId(context(), place.serverId, "EstimateDetail");
                TrackingUtils.Estimate.eventDetail("Store_Click", estimate);
            });

            binding.placeNameLabel.setOnClickListener(v -> {
                // The name label forwards its tap to the icon card, so both taps share the same
                // launch and the same Store_Click event.
                binding.iconCardView.performClick();
            });

            binding.reviewCountContainer.setOnClickListener(v -> {
                LaunchUtils.showServiceReviewList(context(), place, "", "EstimateDetail");
                TrackingUtils.Estimate.eventDetail("Review_Click", estimate);
            });

            setLogo(place);
        }

        private void setLogo(PlaceListItem place) {
            String logo = place.getLogoImage();

            // A remote logo URL is loaded into the icon. Otherwise the built-in icon for the
            // place's company is used. If there is neither, the image keeps whatever it already
            // showed.
            if (ImageUtils.isRemote(logo)) {
                ImageUtils.load(logo).into(binding.iconImage);
                return;
            }

            Drawable icon = PlaceUtils.iconForService(place.company);
            if (icon != null) {
                binding.iconImage.setImageDrawable(icon);
            }
        }
    }

    public class EstimateDetailContactViewHolder extends MilavoRecyclerViewHolder {

        LayoutEstimateDetailContactBinding binding;

        public EstimateDetailContactViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateItem observe = (EstimateItem) item;
            if (observe == null) return;
            McEstimate estimate = observe.getEstimate();
            if (estimate == null) return;

            // The call button is enabled only when the trimmed telephone parses to a positive
            // number. When disabled, it is faded to 30% opacity.
            boolean isPhoneCall = ParseUtils.parseLong(estimate.getPlace().telephone.trim()) > 0;
            binding.phoneCallButton.setEnabled(isPhoneCall);
            binding.phoneCallButton.setAlpha(isPhoneCall ? 1.0f : 0.3f);

            binding.phoneCallButton.setOnClickListener(v -> {
                TrackingUtils.Estimate.eventDetail("Call_Click", estimate);
                LaunchUtils.callDial(context(), estimate.getPlace().telephone);
            });

            binding.openChatButton.setOnClickListener(v -> {
                TrackingUtils.Estimate.eventDetail("Chat_Click", estimate);
                if (listener != null) listener.onShowEstimateChat(estimate);
            });

            // The badge is hidden first, so a recycled holder cannot keep an old count before
            // updateUnreadCount decides.
            binding.chatCountLabel.setVisibility(View.GONE);
            updateUnreadCount(estimate);

            showTooltip(estimate);
        }

        private void updateUnreadCount(McEstimate estimate) {
            // An estimate not yet marked read in prefs (keyed by its serverId as a string) shows a
            // badge of "1". A channel URL is needed before chat is asked for the real count.
            if (MyPrefs.AppEstimateRead.getBoolean("" + estimate.serverId) == false) {
                binding.chatCountLabel.setText("1");
                binding.chatCountLabel.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(estimate.sendbirdChannelUrl)) return;

            MilavoChat.getInstance().getUnreadCount(estimate.sendbirdChannelUrl, 1, unreadCount -> {
                // Only a count of one or more replaces the badge. A zero leaves the badge as the
                // prefs check set it.
                if (unreadCount < 1) return;
                binding.chatCountLabel.setText(MilavoString.comma(unreadCount));
                binding.chatCountLabel.setVisibility(View.VISIBLE);
            });
        }

        private void showTooltip(McEstimate estimate) {
            // The tooltip shows only for estimates with a place that allow an onsite visit
            // estimate. It is posted to appear 200 ms later over the chat button, with the inverse
            // background colour passed in the intent.
            if (estimate.getPlace() == null || estimate.isAvailableOnsiteVisitEstimate() == false) return;

            EstimateDetailAdapter.this.postDelayed(() -> {
                Intent intent = new Intent().putExtra("backgroundColor", MDSColor.getBackgroundInverse());
                MessageUtils.showTooltip(context(), binding.openChatButton, "출장견적 요청하기", intent);
            }, 200);
        }
    }

    /**
     * The callbacks the host screen implements. onSelectedMenu receives a tab's title, and
     * onShowEstimateChat receives the estimate whose chat button was tapped.
     */
    public interface OnAdapterListener {
        void onSelectedMenu(String title);
        void onShowEstimateChat(McEstimate estimate);
    }

    /**
     * Searches v's view tree for a TextView whose text equals a section title. The four groups are
     * checked in order and a later match overwrites an earlier one, so a view holding both an
     * estimate title and a review title gives TYPE_REVIEW. It returns 0 when nothing matches or
     * when the result equals the current selectedMenu. Otherwise it stores the result and returns
     * it. If the current value is TYPE_SUMMARY and a review title is found, the first call returns
     * 100 and a repeat call returns 0.
     */
    public int getSelectMenu(View v) {
        int selectedMenu = 0;

        for (String title : EstimateDetailMenu.ESTIMATE.getSectionTitles()) {
            if (existTextView(v, title)) {
                selectedMenu = TYPE_SUMMARY;
                break;
            }
        }

        for (String title : EstimateDetailMenu.SPECIALTY.getSectionTitles()) {
            if (existTextView(v, title)) {
                selectedMenu = TYPE_SPECIALTY;
                break;
            }
        }

        for (String title : EstimateDetailMenu.REPAIR_CASE.getSectionTitles()) {
            if (existTextView(v, title)) {
                selectedMenu = TYPE_REPAIR_CASE;
                break;
            }
        }

        for (String title : EstimateDetailMenu.REVIEW.getSectionTitles()) {
            if (existTextView(v, title)) {
                selectedMenu = TYPE_REVIEW;
                break;
            }
        }

        if (selectedMenu == 0) {
            return 0;
        }
        else if (this.selectedMenu == selectedMenu) return 0;

        // Unlike setSelectedMenu, this does not change the tab bar. It only records the value so
        // later calls can detect a change.
        this.selectedMenu = selectedMenu;
        return selectedMenu;
    }

    /**
     * A depth-first search. A TextView answers only with an exact match on its own text, a
     * ViewGroup is true if any child at any depth matches, and every other view is false.
     */
    private boolean existTextView(View v, String str) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().equals(str);
        }

        if (v instanceof ViewGroup) {
            ViewGroup vm = (ViewGroup) v;
            for (int i = 0, cnt = vm.getChildCount(); i < cnt ; i++) {
                if (existTextView(vm.getChildAt(i), str))
                    return true;
            }
        }

        return false;
    }
}
