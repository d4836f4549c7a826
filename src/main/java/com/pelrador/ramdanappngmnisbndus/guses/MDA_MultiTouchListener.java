/*
 * Touch handler that moves and scales whatever view it is attached to, keeping all gesture state
 * in its own fields. A first finger records its touch point; a second records the finger spacing
 * and the current scale as the pinch baseline. Moves then translate with one finger or rescale
 * with two, and returning true keeps the gesture's later events coming to this listener.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.view.MotionEvent;
import android.view.View;

/**
 * One finger drags the view; two fingers pinch to scale it.
 */
public class MDA_MultiTouchListener implements View.OnTouchListener {

    // Where the dragging finger touches the view, in the view's own coordinates.
    private float downX, downY;
    /**
     * Finger distance and view scale at the moment the second finger landed; every pinch step is
     * measured against these.
     */
    private float startSpacing, startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpacing = spacing(event);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays drags on from where it is now.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                downX = event.getX(stays);
                downY = event.getY(stays);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    // Event coordinates are in the view's unscaled space, so the change is
                    // multiplied by the scale: at scale 2 a 10 px finger move reads as 5 and moves
                    // the view 10. Because the view follows the finger, the touch point stays at
                    // downX, so downX is not updated here.
                    view.setTranslationX(view.getTranslationX() + (event.getX() - downX) * view.getScaleX());
                    view.setTranslationY(view.getTranslationY() + (event.getY() - downY) * view.getScaleY());
                } else if (startSpacing > 0) {
                    // e.g. fingers 100 px apart at scale 1 that are now 150 apart give scale 1.5;
                    // the guard above keeps a zero start spacing out of the division.
                    float scale = startScale * spacing(event) / startSpacing;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                }
                break;
        }
        return true;
    }

    /**
     * Straight-line distance between the first two pointers, in pixels.
     */
    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
