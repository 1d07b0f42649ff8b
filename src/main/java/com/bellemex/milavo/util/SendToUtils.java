/*
 * Builds and launches Android share and contact intents. These cover KakaoTalk link sharing with a
 * plain-text or image chooser fallback, KakaoTalk channel links, inquiry menus that lead to a
 * prefilled email or a KakaoTalk channel page, and sending attached files through a chosen app.
 * The Kakao sharing, channel and image methods use the Context they are given, while the inquiry
 * and file methods get theirs from context(), which asks MilavoUtils for the current one on every
 * call. selectInquire sets the static mCallback, and the bottom-sheet dismiss handler,
 * inquireKakao and launchIntent read it later, so it carries over between calls. The email and
 * file sends end in launchIntent, which either starts the intent for a result or shows a chooser.
 */
package com.bellemex.milavo.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.kakao.sdk.share.ShareClient;
import com.kakao.sdk.template.model.Button;
import com.kakao.sdk.template.model.Content;
import com.kakao.sdk.template.model.FeedTemplate;
import com.kakao.sdk.template.model.Link;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.WebBrowserActivity;
import com.bellemex.milavo.ui.MilavoBottomSheet;
import com.bellemex.milavo.ui.component.SelectItemView;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.contextbase.SlackUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.mibevik.core.ui.ContextExtensionKt;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

/**
 * 공유/전송 유틸리티(이메일, 카카오톡, 플러스친구 등)
 */
public class SendToUtils {

    /**
     * selectInquire overwrites this callback, and the three-argument overload sets it to null.
     * Nothing else clears it, so a later inquireKakao or launchIntent call reports to whatever
     * callback the last selectInquire stored.
     */
    private static SuccessFailedCallback mCallback;

    /**
     * 카카오톡 공유하기
     *
     * @param shareView            카카오톡이 없고 URL이 없으면 이미지로 공유
     * @param previewImageView     공유될 미리보기 이미지
     */
    public static void sendKakaoTalkLinkMessage(Context context, String templateId, String shareTitle,
                                                String shareDesc, String shareUrl, View shareView, String previewImageView,
                                                int previewImageWidth, int previewImageHeight, String buttonTitle, String buttonUrl) {
        // 카카오톡 설치여부 확인
        if (ShareClient.getInstance().isKakaoTalkSharingAvailable(context)) {
            // The whole KakaoTalk path runs inside this try. A malformed URL from new URL(...) or
            // a failing SDK call is only logged, and the text or image fallback further down is
            // not used in that case.
            try {
                // Without a preview image, the SDK scrapes shareUrl itself, and the return below
                // skips both template branches.
                if (TextUtils.isEmpty(previewImageView)) {
                    // The SDK reports asynchronously, and on success its returned intent is what
                    // opens KakaoTalk, so nothing appears until startActivity runs inside this
                    // callback.
                    ShareClient.getInstance().shareScrap(context, shareUrl, (result, error) -> {
                            if (error != null) {
                                DLog.e("SendToUtils: ShareClient.shareScrap() onFailure", error.getMessage());
                            }
                            else if (result != null) {
                                DLog.d("SendToUtils: ShareClient.shareScrap() onSuccess", result.getIntent().toString());
                                context.startActivity(result.getIntent());
                            }
                            // The callback is a Kotlin lambda that returns Unit, so the Java side
                            // must return null.
                            return null;
                        });
                    return;
                }

                // 템플릿 ID가 있으면 사용자 정의 템플릿으로 공유
                if (!TextUtils.isEmpty(templateId)) {
                    // These keys have to match the argument names that the custom template with
                    // this templateId expects.
                    Map<String, String> mapTemComponent = new HashMap<>();
                    mapTemComponent.put("img", previewImageView);
                    mapTemComponent.put("url", new URL(shareUrl).getPath().substring(1));
                    mapTemComponent.put("title", shareTitle);
                    mapTemComponent.put("dsc", shareDesc);
                    mapTemComponent.put("btn", buttonTitle);
                    // The button target is chosen between buttonUrl and shareUrl by
                    // MilavoString.notNull, then trimmed the same way as the url entry.
                    mapTemComponent.put("btnUrl", new URL(MilavoString.notNull(buttonUrl, shareUrl)).getPath().substring(1));

                    long TemplateId = ParseUtils.parseLong(templateId);

                    ShareClient.getInstance().shareCustom(context, TemplateId, mapTemComponent, (result, error) -> {
                            if (error != null) {
                                DLog.e("SendToUtils: ShareClient.shareCustom() onFailure", error.getMessage());
                            }
                            else if (result != null) {
                                DLog.d("SendToUtils: ShareClient.shareCustom() onSuccess", result.getIntent().toString());
                                context.startActivity(result.getIntent());
                            }
                            return null;
                        });
                } else {    // 기본 피드 템플릿으로 공유
                    // The same shareUrl serves as both the web link and the mobile-web link of the
                    // feed content.
                    Link link = new Link(shareUrl, shareUrl);
                    Content content = new Content(shareTitle, previewImageView, link);

                    // Size and shareDesc are attached only when both dimensions are positive;
                    // otherwise the three-argument Content is kept and the description is not
                    // shown.
                    if (previewImageWidth > 0 && previewImageHeight > 0) {
                        content = new Content(shareTitle, previewImageView, link, shareDesc, previewImageWidth, previewImageHeight);
                    }

                    FeedTemplate mFeedTemplate = new FeedTemplate(content);

                    // A button is added only when there is a share URL. Because link is reassigned
                    // after content was built, the content keeps pointing at shareUrl while the
                    // button goes to buttonUrl when one is given. For example, shareUrl "a" and
                    // buttonUrl "b" give content link "a" and button link "b".
                    if (!TextUtils.isEmpty(shareUrl)) {
                        if (!TextUtils.isEmpty(buttonUrl)) {
                            link = new Link(buttonUrl, buttonUrl);
                        }
                        // MilavoString.notNull chooses between buttonTitle and the label "자세히 보기"
                        // for the single button.
                        Button button = new Button(MilavoString.notNull(buttonTitle, "자세히 보기"), link);
                        List<Button> buttons = new ArrayList<>();
                        buttons.add(button);

                        mFeedTemplate = new FeedTemplate(content, null, null, buttons);
                    }

                    ShareClient.getInstance().shareDefault(context, mFeedTemplate, (result, error) -> {
                            if (error != null) {
                                DLog.e("SendToUtils: ShareClient.shareDefault() onFailure", error.getMessage());
                            }
                            else if (result != null) {
                                DLog.d("SendToUtils: ShareClient.shareDefault() onSuccess", result.getIntent().toString());
                                context.startActivity(result.getIntent());
                            }
                            return null;
                        });
                }

            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        } else {
            // Here KakaoTalk sharing is not available. A non-empty shareUrl is shared as text,
            // with shareTitle as the subject and shareDesc followed by the URL as the body. Only
            // when the URL is empty is shareView rendered and shared as an image, and with neither
            // nothing happens.
            if (!TextUtils.isEmpty(shareUrl)) { // 카카오톡으로 공유할 수 없으면 다른 앱을 선택해서 공유하게 함.
                context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                                             .setType("text/plain")
                                             .putExtra(Intent.EXTRA_SUBJECT, shareTitle + "\n")
                                             .putExtra(Intent.EXTRA_TEXT, shareDesc + "\n" + shareUrl)
                    , "어디로 공유할까요?"));
            }
            else if (shareView != null) {
                shareImageMessage(context, shareDesc, shareView);
            }
        }
    }

    /**
     * 카카오 플러스 친구 열기
     */
    public static void openPlusFriendService(Context context, String title, String contentUrl) {
        try {
            // A "channel" query parameter turns the link into a kakaoplus chat deep link for that
            // channel; otherwise contentUrl is opened exactly as given.
            Uri uri = Uri.parse(contentUrl);

            if (uri != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String channel = uri.getQueryParameter("channel");
                if (!TextUtils.isEmpty(channel)) {
                    intent.setData(Uri.parse("kakaoplus://plusfriend/talk/chat/" + channel));
                }
                else {
                    intent.setData(Uri.parse(contentUrl));
                }

                context.startActivity(intent);
                return;
            }

        }
        catch (ActivityNotFoundException e) {
            // If no app handles the deep link, contentUrl itself is opened, so a link like
            // "...?channel=abc" falls back to its own page. A second failure is only logged.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(contentUrl));
            try {
                context.startActivity(intent);
            }
            catch (ActivityNotFoundException e2) {
                DLog.logExceptionToCrashlytics(e2);
            }
        }
        catch (Exception e) {
            // Other failures are logged and nothing opens. Examples are a null contentUrl, or an
            // opaque URI whose getQueryParameter throws.
            DLog.logExceptionToCrashlytics(e);
        }
    }

    /**
     * 뷰를 이미지로 만들어 공유하기
     */
    public static void shareImageMessage(Context context, String sendTitle, View shareView) {
        // The body always credits the homepage URL from SessionUtils, whatever view is shared.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                            .putExtra(Intent.EXTRA_SUBJECT, sendTitle + "\n")
                            .putExtra(Intent.EXTRA_TEXT, "출처 - " + SessionUtils.homepageUrl(""));

        // If the view cannot be turned into a bitmap or URI, the failure is logged and the chooser
        // below still opens, only without an attached image.
        try {
            Bitmap bitmap = ImageUtils.viewBitmap(shareView);
            intent.putExtra(Intent.EXTRA_STREAM, ImageUtils.imageUri(context, bitmap));
        }
        catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }

        context.startActivity(Intent.createChooser(intent, "어디로 공유할까요?"));
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // region >> 문의하기
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 문의하기 타입 선택창 보여주기
     *
     * @param inquireType 트래킹 이벤트용 문의 타입
     */
    public static void selectInquire(String screenLabel, String message, String inquireType) {
        // Delegates with a null callback, which also replaces any callback stored by an earlier
        // call.
        selectInquire(screenLabel, message, inquireType, null);
    }

    public static void selectInquire(String screenLabel, String message, String inquireType, SuccessFailedCallback callback) {
        // Stored statically so the dismiss handler, inquireKakao and launchIntent can report back
        // after this method has returned.
        mCallback = callback;

        SelectItemView selectView;
        // With no message, screenLabel becomes the sheet's main text and there is no title.
        // Otherwise message is the text and the title is built from screenLabel. screenLabel must
        // not be null, since equals is called on it.
        if (TextUtils.isEmpty(message)) {
            selectView = new SelectItemView(context(), screenLabel, null);
        }
        else {
            String inquire_title;

            // The label "정비" gets the bare title "문의하기"; any other label is prefixed, so "계정"
            // gives "계정 문의하기".
            if (!screenLabel.equals("정비")) {
                inquire_title = screenLabel + " 문의하기";
            }
            else {
                inquire_title = "문의하기";
            }

            selectView = new SelectItemView(context(), message, inquire_title);
        }

        // Labels other than "정비" get only the email option, while "정비" gets the phone and
        // KakaoTalk options instead.
        if (!screenLabel.equals("정비")) {
            selectView.addItem(R.drawable.icon_app_email, "이메일로 문의하기", view -> {
                // Unlike the KakaoTalk option and the final "Try" event, this tracking call has no
                // "Service_" filter.
                if (!TextUtils.isEmpty(inquireType)) {
                    TrackingUtils.Login.eventInquire(inquireType, "Try_" + "Email");
                }

                // inquireEmail receives screenLabel as its message and this text in the parameter
                // named inquireType; the text is empty when selectInquire had no message. For
                // example, screenLabel "계정" with a message calls inquireEmail("계정", "계정 문의
                // 메일입니다.").
                String inquireMessage = "";
                if (!TextUtils.isEmpty(message)) {
                    inquireMessage = screenLabel + " 문의 메일입니다.";
                }
                inquireEmail(screenLabel, inquireMessage);
            });
        }
        else {
            selectView.addItem(R.drawable.icon_app_call, "전화로 문의하기", view -> {
                try {
                    LaunchUtils.callDial(MilavoUtils.currentContext(), "07000000000");
                }
                catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            });

            selectView.addItem(R.drawable.icon_app_kakaotalk, "카카오톡으로 문의하기", view -> {
                if (!TextUtils.isEmpty(inquireType) && !inquireType.contains("Service_")) {
                    TrackingUtils.Login.eventInquire(inquireType, "Try_" + "Kakao");
                }

                // inquireKakao likewise gets screenLabel as its message. With "정비", which contains
                // neither "문의" nor "계정", the third channel URL is chosen.
                String inquireMessage = "";
                if (!TextUtils.isEmpty(message)) {
                    inquireMessage = screenLabel + " 문의 톡입니다.";
                }
                inquireKakao(screenLabel, inquireMessage);
            });
        }

        selectView.show();
        // Only the "dismiss:" action is handled, reporting "finish" through mCallback as it stands
        // at dismiss time.
        MilavoBottomSheet dialog = new MilavoBottomSheet(context(), selectView, actionName -> {
            if (actionName.equals("dismiss:")) {
                if (mCallback != null) {
                    mCallback.success("finish");
                }
            }
        });
        // Anchors the sheet at the display height minus its peek height, which is the vertical
        // position where a sheet opened to its peek height begins.
        dialog.setAnchorPoint(DimensionUtils.displayHeight() - dialog.getBottomSheetBehavior().getPeekHeight());
        dialog.show();

        // The "Try" event is sent after the sheet is shown, and never for types containing
        // "Service_".
        if (!TextUtils.isEmpty(inquireType) && !inquireType.contains("Service_")) {
            TrackingUtils.Login.eventInquire(inquireType, "Try");
        }
    }

    /**
     * 카카오톡으로 문의하기(카카오톡 플러스친구 채팅창 연결)
     */
    public static void inquireKakao(String message, String inquireType) {
        // The SlackUtils report is sent first, whether or not the page later opens.
        new SlackUtils(context(), null).sendInquireKakao(inquireType);

        Intent intent = new Intent().putExtra("title", "카카오톡으로 문의하기");
        // The keywords are checked in this order, so a message with both "문의" and "계정" gets the
        // first URL, and one matching neither falls through to the last.
        if (message.contains("문의")) {
            intent.putExtra("url", "kakaoplus://plusfriend/home/@example_cs");
        }
        else if (message.contains("계정")) {
            intent.putExtra("url", "kakaoplus://plusfriend/home/@example_account");
        }
        else {
            intent.putExtra("url", "kakaoplus://plusfriend/home/@example_repair");
        }
        // The channel URL goes to WebBrowserActivity with "self" set to false, instead of being
        // started here as a deep link.
        intent.putExtra("self", false);
        ActivityUtils.start(WebBrowserActivity.class, context(), intent);

        // "finish" is reported right after the activity is started, not when the user comes back.
        if (mCallback != null) {
            mCallback.success("finish");
        }
    }

    /**
     * 이메일로 문의하기
     */
    public static boolean inquireEmail(String message, String inquireType) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");

        String sendMessage;
        String[] sendTo = {"cs@support.example"};
        String sendTitle = "[문의] " + message + " 문제";
        // The body starts with the getFromInfo sender block. Any message containing "계정",
        // including "휴면 계정", swaps it for the shorter getBasicInfo block.
        String sendMessageText = getFromInfo();

        if (message.contains("계정")) {
            sendMessageText = getBasicInfo();
        }

        // 인식오류 제보
        if (message.contains("인식 오류")) {
            // The branches are tried in order: recognition error, dormant account, reservation,
            // then everything else. Recognition-error reports keep the sender block and put
            // inquireType into the body, so it must not be null. They are reported through
            // SlackUtils and tracking here, instead of the sendInquire call at the end.
            sendTitle = "[마이클] " + message;
            sendMessage = "※ 주유 결제 알림을 받는 어플명을 알려주세요.\n(ex 문자 어플, 카드사 어플 등)\n\n\n\n※ " + inquireType + "\n\n";

            // "잘못" in inquireType selects the wrong-catch report; any other text counts as
            // do-not-catch.
            if (inquireType.contains("잘못")) {
                new SlackUtils(context(), null).sendSmsWrongCatch(inquireType, "", null);
                TrackingUtils.AutoInput.eventSendError("Sms", "WrongCatch");
            }
            else {
                new SlackUtils(context(), null).sendSmsDoNotCatch(inquireType, "", null);
                TrackingUtils.AutoInput.eventSendError("Sms", "DoNotCatch");
            }
        }
        // 휴면계정 해제요청
        else if (message.contains("휴면 계정")) {
            // Device users leave the required email line empty for the user to fill in.
            String userEmail = "";
            if (!UserUtils.shared().isDeviceUser()) {
                userEmail = UserUtils.shared().email();
            }

            // The basic info block is wrapped with a request line before it and an email line and
            // an empty notes line after it.
            sendMessageText = "아래의 정보로 휴면 계정 해제를 요청합니다.\n\n" + sendMessageText;
            sendMessageText = sendMessageText + "\n이메일(필수) : " + userEmail + "\n기타문의사항 : \n\n";

            sendTitle = "[문의] 휴면 계정 해제 요청";
            sendMessage = "마이클에 돌아오신 것을 환영합니다. 휴면계정 해제 후 이메일로 안내를 드릴테니 조금만 기다려 주세요!\n\n" +
                              "※ 고객센터 운영시간 : 평일 10:00 - 19:00\n  " +
                              "(주말 혹은 공휴일에 요청 할 경우 주말, 공휴일을 제외한 가장 빠른 평일에 완료됩니다.)\n\n  ";
        }
        // 예약
        else if (message.contains("예약 관련")) {
            sendMessage = "※ 어떤 문제가 있으셨는지 말씀해 주시면 최대한 빨리 해결해 드리겠습니다.\n\n";
            sendTitle = "[예약관련] 문의 드립니다";
        }
        // 기타
        else {
            // An empty inquireType selects the generic feedback template, and no account lines are
            // appended.
            if (TextUtils.isEmpty(inquireType)) {
                sendTitle = "[마이클] 문의 및 개선사항";
                sendMessage = "※ 마이클에 궁금하신 점이나 개선될 점을 작성해 주세요. 마이클은 여러분의 의견을 소중히 귀담아 듣겠습니다.\n\n" +
                                  "  ";
            }
            else {
                // For example, inquireEmail("계정", "계정 문의 메일입니다.") produces the basic info block
                // and an "이메일 : " line (empty for device users). An account-type line is added
                // only when socialProvider is non-empty, and since "계정" lacks "계정관련" the short
                // prompt follows. The subject is "[문의] 계정 문제".
                String userEmail = "";
                String userType = "";
                if (!UserUtils.shared().isDeviceUser()) {
                    userEmail = UserUtils.shared().email();
                    userType = UserUtils.shared().socialProvider();
                }

                sendMessageText = sendMessageText + "\n이메일 : " + userEmail;

                if (!TextUtils.isEmpty(userType)) {
                    sendMessageText = sendMessageText + "\n계정 종류 : " + userType;
                }

                // "계정관련" is written without a space. This variant adds an empty 차량번호 line and a
                // longer hint on finding the account.
                if (message.contains("계정관련")) {
                    sendMessageText = sendMessageText + "\n차량번호 : \n\n";

                    sendMessage = "※ 어떤 문제가 있으셨는지 말씀해 주시면 최대한 빨리 해결해 드리겠습니다.\n\n" +
                                      "※ 계정 정보를 모르실 경우, 평소 자주 사용하는 이메일 주소와 등록했던 차량번호 등을 알려주세요.\n" +
                                      "계정 확인 도와드리겠습니다.\n\n  ";
                }
                else {
                    sendMessageText = sendMessageText + "\n\n";

                    sendMessage = "※ 어떤 문제가 있으셨는지 말씀해 주시면 최대한 빨리 해결해 드리겠습니다.\n\n  ";
                }
            }
        }

        intent.putExtra(Intent.EXTRA_EMAIL, sendTo); // 이메일 주소
        // The body is the info block followed by the prompt chosen in the branch above.
        intent.putExtra(Intent.EXTRA_TEXT, sendMessageText + sendMessage); // 내용
        intent.putExtra(Intent.EXTRA_SUBJECT, sendTitle); // 제목

        // Every branch except the recognition-error one sends the general inquiry report, since
        // that branch already sent its own.
        if (!message.contains("인식 오류")) {
            new SlackUtils(context(), null).sendInquire(inquireType);
        }

        launchIntent(intent, "이메일 앱을 선택해 주세요.");
        // Always returns true once the intent is handed to launchIntent, regardless of what
        // launchIntent then does.
        return true;
    }

    public static String getBasicInfo() {
        // One line each for device model with SDK level and for the app version, under a header.
        String versionName = CheckApkVersion.getVersionName();
        return "※ 기본 정보" + "\n기기 모델 : " + Build.MODEL + "(" + Build.VERSION.SDK_INT + ")" + "\n앱 버전 : Ver " + versionName;
    }

    // 보내는 사람 정보 가져오기
    public static String getFromInfo() {
        // Signed-in users get email and social-provider lines. Device users get only the device
        // and version lines, as "From :\nMODEL(SDK),\nVer …\n\n".
        String fromInfo = "From :" + "\n";

        if (!UserUtils.shared().isDeviceUser()) {
            String userEmail = UserUtils.shared().email();
            String userType = UserUtils.shared().socialProvider();

            fromInfo = fromInfo + userEmail + ", " + "\n" + userType + ", " + "\n";
        }

        String versionName = CheckApkVersion.getVersionName();
        fromInfo = fromInfo + Build.MODEL + "(" + Build.VERSION.SDK_INT + ")" + "," + "\n";
        fromInfo = fromInfo + "Ver " + versionName + "\n\n";

        return fromInfo;
    }

    // endregion
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // region >> 앱 / 이메일 실행하기
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 파일을 첨부하여 전송할 앱 실행하기
     */
    public static void sendFile(Uri path, String message) {
        // Only the two message keywords below set a recipient or body text. Any other message
        // sends just the subject and the attachment, with empty text and no recipient.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        String[] addresses = {"cs@support.example"};
        // The subject is the app name in brackets followed by message.
        String sendTitle = "[" + MilavoUtils.getString(R.string.app_name) + "] " + message;

        String versionName = CheckApkVersion.getVersionName();
        String Text = "";
        if (message.contains("데이터 변환하기"))
        {
            intent.putExtra(Intent.EXTRA_EMAIL, addresses);

            // Three blank lines leave room for the user to write above the sender block. This
            // block writes the email and provider lines without the device-user check that
            // getFromInfo uses.
            Text = "\n\n\n";

            Text = Text + "From :\n";
            Text = Text + UserUtils.shared().email() + ", \n" + UserUtils.shared().socialProvider() + ", \n";
            Text = Text + Build.MODEL + "(" + Build.VERSION.SDK_INT + ")" + ",\n";
            Text = Text + "Ver " + versionName;
        }
        else if (message.contains("데이터 양식"))
        {
            // For signed-in users, the one recipient is replaced by the stored "user_email"
            // preference; device users get no recipient at all.
            if (!UserUtils.shared().isDeviceUser()) {
                addresses[0] = Prefs.getString("user_email", "");
                intent.putExtra(Intent.EXTRA_EMAIL, addresses);
            }

            Text = "※ 첨부된 엑셀 파일을 작성하여 cs@support.example으로 메일 보내주시면 사용하시는 " +
                       "계정으로 데이터를 변환해 드리겠습니다.";
        }

        intent.putExtra(Intent.EXTRA_TEXT, Text);        // 내용
        intent.putExtra(Intent.EXTRA_SUBJECT, sendTitle);    // 제목
        // The path is attached as given, with no existence check, unlike sendFiles.
        intent.putExtra(Intent.EXTRA_STREAM, path);        // 첨부경로

        launchIntent(intent, "전송할 앱을 선택해 주세요.");
    }

    /**
     * 여러 파일을 첨부하여 전송할 앱 실행하기
     */
    public static void sendFiles(String paths, String[] fileNames, String message) {

        ArrayList<Uri> uris = new ArrayList<>();

        for (String fileName : fileNames) {
            // Empty names are skipped, and a name that does not already contain paths gets it
            // prefixed. For example, paths "/dir/" with "a.xls" gives "/dir/a.xls", while
            // "/dir/a.xls" is kept as is. Only files that exist on disk are attached.
            if (TextUtils.isEmpty(fileName)) {
                continue;
            }
            if (!fileName.contains(paths)) {
                fileName = paths + fileName;
            }

            File file = new File(fileName);
            if (file.exists()) {
                uris.add(FileUtils.uri(file));
            }
        }

        // When no listed file exists, the user gets a toast and nothing is launched.
        if (ObjectUtils.isEmpty(uris)) {
            MessageUtils.popupToast(R.string.toast_no_file);
            return;
        }

        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("application/excel");
        String[] addresses = {"cs@support.example"};
        String sendTitle = "[" + MilavoUtils.getString(R.string.app_name) + "] " + message;

        String versionName = CheckApkVersion.getVersionName();
        String Text = "";
        // The intro sentence is added only when message is exactly "데이터 문의하기"; the sender block
        // follows in every case.
        if (message.equals("데이터 문의하기"))
        {
            Text = "※ 데이터가 이상한 부분을 좀 더 구체적으로 말씀해 주시면 더욱 빠른 해결이 가능합니다.";
        }
        Text = Text + "\n\n\n";

        Text = Text + "From :\n";
        Text = Text + UserUtils.shared().email() + ", \n" + UserUtils.shared().socialProvider() + ", \n";
        Text = Text + Build.MODEL + "(" + Build.VERSION.SDK_INT + ")" + ",\n";
        Text = Text + "Ver " + versionName;

        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_TEXT, Text);    // 내용
        intent.putExtra(Intent.EXTRA_SUBJECT, sendTitle);    // 제목
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);    // 첨부경로

        launchIntent(intent, "전송할 앱을 선택해 주세요.");
    }

    /**
     * 이메일 주소로 Intent 날리기
     */
    public static void sendEmail(String uri) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("message/rfc822");

        // Every "mailto:" in uri is removed, so "mailto:x" becomes "x". The rest, including any
        // query part, is the single recipient and also appears in the chooser title.
        String emailAddr = uri.replace("mailto:", "");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddr}); // 이메일 주소 값이 들어가 있어야 한다

        launchIntent(emailIntent, "To. " + emailAddr);
    }

    public static void launchEmailApp(String title) {
        // Lists the apps that can handle a bare "mailto:" link and offers them through their
        // launcher intents, which open each app normally rather than a compose screen.
        Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"));
        PackageManager pm = context().getPackageManager();

        // 이메일을 처리할 수 있는 액티비티가 여러개 일수 있기 때문에 액티비티 리스트를 가져온다.
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(emailIntent, 0);

        // ResolveInfo에서 액티비티를 갖고 올 수 있다.
        if (ObjectUtils.isEmpty(resolveInfos)) {
            // With no matching app, launchIntent takes its chooser path, which also reports
            // "delayedFinish" to mCallback.
            launchIntent(emailIntent, title);
            return;
        }

        // The first resolved app becomes the chooser's base intent, and the loop adds the others
        // as labeled extra entries, so each app is listed once.
        Intent chooser = Intent.createChooser(pm.getLaunchIntentForPackage(resolveInfos.get(0).activityInfo.packageName), title);

        List<LabeledIntent> intents = new ArrayList<>();
        // 첫번째 앱은 chooser 대상이므로 두번째부터 추가한다.
        for (int i = 1; i < resolveInfos.size(); i++) {
            ResolveInfo info = resolveInfos.get(i);
            String packageName = info.activityInfo.packageName;

            Intent intent = pm.getLaunchIntentForPackage(packageName);
            intents.add(new LabeledIntent(intent, packageName, info.loadLabel(pm), info.icon));
        }

        // 리스트로 만들어서 추가한다.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new LabeledIntent[intents.size()]));
        // Started directly from the current context, so no result comes back and mCallback is not
        // told.
        context().startActivity(chooser);
    }

    private static void launchIntent(Intent intent, String message) {
        // When some activity resolves the intent, it is started for a result with request code 506
        // on the Activity found from context(), and nothing starts if no Activity is found. When
        // nothing resolves, a chooser opens instead and mCallback, if set, gets "delayedFinish".
        // Only the chooser path reports to the callback.
        PackageManager pkgMgr = context().getPackageManager();
        List<ResolveInfo> resInfos = pkgMgr.queryIntentActivities(intent, 0);

        if (!ObjectUtils.isEmpty(resInfos)) {
            Activity activity = ContextExtensionKt.findContext(context(), Activity.class);
            if (activity != null) {
                activity.startActivityForResult(intent, 506);
            }
        }
        else {
            context().startActivity(Intent.createChooser(intent, message));

            if (mCallback != null) {
                mCallback.success("delayedFinish");
            }
        }
    }

    // endregion
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    private static Context context() {
        // Looked up again on every call, so each helper uses whatever context MilavoUtils holds at
        // that moment.
        return MilavoUtils.currentContext();
    }
}
