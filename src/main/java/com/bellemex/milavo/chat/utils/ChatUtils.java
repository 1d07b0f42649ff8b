package com.bellemex.milavo.chat.utils;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Chat message helpers.
 */
public class ChatUtils {

    /** Whether a file message is of a media kind ("image", "video"), by its MIME type. */
    public static boolean isMessageOf(FileMessage message, String kind) {
        String type = message.getType();
        return type != null && type.toLowerCase().startsWith(kind);
    }

    /** Whether the connected user sent the message; admin messages are nobody's. */
    public static boolean isMyMessage(BaseMessage message) {
        User sender = null;
        if (message instanceof UserMessage) {
            sender = ((UserMessage) message).getSender();
        } else if (message instanceof FileMessage) {
            sender = ((FileMessage) message).getSender();
        }
        User me = SendBird.getCurrentUser();
        return sender != null && me != null && me.getUserId().equals(sender.getUserId());
    }

    /** The MD5 of the text as 32 lower-case hex digits (names of the chat's cache files). */
    public static String generateMD5(String data) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has MD5.
            throw new IllegalStateException(e);
        }
    }
}
