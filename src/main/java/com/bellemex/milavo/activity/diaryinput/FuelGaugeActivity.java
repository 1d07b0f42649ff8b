/*
 * Shows a dialog over a transparent activity where the user sets a fuel gauge percentage, by
 * dragging the arc or typing into the edit field. Pressing the positive button returns that
 * percentage as the "gage" extra with RESULT_OK. In portrait, a collapsible config panel adjusts
 * the arc's rotation, sweep, direction and large/small gradation counts. While the panel is open,
 * the positive button reads "설정 저장", and pressing it also stores those settings in Prefs and sends
 * the user config. onCreate binds every view and attaches the listeners before it loads the saved
 * Prefs into the controls, so the listeners carry the stored values onto the arc. The arc, its
 * percent label and the edit field are kept in step through one shared TextWatcher.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.MilavoSeekArc;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.materialdialogs.DialogAction;
import com.bellemex.materialdialogs.internal.MDButton;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.mds.foundation.color.MDSColor;

public class FuelGaugeActivity extends TrackedActivity {

    private MilavoSeekArc mSeekArc; //연료 게이지
    private TextView mSeekArcProgress; //연료 게이지 퍼센트 상태
    private EditText mPercentEdit; //연료 게이지 퍼센트 상태 직접 입력
    private RelativeLayout mRlConfigMode;
    private LinearLayout mLlControl;
    private SeekBar mRotation; //회전
    private SeekBar mSweepAngle; //넓이
    private CheckBox mClockwise; //시계방향
    /**
     * Button index i stands for a large gradation count of i+2, so the four buttons cover 2 to 5.
     */
    private Button[] mBtnLarge; //대분축
    /**
     * Button index i stands for a small gradation count of i+1, so the four buttons cover 1 to 4.
     */
    private Button[] mBtnSmall; //소분축
    private MDButton mBtnOk;
    private ImageView mIvArrowUp, mIvArrowDown;
    private MilavoDialog mDialog;
    
    /**
     * The order of these ids must match the index offsets used in the click listeners and in
     * setLargeButtonColor.
     */
    private final int[] m_nLargeResId = { //대분축
            R.id.large2_button,
            R.id.large3_button,
            R.id.large4_button,
            R.id.large5_button
    };
    private final int[] m_nSmallResId = { //소분축
            R.id.small1_button,
            R.id.small2_button,
            R.id.small3_button,
            R.id.small4_button
    };

    /**
     * These defaults match the Prefs defaults read in onCreate, which overwrite them before use.
     */
    private int m_nRotation = 210;
    private int m_nSweep = 300;
    /**
     * m_nLarge and m_nSmall change on every gradation click, but rotation, sweep and clockwise are
     * copied from the controls only when settings are saved.
     */
    private int m_nLarge = 5;
    private int m_nSmall = 4;
    private boolean m_bClockwise = true;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Views are bound only in onCreate, so a configuration change that arrives before binding
        // is ignored.
        if(mRlConfigMode == null)
            return;

        if(isOrientationPortrait) {
            mRlConfigMode.setVisibility(View.VISIBLE);
            mPercentEdit.setEnabled(true);
        }
        else {
            mRlConfigMode.setVisibility(View.GONE);
            mPercentEdit.setEnabled(false);
            // The window shrinks by 200dp only if the panel was open, which mirrors the +200dp
            // grow in the toggle and keeps the height balanced.
            if(mLlControl.getVisibility() == View.VISIBLE && mDialog != null)
                mDialog.resizeWindowHeight(DimensionUtils.dp2px(-200));
            mLlControl.setVisibility(View.GONE);
            mIvArrowUp.setVisibility(View.GONE);
            mIvArrowDown.setVisibility(View.VISIBLE);
            // Restoring the OK label also switches the positive button back to returning the value
            // without saving settings.
            mBtnOk.setText(getString(R.string.label_button_ok));
        }
    }

	@Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent);
        setStatusBarColor(this, 0);//상태바를 투명 처리.
        final MilavoDialog dialog = new MilavoDialog.Builder(context())
                .title(MacarUtils.shared().macar().gageDescription())
                .customView(R.layout.dialog_fuel_gauge, false)
                .widgetColorRes(R.color.white)
                .positiveText(R.string.label_button_ok)
                .negativeText(R.string.label_button_cancel)
                .callback(new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) { //"확인"단추
                        // The mode is read from the button text, so this comparison works only
                        // while the label set in the toggle differs from label_button_ok.
                        if(!mBtnOk.getText().toString().equals(getString(R.string.label_button_ok))) { //단추가 "설정 저장" 상태이면 설정을 저장
                            m_nRotation = mRotation.getProgress();
                            m_nSweep = mSweepAngle.getProgress();
                            m_bClockwise = mClockwise.isChecked();

                            Prefs.putInt("fuel_gage_rotation", m_nRotation);
                            Prefs.putInt("fuel_gage_sweep", m_nSweep);
                            Prefs.putBoolean("fuel_gage_clockwise", m_bClockwise);


                            // The gradation counts come from the fields, which each button click
                            // has already updated, rather than from the controls.
                            Prefs.putInt("gradation_large", m_nLarge);
                            Prefs.putInt("gradation_small", m_nSmall);

                            //사용자설정을 전송함.
                            MilavoUtils.sendUserConfig(className);
                        }
                    	//연료게지 표시값을 결과로 돌려줌.
                        setResult(RESULT_OK, new Intent().putExtra("gage", ParseUtils.parseInt(mSeekArcProgress.getText().toString())));
                        finish();
                    }

                    @Override
                    public void onNegative(MilavoDialog dialog) {
                        finish();
                    }
                })
                .build();

        mSeekArc = (MilavoSeekArc) dialog.getCustomView().findViewById(R.id.seekArc);
        mSeekArcProgress = (TextView) dialog.getCustomView().findViewById(R.id.seekArcProgress);
        mPercentEdit = (EditText) dialog.getCustomView().findViewById(R.id.percent_edit);
        mRotation = (SeekBar) dialog.getCustomView().findViewById(R.id.rotation);
        mSweepAngle = (SeekBar) dialog.getCustomView().findViewById(R.id.sweepAngle);
        mClockwise = (CheckBox) dialog.getCustomView().findViewById(R.id.clockwise);
        // These initial values come from the arc and are replaced by the stored Prefs values
        // further down; no listener is attached yet.
        mRotation.setProgress(mSeekArc.getArcRotation());//회전 progressbar값 초기화
        mSweepAngle.setProgress(mSeekArc.getSweepAngle());//넓이 progressbar값 초기화
        mLlControl = (LinearLayout) dialog.getCustomView().findViewById(R.id.fuel_gage_control_layout);
        mBtnOk = dialog.getActionButton(DialogAction.POSITIVE);
        mDialog = dialog;
        mRlConfigMode = (RelativeLayout) dialog.getCustomView().findViewById(R.id.config_mode_layout);
        mIvArrowUp = (ImageView) dialog.getCustomView().findViewById(R.id.arrow_up_image);
        mIvArrowDown = (ImageView) dialog.getCustomView().findViewById(R.id.arrow_down_image);

        mBtnLarge = new Button[4];
        for (int i = 0; i < 4; i++) {
            mBtnLarge[i] = (Button) dialog.getCustomView().findViewById(m_nLargeResId[i]);
            // The tag keeps the button's index; for example, the third button has tag 2 and
            // selects 2+2 = 4 large divisions.
            mBtnLarge[i].setTag(i);
            mBtnLarge[i].setOnClickListener((view) -> { //대분축(2,3,4,5)에 클릭부분 할당
                setLargeButtonColor(((int) view.getTag()) + 2);
            });
        }

        mBtnSmall = new Button[4];
        for (int i = 0; i < 4; i++) {
            mBtnSmall[i] = (Button) dialog.getCustomView().findViewById(m_nSmallResId[i]);
            mBtnSmall[i].setTag(i);
            mBtnSmall[i].setOnClickListener((view) -> { //소분축(1,2,3,4)에 클릭부분 할당
                setSmallButtonColor(((int) view.getTag()) + 1);
            });
        }

        // Tapping the header opens or closes the config panel; while it is open, direct percent
        // input is disabled and the keyboard is hidden.
        mRlConfigMode.setOnClickListener((view) -> {
            if(mLlControl.getVisibility() == View.VISIBLE) {
                mPercentEdit.setEnabled(true);
                mLlControl.setVisibility(View.GONE);
                mIvArrowUp.setVisibility(View.GONE);
                mIvArrowDown.setVisibility(View.VISIBLE);
                mBtnOk.setText(getString(R.string.label_button_ok));
                dialog.resizeWindowHeight(DimensionUtils.dp2px(-200));
            } else {
                mPercentEdit.setEnabled(false);
                mLlControl.setVisibility(View.VISIBLE);
                mIvArrowUp.setVisibility(View.VISIBLE);
                mIvArrowDown.setVisibility(View.GONE);
                mBtnOk.setText("설정 저장");
                MilavoUtils.hideSoftKeyboard(mPercentEdit);
                // This grows the window by 200dp; the collapse branch shrinks it by the same
                // amount.
                dialog.resizeWindowHeight(DimensionUtils.dp2px(200));
            }
        });

        if(isOrientationPortrait) {
            mRlConfigMode.setVisibility(View.VISIBLE);
        }
        else {
            mRlConfigMode.setVisibility(View.GONE);
        }

        mSeekArc.setOnSeekArcChangeListener(new MilavoSeekArc.OnSeekArcChangeListener() {
            @Override
            public void onProgressChanged(MilavoSeekArc seekArc, int progress, boolean fromUser) {
                // For example, an arc progress of 120 is shown as 100.
                progress = progress > 100 ? 100 : progress;
                mSeekArcProgress.setText(String.valueOf(progress));
                // Copying the label into the edit field triggers the shared watcher; its
                // previousValue check stops the same string from setting the arc again.
                mPercentEdit.setText(mSeekArcProgress.getText());
            }

            @Override
            public void onStartTrackingTouch(MilavoSeekArc seekArc) {
            }

            @Override
            public void onStopTrackingTouch(MilavoSeekArc seekArc) {
            }
        });

        // One watcher instance serves both the label and the edit field, so previousValue holds
        // the last text seen from either. When "45" is typed, the arc is set to 45; if the arc
        // then writes "45" back to the label, that text equals previousValue and the chain stops.
        TextWatcher textWatcher = new TextWatcher() {
            String previousValue = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cursor is moved to the end of the edit field after any change, including
                // changes that come from the label; a failure here is ignored.
                Editable editable = mPercentEdit.getText();
                try {
                    Selection.setSelection(editable, editable.length());
                } catch (Exception e) {
                    // no op
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!previousValue.equals(s.toString())) {
                        previousValue = s.toString();
                        // Any exception from parsing or from setting the arc is swallowed, so the
                        // arc keeps its last value.
                        mSeekArc.setProgress(ParseUtils.parseInt(previousValue));
                    }
                } catch (Exception e) {
                    // no op
                }
            }
        };

        mSeekArcProgress.addTextChangedListener(textWatcher);
        mPercentEdit.addTextChangedListener(textWatcher);
        // Direct percent entry is possible only in portrait, which matches the handling in
        // onConfigurationChanged.
        mPercentEdit.setEnabled(isOrientationPortrait);

        //회전 progressbar에 따라 작동되게 gesture 설정
        mRotation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
                // Rotation is applied to the arc at once, but it is stored only when the user
                // saves in config mode.
                mSeekArc.setArcRotation(progress);
                mSeekArc.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //넓이 progressbar에 따라 작동되게 gesture 설정
        mSweepAngle.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {

                // The sweep has a floor of 30. A drag to 10 is set back to 30, and that call
                // re-enters this listener with 30.
                if (progress < 30) {
                    progress = 30;
                    mSweepAngle.setProgress(progress);
                }

                mSeekArc.setSweepAngle(progress);
                mSeekArc.invalidate();
                // The displayed percentage is applied to the arc again after its sweep changes.
                mSeekArc.setProgress(ParseUtils.parseInt(mSeekArcProgress.getText().toString()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //방향성 gesture 설정
        mClockwise.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mSeekArc.setClockwise(isChecked);
            mSeekArc.invalidate();
        });

        //설정에 대하여 환경설정을 초기화한다.
        m_nRotation = Prefs.getInt("fuel_gage_rotation", 210);
        m_nSweep = Prefs.getInt("fuel_gage_sweep", 300);
        m_bClockwise = Prefs.getBoolean("fuel_gage_clockwise", true);
        m_nLarge = Prefs.getInt("gradation_large", 5);
        m_nSmall = Prefs.getInt("gradation_small", 4);

        mRotation.setProgress(m_nRotation);
        mSweepAngle.setProgress(m_nSweep);
        mClockwise.setChecked(m_bClockwise);

        mSeekArc.setProgressWidth(4); //progress 선의 굵기를 설정하였습니다.
        mSeekArc.setArcWidth(4); //연료게지 선의 굵기를 설정하였습니다.

        // Both setters expect counts inside their button ranges; a stored value outside them would
        // index past the four-button arrays.
        setLargeButtonColor(m_nLarge);
        setSmallButtonColor(m_nSmall);

        //넘겨받은 값으로 연료게지 표시값을 설정
        final int intent = intent().getIntExtra("gage", 100);
        mSeekArc.setProgress(intent);

        dialog.show();

        // The keyboard opens only when the edit field is enabled, which happens only in portrait.
        if(mPercentEdit.isEnabled()) {
            MilavoUtils.showSoftKeyboard(mPercentEdit, 300L);
        }
    }

    /**
     선택된 대분축에 따라 해당한 단추의 색을 선명하게 표시하였으며 선택한 대분축의 자름수를 mSeekArc에 적용한다.
     */
    private void setLargeButtonColor(int largeNum) {
        // largeNum must be 2 to 5, so that index = largeNum - 2 falls between 0 and 3.
        m_nLarge = largeNum;
        for (int i = 0; i < 4; i++) {
            mBtnLarge[i].setBackgroundResource(R.drawable.icon_unselected_number_box);
            mBtnLarge[i].setTextColor(MDSColor.basic().gray500);
            // Every button is reset first; then only the selected one is highlighted and disabled,
            // so clicking it again does nothing.
            mBtnLarge[i].setEnabled(true);
        }
        final int index = m_nLarge - 2;
        mBtnLarge[index].setBackgroundResource(R.drawable.icon_selected_number_box);
        mBtnLarge[index].setTextColor(MDSColor.basic().white);
        mBtnLarge[index].setEnabled(false);

        mSeekArc.setLargeGradation(m_nLarge); //대분축에 대한 선택자름수를 mSeekArc에 적용
        mSeekArc.invalidate();
    }

    /**
     선택된 소분축에 따라 해당한 단추의 색을 선명하게 표시하였으며 선택한 소분축의 자름수를 mSeekArc에 적용한다.
     */
    private void setSmallButtonColor(int smallNum){
        // smallNum must be 1 to 4, so that index = smallNum - 1 falls between 0 and 3.
        m_nSmall = smallNum;
        for(int i=0; i< 4; i++){
            mBtnSmall[i].setBackgroundResource(R.drawable.icon_unselected_number_box);
            mBtnSmall[i].setTextColor(MDSColor.basic().gray500);
            mBtnSmall[i].setEnabled(true);
        }
        final int index = m_nSmall - 1;
        mBtnSmall[index].setBackgroundResource(R.drawable.icon_selected_number_box);
        mBtnSmall[index].setTextColor(MDSColor.basic().white);
        // Disabling the highlighted button leaves only the other three counts selectable.
        mBtnSmall[index].setEnabled(false);

        mSeekArc.setSmallGradation(m_nSmall);//소분축에 대한 선택자름수를 mSeekArc에 적용
        mSeekArc.invalidate();
    }
}
