package app.bradera

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start in its host, Robolectric (README: mvn -B test -Dtest=StartApp): the launcher
 * activity is started through the MAIN/LAUNCHER intent, and each screen that opens is printed.
 * The test command excludes it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // Nullable because the loop reassigns it from nextStartedActivity, which is null once a
        // screen starts nothing, ending the run.
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(context.packageName)
        // Fails here if the package declares no MAIN/LAUNCHER activity.
        val launcher = context.packageManager.resolveActivity(intent!!, 0)!!.activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Lets posted tasks due within 4 s run, so a screen that moves on after a delay starts
            // its successor.
            passTime(4000)
            println("Screen: ${type.simpleName}")
            printTexts(activity.window.decorView)
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
