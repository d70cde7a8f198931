/*
 * Runs a subscription paywall on the Play Billing client. onCreate builds the client and starts an
 * asynchronous connection. When setup succeeds, it queries owned subscriptions and, while KTO is
 * false, requests details for skuName. An owned, purchased subscription sets KTO and moves on to
 * lemon. Loaded details are kept in skukur, which lets the inkerman button launch the purchase
 * flow, and their price is written into zateinik. A completed purchase is acknowledged, and a
 * successful acknowledgement also moves on to lemon. The remaining views open the privacy and
 * terms links and loop a bundled video.
 */
package app.bradera

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

import dbz.mmo.odd88.databinding.ActivityJksBinding

class PurchaseActivity : AppCompatActivity(),
    PurchasesUpdatedListener,
    PurchasesResponseListener,
    BillingClientStateListener,
    SkuDetailsResponseListener,
    AcknowledgePurchaseResponseListener {

    private lateinit var billing: BillingClient
    private lateinit var binding: ActivityJksBinding

    /**
     * The product id requested in onBillingSetupFinished and matched again in
     * onSkuDetailsResponse.
     */
    var skuName: String = "clean_bean"
    /**
     * Stays null until matching details arrive. The buy button checks it before launching the
     * flow.
     */
    var skukur: SkuDetails? = null

    /**
     * Set to true once the purchases query finds an owned subscription. onBillingSetupFinished
     * reads it to decide whether to fetch details.
     */
    var KTO = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJksBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The client must allow pending purchases before it is built. setListener sends purchase
        // results to onPurchasesUpdated.
        billing = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()


        // The connection result arrives later in onBillingSetupFinished, and every query waits on
        // that callback.
        billing.startConnection(this)
        with(binding) {
            inkerman.setOnClickListener {
                // Until the details callback has filled skukur, a tap only shows a toast.
                if (skukur != null) {
                    billing.launchBillingFlow(
                        this@PurchaseActivity,
                        BillingFlowParams.newBuilder().setSkuDetails(skukur!!)
                            .build()
                    )
                } else {
                    Toast.makeText(
                        this@PurchaseActivity,
                        "no sku", Toast.LENGTH_LONG
                    )
                        .show()
                }
            }


            andrPriv.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            getString(R.string.privacy_link)
                        )
                    )
                )
            }

            andrTerm.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            getString(R.string.terms_of_use_link)
                        )
                    )
                )
            }

            // The URI points at the raw resource by package name and id. The prepared listener
            // turns on looping and starts playback once the video is ready.
            hardcoreBuddist.setVideoPath("android.resource://" + packageName + "/" + R.raw.inkerman)
            hardcoreBuddist.setOnPreparedListener { mp ->
                mp.isLooping = true
                mp.start()
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A non-OK code or a null list ends handling with nothing done.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {

                // Only purchases for this package in the PURCHASED state are acknowledged. Pending
                // ones are skipped.
                if (purchase.packageName == packageName &&
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    // The acknowledgement result goes to onAcknowledgePurchaseResponse, and that
                    // callback decides whether to leave the screen.
                    billing.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken).build(), this
                    )
                }
            }
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (purchase in purchases) {

                if (purchase.packageName == packageName &&
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    KTO = true
                    openHomeAndFinish()
                }
            }
        }
    }

    /**
     * Calling finish keeps the back button from returning to this paywall.
     */
    private fun openHomeAndFinish() {
        startActivity(Intent(this, lemon::class.java))
        finish()
    }


    override fun onBillingServiceDisconnected() {

    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Both queries are asynchronous. Their results arrive in onQueryPurchasesResponse and
            // onSkuDetailsResponse.
            billing.queryPurchasesAsync(BillingClient.SkuType.SUBS, this)
            if (!KTO) {
                billing.querySkuDetailsAsync(
                    SkuDetailsParams.newBuilder()
                        .setSkusList(listOf(skuName))
                        .setType(BillingClient.SkuType.SUBS)
                        .build(), this
                )
            }
        }
    }

    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            for (skuDetails in skuDetailsList) {

                if (skuDetails.sku == skuName) {
                    // If flamingo contains no exact "$ 29.99" substring, replace changes nothing
                    // and the resource text is shown as it is.
                    skukur = skuDetails
                    // show the store price in place of the placeholder price
                    findViewById<TextView>(R.id.zateinik).text =
                        getString(R.string.flamingo)
                            .replace("$ 29.99", skuDetails.price)
                }
            }
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // If acknowledgement fails, the user stays on this screen.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            openHomeAndFinish()
        }
    }
}
