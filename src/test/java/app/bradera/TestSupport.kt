package app.bradera

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets the given time pass on the main looper, running the tasks that fall due. */
fun passTime(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Runs the main looper's due tasks, letting the bindings' next frame pass. */
fun idle() = passTime(50)

/** Idles the main looper until the condition holds, for Glide's loads that finish off it. */
fun waitFor(condition: () -> Boolean) {
    // Up to 200 rounds of 50 ms looper time plus 20 ms real sleep, since background loads need
    // wall-clock time.
    repeat(200) {
        idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition never held")
}
