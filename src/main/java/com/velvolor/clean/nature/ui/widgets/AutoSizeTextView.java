/*
 * Picks a text size for a single-line, centred view by growing a measuring paint one pixel at a
 * time until the font's ascent-to-descent height fills the view's inner height, then applies that
 * size in sp. A refit runs when the height changes or the text changes, and each refit starts from
 * the text size read at construction. The measuring paint is a copy of the view's own paint, so
 * trying out sizes leaves the drawn text alone until the final size is set.
 */
package com.velvolor.clean.nature.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

@SuppressLint("AppCompatCustomView")
public class AutoSizeTextView extends AppCompatTextView {
    /**
     * Overwritten in initPaint with the constructed text size in px, so every fit starts from the
     * XML or default size, not from the last fitted one.
     */
    private float baseTextSize = 8f;//默认字体大小
    private Paint textPaint;

    public AutoSizeTextView(Context context) {
        super(context);
        initPaint();
    }

    public AutoSizeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setGravity(Gravity.CENTER);
        this.setLines(1);
        initPaint();
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setGravity(Gravity.CENTER);
        this.setLines(1);
        initPaint();
    }

    /**
     * Runs after the super constructor, so the copied paint and the base size already reflect the
     * XML attributes.
     */
    private void initPaint() {
        this.textPaint = new TextPaint();
        textPaint.set(this.getPaint());
        this.baseTextSize = this.getTextSize();
    }

    /**
     * Only grows: if the base size already fills the height it is kept. Example: height 100 with
     * 10 px top and bottom padding gives h = 80, and the size rises from the base in 1 px steps
     * until descent minus ascent reaches at least 80. A zero or negative height skips the fit.
     */
    private void fitTextToHeight(String text, int height) {
        if (height > 0) {
            int h = height - this.getPaddingTop() - this.getPaddingBottom();
            Log.e("leoolo1", "" + h);
            float textSize = baseTextSize;
            textPaint.setTextSize(textSize);
            while (this.textPaint.descent() - this.textPaint.ascent() < h) {
                textSize += 1;
                textPaint.setTextSize(textSize);
            }
            Log.e("leoolo2", this.textPaint.descent() + "/" + this.textPaint.ascent() + "");
            Log.e("leoolo3", this.textPaint.getFontMetrics(this.textPaint.getFontMetrics()) + "");
            Log.e("leoolo4", textSize + "");
            Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
            Log.e("leoolo5", fontMetrics.top + "/" + fontMetrics.bottom + "/" + fontMetrics.ascent + "/" + fontMetrics.descent + "/" + fontMetrics.leading);

            // setTextSize(float) takes sp, so the px result is divided by scaledDensity; for
            // example 48 px at a scaledDensity of 3 becomes 16 sp.
            this.setTextSize(pxToSp(getContext(), textSize));
        }
    }

    public static float pxToSp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (pxValue / fontScale );
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Width-only changes keep the current size, since only the height feeds the fit.
        if (h != oldh) {
            this.fitTextToHeight(this.getText().toString(), h);
        }
    }



    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // During the super constructor the height is still 0, so fitTextToHeight returns before
        // touching textPaint, which does not exist yet.
        this.fitTextToHeight(text.toString(), this.getHeight());
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }
}
