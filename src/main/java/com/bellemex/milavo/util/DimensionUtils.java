package com.bellemex.milavo.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.bellemex.milavo.R;

/**
 * 화면에 보여지는 크기값들과 관련된 메소드들 모음.
 */
public class DimensionUtils {
    /**
     * 상태 바의 높이를 반환. px 단위.
     */
    public static int statusBarHeight() {
        // Display cutout insets are available from Android P
        if (SdkVersion.available(Build.VERSION_CODES.P)) {
            try {
                // Any failure here, such as a context that is not an Activity, is only logged, and
                // the method falls back to the dimen lookup.
                Context context = MilavoUtils.getActivityContext();

                if (context != null) {
                    // Root window insets are null until the decor view is attached, so this path
                    // only works once the window is shown.
                    WindowInsets windowInsets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();

                    if (windowInsets != null) {
                        DisplayCutout displayCutout = windowInsets.getDisplayCutout();

                        if (displayCutout != null) {
                            return displayCutout.getSafeInsetTop();
                        }
                    }
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        try {
            // getIdentifier returns 0 when the platform has no such dimen, and the method then
            // returns 0.
            int statusBarHeightId = MilavoUtils.resources().getIdentifier("status_bar_height", "dimen", "android");

            if (statusBarHeightId > 0) {
                return px(statusBarHeightId);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        return 0;
    }

    /**
     * 액션 바 높이 반환. px 단위.
     */
    public static int actionBarHeight() {
        return px(R.dimen.action_bar_height);
    }

    /**
     * 디스플레이 너비 반환. px 단위.
     */
    public static int displayWidth() {
        return MilavoUtils.resources().getDisplayMetrics().widthPixels;
    }

    /**
     * 디스플레이 높이 반환. px 단위.
     */
    public static int displayHeight() {
        return MilavoUtils.resources().getDisplayMetrics().heightPixels;
    }

    /**
     * 현재 density 반환.
     */
    public static float density() {
        return MilavoUtils.resources().getDisplayMetrics().density;
    }

    /**
     * 정해진 dimen 크기 반환. px 단위.
     * @param id dimen id
     */
    public static int px(int id) {
        // getDimensionPixelSize rounds to whole pixels and never returns 0 for a non-zero size.
        return MilavoUtils.resources().getDimensionPixelSize(id);
    }

    /**
     * dp → px 변환.
     */
    public static int dp2px(int dp) {
        // The cast truncates. For example, 3 dp at density 2.625 is 7.875, which becomes 7 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, MilavoUtils.resources().getDisplayMetrics());
    }

    /**
     * px → dp 변환.
     */
    public static int px2dp(int px) {
        // This rounds instead of truncating. For example, 10 px at density 2.625 is 3.81, which
        // becomes 4 dp.
        return Math.round(px / MilavoUtils.resources().getDisplayMetrics().density);
    }

    /**
     * px → sp 변환.
     */
    public static float px2sp(int px) {
        // The int is divided by a float, so the fraction is kept.
        return px / MilavoUtils.resources().getDisplayMetrics().scaledDensity;
    }

    /**
     * dp → sp 변환.
     */
    public static int dp2sp(int dp) {
        return (int) px2sp(dp2px(dp));
    }

    /**
     * 해당 View의 너비를 LayoutParams에서 가져옴. px 단위.
     */
    public static int layoutWidth(View view) {
        // getLayoutParams is null until the view has a parent, and then this throws. The value may
        // be MATCH_PARENT or WRAP_CONTENT rather than a pixel size.
        return view.getLayoutParams().width;
    }

    /**
     * 해당 View의 높이를 LayoutParams에서 가져옴. px 단위.
     */
    public static int layoutHeight(View view) {
        return view.getLayoutParams().height;
    }

    /**
     * 해당 View가 보이는지 유무 확인.
     * @param excludeSelf true: 화면 아래쪽에서 view 높이만큼을 뺀 영역과 겹쳐야 보이는 것으로 간주, false: 화면 전체 영역과 겹치면 보이는 것으로 간주
     */
    public static boolean isVisible(View view, boolean excludeSelf) {
        if (view == null) {
            return false;
        }

        if (!view.isShown()) {
            return false;
        }

        Rect screen = new Rect();
        view.getGlobalVisibleRect(screen);
        // With excludeSelf, the window's bottom edge moves up by the view's measured height. For
        // example, a 2000 px display and a 200 px view give a bottom edge of 1800.
        Rect window = new Rect(0, 0, displayWidth(), displayHeight() - (excludeSelf ? view.getMeasuredHeight() : 0));

        // intersect overwrites screen with the overlap, so screen is not reusable afterwards.
        return screen.intersect(window);
    }

    /**
     * 두 View의 겹침 유무 반환.
     */
    public static boolean isOverlap(View view1, View view2) {
        if (view1 == null || view2 == null) {
            return false;
        }

        Rect screen1 = new Rect();
        // Hit rects are in the parent's coordinates, so the result only means something for views
        // that share a parent.
        view1.getHitRect(screen1);
        Rect screen2 = new Rect();
        view2.getHitRect(screen2);

        return screen1.intersect(screen2);
    }

    /**
     * ListView의 height를 item들의 높이로 계산하여 인자로 받은 ListView에 적용.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView, int customDividerHeight, int paddingHeight) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;

        int newHeightMatchParent = getListViewHeightBasedOnChildren(listView, customDividerHeight, paddingHeight);
        // Adds the list's own divider once per gap between items. For example, 5 items with a 2 px
        // divider add 8 px.
        newHeightMatchParent += Math.max(0, listView.getDividerHeight()) * Math.max(0, listAdapter.getCount() - 1);

        setLayoutHeight(listView, newHeightMatchParent);
        listView.requestLayout();
    }

    /**
     * ListView의 height를 item들의 높이로 계산하여 반환.
     */
    public static int getListViewHeightBasedOnChildren(ListView listView, int customDividerHeight, int paddingHeight) {
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {
            return 0;
        }

        int totalHeightMatchParent = 0;
        // Items are measured at the list's exact width so wrapped content gets its real height.
        // Before layout this width is 0.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getMeasuredWidth(), View.MeasureSpec.EXACTLY);

        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing a null convertView makes the adapter build a fresh view for every item.
            View listItem = listAdapter.getView(i, null, listView);

            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeightMatchParent += listItem.getMeasuredHeight();
        }

        // The custom divider and padding are added once, not once per item.
        int divider = customDividerHeight + paddingHeight;
        return totalHeightMatchParent + divider;
    }

    /**
     * 해당 view의 LayoutParams의 width, height 값을 지정한 값들로 변경.
     */
    public static void setLayoutWidthHeight(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        // setLayoutParams requests a new layout so the new size takes effect.
        view.setLayoutParams(params);
        view.invalidate();
    }

    /**
     * 해당 view의 LayoutParams의 width 값을 지정한 값으로 변경.
     */
    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
        view.invalidate();
    }

    /**
     * 해당 view의 LayoutParams의 height 값을 지정한 값으로 변경.
     */
    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
        view.invalidate();
    }

    /**
     * 해당 view의 RelativeLayout.LayoutParams의 locate 값들을 지정한 값들로 변경.
     */
    public static void setRelativeLayoutMargins(View view, int left, int top, int right, int bottom) {
        // The cast throws unless the view's parent is a RelativeLayout.
        RelativeLayout.LayoutParams params  = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
        view.invalidate();
    }

    /**
     * 해당 view의 LinearLayout.LayoutParams의 locate 값들을 지정한 값들로 변경.
     */
    public static void setLinearLayoutMargins(View view, int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams params  = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
        view.invalidate();
    }

    /**
     * 해당 view의 RelativeLayout.LayoutParams의 특정 locate 값을 지정한 값으로 변경.
     * "left", "top", "right", "bottom" 입력.
     */
    public static void setRelativeLayoutMargin(View view, String type, int margin) {
        RelativeLayout.LayoutParams params  = (RelativeLayout.LayoutParams) view.getLayoutParams();

        // An unknown type changes nothing, and a null type throws.
        switch (type) {
            case "left":
                params.leftMargin = margin;
                break;
            case "top":
                params.topMargin = margin;
                break;
            case "right":
                params.rightMargin = margin;
                break;
            case "bottom":
                params.bottomMargin = margin;
        }

        view.setLayoutParams(params);
        view.invalidate();
    }

    /**
     * 해당 view의 LinearLayout.LayoutParams의 특정 locate 값을 지정한 값으로 변경.
     * "left", "top", "right", "bottom" 입력.
     */
    public static void setLinearLayoutMargin(View view, String type, int margin) {
        LinearLayout.LayoutParams params  = (LinearLayout.LayoutParams) view.getLayoutParams();

        switch (type) {
            case "left":
                params.leftMargin = margin;
                break;
            case "top":
                params.topMargin = margin;
                break;
            case "right":
                params.rightMargin = margin;
                break;
            case "bottom":
                params.bottomMargin = margin;
        }

        view.setLayoutParams(params);
        view.invalidate();
    }

    /**
     * 수직 LinearLayoutManager 반환.
     */
    public static LinearLayoutManager getVerticalLayoutManager() {
        return getVerticalLayoutManager(true);
    }

    /**
     * 스크롤 가능한지 지정할 수 있는 수직 LinearLayoutManager 반환.
     */
    public static LinearLayoutManager getVerticalLayoutManager(boolean scrollable) {
        // When scrollable is false, the manager refuses vertical scrolling.
        return new LinearLayoutManager(MilavoUtils.getActivityContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return scrollable;
            }

            // predictive item animations disabled
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        };
    }

    /**
     * 수평 LinearLayoutManager 반환.
     */
    public static LinearLayoutManager getHorizontalLayoutManager() {
        return new LinearLayoutManager(MilavoUtils.getActivityContext(), LinearLayoutManager.HORIZONTAL, false) {
            // predictive item animations disabled
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        };
    }

    /**
     * GridLayoutManager 반환.
     */
    public static GridLayoutManager getGridLayoutManager(int spanCount) {
        return new GridLayoutManager(MilavoUtils.getActivityContext(), spanCount);
    }

    /**
     * FlexboxLayoutManager 반환.
     */
    public static FlexboxLayoutManager getFlexboxLayoutManager() {
        return new FlexboxLayoutManager(MilavoUtils.getActivityContext());
    }

    /**
     * RecyclerView를 특정 target 가운데로 스크롤하고 싶은 경우 사용.
     * @param recyclerView 해당 RecyclerView
     * @param position 이동시키고 싶은 view의 position
     * @param delayMillis 스크롤 전 대기 시간
     */
    public static void scrollToCenterOfRecyclerView(final RecyclerView recyclerView, final int position, int delayMillis) {
        // The delay lets the children be laid out first. Without any child, getChildAt(0) is null
        // and the exception is only logged.
        MilavoUtils.postDelayed(() -> {
            try {
                // GridLayoutManager passes this cast. Any other manager type throws and is only
                // logged.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (manager != null) {
                    // Uses the first child's width for the target item, so this centers correctly
                    // only when all items are the same width.
                    int itemWidth = recyclerView.getChildAt(0).getMeasuredWidth();
                    int listWidth = recyclerView.getMeasuredWidth();
                    int listWidthCenter = listWidth / 2;
                    int itemWidthCenter = itemWidth / 2;

                    // For example, a 1080 px list and a 300 px item give an offset of 540 − 150 =
                    // 390.
                    manager.scrollToPositionWithOffset(position, listWidthCenter - itemWidthCenter);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }, delayMillis);
    }

    /**
     * 0 ~ 1 사이 알파값을 범위 내에서 반환. 100 ~ 30 사이 범위 내에 알파값은 100에서 1, 30에서 0이 되는 식.
     */
    public static float alphaInRange(float alpha, float from, float to) {
        // Example: from 100 and to 30 with alpha 65 gives 1 − 35/70 = 0.5. Alpha outside from..to
        // gives a value outside 0..1, and from == to divides by zero.
        return 1 - ((from - alpha) / (from - to));
    }
}
