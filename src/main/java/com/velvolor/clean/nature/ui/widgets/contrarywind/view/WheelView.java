/*
 * Draws five rows of a WheelAdapter's items centred in the view, with the middle row showing
 * currentItem. setAdapter and setCurrentItem only store their value and call invalidate, so each
 * onDraw reads both fresh.
 */
package com.velvolor.clean.nature.ui.widgets.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import adapter.WheelAdapter;

/**
 * Vertical wheel of text items: the current item is drawn large in the middle, its neighbours
 * above and below it smaller and paler. The wheel is cyclic, so any index shows item index % count.
 */
public class WheelView extends View {
    private static final int SIDE_ITEMS = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private WheelAdapter<?> adapter;
    private int currentItem;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null || adapter.getItemsCount() == 0)
            return;
        // With SIDE_ITEMS 2 and a view 500px tall, each row is 100px. The scale below is then 1 at
        // offset 0, 0.8 at ±1 and 0.6 at ±2.
        float rowHeight = getHeight() / (2f * SIDE_ITEMS + 1);
        for (int offset = -SIDE_ITEMS; offset <= SIDE_ITEMS; offset++) {
            float scale = 1f - 0.2f * Math.abs(offset);
            paint.setTextSize(textSize * scale);
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            // floorMod keeps the index in range for negative sums: currentItem 0, offset -2 and 10
            // items give 8, where % would give -2.
            String text = String.valueOf(adapter.getItem(Math.floorMod(currentItem + offset, adapter.getItemsCount())));
            float centerY = getHeight() / 2f + offset * rowHeight;
            // ascent is negative, so subtracting half of descent + ascent moves the baseline down
            // until the glyphs sit centred on centerY.
            canvas.drawText(text, getWidth() / 2f, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
