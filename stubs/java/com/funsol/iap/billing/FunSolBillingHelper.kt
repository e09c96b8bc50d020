// Stand-in for the Funsol in-app billing helper: there is no store here, so nobody is premium, no product is known and a purchase reports BILLING_UNAVAILABLE.
package com.funsol.iap.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.funsol.iap.billing.listeners.BillingEventListener
import com.funsol.iap.billing.model.ErrorType
import com.funsol.iap.billing.model.ProductPriceInfo

class FunSolBillingHelper(context: Context) {

    fun setInAppProductIds(productIds: List<String>): FunSolBillingHelper {
        inAppProductIds = productIds
        return this
    }

    // No store to connect to.
    fun initialize() {}

    fun isPremiumUser(): Boolean = premiumUser

    // No product details come without a store.
    fun getInAppProductPriceById(productId: String): ProductPriceInfo? = null

    fun buyInApp(activity: Activity, productId: String) {
        Handler(Looper.getMainLooper()).post {
            billingEventListener?.onBillingError(ErrorType.BILLING_UNAVAILABLE)
        }
    }

    fun setBillingEventListener(listener: BillingEventListener?): FunSolBillingHelper {
        billingEventListener = listener
        return this
    }

    companion object {
        // Every helper instance shares this state, as the app makes a new helper for each call.
        private var inAppProductIds: List<String> = emptyList()
        private var billingEventListener: BillingEventListener? = null
        private var premiumUser = false

        // For tests only: no app code calls this.
        @VisibleForTesting
        @JvmStatic
        fun setPremiumForTest(isPremium: Boolean) {
            premiumUser = isPremium
        }
    }
}
