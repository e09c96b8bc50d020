// Stand-in for the Funsol billing helper's product price info: the product id and its formatted price.
package com.funsol.iap.billing.model

class ProductPriceInfo(val productId: String, val price: String)
