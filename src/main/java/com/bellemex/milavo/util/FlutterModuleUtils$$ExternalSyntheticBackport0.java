/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.bellemex.milavo.util;

public final class FlutterModuleUtils$$ExternalSyntheticBackport0 {
}
