/*
 * Logging facade with a lazily created shared instance and a logcat implementation that drops
 * messages below a minimum priority. getInstance creates a LogcatLogger at debug level on first
 * use, unless instance was already assigned. tagWithPrefix builds tags, and each LogcatLogger
 * method passes the first throwable to Log when one is given.
 */
package app.work2;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class Logger {

    /**
     * Public and settable, so another Logger can be put in at any time; getInstance only fills it
     * when it is null.
     */
    public static Logger instance;

    /**
     * Synchronized so that two first calls cannot each create a logger.
     */
    public static synchronized Logger getInstance() {
        if (instance == null) {
            instance = new Logger.LogcatLogger(android.util.Log.DEBUG);
        }
        return instance;
    }

    /**
     * Tags are cut to 20 characters and then prefixed with "WM-". "WorkerFactory" (13 characters)
     * becomes "WM-WorkerFactory", and a 25-character tag keeps its first 20, giving 23 in all.
     */
    public static String tagWithPrefix(String tag) {
        int maxLength = 20;
        String prefix = "WM-";
        int length = tag.length();
        if (length >= maxLength) {
            tag = tag.substring(0, maxLength);
        }
        return new StringBuilder(prefix.length() + length)
                .append(prefix).append(tag).toString();
    }

    public abstract void error(@NonNull String tag, @NonNull String message, @Nullable Throwable... throwable);
    public abstract void info(@NonNull String tag, @NonNull String message, @Nullable Throwable... throwable);
    public abstract void debug(@NonNull String tag, @NonNull String message, @Nullable Throwable... throwable);
    public abstract void warning(@NonNull String tag, @NonNull String message, @Nullable Throwable... throwable);

    public static final class LogcatLogger extends Logger {

        /**
         * Lowest android.util.Log priority that is written. At DEBUG (3), the debug, info, warning
         * and error methods all log; at WARN (5), debug and info would be dropped.
         */
        public final int level;
        public LogcatLogger(int i) {
            level = i;
        }

        @Override
        public void error(@NonNull String tag, @NonNull String message, @Nullable Throwable... throwable) {
            if (level <= android.util.Log.ERROR) {
                // Only the first throwable reaches Log, and any extra ones are ignored. A null
                // array would throw here.
                if (throwable.length >= 1) {
                    Log.e(tag, message, throwable[0]);
                } else {
                    Log.e(tag, message);
                }
            }
        }

        @Override
        public void info(@NonNull String tag, @NonNull String message, @Nullable Throwable... throwable) {
            if (level <= android.util.Log.INFO) {
                if (throwable.length >= 1) {
                    Log.i(tag, message, throwable[0]);
                } else {
                    Log.i(tag, message);
                }
            }
        }

        @Override
        public void debug(@NonNull String tag, @NonNull String message, @Nullable Throwable... throwable) {
            if (level <= android.util.Log.DEBUG) {
                if (throwable.length >= 1) {
                    Log.d(tag, message, throwable[0]);
                } else {
                    Log.d(tag, message);
                }
            }
        }

        @Override
        public void warning(@NonNull String tag, @NonNull String message, @Nullable Throwable... throwable) {
            if (level <= android.util.Log.WARN) {
                if (throwable.length >= 1) {
                    Log.w(tag, message, throwable[0]);
                } else {
                    Log.w(tag, message);
                }
            }
        }
    }
}
