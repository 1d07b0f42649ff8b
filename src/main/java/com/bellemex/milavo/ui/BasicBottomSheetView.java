/*
 * Bottom-sheet content view that inflates its layout into itself, looks up its icon, labels and
 * two buttons, and forwards the OK and Close buttons to callbacks given at construction. The
 * constructor runs inflation, then init, then setListener, because the view lookups need the
 * inflated layout and the listeners need the buttons.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellemex.milavo.R;

public class BasicBottomSheetView extends LinearLayout
{
    private View.OnClickListener mCallbackOk = null;
    private View.OnClickListener mCallbackClose = null;

    private LayoutInflater inflater;

    private ImageView mIvIcon = null;
    private TextView mTvTitle = null;
    private TextView mTvDesc = null;
    private Button mBtnClose = null;
    private Button mBtnOk = null;

    public BasicBottomSheetView(Context context, View.OnClickListener callbackOk, View.OnClickListener callbackClose)
    {
        super(context);

        mCallbackOk = callbackOk;
        mCallbackClose = callbackClose;

        String infService = Context.LAYOUT_INFLATER_SERVICE;
        inflater = (LayoutInflater) context.getSystemService(infService);
        // Attaching to this view makes the layout's children its own, so findViewById in init
        // finds them.
        inflater.inflate(R.layout.custom_basic_bottom_sheet, this, true);

        init();
        setListener();
    }

    private void init()
    {
        mIvIcon = findViewById(R.id.bt_icon_image);
        mTvTitle = findViewById(R.id.bt_title_label);
        mTvDesc = findViewById(R.id.bt_desc_label);
        mBtnClose = findViewById(R.id.bt_close_button);
        mBtnOk = findViewById(R.id.bt_ok_button);
    }

    private void setListener()
    {
        mBtnOk.setOnClickListener(v -> {
            if(null != mCallbackOk)
            {
                // The callback receives null rather than the clicked button, so it cannot rely on
                // its view argument.
                mCallbackOk.onClick(null);
            }
        });

        mBtnClose.setOnClickListener(v -> {
            if(null != mCallbackClose)
            {
                mCallbackClose.onClick(null);
            }
        });
    }
}
