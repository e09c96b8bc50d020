/*
 * Fills an Applications instance's setter-injected dependencies. injectMembers reads one
 * GoogleBilling and one BillingDataStore from its two providers, in that order, and passes each to
 * the matching setter. The static inject helpers perform the same setter calls with values that
 * are already resolved, so they can be used without holding providers.
 */
package com.dratara.navigation.routefinder.map.weather;

import com.example.inapp.core.GoogleBilling;
import com.example.inapp.repo.datastore.BillingDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Applications_MembersInjector implements MembersInjector<Applications> {
  private final Provider<GoogleBilling> billingProvider;

  private final Provider<BillingDataStore> billingDataStoreProvider;

  public Applications_MembersInjector(Provider<GoogleBilling> billingProvider,
      Provider<BillingDataStore> billingDataStoreProvider) {
    this.billingProvider = billingProvider;
    this.billingDataStoreProvider = billingDataStoreProvider;
  }

  public static MembersInjector<Applications> create(Provider<GoogleBilling> billingProvider,
      Provider<BillingDataStore> billingDataStoreProvider) {
    return new Applications_MembersInjector(billingProvider, billingDataStoreProvider);}

  @Override
  public void injectMembers(Applications instance) {
    // Each provider is read on every injectMembers call, so whether repeated injections share an
    // instance depends on the provider's own scoping.
    injectSetBilling(instance, billingProvider.get());
    injectSetBillingDataStore(instance, billingDataStoreProvider.get());
  }

  public static void injectSetBilling(Applications instance, GoogleBilling billing) {
    instance.setBilling(billing);
  }

  public static void injectSetBillingDataStore(Applications instance,
      BillingDataStore billingDataStore) {
    instance.setBillingDataStore(billingDataStore);
  }
}
