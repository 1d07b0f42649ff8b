/*
 * Lets the user pick list filters: a direct box, a self box, ten brand boxes, a distance and a
 * staple. Each box choice becomes a query fragment, and distance, staple and brand codes are saved
 * in Prefs under keys ending in MacarUtils.shared().id(). onViewCreated wires the two label menus
 * and calls restoreFilter, which reloads labels and brand boxes from those keys. Box changes go
 * through onCheckedChanged into makeFilter, which rebuilds the brand fragment with addFilterBrand
 * and swaps icons with setFilterBrandChecked. Brand boxes 1 and 8 are shown, and added to the
 * query, only while the saved staple is "LPG".
 */
package com.bellemex.milavo.activity.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.ui.MilavoPopupMenu;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.pixplicity.easyprefs.library.Prefs;

public class ServiceListFilterFragment extends TrackedFragment {
    // Filter menu
    @BindView(R.id.filter_direct_check)
    CheckBox mChkFilterDirect;

    /**
     * Index i in this array and in mIvFilterBrand refers to the same brand, and onClick,
     * addFilterBrand, setFilterBrandChecked and restoreFilter all depend on that shared order.
     */
    @BindViews({R.id.filter_brand_0_check, R.id.filter_brand_1_check, R.id.filter_brand_2_check,
            R.id.filter_brand_3_check, R.id.filter_brand_4_check, R.id.filter_brand_5_check,
            R.id.filter_brand_6_check, R.id.filter_brand_7_check, R.id.filter_brand_8_check,
            R.id.filter_brand_9_check})
    CheckBox[] mChkFilterBrand;

    @BindView(R.id.filter_self_check)
    CheckBox mChkFilterSelf;

    @BindViews({R.id.brand_0_image, R.id.brand_1_image, R.id.brand_2_image,
            R.id.brand_3_image, R.id.brand_4_image, R.id.brand_5_image,
            R.id.brand_6_image, R.id.brand_7_image, R.id.brand_8_image,
            R.id.brand_9_image})
    ImageView[] mIvFilterBrand;

    @BindView(R.id.filter_distance_label)
    TextView mTvFilterDistance;

    @BindView(R.id.filter_staple_label)
    TextView mTvFilterStaple;

    private ServiceListActivity parentActivity;
    private String mPage = "";
    private String trackingAction = "";

    /**
     * Query fragments built by makeFilter, where an empty string means that filter is off;
     * mSearchBrand starts with "&companies=" once at least one brand is added.
     */
    private String mSearchDirect = "";
    private String mSearchBrand = "";
    private String mSearchSelf = "";

    /**
     * Set to true by any box change or menu pick and exposed through isChangedFilter and
     * setChangedFilter, so other code can see whether the filters changed and then clear the flag.
     */
    private boolean isChangedFilter = false;
    /**
     * Distance in km, with 500 standing for the last distance entry; the initial 3 is replaced in
     * restoreFilter by the saved value, or by 5 when nothing is saved.
     */
    private int mSearchDistance = 3;

    @OnCheckedChanged({R.id.filter_direct_check, R.id.filter_self_check,
            R.id.filter_brand_0_check, R.id.filter_brand_1_check, R.id.filter_brand_2_check,
            R.id.filter_brand_3_check, R.id.filter_brand_4_check, R.id.filter_brand_5_check,
            R.id.filter_brand_6_check, R.id.filter_brand_7_check, R.id.filter_brand_8_check,
            R.id.filter_brand_9_check})
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isChangedFilter = true;
        makeFilter(buttonView.getId());
    }

    @OnClick({R.id.filter_brand_0_layout, R.id.filter_brand_1_layout,
            R.id.filter_brand_2_layout, R.id.filter_brand_3_layout,
            R.id.filter_brand_4_layout, R.id.filter_brand_5_layout,
            R.id.filter_brand_6_layout, R.id.filter_brand_7_layout,
            R.id.filter_brand_8_layout, R.id.filter_brand_9_layout})
    void onClick(View v) {
        // A tap on a brand row is forwarded to the box at the same index; performClick toggles
        // that box and so fires onCheckedChanged, which makes the row and its box behave as one
        // control.
        switch (v.getId()) {
            case R.id.filter_brand_0_layout:
                mChkFilterBrand[0].performClick();
                break;
            case R.id.filter_brand_1_layout:
                mChkFilterBrand[1].performClick();
                break;
            case R.id.filter_brand_2_layout:
                mChkFilterBrand[2].performClick();
                break;
            case R.id.filter_brand_3_layout:
                mChkFilterBrand[3].performClick();
                break;
            case R.id.filter_brand_4_layout:
                mChkFilterBrand[4].performClick();
                break;
            case R.id.filter_brand_5_layout:
                mChkFilterBrand[5].performClick();
                break;
            case R.id.filter_brand_6_layout:
                mChkFilterBrand[6].performClick();
                break;
            case R.id.filter_brand_7_layout:
                mChkFilterBrand[7].performClick();
                break;
            case R.id.filter_brand_8_layout:
                mChkFilterBrand[8].performClick();
                break;
            case R.id.filter_brand_9_layout:
                mChkFilterBrand[9].performClick();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_search_filter;
    }

    // The views are set up in onViewCreated below.
    @Override
    public void initView(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast requires the host to be a ServiceListActivity; any other host throws
        // ClassCastException here.
        parentActivity = (ServiceListActivity)getActivity();

        mTvFilterDistance.setOnClickListener(view1 -> showFilterDistanceMenu());
        mTvFilterStaple.setOnClickListener(view1 -> showFilterStapleMenu());

        // restoreFilter runs last, so the labels and boxes hold the saved values when the view
        // first appears.
        restoreFilter();
    }

    public boolean isChangedFilter() {
        return isChangedFilter;
    }

    public void setChangedFilter(boolean isChangedFilter) {
        this.isChangedFilter = isChangedFilter;
    }

    // Menu Action
    private void showFilterDistanceMenu() {
        // item.getOrder() indexes this array, so the menu order and the label order must match.
        String[] distances = new String[] { "1km 이내", "3km 이내", "5km 이내", "10km 이내", "전국" };

        new MilavoPopupMenu(
                context(),
                mTvFilterDistance,
                distances,
                item -> {
                    String value = distances[item.getOrder()];
                    mTvFilterDistance.setText(value);
                    // A parse result of 0 is treated as the last entry, the only one with no
                    // number, and is stored as 500 rather than 0.
                    mSearchDistance = ParseUtils.parseInt(value);
                    if (mSearchDistance == 0) {
                        mSearchDistance = 500;	// 전국 선택
                        // Storing "500" lets restoreFilter read 500 back and, because it is not
                        // below 500, show the last label again.
                        Prefs.putString("place_filter_distance_ex_" + MacarUtils.shared().id(), Integer.toString(500));
                    } else {
                        // The full label is saved, for example the 3 km entry, and restoreFilter
                        // later turns it back into a number with ParseUtils.parseInt.
                        Prefs.putString("place_filter_distance_ex_" + MacarUtils.shared().id(), value);
                    }
                    isChangedFilter = true;
                    return false;
                }).show();
    }

    private void showFilterStapleMenu() {
        String[] staples = new String[] { "고급휘발유", "휘발유", "경유(디젤)", "LPG" };

        new MilavoPopupMenu(
                context(),
                mTvFilterStaple,
                staples,
                item -> {
                    String value = staples[item.getOrder()];
                    mTvFilterStaple.setText(value);
                    // The staple must be saved before setFilterBrandEnable runs, because that
                    // method reads the staple back from Prefs rather than taking it as an
                    // argument.
                    Prefs.putString("place_filter_staple_" + MacarUtils.shared().id(), value);
                    setFilterBrandEnable();
                    isChangedFilter = true;
                    return false;
                }).show();
    }

    private void makeFilter(int id) {
        switch (id) {
            case R.id.filter_direct_check:
                // Only the box that changed is rebuilt; the direct and self fragments are single
                // flags that are either present or empty.
                mSearchDirect = mChkFilterDirect.isChecked() ? "&direct=true" : "";
                break;
            case R.id.filter_brand_0_check:
            case R.id.filter_brand_1_check:
            case R.id.filter_brand_2_check:
            case R.id.filter_brand_3_check:
            case R.id.filter_brand_4_check:
            case R.id.filter_brand_5_check:
            case R.id.filter_brand_6_check:
            case R.id.filter_brand_7_check:
            case R.id.filter_brand_8_check:
            case R.id.filter_brand_9_check: {
                // The brand fragment is rebuilt from scratch over all ten boxes, so codes always
                // follow array order; isLPG comes from the saved staple, or from macar().staple()
                // when none is saved.
                mSearchBrand = "";
                boolean isLPG = Prefs.getString("place_filter_staple_" + MacarUtils.shared().id(),
                        MacarUtils.shared().macar().staple()).equals("LPG");
                for (CheckBox checkBox : mChkFilterBrand) {
                    setFilterBrandChecked(checkBox);
                    if (checkBox.isChecked()) {
                        addFilterBrand(checkBox, isLPG);
                    }
                }

                // Saved without the prefix, so checking boxes 0 and 2 stores "SK,SKE,GSC", which
                // restoreFilter later splits on commas.
                Prefs.putString("place_filter_brand_" + MacarUtils.shared().id(), mSearchBrand.replace("&companies=", ""));
                break;
            }
            case R.id.filter_self_check:
                mSearchSelf = mChkFilterSelf.isChecked() ? "&self=true" : "";
                break;
        }
    }

    private void addFilterBrand(CheckBox checkBox, boolean isLPG) {
        // Boxes 1 and 8 return before any separator is added, so a skipped box leaves no stray
        // comma; with boxes 0, 1 and 2 checked and no LPG, the result is "&companies=SK,SKE,GSC".
        if (!isLPG && (checkBox.getId() == R.id.filter_brand_1_check
                || checkBox.getId() == R.id.filter_brand_8_check)) {
            return;
        }
        // The first added brand writes the prefix and every later one adds a comma, which keeps
        // the list comma-separated with no leading comma.
        if (TextUtils.isEmpty(mSearchBrand)) {
            mSearchBrand = "&companies=";
        } else {
            mSearchBrand += ",";
        }

        switch (checkBox.getId()) {
            case R.id.filter_brand_0_check:
                mSearchBrand += "SK,SKE";
                break;
            case R.id.filter_brand_1_check:
                // The early return means isLPG is always true by the time this test is reached,
                // and the same holds for box 8.
                if (isLPG) {
                    mSearchBrand += "SKG";
                }
                break;
            case R.id.filter_brand_2_check:
                mSearchBrand += "GSC";
                break;
            case R.id.filter_brand_3_check:
                mSearchBrand += "HDO";
                break;
            case R.id.filter_brand_4_check:
                mSearchBrand += "SOL";
                break;
            case R.id.filter_brand_5_check:
                mSearchBrand += "NHO";
                break;
            case R.id.filter_brand_6_check:
                mSearchBrand += "RTO";
                break;
            case R.id.filter_brand_7_check:
                mSearchBrand += "RTX";
                break;
            case R.id.filter_brand_8_check:
                if (isLPG) {
                    mSearchBrand += "E1G";
                }
                break;
            case R.id.filter_brand_9_check:
                mSearchBrand += "ETC";
                break;
        }
    }

    private void setFilterBrandChecked(CheckBox checkBox) {
        // Each box shows the colored icon while checked and the white variant while unchecked; it
        // is called for all ten boxes on every brand change, so every icon is refreshed each time.
        switch (checkBox.getId()) {
            case R.id.filter_brand_0_check:
                mIvFilterBrand[0].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_sk : R.drawable.icon_spot_sk_white);
                break;
            case R.id.filter_brand_1_check:
                mIvFilterBrand[1].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_skg : R.drawable.icon_spot_skg_white);
                break;
            case R.id.filter_brand_2_check:
                mIvFilterBrand[2].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_gsc : R.drawable.icon_spot_gsc_white);
                break;
            case R.id.filter_brand_3_check:
                mIvFilterBrand[3].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_hdo : R.drawable.icon_spot_hdo_white);
                break;
            case R.id.filter_brand_4_check:
                mIvFilterBrand[4].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_sol : R.drawable.icon_spot_soil_white);
                break;
            case R.id.filter_brand_5_check:
                mIvFilterBrand[5].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_nho : R.drawable.icon_spot_nho_white);
                break;
            case R.id.filter_brand_6_check:
                mIvFilterBrand[6].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_al : R.drawable.icon_spot_al_white);
                break;
            case R.id.filter_brand_7_check:
                mIvFilterBrand[7].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_rtx : R.drawable.icon_spot_rtx_white);
                break;
            case R.id.filter_brand_8_check:
                mIvFilterBrand[8].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_e1 : R.drawable.icon_spot_e1_white);
                break;
            case R.id.filter_brand_9_check:
                mIvFilterBrand[9].setImageResource(checkBox.isChecked() ? R.drawable.icon_spot_oil_common : R.drawable.icon_spot_oil_common_white);
                break;
        }
    }

    private void setFilterBrandEnable() {
        // The saved staple is the only input here, and its LPG result is passed as the enable flag
        // for each box.
        boolean isLPG = Prefs.getString("place_filter_staple_" + MacarUtils.shared().id(),
                MacarUtils.shared().macar().staple()).equals("LPG");

        for (CheckBox checkBox : mChkFilterBrand) {
            setFilterBrandEnable(checkBox, isLPG);
        }
    }

    private void setFilterBrandEnable(CheckBox checkBox, boolean enable) {
        // Only boxes 1 and 8 react and the rest are ignored; a disabled box is hidden but keeps
        // its checked state, and its row is dimmed to 0.3 alpha.
        switch (checkBox.getId()) {
            case R.id.filter_brand_1_check: {   // SKG
                mChkFilterBrand[1].setEnabled(enable);
                mChkFilterBrand[1].setVisibility(enable ? View.VISIBLE : View.GONE);
                ((RelativeLayout) mIvFilterBrand[1].getParent()).setAlpha(enable ? 1.0f : 0.3f);
                break;
            }
            case R.id.filter_brand_8_check: {   // E1G
                mChkFilterBrand[8].setEnabled(enable);
                mChkFilterBrand[8].setVisibility(enable ? View.VISIBLE : View.GONE);
                ((RelativeLayout)mIvFilterBrand[8].getParent()).setAlpha(enable ? 1.0f : 0.3f);
                break;
            }
        }
    }

    private void restoreFilter() {
        // The default "5" applies when nothing is saved; a saved value that does not parse above 0
        // leaves mSearchDistance at its initial 3 and the label unchanged.
        String distance = Prefs.getString("place_filter_distance_ex_" + MacarUtils.shared().id(), "5");
        if (ParseUtils.parseInt(distance) > 0) {
            mSearchDistance = ParseUtils.parseInt(distance);
            // Values from 1 to 499 get the km label; 500 or more, which is what the last menu
            // entry saves, gets the last label.
            if (mSearchDistance < 500) {
                mTvFilterDistance.setText(mSearchDistance + "km 이내");
            } else {
                mTvFilterDistance.setText("전국");
            }
        }
        mTvFilterStaple.setText(Prefs.getString("place_filter_staple_" + MacarUtils.shared().id(),
                MacarUtils.shared().macar().staple()));

        String brand = Prefs.getString("place_filter_brand_" + MacarUtils.shared().id(), "");
        // With no saved brands the method returns here, before the setFilterBrandEnable call at
        // the end.
        if (TextUtils.isEmpty(brand)) {
            return;
        }

        // Each code checks its box, and unknown codes are ignored; "SK" and "SKE" both map to box
        // 0, and "ET" and "ETC" both map to box 9. setChecked fires the bound listener only when
        // the state flips, so each box that changes runs makeFilter, which rebuilds mSearchBrand
        // and its icons as the loop goes.
        String[] companies = brand.split(",");
        for (String c : companies) {
            switch (c) {
                case "SK":
                case "SKE":
                    mChkFilterBrand[0].setChecked(true);
                    break;
                case "SKG":
                    mChkFilterBrand[1].setChecked(true);
                    break;
                case "GSC":
                    mChkFilterBrand[2].setChecked(true);
                    break;
                case "HDO":
                    mChkFilterBrand[3].setChecked(true);
                    break;
                case "SOL":
                    mChkFilterBrand[4].setChecked(true);
                    break;
                case "NHO":
                    mChkFilterBrand[5].setChecked(true);
                    break;
                case "RTO":
                    mChkFilterBrand[6].setChecked(true);
                    break;
                case "RTX":
                    mChkFilterBrand[7].setChecked(true);
                    break;
                case "E1G":
                    mChkFilterBrand[8].setChecked(true);
                    break;
                case "ET":
                case "ETC":
                    mChkFilterBrand[9].setChecked(true);
                    break;
            }
        }

        // The LPG visibility is applied after the checks are restored, so boxes 1 and 8 are hidden
        // or shown to match the saved staple.
        setFilterBrandEnable();
    }
}
