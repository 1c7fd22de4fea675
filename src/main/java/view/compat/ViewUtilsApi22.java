/*
 * Converts a Matrix between a view's local and global coordinates, each direction behind its own
 * static flag. When the method is missing, the call does nothing and the matrix is left unchanged,
 * and that direction is never tried again.
 */
package view.compat;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class ViewUtilsApi22 extends ViewUtilsApi19 {
    public static boolean useTransformToGlobal = true;
    public static boolean useTransformToLocal = true;

    @SuppressLint({"NewApi"})
    public void m(View view, Matrix matrix) {
        if (useTransformToGlobal) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                useTransformToGlobal = false;
            }
        }
    }

    @SuppressLint({"NewApi"})
    public void n(View view, Matrix matrix) {
        if (useTransformToLocal) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                useTransformToLocal = false;
            }
        }
    }
}
