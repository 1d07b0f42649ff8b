/*
 * Builds a mixed-row RecyclerView list of data-link menu items: a title/description header,
 * section headers and footers, plain descriptions, an ad banner, and menu rows for linked cards,
 * point cards, a connected car and fill-up payment notifications. onCreateViewHolder maps each
 * view type to a layout and a holder, and each holder casts the bound item to DataLinkMenuItem and
 * fills its binding. Menu rows show whether a service is already connected and, for cards not yet
 * linked, an event line taken from guide ad inventory. Taps on a menu row go to the
 * OnAdapterListener given at construction.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemCommercialBannerContainerBinding;
import com.bellemex.milavo.databinding.ListitemDatalinkMenuBinding;
import com.bellemex.milavo.databinding.ListitemDatalinkSectionHeaderBinding;
import com.bellemex.milavo.databinding.ListitemDatalinkSimpleDescriptionBinding;
import com.bellemex.milavo.databinding.ListitemDatalinkTitleDescriptionBinding;
import com.bellemex.milavo.list.DataLinkMenuItem;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.ui.component.CommercialView;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.ConnectedCarUtils;
import com.bellemex.milavo.util.LinkedCardUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.PointCardUtils;
import com.bellemex.milavo.util.enums.ConnectedCarType;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.LinkedCardType;
import com.bellemex.milavo.util.enums.PointCardType;

import net.milavo.android.mds.foundation.color.MDSColor;

public class DataLinkMenuAdapter extends MilavoRecyclerAdapter {
    /**
     * View type codes that onCreateViewHolder switches on; any other code falls through to the
     * base adapter's holder.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_SECTION_HEADER = 1;
    public static final int TYPE_MENU = 2;
    public static final int TYPE_SECTION_FOOTER = 3;
    public static final int TYPE_SIMPLE_DESCRIPTION = 4;
    public static final int TYPE_BANNER = 5;

    public interface OnAdapterListener {

        void onClicked(DataLinkMenuItem item);
    }

    /**
     * Optional; a menu tap checks it for null before calling, so a null listener makes taps do
     * nothing.
     */
    private OnAdapterListener listener;

    public DataLinkMenuAdapter(Context context, OnAdapterListener listener) {
        // Registers the context with the base adapter; BannerViewHolder reads it back through
        // context() when it builds its banner view.
        context(context);
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(createView(parent, R.layout.listitem_datalink_title_description));
            case TYPE_SECTION_HEADER:
                return new SectionHeaderViewHolder(createView(parent, R.layout.listitem_datalink_section_header));
            case TYPE_MENU:
                return new MenuViewHolder(createView(parent, R.layout.listitem_datalink_menu));
            case TYPE_SECTION_FOOTER:
                return new EmptyViewHolder(createView(parent, R.layout.listitem_datalink_section_footer));
            case TYPE_SIMPLE_DESCRIPTION:
                return new SimpleDescriptionViewHolder(createView(parent, R.layout.listitem_datalink_simple_description));
            case TYPE_BANNER:
                return new BannerViewHolder(createView(parent, R.layout.listitem_commercial_banner_container));
        }
        // Reached only for view types not listed above.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public DataLinkMenuItem getItem(int position) {
        // Assumes every item in the list is a DataLinkMenuItem; any other item type would throw
        // ClassCastException here.
        return (DataLinkMenuItem) super.getItem(position);
    }

    /*
     * HeaderViewHolder
     */

    public static class HeaderViewHolder extends MilavoRecyclerViewHolder {
        ListitemDatalinkTitleDescriptionBinding binding;

        public HeaderViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            DataLinkMenuItem m = (DataLinkMenuItem) item;
            if (m == null) {
                return;
            }

            binding.titleLabel.setText(m.getTitle());
            // TextUtils.isEmpty treats null and "" alike, so a missing title or description
            // collapses its label instead of leaving blank space.
            binding.titleLabel.setVisibility(TextUtils.isEmpty(m.getTitle()) ? View.GONE : View.VISIBLE);
            binding.descriptionLabel.setText(m.getDescription());
            binding.descriptionLabel.setVisibility(TextUtils.isEmpty(m.getDescription()) ? View.GONE : View.VISIBLE);
        }
    }

    /*
     * Banner Holder
     */

    public class BannerViewHolder extends MilavoRecyclerViewHolder {
        ListitemCommercialBannerContainerBinding binding;
        CommercialView commercialView;

        public BannerViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            DataLinkMenuItem m = (DataLinkMenuItem) item;
            if (m == null) {
                return;
            }

            McInventoryItem inventoryItem = m.getInventoryItem();
            // Rows without an inventory item keep whatever banner view they already hold and send
            // no show event.
            if (inventoryItem != null) {
                getCommercialView().showServiceBannerAd(inventoryItem);
                // Sent on every bind, so a recycled holder reports one show per time the row is
                // bound.
                getCommercialView().sendEventShow();
            }
        }

        private CommercialView getCommercialView() {
            // Created once per holder and reused across rebinds; removeAllViews clears the
            // container the first time so only this banner sits inside it.
            if (commercialView == null) {
                commercialView = new CommercialView(context(), InventoryType.GUIDE, null);
                binding.bannerLayout.removeAllViews();
                binding.bannerLayout.addView(commercialView);
            }

            return commercialView;
        }
    }

    /*
     * ViewHolder
     */

    public static class SectionHeaderViewHolder extends MilavoRecyclerViewHolder {
        ListitemDatalinkSectionHeaderBinding binding;

        public SectionHeaderViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            DataLinkMenuItem m = (DataLinkMenuItem) item;
            if (m == null) {
                return;
            }

            binding.titleLabel.setText(m.getTitle());
        }
    }

    public static class SimpleDescriptionViewHolder extends MilavoRecyclerViewHolder {
        ListitemDatalinkSimpleDescriptionBinding binding;

        public SimpleDescriptionViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            DataLinkMenuItem m = (DataLinkMenuItem) item;
            if (m == null) {
                return;
            }

            binding.descriptionLabel.setText(m.getDescription());
        }
    }

    /**
     * Inner rather than static because click handling reads the adapter's listener.
     */
    public class MenuViewHolder extends MilavoRecyclerViewHolder {
        ListitemDatalinkMenuBinding binding;
        Drawable defaultIconBackground;

        public MenuViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);
            // Saved so bind can restore it, because the connected-car row replaces the icon
            // background and holders are recycled across modes.
            defaultIconBackground = binding.iconImage.getBackground();
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            DataLinkMenuItem m = (DataLinkMenuItem) item;
            if (m == null) {
                return;
            }

            // Resets the event line and icon background first, since only some modes set them and
            // a recycled holder would otherwise show the previous row's state.
            binding.eventDescriptionLabel.setVisibility(View.GONE);
            binding.eventIcon.setVisibility(View.GONE);
            binding.iconImage.setBackground(defaultIconBackground);
            switch (m.getMode()) {
                case LinkedCard:
                    setLinkedCardMenu(m);
                    break;
                case PointCard:
                    setPointCardMenu(m);
                    break;
                case ConnectedCar:
                    setConnectedCarMenu(m);
                    break;
                case FillupSms:
                    setFillupSmsMenu(m);
                    break;
            }

            // Replaced on every bind, so a tap reports the item bound most recently rather than
            // one from an earlier use of this holder.
            binding.menuButton.setOnClickListener(view -> {
                if(listener != null) {
                    listener.onClicked(m);
                }
            });
        }

        /*
         * PRIVATE
         */

        private void setConnectedCarMenu(DataLinkMenuItem m) {
            ConnectedCarType type = m.getConnectedCarType();
            if (type == null) {
                return;
            }

            binding.titleLabel.setText(type.getConnectedName());
            binding.subLabel.setText("주행거리, 주행가능거리");
            binding.iconImage.setImageResource(type.getDrawableMenu());
            binding.iconImage.setBackgroundResource(R.drawable.round_light_gray_bg_button);

            // The returned boolean sets the status now, and setStatus is also handed to
            // isConnectedCar as a callback that takes a boolean.
            setStatus(ConnectedCarUtils.isConnectedCar(MacarUtils.shared().macar(), this::setStatus));
        }

        private void setLinkedCardMenu(DataLinkMenuItem m) {
            LinkedCardType type = m.getLinkedCardType();
            if (type == null) {
                return;
            }

            binding.titleLabel.setText(type.cardName());
            binding.subLabel.setText("주유, 정비, 통행료 사용 내역");
            binding.iconImage.setImageResource(type.drawableMenu());

            // The event line is asked for only when the card is not yet linked, while the status
            // shows the opposite case; for example, a linked card gives setEvent false, so no
            // event, and setStatus true, so the disabled state.
            setEvent(type.adConnectionCode(), !LinkedCardUtils.isExist(type));
            setStatus(LinkedCardUtils.isExist(type));
        }

        private void setFillupSmsMenu(DataLinkMenuItem m) {
            binding.titleLabel.setText("주유 결제 알림 인식");
            binding.subLabel.setText("문자, 카드 결제 앱 내역");
            binding.iconImage.setImageResource(R.drawable.icon_service_sms_round_bg);

            // Status here tracks notification availability rather than a stored link.
            setStatus(MilavoUtils.isNotificationAvailable());
        }

        private void setPointCardMenu(DataLinkMenuItem m) {
            PointCardType type = m.getPointCardType();
            if (type == null) {
                return;
            }

            binding.titleLabel.setText(type.cardName());
            binding.subLabel.setText("포인트 적립 시, 주유내역 연동");
            binding.iconImage.setImageResource(type.drawableMenu());

            // Same pairing as linked cards: the event can show only while the point card is not
            // registered.
            setEvent(type.adConnectionCode(), !PointCardUtils.isExist(type));
            setStatus(PointCardUtils.isExist(type));
        }

        private void setEvent(String adCode, boolean isEvent) {
            // Looks up the guide inventory entry for this card's ad code; a null result or empty
            // title leaves the event hidden.
            McInventoryItem inventoryItem = CommercialUtils.getInventoryItem(InventoryType.GUIDE, adCode);
            String title = null;
            if(inventoryItem != null && !TextUtils.isEmpty(inventoryItem.getTitle())) {
                // Even with an ad title present, it is shown only when isEvent is true.
                if(isEvent) {
                    title = inventoryItem.getTitle();
                }
            }

            // Label and icon are shown or hidden together, so an event icon never appears without
            // its text.
            boolean hasData = (title != null);
            binding.eventDescriptionLabel.setText(title);
            binding.eventDescriptionLabel.setVisibility(hasData ? View.VISIBLE : View.GONE);
            binding.eventIcon.setVisibility(hasData ? View.VISIBLE : View.GONE);
        }

        private void setStatus(boolean isConnected) {
            // Connected rows get gray text, are disabled and drawn at 40% opacity; unconnected
            // rows get white text, are enabled and fully opaque, inviting the user to set up the
            // link.
            if(isConnected) {
                binding.menuStatus.setText("연동중");
                binding.menuStatus.setTextColor(MDSColor.basic().gray500);
                binding.menuStatus.setEnabled(false);
                binding.menuStatus.setAlpha(0.4f);
            } else {
                binding.menuStatus.setText("설정");
                binding.menuStatus.setTextColor(MDSColor.basic().white);
                binding.menuStatus.setEnabled(true);
                binding.menuStatus.setAlpha(1f);
            }
        }
    }
}
