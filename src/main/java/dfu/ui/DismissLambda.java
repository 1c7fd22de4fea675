/*
 * Zero-argument function that does nothing and returns Unit, shared as one INSTANCE;
 * DfuFragment.showError uses it as the dialog's OK action.
 */
package dfu.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissLambda extends Lambda implements Function0 {
     public static final DismissLambda INSTANCE = new DismissLambda();

     public DismissLambda() {
          super(0);
     }

     @Override
     public final Object invoke() {
          return Unit.INSTANCE;
     }
}
