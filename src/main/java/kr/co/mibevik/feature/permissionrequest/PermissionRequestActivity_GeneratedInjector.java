/*
 * Declares the method an implementing component uses to inject a PermissionRequestActivity's
 * members.
 */
package kr.co.mibevik.feature.permissionrequest;

public interface PermissionRequestActivity_GeneratedInjector {
  void injectPermissionRequestActivity(PermissionRequestActivity permissionRequestActivity);
}
