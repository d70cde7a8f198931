/*
 * Splash screen that checks for an active subscription through Google Play Billing and then routes
 * the user. onCreate connects the billing client, and once setup succeeds, onBillingSetupFinished
 * queries subscription purchases. onQueryPurchasesResponse sets FOX when one of them belongs to
 * this app and is in the PURCHASED state. A 3-second main-thread timer then reads FOX, closes the
 * billing connection and opens either lemon or PurchaseActivity, finishing this screen. Meanwhile
 * a repeating runnable alternates two views to make them blink.
 */
package app.bradera

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener

import dbz.mmo.odd88.databinding.UhsadfuygsduygfBinding

class peach : AppCompatActivity(), BillingClientStateListener,
    PurchasesResponseListener, PurchasesUpdatedListener {

    private lateinit var binding: UhsadfuygsduygfBinding
    private lateinit var billingClient: BillingClient
    /**
     * Only the purchase query sets this flag. The 3000 ms timer reads whatever value it holds when
     * it fires, so a response that arrives later is never seen.
     */
    var FOX = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UhsadfuygsduygfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This activity is registered as the purchase update listener, but onPurchasesUpdated does
        // nothing with the updates.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this).build()
        billingClient.startConnection(this)

        val handler = Handler()
        // After the splash delay, open the main screen if a subscription was found
        Handler(Looper.getMainLooper()).postDelayed({
            // Both branches end the billing connection before starting the next screen and
            // finishing this one.
            when {
                FOX -> {
                    billingClient.endConnection()
                    startActivity(Intent(this@peach, lemon::class.java))
                    finish()
                }

                !FOX -> {
                    billingClient.endConnection()
                    startActivity(Intent(this@peach, PurchaseActivity::class.java))
                    finish()
                }
            }

        }, 3000)

        // Trace: the first run at 350 ms sets blinkStep to 1 and shows the first view. 700 ms
        // later it becomes 2, shows the other view and resets to 0, so each view shows for 700 ms
        // in turn. The runnable reschedules itself until the activity is finishing.
        handler.postDelayed(object : Runnable {
            var blinkStep = 0
            override fun run() {
                blinkStep++
                if (blinkStep == 1) {
                    binding.dosfijnjiksdfbhjsd.visibility = View.VISIBLE
                    binding.disuhfisdhgfiusdhfsdu.visibility = View.GONE
                } else if (blinkStep == 2) {
                    binding.disuhfisdhgfiusdhfsdu.visibility = View.VISIBLE
                    binding.dosfijnjiksdfbhjsd.visibility = View.GONE
                }
                if (blinkStep == 2) {
                    blinkStep = 0
                }
                if (!isFinishing) handler.postDelayed(this, 700)
            }
        }, 350)

    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Purchases are queried only after a successful setup; with any other response code FOX
        // stays false.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            billingClient.queryPurchasesAsync(
                BillingClient.ProductType.SUBS, this
            )
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
    }

    override fun onBillingServiceDisconnected() {
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: List<Purchase>
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchases) {
                // A purchase counts only if it belongs to this package and is fully PURCHASED, so
                // pending purchases leave FOX false.
                if (purchase.packageName == packageName &&
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    FOX = true
                }
            }
        }
    }
}
