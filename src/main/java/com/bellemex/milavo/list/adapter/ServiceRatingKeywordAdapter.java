/*
 * Shows rating keyword chips with a single view type, using a KeywordReview payload whose
 * description becomes the chip label. An item index of 1 marks a chip as selected. Selected chips
 * get a medium typeface, accent text, an accent border and a blue050 background; the others get a
 * regular typeface, gray700 text, a gray200 stroke and white. Taps go through onClicked to the
 * optional listener.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemServiceRatingKeywordBinding;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.KeywordReview;
import com.bellemex.milavo.util.contextbase.FontUtils;

import net.milavo.android.mds.foundation.color.MDSColor;

public class ServiceRatingKeywordAdapter extends MilavoRecyclerAdapter {

    public interface OnAdapterListener {
        void onClicked(MilavoRecyclerItem item);
    }

    private OnAdapterListener listener;

    public ServiceRatingKeywordAdapter(final Context context, final OnAdapterListener listener) {
        context(context);

        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row gets the keyword holder.
        return new ServiceRatingKeywordAdapter.ItemKeywordViewHolder(createView(parent,
                R.layout.listitem_service_rating_keyword));
    }

    /**
     * With a null listener, every tap is dropped.
     */
    void onClicked(final MilavoRecyclerItem item) {
        if (listener != null) {
            listener.onClicked(item);
        }
    }

    public class ItemKeywordViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceRatingKeywordBinding binding;

        public ItemKeywordViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(final MilavoRecyclerItem recycleItem) {
            MilavoRecyclerItem item = recycleItem;
            if (item == null) {
                return;
            }

            // The payload must be a KeywordReview, or the cast throws ClassCastException; a null
            // payload makes getDescription throw NullPointerException.
            KeywordReview keyword = (KeywordReview)item.getItem();
            boolean isSelected = (item.getIndex() == 1);

            binding.spaceBetweenRows.setVisibility(View.VISIBLE);
            binding.itemLabel.setText(keyword.getDescription());

            int textAccent = MDSColor.getTextAccent();
            int fieldBorderAccent = MDSColor.getFieldBorderAccent();
            int backgroundInputDarkAccent = MDSColor.basic().blue050;
            int backgroundElavation = MDSColor.basic().white;
            int strokeColor = MDSColor.basic().gray200;
            int fontColor = MDSColor.basic().gray700;

            // The typeface is set in both branches because holders are recycled; setting it only
            // when selected would leave medium weight on a later unselected chip.
            if (isSelected) {
                FontUtils.setMediumTypeface(binding.itemLabel);
            } else {
                FontUtils.setRegularTypeface(binding.itemLabel);
            }

            binding.itemLabel.setTextColor(isSelected? textAccent : fontColor);
            binding.itemButton.setStrokeColor(isSelected ? fieldBorderAccent : strokeColor);
            binding.itemButton.setCardBackgroundColor(isSelected? backgroundInputDarkAccent : backgroundElavation);
            // The listener receives the MilavoRecyclerItem wrapper, not the KeywordReview inside
            // it.
            binding.itemButton.setOnClickListener(v -> ServiceRatingKeywordAdapter.this.onClicked(item));
        }
    }
}
