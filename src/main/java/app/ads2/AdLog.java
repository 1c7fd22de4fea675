/*
 * Sends ad-related log messages to Android's Log under the "Ads" tag. Each level is checked
 * through isLoggable, and verbose also needs js.a.d() to return true. The plain-message methods
 * for verbose, debug, info, warn and error split text longer than 4000 characters with the shared
 * splitter, while the throwable variants always log in one call. warnWithException first adds the
 * caller line through appendCallerLine, then picks warnWithThrowable or warn.
 */
package app.ads2;

import android.util.Log;

import androidx.appcompat.widget.c0_2;

import com.google.android.gms.internal.ads.js;

import java.util.Iterator;

import splitting.SplitStrategy;

public final class AdLog {
    // Messages longer than 4000 characters are split; continuation chunks use the "Ads-cont" tag
    public static final c0_2 splitter;

    static {
        splitter = new c0_2(new SplitStrategy(0));
    }

    public static void verbose(String msg) {
        if (isVerboseEnabled()) {
            // A null message, or one of 4000 characters or fewer, takes the single-call branch
            // below; only longer text goes through the splitter.
            if (msg != null && msg.length() > 4000) {
                Iterator chunks = splitter.d(msg);
                // Cleared after the first chunk, so with three chunks the output is one "Ads" line
                // followed by two "Ads-cont" lines.
                boolean first = true;
                while (chunks.hasNext()) {
                    String chunk = (String) chunks.next();
                    if (first) {
                        Log.v("Ads", chunk);
                    } else {
                        Log.v("Ads-cont", chunk);
                    }
                    first = false;
                }
            } else {
                Log.v("Ads", msg);
            }
        }
    }

    public static void verboseWithThrowable(String msg, Throwable throwable) {
        if (isVerboseEnabled()) {
            Log.v("Ads", msg, throwable);
        }
    }

    /**
     * True only when Log.isLoggable allows VERBOSE (2) for the Ads tag and js.a.d() also returns
     * true; both verbose and verboseWithThrowable depend on it.
     */
    public static boolean isVerboseEnabled() {
        return isLoggable(2) && js.a.d();
    }

    public static void debug(String msg) {
        if (isLoggable(3)) {
            if (msg != null && msg.length() > 4000) {
                Iterator chunks = splitter.d(msg);
                boolean first = true;
                while (chunks.hasNext()) {
                    String chunk = (String) chunks.next();
                    if (first) {
                        Log.d("Ads", chunk);
                    } else {
                        Log.d("Ads-cont", chunk);
                    }
                    first = false;
                }
            } else {
                Log.d("Ads", msg);
            }
        }
    }

    public static void debugWithThrowable(String msg, Throwable throwable) {
        if (isLoggable(3)) {
            Log.d("Ads", msg, throwable);
        }
    }

    public static void error(String msg) {
        if (isLoggable(6)) {
            if (msg != null && msg.length() > 4000) {
                Iterator chunks = splitter.d(msg);
                boolean first = true;
                while (chunks.hasNext()) {
                    String chunk = (String) chunks.next();
                    if (first) {
                        Log.e("Ads", chunk);
                    } else {
                        Log.e("Ads-cont", chunk);
                    }
                    first = false;
                }
            } else {
                Log.e("Ads", msg);
            }
        }
    }

    public static void errorWithThrowable(String msg, Throwable throwable) {
        if (isLoggable(6)) {
            Log.e("Ads", msg, throwable);
        }
    }

    public static void info(String msg) {
        if (isLoggable(4)) {
            if (msg != null && msg.length() > 4000) {
                Iterator chunks = splitter.d(msg);
                boolean first = true;
                while (chunks.hasNext()) {
                    String chunk = (String) chunks.next();
                    if (first) {
                        Log.i("Ads", chunk);
                    } else {
                        Log.i("Ads-cont", chunk);
                    }
                    first = false;
                }
            } else {
                Log.i("Ads", msg);
            }
        }
    }

    public static void warn(String msg) {
        if (isLoggable(5)) {
            if (msg != null && msg.length() > 4000) {
                Iterator chunks = splitter.d(msg);
                boolean first = true;
                while (chunks.hasNext()) {
                    String chunk = (String) chunks.next();
                    if (first) {
                        Log.w("Ads", chunk);
                    } else {
                        Log.w("Ads-cont", chunk);
                    }
                    first = false;
                }
            } else {
                Log.w("Ads", msg);
            }
        }
    }

    public static void warnWithThrowable(String msg, Throwable throwable) {
        if (isLoggable(5)) {
            Log.w("Ads", msg, throwable);
        }
    }

    public static String appendCallerLine(String msg) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length >= 4) {
            int lineNumber = stackTrace[3].getLineNumber();
            StringBuilder builder = new StringBuilder(msg.length() + 13);
            msg = builder.append(msg).append(" @").append(lineNumber).toString();
        }

        return msg;
    }

    public static void warnWithException(String msg, Exception exception) {
        if (isLoggable(5)) {
            // The line number is added even when the exception is null, so both branches below log
            // the annotated message.
            msg = appendCallerLine(msg);
            // With an exception the message goes out in a single Log.w call; without one it goes
            // through warn, which may split it into chunks.
            if (exception != null) {
                warnWithThrowable(msg, exception);
            } else {
                warn(msg);
            }
        }
    }

    /**
     * Levels 5 (WARN) and above pass without consulting Log.isLoggable, so warn and error output
     * here never depends on the tag's level setting; lower levels such as 3 (DEBUG) follow the
     * level configured for the Ads tag.
     */
    public static boolean isLoggable(int level) {
        return level >= 5 || Log.isLoggable("Ads", level);
    }
}
