/*
 * Shows one FAQ entry as a title row with an arrow, plus an article body that appears only when
 * the item is expanded. setItem renders the title and body from HTML, makes links in the body
 * clickable, then applies the expanded state. setClick sends taps on the title and the arrow to
 * one listener and stores the row position as each view's tag.
 */
package com.bellemex.milavo.list.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.FaqListItem;
import com.bellemex.milavo.ui.SocialTextView;
import com.bellemex.milavo.util.contextbase.SocialUtils;

public class FaqListItemView extends MilavoListItemView
{
    @BindView(R.id.title_label)
    TextView mTvTitle;
    @BindView(R.id.arrow_image)
    ImageView mIvArrow;
    @BindView(R.id.article_label)
    SocialTextView mTvArticle;
    @BindView(R.id.custom_label)
    TextView mTvCustom;
    @BindView(R.id.border_layout)
    RelativeLayout mRlBorder;

    public FaqListItemView(Context context)
    {
        super(context);
    }

    /**
     * Only this constructor inflates listitem_faq and fills it; the single-argument one does
     * neither.
     */
    public FaqListItemView(Context context, FaqListItem item)
    {
        super(context);

        setContentView(R.layout.listitem_faq);
        setItem(item);
    }

    public void setItem(FaqListItem item)
    {
        String date = item.date;
        // The title is HTML. When date is non-empty, it is appended after two non-breaking spaces
        // in a small grey span, e.g. "Q" and "d" become "Q&nbsp;&nbsp;<span
        // ...><small>d</small></span>".
        String title = item.title + (!TextUtils.isEmpty(date) ? ("&nbsp;&nbsp;<span style='color: #9f9f9f;'><small>" + date + "</small></span>") : "");
        mTvTitle.setText(Html.fromHtml(title));
        // The body is HTML as well, and linkify runs after setText so it scans the converted text.
        mTvArticle.setText(Html.fromHtml(item.content));
        mTvArticle.linkify(SocialUtils.getActionHandler(getContext()));

        setExpanded(item);
    }

    public void setClick(int position, View.OnClickListener listener)
    {
        // Both views get the same position, so the shared listener can read it from getTag()
        // whichever view was tapped.
        mTvTitle.setTag(position);
        mTvTitle.setOnClickListener(listener);
        mIvArrow.setTag(position);
        mIvArrow.setOnClickListener(listener);
    }

    private void setExpanded(FaqListItem item)
    {
        mIvArrow.setImageResource(item.expanded ? R.drawable.icon_board_down_arrow : R.drawable.icon_board_right_arrow);
        if (item.expanded) {
            // Expanded rows swap the clickable drawable for a solid background color behind the
            // down arrow.
            mIvArrow.setBackgroundColor(0xfff8f8f8);
        } else {
            mIvArrow.setBackgroundResource(R.drawable.clickable_bar_button_background);
        }
        mTvArticle.setVisibility(item.expanded ? VISIBLE : GONE);
        mRlBorder.setVisibility(item.expanded ? VISIBLE : GONE);

        // The custom label is always hidden and its click handler removed, so a view filled again
        // by setItem drops any handler set earlier.
        mTvCustom.setVisibility(GONE);
        mTvCustom.setOnClickListener(null);
    }
}
