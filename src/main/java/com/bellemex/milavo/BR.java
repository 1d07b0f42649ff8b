/*
 * Gives each listed name a fixed int id, numbered from zero in alphabetical order of the names, so
 * other code can pass a small integer where it would otherwise pass the name as a string.
 */
package com.bellemex.milavo;

public class BR {
  /**
   * Id 0 belongs to _all rather than to any single name; the named ids run from 1 to 33 with no
   * gaps and no repeats.
   */
  public static final int _all = 0;

  public static final int cardType = 1;

  public static final int color = 2;

  public static final int countdownText = 3;

  public static final int coupon = 4;

  public static final int couponData = 5;

  public static final int distanceUnit = 6;

  public static final int estimate = 7;

  public static final int estimateDetail = 8;

  public static final int estimateRequestStep = 9;

  public static final int feed = 10;

  public static final int firstItem = 11;

  public static final int firstLoaded = 12;

  public static final int footer = 13;

  public static final int hasHeader = 14;

  public static final int headerTitle = 15;

  public static final int insurance = 16;

  public static final int isOnsite = 17;

  public static final int item = 18;

  public static final int label = 19;

  public static final int label1 = 20;

  public static final int label2 = 21;

  public static final int lowest = 22;

  public static final int message = 23;

  public static final int place = 24;

  public static final int product = 25;

  public static final int productGroup = 26;

  public static final int region = 27;

  public static final int reply = 28;

  public static final int reservation = 29;

  public static final int showDivider = 30;

  public static final int subMessage = 31;

  public static final int targetGroup = 32;

  /**
   * At 33, top holds the highest id; any added name needs an unused value, since a shared id would
   * make two names indistinguishable.
   */
  public static final int top = 33;
}
