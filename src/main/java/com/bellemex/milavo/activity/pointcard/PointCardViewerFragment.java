/*
 * Shows one point card as a Code 128 barcode image, with its number printed below in groups of
 * four. The card comes through the constructor. getLayoutId uses the GS layout only for a GS card
 * and the HD layout otherwise, including when there is no card. initView calls setPrevented(true)
 * on trackedBase when it exists, then draws the barcode from the card number if a card is set.
 */
package com.bellemex.milavo.activity.pointcard;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.server.data.McCard;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.enums.PointCardType;

import io.reactivex.Observable;

public class PointCardViewerFragment extends TrackedFragment
{
    @BindView(R.id.barcode_image)   ImageView barcodeImage;
    @BindView(R.id.barcode_label)   TextView barcodeLabel;

    /**
     * Null when the no-argument constructor is used, as when the fragment manager recreates the
     * fragment; then no barcode is drawn and the HD layout is chosen.
     */
    protected McCard item;

    @Override
    public int getLayoutId()
    {
        // A null item or any type other than GS falls through to the HD layout.
        return item != null && item.getType() == PointCardType.GS.intValue() ? R.layout.fragment_point_card_gs_view : R.layout.fragment_point_card_hd_view;
    }

    public PointCardViewerFragment() {}
    public PointCardViewerFragment(McCard data) {
        item = data;
    }

    @Override
    public void initView(View view) {
        if (trackedBase != null) {
            trackedBase.setPrevented(true);
        }

        if (item != null)
            makeBarcode(item.getNumber());
    }

    public McCard getItem() {
        return item;
    }

    protected void makeBarcode(String text)
    {
        try {
            // If formatting throws, for example on a null number, the label is left unchanged and
            // the barcode is still attempted.
            String inputCode = regularNumber(text);
            barcodeLabel.setText(inputCode);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // No scheduler is applied, so the bitmap is built and set synchronously on the calling
        // thread during subscribe.
        Observable.create(subscriber -> {
            MultiFormatWriter writer    = new MultiFormatWriter();
            Bitmap image                = null;

            try {
                // The barcode is encoded at 320 by 60 and copied pixel by pixel, with set bits
                // black and the rest white.
                BitMatrix bm = writer.encode(text, BarcodeFormat.CODE_128, 320, 60);
                image = Bitmap.createBitmap(320, 60, Bitmap.Config.ARGB_8888);
                for (int i = 0; i < 320; i++) {
                    for (int j = 0; j < 60; j++) {
                        image.setPixel(i, j, bm.get(i, j) ? Color.BLACK : Color.WHITE);
                    }
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

            // If encoding failed, image is still null; RxJava 2 rejects a null onNext value and
            // signals an error instead, so the handler logs it and no image is set.
            subscriber.onNext(image);
        }).subscribe(response -> {
            barcodeImage.setImageBitmap((Bitmap)response);
            barcodeImage.invalidate();
        }, DLog::logExceptionToCrashlytics).isDisposed();
    }

    // Splits the number into groups of four separated by two spaces
    private String regularNumber(String text)
    {
        String retStr = "";

        int length = text.length();
        // "1234567890" becomes "1234  5678  90": the last group is cut short by Math.min. An empty
        // string returns "".
        for (int i = 0; i < length; i += 4) {
            if (!TextUtils.isEmpty(retStr))
                retStr += "  ";

            retStr += text.substring(i, Math.min(i+4, text.length()));
        }

        return retStr;
    }
}
