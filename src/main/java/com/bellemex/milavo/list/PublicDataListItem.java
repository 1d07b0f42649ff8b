/*
 * Row item holding a trimmed title and description, an icon, and a raw payload that is read back
 * either as a maintenance-history list or as a recall.
 */
package com.bellemex.milavo.list;

import android.graphics.drawable.Drawable;

import com.bellemex.milavo.server.data.McPublicData;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoString;

import java.util.ArrayList;
import java.util.List;

public class PublicDataListItem extends TitleDescItem {
    final Object data;
    final Drawable icon;

    public PublicDataListItem(int viewType, String title, String desc, Drawable icon, Object data){
        // notNull is applied before trim, so a null title or description does not reach trim.
        super(viewType, MilavoString.notNull(title).trim(), MilavoString.notNull(desc).trim());
        this.icon = icon;
        this.data = data;
    }

    public Drawable getIcon() {
        return icon;
    }

    public List<McPublicData.MaintenanceHistory> getRepairs() {
        try {
            if (data != null) {
                // This generic cast only checks that data is a List. A non-List throws
                // ClassCastException, which is logged and gives an empty list; element types are
                // not checked until the elements are read.
                return (List<McPublicData.MaintenanceHistory>) data;
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return new ArrayList<>();
    }

    public McPublicData.Recall getRecall(){
        if(data != null && data instanceof McPublicData.Recall) {
            return (McPublicData.Recall) data;
        }
        return null;
    }
}
