/*
 * Single-method contract for injecting dependencies into an Applications instance; SingletonC
 * implements it.
 */
package com.dratara.navigation.routefinder.map.weather;

public interface Applications_GeneratedInjector {
  void injectApplications(Applications applications);
}
