/*
 * Event for diary actions such as adding photos, checking, setting or changing dates, setting the
 * calendar, removing items and expenses from SMS. The action and its untyped payload are forwarded
 * to EventBase.
 */
package com.bellemex.milavo.util.event;

public class DiaryEvent extends EventBase {
    public static final String ACTION_ADDED_PHOTO = "actionAddedPhoto";
    public static final String ACTION_ADD_PHOTO_TRY = "actionAddPhotoTry";
    public static final String ACTION_DATE_CHECK = "actionDateCheck";
    public static final String ACTION_SET_DATE = "actionSetDate";
    public static final String ACTION_CHANGE_DATE = "actionChangeDate";
    public static final String ACTION_CHANGE_DATE_TRY = "actionChangeDateTry";
    public static final String ACTION_SET_CALENDAR = "actionSetCalendar";
    public static final String ACTION_REMOVE_ITEM = "actionRemoveItem";
    /**
     * The string value is "actionExpenseFromSms", not a form of the constant's name, so match
     * against the constant rather than a typed-out string.
     */
    public static final String ACTION_EXPENSE_SMS = "actionExpenseFromSms";

    public DiaryEvent(String action, Object data) {
        super(action, data);
    }
}
