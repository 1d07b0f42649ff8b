/*
 * Builds one editable expense row of a diary entry and writes user edits straight back into the
 * DbDiary it shows. The constructor sets the layout, then runs initView to attach input handlers,
 * setItem to fill the fields, and setTrackingEvent to report focus and edits to the supplied
 * OnEventListener. Insurance categories get an extra company picker backed by a list read from
 * JSON, and removal is posted as a DiaryEvent carrying the item's oid.
 */
package com.bellemex.milavo.list.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBase;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.list.InsuranceListItem;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.DecimalTextWatcher;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.InsuranceUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.event.DiaryEvent;
import com.bellemex.materialdialogs.MaterialDialog;

import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;

public class DiaryInputListItemView extends MilavoListItemView {

    @BindView(R.id.number_label)
    public TextView mTvNumber;
    @BindView(R.id.type_image)
    public ImageView mIvType;
    @BindView(R.id.type_label)
    public TextView mTvType;
    @BindView(R.id.insurance_label)
    public AutoCompleteCustom mTvInsurance;
    @BindView(R.id.expense_title_label)
    public TextView mTvExpenseTitle;
    @BindView(R.id.expense_edit)
    public AutoCompleteCustom mEtExpense;
    @BindView(R.id.expense_measure_label)
    public TextView mTvExpenseUnit;
    @BindView(R.id.memo_edit)
    public EditText mEtMemo;
    @BindView(R.id.minmax_label)
    public TextView mTvMinMax;
    @BindView(R.id.remove_button)
    public Button mTvRemove;
    /**
     * Filled only when setItem sees an insurance category; both the picker and the stored-company
     * lookup read it.
     */
    private List<InsuranceListItem> insuranceList;
    private OnEventListener eventListener;
    private DbDiary mItem;
    /**
     * Row number shown in the number label, fixed at construction.
     */
    private int mLabelNumber = 0;

    public DiaryInputListItemView(Context context) {
        super(context);
    }

    public DiaryInputListItemView(Context context, DbDiary item, int labelNumber, OnEventListener trackingListener) {
        super(context);
        setContentView(R.layout.listitem_diary_input);

        eventListener = trackingListener;
        mLabelNumber = labelNumber;
        // initView runs before setItem, so the expense and memo watchers are already active when
        // setItem fills the fields and they copy those values back into the item. setTrackingEvent
        // runs last, so filling the fields reports nothing to the listener.
        initView();
        setItem(item);
        setTrackingEvent();
    }

    public void setItem(DbDiary item) {
        // Assigned first because the watchers set up in initView write into mItem as soon as the
        // fields below change.
        mItem = item;

        mTvNumber.setText("" + mLabelNumber);

        mTvType.setHint(Html.fromHtml("<small>항목을 선택하세요</small>"));
        mTvType.setText(mItem.cate);

        // Without a stored icon, a temporary DbType is built from the category name and clsf minus
        // one, and the gray icon variant is drawn for it.
        if (mItem.getIcon() == null) {
            DbType dbType = new DbType();
            dbType.name = mItem.cate;
            dbType.type = mItem.clsf - 1;

            MaintenanceUtils.setTypeIconInto(dbType, mIvType, "_gray");
        } else {
            mIvType.setImageDrawable(mItem.getIcon());
        }

        boolean insurnace = InsuranceUtils.isInsuranceItem(mItem.cate);
        if (insurnace) {
            initInsuranceList();
            ((RelativeLayout) mTvInsurance.getParent()).setVisibility(View.VISIBLE);
            mTvInsurance.setHint(Html.fromHtml("보험사 선택"));
            mTvExpenseTitle.setText("보험료");

            // A null placeid, or any other exception inside this block, is caught and ignored, and
            // the company field is left as it was.
            try {
                // Only a three-character placeid is looked up. Its numeric part is matched against
                // each entry and the last match wins; with no match, the company of a fresh
                // InsuranceListItem is shown.
                if (mItem.placeid.length() == 3) {
                    String placeid = ParseUtils.numeric(mItem.placeid);
                    InsuranceListItem insurance = new InsuranceListItem();
                    for (InsuranceListItem obj : insuranceList) {
                        if (obj.placeId.equals(placeid)) {
                            insurance = obj;
                        }
                    }

                    mTvInsurance.setText(insurance.company);
                }
            } catch (Exception e) {
            }
        } else {
            ((RelativeLayout) mTvInsurance.getParent()).setVisibility(View.GONE);
        }

        // A zero or negative expense leaves the field empty so the hint shows. Positive values get
        // comma grouping with MilavoUtils.decimalPlace() places.
        mEtExpense.setText(mItem.expense > 0 ? MilavoString.comma(mItem.expense, MilavoUtils.decimalPlace()) : "");
        mEtMemo.setHint(Html.fromHtml(MilavoUtils.getString(R.string.label_diary_input_memo) + "<br/><small>(250자 이내, 이모티콘 불가)</small>"));
        mEtMemo.setText(mItem.memo);
        // Only rows that already have an oid can be removed.
        mTvRemove.setVisibility(TextUtils.isEmpty(mItem.oid) ? View.GONE : View.VISIBLE);
    }


    private void initView() {

        // Currency id 0 limits the field to whole numbers.
        if (MilavoUtils.currencyId() == 0) {
            mEtExpense.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        mTvExpenseUnit.setText(MilavoUtils.currency());

        DecimalTextWatcher decimalTextWatcher = new DecimalTextWatcher(mEtExpense);
        // The callback's flag gates the write: the parsed text is stored as the item's expense
        // only when the flag is true.
        decimalTextWatcher.setCallback((result) -> {
            if (result) {
                mItem.expense = ParseUtils.parseDouble(mEtExpense.getText().toString());
            }
        });
        mEtExpense.addTextChangedListener(decimalTextWatcher);

        mEtExpense.setOnKeyListener((view, keyCode, event) -> {
            // Releasing key code 66 moves focus to the memo field and consumes the event; other
            // keys pass through.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == 66) {
                mEtMemo.requestFocus();
                return true;
            }
            return false;
        });

        mEtExpense.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // performClick keeps click handling and accessibility in step with the touch, and
                // returning false lets the field still take focus and place the cursor.
                view.performClick();

                // 금액 에러메세지 제거
                mEtExpense.setError(null);
            }
            return false;
        });

        TrackedBase base = new TrackedBase();
        // Each memo change is saved into the item. The counter reads length/250 and turns red
        // above 250, so 251 characters shows 251/250 in red.
        base.afterTextChanged(mEtMemo, (edit) -> {
            mItem.memo = edit.toString();

            int len = edit.length();

            if (len > 250) {
                mTvMinMax.setTextColor(MDSColor.basic().red500);
            } else {
                mTvMinMax.setTextColor(MDSColor.basic().gray300);
            }

            mTvMinMax.setText(MilavoString.format("%d/250", new Object[]{len}));
        });

        mTvInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvInsurance.setError(null);
                // Company names keep the list's order, so the position picked later indexes
                // insuranceList directly.
                final String[] companies = insuranceList
                        .stream()
                        .map((i) -> i.company)
                        .toArray(String[]::new);

                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(),
                        R.layout.listitem_single, companies) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Cast the list view each item as text view.
                        TextView item = (TextView) super.getView(position, convertView, parent);
                        return item;
                    }
                };

                new MilavoDialog.Builder(getContext())
                        .title(R.string.dialog_title_select_insurance)
                        .positiveText(R.string.label_button_cancel)
                        .callback(new MilavoButtonCallback() {
                            @Override
                            public void onPositive(MilavoDialog dialog) {

                            }

                            @Override
                            public void onNegative(MilavoDialog dialog) {

                            }
                        })
                        .adapter(arrayAdapter, (MaterialDialog dialog, View i, int itemId, CharSequence txt) -> {
                            // Selecting a company stores its placeId in the item and shows its
                            // name.
                            mItem.placeid = insuranceList.get(itemId).placeId;
                            mTvInsurance.setText(insuranceList.get(itemId).company);
                            dialog.dismiss();
                        })
                        .show();
            }
        });
        // Gaining focus opens the picker as if the field were tapped.
        mTvInsurance.setOnFocusChangeListener((view, focus) -> {
            if (focus) {
                mTvInsurance.performClick();
            }
        });

        // A 14 dp cross icon sits above the remove label.
        Drawable drawable = ImageUtils.resizedDrawable(R.drawable.ic_x, DimensionUtils.dp2px(14));
        mTvRemove.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        mTvRemove.setOnClickListener(v -> {
            // The event carries only the item's oid.
            EventUtils.post(new DiaryEvent("actionRemoveItem", mItem.oid));
        });

    }

    private void initInsuranceList() {
        insuranceList = InsuranceUtils.getInsuranceListFromJson();
    }

    /**
     * Receives tracking signals: click when a field gains focus, and done after each non-empty
     * edit. name is the field's label and item is the row's category.
     */
    public interface OnEventListener {
        void click(String name, String item);

        void done(String name, String item);
    }

    /**
     * Registered after setItem has filled the fields, so only later focus changes and edits are
     * reported.
     */
    private void setTrackingEvent() {

        mEtExpense.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                eventListener.click("지출금액", mItem.cate);
            }
        });

        mEtExpense.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field sends nothing; each non-empty change sends done again.
                if (s.toString().isEmpty()) {
                    return;
                }
                eventListener.done("지출금액", mItem.cate);
            }
        });

        mEtMemo.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                eventListener.click("메모", mItem.cate);
            }
        });

        mEtMemo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as for the expense: empty memo text is not reported.
                if (s.toString().isEmpty()) {
                    return;
                }
                eventListener.done("메모", mItem.cate);
            }
        });
    }
}
