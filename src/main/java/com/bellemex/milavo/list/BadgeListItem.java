/*
 * Badge row built from a positional string array. Every field defaults to an empty string, so a
 * null array yields a blank badge. A non-null array must have at least four entries, in the order
 * id, title, subtitle, image.
 */
package com.bellemex.milavo.list;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;

@JsonIgnoreProperties( ignoreUnknown = true )
public class BadgeListItem {

    public String id        = "";
    public String title     = "";
    public String sub       = "";
    public String image     = "";

    public BadgeListItem( String[] params ) {
        if (params == null) {
            return;
        }

        id      =                   params[0];
        title   =                   params[1];
        // The subtitle is made non-null, and then every "km" becomes distanceUnit(), so "3km"
        // turns into "3" followed by that unit.
        sub     = MilavoString.notNull( params[2] ).replace("km", MacarUtils.shared().distanceUnit());
        image   =                   params[3];
    }
}
