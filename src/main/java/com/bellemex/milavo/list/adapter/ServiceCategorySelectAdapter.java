/*
 * Shows service categories as tappable tiles, each bound from a ServiceMenuItem's category data:
 * an icon, a name, a text color and a rounded background. All positions use one layout and one
 * holder type, whatever view type is reported. Each holder keeps its views, the label's original
 * colors and its own background drawable. Bind overwrites these every time, so recycled tiles do
 * not keep values from an earlier item. Taps go to the listener together with the tapped item.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.ServiceMenuItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.ParseUtils;

public class ServiceCategorySelectAdapter extends MilavoRecyclerAdapter {

    public static final int TYPE_DEFAULT = 0;

    private OnAdapterListener listener;

    public ServiceCategorySelectAdapter(Context context, OnAdapterListener listener) {
        context(context);
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row is a DefaultViewHolder.
        return new DefaultViewHolder(createView(parent, R.layout.listitem_service_category));
    }

    @Override
    public ServiceMenuItem getItem(int position) {
        // Casts the base item, so an item of any other type throws ClassCastException here.
        return (ServiceMenuItem) super.getItem(position);
    }

    public interface OnAdapterListener {
        void onClicked(ServiceMenuItem item);
    }

    public class DefaultViewHolder extends MilavoRecyclerViewHolder {

        private LinearLayout menuButton;
        private TextView nameLabel;
        private ImageView iconImage;
        private GradientDrawable background;
        private ColorStateList defaultTextColors;

        private DefaultViewHolder(View view) {
            super(view);

            menuButton = (LinearLayout) view.findViewById(R.id.menu_button);
            nameLabel = (TextView) view.findViewById(R.id.name_label);
            iconImage = (ImageView) view.findViewById(R.id.icon_image);
            // Captured before any bind changes it, so tiles without a text color can restore the
            // layout's original colors.
            defaultTextColors = nameLabel.getTextColors();

            // One drawable per holder, reused on each bind; its 12dp corner radius is set only
            // once, here.
            background = new GradientDrawable();
            background.setCornerRadius(DimensionUtils.dp2px(12));
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            final ServiceMenuItem listItem = (ServiceMenuItem) item;

            if (listItem == null) {
                return;
            }

            try {
                menuButton.setOnClickListener(view -> {
                    // Checked at tap time, so a null listener makes taps do nothing instead of
                    // crashing.
                    if (listener != null) {
                        listener.onClicked(listItem);
                    }
                });

                if (listItem.getCategoryItem() != null) {
                    final String iconName = listItem.getCategoryItem().getIconUrl();
                    if (!TextUtils.isEmpty(iconName)) {
                        // Remote icon values are loaded through ImageUtils.load; other values are
                        // resolved as local drawables by name.
                        if (ImageUtils.isRemote(iconName)) {   // Server Image
                            ImageUtils.load(iconName).into(iconImage);
                        } else {
                            iconImage.setImageDrawable(ImageUtils.drawable(iconName));
                        }
                    } else {
                        // Clears the icon so a recycled tile does not keep the previous item's
                        // image.
                        iconImage.setImageDrawable(null);
                    }

                    nameLabel.setText(listItem.getCategoryItem().getDescription());
                    if (!TextUtils.isEmpty(listItem.getCategoryItem().getTextColor())) {
                        nameLabel.setTextColor(ParseUtils.parseColor(listItem.getCategoryItem().getTextColor()));
                    } else {
                        nameLabel.setTextColor(defaultTextColors);
                    }

                    final String backgroundColorString = listItem.getCategoryItem().getBackgroundColor();
                    if (background != null) {
                        // A set background color gives a filled tile with no border; without one,
                        // the tile is white with a 1dp gray border.
                        if (!TextUtils.isEmpty(backgroundColorString)) {
                            background.setColor(ParseUtils.parseColor(backgroundColorString));
                            background.setStroke(0, 0xFFFFFFFF);
                        } else {
                            background.setColor(0xFFFFFFFF);
                            background.setStroke(DimensionUtils.dp2px(1), ParseUtils.parseColor("#d7d7d7"));
                        }

                        // The same drawable instance is assigned again after it is recolored.
                        menuButton.setBackground(background);
                    }
                }
            } catch (Exception e) {
                // A failure while binding, such as a color that cannot be parsed, is logged, and
                // the tile keeps whatever was set before the failure.
                DLog.printStackTrace(e);
            }
        }
    }
}
