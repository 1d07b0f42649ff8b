/*
 * Banner row holder whose look is driven by public string fields the caller fills before calling
 * the setters. Those setters are for icon, image, text colour and background. An empty icon or
 * image URL collapses that view. Local references are resolved to a drawable at once, while remote
 * ones are loaded asynchronously with an ImageUtils signature key. An empty colour string leaves
 * the text colour as it was, or applies a default background.
 */
package com.bellemex.milavo.list.adapter.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.ParseUtils;

import net.milavo.android.mds.foundation.color.MDSColor;

public class ServiceBannerStyleViewHolder extends MilavoRecyclerTrackingViewHolder {
    public String iconUrl = "";
    public String imageUrl = "";
    public String textColor = "";
    public String backgroundColor = "";
    /**
     * This value is only read in the constructor, so changing it afterwards does not reshape the
     * background drawable.
     */
    public int cornerRadius = 12;
    /**
     * A single drawable per holder is reused and mutated on every bind instead of being recreated.
     */
    private final GradientDrawable background;

    public ServiceBannerStyleViewHolder(View itemView) {
        super(itemView);
        this.background = new GradientDrawable();
        this.background.setCornerRadius(DimensionUtils.dp2px(cornerRadius));
    }

    /**
     * GONE rather than INVISIBLE, so an absent icon takes no space.
     */
    public void setIcon(ImageView imageView) {
        if (TextUtils.isEmpty(iconUrl)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        if (!ImageUtils.isRemote(iconUrl)) {
            imageView.setImageDrawable(ImageUtils.drawable(iconUrl));
        } else {
            // The signature from ImageUtils.objectKey() becomes part of Glide's cache key for this
            // load.
            ImageUtils.load(iconUrl)
                    .signature(ImageUtils.objectKey())
                    .into(imageView);
        }
    }

    public void setImage(ImageView imageView) {
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        if (!ImageUtils.isRemote(imageUrl)) {
            imageView.setImageDrawable(ImageUtils.drawable(imageUrl));
        } else {
            ImageUtils.load(imageUrl)
                    .signature(ImageUtils.objectKey())
                    .into(imageView);
        }
    }

    /**
     * An empty colour returns early without resetting, so a recycled view keeps whatever colour it
     * last had.
     */
    public void setTextColor(TextView textView) {
        if (TextUtils.isEmpty(textColor)) {
            return;
        }
        textView.setTextColor(ParseUtils.parseColor(textColor));
    }

    /**
     * A custom colour gets a zero-width stroke so the border from the default case is removed. The
     * default is white with a 1dp grey outline.
     */
    public void setBackgroundColor(View view) {
        if (background == null) {
            return;
        }
        if (!TextUtils.isEmpty(backgroundColor)) {
            background.setColor(ParseUtils.parseColor(backgroundColor));
            background.setStroke(0, Color.WHITE);
        } else {
            background.setColor(Color.WHITE);
            background.setStroke(DimensionUtils.dp2px(1), ParseUtils.parseColor("#dfdfdf"));
        }
        view.setBackground(background);
    }

    /**
     * The card variant falls back to the design system's secondary base background instead of
     * white with a border.
     */
    public void setBackgroundColor(MaterialCardView cardView) {
        if (!TextUtils.isEmpty(backgroundColor)) {
            cardView.setCardBackgroundColor(ParseUtils.parseColor(backgroundColor));
        } else {
            cardView.setCardBackgroundColor(MDSColor.getBackgroundBaseSecondary());
        }
    }

    @Override
    public void bind(MilavoRecyclerItem item) {

    }
}
