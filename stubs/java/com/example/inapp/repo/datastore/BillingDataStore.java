// Stand-in for the in-app module's billing data store: with no store there is no purchase to keep (unpaid).
package com.example.inapp.repo.datastore;

import javax.inject.Inject;

public class BillingDataStore {

    @Inject
    public BillingDataStore() {
    }
}
