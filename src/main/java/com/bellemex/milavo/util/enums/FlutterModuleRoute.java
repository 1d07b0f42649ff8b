/*
 * Enumerates route identifiers; CheckInHome is the sole constant.
 */
package com.bellemex.milavo.util.enums;

public enum FlutterModuleRoute {
    CheckInHome
}
