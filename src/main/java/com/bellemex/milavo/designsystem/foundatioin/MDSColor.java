/*
 * Builds one instance each of BasicColor, SemanticColor and ExternalColor on first request and
 * reuses it, so each group's lookups run once.
 */
package com.bellemex.milavo.designsystem.foundatioin;

public class MDSColor {
    private static BasicColor basicInstance;
    private static SemanticColor semanticInstance;
    private static ExternalColor externalColor;

    /**
     * If construction throws, the field stays null and the next call tries again.
     */
    public static BasicColor basic() {
        if(basicInstance == null) {
            basicInstance = new BasicColor();
        }
        return basicInstance;
    }

    public static SemanticColor semantic() {
        if(semanticInstance == null) {
            semanticInstance = new SemanticColor();
        }
        return semanticInstance;
    }

    public static ExternalColor external() {
        if(externalColor == null) {
            externalColor = new ExternalColor();
        }
        return externalColor;
    }
}
