/*
 * Lets the user edit two SMS keyword strings: one stored under "sms_custom_keyword" and an
 * exclusion list stored under "sms_custom_blacklist". Both fields start from Prefs, block the
 * Enter key and strip any newline that reaches them. Pressing done runs saveSms, which removes
 * spaces and newlines, writes both values, sends tracking events and the user config, then
 * finishes. When the exclusion text is non-empty, all of that waits until the user confirms a
 * dialog.
 */
package com.bellemex.milavo.activity.sms;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.ViewCompat;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivitySmsSetKeywordBinding;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class SmsSetKeywordActivity extends TrackedActivity
{
	/**
	 * Assigned in onCreate and read by saveSms and finish, so those calls depend on onCreate
	 * having run first.
	 */
	private ActivitySmsSetKeywordBinding binding;

	/**
	 * Read together with focusView by the done handler to show an error tooltip when saveSms
	 * returns false.
	 */
	private String errorMessage = "";
	private EditText focusView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		binding = (ActivitySmsSetKeywordBinding) setDataBinding(R.layout.activity_sms_set_keyword);

		ActivityUtils.toolbarGray(this, binding.toolbar, false, MDSColor.getBackgroundBasePrimary());

		setStatusBarColor(this, MDSColor.getBackgroundBasePrimary());
		ViewCompat.setElevation(binding.toolbar, 4.0f);


		binding.keywordEdit.setText(Prefs.getString("sms_custom_keyword", ""));
		// Returning true for the Enter key code consumes the event, so the keyboard cannot type a
		// line break.
		binding.keywordEdit.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_ENTER);
		binding.keywordEdit.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Pasted text can still carry newlines. The watcher detaches itself around setText
				// so the rewrite does not re-enter onTextChanged.
				if (s.toString().contains("\n"))
				{
					binding.keywordEdit.removeTextChangedListener(this);
					binding.keywordEdit.setText(s.toString().replace("\n", ""));
					binding.keywordEdit.addTextChangedListener(this);
					count--;
				}

				//커서위치를 수정이 일어난 위치로 이동
				Editable text = binding.keywordEdit.getText();
				// The cursor goes to the end of the edited range: inserting 3 characters at start
				// 2 puts it at 5. An out-of-range position is swallowed by the catch.
				int length = start + count;
				try
				{
					Selection.setSelection(text, length);
				}
				catch (Exception e)
				{
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		binding.keywordEdit.setOnTouchListener(this::onTouch);

		// Same setup as the keyword field, but for the exclusion list.
		binding.blacklistEdit.setText(Prefs.getString("sms_custom_blacklist", ""));
		binding.blacklistEdit.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_ENTER);
		binding.blacklistEdit.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				if (s.toString().contains("\n"))
				{
					binding.blacklistEdit.removeTextChangedListener(this);
					binding.blacklistEdit.setText(s.toString().replace("\n", ""));
					binding.blacklistEdit.addTextChangedListener(this);
					count--;
				}

				//커서위치를 수정이 일어난 위치로 이동
				Editable text = binding.blacklistEdit.getText();
				int length = start + count;
				try
				{
					Selection.setSelection(text, length);
				}
				catch (Exception e)
				{
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		binding.blacklistEdit.setOnTouchListener(this::onTouch);

		binding.doneButton.setOnClickListener(view -> {
			if (saveSms() == false)
			{
				MessageUtils.setErrorTooltip(context(), false, focusView, errorMessage);
				focusView.requestFocus();
			}
		});
	}

	private boolean saveSms()
	{
		// Whitespace is stripped, so "ad spam.sale" is stored as "adspam.sale".
		String keyword = binding.keywordEdit.getText().toString().replace(" ", "").replace("\n", "");
		String blacklist = binding.blacklistEdit.getText().toString().replace(" ", "").replace("\n", "");
		// With exclusions present, saving happens only in onPositive, and this method returns
		// right after showing the dialog.
		if (TextUtils.isEmpty(blacklist) == false)
		{
			// Dots are shown as comma-separated items in the prompt, so "ad.spam" appears as "ad,
			// spam".
			MessageUtils.showCancelDialog(context(), "", "메시지 인식 제외 키워드에 입력한 \n'" + blacklist.replace(".", ", ")+"'  등이 포함된 메시지는 인식되지 않습니다.\n이대로 저장하시겠습니까?"
					, R.string.label_button_ok, new MilavoButtonCallback()
					{
						@Override
						public void onPositive(MilavoDialog dialog)
						{
							sendTrackedEvent("CustomSms", "White", keyword);
							sendTrackedEvent("CustomSms", "Black", blacklist);

							if (!TextUtils.isEmpty(keyword))
								TrackingUtils.AutoInput.eventCustom(launchFrom, "White");
							if (!TextUtils.isEmpty(blacklist))
								TrackingUtils.AutoInput.eventCustom(launchFrom, "Black");

							Prefs.putString("sms_custom_keyword", keyword);
							Prefs.putString("sms_custom_blacklist", blacklist);

							TrackingUtils.AutoInput.eventCustom(launchFrom, "Save");

							// Runs after both Prefs writes, so the config sent includes the new
							// values.
							MilavoUtils.sendUserConfig(className);

							finish();
						}

						@Override
						public void onNegative(MilavoDialog dialog)
						{

						}
					}
			);
		}
		else
		{
			// The exclusion string is empty here, so no "Black" AutoInput event is sent.
			sendTrackedEvent("CustomSms", "White", keyword);
			sendTrackedEvent("CustomSms", "Black", blacklist);

			if (!TextUtils.isEmpty(keyword))
				TrackingUtils.AutoInput.eventCustom(launchFrom, "White");

			Prefs.putString("sms_custom_keyword", keyword);
			Prefs.putString("sms_custom_blacklist", blacklist);

			TrackingUtils.AutoInput.eventCustom(launchFrom, "Save");

			MilavoUtils.sendUserConfig(className);

			finish();
		}
		return true;
	}

	/**
	 * On ACTION_UP the field's error marker is cleared. Returning false lets normal touch
	 * handling, such as focus and cursor placement, continue.
	 */
	private boolean onTouch(View v, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			((EditText)v).setError(null);
		}
		return false;
	}

	@Override
	public void finish()
	{
		// Hides the keyboard on every exit, covering both save paths and back navigation.
		MilavoUtils.hideSoftKeyboard(binding.keywordEdit);
		super.finish();
	}
}
