/*
 * Login button view for the Kakao SDK. When attached it inflates its layout once and sets a click
 * handler. On each click it works out the usable auth types from what the device supports and what
 * the SDK session config allows. A single type opens the Kakao session directly; several types
 * show a dialog listing them. The session is opened on the given Activity, else the support
 * fragment, else the view's context cast to an Activity.
 */
package com.bellemex.milavo.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.kakao.auth.AuthType;
import com.kakao.auth.KakaoSDK;
import com.kakao.auth.Session;
import com.bellemex.milavo.R;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.SdkVersion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.milavo.android.util.ActivityUtils;

public class KakaoLoginButton extends FrameLayout
{
    private Fragment fragment;
    private androidx.fragment.app.Fragment supportFragment;
    /**
     * Set only by the two-argument constructor; views inflated from XML leave it null, so
     * openSession falls back to the support fragment or the context.
     */
    private Activity activity;
    private boolean layoutInflated;

    public KakaoLoginButton(Context context, Activity activity)
    {
        super(context);
        this.activity = activity;
    }

    public KakaoLoginButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public KakaoLoginButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // Attach can happen more than once, so the flag keeps the layout from being inflated
        // twice; the click listener is set again on each attach.
        if (!layoutInflated)
        {
            inflate(getContext(), R.layout.kakao_login_layout, this);
            layoutInflated = true;
        }
        setOnClickListener(view -> onClickLoginButton(getAuthTypes()));
    }

    /**
     * Trace: talk available, story not, configured {KAKAO_TALK} gives [TALK, ACCOUNT], which
     * retains to [TALK], so a click opens KakaoTalk login directly.
     */
    public List<AuthType> getAuthTypes()
    {
        List<AuthType> availableAuthTypes = new ArrayList<>();
        if (Session.getCurrentSession().getAuthCodeManager().isTalkLoginAvailable())
        {
            availableAuthTypes.add(AuthType.KAKAO_TALK);
        }
        if (Session.getCurrentSession().getAuthCodeManager().isStoryLoginAvailable())
        {
            availableAuthTypes.add(AuthType.KAKAO_STORY);
        }
        // Kakao account is always offered as a candidate before the config filter is applied.
        availableAuthTypes.add(AuthType.KAKAO_ACCOUNT);

        AuthType[] configured = KakaoSDK.getAdapter().getSessionConfig().getAuthTypes();
        // An empty config, or one holding only KAKAO_LOGIN_ALL, allows every AuthType.
        final List<AuthType> authTypes = Arrays.asList(ObjectUtils.isEmpty(configured) || (configured.length == 1 && configured[0] == AuthType.KAKAO_LOGIN_ALL) ? AuthType.values() : configured);
        availableAuthTypes.retainAll(authTypes);

        // If the config removes everything, Kakao account is restored so there is always at least
        // one choice.
        if (ObjectUtils.isEmpty(availableAuthTypes))
        {
            availableAuthTypes.add(AuthType.KAKAO_ACCOUNT);
        }

        return availableAuthTypes;
    }

    public void onClickLoginButton(List<AuthType> authTypes)
    {
        try
        {
            // 로그인 가능한 항목이 하나인 경우
            if (authTypes.size() == 1)
            {
                // 카카오 로그인
                openSession(authTypes.get(0));
            }
            else
            {
                // Skips building the dialog when the hosting activity is already destroyed.
                if (ActivityUtils.isDestroyed(getContext())) return;

                Item[] authItemArray = createAuthItemArray(authTypes);
                ListAdapter adapter = createLoginAdapter(authItemArray);
                Dialog dlg = createLoginDialog(authItemArray, adapter);

                dlg.show();
            }
        }
        catch (Exception e)
        {
            // Failures while opening the session or the dialog are logged and not rethrown.
            DLog.printStackTrace(e);
        }
    }

    /**
     * Order is fixed as KakaoTalk, KakaoStory, Kakao account, whatever order the list has.
     */
    private Item[] createAuthItemArray(List<AuthType> authTypes)
    {
        List<Item> authItems = new ArrayList<>();
        if (authTypes.contains(AuthType.KAKAO_TALK))
        {
            authItems.add(new Item(R.string.com_kakao_kakaotalk_account, R.drawable.talk, R.string.com_kakao_kakaotalk_account_tts, AuthType.KAKAO_TALK));
        }
        if (authTypes.contains(AuthType.KAKAO_STORY))
        {
            authItems.add(new Item(R.string.com_kakao_kakaostory_account, R.drawable.story, R.string.com_kakao_kakaostory_account_tts, AuthType.KAKAO_STORY));
        }
        if (authTypes.contains(AuthType.KAKAO_ACCOUNT))
        {
            authItems.add(new Item(R.string.com_kakao_other_kakaoaccount, R.drawable.account, R.string.com_kakao_other_kakaoaccount_tts, AuthType.KAKAO_ACCOUNT));
        }
        return authItems.toArray(new Item[authItems.size()]);
    }

    private ListAdapter createLoginAdapter(final Item[] authItemArray)
    {
        return new ArrayAdapter<Item>(getContext(),
                android.R.layout.select_dialog_item, android.R.id.text1, authItemArray) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                // Reuses the recycled row when one is passed in and inflates the custom row layout
                // only otherwise.
                if (convertView == null)
                {
                    LayoutInflater inflater = (LayoutInflater) getContext()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = inflater
                            .inflate(R.layout.layout_login_item, parent, false);
                }

                ImageView img = convertView.findViewById(R.id.login_method_icon);

                // From Lollipop on, the drawable is resolved with the context theme; older
                // versions use the theme-less lookup.
                if (SdkVersion.available(Build.VERSION_CODES.LOLLIPOP))
                {
                    final Drawable drawable = getResources().getDrawable(authItemArray[position].icon, getContext().getTheme());
                    img.setImageDrawable(drawable);
                }
                else
                {
                    img.setImageDrawable(getResources().getDrawable(authItemArray[position].icon));
                }

                TextView text = convertView.findViewById(R.id.login_method_text);
                text.setText(authItemArray[position].textId);
                text.setTextColor(Color.BLACK);
                text.setTextSize(15);
                text.setGravity(Gravity.CENTER);
                text.setContentDescription(getContext().getString(authItemArray[position].contentDescId));
                return convertView;
            }
        };
    }

    private Dialog createLoginDialog(final Item[] authItemArray, ListAdapter adapter)
    {
        final Dialog dlg = new Dialog(getContext(), R.style.LoginDialog);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dlg.setContentView(R.layout.layout_login_dialog);

        if (dlg.getWindow() != null)
        {
            dlg.getWindow().setGravity(Gravity.CENTER);
        }

        TextView dlgTitle = dlg.findViewById(R.id.login_title_text);
        dlgTitle.setText("카카오 간편로그인");

        ListView lstView = dlg.findViewById(R.id.login_list_view);
        lstView.setAdapter(adapter);
        lstView.setOnItemClickListener((adapterView, view, position, id) ->
        {
            AuthType authType = authItemArray[position].authType;
            // Choosing a type dismisses the dialog; dismiss does not fire the cancel listener, so
            // the activity stays open.
            if (authType != null)
            {
                openSession(authType);
                dlg.dismiss();
            }
            else
            {
                // Cancelling, whether from a row without an auth type, the close button or back,
                // triggers the cancel listener below.
                dlg.cancel();
            }
        });

        Button cancelBtn = dlg.findViewById(R.id.login_close_button);
        cancelBtn.setOnClickListener(v -> dlg.cancel());

        // Any cancel of the dialog finishes the hosting activity via ActivityUtils.
        dlg.setOnCancelListener(dialog -> ActivityUtils.finish(getContext()));

        return dlg;
    }

    public void openSession(AuthType authType)
    {
        if(null != activity)
        {
            Session.getCurrentSession().open(authType, activity);
        }
        else if (null != getSupportFragment())
        {
            Session.getCurrentSession().open(authType, getSupportFragment());
        }
        else
        {
            // Last resort: requires the view's context to be an Activity, or the cast throws.
            Session.getCurrentSession().open(authType, (Activity) getContext());
        }
    }

    public void setFragment(Fragment fragment)
    {
        this.fragment = fragment;
    }
    public void setSuportFragment(androidx.fragment.app.Fragment fragment)
    {
        this.supportFragment = fragment;
    }
    public Fragment getFragment()
    {
        return fragment;
    }
    public androidx.fragment.app.Fragment getSupportFragment()
    {
        return supportFragment;
    }

    /**
     * One dialog row: label, icon and accessibility text resource ids plus the auth type it opens.
     */
    private static class Item
    {
        final int textId;
        public final int icon;
        final int contentDescId;
        final AuthType authType;

        Item(int textId, Integer icon, int contentDescId, AuthType authType)
        {
            this.textId = textId;
            this.icon = icon;
            this.contentDescId = contentDescId;
            this.authType = authType;
        }
    }
}
