package com.bellemex.milavo.util.tracking;

/**
 * Constants for the analytics events. The trackers send each constant's name() as part of the
 * event name or as a parameter value (for example "Detail_Show"), so the names are the values.
 */
public class TrackingEnum {
    public enum Common { Click, Ok, Select, Show }

    public enum CommonEngineRemindAction {
        Show, Click, Churn, Bottom_Show, Bottom_Click, Cycle_Info_Show, Cycle_Info_Click, Cycle_User_Show,
        Cycle_User_Click, Phone_Input, Phone_Auth, Popup_Show, Popup_Ok, Popup_Close
    }

    public enum DistanceEditAction { Show, Write, Confirm, Info_Click, Connected_Show, Connected_Click }

    public enum MaintenanceAction { Show, Click }

    /** Sent as the "code" of a maintenance list event. */
    public enum MaintenanceType {
        maintenance, add, basedate, distance, filter, sample, tutorialEngineOil, tutorialExplain, tutorialNotify
    }

    public enum NotificationAction { Guide, Request_Show, Request_Click }

    public enum ProductAction {
        Additional_Select, Additional_Show, Bridge_Change_Main, Bridge_Item_Click, Bridge_Item_Show,
        Bridge_Ok, Bridge_Show, Bridge_Skip, Cancel, Change_Action, Change_Click,
        Change_Comment_Show, Change_Show, Churn, Click, Complete, Coupon_Btn_Click, Coupon_Btn_Show,
        DateSuggest_Click, DateSuggest_Show, Date_Click, Date_Show, Empty_Alert, Enter, Failed,
        Guide_Click, Info_Show, Intro_Click, Intro_Show, Item_Change, Item_Click, Item_Show,
        ListClose, ListExpand, List_Show, Map_Click, Nouse, OptionSelect_Show, Region_Click,
        Region_Pay_Done, Region_Pay_Try, Region_Show, Review_Click, Select, Select_Tab, Shop_Detail,
        Shop_Review, Show, TIMETABLECOUNT_SHOW, Time_Click, Timer_Show, Try, Use
    }

    public enum ProductSection { Detail, Reservation, Option, Coupon, Payment, Payment_Coupon, Purchase, Reserve }

    public enum ReportAction { Section_Show, Section_Click, Item_Show, Item_Click }

    /** Sent in lower case as the "code" of a report event. */
    public enum ReportCode { ReportList, EmptyList, Filter }

    public enum TireAction { Show, Click, Guide_Click, Info_Show, Info_Click, Popup_Show, Select_Show, Select_Click }

    public enum TireSection { Size, Quantity }

    public enum UpdateNoticeAction { Show, Ok, Cancel }
}
