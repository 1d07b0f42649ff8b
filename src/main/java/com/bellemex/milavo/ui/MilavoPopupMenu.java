/*
 * Wraps an AppCompat PopupMenu that is filled either from a menu resource or from an array of item
 * names. Each constructor stores the context, creates the popup anchored to the given view, adds
 * the items and attaches the click listener. It then calls setFont() last, so every item that was
 * added gets the menu font in the primary text color.
 */
package com.bellemex.milavo.ui;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.util.contextbase.ContextBaseUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;

import kr.co.mibevik.core.ui.ContextExtensionKt;

import net.milavo.android.mds.foundation.color.MDSColor;

public class MilavoPopupMenu extends ContextBaseUtils {
  private PopupMenu mPopup;

  public MilavoPopupMenu(Context context, View view, int menuRes, PopupMenu.OnMenuItemClickListener listener) {
    super.context(context);

    mPopup = new PopupMenu(context, view);

    // The resource menu is inflated through the host Activity's inflater. If the context does not
    // lead to an Activity, the popup keeps an empty menu.
    Activity activity = ContextExtensionKt.findContext(context, Activity.class);

    if(activity != null) {
      activity.getMenuInflater().inflate(menuRes, mPopup.getMenu());
    }

    mPopup.setOnMenuItemClickListener(listener);

    setFont();
  }


  public MilavoPopupMenu(Context context, View view, String[] itemNames, PopupMenu.OnMenuItemClickListener listener) {
    super.context(context);
    mPopup = new PopupMenu(context, view);

    if(itemNames != null) {
      for(int n = 0, count = itemNames.length; n < count; n++) {
        // The items get no group or id, and their order follows their array index. A listener can
        // therefore only tell them apart by title or order.
        mPopup.getMenu().add(Menu.NONE, Menu.NONE, n, itemNames[n]);
      }
    }

    mPopup.setOnMenuItemClickListener(listener);

    setFont();
  }


  private void setFont() {
    if(context() == null) {
      // Falls back to the application context when no context has been stored.
      super.context(GlobalApplication.context());
    }

    int size = mPopup.getMenu().size();
    for(int n=0; n<size; n++) {
      FontUtils.setMenuFont(mPopup.getMenu().getItem(n), MDSColor.getTextPrimary());
    }
  }


  public void show() {
    if(mPopup != null) {
      mPopup.show();
    }
  }
}
