package com.bellemex.milavo.chat;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessage;

/**
 * The chat of one channel: its messages, newest at the bottom (the cached ones first, then the
 * latest from the channel), older pages as the user scrolls up, and a field to send a message.
 * MilavoChat opens it in the activity's chat container and refreshes it when a chat push arrives.
 */
public class GroupChatFragment extends Fragment {
    private static final String ARG_CHANNEL_URL = "channel_url";
    private static final String ARG_GUIDE_MESSAGE = "guide_message";
    private static final String ARG_HEADER_MESSAGE = "header_message";
    /** Messages asked for at a time. */
    private static final int MESSAGE_PAGE = 30;

    private Drawable chatIcon;
    private GroupChatAdapter adapter;
    private RecyclerView recyclerView;
    private EditText messageEdit;
    private GroupChannel channel;

    static GroupChatFragment newInstance(String channelUrl, String guideMessage, String headerMessage, Drawable chatIcon) {
        GroupChatFragment fragment = new GroupChatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CHANNEL_URL, channelUrl);
        args.putString(ARG_GUIDE_MESSAGE, guideMessage);
        args.putString(ARG_HEADER_MESSAGE, headerMessage);
        fragment.setArguments(args);
        fragment.chatIcon = chatIcon;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);

        recyclerView = new RecyclerView(requireContext());
        // Index 0 is the newest message, so the list is laid out from the bottom up.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(layoutManager);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(requireContext());
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        messageEdit = new EditText(requireContext());
        messageEdit.setHint(requireArguments().getString(ARG_GUIDE_MESSAGE));
        inputBar.addView(messageEdit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(requireContext());
        sendButton.setText("전송");
        sendButton.setOnClickListener(v -> sendMessage());
        inputBar.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new GroupChatAdapter(requireContext());
        adapter.setChatHeaderMessage(requireArguments().getString(ARG_HEADER_MESSAGE));
        adapter.setIcon(chatIcon);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Reaching the oldest message shown asks for the page before it.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager != null && manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    adapter.loadPreviousMessages(MESSAGE_PAGE, null);
                }
            }
        });

        String channelUrl = requireArguments().getString(ARG_CHANNEL_URL);
        // The cached messages show at once; the channel's latest replace them once it answers.
        adapter.load(channelUrl);
        GroupChannel.getChannel(channelUrl, (groupChannel, e) -> {
            if (e != null || !isAdded()) return;
            channel = groupChannel;
            adapter.setChannel(groupChannel);
            loadLatestChatMessages(true);
        });
    }

    /**
     * Adds the messages newer than those shown and marks the channel read; on the first load the
     * list also goes to the newest message.
     */
    void loadLatestChatMessages(boolean isFirstLoad) {
        if (adapter == null || channel == null) return;
        adapter.loadLatestMessages(MESSAGE_PAGE, (list, e) -> {
            if (e != null) return;
            adapter.markAllMessagesAsRead();
            if (isFirstLoad && recyclerView != null) recyclerView.scrollToPosition(0);
        });
    }

    /**
     * Sends the typed text; it shows at once as pending and is replaced by the sent message, or
     * marked failed.
     */
    private void sendMessage() {
        String text = messageEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text) || channel == null) return;
        messageEdit.setText("");
        UserMessage pending = channel.sendUserMessage(text, (message, e) -> {
            if (e != null) {
                adapter.markMessageFailed(message);
                return;
            }
            adapter.markMessageSent(message);
        });
        adapter.addFirst(pending);
        recyclerView.scrollToPosition(0);
    }

    /** Keeps the latest messages for the next opening and leaves the chat. */
    void closeChat() {
        if (adapter != null) adapter.save();
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
