/*
 * Receives button states from the connection's state store and acts on the new state's byte,
 * ignoring the previous one. During phase 9 it moves the car one lane up or down within rows 0 to
 * 2 and redraws it through updateCars. In phase 0 it starts play, beginning a new game with three
 * lives when none are left. It writes the fragment's fields directly and does nothing before
 * onCreateView has set screenDrawer.
 */
package app.obmevel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TapInputHandler extends Lambda implements Function2 {
  public final ObmevelFragment this$0;

  public TapInputHandler(ObmevelFragment fragment) {
    super(2);
    this.this$0 = fragment;
  }

  // Bit 1 moves the car up, bit 4 moves it down, bit 2 starts a new game
  @Override
  public final Object invoke(Object previousState, Object state) {
    ((Number) previousState).byteValue();
    byte buttons = ((Number) state).byteValue();
    if (this.this$0.screenDrawer != null) {
      boolean pressed = true;
      if ((buttons & 1) != 1) {
        pressed = false;
      }
      int i;
      ObmevelFragment fragment;
      // Up is checked first, so if both the up and down bits are set during phase 9 only the up
      // move happens; row never goes above 2.
      if (pressed && this.this$0.phase == this.this$0.phaseResult) {
        i = this.this$0.row;
        if (i < 2) {
          fragment = this.this$0;
          i++;
          fragment.row = i;
          ObmevelFragment movedUp = this.this$0;
          movedUp.updateCars((this.this$0.laneBits << (i * 2)) | (1 << (i * 2)));
        }
      } else if ((buttons & 4) != 4 || this.this$0.phase != this.this$0.phaseResult) {
        pressed = (buttons & 2) == 2;
        if (pressed && this.this$0.phase == 0) {
          // After a crash with lives remaining, score and lives are kept and only the countdown
          // restarts.
          if (this.this$0.lives == 0) {
            fragment = this.this$0;
            fragment.penaltyCount = 0;
            fragment.lives = 3;
            fragment = this.this$0;
            fragment.showScore(fragment.penaltyCount);
          }
          fragment = this.this$0;
          fragment.elapsedTime = 0;
          fragment = this.this$0;
          fragment.phase = fragment.phaseStart;
        }
      } else if (this.this$0.row > 0) {
        fragment = this.this$0;
        i = fragment.row - 1;
        fragment.row = i;
        ObmevelFragment movedDown = this.this$0;
        movedDown.updateCars((this.this$0.laneBits << (i * 2)) | (1 << (i * 2)));
      }
    }
    return Unit.INSTANCE;
  }
}
