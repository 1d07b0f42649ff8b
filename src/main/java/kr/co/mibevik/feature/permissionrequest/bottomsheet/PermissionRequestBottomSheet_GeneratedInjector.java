/*
 * Declares the method through which a PermissionRequestBottomSheet receives its injected members.
 */
package kr.co.mibevik.feature.permissionrequest.bottomsheet;

public interface PermissionRequestBottomSheet_GeneratedInjector {
  void injectPermissionRequestBottomSheet(PermissionRequestBottomSheet permissionRequestBottomSheet);
}
