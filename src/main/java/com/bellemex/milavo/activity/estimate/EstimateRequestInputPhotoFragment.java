/*
 * Photo step. It replaces the server save with the activity's inputImages and delegates the check
 * and skip decisions to the activity. On an actionNextStep carrying Photo it reloads images and
 * sends the user back if fewer than three exist. Image events are counted against deletions, and
 * checkImages(false) runs once deletions reach the reported count.
 */
package com.bellemex.milavo.activity.estimate;

import android.view.View;

import com.bellemex.milavo.server.data.McEstimateRequest;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerEstimateCallback;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.EstimateRequestStep;
import com.bellemex.milavo.util.event.EstimateEvent;
import com.bellemex.milavo.util.event.ImageEvent;

import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EstimateRequestInputPhotoFragment extends EstimateRequestInputBaseFragment {

    public EstimateRequestInputPhotoFragment() {
        super(EstimateRequestStep.Photo);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEstimateEvent(EstimateEvent event) {
        switch (event.getAction()) {
            case "actionNextStep":
                // Base inputData posts actionNextStep with null data, which never passes this
                // check; only a post carrying Photo reaches the reload.
                if(event.getData() != currentStep) return;
                Server.estimate(new ServerEstimateCallback() {
                    @Override
                    public void setEstimateRequest(McEstimateRequest savedEstimateRequest) {
                        saveEstimateRequest(savedEstimateRequest);
                        refreshEstimateRequest();
                        // Example: with 2 images it posts actionGoStep for Photo and shows a
                        // message; 3 or more pass silently.
                        if(savedEstimateRequest.images.size() < 3) {
                            EventUtils.post(new EstimateEvent("actionGoStep", EstimateRequestStep.Photo));
                            MessageUtils.showOkDialog(context(), "", "사진을 3장 이상 추가해 주세요.");
                        }
                    }
                }).getImagesInEstimateRequest(estimateRequest);
                break;
            default:
                // Other actions fall through to the base handler for keyboard and next-button
                // binding.
                super.onEstimateEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onImageEvent(ImageEvent event) {
        switch (event.getAction()) {
            case "actionCheckPhoto":
                // Keeps the largest reported total, and each event adds one id, duplicates
                // included. Example: count 3, after the third event 3 ids equal the count, so
                // verify fails and the image check runs.
                allPhotoCount = Math.max(allPhotoCount, (int) event.getData());
                deletedPhotoIds.add(event.getImage().getServerId());
                if (!verifyImages(estimateRequest)) {
                    checkImages(false);
                    return;
                }
                break;
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding.exteriorRepairReviewButton.setVisibility(View.VISIBLE);
        binding.exteriorRepairReviewButton.setOnClickListener(v -> {
            TrackingUtils.Estimate.eventRequestInput("Review", "Click", getParentActivity().productGroup, "", launchFrom);
            LaunchUtils.showProductReviewList(context(), getParentActivity().productGroup, "EstimateRequest");
        });
        TrackingUtils.Estimate.eventRequestInput("Review", "Show", getParentActivity().productGroup, "", launchFrom);
    }

    @Override
    public boolean checkData() {
        return getParentActivity().checkImageData(estimateRequest);
    }

    @Override
    public boolean skipInput() {
        return getParentActivity().skipImageData();
    }

    /**
     * Upload is handed to the activity, so no progress is shown and no actionNextStep is posted
     * here.
     */
    @Override
    public void updateData() {
        getParentActivity().inputImages(estimateRequest);
    }

    private boolean verifyImages(McEstimateRequest estimateRequest) {
        return allPhotoCount > deletedPhotoIds.size();
    }

}
