/*
 * Builds an asynchronous Handler for a Looper through reflection. At load time it also wraps such
 * a handler for the main looper as a coroutine dispatcher, and mainHandlerOrNull stays null if any
 * step throws.
 */
@file:JvmName("HandlerFactory")

package os.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

private val mainHandlerOrNull = runCatching {
    Looper.getMainLooper().createHandler().asCoroutineDispatcher()
}.getOrNull()

fun Looper.createHandler(): Handler {

    // From API 28 the static createAsync is looked up by reflection. Older versions try the hidden
    // (Looper, Callback, boolean) constructor, where true marks the handler async.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val createAsync = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java)
        return createAsync.invoke(null, this) as Handler
    }
    val ctor =
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor absent: use a plain Handler.
            return Handler(this)
        }

    return ctor.newInstance(this, null, true)
}
