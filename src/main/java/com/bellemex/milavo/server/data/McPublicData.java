/*
 * Maps a vehicle's public-data record from JSON onto public fields, with nested types for
 * maintenance, recall, custom-maintenance and performance entries, and ignores unknown keys at
 * every level. getRepairs turns maintenanceHistories into an ordered map of groups. It builds that
 * map once and caches it in repairs, so later calls return the same map even if the list changes.
 * isNewConnected reads and clears one preference flag shared by all instances. isExpiredInspectEnd
 * compares inspectEnd with the current date. Almost every field is a String, so dates, distances
 * and amounts reach callers as raw text.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McPublicData {
    public int serverId;
    public int macarServerId;

    public String vhcleNo;
    public String spmnno;
    public String mnfctNationNm;
    public String dwtwFuelCnsmpRt;
    public String elctyDwtwFuelCnsmpRt;
    public String mnfctDe;
    public String cbdLt;
    public String mxmmLdg;
    public String registDetailNm;
    public String trclDstnc;
    public String drvnMthdNm;
    public String useStrnghldAdstrdCode;
    public String afaDsgnPermLd;
    public String araDsgnPermLd;
    public String fuelCnsmpRt;
    public String fomNm;
    public String elctyCmpndFuelCnsmpRt;
    public String vhcleTotWt;
    public String useFuelNm;
    public String mtrsTotDsplvl;
    public String grbxKndNnm;
    public String scrcarDe;
    public String aftrTrackDstnc;
    public String frntTrackDstnc;
    public String whlb;
    public String mtrsCylnCoValue;
    public String vhcleWt;
    public String useStrnghldLegaldongCode;
    public String pmaDsgnPermLd;
    public String ersrRegistDe;
    public String vingrpno;
    public String praDsgnPermLd;
    public String reprsntOwnerMberNo;
    public String reprsntOwnerMberSeNm;
    public String mtrsFomNm;
    public String modelYear;
    public String modelYearSymblCode;
    public String elctyFrwyFuelCnsmpRt;
    public String frwyFuelCnsmpRt;
    public String insptValidPdBgnde;
    public String insptValidPdEndde;
    public String mtrsRpmValue;
    public String prposDetailSeNm;
    public String tireAnfrFom;
    public String tirePsfrFom;
    public String colorNm;
    public String ersrVhcleCtprvnNm;
    public String registGrcNm;
    public String emvhAfaLd;
    public String emvhPfaLd;
    public String mnfctPrposNm;
    public String optnEmvhAfaLd;
    public String optnEmvhAraLd;
    public String optnEmvhPfaLd;
    public String optnEmvhPmaLd;
    public String optnEmvhPraLd;
    public String prye;
    public String alwtPfaLd;
    public String mnfctEntrpsNm;
    public String cnm;
    public String ufrmCbdFrmNm;
    public String grbxBcknTs;
    public String optnMxmmLdg;
    public String bedInnerBt;
    public String bedInnerLt;
    public String tkcarPscapCo;
    public String alwtAfaLd;
    public String bedOfstValue;
    public String emvhAraLd;
    public String ersrRegistSeNm;
    public String mtrsTopOutptValue;
    public String alwtAraLd;
    public String ersrComptAt;
    public String frstRegistDe;
    public String alwtPmaLd;
    public String alwtPraLd;
    public String prposSeNm;
    public String grbxFrmvTs;
    public String emvhPmaLd;
    public String chckValidPdEndde;
    public String emvhPraLd;
    public String optnAlwtAraLd;
    public String optnAlwtPfaLd;
    public String optnAlwtPmaLd;
    public String optnAlwtPraLd;
    public String pfaDsgnPermLd;
    public String cmptncGrcNm;
    public String cbdHg;
    public String chckValidPdBgnde;
    public String vhctyAsortNm;
    public String vhctyTyNm;
    public String bedInnerHg;
    public String cbdBt;
    public String optnAlwtAfaLd;
    public String vhctyClNm;
    public String optnBedInnerHg;
    public String optnBedInnerBt;
    public String optnBedInnerLt;
    public String optnCbdBt;
    public String optnCbdHg;
    public String optnCbdLt;
    /**
     * Input to getRepairs, which sorts this list in place, so after that call it is ordered by
     * imprmnComptDe descending instead of the order the JSON had.
     */
    public List<MaintenanceHistory> maintenanceHistories;
    public List<CustomMaintenanceHistory> customMaintenanceHistories;
    public List<PerformanceHistory> performanceHistories;
    /**
     * recalls and freeInspectors share the Recall type, so both are read from the same JSON shape.
     */
    public List<Recall> recalls;
    public List<Recall> freeInspectors;
    public String acqsAmount;
    public String inspectYearMonth;
    public String inspectBegin;
    public String inspectEnd;
    /**
     * These three ints are separate from inspectEnd, which isExpiredInspectEnd reads instead, and
     * they stay 0 when the JSON omits them.
     */
    public int inspectEndYear;
    public int inspectEndMonth;
    public int inspectEndDay;

    /**
     * Cache for getRepairs: null until the first call, then the map built by that call, which is
     * never rebuilt afterwards.
     */
    private LinkedHashMap<String, List<MaintenanceHistory>> repairs;

    /**
     * Returns maintenance histories grouped by place name and completion date, newest date first,
     * with repeated workIds dropped inside each group.
     */
    public LinkedHashMap<String, List<MaintenanceHistory>> getRepairs() {
        if (repairs != null) {
            return repairs;
        }
        // The map is stored in repairs before the empty check, so an empty first result is cached
        // too, and later calls return it even if maintenanceHistories is filled afterwards.
        repairs = new LinkedHashMap<>();

        if (ObjectUtils.isEmpty(maintenanceHistories)) {
            return repairs;
        }

        //
        // 최신 순 정렬
        //
        Collections.sort(maintenanceHistories, (h1, h2) -> h2.imprmnComptDe.compareTo(h1.imprmnComptDe));

        // The list was just sorted by imprmnComptDe compared as strings, descending, so "20230105"
        // comes before "20221231". The LinkedHashMap keeps first-insertion order, so groups come
        // out newest date first. The sort calls compareTo on each imprmnComptDe, so every entry
        // needs a non-null date.
        for (MaintenanceHistory mh : maintenanceHistories) {
            // Place "A" and date "20230105" give the key "A___20230105", and entries with the same
            // place and date share one list. A null placeName becomes the text "null" through
            // string concatenation.
            String key = mh.placeName + "___" + mh.imprmnComptDe;
            List<MaintenanceHistory> list = repairs.get(key);
            if (list == null) {
                // A new list enters the map only through the put below, after the entry passes the
                // duplicate check.
                list = new ArrayList<>();
            }

            // The current entry's workId goes through MilavoString.notNull before the comparison,
            // while the stored entries' workId values are compared as they are.
            String workId = MilavoString.notNull(mh.workId);
            boolean find = false;
            for (MaintenanceHistory temp : list) {
                if (workId.equals(temp.workId)) {
                    find = true;
                    break;
                }
            }
            // Only the first entry with a given workId is kept in a group: workIds W1, W1, W2
            // under one key leave two entries, the first W1 and the W2.
            if (find) {
                continue;
            }

            list.add(mh);
            // Putting an existing key again does not move it in an insertion-ordered
            // LinkedHashMap, so repeating the put for each added entry does not reorder the
            // groups.
            repairs.put(key, list);
        }
        return repairs;
    }

    /**
     * Returns true only while the stored "public_data_connected" flag is absent or true, and
     * writes false at the same time, so every later call returns false. The flag lives in shared
     * preferences rather than in this object, so it is shared by all instances and outlasts them.
     */
    public boolean isNewConnected() {
        if (Prefs.getBoolean("public_data_connected", true)) {
            Prefs.putBoolean("public_data_connected", false);
            return true;
        }
        return false;
    }

    /**
     * An inspectEnd that DateUtils.getDate turns into null counts as expired. Otherwise the day
     * difference between inspectEnd and now must be strictly below -31.0, so a difference of
     * exactly -31.0 still counts as not expired.
     */
    public boolean isExpiredInspectEnd() {
        Date date = DateUtils.getDate(inspectEnd);
        if (date == null) {
            return true;
        }
        return DateUtils.getDayDifference(date, new Date()) < -31.0;
    }

    /**
     * One maintenance record, which getRepairs groups by placeName and imprmnComptDe and
     * deduplicates by workId within a group.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class  MaintenanceHistory {
        public int serverId;
        public int diaryServerId;
        public int milavoPlaceId;

        public String companyCode;            //": 업체코드"
        public String bizNo;                  //": 사업자번호"
        public String bizNm;                  //": 사업자명"
        public String updCode;                //": 갱신코드"
        public String bizAdresNm;             //": 사업자주소명"
        /**
         * Part of the grouping key in getRepairs, joined to imprmnComptDe with "___".
         */
        public String placeName;
        public String bizTelno;               //": 사업자전화번호"
        public String trvlDstnc;              //": 주행거리"
        public String imprmnCmpntSn;          //": 정비부품일련번호"
        public String cmpntSeNm;              //": 부품구분명"
        /**
         * Also the sort key in getRepairs, compared as text in descending order.
         */
        public String imprmnComptDe;          //": 정비완료일자"
        public String regdt;                  //": 등록일시"
        public String wrhousngDe;             //": 입고일자"
        public String imprmnPk;               //": 정비PK"
        public String registDe;
        public String dlivyDe;                //": 출고일자"
        public String aditImprmnAgreAt;       //": 추가정비동의여부"
        /**
         * getRepairs keeps only one entry per workId within each place-and-date group.
         */
        public String workId;                 //": 작업번호"
    }

    /**
     * Shape shared by the recalls and freeInspectors lists of the outer class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class  Recall {

        public int serverId;

        public String vehicleNumber;
        public String company;
        public String correctivePeriod;
        public String defeatDetail;
        public String targetQuantity;
        public String collectionMethod;
        public String otherInquiries;
        public String title;
        public String recallId;
        public String source;
        public String carName;
        public String productionPeriod;
        public String classification;
        public String writeDate;
    }

    /**
     * A group of maintenance histories under a part name. count is a separate field and is not
     * derived from histories anywhere in this class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class  CustomMaintenanceHistory {
        public String repainPart;
        public List<MaintenanceHistory> histories;
        public int count;
    }

    /**
     * Every value here is kept as the raw String from the JSON, including measurement values, so
     * callers do any parsing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class  PerformanceHistory {

        public int    serverId;
        public String rceptSn;        //": 접수일련번호"
        public String chckDe;                  //": 점검일자"
        public String nticEntrpsNm;        //": 통지업체명"
        public String pcExaminCalcEntrpsNm;    //": 성능점검산정업체명"
        public String chckEntrpsNm;            //": 검사기관명"
        public String rceptGrcCode;            //": 접수구분코드"
        public String rceptUpdSn;              //": 접수갱신일련번호"
        public String rceptDe;           //": 접수일자"
        public String simplRepairAt;           //": 간편수리여부"
        public String uscaUpdCode;             //": 중고자동차갱신코드"
        public String uscainsptValidPdEndde;   //": 중고자동차성능검사유효기간종료일자"
        public String finalDe;           //": 최종일자"
        public String uscaTrvlDstnc;           //": 중고자동차주행거리"
        public String uscaInsptValidPdBgnde;   //": 중고자동차성능검사유효기간시작일자"
        public String trvlDstncSttusNm;        //": 주행거리상태명"
        public String pcExaminCalcDe;    //": 성능점검산정일자"
        public String pcCalcStdrAsocNm;        //": 성능점검산정기준연합회명"
        public String pcCalcChoiseAt;          //": 성능점검산정선택여부"
        public String buyerDe;         //": 구매일자"
        public String bassPrdlstHoldToolAt;    //": 기본품목보유공구여부"
        public String bassPrdlstHoldThBraktAt; //": 기본품목보유3각대여부"
        public String bassPrdlstHoldTqwrnchAt; //": 기본품목보유토크렌치여부"
        public String bassPrdlstHoldUseMnlAt;  //": 기본품목보유사용설명서여부"
        public String mainOptnVhcleRfAt;
        public String mainOptnEtcAt;           //": 주요옵션기타여부"
        public String mainOptnRoadGuidanceAt;  //": 주요옵션도로안내여부"
        public String grbxStbltAt;             //": 변속기안정여부"
        public String engineStbltAt;           //": 원동기안정여부"
        public String gaugeFnctAt;             //": 계기기능여부"
        public String chckValidPdEndde;        //": 성능상태점검유효기간종료일자"
        public String chckValidPdBgnde;        //": 성능상태점검유효기간시작일자"
        public String crmnMesureValue;         //": 일산화탄소 수치값"
        public String smokeMesureValue;        //": 매연 수치값"
        public String itrdecoRepairNeedAt;     //": 내장재_수리_필요_여부"
        public String glassRepairNeedAt;       //": 유리_수리_필요_여부"
        public String extrrRepairNeedAt;       //": 외장_수리_필요_여부"
        public String engineRoomClnRepairNeedAt;    //": 원동기실_청소_수리_필요_여부"
        public String metalSurfcClnsgNeedAt;        //": 금속_표면_청소세척_필요_여부"
        public String colorAt;                      //": 색상여부"
        public String colorChangeAt;                //": 색상변경여부"

        public String hydrMesureValue;

        public String tireDrvSeatFrntRepairAt;      //": 타이어_운전석_전부_수리_여부"
        public String tireAcpseatFrntRepairAt;      //": 타이어_조수석_전부_수리_여부"
        public String tireDrvSeatAftrRepairAt;      //": 타이어_운전석_후부_수리_여부"
        public String tireAcpseatAftrRepairAt;      //": 타이어_조수석_후부_수리_여부"
        public String tireEmgncyRepairNeedAt;       //": 타이어_응급_수리_필요_여부"


        public String rimDrvSeatFrntRepairAt;
        public String rimAcpseatFrntRepairAt;
        public String rimDrvSeatAftrRepairAt;
        public String rimAcpseatAftrRepairAt;
        public String rimEmgncyRepairNeedAt;

        public String reformAt;               //": 개조여부"
        public String unlawStmdAt;            //": 위법조치여부"
        public String acdntAt;                //": 사고여부"
        public String fludAt;
        public String prposChangeSeNm;        //": 용도변경구분명"
        public String assrncTySeNm;           //": 보증유형구분명"
        public String unlawStmdIemSeNm;       //": 위법조치항목구분명"

    }


}
