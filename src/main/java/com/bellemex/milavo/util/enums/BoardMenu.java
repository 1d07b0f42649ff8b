/*
 * Defines four board menu entries, each with a numeric index, a display label, a path, a loading
 * text and an empty-result text. Callers map between an entry and its index or lowercase name, and
 * build an app-scheme address and a tracking label from the name. saveIndex stores the chosen
 * index in Prefs under "app_board_menu", and savedIndex reads it back with TIPS as the fallback.
 */
package com.bellemex.milavo.util.enums;

import com.bellemex.milavo.util.MilavoString;
import com.pixplicity.easyprefs.library.Prefs;

public enum BoardMenu {
    TIPS(0, "꿀팁", "weeklyTips", "차량관리 꿀팁들을 불러오고 있습니다.", ""),
    MACAR(1, "내차", "macarInfo", "다른 운전자들의 생생한 차량 관리<br/>이야기들을 불러오고 있습니다.", "이 차량의 첫 글을 남겨주세요!"),
    QNA(2, "질문", "qna", "마이클 사용자들의 유익한 이야기들을 불러오고 있습니다.", ""),
    GENERAL(3, "전체", "generalInfo", "마이클 사용자들의 유익한 이야기들을 불러오고 있습니다.", "");

    /**
     * Index values must stay unique, because fromId returns the first entry whose index matches.
     */
    private final int index;
    private final String description, path, emptyMessage, emptyResult;

    BoardMenu(int index, String description, String path, String emptyMessage, String emptyResult) {
        this.index = index;
        this.description = description;
        this.path = path;
        this.emptyMessage = emptyMessage;
        this.emptyResult = emptyResult;
    }

    public int index() {
        return index;
    }

    public String description() {
        return description;
    }

    public String path() {
        return path;
    }

    public String emptyMessage() {
        return emptyMessage;
    }

    public String emptyResult() {
        return emptyResult;
    }

    /**
     * Appends the lowercase constant name to a fixed app-scheme prefix, so QNA yields an address
     * ending in "/list/qna".
     */
    public String boardUrl() {
        return "macarongapp:///modoo/infos/list/" + lowercase();
    }

    public String lowercase() {
        return name().toLowerCase();
    }

    public String trackingLabel() {
        return MilavoString.toUpperFirst(lowercase());
    }

    public void saveIndex() {
        Prefs.putInt("app_board_menu", index());
    }

    // Static Methods
    public static String trackingLabel(int id) {
        BoardMenu menu = fromId(id);
        // An unknown id gives an empty label instead of null.
        if (null == menu) {
            return "";
        }

        return menu.trackingLabel();
    }

    public static BoardMenu fromId(int id) {
        for (BoardMenu menu : BoardMenu.values()) {
            if (id == menu.index()) {
                return menu;
            }
        }

        return null;
    }

    /**
     * Matching is case-sensitive against the lowercase name. "qna" gives QNA, but "QNA", an
     * unknown name or null falls back to TIPS rather than null.
     */
    public static BoardMenu fromName(String name) {
        for (BoardMenu menu : BoardMenu.values()) {
            if (menu.lowercase().equals(name)) {
                return menu;
            }
        }

        return defaultMenu();
    }

    /**
     * Falls back to TIPS's index 0 when nothing has been saved; the stored int is not checked
     * against the existing indices.
     */
    public static int savedIndex() {
        return Prefs.getInt("app_board_menu", defaultMenu().index());
    }

    public static BoardMenu defaultMenu() {
        return fromId(TIPS.index());
    }
}
