/*
 * Edit screen for one car that shows a basic-info or car-info fragment in a pager, chosen by the
 * mode extra. It finishes when no car is active, and stops setting up after the toolbar when the
 * id extra is missing. Save posts an input-try event with the car id rather than calling the
 * fragment. Activity results are rebroadcast as an app event. While progress shows, save is
 * unclickable and the keyboard is hidden.
 */
package com.bellemex.milavo.activity.mycar;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ScreenSlidePagerAdapter;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.MacarEvent;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

/**
 * 내차정보입력
 */
public class MycarEditActivity extends TrackedActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.save_button)
    Button mBtnSave;

    @BindView(R.id.pager)
    CustomViewPager mPager;

    @BindView(R.id.title_label)
    TextView mTvTitle;


    private final int[] titleResIds = {
            R.string.title_mycar1,
            R.string.title_mycar2,
    };

    private int editMode = 0;
    private String mMacarId = "-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!MacarUtils.shared().isActiveCar()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_mycar_edit);

        ActivityUtils.toolbar(this, toolbar, false, MDSColor.basic().gray900);
        setStatusColor(MDSColor.basic().gray900, 1.0f);

        // A missing id becomes "-1", and setup stops here, so the title, pager and save button are
        // left unset.
        mMacarId = MilavoString.notNull(intent().getStringExtra("id"), "-1");
        if (mMacarId.equals("-1")) return;

        // Mode must be 200 or 201. The title index is mode minus 200, so 200 gives title_mycar1
        // and 201 gives title_mycar2. Any other value, including the default 0, throws
        // ArrayIndexOutOfBoundsException.
        editMode = intent().getIntExtra("mode", 0);

        // Set on every creation: the label does not keep its text when the screen is rebuilt.
        mTvTitle.setText(titleResIds[editMode - 200]);

        mPager.setAdapter(new ScreenSlidePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Every position gets the fragment for the mode, and any other mode returns null.
                switch (editMode) {
                    case 200:
                        return new MycarEditBasicFragment(mMacarId);
                    case 201:
                        return new MycarEditCarFragment(mMacarId);
                }
                return null;
            }
        });

        // Keeps one page on each side of the current page alive.
        mPager.setOffscreenPageLimit(1);
        mBtnSave.setOnClickListener(view -> EventUtils.post(new MacarEvent("actionInputTry", mMacarId)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebroadcasts every result as an Object array of request code, result code and intent, so
        // subscribers such as CarNumberRegistrationGuideFragment receive it.
        EventUtils.post(new AppEvent("actionActivityResult", new Object[]{requestCode, resultCode, data}));
    }

    @Override
    public void showProgressIndicator() {
        // Blocks repeat saves while progress shows. hideProgressIndicator makes the button
        // clickable again.
        mBtnSave.setClickable(false);
        MilavoUtils.hideSoftKeyboard(mTvTitle);
        super.showProgressIndicator();
    }

    @Override
    public void hideProgressIndicator() {
        mBtnSave.setClickable(true);
        MilavoUtils.hideSoftKeyboard(mTvTitle);
        super.hideProgressIndicator();
    }

    @Override
    public void finish() {
        MilavoUtils.hideSoftKeyboard(mTvTitle);
        super.finish();
    }

}
