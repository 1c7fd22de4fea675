package com.dravador.gator_gate.games.obmevel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * LCD-style screen of the Obmevel game. ObmevelFragment sets the visibility lists and calls
 * invalidate; each visible element is drawn as a plain solid shape. Three lanes (L, C, R) of six
 * obstacle rows (two cells each, row 0 next to the cars), road markings beside lane C, seven rally
 * lights on the left edge, four car slots per lane (slot 0 is the front) and three seven-segment
 * score digits (digit 0 is the ones, segments: 0 top, 1 upper left, 2 upper right, 3 middle,
 * 4 lower left, 5 lower right, 6 bottom).
 */
public class ObmevelScreenDrawer extends View {
    private final ArrayList<Boolean> obstaclesLVisible = cells(12);
    private final ArrayList<Boolean> obstaclesCVisible = cells(12);
    private final ArrayList<Boolean> obstaclesRVisible = cells(12);
    private final ArrayList<Boolean> markingsLVisible = cells(6);
    private final ArrayList<Boolean> markingsRVisible = cells(6);
    private final ArrayList<Boolean> rallyVisible = cells(7);
    private final ArrayList<Boolean> carLVisible = cells(4);
    private final ArrayList<Boolean> carCVisible = cells(4);
    private final ArrayList<Boolean> carRVisible = cells(4);
    private final ArrayList<Boolean> numbers_0Visible = cells(7);
    private final ArrayList<Boolean> numbers_1Visible = cells(7);
    private final ArrayList<Boolean> numbers_2Visible = cells(7);
    private boolean gameAVisible;
    private boolean gameBVisible;
    private boolean group0Visible;
    private final Paint paint = new Paint();

    public ObmevelScreenDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
    }

    private static ArrayList<Boolean> cells(int count) {
        return new ArrayList<>(Collections.nCopies(count, Boolean.FALSE));
    }

    public ArrayList<Boolean> getObstaclesLVisible() { return obstaclesLVisible; }
    public ArrayList<Boolean> getObstaclesCVisible() { return obstaclesCVisible; }
    public ArrayList<Boolean> getObstaclesRVisible() { return obstaclesRVisible; }
    public ArrayList<Boolean> getMarkingsLVisible() { return markingsLVisible; }
    public ArrayList<Boolean> getMarkingsRVisible() { return markingsRVisible; }
    public ArrayList<Boolean> getRallyVisible() { return rallyVisible; }
    public ArrayList<Boolean> getCarLVisible() { return carLVisible; }
    public ArrayList<Boolean> getCarCVisible() { return carCVisible; }
    public ArrayList<Boolean> getCarRVisible() { return carRVisible; }
    public ArrayList<Boolean> getNumbers_0Visible() { return numbers_0Visible; }
    public ArrayList<Boolean> getNumbers_1Visible() { return numbers_1Visible; }
    public ArrayList<Boolean> getNumbers_2Visible() { return numbers_2Visible; }

    public void setGameAVisible(boolean visible) { gameAVisible = visible; invalidate(); }
    public void setGameBVisible(boolean visible) { gameBVisible = visible; invalidate(); }
    public void setGroup0Visible(boolean visible) { group0Visible = visible; invalidate(); }

    /** The game's timer thread calls this too, so off the main thread the redraw is posted. */
    @Override
    public void invalidate() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.invalidate();
        } else {
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        // Grid: 12 columns (1 rally, 3 per lane plus markings, 1 spare), 20 rows (3 score, 12
        // obstacle half rows, 4 car slots, 1 spare).
        float cw = w / 12f;
        float rh = h / 20f;
        // Mode indicators on the top row
        if (gameAVisible) {
            rect(canvas, 0.2f * cw, 0.2f * rh, 1.8f * cw, 0.8f * rh);
        }
        if (gameBVisible) {
            rect(canvas, 2.2f * cw, 0.2f * rh, 3.8f * cw, 0.8f * rh);
        }
        if (group0Visible) {
            rect(canvas, 4.2f * cw, 0.2f * rh, 4.8f * cw, 0.8f * rh);
        }
        // Score: digit 2 on the left, digit 0 on the right
        digit(canvas, numbers_2Visible, 7f * cw, 0.2f * rh, 1.2f * cw, 2.4f * rh);
        digit(canvas, numbers_1Visible, 8.6f * cw, 0.2f * rh, 1.2f * cw, 2.4f * rh);
        digit(canvas, numbers_0Visible, 10.2f * cw, 0.2f * rh, 1.2f * cw, 2.4f * rh);
        List<ArrayList<Boolean>> obstacles = new ArrayList<>();
        obstacles.add(obstaclesLVisible);
        obstacles.add(obstaclesCVisible);
        obstacles.add(obstaclesRVisible);
        List<ArrayList<Boolean>> cars = new ArrayList<>();
        cars.add(carLVisible);
        cars.add(carCVisible);
        cars.add(carRVisible);
        float bottomOfField = 15f * rh;
        for (int lane = 0; lane < 3; lane++) {
            float left = (1.5f + lane * 3.5f) * cw;
            float right = left + 2.5f * cw;
            // Obstacle cells: cell 0 is the half row nearest the cars
            ArrayList<Boolean> cells = obstacles.get(lane);
            for (int cell = 0; cell < cells.size(); cell++) {
                if (cells.get(cell)) {
                    float bottom = bottomOfField - cell * rh;
                    rect(canvas, left, bottom - 0.9f * rh, right, bottom);
                }
            }
            // Car slots: slot 0 is the front, slots 1 to 3 the body below it
            ArrayList<Boolean> slots = cars.get(lane);
            for (int slot = 0; slot < slots.size(); slot++) {
                if (slots.get(slot)) {
                    float top = bottomOfField + (0.1f + slot) * rh;
                    float inset = slot == 0 ? 0.6f * cw : 0.2f * cw;
                    rect(canvas, left + inset, top, right - inset, top + 0.9f * rh);
                }
            }
        }
        // Road markings on both sides of lane C, one per row
        for (int row = 0; row < 6; row++) {
            float bottom = bottomOfField - row * 2f * rh;
            if (markingsLVisible.get(row)) {
                rect(canvas, 4.15f * cw, bottom - 1.5f * rh, 4.35f * cw, bottom - 0.5f * rh);
            }
            if (markingsRVisible.get(row)) {
                rect(canvas, 7.65f * cw, bottom - 1.5f * rh, 7.85f * cw, bottom - 0.5f * rh);
            }
        }
        // Rally lights down the left edge, light 0 at the bottom
        for (int light = 0; light < rallyVisible.size(); light++) {
            if (rallyVisible.get(light)) {
                float bottom = bottomOfField - light * 1.7f * rh;
                rect(canvas, 0.3f * cw, bottom - 1.2f * rh, 1f * cw, bottom - 0.4f * rh);
            }
        }
    }

    private void digit(Canvas canvas, ArrayList<Boolean> segments, float x, float y, float dw, float dh) {
        float t = dw / 6f;
        float mid = y + dh / 2f;
        float[][] bars = {
            {x, y, x + dw, y + t},                      // 0 top
            {x, y, x + t, mid},                         // 1 upper left
            {x + dw - t, y, x + dw, mid},               // 2 upper right
            {x, mid - t / 2f, x + dw, mid + t / 2f},    // 3 middle
            {x, mid, x + t, y + dh},                    // 4 lower left
            {x + dw - t, mid, x + dw, y + dh},          // 5 lower right
            {x, y + dh - t, x + dw, y + dh},            // 6 bottom
        };
        for (int i = 0; i < bars.length && i < segments.size(); i++) {
            if (segments.get(i)) {
                rect(canvas, bars[i][0], bars[i][1], bars[i][2], bars[i][3]);
            }
        }
    }

    private void rect(Canvas canvas, float left, float top, float right, float bottom) {
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
