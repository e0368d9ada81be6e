/*
 * Custom view that paints the saturation/value square for one hue. Once the size is known,
 * onMeasure builds a vertical white-to-black gradient and a horizontal gradient from white to the
 * pure hue, then multiplies them. The top-left corner is therefore white, the top-right is the hue
 * and the bottom edge is black. setHue rebuilds only the horizontal gradient, reusing the stored
 * vertical one, and invalidates so onDraw paints the new shader.
 */
package com.velvolor.clean.nature.ui.color.plate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class ColorPlateView extends View {
    private LinearGradient shadeGradient;
    private Paint paint;
    /**
     * Saturation and value stay at 1, so HSVToColor always produces the fully bright, fully
     * saturated color of the current hue; only index 0 changes.
     */
    private final float[] hsv = new float[]{1f, 1f, 1f};

    public ColorPlateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPlateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // disable hardware acceleration for ColorPlateView
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Corners are rounded with a 16-pixel radius on both axes.
        canvas.drawRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), 8 * 2, 8 * 2, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // sizes are known here, so the shaders for the current hue can be built
        paint = new Paint();
        int argb = Color.HSVToColor(hsv);
        shadeGradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), 0xFFFFFFFF, 0xFF000000, Shader.TileMode.CLAMP);
        LinearGradient horizontalGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, 0xFFFFFFFF, argb, Shader.TileMode.CLAMP);
        // MULTIPLY blends the two gradients per pixel, so a point at value v and saturation s
        // becomes the horizontal color scaled by the vertical shade.
        ComposeShader composeShader = new ComposeShader(shadeGradient, horizontalGradient, PorterDuff.Mode.MULTIPLY);
        paint.setShader(composeShader);
    }

    public void setHue(float hue) {
        hsv[0] = hue;
        // Before the first measure there is no shader yet; the stored hue is then picked up when
        // onMeasure builds the shaders.
        if (shadeGradient != null) {
            int hueColor = Color.HSVToColor(hsv);
            LinearGradient horizontalGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, 0xFFFFFFFF, hueColor, Shader.TileMode.CLAMP);
            ComposeShader composeShader = new ComposeShader(shadeGradient, horizontalGradient, PorterDuff.Mode.MULTIPLY);
            paint.setShader(composeShader);
        }
        invalidate();
    }
}
