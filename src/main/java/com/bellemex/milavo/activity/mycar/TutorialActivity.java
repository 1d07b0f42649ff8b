/*
 * Runs a four-page car registration wizard (brand, car, model, fuel) in a pager whose fragments
 * call back into this activity. The go... methods store each choice in shared fields (mBrand,
 * mBrandId, mLogo, selectModelItem, mNewMacar) and advance the page. onPageSelected then tells the
 * newly shown fragment to load data based on those fields. Registration is sent through MacarUtils
 * and its outcome comes back as a MacarEvent, leading to a done screen (request 101) and then
 * goMain. finish() is overridden to step back one page, so code that really wants to close the
 * screen calls super.finish() or superFinish().
 */
package com.bellemex.milavo.activity.mycar;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.activity.auth.StartActivity;
import com.bellemex.milavo.databinding.ActivityTutorialBinding;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.list.adapter.StandardBrandListAdapter;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerStandardHelper;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.component.CarRegistrationIndicatorView;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.ByteLengthFilter;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.McConstant;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.RunnableUtils;
import com.bellemex.milavo.util.ScreenSlidePagerAdapter;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.SimpleOnPageChangeListener;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.MacarType;
import com.bellemex.milavo.util.enums.MainTab;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.enums.RunnableKey;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.MacarEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import kr.co.mibevik.core.ui.permission.PermissionChecker;
import kr.co.mibevik.feature.permissionrequest.PermissionRequestActivity;
import kr.co.mibevik.feature.permissionrequest.model.PermissionRequestNextScreen;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class TutorialActivity extends Hilt_TutorialActivity {

    /**
     * Page indexes passed to setCurrentItem; they match the positions created in the pager
     * adapter's getItem.
     */
    public static final int TUTORIAL_START = 0;
    public static final int TUTORIAL_SELECT_CAR = 1;
    public static final int TUTORIAL_SELECT_MODEL = 2;
    public static final int TUTORIAL_SELECT_FUEL = 3;

    /**
     * Number of segments drawn in the progress bar, one per wizard page.
     */
    private static final int TOTAL_STEPS = 4;

    /**
     * Car restored into MacarUtils when registration fails or the wizard is left without
     * registering.
     */
    public DbMacar oldMacar = null;
    public String afterMonths = "";
    /**
     * Holds the choices made across pages; goTutorial2 fills its company, name, birthday,
     * standardId and customYn fields.
     */
    public DbMacar mNewMacar = null;
    public String mLogo = "default";
    public long mModelId = 0;
    /**
     * Stays 0 until a brand is picked; showInputModel reads 0 as "no brand chosen" and then puts
     * focus on the company field instead of prefilling it.
     */
    public long mBrandId = 0;
    public String mBrand = "";
    public McStandard selectModelItem = null;
    /**
     * Mirrors the pager position so onPageSelected can tell a forward move from a backward one and
     * finish() knows which page to return to.
     */
    public int nCurrentPage = 0;
    public int nBrandPosition = 0;

    EditText nameEdit, companyEdit;

    /**
     * finish() checks for "Success" at page 0 to decide whether to register; a cancelled done
     * screen resets it to an empty string.
     */
    public String eventLabel = "Fail";

    public ServerStandardHelper mServer;

    public StandardBrandListAdapter mAdapterBrand;
    public List<McStandard> m_listBrand;

    public ScreenSlidePagerAdapter pagerAdapter;

    ActivityTutorialBinding binding;

    public boolean isEnableSelection = false;

    private CarRegistrationIndicatorView indicatorView;
    
    /**
     * Derived from launchFrom in onCreate; together these decide what the back key, finish() and
     * goMain do.
     */
    private boolean isFromSignUp = false;
    private boolean isExistCar = false;
    private boolean isMacarDone = false;
    private boolean isChangeModel = false;
    /**
     * Blocks a second registerCar while a send is pending; onFailed clears it again.
     */
    private boolean isTryingRegister = false;
    private boolean isIgnoreTrackingMode = false;
    
    private StaticUtils.StaticHandler mHandlerBackKey;
    /**
     * Set by the first back press on page 0 in the "NoCar" flow; a message sent 2 seconds later
     * clears it, so only a second press within that window exits.
     */
    private boolean mFlagBackKey = false;

    /**
     * progress container indicators 리스트
     */
    private List<ImageView> progressIndicators = new ArrayList<>();

    @Inject
    public PermissionChecker permissionChecker;

    /**
     * Closes this screen only when the finish event names StartActivity, as goMain posts. A finish
     * event with null data, as onBackPressed posts, is ignored here. super.finish() skips the
     * page-back logic in the overridden finish().
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {

        switch (event.getAction()) {
            case "actionFinish":
                if(event.getData() != null && StartActivity.class.getSimpleName().equals(event.getData())) {
                    super.finish();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(MacarEvent event) {
        switch (event.getAction()) {
            case "actionInputDone":
                // Only the result for the car currently held in MacarUtils counts; setting
                // isMacarDone first means any later finish() goes to goMain.
                if (event.getMacarId().equals(MacarUtils.shared().id())) {
                    isMacarDone = true;
                    complete();
                    hideProgressIndicator();
                }
                break;
            case "actionInputFail":
                // Failure is handled without checking the car id, unlike the done case.
                onFailed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is bound so the base class can use it while the activity is shown.
        showFadeIn = true;
        binding = (ActivityTutorialBinding) setDataBinding(R.layout.activity_tutorial);
        // When true, the first-flow tracking calls below are sent in ignore mode.
        isIgnoreTrackingMode = intent().getBooleanExtra("ignore_tracking_property_mode", false);
        ActivityUtils.toolbarGray(this, binding.toolbar, false).setNavigationOnClickListener(v -> onBackPressed());
        binding.toolbar.setBackgroundColor(getResources().getColor(R.color.background_base_primary, null));
        // If the white status bar can't be applied, a light translucent gray tint is used instead.
        if (!setStatusBarColor(this, Color.WHITE)) {
            setStatusColor(MDSColor.basic().gray300, 0.2f);
        }
        setProgressContainer();
        mNewMacar = new DbMacar();
        // The four strings are the tab titles; getItem builds the fragment for each page and
        // records it so getItemAt can return it in onPageSelected.
        pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), "제조사", "차량선택", "모델선택", "연료") {
            @Override
            public Fragment getItem(int position) {
                TrackedFragment fragment;
                switch (position) {
                    case 0:
                        fragment = new TutorialBrandSelectFragment();
                        break;
                    case 1:
                        fragment = new TutorialCarSelectFragment();
                        break;
                    case 2:
                        fragment = new TutorialModelSelectFragment();
                        break;
                    case 3:
                        fragment = new TutorialFuelSelectFragment();
                        break;
                    default:
                        return null;
                }
                pageFragments.put(position, fragment);
                return fragment;
            }
        };
        binding.pager.setAdapter(pagerAdapter);
        // Paging is switched off, so pages change only through the setCurrentItem calls in this
        // class.
        binding.pager.setPagingEnabled(false);
        // A limit of 4 keeps every wizard page alive, so choices and loaded lists survive moving
        // back and forth.
        binding.pager.setOffscreenPageLimit(4);
        mServer = Server.standard();
        mHandlerBackKey = new StaticUtils.StaticHandler(this);
        binding.slidingTabs.setCustomTabView(R.layout.custom_tab_indicator, android.R.id.text1);
        binding.slidingTabs.setHorizontalScrollBarEnabled(false);
        binding.slidingTabs.setDistributeEvenly(true);
        binding.slidingTabs.setViewPager(binding.pager);
        binding.slidingTabs.setOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // In change-model mode the flow stops before the fuel page, so later selections
                // there are ignored and nCurrentPage stays unchanged.
                if(isChangeModel && nCurrentPage > 2)
                    return;
                // Saved before nCurrentPage is overwritten; comparing the two tells whether the
                // user moved forward (new data needed) or came back (only the title height is
                // reset).
                int nPrevPage = nCurrentPage;
                nCurrentPage = position;
                TutorialModelSelectFragment fragment;
                TutorialCarSelectFragment fragment2;
                TutorialFuelSelectFragment fragment4;

                // 프로그래스 인디케이터 업데이트
                TutorialActivity.this.updateProgressIndicator(position);

                switch (position) {
                    case 0:
                        binding.titleLabel.setText("자동차 제조사");
                        if (mAdapterBrand != null) {
                            mAdapterBrand.clearSelection();
                            mAdapterBrand.notifyDataSetChanged();
                        }
                        try {
                            // The casts and fragment calls sit in try blocks, so a fragment that
                            // is missing or of another type is logged and the page change still
                            // goes through.
                            if (nPrevPage < nCurrentPage)
                                ((TutorialBrandSelectFragment) pagerAdapter.getItemAt(position)).hideProgressIndicator();
                            else
                                ((TutorialBrandSelectFragment) pagerAdapter.getItemAt(position)).setTitleHeight();
                        } catch (Exception e) {
                            DLog.printStackTrace(e);
                        }
                        if (isFromSignUp)
                            TrackingUtils.FirstFlow.eventFirstFlow("brandselect", isIgnoreTrackingMode, null);
                        break;
                    case 1:
                        binding.titleLabel.setText("차량 선택");
                        try {
                            fragment2 = (TutorialCarSelectFragment) pagerAdapter.getItemAt(position);
                            fragment2.startSession();
                            if (nPrevPage < nCurrentPage) {
                                fragment2.hideProgressIndicator();
                                // Loading is posted 10 ms later rather than run inside the
                                // page-change callback; it uses the brand id and name stored by
                                // goTutorialCarSelection.
                                postDelayed(() -> fragment2.getCarModelList(mBrandId, mBrand), 10);
                            } else {
                                fragment2.setTitleHeight();
                            }
                        } catch (Exception e) {
                            DLog.printStackTrace(e);
                        }
                        if (isFromSignUp)
                            TrackingUtils.FirstFlow.eventFirstFlow("carselect", isIgnoreTrackingMode, null);
                        break;
                    case 2:
                        binding.titleLabel.setText("모델 선택");
                        try {
                            fragment = (TutorialModelSelectFragment) pagerAdapter.getItemAt(position);
                            fragment.startSession();
                            if (nPrevPage < nCurrentPage) {
                                fragment.hideProgressIndicator();
                                // Loads the models for the chosen brand, starting from the car
                                // item stored by goTutorialModelSelection.
                                postDelayed(() -> fragment.getCarModelList(mBrandId, selectModelItem), 10);
                            } else {
                                fragment.setTitleHeight();
                            }
                        } catch (Exception e) {
                            DLog.printStackTrace(e);
                        }
                        if (isFromSignUp)
                            TrackingUtils.FirstFlow.eventFirstFlow("modelselect", isIgnoreTrackingMode, null);
                        break;
                    case 3:
                        binding.titleLabel.setText("");
                        try {
                            fragment4 = (TutorialFuelSelectFragment) pagerAdapter.getItemAt(position);
                            fragment4.startSession();
                            // The fuel page is refreshed on every visit, forward or back, from the
                            // model already stored in this activity.
                            fragment4.setSelectedModel();
                        } catch (Exception e) {
                            DLog.printStackTrace(e);
                        }
                        if (isFromSignUp)
                            TrackingUtils.FirstFlow.eventFirstFlow("fuelselect", isIgnoreTrackingMode, null);
                        break;
                }
            }
        });

        indicatorView = new CarRegistrationIndicatorView(context());

        // Example: launchFrom "SignUp" gives isFromSignUp true and isExistCar false; "NoCar" gives
        // both false; "MycarEdit" gives isExistCar and isChangeModel true.
        isFromSignUp = launchFrom.contains("SignUp");
        isExistCar = !(launchFrom.contains("SignUp") || launchFrom.equals("NoCar"));
        isChangeModel = launchFrom.equals("MycarEdit");

        // For a first car the entry step is tracked here, because onPageSelected does not fire for
        // the initial page 0.
        if (!isExistCar) {
            if (isFromSignUp)
                TrackingUtils.FirstFlow.eventFirstFlow("brandselect", isIgnoreTrackingMode, null);
            MessageUtils.closeProgressDialog();
            Server.background(null).getSmsCheckInfo();
        }

        // Set last, after the pager, tabs and flags are ready.
        isEnableSelection = true;
    }
    
    /**
     * Rebuilds the progress bar from scratch, so calling it again never stacks duplicate segments.
     */
    private void setProgressContainer() {
        // 컨테이너 초기화
        LinearLayout container = binding.progressContainer;
        container.removeAllViews();
        progressIndicators.clear();
        
        // LayoutParams 생성 - height 4dp, weight 1
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                0,
                DimensionUtils.dp2px(4)
        );
        // Width 0 with weight 1 splits the container into TOTAL_STEPS equal segments, each 4dp
        // tall.
        lp.weight = 1;
        
        // 4칸 생성
        for (int i = 0; i < TOTAL_STEPS; i++) {
            ImageView indicator = new ImageView(this);
            indicator.setId(View.generateViewId());
            
            // Example with 4 steps: segment 0 gets only a right margin, segment 3 only a left one,
            // and 1 and 2 get both, so there is an 8dp gap between neighbours and none at the
            // outer edges.
            int marginPx = DimensionUtils.dp2px(4);
            if (i == 0) {
                lp.setMargins(0, 0, marginPx, 0); // 첫 번째: 오른쪽 마진만
            } else if (i == TOTAL_STEPS - 1) {
                lp.setMargins(marginPx, 0, 0, 0); // 마지막: 왼쪽 마진만
            } else {
                lp.setMargins(marginPx, 0, marginPx, 0); // 중간: 양쪽 마진
            }
            
            indicator.setImageResource(R.drawable.progress_indicator);
            // The shared params are copied for each segment; otherwise every view would share one
            // object and all would end up with the last margins set.
            indicator.setLayoutParams(new LinearLayout.LayoutParams(lp));
            
            container.addView(indicator);
            progressIndicators.add(indicator);
        }
        
        // 초기 상태: 첫 번째 페이지
        updateProgressIndicator(0);
    }
    
    /**
     * 프로그래스 인디케이터 업데이트
     * @param position 현재 페이지 위치 (0~3)
     */
    private void updateProgressIndicator(int position) {
        // Guards calls made before setProgressContainer has created the segments.
        if (progressIndicators.isEmpty()) {
            return;
        }
        
        // 색상 정의 (indicator_linear_inactive, indicator_linear_active)
        int activeColor = getResources().getColor(R.color.indicator_linear_active, null);
        int inactiveColor = getResources().getColor(R.color.indicator_linear_inactive, null);
        
        // 모두 비활성 색상으로 초기화
        for (ImageView indicator : progressIndicators) {
            indicator.setImageResource(R.drawable.progress_indicator);
            // SRC mode replaces the drawable's pixels with the plain color, so the tint fully sets
            // each segment's color.
            indicator.setColorFilter(inactiveColor, PorterDuff.Mode.SRC);
        }
        
        // 현재 위치까지 활성 색상 적용
        for (int i = 0; i <= position && i < progressIndicators.size(); i++) {
            // Fills every segment up to and including the current page; example: position 2 colors
            // segments 0, 1 and 2 active and leaves 3 inactive. The size check keeps an
            // out-of-range position from overflowing.
            progressIndicators.get(i).setColorFilter(activeColor, PorterDuff.Mode.SRC);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Delayed message sent by onBackPressed; it ends the two-second window for the second
            // back press.
            case 0:
                mFlagBackKey = false;
                break;
        }
    }

    public void goTutorialCarSelection(int position) {
        // mAdapterBrand is used without a null check, so it must be set before a brand fragment
        // calls this; the name, server id and icon are stored for the car and model pages.
        mBrand = ((McStandard) mAdapterBrand.getItem(position)).getName();
        mBrandId = ((McStandard) mAdapterBrand.getItem(position)).getServerId();
        mLogo = ((McStandard) mAdapterBrand.getItem(position)).getIcon();
        binding.pager.setCurrentItem(TUTORIAL_SELECT_CAR);
    }

    public void goTutorialModelSelection(McStandard item) {
        // Stored for onPageSelected, which passes it to the model fragment once page 2 appears.
        selectModelItem = item;
        binding.pager.setCurrentItem(TUTORIAL_SELECT_MODEL);
    }

    public void goTutorial2(McStandard item, boolean customYn) {
        String now = DateUtils.getNowDateYM();
        String baseDate = now;
        // The base date is the model's start year with ".07" appended (yearFrom "2019" gives
        // "2019.07"); if there are no vehicle details or the year is empty, it is the current
        // year-month.
        if (item.getVehicleDetail() != null)
            baseDate = TextUtils.isEmpty(item.getVehicleDetail().getYearFrom()) ? DateUtils.getNowDateYM() : item.getVehicleDetail().getYearFrom() + ".07";
        // customYn becomes "Y" for a custom car and an empty string otherwise.
        goTutorial2(mBrand, item.getName(), item.getServerId(), item.getCode(), customYn ? "Y" : "", baseDate);
    }

    public void goTutorial2(String brand, String car, long modelId, String modelType, String customYn, String baseDate) {
        mNewMacar.company = brand;
        mNewMacar.name = car;
        mModelId = modelId;
        mNewMacar.birthday = baseDate;
        mNewMacar.standardId = modelId;
        mNewMacar.customYn = customYn;
        // In change-model mode the choice is returned to the caller and the screen closes before
        // base_date is set or the fuel page is shown.
        if (checkChangeModel(modelType)) {
            superFinish();
            return;
        }
        // Set only on the normal path, right before moving to the fuel page.
        mNewMacar.base_date = DateUtils.getNowDate();
        binding.pager.setCurrentItem(TUTORIAL_SELECT_FUEL);
    }

    public boolean checkChangeModel(String modelType) {
        // Returns false outside change-model mode, so goTutorial2 goes on to the fuel page.
        if (!isChangeModel)
            return false;
        Intent intent = new Intent();
        intent.putExtra("clsf", mNewMacar.type);    // 유형
        intent.putExtra("brand", mNewMacar.company);  // 제조사
        intent.putExtra("model", mNewMacar.name);      // 모델명
        intent.putExtra("modelId", mNewMacar.standardId);  // 모델아이디
        intent.putExtra("logo", mLogo);    // 로고
        intent.putExtra("group", modelType);  // 모델 타입
        intent.putExtra("customYn", mNewMacar.customYn);    // 커스텀차량 여부 (Y일때 커스텀)
        intent.putExtra("birthday", mNewMacar.birthday);

        // The result carries the brand, model, id, logo, model type, custom flag and birthday; the
        // caller must close the screen, which goTutorial2 does with superFinish().
        setResult(RESULT_OK, intent);
        return true;
    }

    /**
     * Opens a dialog for typing a brand and model by hand; name prefills the model field when it
     * isn't empty.
     */
    public void showInputModel(final String name) {
        MilavoDialog.Builder builder;
        builder = new MilavoDialog.Builder(context())
                .title(R.string.label_tutorial_add_model)
                .customView(R.layout.activity_tutorial_input, true)
                .positiveText(R.string.label_button_done)
                .negativeText(R.string.label_button_cancel)
                .callback(new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        // Because autoDismiss is off, the dialog stays open when checkData fails
                        // and the user can correct the marked field.
                        if (checkData(dialog.getCustomView())) {
                            dialog.dismiss();
                            String changeName = nameEdit.getText().toString();
                            String changeBrand = companyEdit.getText().toString();

                            // Same name and brand as before means nothing changed, so the dialog
                            // just closes.
                            if (changeName.equals(name) && changeBrand.equals(mBrand))
                                return;

                            // A new brand drops the chosen logo and uses the default icon for the
                            // car type.
                            mLogo = changeBrand.equals(mBrand) ? mLogo : MacarType.iconPrefix(mNewMacar.type) + "default";
                            // A typed car always counts as custom ("Y") and gets the current
                            // year-month as its base date; the id and model type are derived from
                            // mNewMacar.type, the type being that value plus one as a string.
                            goTutorial2(changeBrand, changeName, mNewMacar.type + MacarType.CAR.standardId(), (mNewMacar.type + 1) + "", "Y", DateUtils.getNowDateYM());
                        }
                    }

                    @Override
                    public void onNegative(MilavoDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .autoDismiss(false);

        // The EditText fields are kept in members so onPositive can read them after checkData has
        // passed.
        MilavoDialog dialog = builder.build();
        if (dialog.getCustomView() != null) {
            nameEdit = dialog.getCustomView().findViewById(R.id.name_edit);
            nameEdit.setOnClickListener(parent -> nameEdit.setError(null));
            companyEdit = dialog.getCustomView().findViewById(R.id.company_edit);
            companyEdit.setOnClickListener(parent -> companyEdit.setError(null));
            // Enter on the company field moves focus to the model name instead of inserting a
            // line.
            companyEdit.setOnKeyListener((view, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        nameEdit.requestFocus();
                        return true;
                    }
                }
                return false;
            });
            InputFilter[] FilterArray = new InputFilter[1];
            // Limits the company name to 20 bytes as measured in the KSC5601 encoding, so fewer
            // characters fit when they take more bytes.
            FilterArray[0] = new ByteLengthFilter(20, "KSC5601");
            companyEdit.setFilters(FilterArray);
        }

        // The dialog is shown on the UI thread; prefill and focus wait 500 ms so the views are on
        // screen before the soft keyboard opens.
        runOnUiThread(() -> {
            dialog.show();

            postDelayed(() -> {
                try {
                    // With a brand already chosen, its name is prefilled and the user goes
                    // straight to the model field.
                    if (mBrandId != 0) {
                        companyEdit.setText(mBrand);
                        MilavoUtils.showSoftKeyboard(nameEdit);
                        nameEdit.requestFocus();
                    } else {
                        MilavoUtils.showSoftKeyboard(companyEdit);
                        companyEdit.requestFocus();
                    }
                    if (!TextUtils.isEmpty(name)) {
                        nameEdit.setText(name);
                        nameEdit.setSelection(name.length());
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }, 500);
        });
    }

    public void setTitleLabel(String msg) {
        binding.titleLabel.setText(msg);
    }

    /**
     * Changes the title's text color as the page scrolls, with half the toolbar height as the
     * threshold; the position comes from eventY.
     */
    public void setTitleBar(int eventY) {
        int col02 = MDSColor.basic().gray900;
        ScrollUtils.changeTextColor(binding.titleLabel, eventY, col02, (binding.toolbar.getHeight() / 2));
    }

    /**
     * Reads the fields from the given view rather than from the members and marks the first
     * problem it finds.
     */
    private boolean checkData(View view) {
        EditText company = view.findViewById(R.id.company_edit);
        EditText name = view.findViewById(R.id.name_edit);

        boolean isError = false;
        EditText errorView = null;
        String errorMsg = "";

        String nameValue = name.getText().toString();
        if (TextUtils.isEmpty(nameValue)) {
            isError = true;
            errorView = name;
            errorMsg = "모델명을 입력하세요";
        }

        // The company is checked last, so when both fields are empty the error tooltip and focus
        // go to the company field.
        nameValue = company.getText().toString();
        if (TextUtils.isEmpty(nameValue)) {
            isError = true;
            errorView = company;
            errorMsg = "제조사를 입력하세요";
        }

        if (isError) {
            MessageUtils.setErrorTooltip(context(), false, errorView, errorMsg);
            errorView.requestFocus();
            return false;
        }

        return true;
    }

    private void registerCar() {
        // Ignores repeat calls until onFailed clears the flag; the result comes back through
        // onMacarEvent.
        if (isTryingRegister) {
            return;
        }

        isTryingRegister = true;

        // Sends the car currently held by MacarUtils, not mNewMacar.
        DbMacar macar = MacarUtils.shared().macar();
        MacarUtils.shared().sendNewMacar(macar, false);
        showProgressIndicator();
    }

    /**
     * Ends the flow after a successful registration; setting isMacarDone first means any later
     * finish() comes back here.
     */
    private void goMain() {
        isMacarDone = true;

        if (!TextUtils.isEmpty(launchFrom))
            TrackingUtils.MyCar.eventAction("done", launchFrom);

        // Resets the saved main tab to its default and clears the local "adding a new car" flag
        // before leaving.
        MyPrefs.AppNavigationMainPos.putInt(MainTab.defaultIndex());
        Prefs.putString("macar_new_adding_local", "0");

        indicatorView.hide();

        MacarUtils.shared().generateTypes(MacarUtils.shared().id());

        // Outside sign-up the caller simply gets RESULT_OK with "modify" set and this screen
        // closes.
        if (!isFromSignUp) {
            setResult(RESULT_OK, new Intent().putExtra("modify", true));
            super.finish();
            return;
        }

        MacarUtils.shared().trackingFirstFlowHome("brandhome", isIgnoreTrackingMode);

        // When RunnableUtils.run reports true for the CarCreation key, nothing else is opened and
        // the wizard just closes.
        if (RunnableUtils.run(RunnableKey.CarCreation)) {
            super.finish();
            return;
        }

        boolean isPermissionGranted;
        // From API 33 the notification permission decides whether the request screen is needed; on
        // older versions the location permission does.
        if (Build.VERSION.SDK_INT >= 33) {
            isPermissionGranted = permissionChecker.isNotificationPermissionGranted();
        } else {
            isPermissionGranted = permissionChecker.isLocationPermissionGranted();
        }

        // The request screen is told whether location still has to be asked for, and then leads on
        // to the main screen.
        if (!isPermissionGranted) {
            Intent intent = new Intent(this, PermissionRequestActivity.class);
            intent.putExtra("from", "New");
            intent.putExtra("EXTRA_NEXT_SCREEN", PermissionRequestNextScreen.MAIN);
            intent.putExtra("EXTRA_NEED_LOCATION_PERMISSION_REQUEST", !permissionChecker.isLocationPermissionGranted());
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("from", "New");
            ActivityUtils.startMainSingle(context(), intent);
            // Naming StartActivity makes onAppEvent in this activity close it as well, along with
            // any other listener that checks for it.
            EventUtils.post(new AppEvent("actionFinish", StartActivity.class.getSimpleName()));
        }
    }

    /**
     * After sign-up the engine oil reminder is offered first; the done screen follows only when
     * the callback reports false. The ENGINE_OIL_REMINDER result case in onActivityResult takes
     * the same two steps.
     */
    private void complete() {
        BooleanCallback callback = (isRunOiReminder) -> {
            if(!isRunOiReminder) {
                hideProgressIndicator();
                showCarRegistrationDone();
            }
        };

        if(isFromSignUp) {
            showProgressIndicator();
            TargetProductUtils.processEngineOilReminderPopup(context(), callback);
        } else {
            // Outside sign-up the reminder is skipped and the done screen is shown at once.
            callback.result(false);
        }
    }

    /**
     * Shows the registration indicator, then after 2 seconds opens the done screen with request
     * code 101; the "from" extra is "TutorialSignUp" or "Tutorial".
     */
    private void showCarRegistrationDone() {
        indicatorView.setCarNumber("");
        indicatorView.show();

        postDelayed(() -> {
            String suffix = isFromSignUp ? "SignUp" : "";
            String from = "Tutorial" + suffix;
            ActivityUtils.start(CarRegistrationDoneActivity.class, context(), 101, new Intent().putExtra("from", from));
        }, 2000);
    }

    /**
     * Called on an "actionInputFail" event; restores the previous car, clears the progress UI and
     * notifies the user.
     */
    private void onFailed() {
        MacarUtils.shared().setMacar(oldMacar);
        MessageUtils.closeProgressDialog();
        hideProgressIndicator();
        MessageUtils.popupToast("등록을 실패했습니다.");
        finish();
        // Cleared only after finish(), so if finish() reaches registerCar in this step it returns
        // without sending again.
        isTryingRegister = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result of the done screen opened by showCarRegistrationDone.
            case 101: {
                if (resultCode == RESULT_OK) {
                    goMain();
                } else {
                    Prefs.putString("macar_new_adding_local", "0");
                    MacarUtils.shared().setMacar(null);
                    eventLabel = "";
                    nCurrentPage = TUTORIAL_SELECT_FUEL;
                    binding.pager.setCurrentItem(nCurrentPage);
                }
                break;
            }
            case McConstant.RequestCode.ENGINE_OIL_REMINDER: {
                hideProgressIndicator();
                showCarRegistrationDone();
                break;
            }
            default: {
                // Other results are forwarded on the event bus as an array of request code, result
                // code and data, so fragments can handle them.
                EventUtils.post(new AppEvent("actionActivityResult", new Object[]{requestCode, resultCode, data}));
                // to directly finish the tutorial activity
                if (isChangeModel)
                    superFinish();
                break;
            }
        }
    }

    /**
     * Closes the activity directly, skipping the page-back and registration logic in the
     * overridden finish().
     */
    public void superFinish() {
        super.finish();
    }

    @Override
    public void finish() {
        // Once registration is done, any finish leads to goMain instead of closing.
        if (isMacarDone) {
            goMain();
            return;
        }

        // Anywhere past the first page, finish means going back one page with animation.
        if (nCurrentPage != 0) {
            binding.pager.setCurrentItem(nCurrentPage - 1, true);
        } else {
            // At page 0 a "Success" label registers the car and keeps the screen open until the
            // result event arrives.
            if (eventLabel.equals("Success")) {
                registerCar();
                return;
            }

            // A device user leaving sign-up without registering has app data reset and is sent to
            // StartActivity with CLEAR_TOP and SINGLE_TOP; other sign-up users go on to register.
            if (isFromSignUp) {
                if (UserUtils.shared().isDeviceUser() && !eventLabel.equals("Success")) {
                    UserUtils.shared().initializeAppData(context(), false);
                    Prefs.putBoolean("logout_execute", true);
                    ActivityUtils.start(StartActivity.class, context(), new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    super.finish();
                } else {
                    registerCar();
                }
            } else {
                MacarUtils.shared().setMacar(oldMacar);
                super.finish();
            }
        }
    }

    /**
     * Page 0 decides whether to exit or ask for a second press; other pages fall through to the
     * base handling.
     */
    @Override
    public void onBackPressed() {
        if ((nCurrentPage == 0)) {
            if (isExistCar || isFromSignUp) {
                // In sign-up or for an existing car, only a device user in sign-up leaves from
                // here; otherwise the code falls through to the base handling below.
                if(isFromSignUp && UserUtils.shared().isDeviceUser()) {
                    EventUtils.post(new AppEvent("actionFinish", null));
                    finish();
                    return;
                }        } else {
                // In the "NoCar" flow a device user is treated as sign-up, so finish() resets app
                // data and returns to StartActivity.
                if (UserUtils.shared().isDeviceUser()) {
                    EventUtils.post(new AppEvent("actionFinish", null));
                    isFromSignUp = true;
                    finish();
                    return;
                }
                // First press shows the "press again to exit" toast and starts the 2-second timer;
                // a second press within it posts the finish event and closes.
                if (!mFlagBackKey) {
                    MessageUtils.popupToast(R.string.toast_back_to_exit);
                    mFlagBackKey = true;
                    mHandlerBackKey.sendEmptyMessageDelayed(0, 2000L);
                } else {
                    EventUtils.post(new AppEvent("actionFinish", null));
                    super.finish();
                }
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning to the first page clears the highlighted brand so nothing appears
        // pre-selected.
        if (nCurrentPage == 0 && mAdapterBrand != null) {
            mAdapterBrand.clearSelection();
            mAdapterBrand.notifyDataSetChanged();
        }
    }

    /**
     * Resets the standard server helper if one was set; calling it when none exists does nothing.
     */
    public void shutdown() {
        if (null != mServer)
            mServer.reset();
    }
}
