/*
 * Shows a paywall that sells one lifetime in-app product, "lifetime_pro", using
 * FunSolBillingHelper for its price, purchase flow and pro status. onCreate inflates the layout,
 * fills the price, registers a billing listener and wires the buttons. When the listener reports a
 * purchase, it clears the task and opens HomeScreenActivity. The close button goes to an
 * interstitial ad screen, the home screen, a language picker, or simply finishes, depending on
 * IsSplash, the location permissions and CommonData.splash_interstitial. onResume reapplies pro
 * status whenever Constants reports the pro version.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.showToast
import com.funsol.iap.billing.FunSolBillingHelper
import com.funsol.iap.billing.listeners.BillingEventListener
import com.funsol.iap.billing.model.ErrorType
import com.funsol.iap.billing.model.FunsolPurchase
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.ads.InterstitialAdsAdmobActivity
import com.dratara.navigation.routefinder.map.weather.commondata.PurchasePeriod
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityProInAppPurchaseBinding
import com.dratara.navigation.routefinder.map.weather.models.ItemData

class ProInAppPurchaseActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProInAppPurchaseBinding
    /**
     * True when the launching intent carries IsSplash, meaning the screen sits in the startup
     * flow, so closing must move on to another screen instead of only finishing.
     */
    private var IsSplash: Boolean = false
    private var scrollRunnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    private var scrollSpeed: Int = 1
    /**
     * Nothing in this class reassigns it, so it stays WEEKLY and only feeds the sku parameter of
     * the cancel-subscription URL.
     */
    private var selectedPeriod: PurchasePeriod = PurchasePeriod.WEEKLY

    private val list = mutableListOf<ItemData>()

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProInAppPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra yields false, so the close button then just finishes the activity.
        IsSplash = intent.getBooleanExtra("IsSplash", false)

        // Needs binding to be set, which is why it follows setContentView.
        initProViews()

        // Registers the purchase listener before any button can start a purchase, so a completed
        // buy is observed.
        checkProduct()

        if (IsSplash) {
            binding.closeBtn.visibility = View.VISIBLE
        } else {
            binding.closeBtn.visibility = View.VISIBLE
        }

        binding.closeBtn.setOnClickListener {
            val context = this
            // Both fine and coarse location must be granted to take the home-screen route. If
            // either is missing, the language-picker route is used instead.
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (IsSplash) {
                    // With the splash interstitial enabled, the ad screen receives 1000 here and
                    // 2000 in the no-permission branch, which tells the two routes apart. This
                    // activity is not finished on that path.
                    if(CommonData.splash_interstitial){
                        startActivity(
                            Intent(
                                context,
                                InterstitialAdsAdmobActivity::class.java
                            ).putExtra("adActivity", 1000)
                        )
                    }
                    else{
                        startActivity(Intent(context, HomeScreenActivity::class.java))
                        finish()
                    }
                } else {
                    finish()
                }
            } else {
                if (IsSplash) {
                    if(CommonData.splash_interstitial){
                        startActivity(
                            Intent(
                                context,
                                InterstitialAdsAdmobActivity::class.java
                            ).putExtra("adActivity", 2000)
                        )
                    }
                    else{
                        // Passes IsSplash on so the language screen knows it is still part of the
                        // startup flow.
                        startActivity(Intent(this, SelectLanguageActivity::class.java).putExtra("IsSplash", true))
                        finish()
                    }
                } else {
                    finish()
                }
            }
        }

        binding.privacyPolicyBtn.setOnClickListener {
            try {
                val url =
                    "https://legal.example/privacy.html"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.termsConditionBtn.setOnClickListener {
            try {
                val url =
                    "https://legal.example/terms.html"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.cancelBtn.setOnClickListener {
            try {
                // The enum is interpolated through its string form into the sku query parameter.
                val subID = selectedPeriod
                val url =
                    "https://play.google.com/store/account/subscriptions?sku=$subID&package=$packageName"
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
                startActivity(intent)
            } catch (_: Exception) {
            }
        }

        binding.finalBtn.setOnClickListener {
            // Non-premium users start the purchase flow for "lifetime_pro", and the result arrives
            // through the listener set in checkProduct. Premium users are marked pro again and
            // shown a toast.
            if (!FunSolBillingHelper(this@ProInAppPurchaseActivity).isPremiumUser()) {
                FunSolBillingHelper(this@ProInAppPurchaseActivity).buyInApp(
                    this@ProInAppPurchaseActivity,
                    "lifetime_pro")
            } else {
                com.dratara.navigation.routefinder.map.weather.commondata.CommonData.forProUser()
                showToast(this@ProInAppPurchaseActivity, "Already Pro Version.")
            }
        }
    }

    private fun checkProduct() {
        FunSolBillingHelper(this).setBillingEventListener(object : BillingEventListener {
            override fun onPurchaseAcknowledged(purchase: FunsolPurchase) {
            }

            override fun onPurchaseConsumed(purchase: FunsolPurchase) {
            }

            // Reacts to any reported purchase list, whatever its contents. It starts from the
            // application context, so NEW_TASK is required, and CLEAR_TASK removes the old back
            // stack so the paywall cannot be returned to.
            override fun onProductsPurchased(purchases: List<FunsolPurchase>) {
                val intent = Intent(
                    this@ProInAppPurchaseActivity.applicationContext,
                    HomeScreenActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }

            // Billing errors produce no feedback; the user stays on this screen.
            override fun onBillingError(error: ErrorType) {

            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initProViews() {
        binding.finalBtn.text = getString(R.string.subscribe)
        // Shows the price string from the helper's product details for "lifetime_pro" with
        // "/lifetime" appended.
        binding.tvPrice.text =
            FunSolBillingHelper(this).getInAppProductPriceById(
                "lifetime_pro"
            )?.price + "/lifetime"

    }

    /**
     * Keeps only a leading currency part. For example, "Rs 1,200.00" splits into "Rs" and
     * "1,200.00", becomes 1200.0 after commas are removed, divides to 100.0 and returns "(
     * Rs100.00 /Month )". String.format uses the default locale, so the decimal separator can
     * vary.
     */
    fun getMonthlyPrice(yearlyPrice: String): String {
        // Split the price into a leading currency part and the numeric part
        val priceRegex = """([^\d]*)([\d,.]+)""".toRegex()
        val matchResult = priceRegex.find(yearlyPrice)

        // With no digits at all, as in "Free", find returns null and "Invalid price" is returned.
        return if (matchResult != null) {
            val currencySymbol = matchResult.groupValues[1].trim() // Extract the currency symbol
            val numericValue =
                matchResult.groupValues[2].replace(",", "").toDoubleOrNull() // Extract numeric value

            // Null when the digit run is not a valid number, such as "1.2.3".
            if (numericValue != null) {
                // Divide yearly price by 12 to get the monthly price
                val monthlyPrice = numericValue / 12
                // Format back to two decimal places
                val formattedMonthlyPrice = String.format("%.2f", monthlyPrice)

                // Return monthly price with original currency sign
                "( $currencySymbol$formattedMonthlyPrice /Month )"
            } else {
                "Invalid price"
            }
        } else {
            "Invalid price"
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on return from the billing flow, so pro status is refreshed each time the
        // screen comes back.
        if (Constants.isProVersion_2()) {
            com.dratara.navigation.routefinder.map.weather.commondata.CommonData.forProUser()
        }
    }
}
