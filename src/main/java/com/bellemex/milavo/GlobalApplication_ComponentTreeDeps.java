/*
 * Declares an empty, final class holding no fields or methods.
 */
package com.bellemex.milavo;

public final class GlobalApplication_ComponentTreeDeps {
}
