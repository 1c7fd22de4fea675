package app.ui;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.dravador.gator_gate.ui.views.GatorSwitchButton;

public final class SwitchLayoutListener implements
        ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final Paint textPaint;
    public final GatorSwitchButton.SwitchTrackDrawable owner;

    public SwitchLayoutListener(GatorSwitchButton.SwitchTrackDrawable owner,
                                View view,
                                Paint textPaint) {
        this.owner = owner;
        this.view = view;
        this.textPaint = textPaint;
    }

    @Override
    public void onGlobalLayout() {
        // Runs on every global layout pass, so width, margins and text size follow the view
        // whenever it is measured again. The width is set only when it changed: setSwitchMinWidth
        // requests a layout, which would otherwise run this again without end.
        if (owner.getSwitchView().getSwitchMinWidth() != view.getWidth()) owner.getSwitchView().setSwitchMinWidth(view.getWidth());

        ViewGroup.LayoutParams lpLeft = view.getLayoutParams();
        // Layout params that are not margin params have no margins, so both sides fall back to 0.
        owner.setOffWidth((lpLeft instanceof ViewGroup.MarginLayoutParams) ?
                ((ViewGroup.MarginLayoutParams) lpLeft).leftMargin : 0);
        ViewGroup.LayoutParams lpRight = view.getLayoutParams();
        owner.setOnWidth((lpRight instanceof ViewGroup.MarginLayoutParams) ?
                ((ViewGroup.MarginLayoutParams) lpRight).rightMargin : 0);

        // The text is sized to the view's height, for example 110 px high gives a text size of 40.
        textPaint.setTextSize(view.getHeight() / 2.75f);
    }
}
