/*
 * Guides the user through linking a Hana card by showing a web page and a phone-number form that
 * depend on the current HanaCardStep. The step comes from the card user's register status, read
 * from the intent or restored state. onCreate runs initialize to bind the layout and fragment,
 * then initView wires callbacks and loadContents picks the page. An entered number either runs
 * check issuance, create, sync and update, or for a known user goes straight to update. A
 * successful update calls goNext, which relaunches this screen, opens the card browser or opens
 * card settings; request code 160 carries results back.
 */
package com.bellemex.milavo.activity.linkedcard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.common.AuthCellNumberFragment;
import com.bellemex.milavo.databinding.ActivityHanaCardGuideBinding;
import com.bellemex.milavo.server.data.McHanaCardUser;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerLinkedCardCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.LinkedCardUtils;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.HanaCardStep;
import com.bellemex.milavo.util.enums.LinkedCardType;
import com.bellemex.milavo.util.event.AppEvent;

import net.milavo.android.util.ActivityUtils;

public class HanaCardGuideActivity extends TrackedActivity {
    /**
     * Assigned in setContentView, so it is null until initialize has run.
     */
    ActivityHanaCardGuideBinding binding;

    protected McInventoryItem eventItem = null;
    /**
     * Reassigned by setLinkedCardType inside initialize; that method is protected and can be
     * overridden to switch the card type.
     */
    protected LinkedCardType cardType = LinkedCardType.HANA;

    AuthCellNumberFragment authCellNumberFragment;

    McHanaCardUser cardUser = null;
    /**
     * Stays NotUser unless a non-null cardUser supplies a register status; loadContents, goNext,
     * onBackPressed, close and the fragment callback all branch on it.
     */
    HanaCardStep cardStep = HanaCardStep.NotUser;
    /**
     * Becomes null if the intent or saved state lacks a "cellNumber" entry, because getStringExtra
     * and getString return null for a missing key.
     */
    String cellNumber = "";

    // [System] ############################################################################
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // An intent without "HanaCardUser" sets cardUser to null but leaves cardStep at its
        // previous value, since the step is only updated for a non-null user.
        cardUser = intent.getParcelableExtra("HanaCardUser");
        cellNumber = intent.getStringExtra("cellNumber");

        if (cardUser != null) {
            cardStep = HanaCardStep.nameOf(cardUser.getRegisterStatus());
        }

        // Re-renders with the existing binding and fragment; initialize is not run again.
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null bundle means a fresh launch, so values come from the extras; otherwise they come
        // from the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            cardUser = intent().getParcelableExtra("HanaCardUser");
            cellNumber = intent().getStringExtra("cellNumber");
        } else {
            cardUser = savedInstanceState.getParcelable("HanaCardUser");
            cellNumber = savedInstanceState.getString("cellNumber");
        }

        if (cardUser != null) {
            cardStep = HanaCardStep.nameOf(cardUser.getRegisterStatus());
        }

        // Must come after cardStep is set, because initView and loadContents read it.
        initialize();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)   {
        super.onSaveInstanceState(outState);
        // These keys match the extras that goNext puts on the relaunch intent, so both paths
        // restore the same way.
        outState.putParcelable("HanaCardUser", cardUser);
        outState.putString("cellNumber", cellNumber);
    }

    // [Functions] ############################################################################

    protected void setLinkedCardType() { this.cardType = LinkedCardType.HANA; }

    protected void setContentView() {
        binding = (ActivityHanaCardGuideBinding) setDataBinding(R.layout.activity_hana_card_guide);
    }

    protected void initialize() {
        setLinkedCardType();
        setContentView();

        ActivityUtils.toolbarNull(this, binding.toolbar, false, 0);
        binding.toolbar.setContentInsetsAbsolute(0,0);

        // If the white status bar cannot be applied, it falls back to a mostly transparent black
        // overlay.
        if (!setStatusBarColor(this, Color.WHITE)) {
            setStatusColor(0x20000000, 0.2f);
        }

        // The fragment is declared in the layout; without it the activity finishes before
        // initView, whose later steps dereference it.
        authCellNumberFragment = (AuthCellNumberFragment)getSupportFragmentManager().findFragmentById(R.id.auth_cell_number_fragment);
        if (authCellNumberFragment == null) {
            finish();
            return;
        }

        initView();
    }

    public void initView() {
        if (authCellNumberFragment != null) {
            authCellNumberFragment.setCellNumber(cellNumber);
            authCellNumberFragment.setCardType(cardType);
            // The lambda parameter shadows the cellNumber field. NotUser goes through the issuance
            // check, creation and sync; any other step updates the existing user's number
            // directly.
            authCellNumberFragment.setCallback(cellNumber -> {
                if (cardStep == HanaCardStep.NotUser) {
                    checkExistCardUser(cellNumber);
                }
                else {
                    updateCellNumber(cellNumber);
                }
            });
        }

        HttpUtils.setWebSettings(binding.webView);

        setWebViewClient();
        loadContents();

        // 닫기 버튼 리스너
        binding.closeButton.setOnClickListener(v -> onBackPressed());

        // 다음 버튼 리스너
        binding.nextButton.setOnClickListener(v -> goNext());
    }

    public void setWebViewClient() {
        binding.webView.setWebViewClient(new MilavoWebViewClient(context()));
        binding.webView.setWebChromeClient(new MilavoWebChromeClient(context(), binding.webView){
            // Mirrors the page load progress (0 to 100) on the progress bar before the default
            // handling.
            public void onProgressChanged(WebView view, int newProgress) {
                binding.gageSeek.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    public void loadContents() {
        // Unless launched from the card browser, "=start" in the step URL becomes "=restart". For
        // example, a launchFrom of "HanaCardBrowserActivity" keeps "=start", while any other
        // source gets "=restart".
        String contentsUrl = cardStep.getUrl();
        if (!isAfterCardApplied()) {
            contentsUrl = contentsUrl.replace("=start", "=restart");
        }

        binding.webView.loadUrl(contentsUrl);

        switch(cardStep) {
            case NotUser:
                TrackingUtils.Interconnect.eventShow(cardType.name(), launchFrom);
                binding.checkExistLayout.setVisibility(View.VISIBLE);
                // Shows the Applied page in its restart form and opens the phone input, so a user
                // with an existing card can enter their number.
                binding.checkExistButton.setOnClickListener(v -> {
                    binding.webView.loadUrl(HanaCardStep.Applied.getUrl().replace("=start", "=restart"));
                    authCellNumberFragment.setCellNumberLayout();
                });
            // NotUser has no break, so it also runs this branch: the phone layout is hidden, the
            // bottom toolbar is shown and the button text is set from the step.
            case PhoneConfirmed:
            case Linked:
                authCellNumberFragment.hideCellNumberLayout();
                binding.bottomToolbar.setVisibility(View.VISIBLE);
                binding.nextButton.setText(cardStep.getButtonText());
                break;

            case Applied:
            case Unlinked:

                // Only after returning from the card browser are the done event tracked and the
                // completion fragment shown; the phone layout is shown either way.
                if (isAfterCardApplied()) {
                    TrackingUtils.Interconnect.eventDone(cardType.name(), launchFrom);
                    HanaCardCompleteFragment.showSelf(getSupportFragmentManager());
                }
                authCellNumberFragment.setCellNumberLayout();
                break;
        }
    }

    public void checkExistCardUser(String cellNumber) {
        // In each server callback, auth re-issues the same request with the same number.
        Server.linkedCard(cardType, new ServerLinkedCardCallback() {
            @Override
            public void success(String responseData) {
                createCardUser(cellNumber);
            }

            @Override
            public void failed(String responseData) {
                // No issued card was found: the guide is reset to the NotUser page, and the user
                // is told to press the button text to apply.
                initGuide();

                String message = "'" + cardStep.getButtonText() + "'를 눌러 "
                        + cardType.cardName() + " 카드를 신청해 주세요.";
                MessageUtils.showOkDialog(context(), "발급된 카드가 없어요", message);
            }

            @Override
            public void auth() {
                checkExistCardUser(cellNumber);
            }
        }).checkIssuanceExist(cellNumber);
    }

    public void createCardUser(String cellNumber) {
        Server.linkedCard(cardType, new ServerLinkedCardCallback() {
            @Override
            public void success(String responseData) {
                // User creation succeeded, so the user is pulled from the server next.
                syncCardUser(cellNumber);
            }

            @Override
            public void failed(String responseData) {
                showFailureDialog();
            }

            @Override
            public void auth() {
                createCardUser(cellNumber);
            }
        }).createUser();
    }

    public void syncCardUser(String cellNumber) {
        // A false result shows the failure dialog. If the cached Hana user is null, the callback
        // returns with no feedback.
        BooleanCallback userInitCallback = result -> {
            if (!result) {
                showFailureDialog();
                return;
            }

            try {
                McHanaCardUser hanaCardUser = LinkedCardUtils.hanaCardUser();
                if (hanaCardUser == null) return;

                cardUser = hanaCardUser;
                // The step is recomputed from the synced status before the update, so the goNext
                // called after a successful update follows the new step.
                cardStep = HanaCardStep.nameOf(cardUser.getRegisterStatus());
                updateCellNumber(cellNumber);
            }
            catch (Exception e) { DLog.printStackTrace(e); }
        };

        Server.linkedCard(cardType).initUser(userInitCallback);
    }

    public void updateCellNumber(String cellNumber) {
        // Dereferences cardUser for its server ids, so cardUser must be non-null when this runs.
        Server.linkedCard(cardType, new ServerLinkedCardCallback() {
            @Override
            public void success(String responseData) {
                McHanaCardUser hanaCardUser = LinkedCardUtils.hanaCardUser();
                if (hanaCardUser != null) {
                    // If the cache has no user, the previous cardUser is kept. The qualified this
                    // is needed because the parameter shadows the field.
                    cardUser = hanaCardUser;
                }
                HanaCardGuideActivity.this.cellNumber = cellNumber;
                goNext();
            }

            @Override
            public void failed(String responseData) {
                MessageUtils.showOkDialog(context(), "", "휴대폰 번호 입력 실패!!");
            }

            @Override
            public void auth() {
                updateCellNumber(cellNumber);
            }
        }).updateUser(
                cardUser.getServerId(),
                cellNumber,
                cardUser.getDefaultMacarServerId()
        );
    }

    public void goNext() {
        switch (cardStep) {
            case Applied:
            case Unlinked:
                // Relaunches this activity with the user and number, so the new screen derives its
                // step from the updated register status.
                ActivityUtils.start(
                        HanaCardGuideActivity.class,
                        context(),
                        160,
                        new Intent().putExtra("HanaCardUser", cardUser)
                                .putExtra("cellNumber", cellNumber)
                                .putExtra("from", className)
                );
                break;

            case NotUser:
                TrackingUtils.Interconnect.eventTry(cardType.name(), launchFrom);

                ActivityUtils.start(
                        HanaCardBrowserActivity.class,
                        context(),
                        160,
                        new Intent().putExtra("from", className)
                );
                break;

            case PhoneConfirmed:
            case Linked:
                // Opens the card settings, then after 500 ms returns RESULT_OK and finishes.
                LinkedCardUtils.launchCardSetting(context(), cardType, className);

                postDelayed(() -> {
                    setResult(RESULT_OK, new Intent());
                    finish();
                }, 500);
                break;
        }
    }

    public void showFailureDialog() {
        // A fail event is logged before the dialog and a show-incomplete event after it, whatever
        // the user does in the dialog.
        TrackingUtils.Interconnect.eventFail(cardType.name(), launchFrom);

        MessageUtils.showOkDialog(
                context(),
                "사용자 정보",
                "사용자 정보 동기화를 실패하였습니다.",
                new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        try { dialog.dismiss(); } catch (Exception e) { DLog.printStackTrace(e); }
                    }
                }
        );

        TrackingUtils.Interconnect.eventShowIncomplete(cardType.name(), launchFrom);
    }

    /**
     * True only when launchFrom begins with "HanaCardBrowser"; it decides between the start and
     * restart URLs and whether completion is shown.
     */
    public boolean isAfterCardApplied() { return launchFrom.startsWith("HanaCardBrowser"); }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen launched with code 160 that finished OK makes this screen also return OK
        // and finish, which closes the whole chain.
        if (requestCode == 160 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // On NotUser, when the fragment's initGuide returns true, back resets the guide instead of
        // closing. The fragment's initGuide is then called a second time inside initGuide.
        if (cardStep == HanaCardStep.NotUser && authCellNumberFragment.initGuide()) {
            initGuide();
            return;
        }

        // Posts an update event tagged 160 before closing.
        EventUtils.post(new AppEvent("actionUpdate", 160));
        close();
    }

    public void initGuide() {
        // Always loads the NotUser page, whatever the current step is.
        binding.webView.loadUrl(HanaCardStep.NotUser.getUrl());
        binding.bottomToolbar.setVisibility(View.VISIBLE);
        authCellNumberFragment.initGuide();
    }

    public void close() {
        switch (cardStep) {
            // Only the NotUser step logs a close event; every step returns RESULT_OK.
            case NotUser: TrackingUtils.Interconnect.eventClose(cardType.name(), launchFrom); break;
        }

        setResult(RESULT_OK, new Intent());
        finish();
    }
}
