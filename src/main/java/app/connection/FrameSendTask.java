/*
 * Cycles through a multi-frame key so that, after sendFrames sends frame 0 directly, each later
 * frame goes out about once a second. KeyManager.sendFrames builds the task with two shared IntRef
 * counters, the decoded frames and the caller's callback. Each send posts an abort and then a
 * ByteChunkRunnable to the main looper, and this repeats until the timer is cancelled.
 */
package app.connection;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;

public final class FrameSendTask extends TimerTask {
    public final kotlin.jvm.internal.Ref.IntRef $duration;
    public final KeyManager manager;
    public final kotlin.jvm.internal.Ref.IntRef $i;
    public final int $framesCount;
    public final List<byte[]> $list;
    public final kotlin.jvm.functions.Function2<DeviceStatus, ResultFrame, Unit> $callback;

    public FrameSendTask(kotlin.jvm.internal.Ref.IntRef counter, KeyManager manager, kotlin.jvm.internal.Ref.IntRef index, int framesCount, ArrayList list, kotlin.jvm.functions.Function2 callback) {
        super();
        this.$duration = counter;
        this.manager = manager;
        this.$i = index;
        this.$framesCount = framesCount;
        this.$list = list;
        this.$callback = callback;
    }

    @Override
    public final void run() {
        // Runs every 10 ms; after more than 100 ticks the next frame is sent
        kotlin.jvm.internal.Ref.IntRef $i2 = this.$duration;
        int ticks = $i2.element;
        // Ticks 0 to 100 only increment, so the first send happens on the 102nd run, about 1010 ms
        // in; the reset plus the increment below leaves 1, making later sends 101 runs apart.
        if (ticks > 100) {
            $i2.element = 0;
            kotlin.jvm.internal.Ref.IntRef l_2Var = this.$i;
            // Wraps the shared index, so with 3 frames it goes 1, 2, 0, 1 and frame 0 recurs after
            // the last.
            if (++l_2Var.element >= this.$framesCount) {
                l_2Var.element = 0;
            }
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(AppState::abortFrame);
            Handler handler2 = new Handler(Looper.getMainLooper());
            ByteChunkRunnable chunkRunnable = new ByteChunkRunnable(this.manager, this.$list, l_2Var, this.$callback);
            // The 10 ms delay lets the abort posted above run first; the runnable gets the shared
            // index reference rather than its current value.
            handler2.postDelayed(chunkRunnable, 10L);
        }
        $i2.element++;
    }
}
