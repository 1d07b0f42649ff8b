/*
 * Drives one step of a multi-step entry form that shows a single-item list: step 0 expects a car
 * number and step 1 a non-empty value. The adapter's text callback keeps inputValue up to date,
 * and the next button checks it with checkData before posting an actionNextStep event. Several
 * instances can share one event bus, so setNextButton and showKeyboard act only when the step
 * carried by a MacarEvent equals this fragment's currentStep.
 */
package com.bellemex.milavo.activity.mycar;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.FragmentPublicDataAuthBinding;
import com.bellemex.milavo.list.TitleDescItem;
import com.bellemex.milavo.list.adapter.PublicDataAuthAdapter;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.event.MacarEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublicDataAuthFragment extends TrackedFragment {

    /**
     * Step this instance serves, compared against the int payload of each MacarEvent. The
     * no-argument constructor leaves it at 0 and inputValue empty.
     */
    int currentStep = 0;
    String inputValue = "";
    PublicDataAuthAdapter publicDataAuthAdapter;
    FragmentPublicDataAuthBinding binding;
    public PublicDataAuthFragment(int currentStep, String inputValue) {
        this.currentStep = currentStep;
        this.inputValue = inputValue;
    }
    public PublicDataAuthFragment() { }

    @Override
    public int getLayoutId() { return R.layout.fragment_public_data_auth; }

    @Override
    public void initView(View view) {
        setNextButton(currentStep);
        binding.getRoot().setOnClickListener( v -> MilavoUtils.hideSoftKeyboard(binding.getRoot()));

        // Typed text reaches inputValue only after MilavoString.removeBlank, so checkData and
        // getInputValue work on that form rather than the raw text.
        publicDataAuthAdapter = new PublicDataAuthAdapter(context(), text -> inputValue = MilavoString.removeBlank(text));
        binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.recyclerView.setAdapter(publicDataAuthAdapter);

        // Runs after the adapter is created above, since refreshEstimateRequest fills that
        // adapter.
        refreshEstimateRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        setNextButton(currentStep);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(MacarEvent event) {
        switch (event.getAction()) {
            case "actionSetNextButton" :
                // The payload is unboxed straight to int, so these two actions must carry an
                // Integer step; any other payload type throws ClassCastException.
                setNextButton((int) event.getData());
                break;
            case "actionShowKeyboard" :
                showKeyboard((int) event.getData());
                break;
        }
    }

    @Override
    public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = (FragmentPublicDataAuthBinding) setDataBinding(inflater, container);
        return binding.getRoot();
    }

    public void setNextButton(int nStep) {
        if(nStep != currentStep) return;
        // Returns while dataBindingView has not yet set binding.
        if(binding == null) return;
        binding.nextButton.setOnClickListener( v -> inputData() );
    }

    public void showKeyboard(int nStep) {
        if(nStep != currentStep) return;
        // Expects initView to have created the adapter already.
        publicDataAuthAdapter.showKeyboard();
    }

    public void refreshEstimateRequest() {
        // Rebuilds the list as exactly one item holding the step and the last stored value, so a
        // recreated view shows the earlier input again.
        publicDataAuthAdapter.clear();
        TitleDescItem titleDescItem = new TitleDescItem(currentStep, "", inputValue);
        publicDataAuthAdapter.addItem(titleDescItem);
        publicDataAuthAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a dialog and returns false on the first failed rule. Example: at step 0 a valid car
     * number then goes through the empty check too; at step 1 "" fails; any step other than 0 or 1
     * returns true without checks.
     */
    public boolean checkData() {
        switch (currentStep) {
            case 0 :
                if(!MacarUtils.shared().checkValidCarNumber(inputValue)) {
                    MessageUtils.showOkDialog(context(), "", "차량번호를 정확히 입력해 주세요. (예: 123가4567)");
                    return false;
                }
                // falls through to the empty check
            case 1 :
                if(TextUtils.isEmpty(inputValue)) {
                    MessageUtils.showOkDialog(context(), "", "소유자명을 입력해 주세요.");
                    return false;
                }
                break;
        }
        return true;
    }

    public void inputData() {
        if(!checkData()) return;
        updateData();
    }

    public void updateData() {
        // Posts with no payload, and is only reached through inputData after checkData succeeds.
        EventUtils.post(new MacarEvent("actionNextStep", null));
    }

    public String getInputValue() { return inputValue; }
}
