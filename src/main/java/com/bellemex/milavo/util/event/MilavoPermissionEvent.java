package com.bellemex.milavo.util.event;

import java.util.ArrayList;

/**
 * Result of a permission request made through PermissionActivity: whether all were granted and,
 * when not, the names of the denied ones.
 */
public class MilavoPermissionEvent {
    public final boolean permission;
    public final ArrayList<String> deniedPermissions;

    public MilavoPermissionEvent(boolean permission, ArrayList<String> deniedPermissions) {
        this.permission = permission;
        this.deniedPermissions = deniedPermissions;
    }

    public boolean hasPermission() {
        return permission;
    }

    public ArrayList<String> getDeniedPermissions() {
        return deniedPermissions;
    }
}
