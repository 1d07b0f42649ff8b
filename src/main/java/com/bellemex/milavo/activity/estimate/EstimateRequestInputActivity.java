package com.bellemex.milavo.activity.estimate;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.SelectPictureActivity;
import com.bellemex.milavo.databinding.ActivityEstimateRequestInputBinding;
import com.bellemex.milavo.server.data.McEstimate;
import com.bellemex.milavo.server.data.McEstimateRequest;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerEstimateCallback;
import com.bellemex.milavo.server.helper.ServerImageCallback;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.GoEstimateRequestInputCallback;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ScreenSlidePagerAdapter;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.EstimateRequestStep;
import com.bellemex.milavo.util.event.EstimateEvent;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The estimate request input: one page per EstimateRequestStep (photo, requirements, region,
 * options, contact). Each step's fragment saves its part of the request and posts "actionNextStep";
 * after the last step the request is published and the estimate box opens.
 * Started with "EstimateRequest" (the request to fill in) and "ProductGroup"; without a request,
 * the "estimateRequests" JSON list of requests in progress goes through
 * GoEstimateRequestInputCallback, which offers to resume one or creates a new one and then starts
 * this screen again with it.
 */
public class EstimateRequestInputActivity extends SelectPictureActivity {

    ActivityEstimateRequestInputBinding binding;
    public McProductGroup productGroup;
    /** The last saved version of the request; the step fragments edit copies of it. */
    private McEstimateRequest updatedEstimateRequest;
    private ScreenSlidePagerAdapter pagerAdapter;

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEstimateEvent(EstimateEvent event) {
        switch (event.getAction()) {
            case "actionNextStep":
                goNextStep();
                break;
            case "actionGoStep":
                setCurrentItem(((EstimateRequestStep) event.getData()).getValue());
                break;
            case "actionForceExit":
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        productGroup = intent().getParcelableExtra("ProductGroup");
        updatedEstimateRequest = savedInstanceState != null
                ? savedInstanceState.getParcelable("EstimateRequest")
                : intent().getParcelableExtra("EstimateRequest");
        if (productGroup == null) {
            finish();
            return;
        }
        if (updatedEstimateRequest == null) {
            List<McEstimateRequest> requests = JsonSafeUtils.readValue(
                    intent().getStringExtra("estimateRequests"), new TypeToken<List<McEstimateRequest>>() {});
            new GoEstimateRequestInputCallback(this, productGroup, launchFrom)
                    .setEstimateRequestList(requests == null ? new ArrayList<>() : new ArrayList<>(requests));
            return;
        }

        binding = (ActivityEstimateRequestInputBinding) setDataBinding(R.layout.activity_estimate_request_input);
        ActivityUtils.toolbarGray(this, binding.toolbar, false).setNavigationOnClickListener(v -> onBackPressed());

        EstimateRequestStep[] steps = EstimateRequestStep.values();
        pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), steps.length) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = createStepFragment(EstimateRequestStep.valueOf(position));
                pageFragments.put(position, fragment);
                return fragment;
            }
        };
        binding.pager.setPagingEnabled(false);
        binding.pager.setOffscreenPageLimit(steps.length);
        binding.pager.setAdapter(pagerAdapter);
        // A request in progress opens at the last step whose input it already holds.
        setCurrentItem(updatedEstimateRequest.getLastInputStep().getValue());
    }

    private Fragment createStepFragment(EstimateRequestStep step) {
        switch (step) {
            case Photo: return new EstimateRequestInputPhotoFragment();
            case Requirements: return new EstimateRequestInputRequirementsFragment();
            case Region: return new EstimateRequestInputRegionFragment();
            case Options: return new EstimateRequestInputOptionsFragment();
            default: return new EstimateRequestInputContactFragment();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("EstimateRequest", updatedEstimateRequest);
    }

    public McEstimateRequest getUpdatedEstimateRequest() {
        return updatedEstimateRequest;
    }

    public void setUpdatedEstimateRequest(McEstimateRequest estimateRequest) {
        updatedEstimateRequest = estimateRequest;
    }

    public int getCurrentItem() {
        return binding == null ? 0 : binding.pager.getCurrentItem();
    }

    /** Shows the step and tells its fragment, which then checks its images and arms its button. */
    public void setCurrentItem(int position) {
        if (binding == null) return;
        binding.pager.setCurrentItem(position, false);
        EstimateRequestStep step = EstimateRequestStep.valueOf(position);
        EventUtils.post(new EstimateEvent("actionSetNextButton", step));
        EventUtils.post(new EstimateEvent("actionShowKeyboard", step));
    }

    private void goNextStep() {
        int next = getCurrentItem() + 1;
        if (next < EstimateRequestStep.values().length) {
            setCurrentItem(next);
        } else {
            publish();
        }
    }

    /** The filled-in request goes out to the shops; its estimates then show in the estimate box. */
    private void publish() {
        showProgressIndicator();
        Server.estimate(new ServerEstimateCallback() {
            @Override
            public void setEstimateList(List<McEstimate> estimateList) {
                hideProgressIndicator();
                EventUtils.post(new EstimateEvent("actionRefreshEstimate", null));
                ActivityUtils.start(EstimateBoxActivity.class, context(),
                        new Intent().putExtra("EstimateRequest", updatedEstimateRequest).putExtra("from", launchFrom));
                finish();
            }

            @Override
            public void failed(String message) {
                hideProgressIndicator();
                MessageUtils.showOkDialog(context(), "", message);
            }
        }).publishEstimateRequest(updatedEstimateRequest.serverId);
    }

    /** At least three photos go with a request. */
    public boolean checkImageData(McEstimateRequest estimateRequest) {
        if (photoAttacherView == null || photoAttacherView.getAttachedImages().size() < 3) {
            MessageUtils.showOkDialog(context(), "", "사진을 3장 이상 추가해 주세요.");
            return false;
        }
        return true;
    }

    /** Nothing to upload and nothing to delete: the photo step moves on without the server. */
    public boolean skipImageData() {
        return !isSavable() && (photoAttacherView == null || ObjectUtils.isEmpty(photoAttacherView.getDeletingImages()));
    }

    /** Deletes the removed photos, uploads the new ones, then moves on from the photo step. */
    public void inputImages(McEstimateRequest estimateRequest) {
        String serverId = "" + estimateRequest.serverId;
        deleteImages("estimateRequest", serverId);
        boolean uploading = saveImages("estimateRequest", serverId, new ServerImageCallback() {
            @Override
            public void success(String id) {
                MessageUtils.closeProgressDialog();
                EventUtils.post(new EstimateEvent("actionNextStep", EstimateRequestStep.Photo));
            }

            @Override
            public void failed(String message) {
                MessageUtils.closeProgressDialog();
                MessageUtils.showOkDialog(context(), "", "사진 업로드를 실패했습니다.\n다시 시도해 주세요.");
            }
        });
        if (!uploading) {
            EventUtils.post(new EstimateEvent("actionNextStep", EstimateRequestStep.Photo));
        }
    }

    public void trackingEstimateRequestEvent(String action, EstimateRequestStep step, McEstimateRequest estimateRequest) {
        TrackingUtils.Estimate.eventRequestInput(step.name(), action, productGroup,
                estimateRequest == null ? null : estimateRequest.getInputValue(step), launchFrom);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The region step asks for places and permissions through this screen.
        EventUtils.post(new EstimateEvent("actionActivityResult", new Object[]{requestCode, resultCode, data}));
    }

    @Override
    public void onBackPressed() {
        if (getCurrentItem() > 0) {
            setCurrentItem(getCurrentItem() - 1);
            return;
        }
        super.onBackPressed();
    }
}
