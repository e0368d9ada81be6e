/*
 * Draws a round hue wheel into a bitmap once, fading to white toward the middle, and lets the user
 * drag an indicator over it to pick a color. Reading the attributes sets the radius, the indicator
 * size and its color, puts the center at (radius, radius) and builds the bitmap. Each handled
 * touch keeps the selected point inside the wheel, samples the bitmap pixel there, stores it as an
 * uppercase hex string and passes its channels to the listener before redrawing.
 */
package com.velvolor.clean.nature.ui.color;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tortazo.screen.ScreenManager;
import com.velvolor.clean.nature.Resources;

public class ColorPickView extends View {

    private Bitmap colorBitmap;
    private Point selectedPoint, center;
    private Paint shaderPaint, indicatorPaint;
    private int radius;
    private int indicatorRadius;
    private int indicatorColor;
    private int touchDistance;
    private OnColorChangedListener listener;
    public String colorHex = "";
    private Context context;

    /**
     * Samples the wheel bitmap at the selected point, so that point must stay inside the bitmap's
     * bounds of twice the radius on each side.
     */
    private void updateColor() {
        int pixel = colorBitmap.getPixel(selectedPoint.x, selectedPoint.y);
        int red = Color.red(pixel);
        int green = Color.green(pixel);
        int blue = Color.blue(pixel);
        int alpha = Color.alpha(pixel);

        // The hex string leaves out alpha: red 255, green 8 and blue 0 give #FF0800.
        colorHex = "#" + formatHexComponent(red) + formatHexComponent(green) + formatHexComponent(blue);

        if (listener != null) {
            listener.onColorChanged(alpha, red, green, blue);
        }
    }

    private Bitmap createColorWheel(int width, int height) {
        Bitmap colorwheel = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        int[] colors = new int[13];  // Number of colors
        float[] hsv = {0.0f, 1.0f, 1.0f};  // Start with red, full saturation and full brightness

        for (int i = 0; i < colors.length; i++) {
            // The subtraction runs after the modulo, so hues fall 360, 330, 300 down to 30 for i
            // from 0 to 11; the last entry is then set to the first so the sweep closes on red.
            hsv[0] = 360 - (i * 30) % 360;
            colors[i] = Color.HSVToColor(hsv);
        }

        colors[colors.length - 1] = colors[0];  // wrap

        Shader colorShader = new SweepGradient(width / 2, height / 2, colors, null);
        // Opaque white at the center fades to transparent white at the radius and is drawn over
        // the hue sweep, so saturation rises from the middle to the rim.
        Shader whiteShader = new RadialGradient(width / 2, height / 2, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);

        ComposeShader shader = new ComposeShader(colorShader, whiteShader, PorterDuff.Mode.SRC_OVER);
        shaderPaint.setShader(shader);

        Canvas canvas = new Canvas(colorwheel);
        canvas.drawCircle(width / 2, height / 2, radius, shaderPaint);

        return colorwheel;
    }

    private static int distance(float x1, float y1, int x2, int y2) {
        // Cuts the result to whole pixels, so a distance of 179.9 counts as 179.
        return (int) Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    public static float calculateAngle(Point center, Point p) {
        float dx = p.x - center.x;
        float dy = p.y - center.y;
        // acos gives 0 to pi from the x offset alone; the sign is flipped for points above the
        // center, because screen y grows downward, which gives a range of -pi to pi.
        return (float) Math.acos(dx / (float) Math.sqrt(dx * dx + dy * dy)) * (p.y < center.y ? -1 : 1);
    }

    private static Point getPointOnCircle(Point center, Point other, int radius) {
        float angle = calculateAngle(center, other);
        return new Point(center.x + (int) (radius * Math.cos(angle)), center.x + (int) (radius * Math.sin(angle)));
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Resources.styleable.ColorPickView);
        try {
            // Indices 2, 1 and 0 select entries of the ColorPickView styleable array; the defaults
            // are 95 dp and 10 dp converted to pixels, and white.
            radius = a.getDimensionPixelOffset(2, ScreenManager.dip2px(95));
            indicatorRadius = a.getDimensionPixelOffset(1, ScreenManager.dip2px(10));
            indicatorColor = a.getColor(0, Color.WHITE);
        } finally {
            a.recycle();
        }

        // The view measures itself as a square with sides of twice the radius, so its center is
        // (radius, radius), and the indicator starts there.
        center = new Point(radius, radius);
        selectedPoint = new Point(center);

        shaderPaint = new Paint();
        shaderPaint.setAntiAlias(true);
        shaderPaint.setDither(true);

        indicatorPaint = new Paint();
        indicatorPaint.setColor(indicatorColor);

        colorBitmap = createColorWheel(radius * 2, radius * 2);
    }

    private String formatHexComponent(int component) {
        // The mask keeps the low byte, and the padding makes 10 give "0A" instead of "a".
        StringBuilder value = new StringBuilder(Integer.toHexString(component & 0xff));
        while (value.length() < 2) {
            value.insert(0, "0");
        }
        return value.toString().toUpperCase();
    }

    public ColorPickView(Context context) {
        super(context);
    }

    public ColorPickView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        readAttributes(attrs);
    }

    public ColorPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw the color circle
        canvas.drawBitmap(colorBitmap, 0, 0, null);

        // draw indicator on the selected point
        canvas.drawCircle(selectedPoint.x, selectedPoint.y, indicatorRadius, indicatorPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always asks for the wheel's square size.
        setMeasuredDimension(radius * 2, radius * 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDistance = distance(event.getX(), event.getY(), center.x, center.y);
                // A press that starts farther than radius - indicatorRadius from the center is
                // consumed without sampling. A press inside falls through and samples the current
                // point, because the point only moves on ACTION_MOVE.
                if (touchDistance > radius - indicatorRadius) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                touchDistance = distance(event.getX(), event.getY(), center.x, center.y);
                // The limit keeps the whole indicator inside the wheel: with radius 200 and
                // indicatorRadius 20, a drag 250 px from the center is moved onto the 180 px
                // circle along the same angle.
                if (touchDistance <= radius - indicatorRadius) {
                    selectedPoint.set((int) event.getX(), (int) event.getY());
                } else {
                    selectedPoint = getPointOnCircle(center, new Point((int) event.getX(), (int) event.getY()), radius - indicatorRadius);
                }
                break;
        }
        // Runs for every action that gets here, ACTION_UP included, so the listener can get the
        // same color several times.
        updateColor();
        invalidate();
        return true;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public String getColorHex() {
        return colorHex;
    }

    public interface OnColorChangedListener {
        /**
         * This method is called when the selected color changed.
         *
         * @param transparent The transparent value of selected color.
         * @param red         The red value of selected color.
         * @param green       The green value of selected color.
         * @param blue        The blue value of selected color.
         */
        void onColorChanged(int transparent, int red, int green, int blue);
    }
}
