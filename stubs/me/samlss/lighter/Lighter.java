// Stand-in for Lighter (me.samlss.lighter), which no registry serves; written from the app's calls.
// show() lays a view over the activity's content: the background colour with a hole of each
// highlight's shape over its view, and each tip layout placed beside its view. A tap calls the click
// listener and takes the overlay away.
package me.samlss.lighter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.samlss.lighter.parameter.LighterParameter;
import me.samlss.lighter.parameter.MarginOffset;

public class Lighter {
    private final Activity activity;
    private final List<LighterParameter> highlights = new ArrayList<>();
    private int backgroundColor = 0xB2000000;
    private View.OnClickListener onClickListener;

    private Lighter(Activity activity) {
        this.activity = activity;
    }

    public static Lighter with(Activity activity) {
        return new Lighter(activity);
    }

    public Lighter setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public Lighter addHighlight(LighterParameter parameter) {
        highlights.add(parameter);
        return this;
    }

    public Lighter setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
        return this;
    }

    public void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        Overlay overlay = new Overlay(activity);
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onClick(v);
            content.removeView(overlay);
        });
        overlay.post(overlay::placeTips);
    }

    private final class Overlay extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<View> tips = new ArrayList<>();

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            for (LighterParameter parameter : highlights) {
                View tip = parameter.tipLayoutId == 0 ? null : LayoutInflater.from(context).inflate(parameter.tipLayoutId, this, false);
                tips.add(tip);
                if (tip != null) addView(tip);
            }
        }

        /** The highlighted view's box in this overlay's coordinates. */
        private RectF area(View view) {
            int[] target = new int[2];
            int[] self = new int[2];
            view.getLocationInWindow(target);
            getLocationInWindow(self);
            float left = target[0] - self[0], top = target[1] - self[1];
            return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
        }

        void placeTips() {
            for (int i = 0; i < highlights.size(); i++) {
                View tip = tips.get(i);
                LighterParameter parameter = highlights.get(i);
                if (tip == null || parameter.highlightedView == null) continue;
                RectF area = area(parameter.highlightedView);
                MarginOffset offset = parameter.tipViewRelativeOffset;
                float x, y;
                switch (parameter.tipViewRelativeDirection) {
                    case LighterParameter.LEFT:
                        x = area.left - tip.getWidth() - offset.rightOffset;
                        y = area.top + offset.topOffset;
                        break;
                    case LighterParameter.RIGHT:
                        x = area.right + offset.leftOffset;
                        y = area.top + offset.topOffset;
                        break;
                    case LighterParameter.TOP:
                        x = area.left + offset.leftOffset;
                        y = area.top - tip.getHeight() - offset.bottomOffset;
                        break;
                    default:
                        x = area.left + offset.leftOffset;
                        y = area.bottom + offset.topOffset;
                        break;
                }
                tip.setX(x);
                tip.setY(y);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(backgroundColor);
            for (LighterParameter parameter : highlights) {
                if (parameter.highlightedView != null) parameter.shape.draw(canvas, area(parameter.highlightedView), clear);
            }
        }
    }
}
