/*
 * Plain holder for one app's icon, display name, package name and a sequence number, all set by
 * the constructor and read directly.
 */
package com.bellemex.milavo.list;

import android.graphics.drawable.Drawable;

public class AppListItem {

    public Drawable icon;
    public String name;
    public String packageName;
    public int seq;

    public AppListItem(Drawable icon, String name, String packageName, int seq) {
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.seq = seq;
    }
}
