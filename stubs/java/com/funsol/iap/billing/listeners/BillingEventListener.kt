// Stand-in for the Funsol billing helper's event listener.
package com.funsol.iap.billing.listeners

import com.funsol.iap.billing.model.ErrorType
import com.funsol.iap.billing.model.FunsolPurchase

interface BillingEventListener {

    fun onPurchaseAcknowledged(purchase: FunsolPurchase)

    fun onPurchaseConsumed(purchase: FunsolPurchase)

    fun onProductsPurchased(purchases: List<FunsolPurchase>)

    fun onBillingError(error: ErrorType)
}
