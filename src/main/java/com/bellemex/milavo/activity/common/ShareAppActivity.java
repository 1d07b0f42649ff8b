/*
 * Shows a prompt, once per report URL, that invites the user to share through a KakaoTalk link
 * message. onCreate picks one of two variants at random. It fills the image, title, sub text and
 * button label from the same index of four parallel arrays. The index is kept in number so the
 * share link and the tracking events name the same variant. Closing and back simply finish.
 */
package com.bellemex.milavo.activity.common;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.SendToUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.pixplicity.easyprefs.library.Prefs;

public class ShareAppActivity extends TrackedActivity {
    @BindView(R.id.content_image)
    ImageView contentImage;
    @BindView(R.id.title_label)
    TextView titleLabel;
    @BindView(R.id.sub_label)
    TextView subLabel;
    @BindView(R.id.kakao_share_button)
    Button kakaoShareButton;
    @BindView(R.id.close_button)
    Button closeButton;

    /**
     * The four arrays are parallel and must keep the same length, because one index taken from the
     * title count picks from all of them.
     */
    private final int[] shareImages = new int[]{R.drawable.img_report_share_01, R.drawable.img_report_share_02};
    private final String[] shareTitles = new String[]{"리포트가 도움이 됐나요?", "이번 달은 내 차 연비가\n좋아졌나요?"};
    private final String[] shareSubs = new String[]{"친구에게 리포트를 알려주세요. 친구의 차량관리에 도움이 될 거에요!", "더 많은 사람들이 마이클을 사용할수록 정확한 연비를 비교할 수 있습니다. 친구를 마이클으로 초대해 주세요!"};
    private final String[] shareButtons = new String[]{"친구에게 리포트 알려주기", "친구 초대하기"};

    private String reportUrl = "";
    private int number = 0;

    @OnClick({R.id.kakao_share_button, R.id.close_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kakao_share_button:
                shareToKakao();
                break;
            case R.id.close_button:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((GlobalApplication) getApplication()).initKakaoSdk();

        setContentView(R.layout.activity_share_app);

        reportUrl = MilavoString.notNull(intent().getStringExtra("reportUrl"));

        // Shown only once per report
        if (Prefs.getBoolean("app_shared_2_kakao_4_report_" + reportUrl, false)) {
            finish();
            return;
        }

        Prefs.putBoolean("app_shared_2_kakao_4_report_" + reportUrl, true);
        // The index range comes from the title count. With two titles, a Math.random() of 0.73
        // gives 1.46, which casts to 1.
        number = (int) ((Math.random() * shareTitles.length));
        contentImage.setBackgroundResource(shareImages[number]);
        titleLabel.setText(shareTitles[number]);
        subLabel.setText(shareSubs[number]);
        kakaoShareButton.setText(shareButtons[number]);
        // The tracking event is sent when the prompt is shown. shareToKakao sends the same event
        // again when the user shares.
        TrackingUtils.Share.eventAction("report", "MonthlyReport_" + number, "monthly");
    }

    public void shareToKakao() {
        // The campaign parameter of the link ends with number, matching the tracking label.
        SendToUtils.sendKakaoTalkLinkMessage(context(),
                "",
                "🚙 마이클 리포트 받으셨나요?",
                "요즘 운전자들은 다 받는 마이클 리포트👍 아직 못 받으셨나요?",
                "http://blog.example/entry/appdownload3?utm_source=Kakao&utm_medium=Download&utm_campaign=MonthlyReport_" + number,
                null,
                "http://cdn.example/skin/images/kakao_img_efficiency.png",
                800,
                725,
                "마이클 다운받고 리포트 받기",
                "");
        TrackingUtils.Share.eventAction("report", "MonthlyReport_" + number, "monthly");
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
