/*
 * Contract through which a component fills a PackageChangeReceiver's fields.
 */
package de.calrezo.activitylauncher.entrypoint;

public interface PackageChangeReceiver_GeneratedInjector {
  void injectPackageChangeReceiver(PackageChangeReceiver packageChangeReceiver);
}
