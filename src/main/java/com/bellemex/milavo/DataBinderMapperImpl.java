package com.bellemex.milavo;

import androidx.databinding.DataBinderMapper;

// Integer constants that identify the data binding layout files.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values start at 1 and rise by exactly one per constant, so 0 never names a layout and no two
   * constants share a value. Inserting a layout mid-list therefore moves every later value up by
   * one, while appending after the last entry leaves all existing values unchanged. The
   * ACTIVITY-prefixed names hold the first block, 1 to 87.
   */
  private static final int LAYOUT_ACTIVITYADBRIDGEWEB = 1;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 2;

  private static final int LAYOUT_ACTIVITYASKENGINEOILCHANGEINTERVAL = 3;

  private static final int LAYOUT_ACTIVITYBOARDMYPOST = 4;

  private static final int LAYOUT_ACTIVITYBOARDSEARCHLIST = 5;

  private static final int LAYOUT_ACTIVITYCARNUMBERREGISTRATION = 6;

  private static final int LAYOUT_ACTIVITYCARREGISTRATIONDONE = 7;

  private static final int LAYOUT_ACTIVITYCOMMONPOPUPDIALOG = 8;

  private static final int LAYOUT_ACTIVITYCONNECTEDRECONNECTGUIDE = 9;

  private static final int LAYOUT_ACTIVITYCONNECTEDSETTING = 10;

  private static final int LAYOUT_ACTIVITYDIARYINPUTAUTOFILLUP = 11;

  private static final int LAYOUT_ACTIVITYDISTANCEINPUT = 12;

  private static final int LAYOUT_ACTIVITYEMPTY = 13;

  private static final int LAYOUT_ACTIVITYESTIMATEBOX = 14;

  private static final int LAYOUT_ACTIVITYESTIMATECHAT = 15;

  private static final int LAYOUT_ACTIVITYESTIMATEDETAIL = 16;

  private static final int LAYOUT_ACTIVITYESTIMATEREQUESTDETAIL = 17;

  private static final int LAYOUT_ACTIVITYESTIMATEREQUESTINPUT = 18;

  private static final int LAYOUT_ACTIVITYEVENTPOPUP = 19;

  private static final int LAYOUT_ACTIVITYGUIDEBROWSER = 20;

  private static final int LAYOUT_ACTIVITYHANACARDSETTINGS = 21;

  private static final int LAYOUT_ACTIVITYHISTORYSEARCH = 22;

  private static final int LAYOUT_ACTIVITYIMAGECOUPONALERT = 23;

  private static final int LAYOUT_ACTIVITYINFOPROVISION = 24;

  private static final int LAYOUT_ACTIVITYINITPASSWORD = 25;

  private static final int LAYOUT_ACTIVITYINSURANCEESTIMATE = 26;

  private static final int LAYOUT_ACTIVITYLOGIN = 27;

  private static final int LAYOUT_ACTIVITYLOGINEMAIL = 28;

  private static final int LAYOUT_ACTIVITYLOGO = 29;

  private static final int LAYOUT_ACTIVITYMACARONGBOARD = 30;

  private static final int LAYOUT_ACTIVITYMACARONGMAIN = 31;

  private static final int LAYOUT_ACTIVITYMAINTENANCEBASEINPUT = 32;

  private static final int LAYOUT_ACTIVITYMAINTENANCELIST = 33;

  private static final int LAYOUT_ACTIVITYMAINTENANCEREPORTLIST = 34;

  private static final int LAYOUT_ACTIVITYMAINTENANCETYPEEDIT = 35;

  private static final int LAYOUT_ACTIVITYMYCOUPONLIST = 36;

  /**
   * The order is not a plain alphabetical sort of these constant names. MYCLECARINFO holds 37,
   * after MYCOUPONLIST at 36, even though MYCL sorts before MYCO. Re-sorting the list by name
   * would swap these two values, so keep both the order and the numbers exactly as they are.
   */
  private static final int LAYOUT_ACTIVITYMYCLECARINFO = 37;

  private static final int LAYOUT_ACTIVITYPAGER = 38;

  private static final int LAYOUT_ACTIVITYPASSWORDCHANGE = 39;

  private static final int LAYOUT_ACTIVITYPERMISSION = 40;

  private static final int LAYOUT_ACTIVITYPHOTOPAGER = 41;

  private static final int LAYOUT_ACTIVITYPOPUPACTION = 42;

  private static final int LAYOUT_ACTIVITYPOPUPWEB = 43;

  private static final int LAYOUT_ACTIVITYPRODUCTCHOICE = 44;

  private static final int LAYOUT_ACTIVITYPRODUCTGROUPDETAILBASE = 45;

  private static final int LAYOUT_ACTIVITYPRODUCTPAYMENT = 46;

  private static final int LAYOUT_ACTIVITYPRODUCTPAYMENTBROWSER = 47;

  private static final int LAYOUT_ACTIVITYPRODUCTRESERVATION = 48;

  private static final int LAYOUT_ACTIVITYPRODUCTRESERVATIONCHANGE = 49;

  private static final int LAYOUT_ACTIVITYPRODUCTRESERVATIONDETAIL = 50;

  private static final int LAYOUT_ACTIVITYPRODUCTREVIEWLIST = 51;

  private static final int LAYOUT_ACTIVITYPRODUCTTABSELECT = 52;

  private static final int LAYOUT_ACTIVITYPUBLICDATABROWSER = 53;

  private static final int LAYOUT_ACTIVITYPUSHSETTINGS = 54;

  private static final int LAYOUT_ACTIVITYQUESTIONANSWER = 55;

  private static final int LAYOUT_ACTIVITYRECOMMENDGASSTATIONLIST = 56;

  private static final int LAYOUT_ACTIVITYRECYCLERVIEWBASE = 57;

  private static final int LAYOUT_ACTIVITYREFUNDACCOUNTINPUT = 58;

  private static final int LAYOUT_ACTIVITYRESERVATIONBRIDGEBASE = 59;

  private static final int LAYOUT_ACTIVITYRESERVATIONMAPLISTLAYOUT = 60;

  private static final int LAYOUT_ACTIVITYRESERVATIONPRODUCTSELECT = 61;

  private static final int LAYOUT_ACTIVITYRESERVATIONSHOPMAPLIST = 62;

  private static final int LAYOUT_ACTIVITYRESERVATIONSTART = 63;

  private static final int LAYOUT_ACTIVITYRESERVATIONTIRELOADING = 64;

  private static final int LAYOUT_ACTIVITYRESERVATIONTIRESIZE = 65;

  private static final int LAYOUT_ACTIVITYRESERVATIONTIRESIZECONFIRM = 66;

  private static final int LAYOUT_ACTIVITYREVIEWREPOSTREQUEST = 67;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 68;

  private static final int LAYOUT_ACTIVITYSERVICELIST = 69;

  private static final int LAYOUT_ACTIVITYSERVICEPRODUCTLIST = 70;

  private static final int LAYOUT_ACTIVITYSERVICERATING = 71;

  private static final int LAYOUT_ACTIVITYSERVICEREGION = 72;

  private static final int LAYOUT_ACTIVITYSERVICEREVIEWLIST = 73;

  private static final int LAYOUT_ACTIVITYSERVICESEARCHLIST = 74;

  private static final int LAYOUT_ACTIVITYSETTINGS = 75;

  private static final int LAYOUT_ACTIVITYSIGNUPEMAIL = 76;

  private static final int LAYOUT_ACTIVITYSMSERROR = 77;

  private static final int LAYOUT_ACTIVITYSMSSETAUTO = 78;

  private static final int LAYOUT_ACTIVITYSMSSETKEYWORD = 79;

  private static final int LAYOUT_ACTIVITYSMSSETTINGS = 80;

  private static final int LAYOUT_ACTIVITYSTART = 81;

  private static final int LAYOUT_ACTIVITYTHIRDPARTYINFOAGREEMENT = 82;

  private static final int LAYOUT_ACTIVITYTHIRDPARTYINFOCARNUMBER = 83;

  private static final int LAYOUT_ACTIVITYTHIRDPARTYINFODONE = 84;

  private static final int LAYOUT_ACTIVITYTHIRDPARTYINFOGUIDE = 85;

  private static final int LAYOUT_ACTIVITYTIRESIZELOADINGPOPUP = 86;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 87;

  /**
   * BOTTOM-prefixed names take 88 to 91, starting directly after the last ACTIVITY value, 87. Each
   * prefix occupies one contiguous block, and the blocks follow one another with no gaps.
   */
  private static final int LAYOUT_BOTTOMRESERVATIONCHECK = 88;

  private static final int LAYOUT_BOTTOMRESERVATIONSTORELIST = 89;

  private static final int LAYOUT_BOTTOMSHEETENGINEOILALARM = 90;

  private static final int LAYOUT_BOTTOMSHEETTHIRDPARTYINFOAGREEMENT = 91;

  /**
   * CUSTOM-prefixed names take 92 to 94, three values.
   */
  private static final int LAYOUT_CUSTOMPINEVCHARGER = 92;

  private static final int LAYOUT_CUSTOMPINGASSTATION = 93;

  private static final int LAYOUT_CUSTOMPROGRESSBAR = 94;

  /**
   * DIALOG has a single entry, 95, between the CUSTOM and FRAGMENT blocks.
   */
  private static final int LAYOUT_DIALOGWITHKAKAOBUTTON = 95;

  /**
   * FRAGMENT-prefixed names span 96 to 150, which is 150 - 96 + 1 = 55 values.
   */
  private static final int LAYOUT_FRAGMENTASKENGINEOILCHANGEINTERVAL = 96;

  private static final int LAYOUT_FRAGMENTAUTHCELLNUMBER = 97;

  private static final int LAYOUT_FRAGMENTAUTHPHONENUMBER = 98;

  private static final int LAYOUT_FRAGMENTCARNUMBERREGISTRATIONGUIDE = 99;

  private static final int LAYOUT_FRAGMENTCOMMONBOTTOMSHEET = 100;

  private static final int LAYOUT_FRAGMENTENGINEOILCHANGESUGGEST = 101;

  private static final int LAYOUT_FRAGMENTENGINEOILSCHEDULEPICKER = 102;

  private static final int LAYOUT_FRAGMENTESTIMATEDETAILLIST = 103;

  private static final int LAYOUT_FRAGMENTESTIMATEREQUESTINPUTBASE = 104;

  private static final int LAYOUT_FRAGMENTESTIMATEREQUESTINPUTPHOTOGUIDE = 105;

  private static final int LAYOUT_FRAGMENTHOMEEVENTPOPUP = 106;

  private static final int LAYOUT_FRAGMENTHOMEREMINDERPOPUP = 107;

  private static final int LAYOUT_FRAGMENTMACARONGHOME = 108;

  private static final int LAYOUT_FRAGMENTMAINFLOATINGACTIONS = 109;

  private static final int LAYOUT_FRAGMENTMAINTENANCEAVERAGEINTERVALCHART = 110;

  private static final int LAYOUT_FRAGMENTMAINTENANCEBASEDATEPICKER = 111;

  private static final int LAYOUT_FRAGMENTMAINTENANCEINPUTRECENTENGINEOIL = 112;

  private static final int LAYOUT_FRAGMENTMAINTENANCEREPORTLISTFILTER = 113;

  private static final int LAYOUT_FRAGMENTMAP = 114;

  private static final int LAYOUT_FRAGMENTMENUMACARONG = 115;

  private static final int LAYOUT_FRAGMENTMILEAGEGUIDE = 116;

  private static final int LAYOUT_FRAGMENTMODOOMACARONG = 117;

  private static final int LAYOUT_FRAGMENTMYCOUPONDETAIL = 118;

  private static final int LAYOUT_FRAGMENTPERMISSION = 119;

  private static final int LAYOUT_FRAGMENTPHOTOPAGER = 120;

  private static final int LAYOUT_FRAGMENTPRODUCTGROUPDETAILINFO = 121;

  private static final int LAYOUT_FRAGMENTPRODUCTGROUPDETAILREVIEW = 122;

  private static final int LAYOUT_FRAGMENTPRODUCTPAYMENTAUTHCELLNUMBER = 123;

  private static final int LAYOUT_FRAGMENTPRODUCTPAYMENTEXTRAINFO = 124;

  private static final int LAYOUT_FRAGMENTPRODUCTRESERVATIONADDITIONAL = 125;

  private static final int LAYOUT_FRAGMENTPRODUCTRESERVATIONBRIDGE = 126;

  private static final int LAYOUT_FRAGMENTPRODUCTRESERVATIONOPTIONSELECT = 127;

  private static final int LAYOUT_FRAGMENTPUBLICDATAAGREEMENT = 128;

  private static final int LAYOUT_FRAGMENTPUBLICDATACOMPLETE = 129;

  private static final int LAYOUT_FRAGMENTPUBLICDATAINSPECTIONGUIDE = 130;

  private static final int LAYOUT_FRAGMENTREGISTRATIONAGREEMENT = 131;

  private static final int LAYOUT_FRAGMENTRESERVATIONDATEPICKER = 132;

  private static final int LAYOUT_FRAGMENTRESERVATIONPRODUCTINFO = 133;

  private static final int LAYOUT_FRAGMENTRESERVATIONPRODUCTSUGGESTADDITIONAL = 134;

  private static final int LAYOUT_FRAGMENTRESERVATIONSHOPLIST = 135;

  private static final int LAYOUT_FRAGMENTRESERVATIONSHOPMAP = 136;

  private static final int LAYOUT_FRAGMENTRESERVATIONTIRESIZEGUIDE = 137;

  private static final int LAYOUT_FRAGMENTSCHEDULECOMPLIANCECHECKALERT = 138;

  private static final int LAYOUT_FRAGMENTSERVICEALLIANCEAPPLY = 139;

  private static final int LAYOUT_FRAGMENTSERVICECOMPLAINT = 140;

  private static final int LAYOUT_FRAGMENTSERVICESEARCHCATEGORY = 141;

  private static final int LAYOUT_FRAGMENTSERVICESEARCHDETAIL = 142;

  private static final int LAYOUT_FRAGMENTSERVICESEARCHDETAILPHOTO = 143;

  private static final int LAYOUT_FRAGMENTSERVICESEARCHPAGER = 144;

  private static final int LAYOUT_FRAGMENTTIREQUANTITYPICKER = 145;

  private static final int LAYOUT_FRAGMENTTIRESIZEPICKER = 146;

  private static final int LAYOUT_FRAGMENTTUTORIALBRANDSELECT = 147;

  private static final int LAYOUT_FRAGMENTTUTORIALFUELSELECT = 148;

  private static final int LAYOUT_FRAGMENTTUTORIALSELECTLIST = 149;

  private static final int LAYOUT_FRAGMENTURLSHARE = 150;

  /**
   * Names repeating LAYOUT_ form their own block from 151 to 192, which is 42 values. The repeated
   * prefix belongs to the names as they stand.
   */
  private static final int LAYOUT_LAYOUTCHECKABLEBUTTON = 151;

  private static final int LAYOUT_LAYOUTCOUPONPRICETOOLTIP = 152;

  private static final int LAYOUT_LAYOUTCUSTOMSNACKBAR = 153;

  private static final int LAYOUT_LAYOUTDIARYINPUTAUTOFILLUPPOPUP = 154;

  private static final int LAYOUT_LAYOUTDIARYINPUTAUTOFILLUPSELECTMACAR = 155;

  private static final int LAYOUT_LAYOUTEMPTYCONTAINER = 156;

  private static final int LAYOUT_LAYOUTEMPTYPAGE = 157;

  private static final int LAYOUT_LAYOUTESTIMATEDETAILCONTACT = 158;

  private static final int LAYOUT_LAYOUTESTIMATEDETAILDESCRIPTION = 159;

  private static final int LAYOUT_LAYOUTESTIMATEDETAILINFO = 160;

  private static final int LAYOUT_LAYOUTESTIMATEDETAILMENU = 161;

  private static final int LAYOUT_LAYOUTESTIMATEDETAILPLACE = 162;

  private static final int LAYOUT_LAYOUTESTIMATEDETAILSUMMARY = 163;

  private static final int LAYOUT_LAYOUTESTIMATEREQUESTDETAILCONTACT = 164;

  private static final int LAYOUT_LAYOUTESTIMATEREQUESTDETAILOPTIONS = 165;

  private static final int LAYOUT_LAYOUTESTIMATEREQUESTDETAILPHOTO = 166;

  private static final int LAYOUT_LAYOUTESTIMATEREQUESTDETAILREGION = 167;

  private static final int LAYOUT_LAYOUTESTIMATEREQUESTDETAILREQUIREMENTS = 168;

  private static final int LAYOUT_LAYOUTESTIMATEREQUESTINPUTCONTACT = 169;

  private static final int LAYOUT_LAYOUTESTIMATEREQUESTINPUTOPTIONS = 170;

  private static final int LAYOUT_LAYOUTESTIMATEREQUESTINPUTPHOTO = 171;

  private static final int LAYOUT_LAYOUTESTIMATEREQUESTINPUTREGION = 172;

  private static final int LAYOUT_LAYOUTESTIMATEREQUESTINPUTREQUIREMENTS = 173;

  private static final int LAYOUT_LAYOUTGUIDELOCATIONSETTING = 174;

  private static final int LAYOUT_LAYOUTGUIDENOTSERVICELOCATION = 175;

  private static final int LAYOUT_LAYOUTGUIDEPERMISSIONPOSTNOTIFICATION = 176;

  private static final int LAYOUT_LAYOUTMODOOCOMMENTCOUNTAREA = 177;

  private static final int LAYOUT_LAYOUTMODOOMETAINFOAREA = 178;

  private static final int LAYOUT_LAYOUTMODOOPHOTOAREA = 179;

  private static final int LAYOUT_LAYOUTPOPUPDIALOG = 180;

  private static final int LAYOUT_LAYOUTPRODUCTGROUPDETAIL = 181;

  private static final int LAYOUT_LAYOUTPRODUCTINFO = 182;

  private static final int LAYOUT_LAYOUTPROGRESSINGPHOTO = 183;

  private static final int LAYOUT_LAYOUTRESERVATIONPRODUCTINFO = 184;

  private static final int LAYOUT_LAYOUTRESERVATIONSUMMARYINFO = 185;

  private static final int LAYOUT_LAYOUTSERVICEMAPSUBHEADER = 186;

  private static final int LAYOUT_LAYOUTSERVICEREVIEWHEADERINFO = 187;

  private static final int LAYOUT_LAYOUTSPECIALTYITEM = 188;

  private static final int LAYOUT_LAYOUTTUTORIALPAGER = 189;

  private static final int LAYOUT_LAYOUTTUTORIALSELECTLISTFOOTER = 190;

  private static final int LAYOUT_LAYOUTTUTORIALSELECTLISTHEADER = 191;

  private static final int LAYOUT_LAYOUTVALUESTEPPER = 192;

  /**
   * LIST-prefixed names span 193 to 239, which is 239 - 193 + 1 = 47 values. The footer at 193 and
   * the two headers at 194 and 195 come before the first LISTITEM value, 196.
   */
  private static final int LAYOUT_LISTFOOTERPLACE = 193;

  private static final int LAYOUT_LISTHEADERBOARDSEARCHLIST = 194;

  private static final int LAYOUT_LISTHEADERQUESTIONTITLE = 195;

  private static final int LAYOUT_LISTITEMADDITIONALPRODUCTLABEL = 196;

  private static final int LAYOUT_LISTITEMADDITIONALPRODUCTLABELWITHICON = 197;

  private static final int LAYOUT_LISTITEMAPP = 198;

  private static final int LAYOUT_LISTITEMBARCHART = 199;

  private static final int LAYOUT_LISTITEMCARCOMPANY = 200;

  private static final int LAYOUT_LISTITEMCOMMERCIALBANNERCONTAINER = 201;

  private static final int LAYOUT_LISTITEMCOUPONDETAIL = 202;

  private static final int LAYOUT_LISTITEMCOUPONDETAILEMPTY = 203;

  private static final int LAYOUT_LISTITEMCOUPONDETAILHEADER = 204;

  private static final int LAYOUT_LISTITEMCOUPONINFORMATION = 205;

  private static final int LAYOUT_LISTITEMCOUPONSELECTITEM = 206;

  private static final int LAYOUT_LISTITEMDAILYSCHEDULE = 207;

  private static final int LAYOUT_LISTITEMDAILYSCHEDULEHOLIDAY = 208;

  private static final int LAYOUT_LISTITEMDAILYSCHEDULESOLDOUT = 209;

  private static final int LAYOUT_LISTITEMDATALINKMENU = 210;

  private static final int LAYOUT_LISTITEMDATALINKSECTIONFOOTER = 211;

  private static final int LAYOUT_LISTITEMDATALINKSECTIONHEADER = 212;

  private static final int LAYOUT_LISTITEMDATALINKSIMPLEDESCRIPTION = 213;

  private static final int LAYOUT_LISTITEMDATALINKTITLEDESCRIPTION = 214;

  private static final int LAYOUT_LISTITEMESTIMATE = 215;

  private static final int LAYOUT_LISTITEMESTIMATEBOXHEADER = 216;

  private static final int LAYOUT_LISTITEMESTIMATECUSTOMLABEL = 217;

  private static final int LAYOUT_LISTITEMESTIMATEDETAILCASEITEM = 218;

  private static final int LAYOUT_LISTITEMESTIMATEDETAILITEM = 219;

  private static final int LAYOUT_LISTITEMESTIMATEDETAILOPTION = 220;

  private static final int LAYOUT_LISTITEMESTIMATEDETAILREPAIRCASE = 221;

  private static final int LAYOUT_LISTITEMESTIMATEDETAILREVIEW = 222;

  private static final int LAYOUT_LISTITEMESTIMATEDETAILSPECIALTY = 223;

  private static final int LAYOUT_LISTITEMESTIMATEREQUESTHISTORY = 224;

  private static final int LAYOUT_LISTITEMHOMEBANNER = 225;

  private static final int LAYOUT_LISTITEMHOMEBASICCATEGORY = 226;

  private static final int LAYOUT_LISTITEMHOMEBASICCATEGORYCONTAINER = 227;

  private static final int LAYOUT_LISTITEMHOMECARPROFILE = 228;

  private static final int LAYOUT_LISTITEMHOMECONNECTEDCAR = 229;

  private static final int LAYOUT_LISTITEMHOMECOUPONPROMOTION = 230;

  private static final int LAYOUT_LISTITEMHOMEHEADER = 231;

  private static final int LAYOUT_LISTITEMHOMEHIGHLIGHT = 232;

  private static final int LAYOUT_LISTITEMHOMEHISTORYCONTAINER = 233;

  private static final int LAYOUT_LISTITEMHOMEHONEYTIP = 234;

  private static final int LAYOUT_LISTITEMHOMEHONEYTIPCONTAINER = 235;

  private static final int LAYOUT_LISTITEMHOMEINSURANCEBANNER = 236;

  private static final int LAYOUT_LISTITEMHOMEMAINTENANCECONTAINER = 237;

  private static final int LAYOUT_LISTITEMHOMEMAINTENANCEMILEAGEBASEDRECOMMEND = 238;

  /**
   * 239 is the highest value. Because the numbering is dense from 1, it also equals the number of
   * layouts listed. Adding up the prefix blocks gives the same total: 87 + 4 + 3 + 1 + 55 + 42 +
   * 47 = 239.
   */
  private static final int LAYOUT_LISTITEMHOMEMAINTENANCEREPORT = 239;

}
