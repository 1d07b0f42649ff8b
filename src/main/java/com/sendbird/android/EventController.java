/*
 * Turns each incoming server command into local state changes and a deferred notification.
 * processResponse queues every command on eventProcessor. The queued task loads the command's
 * channel, then sends it either to processRequestedMessage (responses carrying a request id) or to
 * processEvent, which picks one process* method by command type. Each process* method first
 * updates the cached channel or message objects and persists them through ChannelDataSource or
 * MessageDataSource. It then returns a Runnable that calls the handlers registered in
 * channelHandlers, messageLifecycleHandlers or the SDK's user event handlers. That Runnable runs
 * only after the caller's OnResultHandler has been given the result.
 */
package com.sendbird.android;

import android.text.TextUtils;

import com.sendbird.android.handlers.OnResultHandler;
import com.sendbird.android.log.Logger;
import com.sendbird.android.shadow.com.google.gson.JsonArray;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.websocket.UnReadMessageCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Package-private singleton. Every handler registry and the unread counter live on the one
 * instance returned by getInstance.
 */
class EventController {

    /**
     * Every command passed to processResponse becomes a task on this queue, which is built on a
     * single-thread executor. Work done inside call(), including all the cache writes below,
     * therefore happens off the caller's thread.
     */
    private final TaskQueue eventProcessor =
            new TaskQueue(CancelableExecutorService.Companion.newSingleThreadExecutor());

    /**
     * Uses the holder idiom: the JVM creates INSTANCE when MsgCtlrHolder is first initialised, on
     * the first call here, and class initialisation guarantees one instance even with concurrent
     * first calls.
     */
    public static EventController getInstance() {
        return MsgCtlrHolder.INSTANCE;
    }

    /**
     * Private so that code outside this class cannot create a second controller with its own
     * handler maps.
     */
    private EventController() {
    }

    private static class MsgCtlrHolder {
        private static final EventController INSTANCE = new EventController();
    }

    /**
     * Channel handlers keyed by a caller-chosen string; registering again under the same key
     * replaces the earlier handler. ConcurrentHashMap lets the notification runnables iterate
     * values() while other threads add or remove handlers, without a
     * ConcurrentModificationException. It rejects null keys and values, which is why
     * addChannelHandler filters them first.
     */
    private final Map<String, SendBird.ChannelHandler> channelHandlers = new ConcurrentHashMap<String, SendBird.ChannelHandler>();
    /**
     * Handlers told about the outcome of the client's own send and update requests (onSent,
     * onUpdated). Only processRequestedMessage reads this map.
     */
    private final Map<String, MessageLifecycleEventHandler> messageLifecycleHandlers = new ConcurrentHashMap<String, MessageLifecycleEventHandler>();
    /**
     * Total and per-custom-type unread counts. Any command whose payload has unread_cnt updates
     * them, and clearUnreadCount resets them.
     */
    private final UnReadMessageCount unReadMessageCount = new UnReadMessageCount();

    UnReadMessageCount getUnReadMessageCount() {
        return unReadMessageCount;
    }

    /**
     * Null or empty keys and null handlers are ignored without an error, so nothing is stored for
     * them. A repeated key overwrites the previous handler.
     */
    void addMessageLifecycleHandler(String key, MessageLifecycleEventHandler handler) {
        if (key == null || key.length() == 0 || handler == null) return;

        messageLifecycleHandlers.put(key, handler);
    }

    /**
     * Returns the removed handler, or null when the key is null, empty or not registered.
     */
    MessageLifecycleEventHandler removeMessageLifecycleHandler(String key) {
        if (key == null || key.length() == 0) {
            return null;
        }
        return messageLifecycleHandlers.remove(key);
    }

    void addChannelHandler(String key, SendBird.ChannelHandler handler) {
        if (key == null || key.length() == 0 || handler == null) return;

        channelHandlers.put(key, handler);
    }

    /**
     * Same contract as removeMessageLifecycleHandler, but for channel handlers.
     */
    SendBird.ChannelHandler removeChannelHandler(String key) {
        if (key == null || key.length() == 0) {
            return null;
        }
        return channelHandlers.remove(key);
    }

    /**
     * Clears only channel handlers; message lifecycle handlers stay registered.
     */
    void removeAllChannelHandlers() {
        channelHandlers.clear();
    }

    /**
     * Unlike the process* methods, this calls the handlers right away on the caller's thread
     * instead of going through eventProcessor.
     */
    void notifyAllChannelChanged(final BaseChannel channel) {
        for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
            channelHandler.onChannelChanged(channel);
        }
    }

    /**
     * Also called directly on the caller's thread rather than through the queue.
     */
    void notifyTypingStatusUpdated(final GroupChannel channel) {
        for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
            channelHandler.onTypingStatusUpdated(channel);
        }
    }

    /**
     * Entry point for every command. It returns the queue's Future for the task, whose value is
     * the notification Runnable, or null when there is nothing to notify. The optional handler
     * receives the same Runnable and error before the Runnable itself is run.
     */
    Future<Runnable> processResponse(final Command command,
                                                            final OnResultHandler<Runnable> handler) {
        Logger.d(">> EventController::processResponse[%s]", command.getType());

        return eventProcessor.addTask(new JobResultTask<Runnable>() {
            @Override
            public Runnable call() throws Exception {
                // Runs before the EROR check, so unread counts carried by any command are applied,
                // including commands that end up raising an error.
                processSubscribedUnreadMessageCount(command);

                CommandType type = command.getType();

                // An error command carries its own code and message. Throwing them as a
                // SendBirdException ends the task with no runnable.
                if (type == CommandType.EROR) {
                    final JsonObject object = command.getJsonElement().getAsJsonObject();
                    int code = object.get("code").getAsInt();
                    String message = object.get("message").getAsString();
                    throw new SendBirdException(message, code);
                }

                String channelUrl = command.getChannelUrl();
                // Checked before getChannelBlocking below, so it reports whether the channel was
                // cached before this command arrived. Several process* methods use it to choose
                // between updating existing state and leaving counts alone.
                boolean hasCache = ChannelDataSource.getInstance().hasCachedChannel(command.getChannelUrl());
                Logger.d("++ process actual response[%s], cacheExisted=%s", type, hasCache);

                BaseChannel channel = null;
                // The channel stays null when the command has no channel URL or flags the channel
                // as deleted. SYEV then routes to processChannelEventWithoutChannel.
                if (!TextUtils.isEmpty(channelUrl) && !command.isChannelDeleted()) {
                    try {
                        // Load the channel this command belongs to.
                        channel = BaseChannel.getChannelBlocking(command);
                        Logger.d("++ getChannelBlocking result = %s", channel);
                    } catch (Exception e) {
                        return null;
                    }
                }

                Runnable result;

                // A request id marks the server's echo of the client's own request. Everything
                // else is treated as an event pushed by the server.
                if (command.getHasRequestId()) {
                    result = processRequestedMessage(command, channel);
                } else {
                    result = processEvent(command, channel, hasCache);
                }

                Logger.w("++ result[%s] runnable=%s", type, result);

                return result;
            }

            @Override
            public void onResultForUiThread(Runnable runnable, SendBirdException e) {
                if (e != null) {
                    Logger.d("Discard a command: " + command.getType());
                }

                if (handler != null) {
                    handler.onResult(runnable, e);
                }

                if (e == null && runnable != null) {
                    Logger.w("++ delivery[%s] runnable=%s", command.getType(), runnable);

                    runnable.run();
                }
            }
        });
    }

    /**
     * Handles echoes of the client's own send (MESG, FILE) and update (MEDI, FEDI) requests. Every
     * other command type, and any case that breaks out of the switch, returns null, so nothing is
     * notified.
     */
    private Runnable processRequestedMessage(final Command command, final BaseChannel channel) {
        Logger.d("processRequestedMessage() => " + command.getRequestId() + ":" + command.getType() + ":" + command.getPayload());
        CommandType commandType = command.getType();

        // Returns null for a command without a request id, so this path only handles request
        // echoes.
        if (!command.getHasRequestId()) {
            return null;
        }

        switch (commandType) {
            case MESG:
            case FILE: {
                final BaseMessage msg = BaseMessage.createMessage(command);
                if (msg == null) {
                    Logger.d("requested MESG/FILE parsed to null");
                    return null;
                }

                // A message echoed back by the server has been accepted, so its status is set to
                // SUCCEEDED before it is cached or handed to handlers.
                msg.setSendingStatus(BaseMessage.SendingStatus.SUCCEEDED);

                Sender sender = msg.mSender;
                User currentUser = SendBird.getCurrentUser();
                // When the current user sent the message, the sender data in the echo refreshes
                // the current user's cached profile fields.
                if (sender != null && currentUser != null && sender.getUserId().equals(currentUser.getUserId())) {
                    currentUser.updatePropertiesByUser(sender);
                }

                if (channel instanceof GroupChannel) {
                    final GroupChannel groupChannel = (GroupChannel)channel;

                    // The channel is persisted only when setLastMessageByCreatedAt returns true.
                    // Otherwise the message is still cached below, but the channel row is left as
                    // it was.
                    if (groupChannel.setLastMessageByCreatedAt(msg)) {
                        ChannelDataSource.getInstance().upsert(groupChannel);
                    }

                    if (groupChannel.isLocalCachingSupported()) {
                        MessageDataSource.getInstance().upsert(msg);
                    }

                    // onSent goes to every lifecycle handler, then onChannelChanged goes to every
                    // channel handler. This happens whether or not the last message changed.
                    return new Runnable() {
                        @Override
                        public void run() {
                            for (MessageLifecycleEventHandler handler : messageLifecycleHandlers.values()) {
                                handler.onSent(groupChannel, msg);
                            }

                            for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                                channelHandler.onChannelChanged(groupChannel);
                            }
                        }
                    };
                }

                // For a send echo in an open channel, or with no channel, execution falls through
                // to the final return null, and no handler is told.
                break;
            }

            case MEDI:
            case FEDI: {
                final BaseMessage msg = BaseMessage.createMessage(command);
                if (msg == null) {
                    Logger.d("updated MEDI/FEDI parsed to null");
                    return null;
                }

                msg.setSendingStatus(BaseMessage.SendingStatus.SUCCEEDED);
                // A mutable flag wrapped in AtomicBoolean so the anonymous Runnable below can read
                // it; a captured local must be effectively final.
                final AtomicBoolean callChannelChanged = new AtomicBoolean();

                if (channel instanceof GroupChannel) {
                    final GroupChannel groupChannel = (GroupChannel)channel;
                    if (groupChannel.isLocalCachingSupported()) {
                        MessageDataSource.getInstance().upsert(msg);
                    }

                    // Replaces the last message only with a newer edit of that same message.
                    // Example: last message id 7 with updatedAt 100, echo id 7 with updatedAt 150,
                    // gives a replace and onChannelChanged. An echo for id 8, or id 7 with
                    // updatedAt 100, leaves it alone.
                    if (groupChannel.getLastMessage() != null &&
                            groupChannel.getLastMessage().getMessageId() == msg.getMessageId() &&
                            groupChannel.getLastMessage().getUpdatedAt() < msg.getUpdatedAt()) {
                        groupChannel.setLastMessage(msg);
                        ChannelDataSource.getInstance().upsert(groupChannel);

                        callChannelChanged.set(true);
                    }

                    return new Runnable() {
                        @Override
                        public void run() {
                            for (MessageLifecycleEventHandler handler : messageLifecycleHandlers.values()) {
                                handler.onUpdated(groupChannel, msg);
                            }

                            for (SendBird.ChannelHandler handler : channelHandlers.values()) {
                                // The flag is checked inside the loop, so when it is false no
                                // channel handler gets onChannelChanged; onUpdated still reaches
                                // every lifecycle handler.
                                if (callChannelChanged.get()) {
                                    handler.onChannelChanged(groupChannel);
                                }
                            }
                        }
                    };
                } else if (channel instanceof OpenChannel) {
                    final OpenChannel openChannel = (OpenChannel) channel;

                    // Open channels have no cached last message here, so an update echo always
                    // sends onUpdated and then onChannelChanged.
                    return new Runnable() {
                        @Override
                        public void run() {
                            for (MessageLifecycleEventHandler handler : messageLifecycleHandlers.values()) {
                                handler.onUpdated(openChannel, msg);
                            }

                            for (SendBird.ChannelHandler handler : channelHandlers.values()) {
                                handler.onChannelChanged(openChannel);
                            }
                        }
                    };
                }

                break;
            }

        }
        return null;
    }

    /**
     * Routes a server-pushed command to one handler method by type. When SendBird.isActive() is
     * false, every event is dropped and null is returned.
     */
    private Runnable processEvent(final Command command, final BaseChannel channel, boolean cacheExisted) {
        Logger.d("processMessage() => " + command.getRequestId() + ":" + command.getType() + ":" + command.getPayload());
        if (!SendBird.isActive()) {
            Logger.d("[ignored] messageReceived() => " + command.getRequestId() + ":" + command.getType() + ":" + command.getPayload());
            return null;
        }

        CommandType commandType = command.getType();
        Runnable result;

        switch (commandType) {
            case MESG:
            case FILE:
            case BRDM:
            case ADMM: {
                result = processIncomingMessage(command, channel, cacheExisted);
                break;
            }

            case MEDI:
            case FEDI:
            case AEDI: {
                result = processUpdatedMessage(command, channel, cacheExisted);
                break;
            }

            case MRCT: {
                result = processReaction(command, channel);
                break;
            }

            case READ: {
                result = processRead(command, channel, cacheExisted);
                break;
            }

            case DLVR: {
                result = processDeliveryReceipt(command, channel, cacheExisted);
                break;
            }

            // These command types are consumed without any state change or notification on this
            // path.
            case TPST:
            case TPEN:
            case MTIO:
            case LEAV:
            case JOIN: {
                result = null;
                break;
            }

            // A null channel here means the command had no URL or was flagged deleted, because a
            // failed channel load already returned earlier in processResponse.
            case SYEV: {
                if (channel == null) {
                    result = processChannelEventWithoutChannel(command);
                } else {
                    result = processChannelEvent(command, channel);
                }
                break;
            }

            case USEV: {
                result = processUserEvent(command);
                break;
            }

            case DELM: {
                result = processDeleteMessage(command, channel);
                break;
            }

            case MTHD: {
                result = processThreadInfoUpdateEvent(command, channel);
                break;
            }

            // Expiration only triggers session handling; there is nothing to tell channel
            // handlers.
            case EXPR: {
                processExpirationEvent(command);
                result = null;
                break;
            }

            case MCNT: {
                result = processMemberCountEvent(command);
                break;
            }

            case PEDI: {
                result = processPollUpdateEvent(command);
                break;
            }

            case VOTE: {
                result = processVoteEvent(command);
                break;
            }

            // Any other command type is logged and discarded.
            default: {
                Logger.d("Discard a command: " + command.getType());
                result = null;
                break;
            }
        }
        return result;
    }

    /**
     * Reads the reason code, using a fixed default when the payload has none. Reason 400310
     * revokes the session. Any other code that SendBirdException classifies as a session
     * expiration starts a refresh stamped with the current time. Anything else does nothing.
     * Exceptions from either call are only logged.
     */
    private void processExpirationEvent(Command command) {
        final JsonObject object = command.getJsonElement().getAsJsonObject();

        Logger.d("EXPR, has expires_in : %s, reason : %s", object.get("expires_in"), object.get("reason"));

        int reason;
        if (object.has("reason")) {
            reason = object.get("reason").getAsInt();
        } else {
            reason = 400309;
        }

        try {
            if (reason == 400310) {
                Authentication.revokeSessionFromUser();
            } else if (SendBirdException.isSessionExpirationError(reason)) {
                Authentication.handleSessionRefresh(
                        new SendBirdException("The connection will expire soon.", reason),
                        System.currentTimeMillis());
            }
        } catch (SendBirdException e) {
            Logger.d(e);
        }
    }

    /**
     * UnReadMessageCount.update reports whether anything changed, and user event handlers are
     * notified only then. The runnable reads the counts when it runs, not at update time, so a
     * later update that happens first is the one handlers see.
     */
    private void processSubscribedUnreadMessageCount(Command command) {
        JsonObject obj = command.getJsonElement().getAsJsonObject();
        boolean updated = false;
        if (obj != null && obj.has("unread_cnt")) {
            updated = unReadMessageCount.update(obj);
        }

        if (updated) {
            SendBird.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    // Iterates over a copy of the handler map's values, so a handler added or
                    // removed during a callback does not affect this round of notifications.
                    for (SendBird.UserEventHandler handler : new ArrayList<>(SendBird.getInstance().mUserEventHandlers.values())) {
                        handler.onTotalUnreadMessageCountChanged(
                                unReadMessageCount.getTotalCount(),
                                unReadMessageCount.getCustomTypeMap()
                        );
                    }
                }
            });
        }
    }

    /**
     * Resets the subscribed counts. No user event handler is notified of the reset.
     */
    void clearUnreadCount() {
        unReadMessageCount.init();
    }

    /**
     * Handles a message pushed by the server. It needs both a parsed message and a loaded channel,
     * and returns null without either. Group messages go through the overload below and are
     * acknowledged with MACK; open-channel messages need no cache work.
     */
    private Runnable processIncomingMessage(final Command command, final BaseChannel channel, boolean cacheExisted) {
        final BaseMessage msg = BaseMessage.createMessage(command);

        if (msg == null || channel == null) {
            Logger.d("-- return msg is null");
            return null;
        }
        Logger.d("__ cacheExisted = %s", cacheExisted);

        if (msg.isGroupChannel()) {
            User user = SendBird.getCurrentUser();
            // When the current user wrote the message, the sender fields refresh the current
            // user's cached profile.
            if (BaseMessage.belongsTo(msg, user)) {
                user.updatePropertiesByUser(msg.mSender);
            }

            final GroupChannel groupChannel = (GroupChannel)channel;
            // The flag is inverted: cacheExisted true means the overload's withoutCache is false,
            // and the overload then takes the cached-channel branch that unhides the channel and
            // counts unread messages.
            final Runnable result = processIncomingMessage(groupChannel, msg, ! cacheExisted);

            // The only case without a MACK is a super, non-broadcast channel whose app info turns
            // super-group MACK off. The MACK is always sent after the local state has been
            // updated.
            if (groupChannel.isSuper() && !groupChannel.isBroadcast() && Connection.getAppInfo().shouldDisableSuperGroupMACK()) {
                return result;
            }

            Command.Companion_2.sendMACK(msg);

            return result;
        } else {
            // The entered check runs per handler when the runnable executes, so leaving the
            // channel between queueing and delivery suppresses onMessageReceived.
            // onMentionReceived does not depend on being entered.
            return new Runnable() {
                @Override
                public void run() {
                    for (SendBird.ChannelHandler handler : channelHandlers.values()) {
                        if (OpenChannel.isEnteredChannel(channel.getUrl())) {
                            handler.onMessageReceived(channel, msg);
                        }
                        if (msg.isMentionedFromSomeoneToMe()) {
                            handler.onMentionReceived(channel, msg);
                        }
                    }
                }
            };
        }
    }

    /**
     * Updates a group channel's last message, unread counts and caches for one incoming message.
     * The returned runnable always reports onMessageReceived. callChannelChanged decides whether
     * the channel is persisted and whether onChannelChanged is sent.
     */
    private Runnable processIncomingMessage(final GroupChannel channel, final BaseMessage msg, boolean withoutCache) {
        Logger.d(">> processIncomingMessage() msg=[%s], withoutCache=%s", msg, withoutCache);
        final AtomicBoolean callChannelChanged = new AtomicBoolean();

        if (withoutCache) {
            // For a channel that was not cached before, any non-silent message, or any message of
            // the current user, counts as a change.
            callChannelChanged.set(! msg.isSilent() || BaseMessage.belongsTo(msg, SendBird.getCurrentUser()));

            // Only ephemeral channels get their last message and counters adjusted on this
            // uncached path; other uncached channels keep their loaded counts.
            if (channel.isEphemeral() && callChannelChanged.get()) {
                // process last_message for ephemeral channel.
                channel.setLastMessageByCreatedAt(msg);
                if (!BaseMessage.belongsTo(msg, SendBird.getCurrentUser())) {
                    channel.setUnreadMessageCount(channel.getUnreadMessageCount() + 1);
                }

                if (msg.isMentionedFromSomeoneToMe()) {
                    channel.setUnreadMentionCount(channel.getUnreadMentionCount() + 1);
                }
            }
        } else {
            // A new message unhides the channel.
            channel.setHiddenState(GroupChannel.HiddenState.UNHIDDEN);


            // For a cached channel the message must be visible (not silent, or the user's own) and
            // also newer than the last message, unless the channel has no last message or
            // mHasBeenUpdated is already set. Example: last createdAt 1000, incoming 900,
            // mHasBeenUpdated false, gives no change and no count bump.
            callChannelChanged.set((!msg.isSilent() || BaseMessage.belongsTo(msg, SendBird.getCurrentUser())) &&
                    (channel.mHasBeenUpdated || channel.getLastMessage() == null || channel.getLastMessage().getCreatedAt() < msg.getCreatedAt()) );

            Logger.d("__ msg.isSilent=%s, belongsTo=%s, msg.createdAt=%s, channel.getLastMessage=%s",
                    msg.isSilent(), BaseMessage.belongsTo(msg, SendBird.getCurrentUser()), msg.getCreatedAt(), channel.getLastMessage());

            if (callChannelChanged.get()) {
                channel.setLastMessageByCreatedAt(msg);
                // Messages from others add one unread message; a mention from someone else also
                // adds one unread mention. Own messages never raise the unread count.
                if (!BaseMessage.belongsTo(msg, SendBird.getCurrentUser())) {
                    channel.setUnreadMessageCount(channel.getUnreadMessageCount() + 1);
                }

                if (msg.isMentionedFromSomeoneToMe()) {
                    channel.setUnreadMentionCount(channel.getUnreadMentionCount() + 1);
                }
                // Once set, later visible messages on this channel object pass the ordering test
                // above, even if they are older than the stored last message.
                channel.mHasBeenUpdated = true;
            }
        }

        // setLastMessageByCreatedAt is evaluated before compareAndSet, so a force-update message
        // always goes through it. Its result only counts when the flag is still false, and an
        // existing true is never cleared.
        if (msg.shouldForceUpdateLastMessage()) {
            callChannelChanged.compareAndSet(false, channel.setLastMessageByCreatedAt(msg));
        }

        Sender sender = msg.mSender;
        // Refreshes the cached member entry of the sender from the sender data in the message,
        // when the sender is a known member.
        if (sender != null && channel.mMemberMap.containsKey(sender.getUserId())) {
            Member member = channel.mMemberMap.get(sender.getUserId());
            if (member != null) {
                member.updatePropertiesBySender(sender);
            }
        }

        // Send delivery receipt.
        SendBirdPushHelper.messageDelivered(msg);

        // The channel is persisted only when something visible changed. The message is cached
        // whenever the channel supports local caching.
        if (callChannelChanged.get()) {
            ChannelDataSource.getInstance().upsert(channel);
        }

        if (channel.isLocalCachingSupported()) {
            MessageDataSource.getInstance().upsert(msg);
        }

        return new Runnable() {
            @Override
            public void run() {
                // For each handler, in this order: onMessageReceived always, onChannelChanged when
                // the flag is set, and onMentionReceived when someone else mentioned the current
                // user.
                for (SendBird.ChannelHandler handler : channelHandlers.values()) {
                    handler.onMessageReceived(channel, msg);

                    Logger.d("__ callChannelChanged = %s", callChannelChanged.get());
                    if (callChannelChanged.get()) {
                        handler.onChannelChanged(channel);
                    }

                    if (msg.isMentionedFromSomeoneToMe()) {
                        handler.onMentionReceived(channel, msg);
                    }
                }
            }
        };
    }

    /**
     * Handles a pushed message edit. For group channels it detects a mention newly added by the
     * edit, updates the last message when the edit is newer, and caches the message. Other channel
     * types only receive onMessageUpdated.
     */
    private Runnable processUpdatedMessage(final Command command, final BaseChannel baseChannel, boolean cacheExisted) {
        final BaseMessage msg = BaseMessage.createMessage(command);
        if (msg == null || baseChannel == null) {
            Logger.d("-- return msg is null");
            return null;
        }
        if (baseChannel instanceof GroupChannel) {
            final GroupChannel channel = (GroupChannel)baseChannel;
            final AtomicBoolean mentionReceived = new AtomicBoolean();
            final AtomicBoolean mentionDetected = new AtomicBoolean();

            if (SendBird.getCurrentUser() != null) {
                // Mention detection only applies to messages created after the current user's read
                // timestamp, which is the range that unread mention counts cover.
                if (msg.getCreatedAt() > channel.getMyReadTs()) {
                    JsonObject obj = command.getJsonElement().getAsJsonObject();
                    if (obj.has("old_values")) {
                        BaseMessageParams.MentionType oldMentionType = msg.getMentionType();
                        List<String> oldMentionedUserIds = msg.getMentionedUserIds();

                        // Starts from the message's current mention data. Any field present in
                        // old_values then overrides it, so the new* variables end up holding the
                        // values from before the edit.
                        BaseMessageParams.MentionType newMentionType = oldMentionType;
                        List<String> newMentionUserIdList = oldMentionedUserIds;

                        JsonObject oldObj = obj.get("old_values").getAsJsonObject();
                        if (oldObj.has("mention_type")) {
                            String mentionType = oldObj.get("mention_type").getAsString();
                            // Any mention_type other than users or channel is treated the same as
                            // users.
                            if (mentionType.equals("users")) {
                                newMentionType = BaseMessageParams.MentionType.USERS;
                            } else if (mentionType.equals("channel")) {
                                newMentionType = BaseMessageParams.MentionType.CHANNEL;
                            } else {
                                newMentionType = BaseMessageParams.MentionType.USERS;
                            }
                        }

                        if (oldObj.has("mentioned_user_ids")) {
                            JsonArray array = oldObj.get("mentioned_user_ids").getAsJsonArray();

                            ArrayList<String> userIdList = null;
                            if (array != null) {
                                userIdList = new ArrayList<String>();
                                for (int i = 0; i < array.size(); i++) {
                                    userIdList.add(array.get(i).getAsString());
                                }
                            }
                            newMentionUserIdList = userIdList;
                        }

                        boolean containsMentionUser = false;
                        if (newMentionUserIdList != null
                                && newMentionUserIdList.contains(SendBird.getCurrentUser().getUserId())) {
                            containsMentionUser = true;
                        }

                        // User Mention Event
                        if (newMentionType == BaseMessageParams.MentionType.USERS && !containsMentionUser) {
                            if (msg.isMentionedFromSomeoneToMe()) {
                                if (cacheExisted && !msg.isSilent()) {
                                    channel.setUnreadMentionCount(channel.getUnreadMentionCount() + 1);
                                }
                                mentionDetected.set(true);
                                mentionReceived.set(true);
                            }
                        }

                    }
                }
            }

            final AtomicBoolean callChannelChanged = new AtomicBoolean();

            // Three cases mark the channel as changed for a visible edit: a newly detected
            // mention, a message newer than the last message (or no last message), or a newer edit
            // of the same last message. Example: same id and createdAt, updatedAt 200 against 150,
            // counts as changed.
            if (!msg.isSilent() || BaseMessage.belongsTo(msg, SendBird.getCurrentUser())) {
                BaseMessage lastMessage = channel.getLastMessage();
                if (mentionDetected.get()) {
                    callChannelChanged.set(true);
                } else if (lastMessage == null || lastMessage.getCreatedAt() < msg.getCreatedAt()) {
                    callChannelChanged.set(true);
                } else if (lastMessage.getCreatedAt() == msg.getCreatedAt()
                        && lastMessage.getMessageId() == msg.getMessageId()
                        && lastMessage.getUpdatedAt() < msg.getUpdatedAt()) {
                    callChannelChanged.set(true);
                }
            }

            if (callChannelChanged.get()) {
                // setLastMessage replaces the last message outright, so when the change came only
                // from mention detection, the edited message becomes the last message even if it
                // is older.
                channel.setLastMessage(msg);
                ChannelDataSource.getInstance().upsert(channel);
            }

            if (channel.isLocalCachingSupported()) {
                MessageDataSource.getInstance().upsert(msg);
            }

            return new Runnable() {
                @Override
                public void run() {
                    for (SendBird.ChannelHandler handler : channelHandlers.values()) {
                        handler.onMessageUpdated(channel, msg);

                        if (callChannelChanged.get()) {
                            handler.onChannelChanged(channel);
                        }
                        if (mentionReceived.get()) {
                            handler.onMentionReceived(channel, msg);
                        }
                    }
                }
            };
        } else {
            // Non-group channels get no cache writes; every handler just gets onMessageUpdated.
            return new Runnable() {
                @Override
                public void run() {
                    for (SendBird.ChannelHandler handler : channelHandlers.values()) {
                        handler.onMessageUpdated(baseChannel, msg);
                    }
                }
            };
        }
    }

    /**
     * Parses the reaction event and applies it to the cached message when the channel supports
     * local caching, then tells every handler. Returns null when no channel was loaded.
     */
    private Runnable processReaction(final Command command, final BaseChannel channel) {
        if (channel == null) {
            return null;
        }

        final ReactionEvent reactionEvent = new ReactionEvent(command.getJsonElement());

        if (channel.isLocalCachingSupported()) {
            MessageDataSource.getInstance().updateReaction(reactionEvent);
        }

        return new Runnable() {
            @Override
            public void run() {
                for (SendBird.ChannelHandler handler : channelHandlers.values()) {
                    handler.onReactionUpdated(channel, reactionEvent);
                }
            }
        };
    }

    /**
     * Treats the channel as a group channel. readFromMyself decides which callbacks fire: reads by
     * other users give onReadReceiptUpdated, and the current user's own read can give
     * onChannelChanged.
     */
    private Runnable processRead(Command command, final BaseChannel baseChannel, final boolean cacheExisted) {
        if (baseChannel == null) {
            return null;
        }

        final ReadStatus status = new ReadStatus(command.getJsonElement());
        final GroupChannel channel = (GroupChannel)baseChannel;

        final boolean readFromMyself;
        boolean needToUpdate = false;

        // For a cached channel the reader's receipt is stored. The current user's own read zeroes
        // both unread counters when either is positive.
        if (cacheExisted) {
            channel.updateReadReceipt(status.getReader().getUserId(), status.getTimestamp());

            readFromMyself = SendBird.getCurrentUser() != null &&
                    status.getReader().getUserId().equals(SendBird.getCurrentUser().getUserId());

            if (readFromMyself) {
                if (channel.getUnreadMessageCount() > 0 || channel.getUnreadMentionCount() > 0) {
                    channel.setUnreadMessageCount(0);
                    channel.setUnreadMentionCount(0);
                    // Both counters were just set to zero, so this is true whenever the branch is
                    // entered. Any positive count cleared by the user's own read therefore leads
                    // to a persist and onChannelChanged.
                    needToUpdate = channel.getUnreadMessageCount() == 0 || channel.getUnreadMentionCount() == 0;
                }
            }
        } else {
            readFromMyself = (SendBird.getCurrentUser() != null &&
                    status.getReader().getUserId().equals(SendBird.getCurrentUser().getUserId()));
            // Without a cached channel nothing is zeroed. The channel is still reported as changed
            // for the user's own read when either count is already zero.
            needToUpdate = readFromMyself && (channel.getUnreadMessageCount() == 0 || channel.getUnreadMentionCount() == 0);
        }

        final boolean finalNeedToUpdate = needToUpdate;

        if (finalNeedToUpdate) {
            ChannelDataSource.getInstance().upsert(channel);
        }

        return new Runnable() {
            @Override
            public void run() {
                for (SendBird.ChannelHandler handler : channelHandlers.values()) {
                    if (!readFromMyself) {
                        handler.onReadReceiptUpdated(channel);
                    }
                    if (finalNeedToUpdate) {
                        handler.onChannelChanged(channel);
                    }
                }
            }
        };
    }

    /**
     * The updated object maps user ids to delivery timestamps. The timestamps are applied only to
     * a channel that was cached before. The channel is persisted whenever the map is non-empty.
     * Handlers are told unless the only receipt is the current user's own.
     */
    private Runnable processDeliveryReceipt(Command command, BaseChannel baseChannel, boolean hasChannelCached) {
        if (baseChannel == null) {
            return null;
        }

        JsonObject jsonObject = command.getJsonElement().getAsJsonObject();

        final GroupChannel channel = (GroupChannel)baseChannel;
        Logger.d("++ hasChannelCached : " + hasChannelCached);
        Logger.d("++ channel : " + channel);

        if (jsonObject.has("updated")) {
            JsonObject updated = jsonObject.get("updated").getAsJsonObject();

            Set<Map.Entry<String, JsonElement>> receipts = updated.entrySet();
            if (hasChannelCached) {
                for (Map.Entry<String, JsonElement> entry : receipts) {
                    String userId = entry.getKey();
                    long timestamp = entry.getValue().getAsLong();

                    channel.updateDeliveryReceipt(userId, timestamp);
                }
            }

            if (!receipts.isEmpty()) {
                ChannelDataSource.getInstance().upsert(channel);
            }

            final boolean isMyReceipt;
            final User user = SendBird.getCurrentUser();
            if (user != null) {
                isMyReceipt = updated.has(user.getUserId());
                // Example: only {me} gives null, {me, other} gives a notification, {other} gives a
                // notification. With no current user, nothing is notified.
                if (!isMyReceipt || receipts.size() > 1) {
                    Logger.d("++ isMyReceipt : " + isMyReceipt + ", receipt size : " + receipts.size());

                    return new Runnable() {
                        @Override
                        public void run() {
                            for (SendBird.ChannelHandler handler : channelHandlers.values()) {
                                handler.onDeliveryReceiptUpdated(channel);
                            }
                        }
                    };
                }
            }
        }
        return null;
    }

    /**
     * Handles a system event that has no loaded channel. Only CHANNEL_DELETED has an effect here;
     * every other category returns null.
     */
    private Runnable processChannelEventWithoutChannel(Command command) {
        if (command == null) {
            return null;
        }

        final ChannelEvent event = new ChannelEvent(command.getJsonElement());
        if (event.getCategory() == ChannelEventCategory.CHANNEL_DELETED) {
            // Drops an open channel from the entered set, removes the channel from the cache, and
            // removes cached messages only for group channels.
            if (event.isOpenChannel()) {
                OpenChannel.removeChannelFromEntered(event.getChannelUrl());
            }

            ChannelDataSource.getInstance().delete(event.getChannelUrl());
            if (event.isGroupChannel()) {
                MessageDataSource.getInstance().deleteAll(event.getChannelUrl());
            }

            // The channel object is gone, so handlers receive only its URL and a type taken from
            // the event.
            return new Runnable() {
                @Override
                public void run() {
                    for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                        channelHandler.onChannelDeleted(event.getChannelUrl(), event.isOpenChannel() ?
                                BaseChannel.ChannelType.OPEN : BaseChannel.ChannelType.GROUP);
                    }
                }
            };
        }

        return null;
    }

    /**
     * Applies one system event category to the loaded channel and returns its notification. Most
     * categories cast the channel to the type that category implies. Categories without a case,
     * and HIDDEN or UNHIDDEN on a non-group channel, return null.
     */
    private Runnable processChannelEvent(Command command, final BaseChannel channel) {
        if (channel == null || command == null) {
            return null;
        }

        final ChannelEvent event = new ChannelEvent(command.getJsonElement());
        final User currentUser = SendBird.getCurrentUser();

        switch (event.getCategory()) {
            case CHANNEL_INVITE: {
                final GroupChannel groupChannel = (GroupChannel)channel;
                // Super channels take their member count from the event data instead of keeping a
                // member list, so later steps skip addMember for them.
                if (groupChannel.isSuper()) {
                    groupChannel.setMemberCount(event.getData(), event.getTs());
                }

                final User inviter = new User(event.getData().getAsJsonObject().get("inviter"));
                final List<Member> invitees = new ArrayList<Member>();
                for (JsonElement invitee : event.getData().getAsJsonObject().get("invitees").getAsJsonArray()) {
                    JsonObject obj = invitee.getAsJsonObject();
                    String userId = obj.get("user_id").getAsString();
                    Member existingMember = groupChannel.mMemberMap.get(userId);

                    // When the current user was invited
                    if (currentUser != null && currentUser.getUserId().equals(userId)) {
                        // Unhidden the hidden channel
                        groupChannel.setHiddenState(GroupChannel.HiddenState.UNHIDDEN);

                        // If the currentUser already have joined in the group channel, then member state of the group channel won't change.
                        if (groupChannel.getMyMemberState() != Member.MemberState.JOINED) {
                            groupChannel.setMyMemberState(Member.MemberState.INVITED);
                        }

                        if (event.getData().getAsJsonObject().has("invited_at")) {
                            groupChannel.setInvitedAt(event.getData().getAsJsonObject().get("invited_at").getAsLong());
                        }
                    }

                    if (existingMember == null) {
                        // The invitee's JSON is marked as invited before the Member is built. This
                        // edits the event's own JSON object in place.
                        obj.addProperty("state", "invited");
                        Member newMember = new Member(obj);
                        if (!groupChannel.isSuper()) {
                            groupChannel.addMember(newMember, event.getTs());
                        }
                        // Every invitee is reported to handlers. For super channels this includes
                        // members that were never added to the member map.
                        invitees.add(newMember);
                    } else {
                        invitees.add(existingMember);
                    }
                }

                ChannelDataSource.getInstance().upsert(groupChannel);

                return new Runnable() {
                    @Override
                    public void run() {
                        for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                            channelHandler.onUserReceivedInvitation(groupChannel, inviter, invitees);
                        }
                    }
                };
            }
            case CHANNEL_DECLINE_INVITE: {
                final GroupChannel groupChannel = (GroupChannel)channel;

                final User inviter = new User(event.getData().getAsJsonObject().get("inviter"));

                JsonElement invitee_json = event.getData().getAsJsonObject().get("invitee");
                final Member invitee = new Member(invitee_json);

                // Super channels update the count from the event; other group channels remove the
                // invitee from the member list.
                if (groupChannel.isSuper()) {
                    groupChannel.setMemberCount(event.getData(), event.getTs());
                } else {
                    groupChannel.removeMember(invitee);
                }

                if (currentUser != null && currentUser.getUserId().equals(invitee.getUserId())) {
                    groupChannel.setMyMemberState(Member.MemberState.NONE);
                    groupChannel.setInvitedAt(0);
                    // When the current user declines, a private channel is removed from both
                    // caches. A public channel is kept with its member state reset.
                    if (!groupChannel.isPublic()) {
                        ChannelDataSource.getInstance().delete(groupChannel.getUrl());
                        MessageDataSource.getInstance().deleteAll(groupChannel.getUrl());
                    } else {
                        ChannelDataSource.getInstance().upsert(groupChannel);
                    }
                } else {
                    ChannelDataSource.getInstance().upsert(groupChannel);
                }

                return new Runnable() {
                    @Override
                    public void run() {
                        for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                            channelHandler.onUserDeclinedInvitation(groupChannel, inviter, invitee);
                        }
                    }
                };
            }
            case CHANNEL_JOIN: {
                final GroupChannel groupChannel = (GroupChannel)channel;

                final List<Member> members = new ArrayList<Member>();
                // The data holds either a users array for several joiners or a single member
                // object.
                if (event.getData().getAsJsonObject().has("users")) {
                    JsonArray users = event.getData().getAsJsonObject().get("users").getAsJsonArray();
                    for (int i = 0; i < users.size(); i++) {
                        members.add(new Member(users.get(i)));
                    }
                } else {
                    members.add(new Member(event.getData()));
                }

                for (int i = 0; i < members.size(); i++) {
                    Member member = members.get(i);
                    // For super channels the same count data is applied once per joiner. Other
                    // channels add each member and recount joined members.
                    if (groupChannel.isSuper()) {
                        groupChannel.setMemberCount(event.getData(), event.getTs());
                    } else {
                        groupChannel.addMember(member, event.getTs());
                        groupChannel.updateJoinedMemberCount();
                    }

                    if (currentUser != null && currentUser.getUserId().equals(member.getUserId())) {
                        groupChannel.setMyMemberState(Member.MemberState.JOINED);
                    }
                }

                ChannelDataSource.getInstance().upsert(groupChannel);

                return new Runnable() {
                    @Override
                    public void run() {
                        // Each handler gets onUserJoined once per joined member. Broadcast
                        // channels also get onChannelMemberCountChanged once per member.
                        for (int i = 0; i < members.size(); i++) {
                            Member joinedMember = members.get(i);
                            for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                                channelHandler.onUserJoined(groupChannel, joinedMember);
                                if (groupChannel.isBroadcast()) {
                                    channelHandler.onChannelMemberCountChanged(Collections.singletonList(groupChannel));
                                }
                            }
                        }
                    };
                };
            }

            case CHANNEL_LEAVE: {
                final GroupChannel groupChannel = (GroupChannel)channel;

                final Member member = new Member(event.getData());

                if (groupChannel.isSuper()) {
                    groupChannel.setMemberCount(event.getData(), event.getTs());
                } else {
                    groupChannel.removeMember(member);
                    groupChannel.updateJoinedMemberCount();
                }

                boolean channelRemoved = false;
                // When the current user leaves, the membership state, unread counters and invite
                // and join times are reset. A private channel is then removed from both caches and
                // is not persisted again below.
                if (currentUser != null && currentUser.getUserId().equals(member.getUserId())) {
                    groupChannel.setMyMemberState(Member.MemberState.NONE);
                    groupChannel.setUnreadMessageCount(0);
                    groupChannel.setUnreadMentionCount(0);
                    groupChannel.setInvitedAt(0);
                    groupChannel.setJoinedAt(0);
                    if (!groupChannel.isPublic()) {
                        channelRemoved = true;
                        ChannelDataSource.getInstance().delete(groupChannel.getUrl());
                        MessageDataSource.getInstance().deleteAll(event.getChannelUrl());
                    }
                }

                // Clears any typing status of the leaving member. The result decides whether
                // handlers also get onTypingStatusUpdated.
                boolean isChanged = groupChannel.updateTypingStatus(member, false);
                if (!channelRemoved) {
                    ChannelDataSource.getInstance().upsert(groupChannel);
                }

                return new Runnable() {
                    @Override
                    public void run() {
                        for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                            channelHandler.onUserLeft(groupChannel, member);
                            if (groupChannel.isBroadcast()) {
                                channelHandler.onChannelMemberCountChanged(Collections.singletonList(groupChannel));
                            }
                            if (isChanged) {
                                channelHandler.onTypingStatusUpdated(groupChannel);
                            }
                        }
                    }

                };
            }

            case TYPING_START:
            case TYPING_END: {
                final GroupChannel groupChannel = (GroupChannel)channel;
                final User user = new User(event.getData());
                // The typing state is changed only in memory; no cache write happens for typing
                // events.
                groupChannel.updateTypingStatus(user, event.getCategory() == ChannelEventCategory.TYPING_START);

                return new Runnable() {
                    @Override
                    public void run() {
                        for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                            channelHandler.onTypingStatusUpdated(groupChannel);
                        }
                    }
                };
            }

            case CHANNEL_ENTER:
            case CHANNEL_EXIT: {
                final OpenChannel openChannel = (OpenChannel)channel;
                JsonObject data = event.getData().getAsJsonObject();
                // The participant count is updated in memory when the event carries it. The open
                // channel is not persisted.
                if (data.has("participant_count")) {
                    openChannel.setParticipantCount(data.get("participant_count").getAsInt());
                }
                final User user = new User(event.getData());

                return new Runnable() {
                    @Override
                    public void run() {
                        for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                            // The category is checked per handler at run time. Both enter and exit
                            // also report the changed participant count.
                            if (event.getCategory() == ChannelEventCategory.CHANNEL_ENTER) {
                                channelHandler.onUserEntered(openChannel, user);
                                channelHandler.onChannelParticipantCountChanged(Collections.singletonList(openChannel));
                            } else {
                                channelHandler.onUserExited(openChannel, user);
                                channelHandler.onChannelParticipantCountChanged(Collections.singletonList(openChannel));
                            }
                        }
                    }
                };
            }

            case USER_CHANNEL_MUTE:
            case USER_CHANNEL_UNMUTE: {

                // Events without data are dropped. A muted user is reported as a RestrictedUser
                // with the MUTED type, while an unmuted user is a plain User.
                if (event.getData() == null) {
                    return null;
                }
                final User user;
                if (event.getCategory() == ChannelEventCategory.USER_CHANNEL_MUTE) {
                    user = new RestrictedUser(event.getData(), RestrictionType.MUTED);
                } else {
                    user = new User(event.getData());
                }
                // Only group channels keep muted state here and are persisted. Open channels just
                // forward the callback.
                if (channel instanceof GroupChannel) {
                    final GroupChannel groupChannel = (GroupChannel)channel;
                    groupChannel.updateMutedState(user, event.getCategory() == ChannelEventCategory.USER_CHANNEL_MUTE);
                    ChannelDataSource.getInstance().upsert(channel);
                }

                return new Runnable() {
                    @Override
                    public void run() {
                        for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                            if (event.getCategory() == ChannelEventCategory.USER_CHANNEL_MUTE) {
                                channelHandler.onUserMuted(channel, user);
                            } else {
                                channelHandler.onUserUnmuted(channel, user);
                            }
                        }
                    }
                };
            }

            case USER_CHANNEL_BAN:
            case USER_CHANNEL_UNBAN: {

                if (event.getData() == null) {
                    return null;
                }
                final User user;
                if (event.getCategory() == ChannelEventCategory.USER_CHANNEL_BAN) {
                    user = new RestrictedUser(event.getData(), RestrictionType.BANNED);
                } else {
                    user = new User(event.getData());
                }

                // Only a ban changes state; an unban is only forwarded to handlers.
                if (event.getCategory() == ChannelEventCategory.USER_CHANNEL_BAN) {
                    if (channel instanceof GroupChannel) {
                        GroupChannel groupChannel = (GroupChannel)channel;
                        if (groupChannel.isSuper()) {
                            groupChannel.setMemberCount(event.getData(), event.getTs());
                        } else {
                            groupChannel.removeMember(user);
                            groupChannel.updateJoinedMemberCount();
                        }
                        // A banned current user gets the same reset as in CHANNEL_LEAVE. Private
                        // channels are dropped from the caches, public ones are persisted.
                        if (SendBird.getCurrentUser() != null && SendBird.getCurrentUser().getUserId().equals(user.getUserId())) {
                            groupChannel.setMyMemberState(Member.MemberState.NONE);
                            groupChannel.setUnreadMessageCount(0);
                            groupChannel.setUnreadMentionCount(0);
                            groupChannel.setInvitedAt(0);
                            groupChannel.setJoinedAt(0);

                            if (!groupChannel.isPublic()) {
                                ChannelDataSource.getInstance().delete(groupChannel.getUrl());
                                MessageDataSource.getInstance().deleteAll(event.getChannelUrl());
                            } else {
                                ChannelDataSource.getInstance().upsert(channel);
                            }
                        } else {
                            ChannelDataSource.getInstance().upsert(channel);
                        }
                    } else if (currentUser != null && currentUser.getUserId().equals(user.getUserId())) {
                        OpenChannel.removeChannelFromEntered(event.getChannelUrl());
                    }
                }

                return new Runnable() {
                    @Override
                    public void run() {
                        for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                            if (event.getCategory() == ChannelEventCategory.USER_CHANNEL_BAN) {
                                channelHandler.onUserBanned(channel, user);
                            } else {
                                channelHandler.onUserUnbanned(channel, user);
                            }
                        }
                    }
                };
            }

            case CHANNEL_FREEZE:
            case CHANNEL_UNFREEZE: {
                JsonObject data = event.getData().getAsJsonObject();
                // The freeze flag is applied and persisted only when the data has it. The callback
                // choice follows the event category, not this value.
                if (data.has("freeze")) {
                    channel.setFreeze(data.get("freeze").getAsBoolean());
                    ChannelDataSource.getInstance().upsert(channel);
                }

                return new Runnable() {
                    @Override
                    public void run() {
                        for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                            if (event.getCategory() == ChannelEventCategory.CHANNEL_FREEZE) {
                                channelHandler.onChannelFrozen(channel);
                            } else {
                                channelHandler.onChannelUnfrozen(channel);
                            }
                        }
                    }
                };
            }

            case CHANNEL_PROP_CHANGED: {
                if (channel instanceof GroupChannel) {
                    // When the channel reports that unread mention counting is off, the stored
                    // mention count is zeroed and persisted. onChannelChanged is sent in every
                    // case.
                    if (!((GroupChannel) channel).isMyUnreadMentionCountEnabled()) {
                        ((GroupChannel) channel).setUnreadMentionCount(0);
                        ChannelDataSource.getInstance().upsert(channel);
                    }
                }

                return new Runnable() {
                    @Override
                    public void run() {
                        for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                            channelHandler.onChannelChanged(channel);
                        }
                    }
                };
            }

            case CHANNEL_META_DATA_CHANGED:
            case CHANNEL_META_COUNTERS_CHANGED:
                Runnable result = processChannelMetaDataAndCountersChangedEvent(channel, event);

                return result;

            case CHANNEL_HIDDEN: {
                if (channel instanceof GroupChannel) {
                    final GroupChannel groupChannel = (GroupChannel) channel;

                    JsonObject data = event.getData().getAsJsonObject();

                    // Clear unread messages
                    if (data.has("hide_previous_messages") && data.get("hide_previous_messages").getAsBoolean()) {
                        groupChannel.setUnreadMessageCount(0);
                        groupChannel.setUnreadMentionCount(0);

                        groupChannel.parseMessageOffset(event.toJsonObject());
                    }

                    // Set HiddenState(ALLOW_AUTO_UNHIDE or PREVENT_AUTO_UNHIDE)
                    if (data.has("allow_auto_unhide")) {
                        if (data.get("allow_auto_unhide").getAsBoolean()) {
                            ((GroupChannel) channel).setHiddenState(GroupChannel.HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE);
                        } else {
                            ((GroupChannel) channel).setHiddenState(GroupChannel.HiddenState.HIDDEN_PREVENT_AUTO_UNHIDE);
                        }
                    } else {
                        ((GroupChannel) channel).setHiddenState(GroupChannel.HiddenState.HIDDEN_ALLOW_AUTO_UNHIDE);
                    }

                    ChannelDataSource.getInstance().upsert(groupChannel);

                    return new Runnable() {
                        @Override
                        public void run() {
                            for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                                channelHandler.onChannelHidden(groupChannel);
                            }
                        }
                    };
                }
                // For a non-group channel this breaks to the final return null, so nothing is
                // notified.
                break;
            }

            case CHANNEL_UNHIDDEN: {
                if (channel instanceof GroupChannel) {
                    final GroupChannel groupChannel = (GroupChannel) channel;

                    // Set unhidden state
                    groupChannel.setHiddenState(GroupChannel.HiddenState.UNHIDDEN);

                    ChannelDataSource.getInstance().upsert(groupChannel);

                    return new Runnable() {
                        @Override
                        public void run() {
                            for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                                channelHandler.onChannelChanged(groupChannel);
                            }
                        }
                    };
                }
                break;
            }

            case CHANNEL_OPERATOR_CHANGED:
                return handleChannelOperatorsChange(event, channel);

        }

        return null;
    }

    /**
     * Replaces the channel's operator list with the one in the event and persists the channel. It
     * returns null when the data has no operators array, leaving the channel untouched.
     */
    private Runnable handleChannelOperatorsChange(final ChannelEvent event, final BaseChannel channel) {
        Logger.d(">> handleChannelOperatorsChange");
        JsonObject data = event.getData().getAsJsonObject();
        List<User> updatedOperatorList = new ArrayList<>();
        JsonArray operatorJsonArray = null;

        if (data.has("operators")) {
            operatorJsonArray = data.get("operators").getAsJsonArray();
        }
        if (operatorJsonArray == null) {
            return null;
        }

        for (int i = 0; i < operatorJsonArray.size(); i++) {
            updatedOperatorList.add(new User(operatorJsonArray.get(i)));
        }

        // Group or open is taken from the event, not from the channel object's type.
        if (event.isGroupChannel()) {
            GroupChannel groupChannel = (GroupChannel)channel;
            User currentUser = SendBird.getCurrentUser();
            if (currentUser != null) {
                // The current user's role becomes OPERATOR or NONE according to List.contains,
                // which depends on how User implements equals.
                groupChannel.setMyRole(updatedOperatorList.contains(currentUser) ? Member.Role.OPERATOR : Member.Role.NONE);
            }
            groupChannel.updateOperators(updatedOperatorList, event.getTs());
        } else {
            OpenChannel openChannel = (OpenChannel)channel;
            openChannel.updateOperators(updatedOperatorList, event.getTs());
        }

        ChannelDataSource.getInstance().upsert(channel);

        return new Runnable() {
            @Override
            public void run() {
                for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                    channelHandler.onOperatorUpdated(channel);
                }
            }
        };
    }

    /**
     * Applies metadata or meta counter changes, depending on the category, and builds a runnable
     * that sends one callback per section present. Any exception is printed and the method returns
     * the result built so far, which is null if the failure happened before the runnable was
     * created.
     */
    private Runnable processChannelMetaDataAndCountersChangedEvent(final BaseChannel channel, final ChannelEvent event) {
        Runnable result = null;

        try {
            boolean dataChanged = false;

            final JsonObject jsonObject = event.getData().getAsJsonObject();

            // Non-primitive values are skipped in every section. Metadata values are kept as
            // strings; counters are parsed as ints.
            if (event.getCategory() == ChannelEventCategory.CHANNEL_META_DATA_CHANGED) {
                final Map<String, String> created = new HashMap<>();

                if (jsonObject.has("created")) {
                    // For metadata, the mere presence of a section marks the channel as changed,
                    // even when the section is empty.
                    dataChanged = true;
                    for (Map.Entry<String, JsonElement> entry: jsonObject.getAsJsonObject("created").entrySet()) {
                        if (entry.getValue().isJsonPrimitive()) {
                            created.put(entry.getKey(), entry.getValue().getAsString());
                        }
                    }

                    channel.upsertMetadata(created, event.getTs());
                }

                final Map<String, String> updated = new HashMap<>();
                if (jsonObject.has("updated")) {
                    dataChanged = true;
                    for (Map.Entry<String, JsonElement> entry: jsonObject.getAsJsonObject("updated").entrySet()) {
                        if (entry.getValue().isJsonPrimitive()) {
                            updated.put(entry.getKey(), entry.getValue().getAsString());
                        }
                    }

                    channel.upsertMetadata(updated, event.getTs());
                }

                final List<String> deleted = new ArrayList<>();
                if (jsonObject.has("deleted")) {
                    dataChanged = true;
                    JsonArray array = jsonObject.getAsJsonArray("deleted");
                    for (int i = 0; i < array.size(); i++) {
                        if (array.get(i).isJsonPrimitive()) {
                            deleted.add(array.get(i).getAsString());
                        }
                    }

                    channel.onMetaDataDeleted(deleted, event.getTs());
                }

                result = new Runnable() {
                    @Override
                    public void run() {
                        // The runnable checks each section key again when it runs, so a handler
                        // receives an empty map or list when every entry in that section was
                        // skipped.
                        if (jsonObject.has("created")) {
                            for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                                channelHandler.onMetaDataCreated(channel, created);
                            }
                        }
                        if (jsonObject.has("updated")) {
                            for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                                channelHandler.onMetaDataUpdated(channel, updated);
                            }
                        }
                        if (jsonObject.has("deleted")) {
                            for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                                channelHandler.onMetaDataDeleted(channel, deleted);
                            }
                        }
                    }
                };
            } else {
                final Map<String, Integer> created = new HashMap<>();
                if (jsonObject.has("created")) {
                    for (Map.Entry<String, JsonElement> entry: jsonObject.getAsJsonObject("created").entrySet()) {
                        if (entry.getValue().isJsonPrimitive()) {
                            // For counters, a section marks the channel as changed only when it
                            // has at least one primitive entry. Example: created {a: 1, b: {}}
                            // gives {a=1} and a change. Counters are only collected and reported
                            // here; no channel method stores them.
                            dataChanged = true;
                            created.put(entry.getKey(), entry.getValue().getAsInt());
                        }
                    }
                }

                final Map<String, Integer> updated = new HashMap<>();
                if (jsonObject.has("updated")) {
                    for (Map.Entry<String, JsonElement> entry: jsonObject.getAsJsonObject("updated").entrySet()) {
                        if (entry.getValue().isJsonPrimitive()) {
                            dataChanged = true;
                            updated.put(entry.getKey(), entry.getValue().getAsInt());
                        }
                    }
                }

                final List<String> deleted = new ArrayList<>();
                if (jsonObject.has("deleted")) {
                    JsonArray array = jsonObject.getAsJsonArray("deleted");
                    for (int i = 0; i < array.size(); i++) {
                        if (array.get(i).isJsonPrimitive()) {
                            dataChanged = true;
                            deleted.add(array.get(i).getAsString());
                        }
                    }
                }

                result = new Runnable() {
                    @Override
                    public void run() {
                        if (jsonObject.has("created")) {
                            for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                                channelHandler.onMetaCountersCreated(channel, created);
                            }
                        }
                        if (jsonObject.has("updated")) {
                            for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                                channelHandler.onMetaCountersUpdated(channel, updated);
                            }
                        }
                        if (jsonObject.has("deleted")) {
                            for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                                channelHandler.onMetaCountersDeleted(channel, deleted);
                            }
                        }
                    }
                };
            }
            Logger.d("++ channel data changed=%s", dataChanged);
            // The channel is persisted only when some section changed, as decided above.
            if (dataChanged) {
                ChannelDataSource.getInstance().upsert(channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Block and unblock update the flags of cached members across all cached group channels and
     * persist the channels they touched. They return null, so no handler is called. Friend
     * discovery only notifies user event handlers.
     */
    private Runnable processUserEvent(Command command) {
        final UserEvent event = new UserEvent(command.getJsonElement());
        final User currentUser = SendBird.getCurrentUser();

        switch (event.getCategory()) {
            case USER_BLOCK: {
                final User blocker;
                final User blockee;
                if (event.getData() != null
                        && event.getData().getAsJsonObject().has("blocker")
                        && event.getData().getAsJsonObject().has("blockee")) {
                    blocker = new User(event.getData().getAsJsonObject().get("blocker"));
                    blockee = new User(event.getData().getAsJsonObject().get("blockee"));
                } else {
                    blocker = null;
                    blockee = null;
                }

                if (blocker == null || blockee == null) {
                    return null;
                }

                List<GroupChannel> channels = ChannelDataSource.getInstance().getAllCachedGroupChannels();

                List<GroupChannel> updatedChannels = new ArrayList<>();
                boolean needToUpdate = false;

                // When the current user is the blocker, the blockee's member entry in each cached
                // channel is marked as blocked by me.
                if (currentUser != null && currentUser.getUserId().equals(blocker.getUserId())) {
                    for (GroupChannel channel : channels) {
                        Member user = channel.mMemberMap.get(blockee.getUserId());
                        if (user != null) {
                            user.setIsBlockedByMe(true);
                            needToUpdate = true;
                            updatedChannels.add(channel);
                        }
                    }
                }

                // When the current user is the blockee, the blocker's member entry is marked as
                // blocking me.
                if (currentUser != null && currentUser.getUserId().equals(blockee.getUserId())) {
                    for (GroupChannel channel : channels) {
                        Member user = channel.mMemberMap.get(blocker.getUserId());
                        if (user != null) {
                            user.setIsBlockingMe(true);
                            needToUpdate = true;
                            updatedChannels.add(channel);
                        }
                    }
                }

                if (needToUpdate) {
                    ChannelDataSource.getInstance().upsertAll(updatedChannels);
                }

                break;
            }

            case USER_UNBLOCK: {
                final User blocker;
                final User blockee;
                if (event.getData() != null
                        && event.getData().getAsJsonObject().has("blocker")
                        && event.getData().getAsJsonObject().has("blockee")) {
                    blocker = new User(event.getData().getAsJsonObject().get("blocker"));
                    blockee = new User(event.getData().getAsJsonObject().get("blockee"));
                } else {
                    blocker = null;
                    blockee = null;
                }

                if (blocker == null || blockee == null) {
                    return null;
                }

                List<GroupChannel> channels = ChannelDataSource.getInstance().getAllCachedGroupChannels();

                List<GroupChannel> updatedChannels = new ArrayList<>();
                boolean needToUpdate = false;

                // Mirrors USER_BLOCK but clears the same two flags.
                if (currentUser != null && currentUser.getUserId().equals(blocker.getUserId())) {
                    for (GroupChannel channel : channels) {
                        Member user = channel.mMemberMap.get(blockee.getUserId());
                        if (user != null) {
                            user.setIsBlockedByMe(false);
                            needToUpdate = true;
                            updatedChannels.add(channel);
                        }
                    }
                }

                if (currentUser != null && currentUser.getUserId().equals(blockee.getUserId())) {
                    for (GroupChannel channel : channels) {
                        Member user = channel.mMemberMap.get(blocker.getUserId());
                        if (user != null) {
                            user.setIsBlockingMe(false);
                            needToUpdate = true;
                            updatedChannels.add(channel);
                        }
                    }
                }

                if (needToUpdate) {
                    ChannelDataSource.getInstance().upsertAll(updatedChannels);
                }
                break;
            }

            case FRIEND_DISCOVERED: {
                if (event.getData() != null
                        && event.getData().getAsJsonObject().has("friend_discoveries")) {
                    JsonArray arr = event.getData().getAsJsonObject().get("friend_discoveries").getAsJsonArray();

                    final ArrayList<User> users = new ArrayList<>();
                    for (int i = 0; i < arr.size(); i++) {
                        users.add(new User(arr.get(i)));
                    }

                    return new Runnable() {
                        @Override
                        public void run() {
                            // Iterates over a copy of the user event handlers, so registrations
                            // made during the callback do not affect this round.
                            for (SendBird.UserEventHandler userEventHandler : new ArrayList<>(SendBird.getInstance().mUserEventHandlers.values())) {
                                userEventHandler.onFriendsDiscovered(users);
                            }
                        }
                    };
                }
                break;
            }
        }

        return null;
    }

    /**
     * Reads msg_id from the payload and deletes that message from the message cache. Unlike the
     * other handlers, this does not check isLocalCachingSupported. Returns null when no channel
     * was loaded.
     */
    private Runnable processDeleteMessage(Command command, final BaseChannel channel) {
        if (channel == null) {
            return null;
        }

        final long msgId = command.getJsonElement().getAsJsonObject().get("msg_id").getAsLong();
        MessageDataSource.getInstance().delete(msgId);

        return new Runnable() {
            @Override
            public void run() {
                for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                    channelHandler.onMessageDeleted(channel, msgId);
                }
            }
        };
    }

    private Runnable processThreadInfoUpdateEvent(Command command, final BaseChannel channel) {
        if (channel == null) {
            return null;
        }

        final JsonObject eventRawData = command.getJsonElement().getAsJsonObject();
        final ThreadInfoUpdateEvent threadInfoUpdateEvent = new ThreadInfoUpdateEvent(eventRawData);

        // The thread summary is applied to the cached parent message only for channels that
        // support local caching. Handlers are told either way.
        if (channel.isLocalCachingSupported()) {
            MessageDataSource.getInstance().updateThreadInfo(threadInfoUpdateEvent);
        }

        return new Runnable() {
            @Override
            public void run() {
                for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                    channelHandler.onThreadInfoUpdated(channel, threadInfoUpdateEvent);
                }
            }
        };
    }

    /**
     * Applies a batch of member and participant counts to channels already in the cache and
     * notifies the handlers once per list. Channels missing from the cache are skipped. Nothing is
     * persisted, and a runnable is returned even when both lists are empty.
     */
    private Runnable processMemberCountEvent(Command command) {
        if (!command.getJsonElement().isJsonObject()) {
            return null;
        }

        final List<GroupChannel> broadcastChannels = new ArrayList<>();
        JsonObject json = command.getJsonElement().getAsJsonObject();
        if (json.has("group_channels") && json.get("group_channels").isJsonArray()) {
            JsonArray array = json.get("group_channels").getAsJsonArray();
            for (JsonElement e : array) {
                if (!e.isJsonObject()) {
                    continue;
                }
                JsonObject obj = e.getAsJsonObject();
                if (obj.has("channel_url") && obj.get("channel_url").isJsonPrimitive()) {
                    String channelUrl = obj.get("channel_url").getAsString();
                    GroupChannel channel = (GroupChannel)ChannelDataSource.getInstance().getChannelFromCache(channelUrl);
                    // Every group channel whose count setMemberCount reports as changed is updated
                    // in memory. Only broadcast channels are collected for
                    // onChannelMemberCountChanged.
                    if (channel != null && channel.setMemberCount(obj, obj.get("ts").getAsLong())) {
                        if (channel.isBroadcast()) {
                            broadcastChannels.add(channel);
                        }
                    }
                }
            }
        }

        final List<OpenChannel> openChannels = new ArrayList<>();
        if (json.has("open_channels") && json.get("open_channels").isJsonArray()) {
            JsonArray array = json.get("open_channels").getAsJsonArray();
            for (JsonElement e : array) {
                if (!e.isJsonObject()) {
                    continue;
                }
                JsonObject obj = e.getAsJsonObject();
                if (obj.has("channel_url") && obj.get("channel_url").isJsonPrimitive()) {
                    String channelUrl = obj.get("channel_url").getAsString();
                    OpenChannel channel = (OpenChannel)ChannelDataSource.getInstance().getChannelFromCache(channelUrl);
                    // An open channel is updated only when both participant_count and ts are
                    // primitives; ts itself is not used afterwards.
                    if (channel != null && obj.has("participant_count") && obj.get("participant_count").isJsonPrimitive() &&
                            obj.has("ts") && obj.get("ts").isJsonPrimitive()) {
                        channel.setParticipantCount(obj.get("participant_count").getAsInt());
                        openChannels.add(channel);
                    }
                }
            }
        }

        return new Runnable() {
            @Override
            public void run() {
                // Each list is reported only when non-empty, as one call per handler carrying the
                // whole list.
                if (!broadcastChannels.isEmpty()) {
                    for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                        channelHandler.onChannelMemberCountChanged(broadcastChannels);
                    }
                }

                if (!openChannels.isEmpty()) {
                    for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                        channelHandler.onChannelParticipantCountChanged(openChannels);
                    }
                }
            }
        };
    }

    final Runnable processPollUpdateEvent(Command command) {
        if (!command.getJsonElement().isJsonObject()) {
            return null;
        }

        // The poll event is built from the poll sub-object of the payload, and every channel
        // handler receives it without any cache write.
        final PollUpdateEvent event = PollUpdateEvent.create$sendbird_release(command.getJsonElement().getAsJsonObject().getAsJsonObject("poll"));

        return new Runnable() {
            @Override
            public void run() {
                for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                    channelHandler.onPollUpdated(event);
                }
            }
        };
    }

    final Runnable processVoteEvent(Command command) {
        if (!command.getJsonElement().isJsonObject()) {
            return null;
        }

        // Unlike poll updates, the vote event is built from the whole payload object.
        final PollVoteEvent event = PollVoteEvent.create$sendbird_release(command.getJsonElement().getAsJsonObject());

        return new Runnable() {
            @Override
            public void run() {
                for (SendBird.ChannelHandler channelHandler : channelHandlers.values()) {
                    channelHandler.onPollVoted(event);
                }
            }
        };
    }
}
