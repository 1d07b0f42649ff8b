/*
 * Shows service categories as tappable tiles in a two-column grid, using a left or right tile
 * layout per item. The owner fills the list with addItem(viewType, category), which wraps each
 * category in a ServiceMenuItem whose view type selects the layout in onCreateViewHolder. Each
 * tile takes its icon, label colour and background colour from its McPlaceCategory, reports a
 * "show" tracking event every time it is bound, and passes taps to the OnItemClickListener.
 * getGridLayoutManager supplies the matching two-column layout manager.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.bellemex.milavo.R;
import com.bellemex.milavo.list.ServiceMenuItem;
import com.bellemex.milavo.server.data.McPlaceCategory;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.TrackingUtils;

import java.util.ArrayList;

public class ServiceCetegorySelectAdapter extends RecyclerView.Adapter<ServiceCetegorySelectAdapter.ViewHolder> {

    /**
     * View types: DEFAULT_LEFT and DEFAULT_RIGHT pick the left or right tile layout; any other
     * value gets the right layout.
     */
    public static final int DEFAULT_LEFT = 0;
    public static final int DEFAULT_RIGHT = 1;

    private GridLayoutManager layoutManager;
    private ArrayList<ServiceMenuItem> mItems = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public ServiceCetegorySelectAdapter(Context context, OnItemClickListener listener) {
        context(context);
        onItemClickListener = listener;
    }

    /**
     * Falls back to MilavoUtils.currentContext() when no context was given or it was set to null.
     */
    public Context context() {
        if (mContext == null) {
            mContext = MilavoUtils.currentContext();
        }
        return mContext;
    }

    public void context(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;

        switch (viewType) {
            case DEFAULT_LEFT: {
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_service_category_left, parent, false);
                viewHolder = new DefaultViewHolder(headerView);
            }
            break;

            case DEFAULT_RIGHT: {
                View topView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_service_category_right, parent, false);
                viewHolder = new DefaultViewHolder(topView);
            }
            break;

            default: {
                View topView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_service_category_right, parent, false);
                viewHolder = new DefaultViewHolder(topView);
            }
            break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.bind(getItem(position));
    }

    @Override
    public int getItemCount() {
        // Returns 0 rather than failing if the item list is null.
        return (mItems != null) ? mItems.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to 0, which is DEFAULT_LEFT, when the lookup throws, for example for an
        // out-of-range position.
        int viewType = 0;

        try {
            viewType = (mItems != null) ? mItems.get(position).getViewType() : 0;
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        return viewType;
    }

    /**
     * Creates the grid manager once and caches it, so every call returns the same instance with
     * two columns.
     */
    public GridLayoutManager getGridLayoutManager() {
        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(context(), 2);

            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    mItems.get(position).getViewType();

                    // Every tile spans one column, so tiles fill the grid two per row.
                    return 1;
                }
            });
        }

        return layoutManager;
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        abstract void bind(ServiceMenuItem item);

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    public class DefaultViewHolder extends ViewHolder {

        private LinearLayout menuButton;
        private TextView nameLabel;
        private ImageView iconImage;
        private GradientDrawable bk;
        private ColorStateList defaultTextColors;

        /**
         * Caches the layout's original text colours so tiles without a custom colour can restore
         * them after a recycled view showed a colour.
         */
        private DefaultViewHolder(@NonNull View view) {
            super(view);

            menuButton = view.findViewById(R.id.menu_button);
            nameLabel = view.findViewById(R.id.name_label);
            iconImage = view.findViewById(R.id.icon_image);
            defaultTextColors = nameLabel.getTextColors();

            // Each holder owns one rounded background drawable with a 12dp corner radius, which it
            // recolours and reassigns on every bind.
            bk = new GradientDrawable();
            bk.setCornerRadius(DimensionUtils.dp2px(12));
        }

        @Override
        void bind(ServiceMenuItem item) {
            if (item == null) return;

            try {
                // The click listener is replaced on every bind, so a recycled tile reports the
                // item it now shows.
                menuButton.setOnClickListener((v) -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClicked(item);
                    }
                });

                if (item.getCategoryItem() != null) {

                    String icon = item.getCategoryItem().getIconUrl();
                    if (!TextUtils.isEmpty(icon)) {
                        // URLs starting with "http" are loaded through Glide without animation;
                        // any other non-empty value is resolved through ImageUtils.drawable.
                        if (icon.startsWith("http")) {
                            ImageUtils.glideLoad(context(), icon)
                                    .apply(new RequestOptions()
                                            .dontAnimate()
                                    )
                                    .into(iconImage);
                        } else {
                            iconImage.setImageDrawable(ImageUtils.drawable(icon));
                        }
                    } else {
                        // With no icon, any pending Glide load is cleared before the drawable is
                        // removed, so a late load from an earlier bind cannot fill the recycled
                        // view.
                        ImageUtils.glideClear(iconImage);
                        iconImage.setImageDrawable(null);
                    }

                    nameLabel.setText(item.getCategoryItem().getDescription());

                    if (!TextUtils.isEmpty(item.getCategoryItem().getTextColor())) {
                        // Color.parseColor throws on a malformed colour string; the catch below
                        // logs it and skips the remaining styling and the tracking event.
                        nameLabel.setTextColor(Color.parseColor(item.getCategoryItem().getTextColor()));
                    } else {
                        nameLabel.setTextColor(defaultTextColors);
                    }

                    String backgroundColor = item.getCategoryItem().getBackgroundColor();
                    if (bk != null) {
                        // A category colour gives a solid fill with no stroke; without one, the
                        // tile is white with a 1dp grey border.
                        if (!TextUtils.isEmpty(backgroundColor)) {
                            bk.setColor(Color.parseColor(backgroundColor));
                            bk.setStroke(0, Color.WHITE);
                        } else {
                            bk.setColor(Color.WHITE);
                            bk.setStroke(DimensionUtils.dp2px(1), Color.parseColor("#d7d7d7"));
                        }

                        menuButton.setBackground(bk);
                    }

                    // Sends a "show" event with the category name and code each time the tile is
                    // bound, which includes rebinding after a scroll.
                    TrackingUtils.Service.eventCategory("show", item.getCategoryItem().getName(), item.getCategoryItem().getCode());
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

    }

    /**
     * Neither clear nor addItem notifies the RecyclerView, so the caller must do that after
     * changing the list.
     */
    public void clear() {
        mItems.clear();
    }

    public void addItem(int viewType, McPlaceCategory categoryItem) {
        mItems.add(new ServiceMenuItem(viewType, categoryItem));
    }

    public ServiceMenuItem getItem(int pos) {
        try {
            return mItems.get(pos);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        return null;
    }

    public interface OnItemClickListener {
        void onClicked(ServiceMenuItem item);
    }

}
