package common;

import android.view.View;

import bluetooth.ViewSwapRunnable;

/**
 * The row whose swipe menu is open: first is its main view, second its menu view. Opening a row
 * slides its main view left by the menu's width; the row open before is slid back and its menu
 * hidden once the new one is in place.
 */
public final class ViewPair {
    public Object first;
    public Object second;

    /**
     * Opens the row's menu, or closes it when it is the open one.
     */
    public final void toggleMenu(View mainView, View menuView) {
        View openMain = (View) first;
        if (openMain == mainView) {
            mainView.animate().translationX(0.0f).setDuration(200L)
                    .withEndAction(new ViewSwapRunnable(this, null, null)).start();
            return;
        }
        if (openMain != null) {
            openMain.animate().translationX(0.0f).setDuration(200L).start();
        }
        menuView.setVisibility(View.VISIBLE);
        mainView.animate().translationX(-menuView.getWidth()).setDuration(200L)
                .withEndAction(new ViewSwapRunnable(this, mainView, menuView)).start();
    }
}
