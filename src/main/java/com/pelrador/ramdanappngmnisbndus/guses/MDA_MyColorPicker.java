/*
 * Custom view that draws a hue ring around a filled disc showing the chosen colour, and turns
 * touches on the ring into colours. The ring drawn in onDraw and the hit test in onTouchEvent are
 * both derived from half the width, so they line up at any size. setColor stores the colour and
 * redraws the disc, and getColor is how a caller reads the pick.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour wheel with the current colour in the middle. A touch on the wheel picks the hue under
 * the finger, at full saturation and brightness.
 */
public class MDA_MyColorPicker extends View {

    /**
     * Spread evenly round the sweep, so each is 60 degrees on from the last, matching HSV hues 0,
     * 60, 120, 180, 240 and 300; red repeats at the end so 360 joins back to 0 without a seam.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.RED};
    private final Paint wheel = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centre = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color;

    public MDA_MyColorPicker(Context context) {
        super(context);
        wheel.setStyle(Paint.Style.STROKE);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored: the view is always a square 240 dp wide.
        int size = (int) (240 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = getWidth() / 2f;
        // The sweep starts at 3 o'clock and turns clockwise, as the hue angle in onTouchEvent.
        wheel.setShader(new SweepGradient(half, half, HUES, null));
        // The stroke is centred on radius 5/6 of half and is half/3 wide, so the ring spans 2/3 of
        // half out to half, the band onTouchEvent accepts; with half 300 that is 200 to 300 px.
        wheel.setStrokeWidth(half / 3);
        canvas.drawCircle(half, half, half * 5 / 6, wheel);
        centre.setColor(color);
        canvas.drawCircle(half, half, half / 2, centre);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float half = getWidth() / 2f;
        float x = event.getX() - half;
        float y = event.getY() - half;
        double distance = Math.hypot(x, y);
        // Only the ring picks; the middle and the corners do nothing.
        if (distance >= half * 2 / 3 && distance <= half) {
            // Screen y grows downward, so atan2 turns clockwise like the sweep; e.g. 12 o'clock
            // gives -90, which becomes 270, between blue and magenta.
            float hue = (float) Math.toDegrees(Math.atan2(y, x));
            setColor(Color.HSVToColor(new float[]{hue < 0 ? hue + 360 : hue, 1f, 1f}));
        }
        return true;
    }
}
