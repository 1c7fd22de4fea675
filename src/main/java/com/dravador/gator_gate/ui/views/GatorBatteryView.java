/*
 * Custom view that draws a battery gauge: a fill coloured by charge level, white for the empty
 * part, an optional charging icon, and an outline drawable on top. setPercentage decodes a raw
 * level value into percentage and charging flag, then redraws.
 */
package com.dravador.gator_gate.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.dravador.gator_gate.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public class GatorBatteryView extends View {
    public final String logTag = "GatorBatteryView";
    public final Paint greenPaint = new Paint();
    public final Paint yellowPaint = new Paint();
    public final Paint redPaint = new Paint();
    public final Paint whitePaint = new Paint();
    public Drawable topDrawable;
    public Drawable chargingDrawable;
    public int percentage;
    public boolean charging;

    public GatorBatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNull(context);
        // These defaults show a red 19% gauge with the charging icon until setPercentage is first
        // called.
        this.charging = true;
        this.percentage = 19;
        this.greenPaint.setColor(context.getColor(R.color.batGreen));
        this.greenPaint.setAntiAlias(true);
        this.greenPaint.setStyle(Paint.Style.FILL);
        this.yellowPaint.setColor(context.getColor(R.color.yellow));
        this.yellowPaint.setAntiAlias(true);
        this.yellowPaint.setStyle(Paint.Style.FILL);
        this.redPaint.setColor(context.getColor(R.color.red));
        this.redPaint.setAntiAlias(true);
        this.redPaint.setStyle(Paint.Style.FILL);
        this.whitePaint.setColor(context.getColor(R.color.white));
        this.topDrawable = ContextCompat.getDrawable(context, R.drawable.ic_battery_top);
        this.chargingDrawable = ContextCompat.getDrawable(context, R.drawable.ic_charging);
    }

    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Paints the empty part white; for example, width 200 at 30% covers x from 60 to 200.
        canvas.drawRect((((float) getWidth()) * ((float) this.percentage)) / ((float) 100), 0.0f, (float) getWidth(), (float) getHeight(), this.whitePaint);
        int i = this.percentage;
        // Levels below 20 are red, 20 to 44 yellow, and 45 or more green.
        if (i < 20) {
            canvas.drawRect(0.0f, 0.0f, (((float) getWidth()) * ((float) this.percentage)) / ((float) 100), (float) getHeight(), this.redPaint);
        } else {
            if (i < 45) {
                canvas.drawRect(0.0f, 0.0f, (((float) getWidth()) * ((float) this.percentage)) / ((float) 100), (float) getHeight(), this.yellowPaint);
            } else {
                canvas.drawRect(0.0f, 0.0f, (((float) getWidth()) * ((float) this.percentage)) / ((float) 100), (float) getHeight(), this.greenPaint);
            }
        }
        if (this.chargingDrawable != null && this.charging) {
            Drawable drawable = this.chargingDrawable;
            if (drawable != null) {
                // The charging icon is inset by a quarter of the width and an eighth of the
                // height; for a 200×80 view its bounds are (50, 10, 150, 70).
                drawable.setBounds(getWidth() / 4, getHeight() / 8, getWidth() - (getWidth() / 4), getHeight() - (getHeight() / 8));
            }
            Drawable drawable2 = this.chargingDrawable;
            if (drawable2 != null) {
                drawable2.draw(canvas);
            }
        }
        // The outline is drawn last so it lies over the fill and the icon.
        if (this.topDrawable != null) {
            Drawable drawable3 = this.topDrawable;
            if (drawable3 != null) {
                drawable3.setBounds(0, 0, getWidth(), getHeight());
            }
            Drawable drawable4 = this.topDrawable;
            if (drawable4 != null) {
                drawable4.draw(canvas);
            }
        }
    }

    public final void setPercentage(int batteryLevel) {
        int i;
        // Only the low seven bits are kept, and results above 100 are capped at 100.
        this.percentage = batteryLevel & 127;
        int i2 = this.percentage;
        if (i2 < 0) {
            i = 0;
        } else {
            if (i2 > 100) {
                i = 100;
            } else {
                // For example, 178 gives 178 & 127 = 50 with bit 7 set, so 50% and charging; 120
                // gives 120, capped to 100, not charging.
                i = i2 & 127;
            }
        }
        this.percentage = i;
        // Bit 7 of the reported level is the charging flag
        this.charging = (batteryLevel & 128) == 128;
        // invalidate schedules onDraw so the new level and flag are shown.
        invalidate();
    }
}
