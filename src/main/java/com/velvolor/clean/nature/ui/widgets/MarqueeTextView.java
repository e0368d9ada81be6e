/*
 * Scrolls one line of text sideways by drawing it from a bitmap rather than as normal text. An
 * inner TextView built from the same attributes is measured at its full unclipped width, laid out,
 * and drawn into the bitmap. After each inner layout the bitmap is rebuilt and scrolling restarts.
 * A Choreographer frame callback lowers scrollOffset every frame and invalidates. onDraw draws the
 * bitmap at that offset plus a second copy one cycle later, folding the offset back once a full
 * cycle has passed. Text, colour and size setters are forwarded to the inner view. Start, pause,
 * stop and detach control the frame callback.
 */
package com.velvolor.clean.nature.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tortazo.screen.ScreenManager;

/**
 * 描述 ：自定义View->绘制文字跑马灯View
 */

public class MarqueeTextView extends AppCompatTextView {

    /**
     * Step in px by which fitTextToWidth shrinks the trial size.
     */
    private static final float TEXT_SIZE_STEP = 10f;
    /**
     * Static, so when any instance runs initAttrs it becomes 10 for every instance.
     */
    private static float baseDp = 1;
    /**
     * Scales the per-frame step by 60 divided by the refresh rate, so the speed per second stays
     * about the same on 60 Hz and 120 Hz screens.
     */
    private static final float SPEED_BASE = 60f; // 基准速度

    /**
     * Gap in px between the end of the text and its repeated copy when no attribute gives one.
     */
    private static final int DEFAULT_SPACING = 100;

    // 内部文字视图
    private TextView innerView;
    // 测量高度，用于对文字自动适配宽度
    private Paint measurePaint;
    // 文字Bitmap
    private Bitmap textBitmap;
    // 刷新率
    private int refreshRate = 60;
    // 文字大小缩放
    private int textScale = 100;
    // 速度百分比 0-100
    private int speedPercent = 100;

    // 逻辑刷新帧回调
    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            // Example: scrollSpeed 30 at 60 Hz moves 30 px per frame; at 120 Hz it moves 15 px per
            // frame, still 1800 px per second.
            scrollOffset -= (SPEED_BASE / refreshRate) * scrollSpeed;
            invalidate();
            // Reposts itself so it runs every frame until removed.
            Choreographer.getInstance().postFrameCallback(this);
        }
    };

    // 文字跑马灯滚动偏移量，当前进度
    private float scrollOffset = 0;
    // 文字间隔，px
    private  int gapWidth = DEFAULT_SPACING;
    // 文字滚动速度，随速度百分比变化
    private float scrollSpeed = baseDp;

    public MarqueeTextView(@NonNull Context context) {
        super(context);
        initAttrs(null);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    /**
     * Starts at a size equal to the width in px and steps down by 10 px until the font height
     * fits; for a width of 1080 it tries 1080, 1070 and so on. It also creates measurePaint, which
     * measureTextHeight needs.
     */
    private void fitTextToWidth(int width) {
        measurePaint = new Paint();
        float textSize = width;
        while (true) {
            if (measureTextHeight(textSize) > width) {
                textSize -= TEXT_SIZE_STEP;
            } else {
                break;
            }
        }
        setTextSize(pxToSp(getContext(), textSize));
    }

    public static float pxToSp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adds 0.5 after dividing, so 45 px at a scaledDensity of 3 gives 15.5 sp.
        return (pxValue / fontScale + 0.5f);
    }

    /**
     * Order matters: the attributes are read first, then the inner view is built from the same
     * attributes so it gets the same text and style. Only after that is the size fitted, which
     * forwards to the now existing inner view.
     */
    private void initAttrs(AttributeSet attrs) {
        baseDp = 10f;
        // 第一步：读取xml的值
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    com.dreamgyf.android.ui.widget.textview.marquee.u3131tu3134u3146fvu3141u3156u3131u3140u3140_2.u314b_2.vㅅm);
            // Index 0 is read as the gap dimension in px and index 1 as a speed that goes through
            // dpToPx. Missing values fall back to DEFAULT_SPACING and baseDp.
            gapWidth = typedArray.getDimensionPixelSize(0, DEFAULT_SPACING);
            scrollSpeed = DensityUtils.Units.dpToPx(typedArray.getFloat(1, baseDp),getContext());
            typedArray.recycle();
        } else {
            scrollSpeed = DensityUtils.Units.dpToPx(baseDp, getContext());
        }
        // 第二步：加载文字
        innerView = new TextView(getContext(), attrs); //加载drawableLeft，textSize，color，drawablePadding等数据
        innerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        innerView.setMaxLines(1);
        setMaxLines(1);
        fitTextToWidth(ScreenManager.getWindowWidth());
        // Every relayout of the inner view rebuilds the bitmap and restarts scrolling from offset
        // 0.
        innerView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                renderTextBitmap();
                restartScrolling();
            }
        });
    }

    /**
     * -- 渲染文字Bitmap--
     */
    private void renderTextBitmap() {
        // Width is the text's full single-line width; height is this view's. createBitmap throws
        // if either is 0, so an empty text or a view not yet measured draws nothing.
        if (innerView.getMeasuredWidth() == 0 || getMeasuredHeight() == 0) {
            textBitmap = null;
            return;
        }
        textBitmap = Bitmap.createBitmap(innerView.getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(textBitmap);
        innerView.draw(bitmapCanvas);
    }

    /**
     * -- 获取刷新率--
     */
    private void updateRefreshRate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Context.getDisplay exists from API 30; older versions read the default display. The
            // int cast truncates, so 59.94 Hz becomes 59.
            this.refreshRate = (int) getContext().getDisplay().getRefreshRate();
        } else {
            this.refreshRate = (int) ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRefreshRate();
        }
    }

    /**
     * 0 is stored as 1. The percentage applies to the current size, not the original one, so
     * successive different percents compound.
     */
    public void setTextScale(int percent) {
        if (textScale != percent) {
            if (percent == 0) {
                textScale = 1;
            } else {
                textScale = percent;
            }
            Log.e("qq_", String.valueOf(getTextSize() / 100 * textScale));
            // A percent of the current size in px, applied through sp: 40 px at 50 gives 20 px.
            setTextSize(pxToSp(getContext(), getTextSize() / 100.0f * textScale));
            invalidate();
        }
    }

    // 其中innerView没有设置onLayout和onMeasure方法，需要自己实现进行进行布局和绘制
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // The super constructor calls setText before innerView exists, so forwarding is skipped
        // then.
        if (innerView != null) {
            innerView.setText(text);
            invalidate();
        }
    }

    @Override
    public void setTextColor(int textColor) {
        super.setTextColor(textColor);
        if (innerView != null) {
            innerView.setTextColor(textColor);
            // The bitmap holds the drawn text, so it is drawn again in the new colour.
            renderTextBitmap();
            invalidate();
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (innerView != null) {
            // The size is forwarded as sp. Every call in this class goes through
            // setTextSize(float), which passes sp.
            innerView.setTextSize(size);
            invalidate();
        }
    }

    public float measureTextHeight(float textSize) {
        measurePaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = measurePaint.getFontMetrics();
        return fontMetrics.descent - fontMetrics.ascent;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        innerView.layout(left, top, left + innerView.getMeasuredWidth(), bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // UNSPECIFIED width lets the inner view measure its whole single line even when it is
        // wider than this view.
        innerView.measure(MeasureSpec.UNSPECIFIED, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (textBitmap == null) {
            return;
        }

        // When the text fits, one cycle is the view width plus the gap minus the spare space, and
        // never less than the view width. Example: view 500, text 300, gap 100 gives an effective
        // gap of 0, so the copy trails 500 px behind. A gap of 300 gives an effective gap of 100
        // and a 600 px cycle.
        if (innerView.getMeasuredWidth() <= getWidth()) {
            int gapWidth = this.gapWidth - (getWidth() - innerView.getMeasuredWidth());
            if (gapWidth < 0) {
                gapWidth = 0;
            }
            // Adding one cycle once the offset passes it keeps the offset bounded while the
            // picture looks unchanged.
            if (scrollOffset < -getWidth() - gapWidth) {
                scrollOffset += getWidth() + gapWidth;
            }

            canvas.drawBitmap(textBitmap, scrollOffset , 0, getPaint());

            if (scrollOffset < 0) {
                canvas.drawBitmap(textBitmap, scrollOffset + getWidth() + gapWidth, 0, getPaint());
            }
        } else {
            if (scrollOffset < -innerView.getMeasuredWidth() - gapWidth) {
                scrollOffset += innerView.getMeasuredWidth() + gapWidth;
            }

            canvas.drawBitmap(textBitmap, scrollOffset , 0, getPaint());

            if (scrollOffset + (innerView.getMeasuredWidth() - getWidth()) < 0) {
                canvas.drawBitmap(textBitmap, scrollOffset + innerView.getMeasuredWidth() + gapWidth, 0, getPaint());
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-reposting callback once the view leaves the window.
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }

    public void stopScrolling() {
        // Stop rewinds the offset to 0; pauseScrolling keeps it, so scrolling resumes where it
        // was.
        scrollOffset = 0;
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }

    public void pauseScrolling() {
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }

    public void startScrolling() {
        // The refresh rate is read again on each start.
        updateRefreshRate();
        // A running callback is removed first, so at most one is posted.
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        Choreographer.getInstance().postFrameCallback(frameCallback);
    }

    public void setSpeedPercent(int percent) {
        if (speedPercent != percent) {
            if (percent == 0) {
                speedPercent = 1;
            } else {
                speedPercent = percent;
            }
            // Example: with baseDp 10 and 50 percent, dip2px receives 5; a percent of 0 is stored
            // as 1.
            scrollSpeed = ScreenManager.dip2px(baseDp / 100f * speedPercent);
            invalidate();
        }
    }

    public void restartScrolling() {
        stopScrolling();
        startScrolling();
    }
}
