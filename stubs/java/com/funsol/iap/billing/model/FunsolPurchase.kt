// Stand-in for the Funsol billing helper's purchase record: the purchased product's id.
package com.funsol.iap.billing.model

class FunsolPurchase(val productId: String)
