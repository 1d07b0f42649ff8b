/*
 * Implements one step of a multi-step estimate request form hosted by
 * EstimateRequestInputActivity. Each fragment edits its own copy of the activity's request and
 * shows it through a one-item adapter. The next button runs inputData: checkData, then either skip
 * to the next step or send the request to the server at the step's path. Steps talk through
 * EstimateEvent bus posts whose data is a step, and each fragment reacts only to its own step.
 * Subclasses override checkData, skipInput and updateData to specialise a step.
 */
package com.bellemex.milavo.activity.estimate;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.FragmentEstimateRequestInputBaseBinding;
import com.bellemex.milavo.list.EstimateRequestItem;
import com.bellemex.milavo.list.adapter.EstimateRequestInputAdapter;
import com.bellemex.milavo.server.data.McEstimateRequest;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerEstimateCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.DoubleClickPreventBehavior;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.EstimateRequestStep;
import com.bellemex.milavo.util.event.EstimateEvent;

import java.util.ArrayList;
import java.util.List;

import kr.co.mibevik.core.ui.ContextExtensionKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EstimateRequestInputBaseFragment extends TrackedFragment {

    /**
     * Cached host activity, set in onAttach, reassigned in onViewCreated and filled lazily by
     * getParentActivity.
     */
    EstimateRequestInputActivity parentActivity;
    FragmentEstimateRequestInputBaseBinding binding;
    EstimateRequestInputAdapter estimateRequestInputAdapter;
    /**
     * Working copy edited by this step. The activity holds its own copy (see getEstimateRequest),
     * and the two are synced only by saveEstimateRequest.
     */
    McEstimateRequest estimateRequest;

    /**
     * Photo bookkeeping used by the photo step; -1 means no count reported yet. Both are reset
     * when the user accepts the failed-upload dialog.
     */
    int allPhotoCount = -1;
    List<Long> deletedPhotoIds = new ArrayList<>();

    /**
     * Set by the subclass constructor or restored from saved state. It is compared by identity
     * with event data, which works because steps are enum constants.
     */
    EstimateRequestStep currentStep;

    public EstimateRequestInputBaseFragment() {
    }

    public EstimateRequestInputBaseFragment(EstimateRequestStep currentStep) {
        this.currentStep = currentStep;
    }

    /**
     * Handlers return early unless the event's data is this fragment's step, so every step
     * fragment can subscribe at once; unknown actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEstimateEvent(EstimateEvent event) {
        switch (event.getAction()) {
            case "actionShowKeyboard":
                showKeyboard(event.getData());
                break;
            case "actionSetNextButton":
                setNextButton(event.getData());
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        parentActivity = getParentActivity();
        // On first creation, copy the activity's request so edits here stay local until saved. On
        // recreation, restore step and request from the bundle written in onSaveInstanceState.
        if(savedInstanceState == null) {
            if(parentActivity != null) {
                estimateRequest = parentActivity.getUpdatedEstimateRequest().copy();
            }
        } else {
            currentStep = EstimateRequestStep.valueOf(savedInstanceState.getInt("currentStep"));
            estimateRequest = savedInstanceState.getParcelable("EstimateRequest");
        }
        super.onViewCreated(view, savedInstanceState);
        // Replaced after super; the contact step overrides this again with a 3000 ms window.
        doubleClickPreventBehavior = new DoubleClickPreventBehavior(1000);
    }

    @Override
    public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = (FragmentEstimateRequestInputBaseBinding) setDataBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        setNextButton(currentStep);
        binding.getRoot().setOnClickListener(v -> MilavoUtils.hideSoftKeyboard(binding.getRoot()));
        binding.setEstimateRequestStep(currentStep);
        // Adapter edits arrive through onPostEstimateRequest and only replace the working copy via
        // updateData(McEstimateRequest); nothing is sent to the server here.
        estimateRequestInputAdapter = new EstimateRequestInputAdapter(context(), new EstimateRequestInputAdapter.OnAdapterListener() {
            @Override
            public void onPostEstimateRequest(McEstimateRequest estimateRequest) {
                updateData(estimateRequest);
            }
        });
        binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.recyclerView.setAdapter(estimateRequestInputAdapter);
        refreshEstimateRequest();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EstimateRequestInputActivity activity = ContextExtensionKt.findContext(context, EstimateRequestInputActivity.class);
        if(activity != null) {
            parentActivity = activity;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as the step's int value and read back with valueOf(int) in onViewCreated.
        outState.putInt("currentStep", currentStep.getValue());
        outState.putParcelable("EstimateRequest", estimateRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the next button each time the fragment resumes; calls for other steps are
        // ignored inside setNextButton.
        setNextButton(currentStep);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_estimate_request_input_base;
    }

    public void setNextButton(Object data) {
        if(data != currentStep) return;
        // binding is null before dataBindingView runs, so an early event has no effect until
        // initView or onResume calls this again.
        if(binding != null) {
            binding.nextButton.setOnClickListener(view -> awhileDisabledClick(getParentActivity(), this::inputData));
        }
    }

    /**
     * The base version checks the server for images and logs a Show event; subclasses add the
     * keyboard or tooltip on top.
     */
    public void showKeyboard(Object data) {
        if(data != currentStep) return;
        // Passing true gives a yes/no retry prompt, and suppresses the prompt while on the photo
        // step.
        checkImages(true);
        getParentActivity().trackingEstimateRequestEvent("Show", currentStep, estimateRequest);
    }

    /**
     * The adapter always holds exactly one item, built from the step value and the current working
     * request.
     */
    public void refreshEstimateRequest() {
        estimateRequestInputAdapter.clear();
        estimateRequestInputAdapter.addItem(new EstimateRequestItem(currentStep.getValue(), estimateRequest));
        estimateRequestInputAdapter.notifyDataSetChanged();
    }

    /**
     * Default never skips, so every step is saved to the server unless a subclass detects no
     * change.
     */
    public boolean skipInput() {
        return false;
    }

    /**
     * Falls back to getActivity when unset, and returns null if the host is not an
     * EstimateRequestInputActivity.
     */
    public EstimateRequestInputActivity getParentActivity() {
        if(parentActivity == null) {
            if(getActivity() instanceof EstimateRequestInputActivity) {
                parentActivity = (EstimateRequestInputActivity) getActivity();
            }
        }
        return parentActivity;
    }

    /**
     * Returns the activity's shared request, not this fragment's working copy.
     */
    public McEstimateRequest getEstimateRequest() {
        return getParentActivity().getUpdatedEstimateRequest();
    }

    public void setEstimateRequest(McEstimateRequest estimateRequest) {
        getParentActivity().setUpdatedEstimateRequest(estimateRequest);
    }

    /**
     * The activity gets a copy while the fragment keeps the server object, so later edits here
     * don't reach the activity until the next save.
     */
    public void saveEstimateRequest(McEstimateRequest savedEstimateRequest) {
        setEstimateRequest(savedEstimateRequest.copy());
        this.estimateRequest = savedEstimateRequest;
    }

    public void updateData(McEstimateRequest estimateRequest) {
        // When the product group code contains "_TEST", latitude, longitude and address are
        // overwritten with fixed values before storing.
        if(getParentActivity().productGroup.code.contains("_TEST")) {
            estimateRequest.latitude = 37.23662201;
            estimateRequest.longitude = 131.86301286;
            estimateRequest.address = "경상북도 울릉군";
        }
        this.estimateRequest = estimateRequest;
    }

    public boolean checkData() {
        return true;
    }

    /**
     * Order is track, validate, then skip or save; a failed check stops after tracking. Skipping
     * posts actionNextStep at once, while saving posts it only after server success.
     */
    public void inputData() {
        getParentActivity().trackingEstimateRequestEvent("Click", currentStep, estimateRequest);
        if(!checkData()) return;
        if(skipInput()) {
            EventUtils.post(new EstimateEvent("actionNextStep", null));
        } else {
            updateData();
            // The Done event is logged once the save request has started, without waiting for its
            // result.
            if(currentStep == EstimateRequestStep.Contact) {
                TrackingUtils.Estimate.eventRequestInput("Done", "Show", getParentActivity().productGroup, null, getParentActivity().launchFrom);
            }
        }
    }

    /**
     * Disables the next button and sends the working request to the step's path. Success saves and
     * posts actionNextStep. Failure re-enables the button and shows the error. auth reruns
     * inputData from the top, repeating tracking and validation.
     */
    public void updateData() {
        showProgressIndicator();
        Server.estimate(new ServerEstimateCallback() {
            @Override
            public void setEstimateRequest(McEstimateRequest savedEstimateRequest) {
                saveEstimateRequest(savedEstimateRequest);
                EventUtils.post(new EstimateEvent("actionNextStep", null));
            }

            @Override
            public void failed(String errorMessages) {
                hideProgressIndicator();
                MessageUtils.showOkDialog(context(), "", errorMessages);
            }

            @Override
            public void auth() {
                inputData();
            }
        }).updateEstimateRequest(estimateRequest, currentStep.getPath());
    }

    public void checkImages(boolean willAskRetry) {
        // Returns at once if the working request already lists images. Otherwise it fetches
        // images, saves, redraws, and shows a dialog if none came back.
        if (!ObjectUtils.isEmpty(estimateRequest.images)) {
            return;
        }
        Server.estimate(new ServerEstimateCallback() {
            @Override
            public void setEstimateRequest(McEstimateRequest estimateRequest) {
                saveEstimateRequest(estimateRequest);
                refreshEstimateRequest();
                // Example: willAskRetry true on the Photo step gives no dialog; willAskRetry false
                // gives an OK dialog on any step. The positive action resets the counts and moves
                // to the photo page.
                if(ObjectUtils.isEmpty(estimateRequest.images) && !(willAskRetry && currentStep == EstimateRequestStep.Photo)) {
                    MilavoButtonCallback callback = new MilavoButtonCallback() {
                        @Override
                        public void onPositive(MilavoDialog dialog) {
                            allPhotoCount = -1;
                            deletedPhotoIds.clear();
                            getParentActivity().setCurrentItem(EstimateRequestStep.Photo.getValue());
                        }
                    };
                    if (willAskRetry) {
                        MessageUtils.showYesNoDialog(context(), "잠시만요!", "사진 업로드를 실패했습니다.\n다시 시도하시겠습니까?", callback);
                    } else {
                        MessageUtils.showOkDialog(context(), "잠시만요!", "사진 업로드를 실패했습니다.\n다시 시도해 주세요.", callback);
                    }
                }
            }
        }).getImagesInEstimateRequest(estimateRequest);
    }

    /**
     * Blocks next-button clicks while a save is in flight.
     */
    @Override
    public void showProgressIndicator() {
        binding.nextButton.setClickable(false);
        showProgressBar(true);

    }

    @Override
    public void hideProgressIndicator() {
        binding.nextButton.setClickable(true);
        showProgressBar(false);

    }

    private void showProgressBar(boolean isShow) {
    }
}
