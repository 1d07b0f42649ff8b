/*
 * Offers two ways to add a car, picking a brand or entering a number, and launches the matching
 * screen through MacarUtils with launchFrom. launchFrom sets the mode in onCreate: sign-up, no car
 * yet ("NoCar"), or an existing car. The mode decides what back and finish do. In the sign-up
 * mode, finishing deletes the account, resets app data and returns to StartActivity. An
 * "actionFinish" event carrying "StartActivity" closes the screen without that cleanup.
 */
package com.bellemex.milavo.activity.mycar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.auth.StartActivity;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarRegistrationSelectActivity extends TrackedActivity
{
    public boolean isFromSignUp = false;
    private boolean isExistCar = false;

    @BindView(R.id.toolbar) Toolbar toolbar;

	@OnClick({R.id.select_brand_button, R.id.input_number_button}) void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.select_brand_button:
            // The launched screen reaches back to this activity through its static parentActivity
            // field, so it is set before the launch.
            TutorialActivity.parentActivity = this;
            MacarUtils.shared().launchAddMacar(TutorialActivity.class, context(), launchFrom);

			break;
		case R.id.input_number_button:
            CarRegistrationActivity.parentActivity = this;
            MacarUtils.shared().launchAddMacar(CarRegistrationActivity.class, context(), launchFrom);

			break;
		}
	}

	private StaticUtils.StaticHandler mHandlerBackKey;
	private boolean mFlagBackKey = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		showFadeIn = true;
		setContentView(R.layout.activity_car_registration_select);
		ButterKnife.bind(this);

		ActivityUtils.toolbar(this, toolbar, true)
            .setNavigationOnClickListener((v) -> onBackPressed());
        setStatusColor(0x20000000, 0.2f);

		mHandlerBackKey = new StaticUtils.StaticHandler(this);
		
		// Example: "SignUp" sets isFromSignUp only; "NoCar" leaves both flags false; any other
		// value without "SignUp" sets isExistCar.
		isFromSignUp = launchFrom.contains("SignUp");
		isExistCar = launchFrom.contains("SignUp") == false && launchFrom.equals("NoCar") == false;
        if (isFromSignUp)
            TrackingUtils.FirstFlow.eventFirstFlow("registrationselect");
	}
	
	@Override
	public void handleMessage(Message what)
	{
		switch (what.what)
		{
		// The first back press sends this message with a 2000 ms delay; clearing the flag makes a
		// later press show the toast again instead of exiting.
		case 0: // backkey;
			mFlagBackKey = false;
			break;
		}
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        
        // super.finish() is called directly so a successful registration passes "modify" up
        // without running the sign-up cleanup in the overridden finish().
        if (requestCode == 101 &&
            resultCode == RESULT_OK)
        {
            setResult(RESULT_OK, new Intent().putExtra("modify", true));
            super.finish();
        }
    }
    
    @Override
    public void finish()
    {
        // Sign-up cleanup: the account is deleted and app data reset before StartActivity is
        // brought forward with the activities above it cleared.
        if (isFromSignUp == true)
        {
            Server.auth(UserUtils.shared().socialProvider(), null).deleteUser("CD999");
            UserUtils.shared().initializeAppData(context(), false);
            Prefs.putBoolean("logout_execute", true);
            ActivityUtils.start(StartActivity.class, context(),
                    new Intent().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            super.finish();
        }
        else
        {
            super.finish();
        }
    }
	
	@Override
	public void onBackPressed()
	{
		// Reached only in the "NoCar" mode.
		if (isExistCar == false && isFromSignUp == false)
		{
            if (UserUtils.shared().isDeviceUser() == true)
            {
                EventUtils.post(new AppEvent("actionFinish", null));
                // Setting the flag first routes the device user through the sign-up cleanup in
                // finish().
                isFromSignUp = true;
                finish();
            }
            else
            {
		        // The first press only warns; a second press within 2000 ms posts "actionFinish"
		        // and finishes.
		        if (mFlagBackKey == false)
		        {
		            MessageUtils.popupToast(R.string.toast_back_to_exit);
                    mFlagBackKey = true;
                    mHandlerBackKey.sendEmptyMessageDelayed(0, 2000L);
                }
                else
                {
                    EventUtils.post(new AppEvent("actionFinish", null));
                    finish();
                }
            }
        }
		else
		{
			// In the sign-up mode a non-device user, and any user with an existing car, get the
			// default back behaviour.
			if (isFromSignUp == true && UserUtils.shared().isDeviceUser() == true)
			{
			    EventUtils.post(new AppEvent("actionFinish", null));
			    finish();
            }
			else
			    super.onBackPressed();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
	public void onAppEvent(AppEvent event)
    {
        switch (event.getAction())
        {
        case "actionFinish":
            // The events this activity posts carry null data and are ignored here; only
            // "StartActivity" closes it, through super.finish(), so the account is not deleted.
            if (event.getData() != null && "StartActivity".equals(event.getData()))
            {
                super.finish();
            }
            break;
        }
    }
}
