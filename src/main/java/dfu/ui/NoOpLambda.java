/*
 * Zero-argument function that has no effect and returns Unit, held as a single shared INSTANCE.
 */
package dfu.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function0 {
     public static final NoOpLambda INSTANCE = new NoOpLambda();

     public NoOpLambda() {
          super(0);
     }

     @Override
     public final Object invoke() {
          return Unit.INSTANCE;
     }
}
