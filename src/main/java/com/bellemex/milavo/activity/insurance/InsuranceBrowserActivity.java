/*
 * Runs an in-app WebView session for a car-insurance quote: it autofills the user's saved details
 * into the insurer's pages, watches loaded URLs to follow the quote's progress, and stores the
 * finished quote page on disk. A per-insurer config entry, from a preference or the built-in JSON
 * default, says which page elements to fill and which URL fragments mark each step. WebView
 * callbacks feed URLs into trackingUrls and checkActionUrl. Those set stepAuth, isFinished and
 * isSaved, which in turn gate autofill and saving. Page scripts call back through the "milavo"
 * bridge to save the DOM or the typed details. finish() is blocked until an unsaved quote has been
 * saved and the user confirms leaving.
 */
package com.bellemex.milavo.activity.insurance;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.WebBrowserActivity;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.list.InsuranceListItem;
import com.bellemex.milavo.realm.data.RmNotify;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.remote.RemoteConfigUtils;
import com.bellemex.milavo.server.data.McInsuranceEstimateInfo;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.MilavoPopupMenu;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.FileUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.InsuranceUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import net.milavo.android.util.ActivityUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class InsuranceBrowserActivity extends WebBrowserActivity {
    /**
     * Shared across instances: true from onCreate/onResume until onPause, onDestroy or finish.
     */
    static public boolean isActive = false;
    
    /**
     * Fallback config, a JSON array of estimate-info entries used when the preference is empty.
     * Each entry's "code" is matched against the insurance id by estimateInfo(). The id-like
     * values are used with a '#' prefix as element ids. The next-button and expense values are
     * used as full CSS selectors. The page values are URL fragments matched with contains(), and
     * the delay is in milliseconds.
     */
    private final String DEFAULTS_INSURANCE_ESTIMATE_INFOS =
            "[{\"code\":\"samsung\",\"name\":\"piboja-name\",\"ssn1\":\"designJuminNo1\",\"ssn2\":\"designJuminNo2\",\"nextButton\":\"#btn-next-step\",\"phone1\":\"phone-tel01\",\"phone2\":\"\",\"auth\":\"phone-cert-no\",\"expense\":\"span.first-premium\",\"userPage\":\"/ria/mobile/product/car/?state=Front\",\"authPage\":\"/ria/mobile/product/common/resource/ModuleUserCert.html\",\"donePage\":\"\",\"delay\":3000,\"noPhone\":true}," +
            "{\"code\":\"magic\",\"name\":\"ipt_insdpsNm\",\"ssn1\":\"ipt_insdpsIbrgno1\",\"ssn2\":\"ipt_insdpsIbrgno2\",\"nextButton\":\"#start_btn\",\"phone1\":\"hp_number\",\"phone2\":\"\",\"auth\":\"ipt_authNo\",\"expense\":\"dl.insure_resul_fixed dd\",\"userPage\":\"/mobiapp/main.html#/car/gi/0001M?pid=1090048&code=0128\",\"authPage\":\"\",\"donePage\":\"/websquare/mobileDateUtil.jsp?pattern=1\",\"delay\":3000}," +
            "{\"code\":\"hicar\",\"name\":\"ptyKorNm\",\"ssn1\":\"regNo1\",\"ssn2\":\"regNo2\",\"nextButton\":\"section.section02 a.on\",\"phone1\":\"telNo\",\"phone2\":\"\",\"auth\":\"smsNo\",\"expense\":\"#totalAmt\",\"userPage\":\"/service.do?m=b5eef5f9a4\",\"authPage\":\"\",\"donePage\":\"\",\"delay\":2000}," +
            "{\"code\":\"dongbu\",\"name\":\"custNm\",\"ssn1\":\"custRrno1\",\"ssn2\":\"custRrno2\",\"nextButton\":\"#btn_goNext\",\"phone1\":\"clpNo\",\"phone2\":\"__cpNo\",\"auth\":\"__smsAuthNo\",\"expense\":\"#strTopPrm\",\"userPage\":\"/product/at/pvuatarc/step1/formStepPre.do?partner_code=C069&SID\",\"authPage\":\"\",\"donePage\":\"/favicon.ico\",\"delay\":1500}," +
            "{\"code\":\"howmuch\",\"name\":\"user_name\",\"ssn1\":\"prno_a\",\"ssn2\":\"KPiboCdB\",\"nextButton\":\"a.cmiNextStep\",\"phone1\":\"phone\",\"phone2\":\"RHpNo\",\"auth\":\"certiNum\",\"expense\":\"#ttAmt\",\"userPage\":\"/CChannelSvl\",\"authPage\":\"/web/C/M/images/icon/sign_tab_icon04_over.png\",\"donePage\":\"/mtranskeyServlet\",\"delay\":1000}," +
            "{\"code\":\"hanwha\",\"name\":\"ccrMainNrdpsName\",\"ssn1\":\"ccrMainNrdpsDscno1\",\"ssn2\":\"ccrMainNrdpsDscno2\",\"nextButton\":\"#checkW_1\",\"phone1\":\"phone\",\"phone2\":\"\",\"auth\":\"phone_code\",\"expense\":\".tPrice\",\"userPage\":\"/ccr/index.do\",\"authPage\":\"\",\"donePage\":\"\",\"delay\":2000}," +
            "{\"code\":\"meritz\",\"name\":\"name\",\"ssn1\":\"ssn-part1\",\"ssn2\":\"ssn-part2\",\"nextButton\":\"\",\"phone1\":\"VerifyPhoneNum\",\"phone2\":\"\",\"auth\":\"VerifyPhoneCode\",\"expense\":\"#total_price\",\"userPage\":\"\",\"authPage\":\"\",\"donePage\":\"\",\"delay\":0}," +
            "{\"code\":\"educar\",\"name\":\"sName\",\"ssn1\":\"sCustNo\",\"ssn2\":\"\",\"nextButton\":\"#btnCalcRequest\",\"phone1\":\"sCellPhone\",\"phone2\":\"\",\"auth\":\"smsVldNo\",\"expense\":\".pawnpaygp\",\"userPage\":\"/static/mobile/insurancepay/driveInfo.html\",\"authPage\":\"\",\"donePage\":\"saveModifiedSales.mo\",\"delay\":1000}]";

    /**
     * Insurance picked from the title or id extra; null means no quote flow, and finish() sets it
     * to null to skip the confirm dialog on its second pass.
     */
    private InsuranceListItem mInsurance = null;
    /**
     * Cached result of estimateInfo(); setInsuranceEstimateInfos resets it to null so the next
     * lookup uses the new list.
     */
    private McInsuranceEstimateInfo estimateInfo = null;
    private List<McInsuranceEstimateInfo> insuranceEstimateInfos = null;

    private String id = "";
    private String mInsurancePath = "";
    private String[] items;
    private String mSelectedFile;
    /**
     * Autofill step: 0 before the user page, 1 after the user page when an auth page follows, 2
     * when autofill is done; checkActionUrl does nothing above 1.
     */
    private int stepAuth = 0;
    /**
     * Set when the finish URL is seen or a save is forced; saveEstimateByCompany clears it so only
     * one save passes.
     */
    private boolean isFinished = false;
    /**
     * Starts true so leaving before any quote finishes does not force a save; trackingUrls clears
     * it at the finish URL.
     */
    private boolean isSaved = true;
    private boolean isForceSave = false;
    /**
     * Set after a quote is archived; finish() then returns RESULT_OK to the caller.
     */
    private boolean isResultOk = false;

    private String name = "";
    private String ssn1 = "";
    private String ssn2 = "";
    private String phone1 = "";
    private String phone2 = "";
    private String phone3 = "";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The auth-number extra is typed into the page's auth field on the activity that is
        // already running.
        String authNumber = intent.getStringExtra("auth_number");
        setAuthNumber(authNumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loads the config list before anything below calls estimateInfo().
        initializeRemoteConfig();

        // Per-user, per-car folder; quote files go under its "insurance_box/" subfolder.
        mInsurancePath = FileUtils.insuranceFile(UserUtils.shared().socialId() + "/" + MacarUtils.shared().id() + "/");
        InsuranceBoxRawCopyAsyncTask task = new InsuranceBoxRawCopyAsyncTask();
        // Runs on the thread-pool executor so several AsyncTasks are not serialised and onCreate
        // is not blocked by file work.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] { mInsurancePath });

        loadAuthInfo();

        isActive = true;
    }
    
    private void initializeRemoteConfig() {
        // When the remote-config init reports back, the list is rebuilt from the same preference.
        // The direct call below covers the time before that, using whatever value is already
        // stored.
        RemoteConfigUtils.getInstance().init(
                remoteConfig -> setInsuranceEstimateInfos(Prefs.getString("insurance_estimate_info", ""))
        );
        setInsuranceEstimateInfos(Prefs.getString("insurance_estimate_info", ""));
    }

    private void setInsuranceEstimateInfos(String remoteConfigs) {
        // An empty or absent preference falls back to the built-in JSON.
        if (TextUtils.isEmpty(remoteConfigs)) {
            remoteConfigs = DEFAULTS_INSURANCE_ESTIMATE_INFOS;
        }
        
        try {
            insuranceEstimateInfos = JsonSafeUtils.readValue(
                    remoteConfigs, new TypeReference<List<McInsuranceEstimateInfo>>() {});
            // A null parse result or an exception leaves an empty list, so estimateInfo() falls
            // back to a blank entry and every autofill step returns early on its empty ids.
            if (insuranceEstimateInfos == null) {
                insuranceEstimateInfos = new ArrayList<>();
            }
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
            insuranceEstimateInfos = new ArrayList<>();
        }
        estimateInfo = null;
    }

    private void loadAuthInfo() {
        name = Prefs.getString("insurance_auth_name", "");
        ssn1 = Prefs.getString("insurance_auth_ssn1", "");
        ssn2 = Prefs.getString("insurance_auth_ssn2", "");
        // Dashes are stripped, so a stored "12-34" becomes "1234" before it is typed into a field.
        phone1 = Prefs.getString("insurance_auth_phone1", "").replace("-", "");
        phone2 = Prefs.getString("insurance_auth_phone2", "").replace("-", "");
        phone3 = Prefs.getString("insurance_auth_phone3", "").replace("-", "");
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added for quotes and newlines are not
        // doubled again; for example O'Neil becomes O\'Neil.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void setWebViewClient(WebView webview) {
        // title, showSelf and actionUrl come from the base browser activity and are read here
        // before the page loads.
        id = intent().getStringExtra("id");
        if (title.contains(" 보험 안내")) {
            if (TextUtils.isEmpty(id)) {
                // With no id extra, the insurance is looked up by the title with its " 보험 안내"
                // suffix removed.
                mInsurance = InsuranceUtils.getInsuranceByName(title.replace(" 보험 안내", ""));
            } else {
                mInsurance = InsuranceUtils.getInsuranceById(id);
            }

            // An insurance that is not shown in-app is opened in an external browser.
            // super.finish() skips this class's save check and confirm dialog.
            if (!showSelf) {
                trackingUrls(actionUrl);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl)));
                super.finish();
                return;
            }
        } else if (!TextUtils.isEmpty(title)) {
            // Any other non-empty title clears the insurance, which turns off autofill, tracking
            // and saving. An empty title leaves the field unchanged.
            mInsurance = null;
        }
        if (mInsurance != null) {
            ImageUtils.load(MilavoString.notNull(mInsurance.imageUrl, mInsurance.barColorLogoUrl)).into(loadingMessageImage);
        }
        loadingMessageLayout.setVisibility(View.VISIBLE);
        showProgressGage();
        super.setWebViewClient(webview);
        // Cached resources are used even when stale, and the network is used only on a cache miss.
        contentWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // The page scripts reach saveEstimate and saveAuth through window.milavo.
        contentWebView.addJavascriptInterface(new AndroidBridge(), "milavo");
        // Loads an empty page right after setup.
        contentWebView.loadData("", "text/html", null);
    }

    @Override
    public void trackingUrls(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Posted to the UI thread because callers such as shouldInterceptRequest run on a WebView
        // worker thread. previousUrl is compared and written only on the UI thread, so repeats of
        // the same URL are dropped.
        Runnable runnable = () -> {
            if (mInsurance == null || previousUrl.equals(url)) {
                return;
            }
            try {
                // Without in-app display, every new URL counts as a start. Otherwise the first
                // matching fragment wins, in the order start, intermediate, finish. Only the
                // finish fragment arms saving, by setting isFinished and clearing isSaved.
                if (!showSelf) {
                    TrackingUtils.Insurance.eventInquiryStart(launchFrom + "_" + mInsurance.trackingLabel);
                    previousUrl = url;
                } else if (!TextUtils.isEmpty(mInsurance.urlStart) && url.contains(mInsurance.urlStart)) {
                    previousUrl = url;
                    TrackingUtils.Insurance.eventInquiryStart(launchFrom + "_" + mInsurance.trackingLabel);
                } else if (!TextUtils.isEmpty(mInsurance.urlIntermediate) && url.contains(mInsurance.urlIntermediate)) {
                    previousUrl = url;
                    TrackingUtils.Insurance.eventInquiryIntermediate(launchFrom + "_" + mInsurance.trackingLabel);
                } else if (!TextUtils.isEmpty(mInsurance.urlFinish) && url.contains(mInsurance.urlFinish)) {
                    previousUrl = url;
                    isFinished = true;
                    isSaved = false;
                    TrackingUtils.Insurance.eventInquiryFinish(launchFrom + "_" + mInsurance.trackingLabel);
                }
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
        };
        // The extra thread only hops back to the UI thread, so the calling thread is not kept
        // waiting for the UI work.
        new Thread(() -> runOnUiThread(runnable)).start();
    }

    public void saveEstimate(boolean force) {
        // force=true arms saving even when no finish URL was seen; force=false keeps the current
        // isFinished value.
        isForceSave = force;
        if (force) {
            isFinished = force;
        }
        if (!isFinished) {
            return;
        }
        runOnUiThread(() -> {
            // Checked again on the UI thread and after the delay. shouldInterceptRequest calls
            // this for each request while a quote is finished, and a save that completes in
            // between clears the flag, so the calls still queued stop here.
            if (!isFinished) {
                return;
            }
            // The 3000 ms delay gives the result page time to render its amount before the DOM is
            // captured.
            showProgressIndicator();
            MessageUtils.showToast("계산된 보험료를 저장하고 있습니다.");
            postDelayed(() -> {
                if (!isFinished) {
                    return;
                }
                DLog.d(context(), "saveEstimate() : loadUrl");
                // Sends the whole serialized DOM back through the "milavo" bridge, so
                // saveEstimateByCompany receives it on the bridge thread.
                contentWebView.loadUrl("javascript:window.milavo.saveEstimate('<html>'+document.documentElement.innerHTML+'</html>');");
            }, 3000);
        });
    }

    private void saveEstimateByCompany(String html) {
        // Runs on the WebView's JavaScript bridge thread. A missing amount, zero or below, aborts
        // a non-forced save and keeps isFinished set, so a later request can try again after the
        // page fills in the amount.
        if (TextUtils.isEmpty(html)) {
            return;
        }
        double expense = getInsuranceExpense(html);
        if (expense <= 0 && !isForceSave) {
            return;
        }
        if (!isFinished) {
            return;
        }
        // Cleared before the delay so further bridge calls for the same quote return at the check
        // above.
        isFinished = false;
        DLog.d(context(), "saveEstimateByCompany() : Waiting 2 sec...");
        postDelayed(() -> {
            String content = html;
            if (mInsurance == null) {
                MessageUtils.closeProgressDialog();
                hideProgressIndicator();
                return;
            }
            DLog.d(context(), "saveEstimateByCompany() : Start...");
            String path = mInsurance.id + "/";
            // Per-id rewrites so the saved copy renders offline. The first case lets a page with
            // hidden overflow scroll, and stores it one folder deeper. The second swaps an empty
            // read-only input for a span showing the comma-formatted amount. The last group
            // switches the charset text to utf-8 and makes root-relative hrefs relative to the
            // saved file's folder.
            switch (mInsurance.id) {
                case "samsung":
                    content = content.replace("overflow: hidden;", "overflow: auto;");
                    path += "product/car/";
                    break;
                case "educar":
                    content = content.replace(
                            "<input type=\"text\" name=\"nTotPrem\" value=\"\" id=\"nTotPrem\" class=\"itext tar cl1c8bd9 fwb\" readonly=\"readonly\" data-role=\"none\">",
                            "<span name=\"nTotPrem\" style=\"display: inline-block; height: 1em;\" id=\"nTotPrem\" class=\"itext tar cl1c8bd9 fwb\" readonly=\"readonly\" data-role=\"none\">" + MilavoString.comma(expense) + "원</span>"
                    );
                    break;
                case "meritz":
                case "howmuch":
                case "hanwha":
                    content = content.replace("euc-kr", "utf-8")
                            .replace("href=\"/", "href=\"./");
                    break;
            }

            // Name is id + date postfix + "_" + amount with Java's double formatting; an amount of
            // 523400 is written as "523400.0".
            String filepath = FileUtils.file(
                    MilavoString.format("%s%s_%s.html", mInsurance.id, DateUtils.getFilePostfix(), expense + ""),
                    mInsurancePath + "insurance_box/" + path
            );
            DLog.i(context(), mInsurance.trackingLabel + " : " + "SaveEstimate");
            OutputStreamWriter fw;
            try {
                File f = new File(filepath);
                // If the file already exists nothing is written to it, but the .mht archive below
                // is still requested.
                if (f.createNewFile()) {
                    try (FileOutputStream fos = new FileOutputStream(f)) {
                        // Uses the platform default charset, UTF-8 on Android, which matches the
                        // utf-8 rewrite above.
                        fw = new OutputStreamWriter(fos);
                        fw.append(content);
                        fw.close();
                        fos.flush();
                    }
                }
            } catch (IOException e) {
                DLog.printStackTrace(e);
            }
            // The archive goes next to the .html with an .mht extension. Its callback marks the
            // quote saved, shows the confirmation, adds the reminder notification and sets the
            // result flag, whatever the archive outcome.
            runOnUiThread(() -> contentWebView.saveWebArchive(filepath.replace(".html", ".mht"), false, value -> {
                isSaved = true;
                hideProgressIndicator();
                MessageUtils.showOkDialog(
                        context(), "",
                        mInsurance.insuranceName + "의\n보험료 견적 결과가 저장되었습니다."
                );

                makeInsuranceAlarmNotify(expense);
                isResultOk = true;
            }));
        }, 2000);
    }

    private double getInsuranceExpense(String html) {
        Document doc = Jsoup.parse(html);

        // An empty selector yields 0, which blocks a non-forced save.
        String expenseSelector = estimateInfo().getExpenseSelector();
        if (TextUtils.isEmpty(expenseSelector)) {
            return 0;
        }

        Elements expenseElements = doc.select(expenseSelector);
        if (expenseElements == null) {
            return 0;
        }
        double total = 0;
        int size = expenseElements.size();
        if (size > 0) {
            // Only the first matching element is read, except for one id, and also when no
            // insurance is set, where every match is summed. For example, two matches parsing to
            // 300000 and 50000 give 350000 in the summing case and 300000 otherwise.
            for (int i = 0; i < size; i++) {
                total += ParseUtils.parseDouble(expenseElements.get(i).text());
                if (mInsurance != null && !mInsurance.id.equals("educar")) {
                    break;
                }
            }
        }
        return total;
    }

    private void makeInsuranceAlarmNotify(double expense) {
        if (mInsurance == null) {
            return;
        }
        // If a quote notification for this insurance already exists in the queried set for this
        // car and today, no new one is made. That keeps one reminder per insurance.
        for (RmNotify myNotify : RealmAs.noti(realm).getNotifies(MacarUtils.shared().id(), DateUtils.getNowDate(), 425)) {
            if (myNotify.getTitle().equals("자동차보험 견적 안내")) {
                if (myNotify.getSub().contains(mInsurance.insuranceName)) {
                    return;
                }
            }
        }

        DbNotify notification = NotificationUtils.getLocalNotificationByInsurance(mInsurance, expense);
        if (notification == null) {
            return;
        }

        List<DbNotify> notifies = new ArrayList<>();
        notifies.add(notification);
        // The returned id is copied onto the notification before it is sent to the server, and an
        // app event is posted so that listeners refresh.
        RealmAs.noti(realm).createOrUpdateNotifies(notifies, value -> {
            notification.oid = value.get(0);
            Server.data().update(notification);
            EventUtils.post(new AppEvent("actionNotification", null));
        });
    }

    private void showEstimate() {
        String path = mInsurance.id + "/";
        switch (mInsurance.id) {
            case "samsung":
                path += "product/car/";
                break;
        }
        path = FileUtils.file(path, mInsurancePath + "insurance_box/");

        // The one id that saves only .html is listed by .html files. All other ids are listed by
        // their .mht archives.
        File[] list = new File(path).listFiles((dir, filename) -> {
            if (mInsurance.id.equals("educar")) {
                return filename.endsWith(".html");
            } else {
                return filename.endsWith(".mht");
            }
        });
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (File file : list) {
                if (!file.isDirectory()) {
                    names.add(file.getName());
                }
            }
        }

        items = names.toArray(new String[names.size()]);
        // An empty or missing folder shows a failure toast instead of an empty dialog.
        if (ObjectUtils.isEmpty(items)) {
            MessageUtils.popupToast(R.string.toast_import_failed);
            return;
        }

        MilavoString.sortArrayString(items, false);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context(), R.layout.listitem_single, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;
                String item = tv.getText().toString();
                try {
                    tv.setText(item);
                } catch (Exception ignored) {
                }
                return tv;
            }
        };

        new MilavoDialog.Builder(context())
                .title(mInsurance.insuranceName)
                .positiveText(R.string.label_button_cancel)
                .callback(new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                    }

                    @Override
                    public void onNegative(MilavoDialog dialog) {
                    }
                })
                .adapter(adapter, (dialog, view, which, text) -> {
                    // The chosen name is resolved against the same folder layout used when saving.
                    // The date is taken from the eight characters after the first one of the name
                    // once the id is removed. Any failure in building or starting the view is
                    // silently ignored.
                    mSelectedFile = items[which];
                    dialog.dismiss();
                    try {
                        String insurancePath = mInsurance.id + "/";
                        switch (mInsurance.id) {
                            case "samsung":
                                insurancePath += "product/car/";
                                break;
                        }
                        insurancePath = FileUtils.file(insurancePath, mInsurancePath + "insurance_box/");
                        ActivityUtils.start(InsuranceViewActivity.class, context(), new Intent()
                                .putExtra("title", mInsurance.name)
                                .putExtra("id", mInsurance.id)
                                .putExtra("desc", DateUtils.getStringDate(mSelectedFile.replace(mInsurance.id, "").substring(1, 9)))
                                .putExtra("url", "file://" + insurancePath + mSelectedFile)
                                .putExtra("self", mInsurance.showSelf));
                    } catch (Exception ignored) {
                    }
                }).show();
    }

    private boolean checkSaved() {
        // An unsaved finished quote forces a save and cancels this finish attempt; the user must
        // leave again once the save completes.
        if (!isSaved) {
            saveEstimate(true);
            return false;
        }
        return true;
    }

    @Override
    public void showMoreMenu() {
        String[] items = new String[]{
                "보험료 저장 (테스트)",
                "견적함 보기 (테스트)",
                "인증번호 (테스트)"
        };
        MilavoPopupMenu pmenu = new MilavoPopupMenu(context(), mBtnMore, items, menuItem -> {
            // Menu order 0 forces a save, 1 opens the saved-quote list, and 2 types a fixed test
            // code into the auth field.
            switch (menuItem.getOrder()) {
                case 0:
                    saveEstimate(true);
                    break;
                case 1:
                    showEstimate();
                    break;
                case 2:
                    setAuthNumber("123456");
                    break;
            }
            return false;
        });
        pmenu.show();
    }

    private void checkActionUrl(String url) {
        // Checked before the hop to the UI thread so finished autofill costs nothing on each
        // intercepted request.
        if (stepAuth > 1) {
            return;
        }

        Runnable runnable = () -> {
            if (mInsurance == null) {
                return;
            }
            DLog.d(context(), "checkActionUrl()");
            try {
                if (TextUtils.isEmpty(estimateInfo().getUserPage())) {
                    return;
                }
                // First visit to the user page. Configs without an auth page jump straight to step
                // 2. Configs with one go to step 1, where shouldInterceptRequest keeps calling
                // here until the auth page is seen.
                if (url.contains(estimateInfo().getUserPage()) && stepAuth == 0) {
                    if (TextUtils.isEmpty(estimateInfo().getAuthPage())) {
                        stepAuth = 2;
                    } else {
                        stepAuth += 1;
                    }
                    // Filling waits the config delay so the page's own scripts can build the form
                    // first. The phone is skipped for noPhone configs, and the next-button hook
                    // captures what the user edits.
                    postDelayed(() -> {
                        // Name
                        setAuthName(name);
                        // SSN
                        setAuthSsn(ssn1, ssn2);
                        // Phone
                        if (!estimateInfo().isNoPhone()) {
                            setAuthPhone(phone1, phone2, phone3);
                        }
                        // Next Button Action
                        setAuthNextEvent();
                    }, estimateInfo().getDelay());
                    return;
                }
                // Step 1 on the auth page moves to step 2 and fills the phone after the delay, so
                // a config with an auth page fills name and SSN on one page and the phone on the
                // other.
                if (TextUtils.isEmpty(estimateInfo().getAuthPage())) {
                    return;
                }
                if (url.contains(estimateInfo().getAuthPage())) {
                    stepAuth += 1;
                    postDelayed(() -> setAuthPhone(phone1, phone2, phone3), estimateInfo().getDelay());
                }
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
        };
        new Thread(() -> runOnUiThread(runnable)).start();
    }

    private void setAuthName(String mName) {
        if (TextUtils.isEmpty(mName)) {
            return;
        }
        runOnUiThread(() -> {
            if (mInsurance == null) {
                return;
            }
            DLog.d(context(), "setAuthName() : " + mName);
            String elementId = estimateInfo().getNameId();
            if (TextUtils.isEmpty(elementId)) {
                return;
            }
            // Needs a jQuery-style $ on the page. The change event lets the page's listeners see
            // the value.
            String script = "javascript:$('#" + elementId + "').val('" + escapeJs(mName) + "').trigger('change');";
            contentWebView.evaluateJavascript(script, value -> {
                DLog.d(context(), value);
            });
        });
    }

    private void setAuthSsn(String s1, String s2) {
        if (TextUtils.isEmpty(s1)) {
            return;
        }
        runOnUiThread(() -> {
            if (mInsurance == null) {
                return;
            }
            DLog.d(context(), "setAuthSsn()");
            if (TextUtils.isEmpty(estimateInfo().getSsn1Id())) {
                return;
            }
            String script = "javascript:$('#" + estimateInfo().getSsn1Id() + "').val('" + escapeJs(s1) + "');";
            // The script is not run when its text contains "null" anywhere.
            if (script.contains("null")) {
                return;
            }
            contentWebView.evaluateJavascript(script, value -> {
                DLog.d(context(), value);
            });
        });
    }

    private void setAuthPhone(String p1, String p2, String p3) {
        // Both the first and second phone parts must be present, so a number saved by
        // saveAuthInfo, with an empty third part, still fills.
        if (TextUtils.isEmpty(p1) || TextUtils.isEmpty(p2)) {
            return;
        }
        runOnUiThread(new Runnable() {
            private String elementId = "";
            private String phone = "";
            private String elementId2 = "";
            private String phone2 = "";
            private String script = "";
            private String script2 = "";

            @Override
            public void run() {
                if (mInsurance == null) {
                    return;
                }
                DLog.d(context(), "setAuthPhone() : " + p1 + p2 + p3);
                elementId = estimateInfo().getPhone1Id();
                if (TextUtils.isEmpty(elementId)) {
                    return;
                }
                // With parts "111", "2222" and "3333", the first field gets "11122223333" and the
                // second field gets "111". The per-id cases change this: one drops the first part
                // from the first field, one puts the full number in the second field, and one
                // leaves the second field empty.
                phone = p1 + p2 + p3;
                phone2 = p1;

                switch (mInsurance.id) {
                    case "samsung":
                        phone = p2 + p3;
                        break;
                    case "howmuch":
                        phone2 = p1 + p2 + p3;
                        break;
                    case "dongbu":
                        phone2 = "";
                        break;
                }
                // Both change and keyup are fired so pages that validate on either event accept
                // the value.
                script = "javascript:$('#" + elementId + "').val('" + escapeJs(phone) + "').trigger('change').keyup();";

                elementId2 = estimateInfo().getPhone2Id();
                // The second script is built only when the config has a second phone id and there
                // is a value for it.
                if (!TextUtils.isEmpty(elementId2) && !TextUtils.isEmpty(phone2)) {
                    script2 = "javascript:$('#" + elementId2 + "').val('" + escapeJs(phone2) + "');";
                }

                if (script.contains("null")) {
                    return;
                }
                // The second field is filled only after the first script returns a non-empty
                // result.
                contentWebView.evaluateJavascript(script, value -> {
                    DLog.d(context(), value);
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }

                    if (script2.contains("null")) {
                        return;
                    }
                    contentWebView.evaluateJavascript(script2, value2 -> DLog.d(context(), value2));
                });
            }
        });
    }

    private void setAuthNumber(String value) {
        runOnUiThread(new Runnable() {
            private String elementId = "";

            @Override
            public void run() {
                if (mInsurance == null) {
                    return;
                }
                DLog.d(context(), "setAuthNumber()");
                elementId = estimateInfo().getAuthNoId();
                if (TextUtils.isEmpty(elementId)) {
                    return;
                }
                // The field is focused and given its value first. keyup is fired in the callback,
                // after the value is in place, so the page's key handlers read the new code.
                String script = "javascript:$('#" + elementId + "').focus();$('#" + elementId + "').val('" + escapeJs(value) + "');";
                contentWebView.evaluateJavascript(script, result -> {
                    DLog.d(context(), result);
                    String script2 = "javascript:$('#" + elementId + "').keyup();";
                    contentWebView.evaluateJavascript(script2, result2 -> {
                        DLog.d(context(), result2);
                    });
                });
            }
        });
    }

    private void setAuthNextEvent() {
        runOnUiThread(() -> {
            if (mInsurance == null) {
                return;
            }
            DLog.d(context(), "setAuthNextEvent()");
            String elementId = estimateInfo().getNextSelector();
            if (TextUtils.isEmpty(elementId)) {
                return;
            }
            // The next selector is used as a full CSS selector, not an id. A click on that button
            // calls the bridge's saveAuth, so the details the user confirmed are stored.
            String script = "javascript:$('" + elementId + "').click(function(){window.milavo.saveAuth();});";
            contentWebView.evaluateJavascript(script, value -> {
                DLog.d(context(), value);
            });
        });
    }

    private void saveAuthInfo() {
        runOnUiThread(new Runnable() {
            private String nameId = "";
            private String ssnId = "";
            private String phoneId = "";

            @Override
            public void run() {
                if (mInsurance == null) {
                    return;
                }
                DLog.d(context(), "saveAuthInfo() : Start...");
                nameId = estimateInfo().getNameId();
                ssnId = estimateInfo().getSsn1Id();
                phoneId = estimateInfo().getPhone1Id();
                if (TextUtils.isEmpty(nameId)) {
                    return;
                }
                // Results of evaluateJavascript come back JSON-encoded, so string values arrive
                // wrapped in quotes, which are stripped below. The reads are chained so that each
                // one starts after the previous one returns. Each exit calls loadAuthInfo so the
                // fields match what was stored.
                String script = "javascript:$('#" + nameId + "').val();";
                contentWebView.evaluateJavascript(script, value -> {
                    DLog.d(context(), value);
                    if (!TextUtils.isEmpty(value)) {
                        Prefs.putString("insurance_auth_name", value.replace("\"", ""));
                    }
                    if (TextUtils.isEmpty(ssnId)) {
                        loadAuthInfo();
                        return;
                    }

                    String script2 = "javascript:$('#" + ssnId + "').val();";
                    contentWebView.evaluateJavascript(script2, value2 -> {
                        // The SSN part is stored only when ParseUtils.decimal gives non-empty text
                        // for the result.
                        if (!TextUtils.isEmpty(ParseUtils.decimal(value2))) {
                            Prefs.putString("insurance_auth_ssn1", ParseUtils.decimal(value2));
                        }
                        if (TextUtils.isEmpty(phoneId)) {
                            loadAuthInfo();
                            return;
                        }

                        String script3 = "javascript:$('#" + phoneId + "').val();";
                        contentWebView.evaluateJavascript(script3, value3 -> {
                            DLog.d(context(), value3);
                            if (!TextUtils.isEmpty(value3)) {
                                if (!value3.contains("null")) {
                                    try {
                                        value3 = value3.replace("\"", "");
                                        // The number is split after its third character. For
                                        // example, "11122223333" becomes "111" and "22223333",
                                        // with an empty third part. Values shorter than three
                                        // characters throw and nothing is stored.
                                        String p1 = value3.substring(0, 3);
                                        String p2 = value3.substring(3);
                                        String p3 = "";
                                        Prefs.putString("insurance_auth_phone1", p1.replace("-", ""));
                                        Prefs.putString("insurance_auth_phone2", p2.replace("-", ""));
                                        Prefs.putString("insurance_auth_phone3", p3.replace("-", ""));
                                    } catch (Exception e) {
                                        DLog.printStackTrace(e);
                                    }
                                }
                            }
                            loadAuthInfo();
                        });
                    });
                });
            }
        });
    }

    private McInsuranceEstimateInfo estimateInfo() {
        // The first entry whose code equals the insurance id is cached. With no match, or no
        // insurance, a blank entry is cached, so callers get a non-null object whose empty fields
        // make them return early.
        if (estimateInfo != null) {
            return estimateInfo;
        }

        if (mInsurance != null) {
            // A null list returns a fresh blank entry without caching it.
            if (insuranceEstimateInfos == null) {
                return new McInsuranceEstimateInfo();
            }
            for (McInsuranceEstimateInfo info : insuranceEstimateInfos) {
                if (mInsurance.id.equals(info.getCode())) {
                    estimateInfo = info;
                    break;
                }
            }
        }

        if (estimateInfo == null) {
            estimateInfo = new McInsuranceEstimateInfo();
        }
        return estimateInfo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 204 with RESULT_OK refills the form from the stored details. These locals
        // shadow the fields, so the phone parts are used here without the dash stripping that
        // loadAuthInfo does.
        if (requestCode != 204 || resultCode != RESULT_OK) {
            return;
        }
        String name = Prefs.getString("insurance_auth_name", "");
        String ssn1 = Prefs.getString("insurance_auth_ssn1", "");
        String ssn2 = Prefs.getString("insurance_auth_ssn2", "");
        String phone1 = Prefs.getString("insurance_auth_phone1", "");
        String phone2 = Prefs.getString("insurance_auth_phone2", "");
        String phone3 = Prefs.getString("insurance_auth_phone3", "");
        // Name
        setAuthName(name);
        // SSN
        setAuthSsn(ssn1, ssn2);
        // Phone
        setAuthPhone(phone1, phone2, phone3);
    }

    /**
     * Exposed to page scripts as window.milavo. Its methods are called on the WebView's bridge
     * thread, not the UI thread.
     */
    private class AndroidBridge {
        @JavascriptInterface
        public void saveEstimate(String html) {
            saveEstimateByCompany(html);
        }
        @JavascriptInterface
        public void saveAuth() {
            saveAuthInfo();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through finish() so it gets the same save check and leave confirmation.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onPause() {
        isActive = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        isActive = false;
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Leaving takes up to three passes. The first may be blocked by an unsaved quote. The next
        // shows the confirm dialog while an insurance is set. The dialog clears the insurance and
        // calls finish() again, which then closes the screen.
        if (!checkSaved()) {
            return;
        }
        if (mInsurance != null) {
            MessageUtils.showYesNoDialog(
                    context(), "",
                    "보험료 조회를 종료하시겠습니까?\n종료 후 다른 보험사와 비교해 보세요.", new MilavoButtonCallback() {

                        @Override
                        public void onPositive(MilavoDialog dialog) {
                            dialog.dismiss();
                            mInsurance = null;
                            finish();
                        }

                    }
            );
            return;
        }
        // The caller sees RESULT_OK only when a quote was archived during this session.
        if (isResultOk) {
            setResult(RESULT_OK);
        }
        isActive = false;
        super.finish();
    }

    @Override
    public MilavoWebViewClient getWebViewClient() {
        return new MilavoWebViewClient(context()) {
            @Override
            public void onPageFinished(WebView webview, String url) {
                super.onPageFinished(webview, url);
                // Each finished page is checked for autofill. The progress gauge is hidden only
                // once a tracking URL has been recorded.
                checkActionUrl(url);
                if (!TextUtils.isEmpty(previousUrl)) {
                    hideProgressGage();
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Called for every resource request off the UI thread. While a quote is finished,
                // every id except one calls saveEstimate(false): on any URL when the config has no
                // done page, otherwise only on URLs containing the done page.
                if (mInsurance != null) {
                    if (isFinished) {
                        switch (mInsurance.id) {
                            case "hicar":
                                break;
                            default:
                                String donePage = estimateInfo().getDonePage();
                                if (TextUtils.isEmpty(donePage)) {
                                    saveEstimate(false);
                                    break;
                                }
                                if (url.contains(donePage)) {
                                    saveEstimate(false);
                                    break;
                                }
                                break;
                        }
                    }
                    trackingUrls(url);
                }
                // At step 1, each request URL is checked as well, so an auth page loaded as a
                // sub-resource still triggers the phone fill.
                if (stepAuth == 1) {
                    checkActionUrl(url);
                }
                // URLs containing this fragment skip the base client's handling and load normally.
                if (url.contains("v3mobileplus")) {
                    DLog.d(context(), "[WebView] shouldInterceptRequest: " + url);
                    return null;
                }
                return super.shouldInterceptRequest(view, url);
            }
        };
    }

    @Override
    public MilavoWebChromeClient getWebChromeClient() {
        return new MilavoWebChromeClient(context(), contentWebView, 3500) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mSbGage.setProgress(newProgress);
                // At full progress the gauge is hidden after 3000 ms.
                if (newProgress == 100) {
                    postDelayed(() -> hideProgressGage(), 3000);
                }
                super.onProgressChanged(view, newProgress);
            }
        };
    }
}
