/*
 * Base row holder for shop lists that fills the parts of a place row: logo, tags, fuel or charger
 * prices, statistics, and a copyable address. Each setter takes the place item plus the views or
 * bindings it writes to. Every setter sets visibility in both directions where it sets it at all,
 * so recycled rows are reset. The logo path prefers a remote image and falls back to a bundled
 * per-company icon. It uses that fallback when the URL is not remote or the download fails.
 */
package com.bellemex.milavo.list.adapter.viewholder;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bellemex.milavo.databinding.ListitemServiceListShopPricesBinding;
import com.bellemex.milavo.databinding.ListitemServiceListShopStatisticsBinding;
import com.bellemex.milavo.databinding.ListitemServiceListShopTagsBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.TrackingUtils;

import net.milavo.android.mds.foundation.color.MDSColor;

public class ShopBaseViewHolder extends MilavoRecyclerViewHolder {
    public ShopBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * For stations and EV chargers, this overwrites the place item's logo URL with one derived
     * from its company before reading it back. This means the item itself is changed. The layout
     * is made visible only once the remote image arrives or the local fallback finds an icon.
     */
    protected void setLogo(PlaceListItem place, ImageView logoView, View logoLayout) {
        if (place.isStation() || place.isEvCharger()) {
            // 브랜드 로고를 받아와서 설정합니다.
            place.setLogoImage(PlaceUtils.iconUrl(place.company));
        }
        String logoUrl = place.getLogoImage();
        if (!ImageUtils.isRemote(logoUrl)) {
            setLogoLocal(place, logoView, logoLayout);
            return;
        }
        ImageUtils.loadDrawable(logoUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        setLogoLocal(place, logoView, logoLayout);
                        // Returning true stops Glide's failure handling for the target, so the
                        // local icon stays in logoView.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        logoLayout.setVisibility(View.VISIBLE);
                        // Returning false lets Glide put the loaded drawable into logoView itself.
                        return false;
                    }
                })
                .into(logoView);
    }

    /**
     * With no bundled icon for the company, the whole logo area is hidden rather than showing an
     * empty frame.
     */
    void setLogoLocal(PlaceListItem place, ImageView logoView, View logoLayout) {
        Drawable serviceLogo = PlaceUtils.iconForService(place.company);
        if (serviceLogo != null) {
            logoLayout.setVisibility(View.VISIBLE);
            logoView.setImageDrawable(serviceLogo);
        } else {
            logoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The base version hides all three tag labels, so subclasses that show tags must set their own
     * visibility.
     */
    protected void setTags(PlaceListItem place, ListitemServiceListShopTagsBinding layout) {
        layout.tagGreenLabel.setVisibility(View.GONE);
        layout.tagBlueLabel.setVisibility(View.GONE);
        layout.tagIndigoLabel.setVisibility(View.GONE);
    }

    protected void setFuelPrices(PlaceListItem place, ListitemServiceListShopPricesBinding pricesView) {
        PlaceUtils.setFuelInfo(place,
                pricesView.priceSbzLabel, pricesView.priceBzLabel,
                pricesView.priceDsLabel, pricesView.priceLpgLabel);
    }

    /**
     * The false call fills the fast-charger label and the true call fills the slow one. This
     * pairing follows the arguments passed here. The unknown label is decided from the visibility
     * those calls leave behind, so it must run after them.
     */
    protected void setEvChargerInfo(PlaceListItem place, ListitemServiceListShopPricesBinding pricesView) {
        PlaceUtils.setAvailableChargers(place, false, pricesView.fastLabel);
        PlaceUtils.setAvailableChargers(place, true, pricesView.slowLabel);

        // For example, fast visible and slow gone hides the unknown label. Only when both are not
        // visible is it shown.
        boolean concealUnknown = pricesView.fastLabel.getVisibility() == View.VISIBLE
                || pricesView.slowLabel.getVisibility() == View.VISIBLE;
        pricesView.unknownLabel.setVisibility(concealUnknown ? View.GONE : View.VISIBLE);
    }

    protected void setStatistics(PlaceListItem place, ListitemServiceListShopStatisticsBinding statisticsView) {
        statisticsView.reviewCountLabel.setText(place.getCountReview());

        // These are forced visible because a recycled view may have had them hidden.
        statisticsView.divider.setVisibility(View.VISIBLE);
        statisticsView.extraLabel.setVisibility(View.VISIBLE);
        statisticsView.extraCountLabel.setVisibility(View.VISIBLE);
        statisticsView.extraLabel.setText("마이클기록");
        statisticsView.extraCountLabel.setText(place.getCountVisit());
    }

    protected void setAddress(PlaceListItem place, TextView addrLabel, boolean isTracking) {
        // The span covers the last two characters, which are exactly the "복사" suffix. For an
        // address "Seoul", the text is "Seoul  복사", nine characters, and the span runs from index
        // 7 to 9.
        String addrText = place.addr + "  복사";
        SpannableString span = new SpannableString(addrText);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setTextSize(DimensionUtils.dp2px(12));
                ds.setColor(MDSColor.getTextbuttonPrimary());
                ds.setUnderlineText(false);
            }
        }, addrText.length() - 2, addrText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        addrLabel.setText(span);
        // LinkMovementMethod is what lets the TextView deliver touches to the ClickableSpan and
        // draw it as a link.
        addrLabel.setMovementMethod(LinkMovementMethod.getInstance());
        addrLabel.setOnClickListener(v -> {
            // Only the raw address is copied, without the appended suffix. The tracking event
            // fires only when the caller passes isTracking.
            MessageUtils.copyToClipboard(v.getContext(), "주소", place.addr, "");
            if (isTracking) {
                TrackingUtils.Service.eventMap("address_click", place.name, "serviceDetail");
            }
        });
    }

    @Override
    public void bind(MilavoRecyclerItem item) {

    }
}
