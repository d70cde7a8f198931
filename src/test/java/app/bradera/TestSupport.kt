package app.bradera

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper's due tasks, letting the bindings' next frame pass. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** Idles the main looper until the condition holds, for Glide's loads that finish off it. */
fun waitFor(condition: () -> Boolean) {
    repeat(200) {
        idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition never held")
}
