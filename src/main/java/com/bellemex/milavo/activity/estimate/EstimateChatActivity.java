/*
 * Opens the consultation chat for one estimate, which must arrive as the "Estimate" extra; without
 * it the screen closes. It marks the estimate as read and binds it to the card. After chat login
 * it makes sure place info is present, fetching it from the server when needed. updatePlaceInfo
 * fills the title and call button, then resolves an icon. startChat picks the guide and header
 * messages and opens MilavoChat in the container.
 */
package com.bellemex.milavo.activity.estimate;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.chat.MilavoChat;
import com.bellemex.milavo.databinding.ActivityEstimateChatBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.server.data.McEstimate;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerEstimateCallback;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.enums.MyPrefs;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

public class EstimateChatActivity extends TrackedActivity {

    ActivityEstimateChatBinding binding;
    private McEstimate estimate = null;

    /**
     * Set by updatePlaceInfo from the loaded logo or the service icon; startChat falls back to a
     * bundled drawable when it is still null.
     */
    private Drawable icon = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimate = intent().getParcelableExtra("Estimate");
        if (estimate == null) {
            finish();
            return;
        }

        binding = (ActivityEstimateChatBinding) setDataBinding(R.layout.activity_estimate_chat);
        if (binding == null) {
            return;
        }

        ActivityUtils.toolbarGray(this, binding.toolbar, false).setNavigationOnClickListener(v -> onBackPressed());

        if (!setStatusBarColor(this, Color.WHITE)) {
            setStatusColor(Color.WHITE, 1.0f);
        }

        // The read flag is stored under the estimate's serverId as a string key.
        MyPrefs.AppEstimateRead.putBoolean("" + estimate.serverId, true);

        binding.setEstimate(estimate);
        // Tapping the card shows the estimate's detail list as a fragment over the chat.
        binding.estimateCardView.setOnClickListener(v -> EstimateDetailListFragment.showSelf(getSupportFragmentManager(), estimate));
        binding.toolbar.setOnClickListener(v -> MilavoUtils.hideSoftKeyboard(v));

        loginMilavoChat(() -> {
            // Place info already in the extra skips the server call.
            if (estimate.getPlace() != null) {
                updatePlaceInfo(estimate.getPlace());
                return;
            }

            Server.estimate(new ServerEstimateCallback() {
                @Override
                public void setEstimate(McEstimate estimate) {
                    // Replaces the field with the server copy, so startChat and getChannelUrl read
                    // the refreshed estimate.
                    EstimateChatActivity.this.estimate = estimate;
                    updatePlaceInfo(estimate.getPlace());
                }
            }).getPlaceInEstimate(estimate);
        });
    }

    private void updatePlaceInfo(PlaceListItem place) {
        estimate.setPlace(place);

        binding.titleLabel.setText(place.name);

        // The call button is shown only when the trimmed telephone string parses to a number above
        // zero.
        final boolean isEnableTelephone = ParseUtils.parseLong(estimate.getPlace().telephone.trim()) > 0;
        binding.callButton.setVisibility(!isEnableTelephone ? View.GONE : View.VISIBLE);
        binding.callButton.setOnClickListener(v -> LaunchUtils.callDial(context(), place.telephone));

        final String logoImage = place.getLogoImage();
        if (ImageUtils.isRemote(logoImage)) {
            // The 36dp logo is loaded into a hidden-purpose image view only to obtain a Drawable.
            // Both success and failure go on to startChat, so the chat opens either way.
            ImageUtils.loadDrawable(logoImage)
                    .override(DimensionUtils.dp2px(36), DimensionUtils.dp2px(36))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            icon = PlaceUtils.iconForService(place.company);
                            startChat();
                            // Returning false lets Glide carry on with its default handling of the
                            // result.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            icon = resource;
                            startChat();
                            return false;
                        }
                    })
                    .into(binding.temporaryImage);
        } else {
            icon = PlaceUtils.iconForService(place.company);
            startChat();
        }
    }

    private void startChat() {
        if (icon == null) {
            icon = ImageUtils.drawable(R.drawable.icon_spot_common);
        }

        String chatGuideMessage = "";
        String chatHeaderMessage = "";

        // The dialog only informs the user; the chat is still configured below with the empty
        // channel URL.
        if (TextUtils.isEmpty(estimate.sendbirdChannelUrl)) {
            MessageUtils.showOkDialog(context(), "", "상담채팅 채널이 없습니다.");
        }

        // A completed reservation takes precedence over a closed request; otherwise the default
        // input prompt is used.
        if (TextUtils.equals(estimate.getReservation().status, "ServiceCompleted")) {
            chatGuideMessage = "서비스 완료로 만료된 채팅입니다.\n전화 문의를 이용해 주세요.";
        } else if (estimate.estimateRequest.isClosed()) {
            chatGuideMessage = "요청하신 견적이 만료되었습니다.\n새롭게 견적을 요청해 주세요.";
        } else {
            chatGuideMessage = "문의 내용을 입력하세요";
        }

        // The header message stays empty unless the estimate allows an onsite visit estimate.
        if (estimate.isAvailableOnsiteVisitEstimate()) {
            chatHeaderMessage = "\n\n혹시 더 정확한 견적이 필요하시다면 출장견적을 요청해 주세요.\n저희가 찾아가서 무상으로 정확한 견적을 내드립니다.\n\n정확한 주소를 남겨주시면 출장가능 여부를 알려드리겠습니다^^\n* 거리 혹은 상황에 따라 출장견적이 불가할 수 있습니다.";
        }

        MilavoChat.from(this)
                .setChatContainerId(R.id.container_group_channel)
                .setChannelUrl(estimate.sendbirdChannelUrl)
                .setChatIcon(icon)
                .setChatGuideMessage(chatGuideMessage)
                .setChatHeaderMessage(chatHeaderMessage)
                .chat();
    }

    @Override
    public void onBackPressed() {
        MilavoUtils.hideSoftKeyboard(binding.getRoot());
        // Closes the shared chat instance before finishing, so it is not left open after this
        // screen.
        MilavoChat.getInstance().closeChat();
        finish();
    }

    /**
     * Returns "" when no estimate is loaded, and otherwise a non-null channel URL.
     */
    public String getChannelUrl() {
        if (estimate == null) {
            return "";
        }

        return MilavoString.notNull(estimate.sendbirdChannelUrl);
    }
}
