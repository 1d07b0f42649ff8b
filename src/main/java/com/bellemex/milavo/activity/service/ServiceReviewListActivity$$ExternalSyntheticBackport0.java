/*
 * Wraps Set.of for three elements, which throws on nulls or duplicates.
 */
package com.bellemex.milavo.activity.service;

import java.util.Set;

public final class ServiceReviewListActivity$$ExternalSyntheticBackport0 {
  public static Set setOf(Object e1, Object e2, Object e3) {
    return Set.of(e1, e2, e3);
  }
}
