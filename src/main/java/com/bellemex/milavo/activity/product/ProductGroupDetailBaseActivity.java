/*
 * Shows the detail screen for one product group. Its inputs come from the launching intent, or
 * from the state saved on recreation. When a group id is given, the group is fetched from the
 * server before the view is built; otherwise the passed group is shown at once. initView builds
 * the image header, two tabs whose content fragments sit in info_layout and review_layout, and a
 * bottom bar that shows either the next button or an existing reservation. Subclasses plug in
 * through setProductGroupDetailBinding, updateProduct, updateTopLayout and doNext. Server
 * responses and product events replace selectedProductGroup, and most later calls read it.
 */
package com.bellemex.milavo.activity.product;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityProductGroupDetailBaseBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.adapter.SlidingImageAdapter;
import com.bellemex.milavo.remote.RcReviewFirstProductGroup;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.data.McTargetingResult;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerProductCallback;
import com.bellemex.milavo.server.helper.ServerProductHelper;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.ScreenSlidePagerAdapter;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.SimpleOnTabSelectedListener;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.ProductEvent;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductGroupDetailBaseActivity extends TrackedActivity {

    /**
     * Defaults to none when no id is passed, and is forced to service whenever a group id drives
     * the screen.
     */
    protected TargetExposureArea exposureArea;
    /**
     * Replaced by server responses and by actionProductChange events, so it may differ from the
     * group the screen was opened with.
     */
    protected McProductGroup selectedProductGroup;
    /**
     * When non-empty, the group is loaded from the server instead of being taken from the intent.
     */
    protected String selectedProductGroupId;
    protected McTargetingResult targetingResult;
    /**
     * Reassigned by each server request, so it holds only the helper of the newest request.
     */
    private ServerProductHelper serverProductHelper = null;

    /**
     * Stays null when onCreate returns before inflating the layout.
     */
    ActivityProductGroupDetailBaseBinding binding;

    private SlidingImageAdapter slidingImageAdapter;
    private ScreenSlidePagerAdapter pagerAdapter = null;
    /**
     * Two slots that the pager adapter fills lazily with empty placeholder fragments.
     */
    private Fragment[] fragments = null;
    /**
     * The real tab content: added to info_layout and review_layout, and saved and restored through
     * the fragment manager.
     */
    private ProductGroupDetailInfoFragment infoFragment = null;
    private ProductGroupDetailReviewFragment reviewFragment = null;
    /**
     * Kept so that initTabLayout can detach the previous listener when initView runs again.
     */
    private SimpleOnTabSelectedListener tabSelectedListener = null;

    /**
     * Cleared on each initView; getTrackingProduct prefers it over any other product.
     */
    protected McProduct selectedProduct = null;
    protected ArrayList<McProduct> selectedProducts = new ArrayList<>();

    /**
     * When non-null, the bottom bar shows the reservation date and place instead of the next
     * button.
     */
    protected McReservation reservation = null;

    protected PlaceListItem selectedPlace = null;

    protected long macarId = 0L;

    protected HashMap<String, Object> extraInfo = null;

    /**
     * When true, the bottom toolbar is hidden and both close icons become an X instead of a back
     * arrow.
     */
    protected boolean hideNextButton = false;

    /**
     * True only while the app bar is fully collapsed; it decides whether the top scroll button
     * shows on the info tab.
     */
    protected boolean isCollapsed = false;

    /**
     * Constructor or onCreate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A first launch reads the intent. A recreation reads the bundle from onSaveInstanceState,
        // which uses the same keys.
        if (savedInstanceState == null) {
            // A missing id falls back to the none area's id.
            exposureArea = TargetExposureArea.fromId(intent().getIntExtra("exposeAreaId", TargetExposureArea.none.getId()));
            selectedProductGroup = intent().getParcelableExtra("ProductGroup");
            targetingResult = intent().getParcelableExtra("TargetingResult");
            selectedProductGroupId = intent().getStringExtra("productGroupId");
            reservation = intent().getParcelableExtra("Reservation");
            selectedPlace = intent().getParcelableExtra("PlaceListItem");
            selectedProducts = intent().getParcelableArrayListExtra("SelectedProducts");
            macarId = intent().getLongExtra("macarId", 0L);
            // Unchecked cast; this is null when the extra is absent.
            extraInfo = (HashMap<String, Object>) intent().getSerializableExtra("ExtraInfo");
            hideNextButton = intent().getBooleanExtra("hideNextButton", false);
        }
        else {
            exposureArea = TargetExposureArea.fromId(savedInstanceState.getInt("exposeAreaId", TargetExposureArea.none.getId()));
            selectedProductGroup = savedInstanceState.getParcelable("ProductGroup");
            targetingResult = savedInstanceState.getParcelable("TargetingResult");
            selectedProductGroupId = savedInstanceState.getString("productGroupId");
            reservation = savedInstanceState.getParcelable("Reservation");
            selectedPlace = savedInstanceState.getParcelable("PlaceListItem");
            selectedProducts = savedInstanceState.getParcelableArrayList("SelectedProducts");
            macarId = savedInstanceState.getLong("macarId", 0);
            extraInfo = (HashMap<String, Object>) savedInstanceState.getSerializable("ExtraInfo");
            hideNextButton = savedInstanceState.getBoolean("hideNextButton", false);

            // These restored references are overwritten as soon as initView creates new fragments.
            infoFragment = (ProductGroupDetailInfoFragment) getSupportFragmentManager().getFragment(savedInstanceState, "InfoFragment");
            reviewFragment = (ProductGroupDetailReviewFragment) getSupportFragmentManager().getFragment(savedInstanceState, "ReviewFragment");
        }

        //파라미터 에러 처리.
        if (TextUtils.isEmpty(selectedProductGroupId) && TargetExposureArea.none == exposureArea) {
            // Returning here skips inflating the layout and wiring the listeners entirely.
            finish();
            return;
        }

        binding = (ActivityProductGroupDetailBaseBinding) setDataBinding(R.layout.activity_product_group_detail_base);
        // Stops when setDataBinding yields no binding, so no later code runs against a null
        // binding.
        if (binding == null) return;

        // Listeners read the fields only when a click or scroll happens, so they can be wired
        // before any group data exists.
        setOnListeners();

        // Subclass hook that receives the container before any data is loaded.
        setProductGroupDetailBinding(binding.activityContainer);

        ViewGroup.LayoutParams lp = binding.toolbar.getLayoutParams();
        // The toolbar grows by the status bar height. For example, 56 px plus a 24 px status bar
        // gives 80 px.
        lp.height = lp.height + DimensionUtils.statusBarHeight();
        binding.toolbar.setLayoutParams(lp);

        // Keeps the collapsed toolbar at the enlarged height, so it still covers the status bar
        // area.
        binding.collapsingToolbar.setMinimumHeight(lp.height);

        // A group id takes priority over a passed group. The view is then built only after the
        // server answers, and an empty answer leaves the loading layout visible.
        if (!TextUtils.isEmpty(selectedProductGroupId)) {
            exposureArea = TargetExposureArea.service;
            getProductGroupFromServer(selectedProductGroupId);
        }
        else {
            initView();
        }
    }

    /**
     * Save instance state
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The keys match those read back in onCreate's restore branch.
        outState.putParcelable("ProductGroup", selectedProductGroup);
        outState.putParcelable("TargetingResult", targetingResult);
        outState.putInt("exposeAreaId", exposureArea.getId());
        outState.putString("productGroupId", selectedProductGroupId);
        outState.putParcelable("Reservation", reservation);
        outState.putParcelable("PlaceListItem", selectedPlace);
        outState.putParcelableArrayList("SelectedProducts", selectedProducts);
        outState.putLong("macarId", macarId);
        outState.putSerializable("ExtraInfo", extraInfo);
        outState.putBoolean("hideNextButton", hideNextButton);

        // putFragment throws if a fragment is not attached to this manager, for example before
        // initView has run. The failure is only logged, and the values already put stay saved.
        try {
            getSupportFragmentManager().putFragment(outState, "InfoFragment", infoFragment);
            getSupportFragmentManager().putFragment(outState, "ReviewFragment", reviewFragment);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }

    /**
     * Event handler
     */
    private void setOnListeners() {
        // doNext is the subclass hook; the click is routed through awhileDisabledClick.
        binding.nextButton.setOnClickListener(v -> awhileDisabledClick(this,this::doNext));
        // The reservation button reuses the next button's click path rather than having its own
        // action.
        binding.reservationButton.setOnClickListener(v -> binding.nextButton.performClick());
        // Goes through onBackPressed, so the screen always ends with RESULT_CANCELED.
        binding.closeButton.setOnClickListener(view -> onBackPressed());
        binding.shareButton.setOnClickListener(view -> showShareFragment());
        binding.topScrollButton.setOnClickListener(view -> {
            // Both steps are needed: expanding the app bar alone would leave the content scrolled,
            // and scrolling the view alone would leave the bar collapsed.
            binding.appbar.setExpanded(true, true);
            binding.scrollView.smoothScrollTo(0, 0);
        });

        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset runs from 0 down to minus the total scroll range. With a range of
            // 400, an offset of -400 gives 0 and sets true, while -399 gives 1 and sets false.
            isCollapsed = (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) == 0;
            showOrHideTopScrollButton();
        });
    }

    /**
     * Override
     */
    protected void setProductGroupDetailBinding(ViewGroup layout) {

    }

    /**
     * Update product info(custom)
     */
    protected void updateProduct() {

    }

    /**
     * Update top layout data(custom)
     */
    protected void updateTopLayout() {

    }

    /**
     * Do next button(custom)
     */
    protected void doNext() {
        // Default when a subclass does not override doNext: an OK dialog with an empty title.
        MessageUtils.showOkDialog(context(), "", "실행할 수 없습니다.");
    }

    /**
     * Init view
     */
    protected void initView() {
        // initView runs again after server responses and product change events, so the previous
        // group's product choice is dropped.
        selectedProduct = null;

        if (fragments == null) {
            fragments = new Fragment[2];
        }

        // The adapter is built only once. Later calls keep the first titles, whose first entry
        // depends on isPurchaseType of the group at that time.
        if (pagerAdapter == null) {
            List<String> titles = Arrays.asList((selectedProductGroup.isPurchaseType() ? "상품 상세" : "이용안내"), "리뷰");
            pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), titles) {
                @Override
                public Fragment getItem(int position) {
                    // The pager pages are blank placeholders. The visible content lives in
                    // info_layout and review_layout, which selectTab shows and hides.
                    fragments[position] = (fragments[position] != null) ? fragments[position] : new Fragment();
                    return fragments[position];
                }
            };
        }

        // initTabLayout must follow the adapter creation above, because it attaches pagerAdapter
        // to the pager.
        initTopLayout();
        initTabLayout();
        initBottomLayout();

        // Each call makes new fragments that replace the ones from an earlier call in their
        // containers.
        showInfoFragmentFromList();
        showReviewFragmentFromList();

        // This listener is added on every initView call, alongside the collapse listener from
        // setOnListeners.
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            float maxDp = DimensionUtils.dp2px(130);
            // radio is (offset + 130dp) / 130dp, clamped to 0..1. With 130dp = 390 px, offset 0
            // gives 1, so the toolbar gets 0 as its alpha value and the image buttons are fully
            // shown. Offset -195 gives 0.5. Offset -390 or lower gives 0, so the toolbar is solid
            // white and the plain buttons are fully shown.
            float radio = Math.max(Math.min((verticalOffset + maxDp) / maxDp, 1f), 0f);
            binding.toolbarInside.setBackgroundColor(ScrollUtils.getColorWithAlpha(1 - radio, MDSColor.basic().white));

            // The plain buttons and their image variants fade in opposite directions, so only one
            // set is visible at either end of the scroll.
            binding.closeButton.setAlpha(1-radio);
            binding.shareButton.setAlpha(1-radio);
            binding.closeButtonImage.setAlpha(radio);
            binding.shareButtonImage.setAlpha(radio);
        });

        // Hidden only after the view is fully assembled, so the loading layout covers the screen
        // while the server request is pending.
        binding.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Init top layout
     */
    protected void initTopLayout() {
        if (selectedProductGroup == null) {
            return;
        }

        setProductGroupImages();

        // The name from MacarUtils is shown for every group except commerce-type ones.
        binding.modelLabel.setText(MacarUtils.shared().macar().name);
        binding.modelLabel.setVisibility(selectedProductGroup.isCommerceType() ? View.GONE : View.VISIBLE);
        binding.titleLabel.setText(selectedProductGroup.title);

        if (!TextUtils.isEmpty(selectedProductGroup.description)) {
            binding.descriptionLabel.setText(selectedProductGroup.description);
            binding.descriptionLabel.setVisibility(View.VISIBLE);
        }
        else {
            binding.descriptionLabel.setVisibility(View.GONE);
        }

        // 버튼 택스트가 있으면 교체한다.
        if (!TextUtils.isEmpty(selectedProductGroup.buttonText)) {
            // Without buttonText, the button keeps its current text, including text set for an
            // earlier group.
            binding.nextButton.setText(selectedProductGroup.buttonText);
        }

        boolean isEmptyShareUrl = TextUtils.isEmpty(selectedProductGroup.shareUrl);
        // Both share views follow the URL, because the image variant fades in place of the plain
        // button.
        binding.shareButton.setVisibility((!isEmptyShareUrl) ? View.VISIBLE : View.GONE);
        binding.shareButtonImage.setVisibility((!isEmptyShareUrl) ? View.VISIBLE : View.GONE);

        // A group without products is fetched again by its serverId, and updateProduct then runs
        // in the response. Otherwise updateProduct runs at once.
        if (selectedProductGroup.isNullProducts()) {
            getTargetGroup(selectedProductGroup);
        }
        else {
            updateProduct();
        }

        // Runs right away, even when products are still being fetched above.
        updateTopLayout();
    }

    /**
     * Set enable next button(custom)
     */
    protected void setEnableNextButton(boolean enable) {
        // The reservation button follows the same state because it forwards its clicks to the next
        // button.
        binding.nextButton.setEnabled(enable);
        binding.reservationButton.setEnabled(enable);
    }

    /**
     * Set multiline description
     */
    protected void setMultilineDescription(boolean multiline) {
        binding.descriptionLabel.setSingleLine(!multiline);
    }

    /**
     * Get tracking product
     */
    protected McProduct getTrackingProduct(List<McProduct> products) {
        // Tries, in order, the selected product, the first product of the given list, and the
        // group's first product; the result can still be null.
        McProduct product = selectedProduct;

        if (null == product && !ObjectUtils.isEmpty(products)) {
            product = products.get(0);
        }

        if (null == product && null != selectedProductGroup) {
            product = selectedProductGroup.getFirstProduct();
        }

        return product;
    }

    /**
     * Set product group image
     */
    private void setProductGroupImages() {
        int imageWidth = DimensionUtils.displayWidth();
        int imageHeight = 489;
        int width = 800;
        // Keeps an 800:489 aspect ratio with integer math. For example, a width of 1080 gives
        // 1080*489/800 = 660 px.
        imageHeight = imageWidth * imageHeight / width;

        ViewGroup.LayoutParams layoutParams = binding.photoLayout.getLayoutParams();
        layoutParams.height = imageHeight;
        binding.photoLayout.setLayoutParams(layoutParams);

        List<String> urls = selectedProductGroup.imageUrls;
        // With no image list, the targeting image URL is appended to the group's own imageUrls
        // list if it has one, so it stays on the group afterwards.
        if (ObjectUtils.isEmpty(urls)) {
            // The targeting image is used only when the group has no image list of its own.
            String itemImageUrl = selectedProductGroup.targetProductGroupImage != null ? selectedProductGroup.targetProductGroupImage.getUrl() : "";
            if (!TextUtils.isEmpty(itemImageUrl)) {
                if (urls == null) urls = new ArrayList<>();
                urls.add(itemImageUrl);
            }
        }

        // With no image at all, only the progress view is hidden; photoLayout keeps its current
        // visibility.
        if (ObjectUtils.isEmpty(urls)) {
            binding.photoProgress.setVisibility(View.GONE);
            return;
        }

        binding.photoLayout.setVisibility(View.VISIBLE);

        // A single image goes into a plain ImageView; two or more use the swipeable pager.
        if (urls.size() == 1) {
            showSingleImage(urls.get(0));
        }
        else {
            showMultipleImages(urls);
        }
    }

    /**
     * Show single image
     */
    private void showSingleImage(String url) {
        binding.photoImage.setVisibility(View.VISIBLE);

        // A URL that is not remote is not loaded here at all; only the image view is made visible.
        if (!ImageUtils.isRemote(url)) {
            binding.photoProgress.setVisibility(View.GONE);
            return;
        }

        binding.photoProgress.setVisibility(View.VISIBLE);

        ImageUtils.loadDrawable(url)
                .signature(ImageUtils.objectKey())
                .centerCrop()
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks only hide the progress view. Returning false lets Glide go on
                    // to its normal handling of the target.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        binding.photoProgress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.photoProgress.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(binding.photoImage);
    }

    /**
     * Show multiple image
     */
    private void showMultipleImages(List<String> urls) {
        binding.photoImage.setVisibility(View.GONE);
        binding.photoProgress.setVisibility(View.GONE);

        slidingImageAdapter = new SlidingImageAdapter();
        slidingImageAdapter.setItems(urls);

        // With clipping off and three offscreen pages, neighbouring images can render beside the
        // current one.
        binding.photoPager.setClipToPadding(false);
        binding.photoPager.setClipChildren(false);
        binding.photoPager.setOffscreenPageLimit(3);
        // Keeps the pager out of nested scrolling with the outer scroll view.
        binding.photoPager.setNestedScrollingEnabled(false);
        binding.photoPager.setAdapter(slidingImageAdapter);
        // The empty configuration callback gives one untitled indicator tab per image.
        new TabLayoutMediator(binding.photoPagerIndicator, binding.photoPager, (tab, position) -> {
        }).attach();
    }

    /**
     * Init tab layout
     */
    private void initTabLayout() {
        try {
            // A limit of 2 keeps both tab pages alive.
            binding.pager.setOffscreenPageLimit(2);
            binding.pager.setAdapter(pagerAdapter);
            // Creates the tabs from the adapter titles.
            binding.tabs.setupWithViewPager(binding.pager);

            // selectFirstTab may switch to the review tab. selectTab then applies the layout
            // visibility for whichever tab ended up selected.
            selectFirstTab();
            selectTab(binding.tabs.getSelectedTabPosition());

            // Without this removal, each repeated initView would add one more listener, and every
            // tab tap would be tracked once per listener.
            if (tabSelectedListener != null) {
                binding.tabs.removeOnTabSelectedListener(tabSelectedListener);
            }
            tabSelectedListener = new SimpleOnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    selectTab(position);

                    HashMap<String, Object> params = new HashMap<>();
                    // Position 0 is tracked as "information"; any other position is tracked as
                    // "review".
                    params.put("tab_name", (position == 0 ? "information" : "review"));

                    TrackingUtils.Product.eventDetail(TrackingEnum.ProductAction.Select_Tab, selectedProductGroup, null, params, launchFrom);
                }
            };
            binding.tabs.addOnTabSelectedListener(tabSelectedListener);

            FontUtils.applyFontTabLayout(binding.tabs);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
            finish();
        }
    }

    /**
     * Update review count
     */
    private void updateReviewCount(int reviewCount) {
        // The review tab is the second tab; nothing happens if the tabs do not exist yet.
        TabLayout.Tab tab = binding.tabs.getTabAt(1);
        if (null == tab) return;

        tab.setText("리뷰 " + MilavoString.comma(reviewCount));
        // The tab font is applied again after the text change.
        FontUtils.applyFontTabLayout(binding.tabs);

        try {
            // The new-review label is shown on every count update; selecting the review tab hides
            // it.
            binding.newReviewLabel.setVisibility(View.VISIBLE);

            int screenWidth = DimensionUtils.displayWidth();
            int screenContentWidth = screenWidth * 3/4;
            // The label's left margin is 3/4 of the screen width minus 20dp, minus half of each
            // tab TextView's width. For example, 1080 px gives 810, minus 60 px gives 750, and a
            // 200 px label leaves 650.
            int newLabelOffset = screenContentWidth - DimensionUtils.dp2px(20);

            final int count = tab.view.getChildCount();
            for (int i = 0; i < count; i++) {
                if (tab.view.getChildAt(i) instanceof TextView) {
                    TextView labelTextView = (TextView) tab.view.getChildAt(i);
                    labelTextView.invalidate();
                    // measure(0, 0) is an unspecified measure, so getMeasuredWidth gives the
                    // text's natural width even before layout.
                    labelTextView.measure(0, 0);
                    newLabelOffset -= labelTextView.getMeasuredWidth()/2;
                }
            }

            DimensionUtils.setRelativeLayoutMargins(binding.newReviewLabel, newLabelOffset, 0, 0, 0);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Select tab
     */
    private void selectTab(int position) {
        // Any position other than 0 shows the review layout.
        binding.infoLayout.setVisibility((position == 0) ? View.VISIBLE : View.GONE);
        binding.reviewLayout.setVisibility((position == 0) ? View.GONE : View.VISIBLE);

        if (position == 1) {
            binding.newReviewLabel.setVisibility(View.GONE);
        }

        // The top scroll button depends on which layout is visible, so it is refreshed after every
        // switch.
        showOrHideTopScrollButton();
    }

    /**
     * Select first tab with specific code
     */
    private void selectFirstTab() {
        if (null == selectedProductGroup) {
            return;
        }

        List<RcReviewFirstProductGroup> reviewFirstProductGroupList = RcReviewFirstProductGroup.getList();
        if (ObjectUtils.isEmpty(reviewFirstProductGroupList)) {
            return;
        }

        for (RcReviewFirstProductGroup reviewFirstProductGroup : reviewFirstProductGroupList) {
            // The review tab opens first when the group's code appears in
            // RcReviewFirstProductGroup.getList().
            if (reviewFirstProductGroup.getCode().equals(selectedProductGroup.code)) {
                binding.pager.setCurrentItem(1);
                selectTab(1);
                return;
            }
        }
    }

    /**
     * Show info fragment from list
     */
    private void showInfoFragmentFromList() {
        // A new fragment is built from the current group on each call.
        infoFragment = new ProductGroupDetailInfoFragment(selectedProductGroup);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.info_layout, infoFragment);
        // Allowing state loss lets this run from delayed and server callbacks after state has been
        // saved; the transaction can then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Show review fragment from list
     */
    private void showReviewFragmentFromList() {
        reviewFragment = new ProductGroupDetailReviewFragment(selectedProductGroup);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.review_layout, reviewFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Init bottom layout
     */
    private void initBottomLayout() {
        binding.bottomToolbar.setVisibility((hideNextButton) ? View.GONE : View.VISIBLE);
        // Both close views get the same icon in each case: X when the next button is hidden, and
        // the back arrow otherwise.
        binding.closeButton.setImageResource( (hideNextButton) ? R.drawable.ic_x : R.drawable.ic_arrow_left);
        binding.closeButtonImage.setImageResource( (!hideNextButton) ? R.drawable.ic_arrow_left : R.drawable.ic_x);

        // An existing reservation swaps the next button for the reservation summary; the
        // reservation button still forwards to the next button.
        binding.nextButtonContainer.setVisibility(hasAlreadyReservation() ? View.GONE : View.VISIBLE);
        binding.reservationButtonContainer.setVisibility(hasAlreadyReservation() ? View.VISIBLE : View.GONE);

        if (!hasAlreadyReservation()) {
            return;
        }

        // Reached only with a non-null reservation, so reading begin and placeName here cannot hit
        // a null reservation.
        binding.reservationDateLabel.setText(DateUtils.reservationDateTime(reservation.begin));
        binding.placeNameLabel.setText(reservation.placeName);
    }

    /**
     * Show or hide top scroll button
     */
    private void showOrHideTopScrollButton() {
        // On the review tab the button is always hidden. On the info tab it shows only while the
        // app bar is fully collapsed.
        if (binding.reviewLayout.getVisibility() == View.VISIBLE) {
            binding.topScrollButton.setVisibility(View.GONE);
        }
        else {
            binding.topScrollButton.setVisibility((isCollapsed) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Check already reservation
     */
    private boolean hasAlreadyReservation() {
        return null != reservation;
    }

    /**
     * Show share fragment
     */
    private void showShareFragment() {
        if (null == selectedProductGroup) {
            return;
        }

        // The share button is shown only when shareUrl is non-empty, so this normally passes a
        // URL.
        UrlShareFragment.showSelf(getSupportFragmentManager(), selectedProductGroup.shareUrl, "ProductGroup", "groupdetail");
    }

    /**
     * Get product group from server
     */
    private void getProductGroupFromServer(String productGroupId) {
        // Replaces serverProductHelper, so only this request's helper is shut down in onDestroy.
        serverProductHelper = Server.product(new ServerProductCallback() {
            @Override
            public void setProductGroups(List<McProductGroup> productGroups) {
                if (ObjectUtils.isEmpty(productGroups)) {
                    return;
                }

                // The first successful response builds the whole screen through initView.
                updateTargetGroup(productGroups);
                initView();
            }

            @Override
            public void auth() {
                // Each auth callback schedules the same request again 500 ms later.
                postDelayed(() -> getProductGroupFromServer(productGroupId), 500);
            }
        });

        serverProductHelper.getTargetGroupById(ParseUtils.parseLong(productGroupId));
    }

    /**
     * Get target group
     */
    private void getTargetGroup(McProductGroup group) {
        if (null == group) {
            return;
        }

        serverProductHelper = Server.product(new ServerProductCallback() {
            @Override
            public void setProductGroups(List<McProductGroup> productGroups) {
                if (ObjectUtils.isEmpty(productGroups)) {
                    return;
                }

                // The screen already exists here, so only the product part is refreshed.
                updateTargetGroup(productGroups);
                updateProduct();
            }

            @Override
            public void auth() {
                postDelayed(() -> getTargetGroup(group), 500);
            }
        });

        // Uses the same lookup as the id-based fetch, but keyed by the group's serverId.
        serverProductHelper.getTargetGroupById(group.serverId);
    }

    /**
     * Update target group
     */
    private void updateTargetGroup(List<McProductGroup> targetGroupList) {
        if (ObjectUtils.isEmpty(targetGroupList)) {
            return;
        }

        // The targeting result is carried over to the new group: first from the current group,
        // then from the activity's own targetingResult. Any entries after the first are ignored.
        if (null != selectedProductGroup && null != selectedProductGroup.targetingResult) {
            targetGroupList.get(0).targetingResult = selectedProductGroup.targetingResult;
        }
        else if (null != targetingResult) {
            targetGroupList.get(0).targetingResult = targetingResult;
        }

        selectedProductGroup = targetGroupList.get(0);
    }

    /**
     * Event handler
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onProductEvent(ProductEvent event) {
        // MAIN_ORDERED runs the handler on the main thread, queued after the posting code.
        switch (event.getAction()) {
            case "actionProductReviewCount": {
                try {
                    // Data that is not an int is silently ignored.
                    updateReviewCount((int) event.getData());
                } catch (Exception ignore) { }
                break;
            }

            case "actionProductChange": {
                try {
                    McProductGroup targetGroup = (McProductGroup) event.getData();
                    if (targetGroup != null) {
                        selectedProductGroup = targetGroup;
                        // Kept in step with the new group, so a recreation would fetch it by id.
                        selectedProductGroupId = "" + targetGroup.serverId;
                        if (targetGroup.targetingResult != null) {
                            // A new group without its own targeting result keeps the previous one.
                            targetingResult = targetGroup.targetingResult;
                        }

                        // The screen is rebuilt after a 1.5 s delay, not immediately.
                        postDelayed(this::initView, 1500);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 131:
            case 135:
            {
                // An OK from these requests closes this screen with OK as well. A cancel is
                // re-posted as an app event carrying the request code and result code.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, null);
                    finish();
                }
                else if (resultCode == RESULT_CANCELED) {
                    EventUtils.post(new AppEvent("actionActivityResult", new Object[]{requestCode, resultCode, null}));
                }
                break;
            }

            case 170: {
                // For this request, only an OK result is forwarded as an app event.
                if (resultCode == RESULT_OK) {
                    EventUtils.post(new AppEvent("actionActivityResult", new Object[]{requestCode, RESULT_OK, null}));
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Always reports a cancel and finishes, without calling the superclass handler.
        setResult(RESULT_CANCELED, null);
        finish();
    }

    /**
     * Destructor
     */
    @Override
    public void onDestroy() {
        // Only the latest stored request helper is shut down.
        if (null != serverProductHelper) {
            serverProductHelper.shutdown();
        }

        // The helper is shut down before the superclass teardown runs.
        super.onDestroy();
    }
}
