/*
 * Abstract list screen with a toolbar title that fades in on scroll. Subclasses supply the adapter
 * through getRecyclerAdapter, which is called once during view setup, and refresh their content in
 * updateView, which runs on every onResume. The title stays invisible until the list scrolls past
 * a dp threshold, then grows opaque over a further fixed distance.
 */
package com.bellemex.milavo.activity.common;

import android.graphics.Color;
import android.os.Bundle;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityRecyclerViewBaseBinding;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.OnScrolledOffsetListener;

import net.milavo.android.util.ActivityUtils;

public abstract class RecyclerViewBaseActivity extends TrackedActivity {
    /**
     * The title alpha is 0 until the offset passes SCROLL_ENTER, then rises linearly to 1 over
     * SCROLL_BOUND more pixels.
     */
    private static final float SCROLL_ENTER = DimensionUtils.dp2px(30);
    private static final float SCROLL_BOUND = DimensionUtils.dp2px(60);

    protected ActivityRecyclerViewBaseBinding binding;

    // region Application Life Cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = setDataBinding(R.layout.activity_recycler_view_base);
        if (binding == null) return;

        // The toolbar is styled with false first, and restyled with true only when the white
        // status bar can't be set.
        ActivityUtils.toolbarGray(this, binding.toolbar, false);
        if (!setStatusBarColor(this, Color.WHITE)) {
            ActivityUtils.toolbarGray(this, binding.toolbar, true);
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            setStatusColor(Color.WHITE, 1.0f);
        }

        initView();
    }
    // endregion

    // region Initialize Methods
    private void initView() {
        binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.recyclerView.setAdapter(getRecyclerAdapter());
        binding.recyclerView.addOnScrollListener(new OnScrolledOffsetListener() {
            @Override
            public void onScrolled(int offset) {
                setTitleAlpha(offset);
            }
        });
    }

    protected void setTitleAlpha(float offset) {
        // For example, at density 2 SCROLL_ENTER is 60 px and SCROLL_BOUND is 120 px. An offset of
        // 120 gives (120 - 60) / 120 = 0.5, offsets up to 60 clamp to 0, and 180 or more clamp to
        // 1.
        float alpha = Math.min(Math.max(0, (offset - SCROLL_ENTER) / SCROLL_BOUND), 1);
        binding.titleLabel.setAlpha(alpha);
    }
    // endregion

    // region Override Methods
    @Override
    public void onResume() {
        super.onResume();
        // Because onResume follows onCreate, updateView also runs on first display and not only on
        // return to this screen.
        updateView();
    }
    // endregion

    // region Abstract Methods
    public abstract MilavoRecyclerAdapter getRecyclerAdapter();
    // endregion

    public abstract void updateView();

    /**
     * Sets the toolbar label. A String argument selects this overload over
     * Activity.setTitle(CharSequence).
     */
    public void setTitle(String title) {
        binding.titleLabel.setText(title);
    }
}
