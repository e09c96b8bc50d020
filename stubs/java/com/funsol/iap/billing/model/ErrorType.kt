// Stand-in for the Funsol billing helper's error kinds.
package com.funsol.iap.billing.model

enum class ErrorType {
    BILLING_UNAVAILABLE,
    SERVICE_UNAVAILABLE,
    ITEM_UNAVAILABLE,
    USER_CANCELED
}
