/*
 * Shows a home-screen section that summarizes owner reviews and fuel economy for the active car.
 * It fetches a JSON summary on a background thread and parses it in setDashboardSummary. From the
 * parsed data it builds one page title per available kind of data and feeds those titles to
 * SlidingViewPagerAdapter, whose pages are ModooSummaryView instances. When there are several
 * pages, startRolling and stopRolling use a self-reposting Handler runnable to page through them.
 * EventBus events for tab selection, refresh and activity results decide when data is refetched
 * and when paging runs.
 */
package com.bellemex.milavo.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.server.data.McModooSummary;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerModooCallback;
import com.bellemex.milavo.ui.LoopViewPager;
import com.bellemex.milavo.ui.component.ModooSummaryView;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.FeedEvent;
import com.bellemex.milavo.util.event.MacarEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeModooFragment extends TrackedFragment {

    public static final int SHOW_DURATION = 3500; // 3.5 secs

    @BindView(R.id.section_back_layout) LinearLayout sectionLayout;
    @BindView(R.id.title_label) TextView titleLabel;
    @BindView(R.id.no_info_label) TextView noInfoLabel;
    @BindView(R.id.more_button) Button moreButton;
    @BindView(R.id.section_header) RelativeLayout sectionHeader;
    @BindView(R.id.section_footer) RelativeLayout sectionFooter;
    @BindView(R.id.modoo_once_layout) RelativeLayout modooOnceLayout;
    @BindView(R.id.modoo_pager) LoopViewPager modooPager;
    @BindView(R.id.modoo_indicator) CircleIndicator modooIndicator;
    @BindView(R.id.progress_layout) LinearLayout progressLayout;
    @BindView(R.id.title_switcher) @Nullable TextSwitcher titleSwitcher;

    private SlidingViewPagerAdapter slidingPagerAdapter;
    /**
     * Index of the page shown. The rolling runnable advances it, onPageSelected overwrites it, and
     * stopRolling resets it to 0.
     */
    private int selectedModooPosition = 0;
    private Handler slidingHandler = new Handler();
    /**
     * Non-null only while a rolling chain is scheduled. startRolling checks it so a second chain
     * is never started, and the runnable reposts itself only while it stays non-null.
     */
    private Runnable slidingRunnable = null;
    /**
     * Kept so the previous listener can be removed before a new one is added on each refresh;
     * without that, every refresh would leave one more listener on the pager.
     */
    private ViewPager.OnPageChangeListener modooPageListener = null;
    /**
     * Parsed summary that each page view built in instantiateItem reads; null when there is no
     * usable data.
     */
    McModooSummary modooSummary = null;

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        switch (event.getAction()) {
            case "actionSelectTab":
                try {
                    if (event.getData() != null) {
                        // Tab index 0 starts the automatic paging and any other index stops it. A
                        // payload that is not an Integer throws ClassCastException, which is
                        // caught and logged.
                        if ((Integer) event.getData() == 0) {
                            startRolling();
                        } else {
                            stopRolling();
                        }
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
                break;
            case "actionActivityResult": {
                // The payload must be an array of requestCode, resultCode and Intent, in that
                // order, for the casts to succeed.
                final Object[] data = (Object[]) event.getData();
                onActivityResult((Integer) data[0], (Integer) data[1], (Intent) data[2]);
                break;
            }
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onFeedEvent(FeedEvent event) {
        switch (event.getAction()) {
            case "actionRefreshSummary":
                refreshHome();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(MacarEvent event) {
        switch (event.getAction()) {
            case "actionInit":
                refreshHome();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitleSwithcer();

        moreButton.setOnClickListener(v -> {
            TrackingUtils.From.eventAction("Modoo", "HomeSection");

            // Opens the main screen on the modoo tab through the app's own deep-link scheme.
            String deepLink = "macarongapp:///selecttab/modoo";
            LaunchUtils.launchUrl(context(), "", deepLink,"Main", null);
        });

        // Tapping the header behaves exactly like the more button, including its tracking event.
        sectionHeader.setOnClickListener(v -> moreButton.performClick());

        // The footer is collapsed to zero height rather than hidden.
        DimensionUtils.setLayoutHeight(sectionFooter, 0);

        reload();
    }

    private void reload() {
        refreshHome();
    }

    private void refreshHome() {
        getModooInfoFromServer();
    }

    final void getModooInfoFromServer() {
        // A fetch happens only with an active car and a nonzero server id; otherwise
        // setDashboardSummary runs with an empty string and the server is not contacted.
        if (MacarUtils.shared().isActiveCar() && MacarUtils.shared().serverId() != 0) {
            // Rolling stops and clicks are disabled before the request, so the old pages neither
            // advance nor open while new data loads.
            stopRolling();
            progressLayout.setVisibility(View.VISIBLE);
            new Thread(() -> Server
                    .modoo(new ServerModooCallback() {
                        @Override
                        public void success(String result) {
                            setDashboardSummary(result);

                        }

                        @Override
                        public void auth() {
                            // On an auth response the whole fetch is retried after 1000 ms, and it
                            // repeats for as long as the server keeps answering this way.
                            postDelayed(() -> {
                                getModooInfoFromServer();
                            }, 1000);
                        }
                    }).getDashboardSummary())
                    .start();
        } else {
            setDashboardSummary();
        }
    }

    private void setDashboardSummary() {
        setDashboardSummary("");
    }

    final void setDashboardSummary(String json) {
        // The result can arrive after the view is gone, in which case nothing is touched.
        if (getView() == null) {
            return;
        }
        stopRolling();
        modooSummary =  JsonSafeUtils.readValue(json, McModooSummary.class);
        // A null parse resets the stored voter count and score for this server id to "0" and "0.0"
        // and hides the whole section.
        if (modooSummary == null) {
            Prefs.putString("modoo_summary_voter_" + MacarUtils.shared().serverId(), "0");
            Prefs.putString("modoo_summary_score_" + MacarUtils.shared().serverId(), "0.0");
            stopRolling();
            modooSummary = null;
            getView().setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            return;
        }

        // Values are stored per server id; for example, id 42 writes "modoo_summary_voter_42" and
        // "modoo_summary_score_42".
        Prefs.putString("modoo_summary_voter_" + MacarUtils.shared().serverId(), modooSummary.reviewCount());
        Prefs.putString("modoo_summary_score_" + MacarUtils.shared().serverId(), modooSummary.reviewScore());

        // Each condition below adds at most one page title in a fixed order; the title is later
        // passed to ModooSummaryView as its page argument.
        final List<String> sliding = new ArrayList<>();

        if (ParseUtils.parseInt(modooSummary.reviewCount()) > 0) {
            sliding.add("오너 만족도");
        }

        if (!ObjectUtils.isEmpty(modooSummary.getReviews())) {
            sliding.add("HOT 리뷰");
        }

        // The fuel page appears when current efficiency parses above 0, or when the summary
        // reports existing km-per-liter data.
        if (ParseUtils.parseDouble(modooSummary.efficencyCurrent()) > 0 || modooSummary.isExistKpl()) {
            sliding.add("오너 연비");
        }

        final int size = sliding.size();
        // With no pages the section is hidden just as for a failed parse.
        if (size < 1) {
            stopRolling();
            modooSummary = null;
            getView().setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            return;
        }

        slidingPagerAdapter = new SlidingViewPagerAdapter(sliding);
        modooPager.setBoundaryLooping(true);
        modooPager.setAdapter(slidingPagerAdapter);
        if (modooPageListener != null) {
            modooPager.removeOnPageChangeListener(modooPageListener);
        }
        modooPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedModooPosition = position;
                setTitle(slidingPagerAdapter.getTitle(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        modooPager.addOnPageChangeListener(modooPageListener);
        modooIndicator.setViewPager(modooPager);
        // Always restart on the first page without animation, so the title set below matches the
        // page shown.
        modooPager.setCurrentItem(0, false);

        // With exactly one page, the pager and indicator are hidden and startRolling fills
        // modooOnceLayout instead; with two or more, the pager is shown.
        modooOnceLayout.setVisibility(size == 1 ? View.VISIBLE : View.GONE);
        modooPager.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        modooIndicator.setVisibility(size > 1 ? View.VISIBLE : View.GONE);

        sectionLayout.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        progressLayout.setVisibility(View.GONE);
        getView().setVisibility(View.VISIBLE);

        setTitle(sliding.get(0));

        // only roll while the home tab is selected
        if (MilavoMainActivity.selectedTabIndex == 0) {
            startRolling();
        }
    }

    private void setTitleSwithcer() {
        if (titleSwitcher == null) {
            return;
        }

        // The factory builds each TextView the switcher alternates between: 16dp, bold, dark gray,
        // in the app font.
        titleSwitcher.setFactory(() -> {
            final TextView textView = new TextView(context());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            textView.setTextColor(0xff2c2c2c);
            FontUtils.shared().setFont(context(), textView);
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            return textView;
        });

        Animation out = AnimationUtils.loadAnimation(context(), android.R.anim.fade_out);
        Animation in = AnimationUtils.loadAnimation(context(), android.R.anim.fade_in);
        titleSwitcher.setOutAnimation(out);
        titleSwitcher.setInAnimation(in);
    }

    private void setTitle(String title) {
        titleLabel.setText(title);
        if (titleSwitcher != null) {
            titleSwitcher.setText(title);
        }
    }

    /**
     * Re-enables the clicks that stopRolling turned off. It expects setDashboardSummary to have
     * created the adapter already.
     */
    public void startRolling() {
        moreButton.setClickable(true);
        sectionHeader.setClickable(true);

        if (slidingPagerAdapter.getCount() < 1) {
            return;
        }
        // A single page is drawn directly into modooOnceLayout; removeAllViews first keeps
        // repeated calls from stacking copies.
        if (slidingPagerAdapter.getCount() == 1) {
            selectedModooPosition = 0;
            setTitle(slidingPagerAdapter.getTitle(0));
            modooOnceLayout.removeAllViews();
            slidingPagerAdapter.instantiateItem(modooOnceLayout, 0);
        } else {
            // Returns if a chain is already scheduled, so tab-select events arriving twice do not
            // double the speed.
            if (slidingHandler == null || slidingRunnable != null) {
                return;
            }
            slidingRunnable = () -> {
                // With 3 pages and index 2, the index becomes 3 and is passed to the looping
                // pager, then 3 > 2 resets the index to 0 for the next tick.
                selectedModooPosition++;
                try {
                    int size = slidingPagerAdapter.getCount();
                    modooPager.setCurrentItem(selectedModooPosition, size > 1);
                    if (selectedModooPosition > size - 1) {
                        selectedModooPosition = 0;
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
                // stopRolling nulls the runnable, which ends the chain here even if this run was
                // already executing.
                if (slidingRunnable != null) {
                    slidingHandler.postDelayed(slidingRunnable, SHOW_DURATION);
                }
            };
            slidingHandler.postDelayed(slidingRunnable, SHOW_DURATION);
        }
    }

    public void stopRolling() {
        // Clicks stay disabled until startRolling, which covers the loading period.
        moreButton.setClickable(false);
        sectionHeader.setClickable(false);

        if (slidingHandler != null) {
            // Removing callbacks and nulling the field together both cancel the pending tick and
            // let startRolling schedule a fresh chain.
            slidingHandler.removeCallbacks(slidingRunnable);
            slidingRunnable = null;
            selectedModooPosition = 0;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 116 or 117 triggers a refetch.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 116:
            case 117:
                refreshHome();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_section_modoo;
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending tick so the runnable never touches views after they are destroyed.
        if (slidingHandler != null) {
            slidingHandler.removeCallbacks(slidingRunnable);
        }
        slidingRunnable = null;
        super.onDestroyView();
    }

    public class SlidingViewPagerAdapter extends PagerAdapter {

        /**
         * Holds the caller's list itself, so the titles and the page count come from the list
         * built in setDashboardSummary.
         */
        private List<String> pages = new ArrayList<>();

        public SlidingViewPagerAdapter(List<String> pages) {
            this.pages = pages;
        }

        public String getTitle(int position) {
            return pages.get(position);
        }
        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            super.startUpdate(container);
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // With no pages the container itself is returned, and isViewFromObject then matches it
            // against the container.
            if (ObjectUtils.isEmpty(pages)) {
                return container;
            }

            ModooSummaryView view = new ModooSummaryView(context(), pages.get(position), modooSummary, "Main");

            // Each page takes the pager's current layout height at the moment it is created.
            final int height =  DimensionUtils.layoutHeight(modooPager);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

            view.setBackgroundColor(0xffffffff);
            // The page is inserted at child index 0; destroyItem removes that same view object.
            container.addView(view, 0);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the view it added as the
            // page key.
            return view == object;
        }
    }
}
