package com.bellemex.milavo.chat;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bellemex.milavo.chat.fcm.MyFirebaseMessagingService;
import com.bellemex.milavo.chat.utils.ChatDateUtils;
import com.bellemex.milavo.chat.utils.ConnectionManager;
import com.bellemex.milavo.chat.utils.PreferenceUtils;
import com.bellemex.milavo.chat.utils.PushUtils;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.SendBirdPushHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

public class MilavoChat {

    private static MilavoChat instance;
    private WeakReference<Activity> mContext;
    private WeakReference<Fragment> mFragment;
    private WeakReference<Application> mApplication;

    private WeakReference<GroupChatFragment> mGroupChatFragment;

    private GroupChannelListQuery mChannelListQuery;


    private Map<String, Integer> mUnreadCountMap = new HashMap<>();

    private Runnable mRunnableLoginSuccess = null;
    private Runnable mRunnableLoginFailed = null;

    private int chatContainerId = 0;
    private String channelUrl = "";
    private String chatGuideMessage = "";
    private String chatHeaderMessage = "";

    private Drawable chatIcon = null;

    public static MilavoChat init(Application context, String applicationId){
        if (instance == null){
            instance = new MilavoChat(context);
            SendBird.init(applicationId, context);
            PreferenceUtils.init(context);
        }
        return instance;
    }

    public static MilavoChat getInstance(){
        if (instance == null){
            Logger.getAnonymousLogger().log(Level.WARNING, "[MilavoChat] Instance is null. Try MilavoChat.init!!");
        }
        return instance;
    }

    public static MilavoChat from(Activity activity) {
        if (instance == null) {
            instance = new MilavoChat(activity);
        } else {
            instance.setActivity(activity);
            instance.setFragment(null);
        }
        return instance;
    }

    public static MilavoChat from(Fragment fragment) {
        if (instance == null) {
            instance = new MilavoChat(fragment);
        } else {
            instance.setActivity(fragment.getActivity());
            instance.setFragment(fragment);
        }
        return instance;
    }
    
    private MilavoChat(Activity activity) {
        this(activity, null);
    }

    private MilavoChat(Fragment fragment) {
        this(fragment.getActivity(), fragment);
    }

    Application getApplication() {
        return mApplication.get();
    }

    private MilavoChat(Activity activity, Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    private MilavoChat(Application application){
        mApplication = new WeakReference<>(application);
    }

    Activity getActivity() {
        return mContext.get();
    }

    void setActivity(Activity activity) {
        mContext = new WeakReference<>(activity);
    }

    Fragment getFragment() {
        return mFragment != null ? mFragment.get() : null;
    }

    void setFragment(Fragment fragment) {
        mFragment = new WeakReference<>(fragment);
    }

    GroupChatFragment getChatFragment() {
        return mGroupChatFragment != null ? mGroupChatFragment.get() : null;
    }

    void setChatFragment(GroupChatFragment fragment) {
        mGroupChatFragment = new WeakReference<>(fragment);
    }

    /************************** Content Setting  **********************************/
    public int getChatContainerId() {
        return chatContainerId;
    }

    public MilavoChat setChatContainerId(int chatContainerId) {
        this.chatContainerId = chatContainerId;
        return this;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public MilavoChat setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
        return this;
    }

    public String getUserId() {
        return PreferenceUtils.getUserId();
    }

    public MilavoChat setUserId(String value) {
        PreferenceUtils.setUserId(value);
        return this;
    }

    public String getNickname() {
        return PreferenceUtils.getNickname(getUserId());
    }

    public String getChatGuideMessage() {
        return chatGuideMessage;
    }

    public MilavoChat setChatGuideMessage(String chatGuideMessage) {
        this.chatGuideMessage = chatGuideMessage;
        return this;
    }

    public String getChatHeaderMessage() {
        return chatHeaderMessage;
    }

    public MilavoChat setChatHeaderMessage(String chatHeaderMessage) {
        this.chatHeaderMessage = chatHeaderMessage;
        return this;
    }

    public Drawable getChatIcon() {
        return chatIcon;
    }

    public MilavoChat setChatIcon(Drawable chatIcon) {
        this.chatIcon = chatIcon;
        return this;
    }

    public Runnable getLoginFailed() {
        return mRunnableLoginFailed;
    }

    public MilavoChat setLoginFailed(Runnable mRunnableLoginFailed) {
        this.mRunnableLoginFailed = mRunnableLoginFailed;
        return this;
    }
    /*
        설정할 키 값
        "user_id": "",
        "nickname": "",
        "access_token" : ""
     */
    public MilavoChat setSendbirdUser(String jsonData){
        String userId = "";
        String nickName = "";
        String accessToken = "";

        try {
            JSONObject object = new JSONObject(jsonData);
            userId = object.getString("user_id");
            nickName = object.getString("nickname");
            accessToken = object.getString("access_token");

            setSendbirdUser(userId, nickName, accessToken);
            setUserId(userId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    public MilavoChat setSendbirdUser(String userId, String nickName, String accessToken){

        try {
            PreferenceUtils.setUser(userId, nickName, accessToken);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }
    /************************** Open Chat **********************************/

    public void chat(){
        chat(null);
    }


    public void chat(MilavoChatErrorCallback callback) {
        if (!PreferenceUtils.getConnected()) {
            login(getUserId(), () -> {
                chat(callback);
                mRunnableLoginSuccess = null;
            });
            return;
        }

        if (getActivity() == null) {
            String message = "[MilavoChat] Activity is null.";
            if (callback != null) callback.onSetErrorMessage(message);
            Logger.getAnonymousLogger().log(Level.WARNING, message);
            return;
        }

        AppCompatActivity compatActivity = getActivity() instanceof AppCompatActivity ? (AppCompatActivity) getActivity() : null;
        if (compatActivity == null){
            String message = "[MilavoChat] Activity is not AppCompatActivity.";
            if (callback != null) callback.onSetErrorMessage(message);
            Logger.getAnonymousLogger().log(Level.WARNING, message);
            return;
        }

        try{
            GroupChatFragment fragment = GroupChatFragment.newInstance(channelUrl, chatGuideMessage, chatHeaderMessage, chatIcon);

            compatActivity.getSupportFragmentManager().beginTransaction()
                    .replace(chatContainerId, fragment)
                    .addToBackStack(null)
                    .commit();

            setChatFragment(fragment);
        }catch (Exception e){
            Logger.getAnonymousLogger().log(Level.WARNING, e.getMessage());
        }
    }

    public void refreshChat(){
        if (getChatFragment() == null) {
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            getChatFragment().loadLatestChatMessages(false);
        });
    }

    /**
     * 마카롱 채팅을 강제로 종료할 때 호출한다.
     * 현재 open 된 MilavoChat을 close 한다.
     */
    public void closeChat(){
        if (getChatFragment() == null) {
            return;
        }

        getChatFragment().closeChat();
        setChatFragment(null);
    }

    public interface MilavoChatMessageCallback{
        void onSetMessage(String channelUrl, String name, String message, String clientId, String placeId);
    }

    public void getChatMessage(String jsonData, MilavoChatMessageCallback callback){
        JSONObject object = null;
        try {
            object = new JSONObject(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (object != null) {
            MilavoChat.getInstance().refreshChat();

            try {
                JSONObject channelObject = object.getJSONObject("channel");
                String channelUrl = channelObject.getString("channel_url");
                String message = object.getString("message");
                String name = "메시지";
                String placeId = null;
                String clientId = null;

                try {
                    String type = object.getString("type");
                    if ("FILE".equals(type)) {
                        message = "사진을 보냈습니다.";
                    }
                    String nameJson = channelObject.getString("name");

                    JSONObject nameObject = new JSONObject(nameJson);

                    clientId = nameObject.getString("clientId");
                    placeId = nameObject.getString("placeId");
                    String senderId = object.getJSONObject("sender").getString("id");
                    name = senderId.startsWith("Mibevik_") ? nameObject.getString("macarName") : nameObject.getString("placeName");
                } catch (Exception e){
                    e.printStackTrace();
                }

                callback.onSetMessage(channelUrl, name, message, clientId, placeId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /************************** For User  **********************************/
    public void logout() {

        SendBirdPushHelper.OnPushRequestCompleteListener unregisterPush = new SendBirdPushHelper.OnPushRequestCompleteListener() {
            @Override
            public void onComplete(boolean isActive, String token) {
                ConnectionManager.logout(() -> {
                    setUserId("");
                    PreferenceUtils.setConnected("");
                });
            }
            @Override
            public void onError(SendBirdException e) {
                ConnectionManager.logout(() -> {
                    setUserId("");
                    PreferenceUtils.setConnected("");
                });
            }

        };
        PushUtils.unregisterPushHandler(unregisterPush);
    }

    public void login(Runnable runnable) {
        this.login(getUserId(), runnable);
    }

    private void login(String userId, Runnable runnable) {
        if (runnable != null) {
            mRunnableLoginSuccess = runnable;
        }

        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(PreferenceUtils.getAccessToken(userId))) {
            doAfterLoginFailed();
            return;
        }

        setUserId(userId);
        ConnectionManager.login(userId, PreferenceUtils.getAccessToken(getUserId()), (user, e) -> {
            if (e != null) {
                doAfterLoginFailed();
                return;
            }
            PreferenceUtils.setConnected(getUserId());
            updateCurrentUserInfo(PreferenceUtils.getNickname(getUserId()));
            PushUtils.registerPushHandler(new MyFirebaseMessagingService());

            if (mRunnableLoginSuccess != null) {
                mRunnableLoginSuccess.run();
            }
        });
    }

    private void updateCurrentUserInfo(String userNickname) {
        if (TextUtils.isEmpty(userNickname)) {
            return;
        }

        SendBird.updateCurrentUserInfo(userNickname, null, e -> {
            if (e != null) {
                return;
            }
            String userId = PreferenceUtils.getUserId();
            PreferenceUtils.setUser(getUserId(), userNickname, PreferenceUtils.getAccessToken(userId));
        });
    }

    private void doAfterLoginFailed() {
        PreferenceUtils.setConnected("");

        if (mRunnableLoginFailed != null)
            mRunnableLoginFailed.run();
    }

    /************************** Get Last Messages or Count **********************************/

    public interface MilavoChatLastMessagesCallback{
        void onSetLastMessages(Map<String, MilavoChatMessage> map);
    }

    /**
     * Channel url 별 마지막 메시지 정보를 가져오기 위해 호출한다.
     * @param channelUrls 채널 url 목록
     * @param callback 결과 콜백
     */
    public void getAllLastMessages(List<String> channelUrls, MilavoChatLastMessagesCallback callback){
        if (!PreferenceUtils.getConnected()) {
            login(getUserId(), () -> {
                getAllLastMessages(channelUrls, callback);
                mRunnableLoginSuccess = null;
            });
            return;
        }

        GroupChannelListQuery query = GroupChannel.createMyGroupChannelListQuery();
        query.setChannelUrlsFilter(channelUrls);
        query.setLimit(channelUrls.size());

        query.next((channels, e) -> {
            if (callback == null) return;

            Map<String, MilavoChatMessage> map =  new HashMap<>();

            if (e != null) {
                callback.onSetLastMessages(map);
                return;
            }

            for (GroupChannel channel : channels) {
                MilavoChatMessage message = getMilavoChatMessage(channel);

                if (message == null) continue;

                map.put(channel.getUrl(), message);
            }

            callback.onSetLastMessages(map);
        });
    }

    private MilavoChatMessage getMilavoChatMessage(GroupChannel channel){
        String msg = "";
        String date = "";
        String time = "";
        int count = 0;
        if (channel != null && channel.getLastMessage() != null) {
            msg = channel.getLastMessage().getMessage();
            time = ChatDateUtils.formatYMDH(channel.getLastMessage().getCreatedAt());

            if (ChatDateUtils.isYesterday(channel.getLastMessage().getCreatedAt())){
                date = "어제";
            }else{
                date = String.valueOf(ChatDateUtils.formatDateTime(channel.getLastMessage().getCreatedAt()));
            }
            count = channel.getUnreadMessageCount();
        }

        if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(date)) return null;

        return new MilavoChatMessage(channelUrl, msg, count, new Pair<>(date, time));
    }

    public interface MilavoChatCountCallback{
        void onSetUnreadAllCount(int unreadCountAll);
    }

    /**
     * 모든 채팅방의 unread count를 가져오기 위해 호출한다.
     * @param channelUrls count를 가져오기 원하는 채널 url 목록
     * @param callback 결과 콜백
     */
    public void getAllUnreadMessageCount(List<String> channelUrls, MilavoChatCountCallback callback){
        if (!PreferenceUtils.getConnected()) {
            login(getUserId(), () -> {
                getAllUnreadMessageCount(channelUrls, callback);
                mRunnableLoginSuccess = null;
            });
            return;
        }

        SendBird.getTotalUnreadMessageCount(channelUrls, ( count, e) -> {
            if (callback != null)
                callback.onSetUnreadAllCount(count);
        });
    }

    /**
     * 채팅방의 unread count를 가져오기 위해 호출한다.
     * @param channelUrl count를 가져오기 원하는 채널 url
     * @param strategy 채널 리로드 개수
     * @param callback 결과 콜백
     */
    public void getUnreadCount(String channelUrl, int strategy, MilavoChatCountCallback callback){
        if (!PreferenceUtils.getConnected()) {
            login(getUserId(), () -> {
                getUnreadCount(channelUrl, strategy, callback);
                mRunnableLoginSuccess = null;
            });
            return;
        }
        if (strategy > 1){
            getChannelList(strategy, (channels, e) -> {
                setUnreadCount(channels, channelUrl, callback);
            });
        }else{
            GroupChannel.getChannel(channelUrl, (channel, e) -> {
                List<GroupChannel> channels = new ArrayList<>();

                if (channel == null){
                    setUnreadCount(channels, channelUrl, callback);
                }else{
                    channel.refresh(e1 -> {
                        channels.add(channel);
                        setUnreadCount(channels, channelUrl, callback);
                    });
                }
            });
        }
    }

    private void setUnreadCount(List<GroupChannel> groupChannels, String channelUrl, MilavoChatCountCallback callback){
        if (groupChannels != null) {
            for (GroupChannel channel : groupChannels) {
                getUnreadCountMap().put(channel.getUrl(), channel.getUnreadMessageCount());
            }
        }

        if (callback != null)
            callback.onSetUnreadAllCount(unreadCount(channelUrl));
    }

    private void getChannelList(int strategy, GroupChannelListQuery.GroupChannelListQueryResultHandler handler){
        if (!PreferenceUtils.getConnected()) {
            login(getUserId(), () -> {
                getChannelList(strategy, handler);
                mRunnableLoginSuccess = null;
            });
            return;
        }

        if (mChannelListQuery == null)
            mChannelListQuery = GroupChannel.createMyGroupChannelListQuery();
        mChannelListQuery.setLimit(strategy);
        mChannelListQuery.next((list, e) -> {
            if (handler == null) return;
            if (e != null) {
                handler.onResult(null, e);
                return;
            }
            handler.onResult(list, null);
        });
    }

    private Map<String, Integer> getUnreadCountMap() {
        if (mUnreadCountMap == null){
            mUnreadCountMap = new HashMap<>();
        }

        return mUnreadCountMap;
    }

    private int unreadCount(String channelUrl){
        return getUnreadCountMap().get(channelUrl) != null ? getUnreadCountMap().get(channelUrl) : 0;
    }

    public interface MilavoChatErrorCallback{
        void onSetErrorMessage(String message);
    }
}
