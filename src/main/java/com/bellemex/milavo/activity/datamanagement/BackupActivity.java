/*
 * Screen offering two data management actions: generating a report and showing restore
 * instructions. Clicks on the two layouts reach onClick through the view binding and are
 * dispatched to reportData or restoreData, and each of these logs a tracked event before opening a
 * dialog. A report is started only after a choice in the dialog and a granted storage permission,
 * and the chosen scope is passed to DataReportActivity as extras.
 */
package com.bellemex.milavo.activity.datamanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.bellemex.milavo.util.permission.PermissionListener;

import java.util.ArrayList;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class BackupActivity extends TrackedActivity {
    @BindView(R.id.toolbar)     Toolbar         toolbar;
    @BindView(R.id.frame_layout)    RelativeLayout  mFrame;
    @BindView(R.id.report_layout)   RelativeLayout  mRlDataReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);
        // The toolbar and the status bar share the same gray900 colour.
        ActivityUtils.toolbar(this, toolbar, false, MDSColor.basic().gray900);
        setStatusBarColor(this, MDSColor.basic().gray900, false);
    }

    @OnClick({R.id.report_layout,R.id.restore_layout})
    public void onClick(View v) {
        // Only these two ids are bound to onClick; any other id falls through and is ignored.
        switch (v.getId()) {
            case R.id.report_layout:
                reportData(0);
                break;
            case R.id.restore_layout:
                restoreData();
                break;
        }
    }

    /**
     * The callback fires only when the permission is granted; on denial nothing is called, so the
     * report screen is never started.
     */
    private void checkPermission(final BooleanCallback callback) {
        MilavoPermission.checkPermissionExternalStorage("기록 데이터를 저장하기 위한 파일 권한이 필요합니다.", new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                if (callback != null) {
                    callback.result(true);
                }
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {

            }
        });
    }

    private void reportData(final int template) {
        // The event label is one-based: template 0 is logged as Report_1.
        sendTrackedEvent("DataManagement", "Report_" + (template + 1), "Show");

        // Only template 0 shows a dialog; any other value logs the event and does nothing else.
        if (template == 0) {
            final String []items = {"전체 (모든 차량)", "현재 차량"};
            new MilavoDialog.Builder(context())
                    .title(R.string.label_backup_report)
                    .content("기록하신 데이터를 기반으로 차량별 리포트를 생성합니다.\n"
                            + "생성된 리포트를 이메일, 구글 드라이브, 드롭박스 등으로 전송할 수 있습니다.\n\n\n"
                            + "리포트 대상을 선택해 주세요.")
                    .items(items)
                    .itemsCallbackSingleChoice(1, (dialog, itemView, which, text) -> {
                        // The dialog preselects index 1, the current-car entry, while choosing
                        // index 0 reports on every car.
                        final boolean onlyCurrentCar = which == 1;
                        checkPermission(result -> {
                            if (result) {
                                // The template extra is one-based too, so template 0 is sent as 1.
                                ActivityUtils.start(DataReportActivity.class, context(),
                                        new Intent().putExtra("template", template + 1)
                                                .putExtra("only_current_car", onlyCurrentCar));
                            }
                        });
                        return true;
                    })
                    .positiveText(R.string.label_button_select)
                    .negativeText(R.string.label_button_cancel)
                    .callback(new MilavoButtonCallback() {
                        // The buttons have no action of their own; the report is started from the
                        // single-choice callback.
                        @Override
                        public void onPositive(MilavoDialog dialog) {
                        }

                        @Override
                        public void onNegative(MilavoDialog dialog) {
                        }
                    })
                    .typeface().show();
        }
    }

    private void restoreData() {
        // Restore is a contact-support flow: the dialog only explains what to send by mail, and no
        // data is changed here.
        sendTrackedEvent("DataManagement", "Restore", "Show");
        MessageUtils.showDialog(context(), "데이터 복원하기 안내", "마이클 사용 계정이 바뀌셨나요?\n" +
                "기존의 입력했던 기록을 현재 사용 중인 계정으로 데이터를 복원하여 사용할 수 있습니다.\n" +
                "복원하고 싶은 데이터가 저장된 계정과 현재 사용 중인 계정을 구분하여 메일 보내주시면 이관 처리 후 답변 드리겠습니다.\n\n" +
                "보낼 주소 : support@mail.example\n" +
                "필요 정보 : \n" +
                "    1. 데이터가 저장된 기존 계정\n" +
                "    2. 현재 사용 중인 계정\n\n" +
                "※ 두 계정을 꼭 구분해서 보내주세요!",
                getString(R.string.label_button_ok), "이메일 복사", new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                    }

                    // The second button copies the support address to the clipboard and logs a
                    // CopyEmail event, while the positive callback is empty.
                    @Override
                    public void onNegative(MilavoDialog dialog) {
                        sendTrackedEvent("DataManagement", "Restore", "CopyEmail");
                        MessageUtils.copyToClipboard(context(), "마이클", "support@mail.example", "이메일 주소가 복사되었습니다.");
                    }
                });
    }
}
