package com.bellemex.milavo.chat.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads and writes the chat's cache files as UTF-8 text.
 */
public class ChatFileUtils {

    /** The whole file; an IOException when it is missing or unreadable. */
    public static String loadFromFile(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** Replaces the file's content with data. */
    public static void saveToFile(File file, String data) throws IOException {
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
    }
}
