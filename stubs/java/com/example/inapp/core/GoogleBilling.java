// Stand-in for the in-app module's Google Play billing client: there is no store here, so it holds no purchase (unpaid).
package com.example.inapp.core;

import javax.inject.Inject;

public class GoogleBilling {

    @Inject
    public GoogleBilling() {
    }
}
