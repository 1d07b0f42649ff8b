/*
 * Shows the current car's profile screen as a RecyclerView list whose items are rebuilt from the
 * car held by the MacarUtils singleton and, for non-bikes, the public vehicle data fetched from
 * the server. checkPublicData feeds initMycarInfo, which rebuilds the list through
 * updateMycarInfo; on its first call it also schedules the insurance or grade guides. It also
 * handles photo picking and upload, car deletion behind a typed-number confirmation, and the
 * inspection-refresh flow. Fields mMacar and mPublicData are shared by all of these steps.
 * isModified makes finish return RESULT_OK with a "modify" extra.
 */
package com.bellemex.milavo.activity.mycar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.SelectPictureActivity;
import com.bellemex.milavo.activity.diaryinput.InsuranceInputActivity;
import com.bellemex.milavo.databinding.ActivityMibevikCarInfoBinding;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.list.MibevikCarInfoItem;
import com.bellemex.milavo.list.adapter.MibevikCarInfoAdapter;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmMacarHelper;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.server.data.McPublicData;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.server.helper.ServerPublicDataCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ExtraUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.OnScrolledOffsetListener;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.MacarType;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.MacarEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MibevikCarInfoActivity extends SelectPictureActivity {

    /**
     * Set in onCreate from setDataBinding; when that returns null, onCreate stops early and the
     * other methods would find no views.
     */
    ActivityMibevikCarInfoBinding binding;
    /**
     * Created once in initLayout and reused; updateMycarInfo logs an exception and does nothing
     * while it is still null.
     */
    MibevikCarInfoAdapter adapter;

    /**
     * Holds the inspection-refresh guide while it is shown so hideInspectionRefreshGuide can
     * dismiss it before another one is opened or data is re-checked.
     */
    CarNumberRegistrationGuideFragment guideFragment = null;

    private DbMacar mMacar = null;
    private McPublicData mPublicData = null;
    /**
     * Photo path kept apart from mMacar.photo: it is cleared or replaced first by photo selection,
     * and only then written into the car in inputPhoto.
     */
    private String mMacarPhoto;
    private boolean isDoingInputDistance = false;
    /**
     * Set by any change made on this screen (photo, deletion, child results, adapter updates);
     * finish reads it to report the change to the caller.
     */
    private boolean isModified = false;
    /**
     * Makes checkGuides run at most once per activity instance, even though initMycarInfo runs
     * after every public-data fetch.
     */
    private boolean isAlreadyShow = false;
    /**
     * Cleared while the inspection-refresh guide is open, so the completion fragment stays hidden
     * after that re-lookup; showCarInfo sets it back before launching number registration.
     */
    private boolean showPublicDataComplete = true;

    /**
     * An "actionInit" event means the current car changed, so the car is reloaded from the
     * singleton and its public data fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(MacarEvent event) {
        switch(event.getAction()) {
            case "actionInit":
                runOnUiThread(() -> {
                    mMacar = MacarUtils.shared().macar();
                    checkPublicData();
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is bound through the parent activity's helper; a null binding means nothing
        // else can be set up.
        binding = (ActivityMibevikCarInfoBinding) setDataBinding(R.layout.activity_mibevik_car_info);
        if (binding == null) return;

        ActivityUtils.toolbarGray(this, binding.toolbar, false)
            .setNavigationOnClickListener(view -> onBackPressed());

        // When the parent cannot make the status bar white, it falls back to a light gray tint at
        // 0.2.
        if (!setStatusBarColor(this, Color.WHITE)) {
            setStatusColor(MDSColor.basic().gray300, 0.2f);
        }

        mMacar = MacarUtils.shared().macar();
        // The photo is copied before initLayout because the photo dialog buttons depend on
        // mMacarPhoto.
        mMacarPhoto = mMacar.photo;

        initLayout();

        checkPublicData();

        // A caller can ask for the public-data completion fragment right away; it still appears
        // only while showPublicDataComplete is true.
        boolean completed = intent().getBooleanExtra("public_data_complete", false);
        if (completed) {
            showPublicDataComplete();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Another screen may have replaced the current car while this one was paused, so the
        // reference is refreshed before the adapter checks the connected car.
        mMacar = MacarUtils.shared().macar();

        if (adapter != null) {
            adapter.checkConnectedCar();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes decide what follows: 170 shows completion and posts the "actionInit" event
        // that onMacarEvent reacts to. 204 is the InsuranceInputActivity launch from
        // checkShowInsuranceGuide and, like 103, 200 and 201, rebuilds the list. 101 closes the
        // screen as modified.
        switch (requestCode) {
            case 100:
                if(resultCode == RESULT_OK) {
                    EventUtils.post(new AppEvent("actionUpdate", null));
                }
                break;
            case 170:
                if(resultCode == RESULT_OK) {
                    showPublicDataComplete();
                    EventUtils.post(new MacarEvent("actionInit", null));
                }
                break;
            case 103:
            case 200:
            case 201:
            case 204:
                if(resultCode == RESULT_OK) {
                    isModified = true;

                    updateMycarInfo();
                    showFeedback();

                    if (isDoingInputDistance) {
                        MessageUtils.showOkDialog(context(), "누적주행거리 정보가\n입력되었습니다", "추후 변경된 주행거리는 '홈 > 기록하기'에서 입력할 수 있습니다.");
                    }
                }
                break;
            case 101:
                if(resultCode == RESULT_OK) {
                    isModified = true;
                    finish();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // The distance flag is cleared after each result so the distance dialog is tied to a
        // single returning screen.
        isDoingInputDistance = false;
    }

    @Override
    public void finish() {
        // Only a screen that changed something returns RESULT_OK; otherwise the result set by the
        // platform is left alone.
        if (isModified) {
            setResult(RESULT_OK, new Intent().putExtra("modify", true));
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        // Tells the app to refresh the connected-car state whenever this screen is torn down, even
        // if nothing changed.
        EventUtils.post(new AppEvent("actionUpdateConnected", null));
        super.onDestroy();
    }

    @Override
    public void onDoneEvent() {
        super.onDoneEvent();
        // Called by the picture activity after an image is chosen; saving and uploading happen in
        // inputPhoto, and any exception is swallowed.
        try{ inputPhoto(); }catch (Exception e){}
    }

    @Override
    public void onCancelEvent() {
        super.onCancelEvent();
        // A cancelled pick removes the selected file and stores an empty photo through the same
        // inputPhoto path.
        try{deletePhoto();} catch(Exception e) {}
    }

    // region Init layout

    private void initLayout() {
        // The adapter and its click listener are made only once; the layout manager and listeners
        // below are attached on every call.
        if (adapter == null) {
            adapter = new MibevikCarInfoAdapter(context(), mMacar, new MibevikCarInfoAdapter.OnAdapterListener() {
                @Override public void onClicked(View v, MibevikCarInfoItem item) {
                    if (item == null) return;
                    switch (item.getViewType()) {
                        case 10:
                            // Item 10 carries two buttons, so the clicked view's id chooses
                            // between picking a photo and opening car info.
                            int id = v.getId();
                            if (id == R.id.photo_button) {
                                int width = DimensionUtils.displayWidth();
                                int height = DimensionUtils.displayHeight();
                                // The crop ratio ends up square: for a 1080x2400 display the GCD
                                // is 120, width becomes 9 and height is set to that same 9, giving
                                // 9:9.
                                int GCD = ExtraUtils.getGcd(width, height);
                                width /= GCD;
                                height = width;
                                setCropAspectOption(width, height);
                                startSelectImage();
                            } else if (id == R.id.public_data_button) {
                                showCarInfo();
                            }
                            break;
                        case 30:
                            showCarInfo();
                            break;
                        case 31:
                            // On item 31, the refresh area opens the re-lookup guide; any other
                            // view opens the inspection guide fragment.
                            if (v.getId() == R.id.inspection_refresh_layout)
                                showInspectionRefreshGuide();
                            else
                                PublicDataInspectionGuideFragment.showSelf(getSupportFragmentManager());
                            break;
                    }
                }
                // The adapter can edit the car itself; the new object is kept and counted as a
                // change for finish.
                @Override public void onUpdated(DbMacar macar) {
                    mMacar = macar;
                    isModified = true;
                }
            });
        }

        binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new OnScrolledOffsetListener() {
            @Override public void onScrolled(int dy) {
                // The scroll offset fades the toolbar background and title in as the list moves.
                setTitleAlpha(dy);
            }
        });

        binding.menu.deleteCarButton.setOnClickListener(v -> deleteCar());
        binding.menu.showCarButton.setOnClickListener(v -> showCarInfo());
    }

    // endregion

    // region Check data

    private void checkPublicData() {
        // Any open refresh guide is dismissed first, because a new lookup is starting.
        hideInspectionRefreshGuide();

        // Bikes skip the server call; they are shown with null public data.
        if (mMacar.isBike()) {
            mPublicData = null;
            initMycarInfo();
        } else {
            Server.publicData(new ServerPublicDataCallback() {
                @Override
                public void setPublicData(McPublicData pd) {
                    mPublicData = pd;
                    initMycarInfo();
                }

                @Override
                public void failed(String message) {
                    // A failure is treated as having no public data, so the list still builds with
                    // the registration prompt item.
                    setPublicData(null);
                }

                @Override
                public void auth() {
                    // An auth callback starts the whole lookup again, which re-reads mMacar.
                    checkPublicData();
                }
            }).getVehicleInfo(mMacar, false);
        }
    }

    /**
     * Recalls are fetched separately and only item 33 is redrawn. A failure or empty reply leaves
     * the existing public data with an empty recall list, and an auth callback restarts the full
     * lookup.
     */
    private void checkPublicDataRecalls() {
        Server.publicData(new ServerPublicDataCallback() {
            @Override
            public void setPublicData(McPublicData pd) {
                if (mPublicData != null) {
                    mPublicData.recalls = new ArrayList<>();
                    if (pd != null) {
                        mPublicData.recalls = pd.recalls;
                    }
                }
                adapter.notifyChangedItem(33);
            }

            @Override public void failed(String message) { setPublicData(null); }
            @Override public void auth() { checkPublicData(); }

        }).getRecalls(mMacar.number(), false);
    }

    private void initMycarInfo() {
        updateMycarInfo();

        // The list rebuild runs on every fetch, but the guides are scheduled only on the first
        // one, 300 ms later.
        if (isAlreadyShow) return;

        isAlreadyShow = true;
        postDelayed(this::checkGuides, 300);
    }

    private void updateMycarInfo() {
        if (adapter == null) {
            DLog.logExceptionToCrashlytics(new Exception());
            return;
        }

        // The car is re-read from the singleton each rebuild, so adapter updates saved elsewhere
        // show here too.
        mMacar = MacarUtils.shared().macar();
        setPhotoDialogButton();

        // The list is rebuilt from scratch in a fixed order: 10, 11, 20, then public-data items,
        // then 50, 60, 70. setProfileStaticAd may later insert 40 where 50 is.
        adapter.clear();
        adapter.setMacar(mMacar);
        adapter.setPublicData(mPublicData);
        adapter.addItem(new MibevikCarInfoItem(10));
        adapter.addItem(new MibevikCarInfoItem(11));
        adapter.addItem(new MibevikCarInfoItem(20));

        // The car-info menu button is visible only when public data exists.
        binding.menu.showCarButton.setVisibility(View.GONE);
        // Bikes get no public data items at all
        if (!mMacar.isBike()) {
            if (mPublicData != null) {
                // A non-empty inspection start date adds item 31 and also starts the expiry check,
                // which may redraw that item later.
                if (!TextUtils.isEmpty(mPublicData.inspectBegin)) {
                    adapter.addItem(new MibevikCarInfoItem(31));
                    checkInspectEndExpired();
                }
                if (!ObjectUtils.isEmpty(mPublicData.maintenanceHistories)) {
                    adapter.addItem(new MibevikCarInfoItem(32));
                }
                adapter.addItem(new MibevikCarInfoItem(33));
                binding.menu.showCarButton.setVisibility(View.VISIBLE);
                // Each rebuild with public data fetches recalls again.
                checkPublicDataRecalls();
            } else {
                adapter.addItem(new MibevikCarInfoItem(30));
            }
        }

        adapter.addItem(new MibevikCarInfoItem(50));
        adapter.addItem(new MibevikCarInfoItem(60));
        adapter.addItem(new MibevikCarInfoItem(70));

        adapter.notifyDataSetChanged();

        setProfileStaticAd();
    }

    private void setTitleAlpha(float alpha) {
        int y = (int) alpha;
        // The background uses a 0.5 factor, while the title text color scale is half the toolbar
        // height.
        ScrollUtils.changeBackgroundColor(binding.toolbar, y, MDSColor.basic().white, 0.5);
        ScrollUtils.changeTextColor(binding.titleLabel, y, MDSColor.basic().gray900, binding.toolbar.getHeight() / 2);
    }

    private void setPhotoDialogButton() {
        // Buttons are reset first, so the delete and view actions are shown only while a photo
        // path is set.
        initButtons();
        if (!TextUtils.isEmpty(mMacarPhoto)) {
            showDeleteButton(true);
            setShowButtonListener(v -> ImageUtils.showPicture(context(), mMacarPhoto, "macar"));
        }
    }

    private void setProfileStaticAd() {
        Server.inventory(new ServerInventoryCallback() {
            @Override public void success(String message) { setProfileStaticAds(); }
            @Override public void failed(String message) { setProfileStaticAds(); }

            private void setProfileStaticAds() {
                // An empty profile-static inventory removes item 40. Otherwise item 40 is placed
                // where it already is, or at the position of item 50 so the ad comes before it.
                // Inventory success and failure are handled the same way.
                if (ObjectUtils.isEmpty(CommercialUtils.getInventoryItemList(InventoryType.PROFILE_STATIC))) {
                    adapter.removeItemViewType(40, true);
                } else {
                    int position = adapter.getItemPosition(40);
                    if (position < 0) {
                        position = adapter.getItemPosition(50);
                    }
                    if (position >= 0) {
                        adapter.addOrSetItem(position, new MibevikCarInfoItem(40));
                    }
                    adapter.notifyItemChanged(position);
                }
            }
        }).getInventory(InventoryType.PROFILE_STATIC);
    }

    // endregion

    private void showCarInfo() {
        // Without public data, the car-number registration link opens instead, and the completion
        // fragment is allowed again for when the user returns.
        if (mPublicData == null) {
            showPublicDataComplete = true;
            LaunchUtils.launchUrl(context(), "", "macarongapp:///carnumber", "Profile", null);
            return;
        }
        if (TextUtils.isEmpty(mMacar.number())) {
            MessageUtils.showOkDialog(context(), "", "차량번호를 입력해 주세요.");
            return;
        }

        // The browser starts with request code 504, which onActivityResult does not handle.
        String url = Server.publicData().getMycarInfoUrl(mMacar.sid, mMacar.number(), mPublicData == null)
            + "&mode=" + "mycarInfo" + "&adbridge=true&useSession=true";
        ActivityUtils.start(PublicDataBrowserActivity.class, context(), 504, new Intent()
            .putExtra("title", "")
            .putExtra("url", url)
            .putExtra("from", "Profile")
            .putExtra("self", true));
    }

    private void showPublicDataComplete() {
        if (!showPublicDataComplete) return;

        PublicDataCompleteFragment.showSelf(getSupportFragmentManager());
    }

    private void deleteCar() {
        // A car with no number skips the typed confirmation and goes straight to the final delete
        // dialog.
        String macarNumber = mMacar.number();
        if (TextUtils.isEmpty(macarNumber)) {
            askDeleteCar();
            return;
        }

        new MilavoDialog.Builder(context())
        .title("차를 삭제하려면 차량번호를 직접 입력해주세요")
        .positiveText("입력 완료")
        .negativeText(R.string.label_button_cancel)
        .inputType(InputType.TYPE_CLASS_TEXT)
        .inputText("\"" + macarNumber + "\"를 입력하세요", "", false,
        (dialog, text) -> {
            // Blanks are stripped from the typed text only: for car number 123456, typing "12
            // 3456" matches. A mismatch shows an error tooltip and, because autoDismiss is off,
            // the dialog stays open.
            String number = MilavoString.removeBlank(text.toString());
            if (!macarNumber.equals(number)) {
                MessageUtils.setErrorTooltip(context(), true, dialog.getInputEditText(), "차량번호가 일치하지 않아요.");
                return;
            }

            dialog.dismiss();

            MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());

            askDeleteCar();
        })
        .callback(new MilavoButtonCallback() {
            @Override public void onNegative(MilavoDialog dialog) {
                dialog.dismiss();
                MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
            }
        })
        .autoDismiss(false)
        .show();
    }

    private void askDeleteCar() {
        MessageUtils.showCancelDialog(
            context(), "차량을 정말 삭제하시겠어요?",
            "해당 차량과 관리 기록들이 모두 삭제되며, 복구가 불가능해요.",
            R.string.label_button_delete, new MilavoButtonCallback() {
                @Override public void onPositive(MilavoDialog dialog) { deleteData(); }
            }
        );
    }

    private void deleteData() {
        showProgressIndicator();
        MessageUtils.showProgressDialog("", "차량 정보를 삭제중입니다.");
        // The work starts 300 ms later, after the progress dialog appears. It reads mMacar at that
        // moment and aborts with a retry toast if no car is set.
        postDelayed(() -> {
            RealmMacarHelper helper = RealmAs.macar(realm);
            DbMacar target = mMacar;

            if (target == null) {
                MessageUtils.closeProgressDialog();
                MessageUtils.popupToast(R.string.toast_retry);
                hideProgressIndicator();
                return;
            }
            // Set before deleting so finish reports the deletion to the caller.
            isModified = true;

            // Delete remote macar
            Server.data().delete(target);

            // Delete local macar
            helper.deleteMacar(target);

            // Delete all local resources
            MacarUtils.shared().deleteMacarData(target);

            // The stored current-car id is reset to "0" and the singleton's car is cleared, so no
            // screen keeps the deleted car as current.
            Prefs.putString("macar_id", "0");

            MacarUtils.shared().setMacar(null);

            // The screen closes 1000 ms after the deletion calls are made.
            postDelayed(() -> {
                MessageUtils.closeProgressDialog();
                MessageUtils.popupToast(R.string.toast_deleted);
                finish();
            }, 1000);
        }, 300);
    }

    private void inputPhoto() {
        showProgressIndicator();
        // With no car, the progress indicator is cleared through onPostInputData and nothing is
        // saved.
        if (mMacar == null) {
            onPostInputData("false");
            return;
        }
        String prefix = String.valueOf(mMacar.sid);
        String fileName = ImageUtils.fileNameByType("macar", prefix);
        // savePhoto writes the chosen image under a name made from the car's sid. If it reports
        // failure, the photo is cleared and the car's server images are deleted; otherwise the new
        // file is uploaded.
        if (!savePhoto("macar", fileName, mMacarPhoto, fileName)) {
            mMacarPhoto = "";
            // delete photo
            Server.image().deleteImages("macar", prefix, mMacar.getImages());
        } else {
            mMacarPhoto = fileName;
            // upload photo
            Server.image().uploadImage("macar", prefix, fileName);
        }

        mMacar.photo = mMacarPhoto;
        // The sync field is emptied before the local write. After a successful local update the
        // car is sent to the server and item 10 is redrawn.
        mMacar.sync = "";
        RealmAs.macar(realm).updateMacar(mMacar, new RealmObjectCallback() {
            @Override public void success(List<String> sids) {
                isModified = true;
                Server.data().update(mMacar);
                adapter.setMacar(mMacar);
                adapter.notifyChangedItem(10);
                onPostInputData("true");
            }
            @Override public void failed(String message) { onPostInputData("false"); }
        });
    }

    /**
     * Results arrive as the strings "true" and "false"; only "true" stores the edited car in the
     * singleton, while every outcome hides progress and refreshes the photo buttons.
     */
    private void onPostInputData(String result) {
        hideProgressIndicator();
        setPhotoDialogButton();
        if (result.equals("true")) {
            MacarUtils.shared().setMacar(mMacar);
        }
    }

    private void deletePhoto() {
        mMacarPhoto = "";
        try {
            // A missing selected file is ignored, so clearing the photo still runs.
            getSelectedImageFile().delete();
        } catch (Exception e) {
            ;
        }
        inputPhoto();
    }

    private void checkGuides() {
        // The insurance guide is considered only when no insurance record exists and the per-user,
        // per-car guide preference is unset; otherwise the grade guide is shown at once.
        if (DiaryUtils.shared().getLastInsurance() == null) {
            if (!MyPrefs.AppGuideInsuranceBase.getBoolean(UserUtils.shared().socialId() + "_" + MacarUtils.shared().id(), false)) {
                postDelayed(this::checkShowInsuranceGuide, 300);
                return;
            }
        }
        adapter.checkShowGradeGuide(true);
    }

    private void checkShowInsuranceGuide() {
        // The preference key joins the social id and the current car id, so each user and car pair
        // sees the guide once.
        String key = "app_guide_insurance_base_" + UserUtils.shared().socialId() + "_" + MacarUtils.shared().id();
        boolean agreed = Prefs.getBoolean(key, false);
        if (!agreed) {
            // The guide is marked seen and InsuranceInputActivity opened with request 204 only
            // when there is no public data or the car is not newly connected. If the guide was
            // already marked seen, the grade guide is shown only for cars whose standardId is
            // above the motorcycle type.
            if (mPublicData == null || !mPublicData.isNewConnected()) {
                Prefs.putBoolean(key, true);
                adapter.checkShowGradeGuide(false);
                ActivityUtils.start(InsuranceInputActivity.class, context(), 204);
                return;
            }
        }
        else if (mMacar.standardId > MacarType.MOTORCYCLE.standardId()) {
            adapter.checkShowGradeGuide(true);
        }
    }

    /**
     * The re-check is made only when public data exists and its inspection end date has expired.
     */
    private void checkInspectEndExpired() {
        if (mPublicData == null) return;
        if (!mPublicData.isExpiredInspectEnd()) return;
        checkCarisyouData();
    }

    private void checkCarisyouData() {
        Server.publicData(new ServerPublicDataCallback() {
            // A true answer fetches fresh vehicle info; false is stored in the adapter so item 31
            // can redraw, unless the adapter is missing.
            @Override public void setTrueOrFalse(boolean value) {
                if (value) {
                    refreshVehicleInfo();
                    return;
                }

                if (adapter == null) return;
                adapter.setCarisyou(value);
                adapter.notifyChangedItem(31);
            }
            @Override public void auth() { checkInspectEndExpired(); }
        }).checkCarisyouData(mMacar);
    }

    private void refreshVehicleInfo() {
        Server.publicData(new ServerPublicDataCallback() {
            @Override public void setPublicData(McPublicData pd) {
                // The refreshed data replaces mPublicData without a full rebuild; only item 31 is
                // redrawn, and carisyou is marked true.
                mPublicData = pd;
                adapter.setPublicData(mPublicData);
                adapter.setCarisyou(true);
                adapter.notifyChangedItem(31);
            }
            @Override public void auth() { refreshVehicleInfo(); }
        }).refreshVehicleInfo(mMacar);
    }

    // region Inspection refresh guide
    private void showInspectionRefreshGuide() {
        hideInspectionRefreshGuide();

        // The completion fragment is suppressed so that the re-lookup does not show it.
        showPublicDataComplete = false;

        guideFragment = CarNumberRegistrationGuideFragment.showSelf(getSupportFragmentManager(),
                "검사 기간 갱신을 위해\n다시 한 번 차량을 조회해 주세요",
                "차량 번호만 입력하면 정확한 자동차 검사 기간을 가져올 수 있어요",
                "조회하기",
                "inspectionRefresh",
                "Profile",
                confirmed -> {
                    // Only a confirmed lookup reloads the car and fetches public data again;
                    // checkPublicData then dismisses this guide.
                    if (!confirmed) return;

                    mMacar = MacarUtils.shared().macar();

                    checkPublicData();
                });
    }
    private void hideInspectionRefreshGuide() {
        if (guideFragment == null) return;

        guideFragment.dismiss();
        guideFragment = null;
    }

    // endregion
}
