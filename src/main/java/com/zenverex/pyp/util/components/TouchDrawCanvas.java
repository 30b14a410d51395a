/*
 * Captures a signature in a single Path. Each touch-down starts a new subpath, each move adds a
 * straight segment to it, and each redraw strokes the whole Path with this paint. Strokes build up
 * in the same Path across touches, and nothing in this view clears it.
 */
package com.zenverex.pyp.util.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Lienzo de la pantalla de firma: dibuja con trazo negro lo que el dedo recorre sobre él.
 */
public class TouchDrawCanvas extends View {

    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TouchDrawCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        // STROKE draws only the path's line; the default FILL style would paint in the areas the
        // strokes enclose.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down and move are consumed. Returning true on down is what lets the view go on
        // receiving the move events of that gesture. Up, cancel and every other action go to
        // View's default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            path.lineTo(event.getX(), event.getY());
        } else {
            return super.onTouchEvent(event);
        }
        // invalidate schedules onDraw, so the segment just added shows up.
        invalidate();
        return true;
    }
}
