/*
 * Loads, edits and saves one accident diary entry. Bus events drive most of it: a DiaryEvent
 * reloads the entry or starts a save, a PlaceEvent updates the location used to centre the place
 * picker, and an AppEvent forwards activity results. Saving validates the memo and writes the
 * entry to Realm. It then uploads the entry, updates the history, and finally lets
 * DiaryInputActivity finish through onPostInputData. isDoingInput blocks reloads and a second save
 * while a save is running.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.activity.place.PlaceChangeActivity;
import com.bellemex.milavo.databinding.FragmentInputAccidentBinding;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmDiaryHelper;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.server.data.McPlaceCategory;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.enums.PlaceCategory;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.DiaryEvent;
import com.bellemex.milavo.util.event.PlaceEvent;
import com.vdurmont.emoji.EmojiParser;

import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The accident page of the diary input (clsf 4): where it happened and a memo; the photos go
 * through the activity's photo attacher like the other pages. Saved like a trip entry, without a
 * distance.
 */
public class DiaryInputAccidentFragment extends TrackedFragment {
    /**
     * The counter turns red above this value, and inputData refuses such a memo; exactly 250
     * characters is still accepted. For example, a 251-character memo shows "251/250" in red and
     * raises the error tooltip.
     */
    private static final int MEMO_LIMIT = 250;

    private FragmentInputAccidentBinding binding;
    private RealmDiaryHelper realmDiaryHelper;
    private String mObjectId = "-1";
    /**
     * "0" means no place is chosen. setPlace writes this field, and inputData copies it into both
     * the entry and DiaryInputActivity.sPlaceObjectId.
     */
    private String mPlaceObjectId = "0";
    /**
     * Null until a PlaceEvent arrives; until then the place picker opens without coordinates.
     */
    private Location mLocation;
    /**
     * Set when a save starts and reset by failedInput; while it is true, reload events and further
     * saves are ignored.
     */
    private boolean isDoingInput = false;

    public DiaryInputAccidentFragment() {
    }

    /** An objectId of "-1" means a new entry; any other value edits the stored diary. */
    public DiaryInputAccidentFragment(String objectId) {
        mObjectId = objectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page that the system rebuilds (rotation, process restore) comes back through the empty
        // constructor: the entry it edits comes back from the saved state.
        if (savedInstanceState != null) mObjectId = savedInstanceState.getString("OBJECT_ID", mObjectId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with onCreate, so that a page rebuilt through the empty constructor still edits
        // the same entry.
        outState.putString("OBJECT_ID", mObjectId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onDiaryEvent(DiaryEvent event) {
        // Reloads happen only when an existing entry is being edited and no save is running, so a
        // reload cannot overwrite fields in the middle of a save. Unknown actions are ignored.
        switch (event.getAction()) {
            case "actionChangeDate":
            case "actionUpdate":
                if (!isDoingInput && !isNewInput()) setDiaryToFragment();
                break;
            case "actionInputTry":
                inputData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onPlaceEvent(PlaceEvent event) {
        if ("actionChangedLocation".equals(event.getAction())) {
            // The event's data is expected to be a Location; any other type makes this cast throw.
            mLocation = (Location) event.getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        if ("actionActivityResult".equals(event.getAction())) {
            // The data is expected to be an Object array of request code, result code and Intent;
            // anything else fails on the casts.
            Object[] objects = (Object[]) event.getData();
            onActivityResult((int) objects[0], (int) objects[1], (Intent) objects[2]);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_input_accident;
    }

    @Override
    public void initView(View view) {
        binding = FragmentInputAccidentBinding.bind(view);
        // The helper uses the realm that TrackedFragment holds, the same one used for the place
        // lookup later on.
        realmDiaryHelper = RealmAs.diary(realm);

        // Runs after each edit. With 12 characters, for example, the label reads "12/250" in gray.
        afterTextChanged(binding.memoEdit, text -> {
            binding.minmaxLabel.setTextColor(text.length() > MEMO_LIMIT ? MDSColor.basic().red500 : MDSColor.basic().gray300);
            binding.minmaxLabel.setText(MilavoString.format("%d/%d", text.length(), MEMO_LIMIT));
        });
        binding.placeChangeButton.setOnClickListener(v -> {
            // Restricts the picker to the accident-spot category, and "from" tells it which page
            // opened it.
            McPlaceCategory category = new McPlaceCategory(PlaceCategory.ACCIDENT_SPOT.name(), PlaceCategory.ACCIDENT_SPOT.getAlias());
            Intent intent = new Intent().putExtra("PlaceCategory", category).putExtra("from", "DiaryAccident");
            if (mLocation != null) {
                intent.putExtra("Latitude", mLocation.getLatitude()).putExtra("Longitude", mLocation.getLongitude());
            }
            // Request code 100 is the one that onActivityResult matches.
            ActivityUtils.start(PlaceChangeActivity.class, context(), 100, intent);
        });
        binding.placeCancelButton.setOnClickListener(v -> setPlace(null));

        // A new entry starts with the empty-place prompt, while an edit fills the memo and place
        // from storage.
        if (isNewInput()) {
            setPlace(null);
        } else {
            setDiaryToFragment();
        }
        // The photo attacher belongs to the host activity, so it is started only when that host is
        // DiaryInputActivity.
        if (getActivity() instanceof DiaryInputActivity) {
            ((DiaryInputActivity) getActivity()).initPhotoDiary();
        }
    }

    private boolean isNewInput() {
        return mObjectId.equals("-1");
    }

    private void setDiaryToFragment() {
        DbDiary diary = realmDiaryHelper.getDiaryAsPojo(mObjectId);
        // Events can arrive before initView has set the binding, or for an entry that no longer
        // exists; either case leaves the page untouched.
        if (diary == null || binding == null) return;
        EventUtils.post(new DiaryEvent("actionDateCheck", diary.date));
        binding.memoEdit.setText(MilavoString.notNull(diary.memo));
        // A placeid with no stored place yields null, which falls back to the empty-place prompt.
        setPlace(RealmAs.place(realm).getPlaceAsPojo(diary.placeid));
    }

    /** Shows the accident spot, or the prompt to add one when there is none. */
    private void setPlace(DbPlace place) {
        // A place whose oid is "0" counts as no place, just like null.
        boolean hasPlace = place != null && !"0".equals(place.oid);
        mPlaceObjectId = hasPlace ? place.oid : "0";
        binding.placeDescLabel.setText(hasPlace ? place.name + "\n" + MilavoString.notNull(place.addr) : "사고 장소를 추가해 주세요.");
        binding.placeChangeButton.setText(hasPlace ? "변경" : "장소 추가 하기");
        binding.placeCancelButton.setVisibility(hasPlace ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The binding check drops a result that arrives after the view is gone.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && binding != null) {
            setPlace(PlaceUtils.placeFromIntent(data));
        }
    }

    private void inputData() {
        if (isDoingInput) return;
        // The length check runs before isDoingInput is set, so a rejected memo leaves the page
        // editable.
        if (binding.memoEdit.getText().length() > MEMO_LIMIT) {
            MessageUtils.setErrorTooltip(context(), false, binding.memoEdit, MilavoUtils.getString(R.string.label_diary_input_error_memo));
            return;
        }
        isDoingInput = true;
        showProgressIndicator();
        MilavoUtils.hideSoftKeyboard(binding.memoEdit);

        // A new entry is created with class 4, while an edit re-reads the stored entry; a missing
        // entry ends the attempt through failedInput.
        DbDiary entry = isNewInput() ? DiaryUtils.shared().newDiary(4) : realmDiaryHelper.getDiaryAsPojo(mObjectId);
        if (entry == null) {
            failedInput();
            return;
        }
        DiaryInputActivity.sPlaceObjectId = mPlaceObjectId;
        entry.date = DiaryInputActivity.sSelectedDate;
        // Emojis are stripped after the length check, so the stored memo can be shorter than the
        // one that was counted.
        entry.memo = EmojiParser.removeAllEmojis(binding.memoEdit.getText().toString());
        entry.macarid = MacarUtils.shared().id();
        entry.placeid = mPlaceObjectId;
        entry.sync = "";

        // The first object id from the write becomes the entry's oid, which a new entry lacks
        // until this point.
        realmDiaryHelper.objectIdsClear().updateDiary(entry, new RealmObjectCallback() {
            @Override
            public void success(List<String> objectIds) {
                entry.oid = objectIds.get(0);
                DiaryInputActivity.sEditableDiary = entry;
                // The upload callback updates the history and notifies the activity whatever value
                // success carries.
                DiaryUtils.shared().uploadDiary(entry, success -> {
                    RealmAs.history().updateHistory(entry).close();
                    if (getActivity() instanceof DiaryInputActivity) {
                        ((DiaryInputActivity) getActivity()).onPostInputData(true, DiaryInputActivity.sDiaryClsf, saved -> {
                            // The toast appears only when the activity reports that the entry was
                            // saved.
                            if (saved) MessageUtils.popupToast(R.string.toast_save_data);
                        });
                    }
                });
            }

            @Override
            public void failed(String error) {
                // A failed write re-enables saving and hides the progress indicator, and the typed
                // fields stay as they were.
                failedInput();
            }
        });
    }

    private void failedInput() {
        hideProgressIndicator();
        isDoingInput = false;
    }

    @Override
    public void showProgressIndicator() {
        // Progress is shown by the host activity; with any other host, this call does nothing.
        if (getActivity() instanceof DiaryInputActivity) ((DiaryInputActivity) getActivity()).showProgressIndicator();
    }

    @Override
    public void hideProgressIndicator() {
        if (getActivity() instanceof DiaryInputActivity) ((DiaryInputActivity) getActivity()).hideProgressIndicator();
    }
}
