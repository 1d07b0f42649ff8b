/*
 * Binds check-in category filter buttons, where each row's item is a ServiceMenuItem wrapping a
 * CheckInCategory. Binding shows the category's menu name and remote icon and logs a show event.
 * Tapping the button logs a click event and passes the whole menu item to the listener given at
 * construction.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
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
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.CheckInCategory;

public class CheckInCategorySelectAdapter extends MilavoRecyclerAdapter {
    public static final int TYPE_DEFAULT = 0;

    private OnAdapterListener listener;
    public interface OnAdapterListener {
        void onClicked(ServiceMenuItem item);
    }

    public CheckInCategorySelectAdapter(Context context, OnAdapterListener listener) {
        context(context);

        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same category layout, so TYPE_DEFAULT is never checked.
        return new DefaultViewHolder(createView(parent, R.layout.listitem_service_category));
    }

    @Override
    public ServiceMenuItem getItem(int position) {
        // Items that are not ServiceMenuItem make this cast throw ClassCastException.
        return (ServiceMenuItem) super.getItem(position);
    }

    public class DefaultViewHolder extends MilavoRecyclerViewHolder {
        private LinearLayout menuButton;
        private TextView nameLabel;
        private ImageView iconImage;
        private GradientDrawable background;

        private DefaultViewHolder(View itemView) {
            super(itemView);

            this.menuButton = itemView.findViewById(R.id.menu_button);
            this.nameLabel = itemView.findViewById(R.id.name_label);
            this.iconImage = itemView.findViewById(R.id.icon_image);

            this.background = new GradientDrawable();
            this.background.setCornerRadius(DimensionUtils.dp2px(12));
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ServiceMenuItem menuItem = (ServiceMenuItem) item;
            if (menuItem == null) return;

            // A null category returns before any view is touched, so a recycled holder keeps the
            // text, icon and click handler from its previous row.
            CheckInCategory category = (CheckInCategory) menuItem.getItem();
            if (category == null) {
                return;
            }

            try {
                // The handler captures this bind's category and menu item, and the next bind
                // replaces it.
                menuButton.setOnClickListener(v -> {
                    TrackingUtils.CheckIn.eventItemClick("Place", category.name(), "filter");

                    if (listener != null) {
                        listener.onClicked(menuItem);
                    }
                });

                // The show event fires on every bind, so a row scrolled away and back is logged
                // again.
                TrackingUtils.CheckIn.eventItemShow("Place", category.name(), "filter");

                nameLabel.setText(category.getMenuName());

                String iconUrl = category.getIconUrl();
                // The icon is loaded only for a non-empty remote URL; otherwise the image view
                // keeps whatever it showed before.
                if (!TextUtils.isEmpty(iconUrl)) {
                    if (ImageUtils.isRemote(iconUrl)) ImageUtils.load(iconUrl).into(iconImage);
                }
            } catch (Exception e) {
                // Any exception is logged and the remaining binding steps are skipped.
                DLog.printStackTrace(e);
            }
        }
    }
}
