/*
 * Drives the splash peach and the paywall PurchaseActivity under Robolectric. It checks the timed
 * hand-offs, the splash views' alternation, the video, the price text, the buy button and the
 * links. Store answers are fed in by calling the activities' callback methods straight from the
 * test, so no store connection is needed.
 */
package app.bradera

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import androidx.databinding.DataBindingUtil
import dbz.mmo.odd88.databinding.ActivityJksBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The splash and the paywall, with the store's answers delivered as the billing library's own objects. */
@RunWith(RobolectricTestRunner::class)
class SplashAndPaywallTest {
    private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

    /**
     * Only the package name varies; the product "clean_bean", the state 0 and the token stay
     * fixed, and the signature is empty.
     */
    private fun purchase(packageName: String) =
        Purchase("""{"packageName":"$packageName","productId":"clean_bean","purchaseState":0,"purchaseToken":"t"}""", "")

    /**
     * Takes the next started activity off Robolectric's queue, so each start is seen only once;
     * null means nothing was started.
     */
    private fun opened(activity: android.app.Activity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun launcherOpensSplashThenPaywallWhileUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        // Checks through the package manager that the launcher intent resolves to the splash.
        assertEquals(peach::class.java.name, launcher.name)
        val splash = Robolectric.buildActivity(peach::class.java, launch.setClassName(app, launcher.name)).setup().get()
        passTime(2900)
        assertNull(opened(splash))
        // Nothing at 2900 ms and the paywall at 3000 ms put the hand-off in that last 100 ms, and
        // the splash finishes as it hands off.
        passTime(100)
        assertEquals(PurchaseActivity::class.java.name, opened(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashViewsTakeTurns() {
        val splash = Robolectric.buildActivity(peach::class.java).setup().get()
        val first = splash.findViewById<View>(R.id.dosfijnjiksdfbhjsd)
        val second = splash.findViewById<View>(R.id.disuhfisdhgfiusdhfsdu)
        passTime(350)
        // At 350 ms the first view shows, at 1050 ms the second and at 1750 ms the first again:
        // the samples, taken 700 ms apart, see the views swap each time.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(first.visibility, second.visibility))
        passTime(700)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(first.visibility, second.visibility))
        passTime(700)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(first.visibility, second.visibility))

        // Once the splash has opened the next screen and finished, its views stop taking turns.
        passTime(1500)
        assertTrue(splash.isFinishing)
        val shown = listOf(first.visibility, second.visibility)
        // A further 700 ms, one more swap period, changes nothing.
        passTime(700)
        assertEquals(shown, listOf(first.visibility, second.visibility))
    }

    @Test
    fun splashOpensMainScreenOnlyForThisPackagesSubscription() {
        val other = Robolectric.buildActivity(peach::class.java).setup().get()
        // A subscription bought for another package still sends the splash to the paywall, while
        // one for this package sends it to the main screen lemon.
        other.onQueryPurchasesResponse(ok, listOf(purchase("some.other.app")))
        passTime(3000)
        assertEquals(PurchaseActivity::class.java.name, opened(other))
        val paid = Robolectric.buildActivity(peach::class.java).setup().get()
        paid.onQueryPurchasesResponse(ok, listOf(purchase(paid.packageName)))
        passTime(3000)
        assertEquals(lemon::class.java.name, opened(paid))
    }

    private fun paywall() = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()

    /**
     * chaikaVet is the root that ActivityJksBindingImpl maps into slot 0 and under which the
     * binding stored itself.
     */
    private fun PurchaseActivity.binding() = DataBindingUtil.getBinding<ActivityJksBinding>(findViewById(R.id.chaikaVet))!!

    @Test
    fun videoPlaysInkermanAndLoopsOncePrepared() {
        val video = paywall().binding().hardcoreBuddist
        val shadow = shadowOf(video)
        // The video points at the raw resource inkerman through an android.resource URI built on
        // this app's package.
        assertEquals("android.resource://dbz.mmo.odd88/" + R.raw.inkerman, shadow.videoPath)
        // Robolectric's media player needs media info for a source before prepare succeeds; the
        // test then calls the activity's prepared listener itself with that player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(shadow.videoPath), ShadowMediaPlayer.MediaInfo())
        val player = MediaPlayer()
        player.setDataSource(shadow.videoPath)
        player.prepare()
        shadow.onPreparedListener.onPrepared(player)
        assertTrue(player.isLooping)
        assertTrue(player.isPlaying)
    }

    @Test
    fun storePriceReplacesThePlaceholderPrice() {
        val activity = paywall()
        val text = activity.findViewById<TextView>(R.id.zateinik)
        assertEquals(activity.getString(R.string.flamingo), text.text.toString())
        activity.onSkuDetailsResponse(ok, mutableListOf(
            SkuDetails("""{"productId":"clean_bean","type":"subs","price":"€ 3.49"}""")))
        // Only the placeholder "$ 29.99" inside the string is swapped for the store's price; the
        // rest of the text stays.
        assertEquals(activity.getString(R.string.flamingo).replace("$ 29.99", "€ 3.49"), text.text.toString())
    }

    @Test
    fun buyButtonToastsNoSkuUntilTheStoreGivesTheProduct() {
        val activity = paywall()
        activity.binding().inkerman.performClick()
        // Before any product details arrive, the buy button toasts "no sku"; once a product
        // arrives, a tap shows no toast.
        assertEquals("no sku", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        activity.onSkuDetailsResponse(ok, mutableListOf(SkuDetails("""{"productId":"clean_bean","type":"subs","price":"1"}""")))
        activity.binding().inkerman.performClick()
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun privacyAndTermsOpenInBrowser() {
        val activity = paywall()
        val links = mapOf(activity.binding().andrPriv to R.string.privacy_link, activity.binding().andrTerm to R.string.terms_of_use_link)
        for ((view, link) in links) {
            view.performClick()
            // Each link view starts its own view intent, which is read off the queue in turn.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse(activity.getString(link)), intent.data)
        }
    }

    @Test
    fun ownedOrAcknowledgedPurchaseOpensMainScreen() {
        // Two store answers lead to the main screen: an owned purchase for this package, or an
        // acknowledgement that returns OK.
        val answers = listOf<(PurchaseActivity) -> Unit>(
            { it.onQueryPurchasesResponse(ok, mutableListOf(purchase(it.packageName))) },
            { it.onAcknowledgePurchaseResponse(ok) })
        for (answer in answers) {
            val activity = paywall()
            answer(activity)
            assertEquals(lemon::class.java.name, opened(activity))
            assertTrue(activity.isFinishing)
        }
    }
}
