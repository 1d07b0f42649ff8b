/*
 * Builds the data-link guide screen as a RecyclerView list and routes taps on its rows to setup
 * screens. updateView clears the one adapter and refills it section by section (header, connected
 * car, linked card, point card), and each section adds rows only when its own condition holds. The
 * list is refreshed once at the end. getRecyclerAdapter creates that adapter lazily along with the
 * click handler, so it must run before updateView touches adapter. Closing always reports
 * RESULT_OK, and destruction posts an "actionUpdateConnected" app event.
 */
package com.bellemex.milavo.activity.main;

import android.content.Intent;

import com.bellemex.milavo.activity.common.RecyclerViewBaseActivity;
import com.bellemex.milavo.activity.connected.ConnectedCarSetActivity;
import com.bellemex.milavo.activity.sms.SmsSetActivity;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.list.DataLinkMenuItem;
import com.bellemex.milavo.list.adapter.DataLinkMenuAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.server.data.McHanaCardUser;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.ConnectedCarUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.LinkedCardUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.PointCardUtils;
import com.bellemex.milavo.util.SmsUtils;
import com.bellemex.milavo.util.enums.ConnectedCarType;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.LinkedCardType;
import com.bellemex.milavo.util.enums.PointCardType;
import com.bellemex.milavo.util.event.AppEvent;

import net.milavo.android.util.ActivityUtils;

public class AutoFillupGuideActivity extends RecyclerViewBaseActivity {

  /**
   * Created once in getRecyclerAdapter and reused; updateView and the set*Menu helpers all add to
   * it, so it stays null until getRecyclerAdapter has run.
   */
  private DataLinkMenuAdapter adapter = null;

  @Override
  public void updateView() {
    setTitle("내 차 데이터 연동");

    // Clearing first lets updateView run repeatedly without duplicating rows; the calls below then
    // add sections in display order, and a section whose condition fails adds nothing.
    adapter.clear();
    setHeader();
    setConnectedCarMenu();
    setLinkedCardMenu();
    setPointCardMenu();
    // One full refresh after all rows are added, rather than a notification per item.
    adapter.notifyDataSetChanged();
  }

  @Override
  public MilavoRecyclerAdapter getRecyclerAdapter() {
    // Lazy creation keeps a single adapter, and so a single click handler, across repeated calls.
    if (adapter == null) {
      adapter = new DataLinkMenuAdapter(context(), item -> {
        switch (item.getMode()) {
          case ConnectedCar:
            // Availability is checked again at tap time rather than relying on the check made when
            // the row was added; if it fails, the tap does nothing.
            if (ConnectedCarUtils.isAvailable(MacarUtils.shared().macar())) {
              ActivityUtils.start(ConnectedCarSetActivity.class, context(), -1, new Intent().putExtra("from", "Main"));
            }
            break;
          case LinkedCard: {
            final LinkedCardType cardType = item.getLinkedCardType();
            // The settings screen is opened only from the initUser callback, so it starts after
            // that call reports back; the result value is not inspected before launching.
            Server.linkedCard(cardType).initUser(false, result -> {
              LinkedCardUtils.launchCardSetting(context(), cardType, "Main");
            });
            break;
          }
          case PointCard: {
            final PointCardType cardType = item.getPointCardType();
            PointCardUtils.launchCardSetting(context(), cardType, "Main");
            break;
          }
          case FillupSms:
            // With notification-listener access, the SMS setup screen opens with request code 103;
            // without it, SmsUtils handles the access check and no screen is started here.
            if (MilavoUtils.isContainedInNotificationListeners()) {
              ActivityUtils.start(SmsSetActivity.class, context(), 103);
            } else {
              SmsUtils.checkNotificationAccessAllow(null);
            }
            break;
        }
      });
    }
    return adapter;
  }

  private void setHeader() {
    adapter.addItem(new DataLinkMenuItem(0,
        new Intent().putExtra("title", "내 차 데이터 연동")
            .putExtra("description", "차 유지 비용, 차량 실시간 데이터 등\n"
                + "흩어져 있는 내 차 정보를 마이클앱 하나로 관리하세요.")));
  }

  private void setConnectedCarMenu() {
    // The whole section, title included, is skipped when the car is not available for connection
    // or has no connect type, so a null type never reaches a menu row.
    final DbMacar myCar = MacarUtils.shared().macar();
    if (!ConnectedCarUtils.isAvailable(myCar)) {
      return;
    }
    final ConnectedCarType connectedCarType = myCar.connectType();
    if (connectedCarType == null) {
      return;
    }
    adapter.addItem(new DataLinkMenuItem(1, new Intent().putExtra("title", "차량 주행거리 연동")));
    adapter.addItem(new DataLinkMenuItem(2, DataLinkMenuItem.MenuMode.ConnectedCar, connectedCarType));
    adapter.addItem(new DataLinkMenuItem(3));
  }

  private void setLinkedCardMenu() {
    // Rows appear only for an existing user whose isAllowDetail is true; a null user is treated
    // like one without it.
    final McHanaCardUser user = LinkedCardUtils.hanaCardUser();
    if (user == null || !user.isAllowDetail()) {
      return;
    }
    adapter.addItem(new DataLinkMenuItem(1, new Intent().putExtra("title", "카드 사용 내역 연동")));
    final LinkedCardType cardType = LinkedCardType.HANA;
    // The inventory row is optional: when CommercialUtils finds no GUIDE item for the card's ad
    // connection code, the section goes straight from the title to the card row.
    final McInventoryItem item = CommercialUtils.getInventoryItem(InventoryType.GUIDE, cardType.adConnectionCode());
    if (item != null) {
      adapter.addItem(new DataLinkMenuItem(5, item));
    }
    adapter.addItem(new DataLinkMenuItem(2, DataLinkMenuItem.MenuMode.LinkedCard, cardType));
    adapter.addItem(new DataLinkMenuItem(3));
  }

  private void setPointCardMenu() {
    // Cars where isEvType is true get no payment section at all; other cars get an SMS row, GS and
    // HD point-card rows and a trailing notice, in that order.
    if (MacarUtils.shared().macar().isEvType()) {
      return;
    }
    adapter.addItem(new DataLinkMenuItem(1, new Intent().putExtra("title", "주유 결제 내역 연동")));
    adapter.addItem(new DataLinkMenuItem(2, DataLinkMenuItem.MenuMode.FillupSms, null));
    adapter.addItem(new DataLinkMenuItem(2, DataLinkMenuItem.MenuMode.PointCard, PointCardType.GS));
    adapter.addItem(new DataLinkMenuItem(2, DataLinkMenuItem.MenuMode.PointCard, PointCardType.HD));
    adapter.addItem(new DataLinkMenuItem(4,
        new Intent().putExtra("description", "※ 알림 허용이 켜져 있어야 자동 기록 알림을 받을 수 있습니다.")));
  }

  @Override
  public void finish() {
    // Every call to finish returns RESULT_OK to the caller, whether or not any setting was
    // touched.
    setResult(RESULT_OK);
    super.finish();
  }

  @Override
  public void onDestroy() {
    // Posted on every destruction with a null payload, whether or not anything changed on this
    // screen.
    EventUtils.post(new AppEvent("actionUpdateConnected", null));
    super.onDestroy();
  }

}
