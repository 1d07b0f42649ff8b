/*
 * Lets a tester choose a year and month and open a monthly report page for a given user and car.
 * The result label holds the shared state: onCreate seeds it, the date picker rewrites it, and
 * testMonthlyReport parses it back into the report path. When the two text fields are empty,
 * testMonthlyReport falls back to the socialId from UserUtils and the serverId from MacarUtils.
 * The other helpers copy preferences to the clipboard and send test messages through SlackUtils.
 */
package com.bellemex.milavo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bellemex.milavo.activity.common.ReportBrowserActivity;
import com.bellemex.milavo.list.adapter.SmsListAdapter;
import com.bellemex.milavo.ui.MilavoSimpleDatePicker;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ExtraUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.SlackUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Map;

import net.milavo.android.util.ActivityUtils;

public class Test2Activity extends TrackedActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.frame_layout)
    LinearLayout mFrame;
    @BindView(R.id.result_label)
    TextView mTvResult;
    @BindView(R.id.vehicle_edit)
    EditText mEtKeyword;
    @BindView(R.id.careitem_edit)
    EditText mEtBlacklist;
    @BindView(R.id.done_button)
    Button mBtnDone;
    @BindView(R.id.done2_button)
    Button mBtnDone2;
    private SmsListAdapter mAdapterSms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_standard_test);

        // The bound fields are used right after setContentView, so the view bindings must already
        // be in place when it returns.
        ActivityUtils.toolbar(this, toolbar, true, Color.parseColor("#ff2c2c2c"));
        // Adds the status bar height as top padding on the frame and leaves the other three sides
        // at zero.
        mFrame.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);

        // Seeds the label as "year.month" for the previous month, e.g. year 2024 and
        // getNowMonth() 6 give "2024.05", and getNowMonth() 1 gives "2023.12". Keep this dotted form: the date picker is seeded from
        // this text and testMonthlyReport splits it on the dot.
        int nowMonth = DateUtils.getNowMonth();
        mTvResult.setText(MilavoString.format("%4d.%02d",
                nowMonth == 1 ? DateUtils.getNowYear() - 1 : DateUtils.getNowYear(),
                nowMonth == 1 ? 12 : nowMonth - 1));

        // The first button changes the label through the picker. The second reads whatever the
        // label holds at the moment of the click.
        mBtnDone.setOnClickListener(this::showDatePickerDialog);
        mBtnDone2.setOnClickListener(v -> testMonthlyReport());
    }

    /**
     * Opens a picker seeded from the label and writes the picked string back into it.
     * testMonthlyReport splits that text on a dot, so the picker must return the same dotted
     * year.month form.
     */
    private void showDatePickerDialog(View v)
    {
        MilavoSimpleDatePicker dpd = new MilavoSimpleDatePicker(context(), R.layout.dialog_calendar);
        dpd.setOnSelectListener(v1 ->
        {
            dpd.dismiss();
            final String date = dpd.onDateSet();
            mTvResult.setText(date);
        });
        // The cast makes the lambda a View.OnClickListener, so the picker's click-style cancel
        // overload is chosen over any other setOnCancelListener.
        dpd.setOnCancelListener((View.OnClickListener) v1 -> dpd.cancel());
        dpd.setTitle(getString(R.string.dialog_title_select_year));
        dpd.setDate(mTvResult.getText().toString());
        dpd.showDay(false);
        dpd.show();
    }

    /**
     * Builds the report path from the two text fields and the label, then starts
     * ReportBrowserActivity with it.
     */
    private void testMonthlyReport()
    {
        String socialId = mEtKeyword.getText().toString();
        String carId = mEtBlacklist.getText().toString();
        String dateStr = mTvResult.getText().toString();

        // An empty field falls back to the current socialId or serverId. The + "" turns the
        // numeric id into a String.
        if( TextUtils.isEmpty(socialId) ) {
            socialId = UserUtils.shared().socialId();
        }

        if( TextUtils.isEmpty(carId) ) {
            carId = MacarUtils.shared().serverId() + "";
        }

        // Defaults to the previous month, the same rule onCreate uses, in case the label is empty
        // or cannot be parsed.
        int year = DateUtils.getNowYear();
        int month = DateUtils.getNowMonth() - 1;
        if( month == 0 ) {
            year -= 1;
            month = 12;
        }
        if( !TextUtils.isEmpty(dateStr) )
            try {
                // The dot is escaped because split takes a regex. A label without a dot, such as
                // "2024", has no second element. If the year parses, year becomes 2024 before
                // splited[1] throws. The exception is only logged, and month keeps its default.
                String[] splited = dateStr.split("\\.");
                year = ParseUtils.parseInt(splited[0]);
                month = ParseUtils.parseInt(splited[1]);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

        MessageUtils.showToast("월별 리포트를 주세요~~");

        Intent i = new Intent(context(), ReportBrowserActivity.class);
        i.putExtra("title", "월별리포트 테스트");
        // For example, socialId "abc", carId "17", year 2024 and month 5 give
        // "/v2/report/monthly/abc/17/2024-05". The label's dot becomes a dash here.
        i.putExtra("url", MilavoString.format("/v2/report/monthly/%s/%s/%04d-%02d",
            socialId,
            carId,
            year,
            month));
        // ReportBrowserActivity looks these extras up by key, so the keys must stay in step with
        // what it reads.
        i.putExtra("from", "Test");
        i.putExtra("color", "#ff0ec2b3");
        startActivity(i);
    }

    /**
     * Logs every preference as key::value in key order and copies them all to the clipboard. A
     * newline comes before each line, so the copied text starts with one.
     */
    private void testSharedPreferences(){
        String tmp = "";
        Map prefs = ExtraUtils.sortByKeys(Prefs.getAll());
        for(Object object: prefs.entrySet())
        {
            Map.Entry entry = (Map.Entry)object;
            String log = (String) entry.getKey() + "::" + entry.getValue().toString();
            DLog.i(context(), "SharedPreferences::" + log);
            tmp += "\n" + log;
        }
        MessageUtils.copyToClipboard(context(), "Tester", tmp, "");
    }

    /**
     * Sends the keyword field's text with sendSmsWrongCatch. It shows one of two toasts depending
     * on the boolean the callback receives.
     */
    private void testSlack()
    {
        // 슬랙 테스트
        new SlackUtils(context(), present -> {
            if(present)
                MessageUtils.showToast("성공적으로 전송하였습니다.");
            else
                MessageUtils.showToast("전송을 실패했습니다.");
        }).sendSmsWrongCatch(mEtKeyword.getText().toString(), "15882424", null);
    }

    /**
     * Works like testSlack but calls sendSmsDoNotCatch with a different number string.
     */
    private void testSlack2()
    {
        // 슬랙 테스트
        new SlackUtils(context(), present -> {
            if(present)
                MessageUtils.showToast("성공적으로 전송하였습니다.");
            else
                MessageUtils.showToast("전송을 실패했습니다.");
        }).sendSmsDoNotCatch(mEtKeyword.getText().toString(), "15881588", null);
    }
}
