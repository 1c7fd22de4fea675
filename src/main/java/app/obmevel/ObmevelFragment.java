/*
 * Runs a three-lane dodging game on an LCD-style drawer: a Timer fires every 10 ms and posts one
 * tick task to the main thread, and that task moves the phase field through a lives countdown (1
 * to 3), a car-placing phase (4), three beeping phases (5 to 7), a car display (8) and a stepping
 * loop (9). Obstacles, road markings and rally segments are held as integer bit masks. The
 * stepping loop shifts these masks down one row per step and refills them with random bits.
 * updateObstacles, updateCars and showScore copy the masks into the drawer's visibility lists and
 * then invalidate it. A crash costs a life and drops the phase to 0, where ticks do nothing until
 * TapInputHandler, registered in onResume, sees a start press; the same handler also moves the car
 * between lanes during phase 9.
 */
package app.obmevel;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import app.model.Reminder;

import app.connection.AppState;
import app.connection.ListenerHub;

import bluetooth.NoOpConnectHandler;
import bluetooth.NoOpResultHandler;
import bluetooth.BaseFragment;
import bluetooth.BluetoothController;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.games.obmevel.ObmevelScreenDrawer;
import kotlin.collections.CollectionsKt;

import norvavel.NorvaVelTab;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

/**
 * Obmevel game screen driven by a 10 ms Timer state machine, with three lanes of obstacle bit
 * masks drawn as LCD-style segments.
 */
public final class ObmevelFragment extends BaseFragment {
  /**
   * Set in onCreateView. Every drawing method dereferences it through checkNotNull, so it must be
   * set before any of them runs, and TapInputHandler ignores input while it is null.
   */
  public ObmevelScreenDrawer screenDrawer;
  public Timer timer;
  /**
   * Per-phase clock in milliseconds, advanced by tickMillis on each tick and reset to 0 on every
   * phase change; the value 0 is also what triggers a phase's one-time sound.
   */
  public long elapsedTime;
  public final long tickMillis = 10;
  public final long phaseDuration = 900;
  public MediaPlayer crashSound;
  public MediaPlayer emptySound;
  public MediaPlayer notEmptySound;
  public MediaPlayer startBeep;
  /**
   * onCreateView overwrites this with 0, so the first start press always goes through
   * TapInputHandler's new-game branch, which sets 3.
   */
  public int lives = 255;
  /**
   * Incremented in phase 9 when some lane has an obstacle at bit 0 but the car's lane does not,
   * and shown through showScore.
   */
  public int penaltyCount;
  /**
   * Upper bit of the car pattern passed to updateCars: 2 draws the whole car in the current row, 0
   * draws only its front segment.
   */
  public int laneBits;
  /**
   * Lane index 0 to 2 of the player's car; it indexes obstacleBits for the collision test and
   * shifts the car pattern by row * 2 bits.
   */
  public int row = 1;
  // Phase 0 waits for a start press; phases 1 to 3 count down before the crash wait
  public final int phaseStart = 1;
  public final int phaseCrashWait = 4;
  public final int phaseRunning = 5;
  public final int phaseObstacles = 6;
  public final int phaseMarkings = 7;
  public final int phaseScoreShow = 8;
  public final int phaseResult = 9;
  public int phase;
  /**
   * Phase 9 steps once elapsedTime reaches (45 - 0) * 10 + 200 = 650 ms; because the check comes
   * before the increment, each step takes 66 ticks, about 660 ms.
   */
  public final long stateDelay = 45;
  public final long stateExtraDelay = 200;
  public final Random random = new Random();
  /**
   * One mask per lane, left, centre and right. Bit 0 is the row that collides with the car, bits 0
   * to 5 are drawn, and higher bits are rows still waiting to shift into view.
   */
  public final ArrayList obstacleBits = CollectionsKt.arrayListOf(new Integer[] {0, 0, 0});
  /**
   * Counts steps; on every sixth step each lane gets fresh random bits above bit 5.
   */
  public int obstacleStep;
  /**
   * Bits 0 to 5 are drawn as road markings on both sides of the centre lane; they are shifted and
   * refilled on the same schedule as obstacleBits.
   */
  public int markingsMask;
  /**
   * Bits 0 to 6 feed the seven rally segments; the mask shifts each step and is refilled every
   * seven steps through shiftCounter.
   */
  public int rallyMask;
  public int shiftCounter;
  /**
   * Holds the segment pattern of each displayed score digit, written by showScore with index 0 as
   * the ones digit.
   */
  public final ArrayList scoreDigits = CollectionsKt.arrayListOf(new Integer[] {0, 0, 0});
  // Seven-segment patterns for the digits 0 to 9
  public final List<Integer> digitSegments = CollectionsKt.listOf(new Integer[] {119, 36, 93, 109, 46, 107, 123, 37, 127, 111});
  /**
   * Created once here and handed to the connection's stateStore in onResume.
   */
  public final TapInputHandler inputHandler;

  public ObmevelFragment(NorvaVelTab callFrom) {
    super(callFrom);
    Intrinsics.checkNotNullParameter(callFrom, "callFrom");
    this.inputHandler = new TapInputHandler(this);
  }

  /**
   * Skips null players and players that are not playing, so onDestroy can stop all four sounds
   * before releasing them.
   */
  public static void stopIfPlaying(MediaPlayer mediaPlayer) {
    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
      mediaPlayer.stop();
    }
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    View inflate = layoutInflater.inflate(R.layout.fragment_game_obmevel, viewGroup, false);
    this.screenDrawer = (ObmevelScreenDrawer) inflate.findViewById(R.id.idMainScreen);
    this.startBeep = MediaPlayer.create(requireContext(), R.raw.start_beep);
    this.notEmptySound = MediaPlayer.create(requireContext(), R.raw.not_empty);
    this.emptySound = MediaPlayer.create(requireContext(), R.raw.empty);
    this.crashSound = MediaPlayer.create(requireContext(), R.raw.car_crash);
    // lives = 0 makes the next start press begin a new game; mask 21 sets bits 0, 2 and 4, the
    // front segment of every lane.
    this.penaltyCount = 0;
    showScore(this.penaltyCount);
    this.lives = 0;
    updateCars(21);
    updateObstacles();
    ObmevelScreenDrawer obmevelScreenDrawer = this.screenDrawer;
    Intrinsics.checkNotNull(obmevelScreenDrawer);
    obmevelScreenDrawer.setGameAVisible(true);
    ObmevelScreenDrawer obmevelScreenDrawer2 = this.screenDrawer;
    Intrinsics.checkNotNull(obmevelScreenDrawer2);
    obmevelScreenDrawer2.setGameBVisible(false);
    // Only the first Reminder record is read: if there is none, or it is disabled, group 0 is
    // hidden. The Realm is closed as soon as the value has been read.
    Realm realm = Realm.getDefaultInstance();
    Intrinsics.checkNotNullExpressionValue(realm, "realm");
    Reminder reminder = (Reminder) realm.where(Reminder.class).findFirst();
    if (reminder == null || !reminder.isEnabled()) {
      ObmevelScreenDrawer obmevelScreenDrawer3 = this.screenDrawer;
      Intrinsics.checkNotNull(obmevelScreenDrawer3);
      obmevelScreenDrawer3.setGroup0Visible(false);
    } else {
      ObmevelScreenDrawer obmevelScreenDrawer4 = this.screenDrawer;
      Intrinsics.checkNotNull(obmevelScreenDrawer4);
      obmevelScreenDrawer4.setGroup0Visible(true);
    }
    realm.close();
    // Cancelling any earlier timer keeps a recreated view from running two loops that would both
    // advance phase.
    if (this.timer != null) {
      this.timer.cancel();
    }
    this.timer = new Timer();
    // Game loop: advances the current phase every tick
    TimerTask task = new TimerTask() {
      @Override
      public final void run() {
        // Phases 1 to 3 share one branch and differ only in the phase number they advance to.
        boolean starting = (phase == phaseStart || phase == 2) || phase == 3;
        int step;
        if (starting) {
          // During the countdown the lanes are re-randomised on every tick; masking with 65472
          // clears bits 0 to 5, so nothing is drawn and all rows wait above the visible area.
          obstacleStep = 0;
          IntProgression range = RangesKt.step(RangesKt.until(0, 3), 1);
          int index = range.getFirst();
          int last = range.getLast();
          step = range.getStep();
          if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
            while (true) {
              obstacleBits.set(index, Integer.valueOf(random.nextInt() & 65472));
              if (index == last) {
                break;
              }
              index += step;
            }
          }
          markingsMask = 0;
          rallyMask = 0;
          updateObstacles();
          // The comparison is strict, so each countdown phase lasts 91 ticks, about 910 ms.
          elapsedTime += tickMillis;
          if (elapsedTime > phaseDuration) {
            elapsedTime = 0;
            phase++;
            // After each countdown phase the remaining lives are shown as front cars: 3 gives 0x15
            // (bits 0, 2, 4, every lane), 2 gives 0x14 (centre and right), 1 gives 0x10 (right
            // only).
            if (lives == 3) {
              updateCars(0x15);
            }
            if (lives == 2) {
              updateCars(0x14);
            }
            if (lives == 1) {
              updateCars(0x10);
            }
          }
        } else if (phase == phaseCrashWait) {
          // The car is parked in row 2, and mask 16 shows only the right lane's front segment;
          // both are reapplied on every tick for about 910 ms.
          row = 2;
          updateCars(16);
          elapsedTime += tickMillis;
          if (elapsedTime > phaseDuration) {
            elapsedTime = 0;
            phase = phaseRunning;
          }
        } else if (phase == phaseRunning) {
          // Phases 5, 6 and 7 each play startBeep on their first tick and hand over after about
          // 910 ms, so there are three beeps before phase 8.
          setPhaseAfterDelay(phaseObstacles);
        } else if (phase == phaseObstacles) {
          setPhaseAfterDelay(phaseMarkings);
        } else if (phase == phaseMarkings) {
          setPhaseAfterDelay(phaseScoreShow);
        } else if (phase == phaseScoreShow) {
          // Uses >= rather than >, so this phase lasts 90 ticks; notEmptySound plays on its first
          // tick.
          if (elapsedTime >= phaseDuration) {
            elapsedTime = 0;
            phase = phaseResult;
          } else {
            if (elapsedTime == 0) {
              if (notEmptySound != null) {
                notEmptySound.start();
              }
            }
            elapsedTime += tickMillis;
          }
          // laneBits 2 draws the full car: for row 2 the mask is (2 << 4) | (1 << 4) = 48, bits 4
          // and 5 of the right lane.
          laneBits = 2;
          updateCars((laneBits << (row * 2)) | (1 << (row * 2)));
        } else if (phase == phaseResult) {
          if (elapsedTime >= (stateDelay - 0) * tickMillis + stateExtraDelay) {
            elapsedTime = 0;
            // A collision is bit 0 set in the car's own lane; this test is made before any shift,
            // so the row drawn at position 0 is the one tested.
            if ((((Integer) obstacleBits.get(row)).intValue() & 1) != 0) {
              if (crashSound != null) {
                crashSound.start();
              }
              // With laneBits 0 only the car's front segment stays lit. Phase 0 makes the tick do
              // nothing until a start press, and a start press with lives at 0 resets the game.
              laneBits = 0;
              lives--;
              updateCars((laneBits << (row * 2)) | (1 << (row * 2)));
              phase = 0;
            } else if ((((Integer) obstacleBits.get(0)).intValue() & 1) == 0 && (((Integer) obstacleBits.get(1)).intValue() & 1) == 0 && (((Integer) obstacleBits.get(2)).intValue() & 1) == 0) {
              if (emptySound != null) {
                emptySound.start();
              }
            } else {
              // An obstacle reached bit 0 in a lane other than the car's, so the step counts.
              penaltyCount++;
              showScore(penaltyCount);
              if (notEmptySound != null) {
                notEmptySound.start();
              }
            }
            // Move every obstacle one step towards the cars
            IntProgression range2 = RangesKt.step(RangesKt.until(0, 3), 1);
            int index = range2.getFirst();
            int last = range2.getLast();
            step = range2.getStep();
            if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
              while (true) {
                // Shifting right by one moves every row one position towards the car; the row at
                // bit 0 drops off.
                obstacleBits.set(index, Integer.valueOf(((Integer) obstacleBits.get(index)).intValue() >> 1));
                if (index == last) {
                  break;
                }
                index += step;
              }
            }
            rallyMask = rallyMask >> 1;
            markingsMask >>= 1;
            obstacleStep++;
            shiftCounter++;
            // Every seventh step keeps the seven drawn rally bits and puts fresh random bits above
            // them, so a new pattern scrolls in over the next seven shifts.
            if (shiftCounter >= 7) {
              shiftCounter = 0;
              rallyMask &= 127;
              rallyMask = (random.nextInt() << 7) | rallyMask;
            }
            // Every sixth step keeps drawn bits 0 to 5 and ORs random bits in from bit 6 up, so
            // new obstacle rows enter view as later shifts bring them down.
            if (obstacleStep >= 6) {
              obstacleStep = 0;
              range2 = RangesKt.step(RangesKt.until(0, 3), 1);
              index = range2.getFirst();
              last = range2.getLast();
              step = range2.getStep();
              if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                while (true) {
                  obstacleBits.set(index, Integer.valueOf(((Integer) obstacleBits.get(index)).intValue() & 63));
                  obstacleBits.set(index, Integer.valueOf(((Integer) obstacleBits.get(index)).intValue() | (random.nextInt() << 6)));
                  if (index == last) {
                    break;
                  }
                  index += step;
                }
              }
              markingsMask &= 63;
              markingsMask = (random.nextInt() << 6) | markingsMask;
            }
            // Never block two neighbouring lanes in the same row
            IntProgression range3 = RangesKt.step(RangesKt.until(0, 6), 1);
            index = range3.getFirst();
            last = range3.getLast();
            step = range3.getStep();
            if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
              while (true) {
                // Bits 5 to 10 are checked, covering the top drawn row and the five rows above it.
                // When a bit is set in both neighbours, XOR clears it in the lane chosen at
                // random; for example, bit 7 set in lanes 0 and 1 with nextInt() & 1 == 1 clears
                // it in lane 1. Lanes 0 and 2 are not compared, so both may stay blocked.
                if ((((Integer) obstacleBits.get(0)).intValue() & (1 << (index + 5))) != 0) {
                  if ((((Integer) obstacleBits.get(1)).intValue() & (1 << (index + 5))) != 0) {
                    int lane = random.nextInt() & 1;
                    obstacleBits.set(lane, Integer.valueOf(((Integer) obstacleBits.get(lane)).intValue() ^ (1 << (index + 5))));
                  }
                }
                if ((((Integer) obstacleBits.get(1)).intValue() & (1 << (index + 5))) != 0) {
                  if ((((Integer) obstacleBits.get(2)).intValue() & (1 << (index + 5))) != 0) {
                    int lane = (random.nextInt() & 1) + 1;
                    obstacleBits.set(lane, Integer.valueOf(((Integer) obstacleBits.get(lane)).intValue() ^ (1 << (index + 5))));
                  }
                }
                if (index == last) {
                  break;
                }
                index += step;
              }
            }
            updateObstacles();
          } else {
            // Between steps only the clock advances; the car can still be moved by
            // TapInputHandler.
            elapsedTime += tickMillis;
          }
        }
      }
    };
    // The Timer's thread only posts each tick to the main thread, which writes the drawer lists
    // and calls invalidate from there.
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Fixed rate with no initial delay: the first tick is posted at once and later ones every 10
    // ms.
    this.timer.scheduleAtFixedRate(new TimerTask() {
      @Override
      public final void run() {
        mainHandler.post(task);
      }
    }, 0, this.tickMillis);
    return inflate;
  }

  @Override
  public final void onDestroy() {
    // After cancel, no new ticks are posted, but ones already queued on the main thread may still
    // run; nulling each released player lets their null checks skip it.
    if (this.timer != null) {
      this.timer.cancel();
      this.timer = null;
    }
    stopIfPlaying(this.startBeep);
    stopIfPlaying(this.notEmptySound);
    stopIfPlaying(this.emptySound);
    stopIfPlaying(this.crashSound);
    if (this.startBeep != null) { this.startBeep.release(); this.startBeep = null; }
    if (this.notEmptySound != null) { this.notEmptySound.release(); this.notEmptySound = null; }
    if (this.emptySound != null) { this.emptySound.release(); this.emptySound = null; }
    if (this.crashSound != null) { this.crashSound.release(); this.crashSound = null; }
    super.onDestroy();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // With a connection present, this grants user access and installs inputHandler as stateStore's
    // callback between lock() and clearing locked; without a connection, nothing is registered.
    BluetoothController controller = AppState.connection;
    if (controller != null) {
      TapInputHandler handler = this.inputHandler;
      if (handler != null) {
        controller.setUserAccess(true, NoOpResultHandler.INSTANCE);
      } else {
        controller.setUserAccess(false, NoOpConnectHandler.INSTANCE);
      }
      ListenerHub stateStore = controller.stateStore;
      stateStore.lock();
      stateStore.callback = handler;
      stateStore.locked = false;
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    BluetoothController controller = AppState.connection;
    if (controller != null) {
      // Revokes access and removes the callback, so button states no longer reach this fragment
      // while it is paused.
      controller.setUserAccess(false, NoOpConnectHandler.INSTANCE);
      ListenerHub stateStore = controller.stateStore;
      stateStore.lock();
      stateStore.callback = null;
      stateStore.locked = false;
    }
  }

  /**
   * Beeps on the first tick (elapsedTime 0) and adds 10 ms per tick; on the tick where the clock
   * has reached 900, about 910 ms in, it resets the clock and moves to nextPhase instead.
   */
  public final void setPhaseAfterDelay(int nextPhase) {
    if (this.elapsedTime >= this.phaseDuration) {
      this.elapsedTime = 0;
      this.phase = nextPhase;
      return;
    }
    if (this.elapsedTime == 0 && this.startBeep != null) {
      this.startBeep.start();
    }
    this.elapsedTime += this.tickMillis;
  }

  /**
   * For each lane, every one of the six positions maps its bit to two adjacent segments, position
   * * 2 and position * 2 + 1; for example, bit 3 of lane 1 lights centre segments 6 and 7. Only
   * the centre lane writes the marking lists. Seven rally segments follow, and the drawer is
   * invalidated once at the end.
   */
  public final void updateObstacles() {
    IntProgression range = RangesKt.step(RangesKt.until(0, 3), 1);
    int index = range.getFirst();
    int last = range.getLast();
    int step = range.getStep();
    if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
      while (true) {
        IntProgression range2 = RangesKt.step(RangesKt.until(0, 6), 1);
        int position = range2.getFirst();
        int lastPosition = range2.getLast();
        int positionStep = range2.getStep();
        if ((positionStep > 0 && position <= lastPosition) || (positionStep < 0 && lastPosition <= position)) {
          while (true) {
            boolean markingVisible;
            boolean obstacleVisible = (((Integer) this.obstacleBits.get(index)).intValue() & (1 << position)) != 0;
            int bit = 1 << position;
            if ((this.markingsMask & bit) != 0) {
              markingVisible = true;
            } else {
              markingVisible = false;
            }
            if (index == 0) {
              ObmevelScreenDrawer obmevelScreenDrawer = this.screenDrawer;
              Intrinsics.checkNotNull(obmevelScreenDrawer);
              obmevelScreenDrawer.getObstaclesLVisible().set(position * 2, Boolean.valueOf(obstacleVisible));
              obmevelScreenDrawer = this.screenDrawer;
              Intrinsics.checkNotNull(obmevelScreenDrawer);
              obmevelScreenDrawer.getObstaclesLVisible().set((position * 2) + 1, Boolean.valueOf(obstacleVisible));
            }
            if (index == 1) {
              ObmevelScreenDrawer obmevelScreenDrawer = this.screenDrawer;
              Intrinsics.checkNotNull(obmevelScreenDrawer);
              obmevelScreenDrawer.getObstaclesCVisible().set(position * 2, Boolean.valueOf(obstacleVisible));
              obmevelScreenDrawer = this.screenDrawer;
              Intrinsics.checkNotNull(obmevelScreenDrawer);
              obmevelScreenDrawer.getObstaclesCVisible().set((position * 2) + 1, Boolean.valueOf(obstacleVisible));
              obmevelScreenDrawer = this.screenDrawer;
              Intrinsics.checkNotNull(obmevelScreenDrawer);
              obmevelScreenDrawer.getMarkingsLVisible().set(position, Boolean.valueOf(markingVisible));
              obmevelScreenDrawer = this.screenDrawer;
              Intrinsics.checkNotNull(obmevelScreenDrawer);
              obmevelScreenDrawer.getMarkingsRVisible().set(position, Boolean.valueOf(markingVisible));
            }
            if (index == 2) {
              ObmevelScreenDrawer obmevelScreenDrawer = this.screenDrawer;
              Intrinsics.checkNotNull(obmevelScreenDrawer);
              obmevelScreenDrawer.getObstaclesRVisible().set(position * 2, Boolean.valueOf(obstacleVisible));
              obmevelScreenDrawer = this.screenDrawer;
              Intrinsics.checkNotNull(obmevelScreenDrawer);
              obmevelScreenDrawer.getObstaclesRVisible().set((position * 2) + 1, Boolean.valueOf(obstacleVisible));
            }
            if (position == lastPosition) {
              break;
            }
            position += positionStep;
          }
        }
        if (index == last) {
          break;
        }
        index += step;
      }
    }
    IntProgression range3 = RangesKt.step(RangesKt.until(0, 7), 1);
    index = range3.getFirst();
    last = range3.getLast();
    step = range3.getStep();
    if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
      while (true) {
        boolean rallyVisible = (this.rallyMask & (1 << index)) != 0;
        ObmevelScreenDrawer obmevelScreenDrawer2 = this.screenDrawer;
        Intrinsics.checkNotNull(obmevelScreenDrawer2);
        obmevelScreenDrawer2.getRallyVisible().set(index, Boolean.valueOf(rallyVisible));
        if (index == last) {
          break;
        }
        index += step;
      }
    }
    View view = this.screenDrawer;
    Intrinsics.checkNotNull(view);
    view.invalidate();
  }

  // Bits 0, 2 and 4 show the front car of each lane, bits 1, 3 and 5 the rest of it
  public final void updateCars(int mask) {
    // Every call rewrites all twelve car entries, so the previous car disappears; for example,
    // mask 12 (row 1, full car) lights the centre front and centre slots 1 to 3 and clears the
    // left and right lanes.
    ObmevelScreenDrawer obmevelScreenDrawer = this.screenDrawer;
    Intrinsics.checkNotNull(obmevelScreenDrawer);
    obmevelScreenDrawer.getCarLVisible().set(0, Boolean.valueOf((mask & 1) != 0));
    obmevelScreenDrawer = this.screenDrawer;
    Intrinsics.checkNotNull(obmevelScreenDrawer);
    obmevelScreenDrawer.getCarCVisible().set(0, Boolean.valueOf((mask & 4) != 0));
    obmevelScreenDrawer = this.screenDrawer;
    Intrinsics.checkNotNull(obmevelScreenDrawer);
    obmevelScreenDrawer.getCarRVisible().set(0, Boolean.valueOf((mask & 16) != 0));
    for (int slot = 1; slot < 4; slot++) {
      obmevelScreenDrawer = this.screenDrawer;
      Intrinsics.checkNotNull(obmevelScreenDrawer);
      obmevelScreenDrawer.getCarLVisible().set(slot, Boolean.valueOf((mask & 2) != 0));
      obmevelScreenDrawer = this.screenDrawer;
      Intrinsics.checkNotNull(obmevelScreenDrawer);
      obmevelScreenDrawer.getCarCVisible().set(slot, Boolean.valueOf((mask & 8) != 0));
      obmevelScreenDrawer = this.screenDrawer;
      Intrinsics.checkNotNull(obmevelScreenDrawer);
      obmevelScreenDrawer.getCarRVisible().set(slot, Boolean.valueOf((mask & 32) != 0));
    }
    View view = this.screenDrawer;
    Intrinsics.checkNotNull(view);
    view.invalidate();
  }

  /**
   * Digit 0 is the ones digit, 1 the tens and 2 the hundreds, so 427 shows 7, 2 and 4, and a score
   * of 1000 or more shows only its last three digits; each digit's seven segments follow the bits
   * of its digitSegments pattern.
   */
  public final void showScore(int score) {
    // The ones digit is computed before the loop; the loop recomputes digit only when it reaches
    // index 1 and index 2.
    int digit = score % 10;
    IntProgression range = RangesKt.step(RangesKt.until(0, 3), 1);
    int digitIndex = range.getFirst();
    int lastDigit = range.getLast();
    int digitStep = range.getStep();
    if ((digitStep > 0 && digitIndex <= lastDigit) || (digitStep < 0 && lastDigit <= digitIndex)) {
      while (true) {
        if (digitIndex == 1) {
          digit = (score / 10) % 10;
        }
        if (digitIndex == 2) {
          digit = (score / 100) % 10;
        }
        IntProgression range2 = RangesKt.step(RangesKt.until(0, 7), 1);
        int segment = range2.getFirst();
        int lastSegment = range2.getLast();
        int segmentStep = range2.getStep();
        if ((segmentStep > 0 && segment <= lastSegment) || (segmentStep < 0 && lastSegment <= segment)) {
          while (true) {
            boolean segmentVisible;
            if (((1 << segment) & ((Number) this.digitSegments.get(digit)).intValue()) != 0) {
              segmentVisible = true;
            } else {
              segmentVisible = false;
            }
            if (digitIndex == 0) {
              ObmevelScreenDrawer obmevelScreenDrawer = this.screenDrawer;
              Intrinsics.checkNotNull(obmevelScreenDrawer);
              obmevelScreenDrawer.getNumbers_0Visible().set(segment, Boolean.valueOf(segmentVisible));
            }
            if (digitIndex == 1) {
              ObmevelScreenDrawer obmevelScreenDrawer = this.screenDrawer;
              Intrinsics.checkNotNull(obmevelScreenDrawer);
              obmevelScreenDrawer.getNumbers_1Visible().set(segment, Boolean.valueOf(segmentVisible));
            }
            if (digitIndex == 2) {
              ObmevelScreenDrawer obmevelScreenDrawer = this.screenDrawer;
              Intrinsics.checkNotNull(obmevelScreenDrawer);
              obmevelScreenDrawer.getNumbers_2Visible().set(segment, Boolean.valueOf(segmentVisible));
            }
            if (segment == lastSegment) {
              break;
            }
            segment += segmentStep;
          }
        }
        this.scoreDigits.set(digitIndex, this.digitSegments.get(digit));
        View view = this.screenDrawer;
        Intrinsics.checkNotNull(view);
        view.invalidate();
        if (digitIndex != lastDigit) {
          digitIndex += digitStep;
        } else {
          return;
        }
      }
    }
  }
}
