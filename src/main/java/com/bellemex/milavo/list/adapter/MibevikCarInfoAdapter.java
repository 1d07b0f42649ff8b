/*
 * Renders a car's profile screen as a RecyclerView list of cards (profile, spec, insurance,
 * public-data guide, inspection, repairs, recalls, memo, places, badges, static ad) and handles
 * the edits made from them. onCreateViewHolder maps each TYPE_ constant to an inner holder, and
 * every holder reads the adapter's shared macar, publicData and isCarisyou fields when it binds,
 * so those fields must be set before the list is refreshed. Edits follow one path: a MilavoDialog
 * input, then saveMacarData, which writes to Realm, pushes to the server, re-binds the affected
 * card and reports the car through OnAdapterListener.onUpdated. Some buttons hand their click
 * straight to OnAdapterListener.onClicked together with the bound item. The profile and spec
 * holders store themselves in adapter fields so checkConnectedCar and checkShowGradeGuide can
 * reach them from outside.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.connected.ConnectedCarSetActivity;
import com.bellemex.milavo.activity.mycar.BadgeCollectionActivity;
import com.bellemex.milavo.activity.mycar.MycarEditActivity;
import com.bellemex.milavo.activity.place.PlaceHistoryMapActivity;
import com.bellemex.milavo.databinding.ListitemMycarDefaultBinding;
import com.bellemex.milavo.databinding.ListitemMycarDefaultListBinding;
import com.bellemex.milavo.databinding.ListitemMycarInspectionBinding;
import com.bellemex.milavo.databinding.ListitemMycarInsuranceBinding;
import com.bellemex.milavo.databinding.ListitemMycarProfileBinding;
import com.bellemex.milavo.databinding.ListitemMycarPublicDataGuideBinding;
import com.bellemex.milavo.databinding.ListitemMycarSpecBinding;
import com.bellemex.milavo.databinding.ListitemMycarStaticAdBinding;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.list.InsuranceListItem;
import com.bellemex.milavo.list.MibevikCarInfoItem;
import com.bellemex.milavo.list.PublicDataListItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.data.McPublicData;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.ConnectedCarUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.InsuranceUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.PublicDataUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.ConnectedCarType;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.MacarType;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.event.MacarEvent;
import com.vdurmont.emoji.EmojiParser;

import java.util.Date;
import java.util.List;

import net.milavo.android.mds.foundation.color.BasicColor;
import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.mds.foundation.icon.MDSIcon;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

/**
 * List adapter for the car profile screen; the holders are inner classes because they read the
 * adapter's macar, publicData and isCarisyou and call its private save and click helpers.
 */
public class MibevikCarInfoAdapter extends MilavoRecyclerAdapter {

    /**
     * View-type ids; each one used by onCreateViewHolder picks a holder and layout, and
     * saveMacarData passes one of them to notifyChangedItem to choose the card that is re-bound.
     */
    public static final int TYPE_PROFILE = 10;
    public static final int TYPE_CAR_SPEC = 11;
    public static final int TYPE_INSURANCE = 20;
    public static final int TYPE_PUBLIC_DATA_GUIDE = 30;
    public static final int TYPE_INSPECTION = 31;
    public static final int TYPE_REPAIRS = 32;
    public static final int TYPE_RECALLS = 33;
    public static final int TYPE_MEMO = 50;
    public static final int TYPE_STATIC_AD = 40;
    public static final int TYPE_BADGE = 60;
    public static final int TYPE_MY_PLACE = 70;

    // 1. Adapter 변수
    private final OnAdapterListener listener;
    // 3. Data 변수
    DbMacar macar = null;
    /**
     * Stays null until setPublicData is called; while null the inspection card hides itself, the
     * repair and recall cards skip binding, the profile shows its public-data guide card, and a
     * number change gives no reset warning.
     */
    McPublicData publicData = null;
    // 4. 일반 변수
    boolean isCarisyou = false;
    /**
     * Each is filled in by its holder's constructor, so it stays null until that card has been
     * created, and it points to the most recently created holder of that type.
     */
    ProfileViewHolder profileViewHolder = null;
    CarSpecViewHolder specViewHolder = null;

    // 0. 생성자
    public MibevikCarInfoAdapter(Context context, DbMacar macar, OnAdapterListener listener) {
        // Stores the context in the base adapter; holders later get it back through context() to
        // start activities and build dialogs.
        context(context);
        this.macar = macar;
        this.listener = listener;
    }

    public MibevikCarInfoAdapter(Context context, OnAdapterListener listener) {
        context(context);
        // Takes the car from MacarUtils' shared instance instead of from the caller.
        this.macar = MacarUtils.shared().macar();
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PROFILE:
                return new ProfileViewHolder(createView(parent, R.layout.listitem_mycar_profile));
            case TYPE_CAR_SPEC:
                return new CarSpecViewHolder(createView(parent, R.layout.listitem_mycar_spec));
            case TYPE_INSURANCE:
                return new InsuranceViewHolder(createView(parent, R.layout.listitem_mycar_insurance));
            case TYPE_PUBLIC_DATA_GUIDE:
                return new PublicDataGuideViewHolder(createView(parent, R.layout.listitem_mycar_public_data_guide));
            case TYPE_INSPECTION:
                return new InspectionViewHolder(createView(parent, R.layout.listitem_mycar_inspection));
            case TYPE_STATIC_AD:
                return new StaticAdViewHolder(createView(parent, R.layout.listitem_mycar_static_ad));
            case TYPE_MEMO:
                return new MemoViewHolder(createView(parent, R.layout.listitem_mycar_default));
            case TYPE_MY_PLACE:
                return new MyPlaceViewHolder(createView(parent, R.layout.listitem_mycar_default));
            case TYPE_BADGE:
                return new BadgeViewHolder(createView(parent, R.layout.listitem_mycar_default));
            case TYPE_REPAIRS:
                return new RepairsViewHolder(createView(parent, R.layout.listitem_mycar_default_list));
            case TYPE_RECALLS:
                return new RecallsViewHolder(createView(parent, R.layout.listitem_mycar_default_list));
        }
        // A view type not listed above, such as an unhandled constant, falls through to the base
        // adapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public MibevikCarInfoItem getItem(int position) {
        // Every item in this adapter must be a MibevikCarInfoItem, or this cast throws.
        return (MibevikCarInfoItem) super.getItem(position);
    }

    /**
     * These three setters only store the value and notify nothing, so the caller must refresh the
     * list afterwards for the cards to show it.
     */
    public void setMacar(DbMacar macar) {
        this.macar = macar;
    }

    public void setPublicData(McPublicData publicData) {
        this.publicData = publicData;
    }

    public void setCarisyou(boolean carisyou) {
        isCarisyou = carisyou;
    }

    /**
     * Redraws only the profile's connected-car card; it does nothing if no profile holder has been
     * created yet.
     */
    public void checkConnectedCar() {
        if (profileViewHolder != null) {
            profileViewHolder.setConnectedCar();
        }
    }

    /**
     * Shows the grade tooltip at most once per user and car: the key joins the social id and the
     * car id, and once the flag is stored as true every later call returns at the first check.
     */
    public void checkShowGradeGuide(boolean forceShow) {
        String tempKey = UserUtils.shared().socialId() + "_" + MacarUtils.shared().id();
        if (MyPrefs.AppGuideCarGrade.getBoolean(tempKey)) return;
        // With forceShow set, a car whose public data is newly connected returns before the flag
        // is stored, so the guide can still appear on a later call.
        if (forceShow) {
            if (publicData != null && publicData.isNewConnected())
                return;
        }
        // The flag is saved before the grade is checked, so a car that already has a grade is also
        // marked as shown and never gets the tooltip.
        MyPrefs.AppGuideCarGrade.putBoolean(tempKey, true);
        // An empty grade, or one that MilavoString.notNull turns into a single space, counts as
        // missing; macar is read here without a null check, so it must be set.
        if (TextUtils.isEmpty(macar.grade())
            || MilavoString.notNull(macar.grade(), " ").equals(" ")) {
            if (specViewHolder != null) specViewHolder.showGradeGuide(forceShow);
        }
    }

    /**
     * Adds the shared title, save and cancel buttons to a builder the caller prepared; the save
     * action itself is the inputText callback the caller gave, and a neutral button exists only if
     * the caller set neutralText when the field was not empty.
     */
    private void showMacarDataInput(MilavoDialog.Builder builder, String title) {
        builder.title(title)
               .positiveText(R.string.label_button_save)
               .negativeText(R.string.label_button_cancel)
               .callback(new MilavoButtonCallback() {
                   @Override
                   public void onNegative(MilavoDialog dialog) {
                       MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
                   }

                   // The neutral button is the delete button, so it does not clear the field here;
                   // it opens the delete confirmation for the same title.
                   @Override
                   public void onNeutral(MilavoDialog dialog) {
                       MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
                       deleteMacarData(title);
                   }
               })
               .show();
    }

    /**
     * The title chooses which field gets the value: the number and nickname titles refresh the
     * profile card, the memo title refreshes the memo card, and any other title changes nothing
     * but still refreshes the memo card, since TYPE_MEMO is the default.
     */
    private void saveMacarData(String title, String data) {
        // 0. 이모지 삭제
        data = EmojiParser.removeAllEmojis(data);

        // 1. 저장
        int updateItem = TYPE_MEMO;
        // When macar is null no field is changed; the Realm update and listener call below still
        // run.
        if (macar != null) {
            switch (title) {
                case "차량번호": {
                    macar.number = data;
                    updateItem = TYPE_PROFILE;
                    // 공공데이터 보유 차량인 경우, 공공데이터 삭제 처리
                    if (publicData != null) {
                        // Changing the number of a car that has public data also starts an
                        // asynchronous deletion of that data on the server; only when it succeeds
                        // is the local flag cleared and a MacarEvent posted so the main screen
                        // starts over.
                        MessageUtils.showProgressDialog("", "내 차 정보 초기화 중...");
                        MacarUtils.shared().deletePublicData(macar, success -> {
                            if (success) {
                                PublicDataUtils.setHasPublicData(macar, false);
                                // 공공데이터 삭제 후 메인 화면 초기화.
                                EventUtils.post(new MacarEvent("actionInit", null));
                            }
                        });
                    }
                }
                break;
                case "메모":
                    macar.memo = data;
                    updateItem = TYPE_MEMO;
                    break;
                case "애칭":
                    macar.nick = data;
                    updateItem = TYPE_PROFILE;
                    break;
            }
            // The sync field is cleared on every edit, before the record is written.
            macar.sync = "";
        }
        // The server update runs only in the callback of the local Realm write, so the server is
        // sent the car after it has been saved locally.
        RealmAs.macar().updateMacar(macar, result -> Server.data().update(macar));
        // Re-binds the card picked in the switch above, so the new value appears without waiting
        // for the listener.
        notifyChangedItem(updateItem);

        // Then reports the edited car to the listener through onUpdated.
        updateMacar();
    }

    /**
     * A delete is confirmed by the user first and then follows the normal save path with an empty
     * string.
     */
    private void deleteMacarData(String title) {
        MessageUtils.showCancelDialog(context(), title + " 삭제", "정말 삭제하시겠습니까?",
                                      R.string.label_button_delete, new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        // An empty value goes through saveMacarData, so the field is cleared, the
                        // record synced and the card refreshed just as for a save.
                        saveMacarData(title, "");
                    }
                });

    }

    /**
     * Hands the click to the screen together with the bound item, so the screen decides what each
     * button does; with no listener the click is ignored.
     */
    private void setButtonClick(View view, MibevikCarInfoItem item) {
        view.setOnClickListener((View clickView) -> {
            if (listener != null) {
                listener.onClicked(clickView, item);
            }
        });
    }

    /**
     * Called after every save and after a grade is edited, so the screen always receives the same
     * macar object this adapter edited.
     */
    private void updateMacar() {
        if (listener != null) listener.onUpdated(macar);
    }

    // 4. 리스트 아이템
    public class ProfileViewHolder extends MilavoRecyclerViewHolder {
        /**
         * Profile card holding the brand logo, photo, nickname, number, connected-car card and
         * public-data guide card.
         */
        ListitemMycarProfileBinding binding;

        public ProfileViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            // Stores itself in the adapter so checkConnectedCar can redraw this card later.
            profileViewHolder = this;
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // The four setters read macar and publicData directly, so the card is drawn even when
            // the item below is null.
            setLogoAndPhoto();
            setNickAndNumber();
            setConnectedCar();
            setPublicDataGuide();

            MibevikCarInfoItem mibevikCarInfoItem = (MibevikCarInfoItem) item;
            // With a null item the photo and public-data buttons keep any earlier listener and no
            // new one is set.
            if (mibevikCarInfoItem == null)
                return;// 버튼 리스너가 정의된 아이템 전달
            setButtonClick(binding.photoButton, mibevikCarInfoItem);
            setButtonClick(binding.publicDataButton, mibevikCarInfoItem);
        }

        private void setLogoAndPhoto() {
            MacarUtils.shared().setBrandLogoInto(macar, binding.logoImage, "_l");
            // Loading the photo is asynchronous; when it finishes, the photo layout and the
            // nickname colours are worked out again because both depend on whether an image was
            // loaded.
            ImageUtils.setBackground(context(), binding.selectedImage, macar,
                                     loaded -> {
                                         setMacarPhoto();
                                         setNickAndNumber();
                                     });
        }

        private void setMacarPhoto() {
            // An image counts as present only if selectedImage already holds a drawable, so before
            // the load finishes the card shows the preview image.
            boolean noPhoto = binding.selectedImage.getDrawable() == null;
            // 사진 없을 때 - 미리보기 이미지 표시
            binding.userPhotoLayout.setVisibility(noPhoto ? View.GONE : View.VISIBLE);
            if (noPhoto) {
                MacarUtils.shared().setPreviewImage(macar, binding.carPreviewImage);
            }
        }

        private void setNickAndNumber() {
            // 닉네임
            binding.nickLabel.setText(macar.nick);
            binding.nickEditButton.setOnClickListener((View view) -> showNickInput());
            // A tap on the nickname text acts as a tap on the edit button, so both open the same
            // dialog.
            binding.nickLabel.setOnClickListener(((View view) -> binding.nickEditButton.performClick()));

            // 차량번호
            binding.numberLabel.setText(macar.number());
            binding.numberLabel.setOnClickListener((View view) -> showNumberInput(true));

            // 사진 유무에 따른 색상
            boolean noPhoto = binding.selectedImage.getDrawable() == null;

            BasicColor color = MDSColor.basic();
            // With no photo the text is dark on a plain background; over a photo it turns white,
            // and the photo button reads differently in each case.
            binding.nickLabel.setTextColor(noPhoto ? color.gray900 : color.white);
            binding.nickLabel.setHintTextColor(noPhoto ? color.gray500 : color.gray200);

            ImageUtils.setImageTint(binding.nickEditButton, noPhoto ? color.gray900 : color.white,
                                    null);

            ImageUtils.setDrawableTint(binding.photoButton, noPhoto ? color.gray900 : color.white,
                                       null);
            binding.photoButton.setTextColor(noPhoto ? color.gray900 : color.white);
            binding.photoButton.setText(noPhoto ? "사진넣기" : "수정");
        }

        private void setConnectedCar() {
            // The card is hidden first so that each early return below leaves it hidden, even on a
            // reused view that showed it before.
            binding.connectedCarCard.setVisibility(View.GONE);

            ConnectedCarType type = macar.connectType();
            if (type == null || !ConnectedCarUtils.isAvailable(macar))
                return;

            binding.connectedCarIcon.setImageResource(type.getDrawableCar());
            binding.connectedCarIcon.setVisibility(View.VISIBLE);

            binding.connectedCarCard.setVisibility(View.VISIBLE);
            binding.connectedCarCard.setCardBackgroundColor(type.getColor());
            binding.connectedCarCard.setOnClickListener((View view) -> {
                // Availability is checked again at click time, so a car that has since become
                // unavailable does not open the settings screen.
                if (!ConnectedCarUtils.isAvailable(macar)) return;
                ActivityUtils.start(ConnectedCarSetActivity.class, context(), -1,
                                    new Intent().putExtra("from", "Profile"));
            });

            // isConnectedCar returns a value now and also calls back later; both run
            // setConnectedCarStatus, so the card is drawn at once and redrawn when the real state
            // comes in.
            boolean isConnected = ConnectedCarUtils.isConnectedCar(macar,
                                                                   connected -> setConnectedCarStatus(
                                                                           type, connected));
            setConnectedCarStatus(type, isConnected);
        }

        private void setConnectedCarStatus(ConnectedCarType type, boolean isConnected) {
            // A car that is not connected and whose guide the user closed hides the card; a
            // connected car shows it whatever the hide flag says.
            if (!isConnected && ConnectedCarUtils.isHideGuide(macar)) {
                binding.connectedCarCard.setVisibility(View.GONE);
                return;
            }

            String name = type.getConnectedName();
            binding.connectedCarTitleLabel.setText(
                    MilavoString.format((isConnected ? "%s 연동 중" : "%s 연동하기"), name));
            binding.connectedCarCloseButton.setImageResource(
                    isConnected ? R.drawable.ic_chevron_right : R.drawable.ic_x);
            // The close button's background and clickability are reset on every bind, so a
            // connected car shows a plain chevron and only the not-connected state makes it a
            // working close button.
            binding.connectedCarCloseButton.setBackground(null);
            binding.connectedCarCloseButton.setClickable(false);

            // 연동 안되는 상태에서만 X 버튼 활성화
            if (!isConnected) {
                binding.connectedCarCloseButton.setBackgroundResource(
                        R.drawable.clickable_actionbar_button_background);
                binding.connectedCarCloseButton.setClickable(true);
                binding.connectedCarCloseButton.setOnClickListener((View view) -> {
                    // The flag is stored, so later binds of a car that is still not connected hide
                    // the card at once.
                    ConnectedCarUtils.setHideGuide(macar, true);
                    AnimUtils.hideWithAlpha(binding.connectedCarCard, true);
                });
            }
            // 연동 상태 뱃지
            type.setAutoLabel(binding.connectedIcon);
            binding.connectedIcon.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        }

        private void setPublicDataGuide() {
            // The guide card shows only while the user has not closed it and no public data is
            // set.
            boolean noData = PublicDataUtils.isPublicDataGuideClosed(macar) || publicData != null;
            binding.publicDataGuideCard.setVisibility(noData ? View.GONE : View.VISIBLE);

            binding.publicDataCloseButton.setOnClickListener((View view) -> hidePublicDataGuide());
        }

        private void hidePublicDataGuide() {
            PublicDataUtils.closePublicDataGuide(macar);
            AnimUtils.hideWithAlpha(binding.publicDataGuideCard, true);
        }

        private void showNickInput() {
            final String oldData = (macar != null) ? macar.nick : "";

            // Nickname input is one line of at most eight characters; the delete button is added
            // only when a nickname already exists.
            MilavoDialog.Builder builder = new MilavoDialog.Builder(context()) //
                    .inputType(InputType.TYPE_CLASS_TEXT) //
                    .inputMaxLines(1) //
                    .inputMaxLength(8, MDSColor.basic().red500) //
                    .inputText("이 차량에 애칭을 지어 주세요.", oldData,
                               false, (MilavoDialog dialog, CharSequence inputText) -> {
                                // - 애칭 저장
                                MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
                                saveMacarData("애칭", inputText.toString());
                            });
            if (!TextUtils.isEmpty(macar.nick)) {
                builder.neutralText(R.string.label_button_delete);
            }
            showMacarDataInput(builder, "애칭");
        }

        /**
         * The flag lets the warning dialog call this method again with false, so the second call
         * skips the warning and goes straight to the input.
         */
        private void showNumberInput(boolean isCheckPublicData) {
            // 공공데이터가 있는 경우 리셋 경고.
            if (isCheckPublicData && publicData != null) {
                // When public data exists the user must first confirm that changing the number
                // resets part of the car's data; cancelling leaves everything as it was.
                MessageUtils.showDialog(context(), "잠시만요!",
                                        "차량번호를 변경하면 리콜정보 등 일부 차량정보가 초기화 돼요. (기록 및 관리 데이터는 초기화되지 않아요!)",
                                        "변경하기", "취소", new MilavoButtonCallback() {
                            @Override
                            public void onPositive(MilavoDialog dialog) {
                                showNumberInput(false);

                            }
                        });
                return;
            }

            final String oldData = (macar != null) ? macar.number : "";

            MilavoDialog.Builder builder =
                    new MilavoDialog.Builder(context()).inputType(InputType.TYPE_CLASS_TEXT)
                                                         .inputMaxLines(1)
                                                         .inputMaxLength(20)
                                                         .inputText("차량번호를 입력하세요.", oldData, false,
                                                                    (MilavoDialog dialog, CharSequence inputText) -> {
                                                                        // - 차량번호 저장
                                                                        String inputData = MilavoString.removeBlank(
                                                                                inputText.toString());
                                                                        // Blanks are removed first, and the number format is
                                                                        // checked only when macar.isCar() is true; other
                                                                        // vehicle kinds accept any text.
                                                                        if (macar.isCar()
                                                                                && !MacarUtils.shared()
                                                                                              .checkValidCarNumber(
                                                                                                      inputData)) {
                                                                            // An invalid number shows a tooltip on the input
                                                                            // field and leaves the dialog open so the user can
                                                                            // correct it.
                                                                            MessageUtils.setErrorTooltip(
                                                                                    context(),
                                                                                    true,
                                                                                    dialog.getInputEditText(),
                                                                                    "차량번호를 정확히 입력해 주세요. (예: 123가4567)");
                                                                        } else {
                                                                            // Only a valid number closes the dialog and is
                                                                            // saved, which may also start the public-data
                                                                            // deletion in saveMacarData.
                                                                            dialog.dismiss();
                                                                            MilavoUtils.hideSoftKeyboard(
                                                                                    dialog.getInputEditText());
                                                                            saveMacarData("차량번호",
                                                                                          inputData);
                                                                        }
                                                                    });

            if (!TextUtils.isEmpty(macar.number)) {
                builder.neutralText(R.string.label_button_delete);
            }
            showMacarDataInput(builder, "차량번호");
        }
    }

    /**
     * Spec card showing model, grade, fuel economy, tire size, displacement and first registration
     * date.
     */
    public class CarSpecViewHolder extends MilavoRecyclerViewHolder {
        ListitemMycarSpecBinding binding;

        public CarSpecViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            // Stores itself in the adapter so checkShowGradeGuide can show the tooltip on this
            // card.
            specViewHolder = this;
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            setModelAndGrade();
            setSpec();

            // Opens the edit screen for this car by oid, passing 201 both as the request code and
            // as the mode extra.
            binding.carEditButton.setOnClickListener((View view) -> {
                ActivityUtils.start(MycarEditActivity.class, context(),
                                    201,
                                    new Intent().putExtra("id", macar.oid) //
                                                .putExtra("mode", 201));
            });
        }

        public void showGradeGuide(boolean forceShow) {
            // The tooltip is shown only when the car's standardId is above the motorcycle one.
            if (macar.standardId > MacarType.MOTORCYCLE.standardId())
                MessageUtils.showTooltip(context(), binding.gradeLabel,
                                         "차종별 연비가 궁금하지 않나요?\n세부 모델을 입력하고 " +
                                         MacarUtils.shared().macar().fillupDescription() +
                                         " 기록을 해보세요!");
        }

        private void setModelAndGrade() {
            binding.modelLabel.setText(macar.name);

            // The grade row shows when a grade exists or when standardId is above the motorcycle
            // value, so a motorcycle with no grade has no row.
            boolean isShown = !TextUtils.isEmpty(
                    macar.grade()) || macar.standardId > MacarType.MOTORCYCLE.standardId();
            binding.gradeLabel.setVisibility(isShown ? View.VISIBLE : View.GONE);
            if (!isShown) return;

            // With no grade the row shows a placeholder prompt instead of being left blank.
            binding.gradeLabel.setText(
                    MilavoString.notNull(macar.grade(), "세부모델 선택"));
            // A missing grade makes the row a clickable button with a chevron; once the grade
            // editor reports the exact result "success:", the spec card is re-bound and the
            // listener told.
            if (TextUtils.isEmpty(macar.grade())) {
                binding.gradeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                                                           MDSIcon.getIcChevronRight(),
                                                                           null);
                binding.gradeLabel.setBackgroundResource(R.drawable.clickable_bar_button_background);
                binding.gradeLabel.setOnClickListener((View view) ->
                                                              MacarUtils.shared().showEditGrade(
                                                                      context(), "Profile",
                                                                      (String result) -> {
                                                                          if (result.equals("success:")) {
                                                                              notifyChangedItem(
                                                                                      TYPE_CAR_SPEC);
                                                                              updateMacar();
                                                                          }
                                                                      })
                );
                binding.gradeLabel.setClickable(true);
            } else {
                // With a grade the row is reset to plain text, clearing the icon, background and
                // listener a reused view may still carry from an earlier bind.
                binding.gradeLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.gradeLabel.setBackground(null);
                binding.gradeLabel.setOnClickListener(null);
                binding.gradeLabel.setClickable(false);
            }
        }

        private void setSpec() {
            // Cleared first so a kpl of zero or less shows nothing rather than an old value;
            // otherwise it shows two fraction digits plus the shared car's unit.
            binding.kplLabel.setText("");
            if (macar.kpl > 0)
                binding.kplLabel.setText(
                        MilavoString.comma(macar.kpl, 2) + MacarUtils.shared().macar().kplUnit());

            // The front size is used, falling back to the rear size through MilavoString.notNull,
            // with spaces removed.
            String tireSize = MilavoString.notNull(macar.tire_f, macar.tire_r);
            binding.tireSizeLabel.setText(tireSize.replace(" ", ""));

            binding.ccLabel.setText("");
            if (macar.cc > 0) binding.ccLabel.setText(MilavoString.comma(macar.cc) + "cc");
            // The displacement row is hidden by the EV check on MacarUtils' shared car, not on
            // this adapter's macar.
            binding.ccLayout.setVisibility(MacarUtils.shared().macar().isEvType() ? View.GONE :
                                           View.VISIBLE);

            binding.registerDayLabel.setText("");
            binding.registerDayLabel.setText(DateUtils.getMilavoDate(macar.firstRegistDate));
        }
    }

    /**
     * Insurance card built from the newest insurance diary entry, plus an estimate banner.
     */
    public class InsuranceViewHolder extends MilavoRecyclerViewHolder {
        ListitemMycarInsuranceBinding binding;

        public InsuranceViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            setInsurance();
            setInsuranceAd();
        }

        private void setInsurance() {
            binding.insuranceTitleLabel.setText("자동차 보험");
            binding.insuranceDetailButton.setVisibility(View.VISIBLE);

            // Every label, visibility and click state is reset first because the holder is reused
            // and the branches below set only part of them.
            binding.startDistancePrefixLabel.setText("");
            binding.insuranceStartDistanceLabel.setText("");
            binding.insuranceMileageLabel.setVisibility(View.GONE);
            binding.mileagePostfixLabel.setVisibility(View.VISIBLE);
            binding.mileageRightArrow.setVisibility(View.VISIBLE);
            binding.mileageLayout.setClickable(true);

            DbDiary diary = DiaryUtils.shared().getLastInsurance();
            // - 보험 기록 없을 때 뱃지 및 텍스트 처리
            if (diary == null) {
                // With no insurance entry the card becomes a prompt: details and list are hidden
                // and the mileage row opens the insurance input.
                binding.insuranceDetailButton.setVisibility(View.GONE);

                binding.insuranceList.setVisibility(View.GONE);
                binding.mileageIcon.setImageResource(R.drawable.icon_plus_blue_line);
                binding.startDistancePostfixLabel.setText("다음 보험 갱신일을 미리 알려드려요");
                binding.mileagePostfixLabel.setText("보험 기록하기");
                binding.mileageLayout.setOnClickListener((View view) -> showInsuranceInput());
                return;
            }
            // - 보험사/아이콘
            final String defaultCompanyName = "기타";
            // The company name starts as the default, is replaced by the place's name if the
            // diary's place exists, and is replaced again by the matched insurance item's name and
            // icon if one is found.
            String companyName = defaultCompanyName;
            InsuranceListItem item = InsuranceUtils.getInsurance(defaultCompanyName);

            // The place lookup is also used to choose the insurance item, so an unknown place
            // keeps the item found for the default name.
            DbPlace place = RealmAs.place().getPlaceAsPojo(diary.placeid);
            if (place != null) {
                companyName = place.name;
                item = InsuranceUtils.getInsurance(place.name);
            }
            if (item != null) {
                companyName = item.name;
                ImageUtils.load(item.iconUrl).into(binding.insuranceImage);
            }

            // - 갱신 텍스트
            Date updateDate = DateUtils.getAfterYear(diary.date, 1);
            // Renewal is one year after the entry's date; if that date cannot be computed the
            // title stays the plain label set above.
            if (updateDate != null) {
                Date nowDate = new Date();
                // A renewal date already passed adds the expired suffix to the company name.
                if (updateDate.before(nowDate)) companyName += " (만료됨)";
                // The sign of the day difference between the renewal date and now selects the
                // wording: zero or more uses the blue remaining-time text, below zero the red
                // overdue text.
                double diffDayCount = DateUtils.getDayDifference(updateDate, nowDate);
                String diffDateText = MaintenanceUtils.getRemainingDays(diary.date, diffDayCount,
                                                                        12);

                String html = "자동차 보험 갱신이<br/>";
                // The replace inserts the closing font tag before the suffix word, so only the
                // time span is coloured; if the text lacks that suffix the tag is never closed.
                html += (diffDayCount >= 0) ? "<font color='#00baff'>" +
                                              diffDateText.replace(" 남음", "</font> 남았어요") :

                        "<font color='#ff3f3f'>"
                        + diffDateText.replace(" 지남", "</font> 지났어요");
                binding.insuranceTitleLabel.setText(Html.fromHtml(html));
            }

            binding.insuranceDetailButton.setOnClickListener(
                    (View view) -> showInsuranceDetail(diary));

            binding.insuranceCompanyLabel.setText(companyName);
            binding.insuranceDateLabel.setText(DateUtils.getRegularFullDate(diary.date) + " 부터");
            binding.insuranceList.setVisibility(View.VISIBLE);

            // - 운전한 거리
            binding.mileageIcon.setImageResource(R.drawable.icon_distance_driven);
            if (diary.distance > 0) {
                // 계약 시 주행거리
                binding.startDistancePrefixLabel.setText("주행거리 ");
                binding.insuranceStartDistanceLabel.setText(
                        MilavoString.comma(diary.distance) + MacarUtils.shared().distanceUnit());
                binding.startDistancePostfixLabel.setText("에 계약");
                binding.startDistancePrefixLabel.setVisibility(View.VISIBLE);

                // 계약 후 주행거리
                final double distance =
                        DiaryUtils.shared().getLastDistance() - diary.distance;
                // Distance since the contract is the newest recorded odometer minus the odometer
                // stored on the entry; for example 42,500 minus 30,000 shows 12,500 followed by
                // the distance unit.
                binding.insuranceMileageLabel.setText(
                        MilavoString.comma(distance) + MacarUtils.shared().distanceUnit());
                binding.insuranceMileageLabel.setVisibility(View.VISIBLE);
                binding.mileagePostfixLabel.setText(" 주행중");
                binding.mileageRightArrow.setVisibility(View.GONE);
                binding.mileageLayout.setClickable(false);
            } else {
                // - 계산 시작거리 설정
                binding.startDistancePostfixLabel.setText("보험 계약시 주행거리를 입력해 주세요.");
                // Without a contract odometer value the mileage row opens the insurance detail so
                // the value can be entered there.
                binding.mileagePostfixLabel.setVisibility(View.GONE);
                binding.mileageLayout.setOnClickListener(
                        (View view) -> showInsuranceDetail(diary));
            }
        }

        /**
         * The estimate banner is shown on each bind and an exposure event is tracked on each bind
         * as well.
         */
        private void setInsuranceAd() {
            binding.insuranceEstimateLayout.setVisibility(View.VISIBLE);
            binding.insuranceEstimateLayout.setOnClickListener((View view) -> {
                // The banner is disabled while an estimate request runs and enabled again in its
                // callback, which blocks repeated taps.
                view.setClickable(false);
                InsuranceUtils.estimateInsurance(context(), "", "Profile",
                                                 (String result) -> {
                                                     // Re-enabling runs inside try so an exception from
                                                     // the view in the late callback is only logged.
                                                     try {
                                                         view.setClickable(true);
                                                     } catch (Exception e) {
                                                         DLog.printStackTrace(e);
                                                     }
                                                 });
            });
            binding.insuranceAdDescLabel.setText(InsuranceUtils.getInsuranceMenuName());

            // - 문의 노출 트래킹 이벤트
            TrackingUtils.Insurance.eventInquiryExposure("Profile");
        }

        private void showInsuranceInput() {
            // The insurance type is looked up by category names and car oid; if it does not exist,
            // a toast is shown and no input opens.
            DbType insuranceType = RealmAs.type()
                                          .getTypeAsPojo("보험", "운전자", macar.oid);
            if (insuranceType == null) {
                MessageUtils.popupToast(R.string.toast_type_no_insurance);
                return;
            }
            InsuranceUtils.showInsuranceInput(context(), insuranceType.name, "Profile");
        }

        /**
         * Tracks the action and opens the detail for the entry's category.
         */
        private void showInsuranceDetail(DbDiary diary) {
            TrackingUtils.From.eventAction("MtDetail", "Profile");
            InsuranceUtils.showInsuranceDetail(context(), diary.cate, "Profile");
        }
    }

    /**
     * Memo card: the text card shows only when a memo exists, and the button label switches
     * between editing and adding.
     */
    public class MemoViewHolder extends MilavoRecyclerViewHolder {
        ListitemMycarDefaultBinding binding;

        public MemoViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            binding.titleLabel.setText("메모");
            binding.descLabel.setText(macar.memo);

            boolean isEmpty = TextUtils.isEmpty(macar.memo);
            binding.descCard.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
            binding.actionButton.setText(!isEmpty ? "수정" : "메모 입력하기");

            binding.actionButton.setOnClickListener((View view) -> showMemoInput());
            binding.actionLayout.setOnClickListener((View view) -> binding.actionButton.performClick());

        }

        private void showMemoInput() {
            final String oldData = (macar != null) ? macar.memo : "";

            // Memo input allows several lines, up to five lines and 250 characters; emoji are
            // removed later in saveMacarData, not by this dialog.
            MilavoDialog.Builder builder = new MilavoDialog.Builder(context()) //
                    .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE) //
                    .inputMaxLines(5)
                    .inputMaxLength(250, MDSColor.basic().red500) //
                    .inputText(
                            "이 차량에 대한 메모를 입력해 주세요.\n" +
                            "(250자 이내, 이모티콘 불가)\n",
                            oldData, false, (MilavoDialog dialog, CharSequence inputText) -> {
                                MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
                                saveMacarData("메모", inputText.toString());
                            });
            if (!TextUtils.isEmpty(macar.memo)) {
                builder.neutralText(R.string.label_button_delete);
            }
            showMacarDataInput(builder, "메모");
        }
    }

    /**
     * Card that opens the visited-places map, with request code 100, after tracking the action.
     */
    public class MyPlaceViewHolder extends MilavoRecyclerViewHolder {
        ListitemMycarDefaultBinding binding;

        public MyPlaceViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            binding.titleLabel.setText("내 방문 장소");
            binding.descCard.setVisibility(View.GONE);
            binding.actionButton.setText("보기");
            binding.actionButton.setOnClickListener(((View view) -> {
                TrackingUtils.From.eventAction("MyPlace", "Profile");
                ActivityUtils.start(PlaceHistoryMapActivity.class, context(), 100);
            }));
            binding.actionLayout.setOnClickListener((View view) -> binding.actionButton.performClick());
        }
    }

    /**
     * Card that opens the badge collection; like the other default cards, a tap anywhere on the
     * row acts as a tap on its button.
     */
    public class BadgeViewHolder extends MilavoRecyclerViewHolder {
        ListitemMycarDefaultBinding binding;

        public BadgeViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            binding.titleLabel.setText("활동 뱃지");
            binding.descCard.setVisibility(View.GONE);
            binding.actionButton.setText("보기");

            binding.actionButton.setOnClickListener(
                    (View view) -> ActivityUtils.start(BadgeCollectionActivity.class, context()));
            binding.actionLayout.setOnClickListener((View view) -> binding.actionButton.performClick());
        }
    }

    /**
     * Inspection card showing the inspection period from public data and a gauge of elapsed time.
     */
    public class InspectionViewHolder extends MilavoRecyclerViewHolder {
        ListitemMycarInspectionBinding binding;

        public InspectionViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // - 미 로딩 시 숨김 처리
            if (publicData == null) {
                // Without public data the card is hidden, and nothing else is bound.
                setHidden(true);
                return;
            }

            // The help button and full opacity are reset on each bind, since a reused view may
            // carry other values.
            binding.inspectionHelpButton.setVisibility(View.VISIBLE);
            binding.inspectionLayout.setAlpha(1f);

            // - 기간 설정
            setDuration();

            // - 남은 기간 설정
            setRemaining();

            setHidden(false);

            MibevikCarInfoItem mibevikCarInfoItem = (MibevikCarInfoItem) item;
            if (mibevikCarInfoItem == null)
                return;

            setButtonClick(binding.inspectionHelpButton, mibevikCarInfoItem);
            setButtonClick(binding.inspectionRefreshLayout, mibevikCarInfoItem);
        }

        private void setDuration() {
            // Dates come as dash-separated text: each dash followed by zero loses the zero, then
            // each dash becomes a dot and a space, so a month written as -03 shows as . 3 while
            // -10 only loses its dash.
            String html = MilavoString.format(
                    "자동차 검사 기간이<br/><font color='#00baff'>%s</font> 부터 시작돼요",
                    publicData.inspectBegin).replace("-0", "-").replace("-", ". ");
            binding.titleLabel.setText(Html.fromHtml(html));

            String duaration = MilavoString.format("%s 부터 %s 까지", publicData.inspectBegin,
                                                     publicData.inspectEnd).replace("-0",
                                                                                    "-").replace(
                    "-", ". ");
            binding.durationLabel.setText(duaration);
        }

        private void setRemaining() {
            // The gauge's start comes from insptValidPdBgnde while the text above uses
            // inspectBegin; if either gauge date cannot be parsed the method returns and the gauge
            // keeps its old state.
            Date nowDate = new Date();
            Date begin = DateUtils.getDate(publicData.insptValidPdBgnde);
            Date end = DateUtils.getDate(publicData.inspectEnd);
            if (begin == null || end == null) return;

            // The days between the end date and now decide the state: above zero is in progress
            // and blue, zero or below is overdue and red.
            double diffDayCount = DateUtils.getDayDifference(end, nowDate);// - 진행 상황

            BasicColor color = MDSColor.basic();
            int gageColor = diffDayCount > 0 ? color.blue500 : color.red500;
            final String diffDateText = MaintenanceUtils.getRemainingDays(publicData.inspectEnd,
                                                                          diffDayCount, 0);
            binding.remainingLabel.setText(diffDateText);
            binding.remainingLabel.setTextColor(gageColor);

            // - 게이지 설정
            float progressWeight;
            if (diffDayCount > 0) {
                // The weight is elapsed days divided by remaining days; for a 60-day window with
                // 20 days left, 40 elapsed gives 40 / 20 = 2.0.
                double totalCount = DateUtils.getDayDifference(end, begin);
                double progressCount = totalCount - diffDayCount;
                progressWeight = (float) (progressCount / diffDayCount);

                binding.wrongDateWarningLayout.setVisibility(View.GONE);
                binding.inspectionRefreshLayout.setVisibility(View.GONE);
            } else {
                // When the period is over, isCarisyou decides which view appears: the wrong-date
                // warning when true, the refresh row when false.
                if (isCarisyou) {
                    binding.wrongDateWarningLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.inspectionRefreshLayout.setVisibility(View.VISIBLE);
                }
                // An overdue period gets a very large weight so the gauge takes up almost the
                // whole row.
                progressWeight = 1000.0f;
            }
            binding.gageView.setLayoutParams(
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,
                                                  progressWeight));
            binding.gageView.setCardBackgroundColor(gageColor);
        }
    }

    /**
     * Guide card that only forwards taps on its card to the listener.
     */
    public class PublicDataGuideViewHolder extends MilavoRecyclerViewHolder {
        ListitemMycarPublicDataGuideBinding binding;

        public PublicDataGuideViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            MibevikCarInfoItem mibevikCarInfoItem = (MibevikCarInfoItem) item;
            if (mibevikCarInfoItem == null) return;

            setButtonClick(binding.publicDataCard, mibevikCarInfoItem);
        }
    }

    /**
     * Shared layout for the repair and recall cards: subclasses set listType and override
     * getListCount and setList, while the base counts zero and lists nothing.
     */
    class DefaultListViewHolder extends MilavoRecyclerViewHolder {
        PublicDataListAdapter adapter = null;
        ListitemMycarDefaultListBinding binding;
        String listType = "";

        public DefaultListViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);

            // The inner list ignores item taps, and its nested scrolling is turned off so the
            // outer list does the scrolling.
            adapter = new PublicDataListAdapter(context(), item -> {
            });
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setLayoutManager(
                    DimensionUtils.getVerticalLayoutManager(false));
            binding.recyclerView.setAdapter(adapter);   }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // Without public data the method returns before touching any view, so a reused view
            // keeps what it last showed.
            if (publicData == null) return;

            setTitle();
            // Both views are reset before choosing the empty or filled state, as a reused view may
            // be in either one.
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);

            if (getListCount() == 0) {
                setEmptyList();
            } else {
                setList();
            }
        }

        private void setTitle() {
            // The title names the list type and its count from getListCount, so a subclass's count
            // and title always match.
            String html = MilavoString.format(
                    "%s 내역이<br/><font color='#00baff'>%d건</font> 발견되었어요", (listType),
                    getListCount());
            binding.titleLabel.setText(Html.fromHtml(html));
        }

        protected void setEmptyList() {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.emptyLabel.setText(listType + " 내역이 없습니다");
        }

        /**
         * Subclasses return the number of entries; getListCount is called once for the title and
         * once to choose empty or filled.
         */
        protected int getListCount() {
            return 0;
        }

        protected void setList() {
        }
    }

    /**
     * Repair card whose list shows one row per group in publicData.getRepairs().
     */
    public class RepairsViewHolder extends DefaultListViewHolder {

        public RepairsViewHolder(View view) {
            super(view);
            listType = "수리";
        }

        @Override
        protected int getListCount() {
            // Counts groups, one per map key, not single repair records.
            if (ObjectUtils.isEmpty(publicData.getRepairs()))
                return 0;
            return publicData.getRepairs().size();
        }

        @Override
        protected void setList() {
            adapter.clear();
            // Groups whose list is empty are skipped, so fewer rows than the title's count may
            // appear.
            for (String key : publicData.getRepairs().keySet()) {
                List<McPublicData.MaintenanceHistory> list = publicData.getRepairs().get(key);
                if (ObjectUtils.isEmpty(list)) continue;

                // The first record of a group gives the row's place name and work id.
                McPublicData.MaintenanceHistory repairs = list.get(0);
                String title = repairs.placeName;
                String descvalue = repairs.workId;
                // Larger groups add a suffix with the number of other records; a group of three
                // appends " 외 2건" to the first work id.
                if (list.size() > 1) {
                    descvalue += " 외 " + (list.size() - 1) + "건";
                }
                // The icon comes from the record's company code, or "GARAGE" when it has none.
                int icon = PlaceUtils.iconRes(MilavoString.notNull(repairs.companyCode, "GARAGE"));
                // An icon id of 0, or one of the two shared generic spot icons, gives a row with
                // no icon.
                Drawable drawable = icon == 0 || icon == R.drawable.icon_spot_ev_common || icon == R.drawable.icon_spot_oil_common ? null : ImageUtils.drawable(icon);
                // Row kind 1 carries the whole group list with it.
                adapter.addItem(new PublicDataListItem(1, title, descvalue, drawable, list));
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Recall card that lists every recall in publicData.recalls.
     */
    public class RecallsViewHolder extends DefaultListViewHolder {

        public RecallsViewHolder(View view) {
            super(view);
            listType = "리콜";
        }

        @Override
        protected int getListCount() {
            // An empty or missing recall list counts as zero and shows the empty state.
            if (ObjectUtils.isEmpty(publicData.recalls))
                return 0;
            return publicData.recalls.size();
        }

        @Override
        protected void setList() {
            adapter.clear();
            int count = 0;
            for (McPublicData.Recall recalls : publicData.recalls) {
                // Icons alternate by position: even rows use the first default icon, odd rows the
                // second.
                Drawable drawable = ImageUtils.drawable(count % 2 == 0 ? R.drawable.icon_recall_default_1 : R.drawable.icon_recall_default_2);
                adapter.addItem(new PublicDataListItem(2, recalls.title, recalls.correctivePeriod, drawable, recalls));
                count++;
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Card that shows the first profile static ad from the commercial inventory.
     */
    public class StaticAdViewHolder extends MilavoRecyclerViewHolder {

        ListitemMycarStaticAdBinding binding;

        public StaticAdViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            setProfileStaticAds();
        }

        private void setProfileStaticAds() {
            // The inventory is read again on each bind, so the card follows the current ad list.
            List<McInventoryItem> staticAds =
                    CommercialUtils.getInventoryItemList(InventoryType.PROFILE_STATIC);
            // With no ads the whole root is hidden, and the show event is not tracked.
            if (ObjectUtils.isEmpty(staticAds)) {
                binding.getRoot().setVisibility(View.GONE);
                return;
            }

            // Only the first ad is used.
            McInventoryItem ad = staticAds.get(0);
            // parseDescription runs before the description and option value are read, and the
            // title, description and option value fill three labels.
            ad.parseDescription();

            binding.titleLabel.setText(ad.getDescription());
            binding.adDescLabel.setText(ad.getOptionValue());
            binding.adTitleLabel.setText(ad.getTitle());

            binding.getRoot().setVisibility(View.VISIBLE);
            // A show event is tracked on each bind, and a tap tracks a click event before
            // launching the ad.
            TrackingUtils.Advertisement.eventShow(
                    InventoryType.PROFILE_STATIC.getTrackingLabel("_" + ad.getTrackingLabel()));
            binding.adLayout.setOnClickListener((View view) -> {
                TrackingUtils.Advertisement.eventClick(
                        InventoryType.PROFILE_STATIC.getTrackingLabel("_" + ad.getTrackingLabel()));
                LaunchUtils.launchAd(view.getContext(), ad,
                                     InventoryType.PROFILE_STATIC.getTrackingLabel(), null);
            });
        }
    }

    // 5. 인터페이스

    public interface OnAdapterListener {
        /**
         * Called by setButtonClick with the tapped view and the item bound to that card.
         */
        void onClicked(View view, MibevikCarInfoItem mibevikCarInfoItem);

        /**
         * Called by updateMacar after a save or delete and after a successful grade edit, with
         * this adapter's macar.
         */
        void onUpdated(DbMacar macar);
    }
}
