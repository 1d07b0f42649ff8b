/*
 * Runs a two-step setup over a transparent screen: pick an insurer from a list, then pick a month
 * from a grid covering the last thirteen months, then save and upload one diary entry. Control
 * flows from showSelectInsurance to showInsuranceDate, which fills the month view arrays and calls
 * setButton. Each month tap stores its date and calls setButton again, and the Select button leads
 * to inputData. The steps share selectedId and selectedDate across dialogs. A failed save reopens
 * the month dialog with both choices kept, and a finished upload sets RESULT_OK and closes the
 * screen.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.list.InsuranceListItem;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.InsuranceUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Calendar;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;

public class InsuranceInputActivity extends TrackedActivity {

    /**
     * Loaded once in onCreate; adapter positions index straight into this list.
     */
    private List<InsuranceListItem> insuranceList;
    /**
     * Every path into the month dialog sets this from the insurer pick first, so the save uses the
     * chosen id rather than this initial value.
     */
    private String selectedId = "211";            // 선택된 보험사ID
    /**
     * Empty means no month chosen yet; once set it holds a "yyyy.MM.01" string taken from a month
     * button's tag.
     */
    private String selectedDate = "";             // 선택된 날짜

    TextView mTvPrevYear, mTvYear;

    /**
     * Index 0..11 is January..December of last year; the arrays are filled by showInsuranceDate
     * and read by setButton.
     */
    LinearLayout[] mLayoutPrevMonth = new LinearLayout[12];
    TextView[] mTvPrevMonth = new TextView[12];
    TextView[] mTvPrevUnit = new TextView[12];

    /**
     * Same layout as the previous-year arrays, but for the current year.
     */
    LinearLayout[] mLayoutMonth = new LinearLayout[12];
    TextView[] mTvMonth = new TextView[12];
    TextView[] mTvUnit = new TextView[12];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is only a transparent backdrop; everything the user sees comes from the
        // dialogs.
        setContentView(R.layout.activity_transparent);
        setStatusBarColor(this, Color.TRANSPARENT);

        initInsuranceList();
        showSelectInsurance();
    }

    private void initInsuranceList() {
        insuranceList = InsuranceUtils.getInsuranceListFromJson();
    }

    private void showSelectInsurance() {
        sendTrackedEvent("Insurance_No", "DiaryInput", "Show");

        // Names are mapped in list order so each row index matches insuranceList; getView hides
        // the name text and shows the logo instead.
        String[] insurances = insuranceList.stream().map(x -> x.company).toArray(String[]::new);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context(), R.layout.md_listitem_singlechoice, insurances) {
            @NonNull
            @Override
            public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // Recycled rows are reused, and a row is inflated only when none is passed in.
                View v = convertView;

                if (v == null) {
                    LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    if( vi != null )
                        v = vi.inflate(R.layout.md_listitem_singlechoice, null);
                }

                // If no inflater is available, an empty placeholder row is returned so the list
                // can still draw.
                if( v == null )
                    return new View(getContext());

                v.findViewById(R.id.title).setVisibility(View.GONE);
                ImageView icon = v.findViewById(R.id.icon);
                icon.setVisibility(View.VISIBLE);
                ImageUtils.load(insuranceList.get(position).barBlackLogoUrl).into(icon);

                return v;
            }
        };

        new MilavoDialog.Builder(context())
                .title("내 차 보험 설정")
                .content("1. 보험사를 선택해 주세요.")
                .negativeText(R.string.label_button_review_later)
                .adapter(adapter, (dialog, view, which, sequence) -> {
                    // An index of -1 or one past the list end stores nothing and reopens the same
                    // dialog.
                    if (which == -1 || which >= insuranceList.size()) {
                        showSelectInsurance();
                    } else {
                        selectedId = insuranceList.get(which).placeId;
                        showInsuranceDate();
                        dialog.dismiss();
                    }
                })
                .callback(new MilavoButtonCallback() {
                    @Override
                    public void onNegative(MilavoDialog dialog) {
                        // Cancelling closes the screen without setting a result.
                        finish();
                    }
                })
                .show();
    }

    private void showInsuranceDate() {
        sendTrackedEvent("Insurance_No", "DiaryInput", "SelectCompany");

        // autoDismiss(false) leaves dismissal to the callbacks; a Select with no date dismisses
        // and rebuilds the dialog, which rebinds the month arrays to the new views.
        MilavoDialog dialog = new MilavoDialog.Builder(context())
                .title("내 차 보험 설정")
                .customView(R.layout.fragment_insurance_input_tutorial_month, true)
                .positiveText(R.string.label_button_select)
                .negativeText("뒤로")
                .callback(new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        dialog.dismiss();
                        if (TextUtils.isEmpty(selectedDate))
                            showInsuranceDate();
                        else
                            inputData();
                    }

                    @Override
                    public void onNegative(MilavoDialog dialog) {
                        dialog.dismiss();
                        showSelectInsurance();
                    }
                })
                .autoDismiss(false)
                .build();
        dialog.show();
        
        View view = dialog.getView();
        FontUtils.applyFont(view);

        // Resource names use 1-based months, so each found view is stored at index i - 1.
        for (int i = 1; i <= 12; i++) {
            mLayoutPrevMonth[i - 1] = dialog.findViewById(MilavoUtils.getResourceFromString("prev_month_" + i + "_layout"));
            mTvPrevMonth[i - 1] = dialog.findViewById(MilavoUtils.getResourceFromString("prev_month_" + i + "_label"));
            mTvPrevUnit[i - 1] = dialog.findViewById(MilavoUtils.getResourceFromString("prev_month_" + i + "_unit_label"));
            FontUtils.setMediumTypeface(mTvPrevMonth[i - 1]);

            mLayoutMonth[i - 1] = dialog.findViewById(MilavoUtils.getResourceFromString("month_" + i + "_layout"));
            mTvMonth[i - 1] = dialog.findViewById(MilavoUtils.getResourceFromString("month_" + i + "_label"));
            mTvUnit[i - 1] = dialog.findViewById(MilavoUtils.getResourceFromString("month_" + i + "_unit_label"));
            FontUtils.setMediumTypeface(mTvMonth[i - 1]);
        }

        mTvPrevYear = dialog.findViewById(MilavoUtils.getResourceFromString("prev_year_label"));
        mTvYear = dialog.findViewById(MilavoUtils.getResourceFromString("year_label"));

        FontUtils.setMediumTypeface(mTvPrevYear);
        FontUtils.setMediumTypeface(mTvYear);

        // Must run after the arrays above are filled, because setButton reads every slot.
        setButton();
    }

    /**
     * Rebuilds every button's state from scratch on each call, then highlights selectedDate.
     * Calendar.MONTH is 0-based, so it lines up with the array index.
     */
    private void setButton() {
        Calendar now = Calendar.getInstance();

        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);

        mTvPrevYear.setText(String.valueOf(year - 1));
        mTvYear.setText(String.valueOf(year));

        // Example: with month = 4 (May), last year's indices 4..11 and this year's 0..4 are
        // enabled. That is thirteen months ending with the current one, and the rest are dimmed to
        // 0.2 alpha with no listener.
        for (int i = 0; i < 12; i++) {
            // 지난 년도 버튼 세팅
            mLayoutPrevMonth[i].setAlpha(i >= month ? 1.0f : 0.2f);
            mLayoutPrevMonth[i].setBackgroundResource(i >= month ? R.drawable.clickable_btn_calendar_opacity_blue : R.drawable.icon_spot_nothing);
            mLayoutPrevMonth[i].setClickable(i >= month ? true : false);
            mLayoutPrevMonth[i].setSelected(false);
            mTvPrevMonth[i].setTextColor(MDSColor.basic().gray700);
            mTvPrevUnit[i].setTextColor(MDSColor.basic().gray700);
            // The tag carries the date that a tap stores; for example i = 2 gives
            // "<year-1>.03.01".
            mLayoutPrevMonth[i].setTag(MilavoString.format("%04d.%02d.01", year - 1, i + 1));
            // Clearing first makes sure a month that is now disabled keeps no listener from an
            // earlier call.
            mLayoutPrevMonth[i].setOnClickListener(null);
            if (i >= month) {
                mLayoutPrevMonth[i].setOnClickListener(view -> {
                    sendTrackedEvent("Insurance_No", "DiaryInput", "InputDate");
                    selectedDate = (String) view.getTag();

                    // Re-rendering clears the previous highlight and marks the newly tapped month.
                    setButton();
                });
            }

            // 올해 달 버튼 세팅
            mLayoutMonth[i].setAlpha(i <= month ? 1.0f : 0.2f);
            mLayoutMonth[i].setBackgroundResource(i <= month ? R.drawable.clickable_btn_calendar_opacity_blue : R.drawable.icon_spot_nothing);
            mLayoutMonth[i].setClickable(i <= month ? true : false);
            mLayoutMonth[i].setSelected(false);
            mTvMonth[i].setTextColor(MDSColor.basic().gray700);
            mTvUnit[i].setTextColor(MDSColor.basic().gray700);
            // Same tag format as last year's row, using the current year.
            mLayoutMonth[i].setTag(MilavoString.format("%04d.%02d.01", year, i + 1));
            mLayoutMonth[i].setOnClickListener(null);
            if (i <= month) {
                mLayoutMonth[i].setOnClickListener(view -> {
                    sendTrackedEvent("Insurance_No", "DiaryInput", "InputDate");
                    selectedDate = (String) view.getTag();

                    setButton();
                });
            }
        }

        // 선택 값 세팅
        if (!TextUtils.isEmpty(selectedDate)) {
            // The dot is escaped because split takes a regex; str[0] is the year and str[1] the
            // 1-based month. For example "….03.01" picks index 2.
            String[] str = selectedDate.split("\\.");
            // A year equal to last year's label highlights the previous-year row; any other year
            // highlights the current-year row.
            if (str[0].equals(mTvPrevYear.getText())) {
                mLayoutPrevMonth[ParseUtils.parseInt(str[1]) - 1].setSelected(true);
                mTvPrevMonth[ParseUtils.parseInt(str[1]) - 1].setTextColor(Color.WHITE);
                mTvPrevUnit[ParseUtils.parseInt(str[1]) - 1].setTextColor(Color.WHITE);
            } else {
                mLayoutMonth[ParseUtils.parseInt(str[1]) - 1].setSelected(true);
                mTvMonth[ParseUtils.parseInt(str[1]) - 1].setTextColor(Color.WHITE);
                mTvUnit[ParseUtils.parseInt(str[1]) - 1].setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * Builds the diary entry from selectedDate and selectedId, saves it locally, and uploads it.
     */
    private void inputData() {
        showProgressIndicator();

        DbDiary diary = DiaryUtils.shared().newDiary(2);
        diary.date = selectedDate;                    // 선택한 날짜
        diary.placeid = selectedId;                   // 선택한 보험사ID
        // Fallback category, replaced below by the name of the matching stored type when one
        // exists.
        diary.cate = "자동차 보험";

        // 보험 타입 set
        DbType type = RealmAs.type(realm).getTypeAsPojo("보험", "운전자", MacarUtils.shared().id());
        if (type != null) {
            diary.cate = type.name;
        }

        // After the local save, the first returned id becomes the entry's oid before the upload
        // starts.
        RealmAs.diary(realm).objectIdsClear().updateDiary(diary, new RealmObjectCallback() {
            @Override
            public void success(List<String> list) {
                diary.oid = list.get(0);
                // Completion runs whatever isSuccess is: history is updated and the screen closes.
                DiaryUtils.shared().uploadDiary(diary, isSuccess -> {
                    RealmAs.history().updateHistory(diary).close();
                    onPostInputData();
                });
            }

            @Override
            public void failed(String message) {
                // Hides the progress indicator and reopens the month dialog, with the insurer and
                // date still set.
                failedInput();
            }
        });
    }

    private void onPostInputData() {
        sendTrackedEvent("Insurance_No", "DiaryInput", "Done");

        // Reports success to the caller and stores 1 under "flag_new_input" in preferences before
        // closing.
        setResult(RESULT_OK, new Intent());
        Prefs.putInt("flag_new_input", 1);
        finish();
    }

    private void failedInput() {
        hideProgressIndicator();
        showInsuranceDate();
    }
}
