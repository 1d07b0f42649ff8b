// Stand-in for the Sendbird chat SDK v3 (com.sendbird.android), which no registry serves; written from the
// app's calls. A plain in-process chat: no server is reached.
// Pages through the connected user's channels, optionally only those with the given urls.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelListQuery {
    public interface GroupChannelListQueryResultHandler {
        void onResult(List<GroupChannel> list, SendBirdException e);
    }

    private List<String> channelUrlsFilter;
    private int limit = 20;
    private int offset;

    GroupChannelListQuery() {
    }

    public void setChannelUrlsFilter(List<String> channelUrls) {
        channelUrlsFilter = channelUrls == null ? null : new ArrayList<>(channelUrls);
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void next(GroupChannelListQueryResultHandler handler) {
        SendBirdException e = SendBird.connectionError();
        List<GroupChannel> page = new ArrayList<>();
        if (e == null) {
            List<GroupChannel> mine = new ArrayList<>();
            synchronized (SendBird.channels) {
                for (GroupChannel channel : SendBird.channels.values()) {
                    if (channel.hasMember(SendBird.getCurrentUser().getUserId())
                            && (channelUrlsFilter == null || channelUrlsFilter.contains(channel.getUrl()))) {
                        mine.add(channel);
                    }
                }
            }
            for (int i = offset; i < mine.size() && page.size() < limit; i++) page.add(mine.get(i));
            offset += page.size();
        }
        List<GroupChannel> answer = e == null ? page : null;
        SendBird.post(() -> handler.onResult(answer, e));
    }
}
