package com.bellemex.milavo.list;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The report card of a report notification (category "8"), read from the notification's JSON
 * contents: texts of the card, its icon and colors, and the report it opens. Unknown JSON
 * properties are ignored.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class NotifyListSubItem
{
    public String title = "";
    public String value = "";
    public String sub = "";
    public String desc = "";
    public String iconUrl = "";
    public String background = "";
    public String foreground = "";
    public String actionUrl = "";

    public String getActionUrl() {
        return actionUrl;
    }
}
