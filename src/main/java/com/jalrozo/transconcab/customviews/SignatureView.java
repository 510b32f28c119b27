/*
 * Records finger strokes into one Path and redraws it after each touch. getSignature renders the
 * same path onto a white bitmap. show wraps a fresh pad in a dialog whose Done button passes that
 * bitmap on only if something was drawn, then closes.
 */
package com.jalrozo.transconcab.customviews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A small drawing pad for the passenger's signature. show() opens it in a dialog whose Done button
 * hands the signature to the listener as a Bitmap.
 */
public class SignatureView extends View {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set by the first stroke segment; getSignature returns null until then.
     */
    private boolean signed;

    public interface OnSignedListener {
        void onSigned(Bitmap signature);
    }

    public SignatureView(Context context) {
        super(context);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // DOWN starts a new subpath so separate strokes aren't joined; every other action, UP
        // included, extends the line, so even a plain tap sets signed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(event.getX(), event.getY());
        } else {
            path.lineTo(event.getX(), event.getY());
            signed = true;
        }
        invalidate();
        // Returning true claims the gesture, so the following MOVE and UP events arrive here.
        return true;
    }

    /**
     * The drawing as a bitmap, or null while nothing has been drawn.
     */
    public Bitmap getSignature() {
        if (!signed) {
            return null;
        }
        // createBitmap rejects a zero size, so a pad that isn't laid out yet gives a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap is transparent, and the view's white background isn't drawn here,
        // so it is filled by hand.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    public static Dialog show(Context context, final OnSignedListener listener) {
        final Dialog dialog = new Dialog(context);
        dialog.setTitle("Passenger signature");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final SignatureView pad = new SignatureView(context);
        layout.addView(pad, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        Button done = new Button(context);
        done.setText("Done");
        layout.addView(done);
        done.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap signature = pad.getSignature();
                // Done on an empty pad just closes the dialog without calling the listener.
                if (signature != null) {
                    listener.onSigned(signature);
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
        return dialog;
    }
}
