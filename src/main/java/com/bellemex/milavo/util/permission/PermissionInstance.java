package com.bellemex.milavo.util.permission;

import android.content.Context;
import android.content.Intent;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.auth.SignInActivity;
import com.bellemex.milavo.activity.auth.SignUpActivity;
import com.bellemex.milavo.activity.settings.PushSetActivity;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.contextbase.ContextBaseUtils;
import com.bellemex.milavo.util.event.EventBase;
import com.bellemex.milavo.util.event.MilavoPermissionEvent;

import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Starts PermissionActivity to ask for runtime permissions and passes the result to listener. The
 * result arrives as a MilavoPermissionEvent on the event bus. The instance registers on the bus
 * in the constructor and unregisters after the first result, or at once if already granted.
 */
public class PermissionInstance extends ContextBaseUtils
{
    // 권한 리스너
    public PermissionListener listener;

    // 권한 요청 내용 텍스트
    public String[] permissions;
    public String rationaleMessage;
    public String permissionTitle;
    public String denyMessage;
    public String deniedCloseButtonText;
    public String rationaleConfirmText;
    public String settingButtonText;
    public boolean hasSettingBtn = true;
    public boolean withContents = false;

    public PermissionInstance(Context context) {
        context(context);

        // 이벤트버스 등록
        EventUtils.register(this);

        // 다이얼로그 기본 텍스트 설정
        deniedCloseButtonText = context.getString(R.string.label_button_close);
        rationaleConfirmText = context.getString(R.string.label_button_ok);
    }

    /**
     * 권한 화면 호출
     * - permission 확인은 권한화면에서 처리
     */
    public void checkPermissions()
    {
        // A null permissions array counts as granted, so the listener is told granted and no
        // screen is shown.
        boolean isGranted = permissions != null ? MilavoPermission.isGrantedPermissions(permissions) : true;

        if (isGranted == true) {
            // 권한이 이미 허용됐다면 리스너에 바로 전달
            if (listener != null) listener.onPermissionGranted();

            // This early return never reaches onPermissionResult, so the event bus registration
            // made in the constructor is removed here.
            EventUtils.unregister(this);
            return;
        }

        // The "from" extra stays empty unless the current activity is the sign-up, sign-in or push
        // settings screen.
        String userFlag = "";
        String layout = MilavoPermission.currentLayout();
        Context current = MilavoUtils.getActivityContext();
        if (current != null) {
            if (MilavoUtils.getActivityContext() instanceof SignUpActivity) {
                userFlag = "Start";
            }
            if (MilavoUtils.getActivityContext() instanceof SignInActivity) {
                userFlag = "Login";
            }
            if (MilavoUtils.getActivityContext() instanceof PushSetActivity) {
                userFlag = "Setting";
            }
        }

        // FLAG_ACTIVITY_NEW_TASK is needed because context() may not be an Activity, and Android
        // requires this flag when starting an activity from a non-Activity context.
        Intent intent = new Intent()
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("permissions", permissions)
                .putExtra("rationale_message", rationaleMessage)
                .putExtra("permission_title", permissionTitle)
                .putExtra("deny_message", denyMessage)
                .putExtra("package_name", context().getPackageName())
                .putExtra("denied_dialog_close_text", deniedCloseButtonText)
                .putExtra("rationale_confirm_text", rationaleConfirmText)
                .putExtra("setting_button_text", settingButtonText)
                .putExtra("setting_button", hasSettingBtn)
                .putExtra("with_contents", withContents)
                .putExtra("layout", layout)
                .putExtra("from", userFlag);

        ActivityUtils.start(PermissionActivity.class, context(), intent);
    }

    /**
     * 권한 확인 이벤트
     * - 권한 화면에서 체크된 결과 반환
     * @param event 권한 결과 이벤트
     */
    @Subscribe
    public void onPermissionResult(MilavoPermissionEvent event)
    {
        if (listener != null) {
            if (event.hasPermission()) {
                listener.onPermissionGranted();
            } else {
                listener.onPermissionDenied(event.getDeniedPermissions());
            }
        }

        // Unregisters after the first result, so each instance serves one request. A second
        // checkPermissions on the same instance would get no result callback.
        EventUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onBaseEvent(EventBase event) {
    }
}
