/*
 * Overrides k, l, m, n, o and c with direct calls to View's public methods. These skip the
 * NoSuchMethodError guards and static flags that the ViewUtilsApi19 to ViewUtilsApi23 versions
 * use, so calls made through this class neither read nor change those flags.
 */
package view.compat;

import android.graphics.Matrix;
import android.view.View;

public final class ViewUtilsApi29 extends ViewUtilsApi28 {
    @Override
    public final void c(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final float k(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void l(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void m(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void n(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final void o(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
