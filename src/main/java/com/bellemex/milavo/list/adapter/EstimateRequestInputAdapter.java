/*
 * Builds the editable form for an estimate request, one row per section. Edits to the
 * requirements, region, options and contact rows are written straight into the McEstimateRequest
 * held by the item and then pushed to the listener through postEstimateRequest. The holders are
 * inner classes so they can reach adapter state: the text field bound last serves showKeyboard,
 * the options row's pickup check becomes the anchor for showTooltip, and showLocationSetting
 * decides which location button the region row offers. Region and location actions are not handled
 * here but posted as EstimateEvent objects through EventUtils. setShowLocationSetting takes effect
 * only on the next bind of the region row.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.naver.maps.geometry.LatLng;
import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.LayoutEstimateRequestInputContactBinding;
import com.bellemex.milavo.databinding.LayoutEstimateRequestInputOptionsBinding;
import com.bellemex.milavo.databinding.LayoutEstimateRequestInputPhotoBinding;
import com.bellemex.milavo.databinding.LayoutEstimateRequestInputRegionBinding;
import com.bellemex.milavo.databinding.LayoutEstimateRequestInputRequirementsBinding;
import com.bellemex.milavo.list.EstimateRequestItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.remote.RcEstimateRequestAvailableRegionInfo;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.data.McEstimateRequest;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.event.EstimateEvent;

import net.milavo.android.mds.foundation.color.MDSColor;

public class EstimateRequestInputAdapter extends MilavoRecyclerAdapter {

    /**
     * Unlike the detail adapter there is no footer type here; any id outside 0 to 4 goes to the
     * base adapter.
     */
    public static final int TYPE_PHOTO = 0;
    public static final int TYPE_REQUIREMENTS = 1;
    public static final int TYPE_REGION = 2;
    public static final int TYPE_OPTIONS = 3;
    public static final int TYPE_CONTACT = 4;

    /**
     * The EditText of whichever of the requirements or contact rows bound last. It stays null
     * until one of them binds.
     */
    private EditText editText = null;
    /**
     * The pickup checkbox, set by the options row's bind. showTooltip consumes it and resets it to
     * null.
     */
    private View tooltipAnchor = null;
    /**
     * When true, the region row shows the location settings button instead of the near-me button
     * and suppresses the not-served warning.
     */
    private boolean showLocationSetting = false;

    private OnAdapterListener listener;

    public interface OnAdapterListener {
        /**
         * Receives the same request object that the rows mutate, after each change.
         */
        void onPostEstimateRequest(McEstimateRequest estimateRequest);
    }

    public EstimateRequestInputAdapter(Context context, OnAdapterListener listener) {
        context(context);
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PHOTO:
                return new EstimateRequestInputPhotoViewHolder(createView(parent, R.layout.layout_estimate_request_input_photo));

            case TYPE_REQUIREMENTS:
                return new EstimateRequestInputRequirementsViewHolder(createView(parent, R.layout.layout_estimate_request_input_requirements));

            case TYPE_REGION:
                return new EstimateRequestInputRegionViewHolder(createView(parent, R.layout.layout_estimate_request_input_region));

            case TYPE_OPTIONS:
                return new EstimateRequestInputOptionsViewHolder(createView(parent, R.layout.layout_estimate_request_input_options));

            case TYPE_CONTACT:
                return new EstimateRequestInputContactViewHolder(createView(parent, R.layout.layout_estimate_request_input_contact));

            default:
                break;
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Nullable
    @Override
    public EstimateRequestItem getItem(int position) {
        // Narrows the base item to EstimateRequestItem. A different item type at this position
        // throws ClassCastException.
        return (EstimateRequestItem) super.getItem(position);
    }

    public void showKeyboard() {
        if (editText == null) return;
        // Does nothing until a text row has bound. The 200 is passed to showSoftKeyboard
        // unchanged.
        MilavoUtils.showSoftKeyboard(editText, 200);
    }

    public void showTooltip() {
        if (tooltipAnchor == null) return;

        // The tooltip work is delayed, and the anchor is checked again inside the runnable because
        // an earlier pending call may already have cleared it. For example, with two showTooltip
        // calls before the delay ends, only one tooltip is shown: the first run sets the anchor to
        // null and the second returns.
        postDelayed(() -> {
            if (tooltipAnchor == null) return;
            MessageUtils.showTooltip(context(),
                    tooltipAnchor,
                    "업체에서 직접 방문하여\n차량을 가져갑니다",
                    new Intent()
                            .putExtra("backgroundColor", MDSColor.basic().gray800)
                            .putExtra("gravity", Gravity.END)
            );

            // Clearing the anchor makes the tooltip one-shot until the options row binds again and
            // sets it back.
            tooltipAnchor = null;
        }, 300);
    }

    public void setShowLocationSetting(boolean showLocationSetting) {
        this.showLocationSetting = showLocationSetting;
    }

    private void postEstimateRequest(McEstimateRequest request) {
        // With a null listener, edits still change the request object but go nowhere else.
        if (listener != null) {
            listener.onPostEstimateRequest(request);
        }
    }

    public class EstimateRequestInputPhotoViewHolder extends MilavoRecyclerViewHolder {

        LayoutEstimateRequestInputPhotoBinding binding;

        public EstimateRequestInputPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateRequestItem data = (EstimateRequestItem) item;
            if (data == null) return;

            McEstimateRequest request = data.getEstimateRequest();
            if (request == null) return;

            // Clearing the attacher and its deleting-images list first keeps a recycled row from
            // carrying over another request's photos.
            binding.photoAttacher.clear();
            binding.photoAttacher.getDeletingImages().clear();

            // 사진
            if (!ObjectUtils.isEmpty(request.getImages())) {
                binding.photoAttacher.setAttachedImages(request.getImages(), "estimateRequest");
                binding.photoAttacher.setPhotoList();
            }
        }
    }

    /**
     * Inner rather than static: this holder writes the adapter's editText and calls
     * postEstimateRequest.
     */
    public class EstimateRequestInputRequirementsViewHolder extends MilavoRecyclerViewHolder {

        LayoutEstimateRequestInputRequirementsBinding binding;

        public EstimateRequestInputRequirementsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateRequestItem data = (EstimateRequestItem) item;
            if (data == null) return;

            McEstimateRequest request = data.getEstimateRequest();
            if (request == null) return;

            binding.requirementEdit.setText(MilavoString.notNull(request.requirements).trim());
            // Claims the touch stream from the parent on ACTION_DOWN and releases it on ACTION_UP,
            // so drags that start in the field reach it instead of the list. Returning false lets
            // the EditText still handle the event itself.
            binding.requirementEdit.setOnTouchListener((v, event) -> {
                int action = event.getAction();
                switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        break;
                }

                return false;
            });

            // Each change writes the new text into the request and posts the whole request, so the
            // listener receives the same object every time.
            setTextChangedListener(binding.requirementEdit, value -> {
                request.requirements = value;
                postEstimateRequest(request);
            });

            editText = binding.requirementEdit;
        }
    }

    public class EstimateRequestInputRegionViewHolder extends MilavoRecyclerViewHolder {

        LayoutEstimateRequestInputRegionBinding binding;

        public EstimateRequestInputRegionViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateRequestItem data = (EstimateRequestItem) item;
            if (data == null) return;

            McEstimateRequest request = data.getEstimateRequest();
            if (request == null) return;

            // The prompt literal is set first, then overwritten by a stored address and then by a
            // freshly picked address, so the later source wins. showNotServiceLocation compares
            // against the same literal to tell the prompt from a real region.
            binding.regionLabel.setText("지역을 선택해 주세요");
            if (!ObjectUtils.isEmpty(request.address)) {
                binding.regionLabel.setText(MilavoString.notNull(request.address).trim());
            }

            // A picked address overrides the stored one. Its region text goes into
            // request.address, coordinates are copied only when the item also has a geo point, and
            // the request is posted. This runs on every bind while the item carries the address,
            // so a rebind posts again.
            McAddress address = data.getAddress();
            if (address != null) {
                binding.regionLabel.setText(address.getRegion());
                // Read back from the label, so request.address holds exactly the text that is
                // shown.
                request.address = binding.regionLabel.getText().toString();

                LatLng geoPoint = data.getGeoPoint();
                if (geoPoint != null) {
                    request.latitude = geoPoint.latitude;
                    request.longitude = geoPoint.longitude;
                }

                postEstimateRequest(request);
            }

            // Only the action name is sent with the event; the payload is null.
            binding.selectLocationButton.setOnClickListener(view -> EventUtils.post(
                    new EstimateEvent("actionSelectRegion", null)
            ));

            // Both branches set both buttons' visibility because a recycled row may have been
            // bound with the other setting.
            if (showLocationSetting) {
                binding.locationSettingButton.setVisibility(View.VISIBLE);
                binding.locationSettingButton.setOnClickListener(view -> EventUtils.post(
                        new EstimateEvent("actionRequestLocation", null)
                ));

                binding.nearmeButton.setVisibility(View.GONE);
            } else {
                binding.locationSettingButton.setVisibility(View.GONE);
                binding.nearmeButton.setVisibility(View.VISIBLE);
                binding.nearmeButton.setOnClickListener(view -> EventUtils.post(
                        new EstimateEvent("actionRequestLocation", null)
                ));
            }

            // 지역 점검
            String region = binding.regionLabel.getText().toString();
            // Uses the label text after all the overrides above. The warning appears only when
            // location settings are not offered and the region is a real one that is unavailable;
            // an empty label or the prompt never shows it.
            if (!showLocationSetting && showNotServiceLocation(region)) {
                binding.notServiceLocationInfo.setVisibility(View.VISIBLE);
            } else {
                binding.notServiceLocationInfo.setVisibility(View.GONE);
            }
        }

        /**
         * Returns true only for a non-empty, non-prompt region that checkAvailableRegion rejects.
         * The second argument is passed as null.
         */
        private boolean showNotServiceLocation(String region) {
            if (ObjectUtils.isEmpty(region)) return false;
            if (region.equals("지역을 선택해 주세요")) return false;

            return !RcEstimateRequestAvailableRegionInfo.checkAvailableRegion(region, null);
        }
    }

    public class EstimateRequestInputOptionsViewHolder extends MilavoRecyclerViewHolder {

        LayoutEstimateRequestInputOptionsBinding binding;

        public EstimateRequestInputOptionsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // The anchor is set before the null checks, so the pickup check becomes the tooltip
            // target even when the item or request is missing.
            tooltipAnchor = binding.pickupEnableCheck;

            EstimateRequestItem data = (EstimateRequestItem) item;
            if (data == null) return;

            McEstimateRequest request = data.getEstimateRequest();
            if (request == null) return;

            // Detaching the listener before setChecked stops the programmatic change from writing
            // back and posting the request. That includes a listener left by an earlier bind of
            // this recycled view. The two checks below follow the same order.
            binding.insuranceEnableCheck.setOnCheckedChangeListener(null);
            binding.insuranceEnableCheck.setChecked(request.insuranceEnabled);
            binding.insuranceEnableCheck.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                request.insuranceEnabled = isChecked;
                postEstimateRequest(request);
            });

            binding.pickupEnableCheck.setOnCheckedChangeListener(null);
            binding.pickupEnableCheck.setChecked(request.pickupEnabled);
            binding.pickupEnableCheck.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                request.pickupEnabled = isChecked;
                postEstimateRequest(request);
            });

            binding.rentalEnableCheck.setOnCheckedChangeListener(null);
            binding.rentalEnableCheck.setChecked(request.rentalCarEnabled);
            binding.rentalEnableCheck.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                request.rentalCarEnabled = isChecked;
                postEstimateRequest(request);
            });
        }
    }

    public class EstimateRequestInputContactViewHolder extends MilavoRecyclerViewHolder {

        LayoutEstimateRequestInputContactBinding binding;

        public EstimateRequestInputContactViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateRequestItem data = (EstimateRequestItem) item;
            if (data == null) return;

            McEstimateRequest request = data.getEstimateRequest();
            if (request == null) return;

            // Only this initial fill is trimmed. The change listener stores the value exactly as
            // typed.
            binding.contactEdit.setText(MilavoString.notNull(request.phoneNumber).trim());
            setTextChangedListener(binding.contactEdit, value -> {
                request.phoneNumber = value;
                postEstimateRequest(request);
            });

            editText = binding.contactEdit;
        }
    }
}
