/*
 * Looks up Handler.createAsync(Looper) by reflection and, on first use of the object, wraps an
 * async main-looper handler in a coroutine dispatcher, getting null instead of an exception if the
 * lookup or call fails.
 */
package app.mainhandler

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread dispatcher; a failure while creating it is swallowed.
        val dispatcher: HandlerDispatcher? = runCatching {
            createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // The method is static, so invoke gets a null receiver; a missing method throws
        // NoSuchMethodException to the caller.
        val handler = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, looper)
        return handler as Handler
    }
}
