/*
 * Holds one card approval record and maps it onto the McCardDiary view of date, category, merchant
 * details, quantity and sales. A linked PlaceListItem, when set, supplies the merchant name, code,
 * phone and address in place of the approval's own merchant fields. A linked McApprovalCategory,
 * when set, supplies the category label and classification. getQuantity divides the approved
 * amount by the linked place's fuel cost for the car selected for this card type. Every raw field
 * defaults to an empty string, cardType to HANA, and the two links to null.
 */
package com.bellemex.milavo.server.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.enums.LinkedCardType;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McCardApproval extends McCardDiary {
    /**
     * getSales returns this raw string, and getQuantity parses it as a double.
     */
    private String aprAm = "";      //승인금액, 주유/정비/지출 금액
    private String aprCanAm = "";   //승인취소금액
    private String aprCanDt = "";   //승인취소일
    private String aprCanHr = "";   //승인취소시분초
    private String aprDt = "";      //승인일자
    private String aprHr = "";      //승인시분초
    private String aprNo = "";      //승인번호
    private String blank = "";
    private String cdNo = "";       //카드번호 마스킹처리
    private String deGb = "";       //승인1 취소2
    private String gramVer = "";    //그램버전
    private String instCode = "";
    private String mcAdd = "";      //가맹점주소
    private String mcBtc = "";      //가맹점업종코드
    private String mcBtcNm = "";    //가맹점업종명
    private String mcBzno = "";     //사업자번호
    private String mcNm = "";       //가맹점명
    private String mcNo = "";       //가맹점번호
    private String mcTelNo = "";    //전화번호
    private String sndDt = "";
    private String sndHr = "";

    /**
     * The default is HANA, but the setter accepts null, so getQuantity still checks for null.
     */
    private LinkedCardType cardType = LinkedCardType.HANA;

    private PlaceListItem linkedPlace = null;
    private McApprovalCategory linkedCategory = null;

    /**
     * Returns the raw aprDt string; the base isExpired passes it to DateUtils.getMilavoDate.
     */
    public String getDate() {
        return getAprDt();
    }

    /**
     * With no linked category the result is always "지출". With one, isFillup checks whether getClsf
     * is 0. For example, diaryClsf "0" gives "주유", while diaryClsf "1" returns the category's
     * diaryCate. Because the category is checked first, an unlinked approval gives "지출" even
     * though getClsf reports 0 there.
     */
    public String getCate() {
        if (linkedCategory != null) {
            if (isFillup()) {
                return "주유";
            }
            return linkedCategory.getDiaryCate();
        }
        return "지출";
    }

    /**
     * Each merchant getter takes its value entirely from the linked place when one is set, and
     * otherwise from the approval's own merchant fields. The place's values are returned as is.
     */
    public String getFranchiseCode() {
        return (linkedPlace != null) ? linkedPlace.company : getMcBtc();
    }

    public String getFranchiseName() {
        return (linkedPlace != null) ? linkedPlace.name : getMcNm();
    }

    public String getFranchiseTelephone() {
        return (linkedPlace != null) ? linkedPlace.telephone : getMcTelNo();
    }

    public String getFranchiseAddress() {
        return (linkedPlace != null) ? linkedPlace.addr : getMcAdd();
    }

    /**
     * Returns an empty string unless a place is linked, a card type is set, a car is selected for
     * that card type, and the fuel cost is non-zero. Otherwise it returns the unrounded ratio as a
     * string. For example, sales "50000" at a cost of "1600" gives "31.25".
     */
    public String getQuantity() {
        if (linkedPlace == null) {
            return "";
        }
        if (this.cardType == null) {
            return "";
        }
        DbMacar selectedCar = MacarUtils.shared().selectedCarForLinkedCard(this.cardType);
        if (selectedCar == null) {
            return "";
        }
        // This must run before getFuelCost, which is read next. It writes the selected car's
        // staple into the shared place object, so the place's fuel_type stays changed after this
        // call.
        linkedPlace.fuel_type = selectedCar.staple();
        double cost = ParseUtils.parseDouble(linkedPlace.getFuelCost());
        // Returning early here avoids dividing by zero, which would give "Infinity".
        if (cost == 0) {
            return "";
        }
        double sales = ParseUtils.parseDouble(getSales());
        return "" + (sales / cost);
    }

    public String getSales() {
        return getAprAm();
    }

    /**
     * Without a category this returns 0, so isFillup is true and the base getClsfName gives "주유".
     */
    public int getClsf() {
        if (linkedCategory != null) {
            return ParseUtils.parseInt(linkedCategory.getDiaryClsf());
        }
        return 0;
    }

    /**
     * This overrides the base rule of checking the franchise name, so an approval without a place
     * counts as unlinked even when mcNm is filled.
     */
    public boolean isLinkedPlace() {
        return (linkedPlace != null);
    }

    /**
     * Only the exact string "1" counts as an approval. "2", "0" and the default "" are all treated
     * as cancels.
     */
    public boolean isCancelType() {
        return !"1".equals(getDeGb());   //0 일 때 Mark 로 작동하여 DE_GB 값이 0 이면 CancelType으로 작동하도록 한다.
    }

    public String getAprAm() {
        return aprAm;
    }

    public void setAprAm(String aprAm) {
        this.aprAm = aprAm;
    }

    public String getAprCanAm() {
        return aprCanAm;
    }

    public void setAprCanAm(String aprCanAm) {
        this.aprCanAm = aprCanAm;
    }

    public String getAprCanDt() {
        return aprCanDt;
    }

    public void setAprCanDt(String aprCanDt) {
        this.aprCanDt = aprCanDt;
    }

    public String getAprCanHr() {
        return aprCanHr;
    }

    public void setAprCanHr(String aprCanHr) {
        this.aprCanHr = aprCanHr;
    }

    public String getAprDt() {
        return aprDt;
    }

    public void setAprDt(String aprDt) {
        this.aprDt = aprDt;
    }

    public String getAprHr() {
        return aprHr;
    }

    public void setAprHr(String aprHr) {
        this.aprHr = aprHr;
    }

    public String getAprNo() {
        return aprNo;
    }

    public void setAprNo(String aprNo) {
        this.aprNo = aprNo;
    }

    public String getBlank() {
        return blank;
    }

    public void setBlank(String blank) {
        this.blank = blank;
    }

    public String getCdNo() {
        return cdNo;
    }

    public void setCdNo(String cdNo) {
        this.cdNo = cdNo;
    }

    public String getDeGb() {
        return deGb;
    }

    public void setDeGb(String deGb) {
        this.deGb = deGb;
    }

    public String getGramVer() {
        return gramVer;
    }

    public void setGramVer(String gramVer) {
        this.gramVer = gramVer;
    }

    public String getInstCode() {
        return instCode;
    }

    public void setInstCode(String instCode) {
        this.instCode = instCode;
    }

    public String getMcAdd() {
        return mcAdd;
    }

    public void setMcAdd(String mcAdd) {
        this.mcAdd = mcAdd;
    }

    public String getMcBtc() {
        return mcBtc;
    }

    public void setMcBtc(String mcBtc) {
        this.mcBtc = mcBtc;
    }

    public String getMcBtcNm() {
        return mcBtcNm;
    }

    public void setMcBtcNm(String mcBtcNm) {
        this.mcBtcNm = mcBtcNm;
    }

    public String getMcBzno() {
        return mcBzno;
    }

    public void setMcBzno(String mcBzno) {
        this.mcBzno = mcBzno;
    }

    public String getMcNm() {
        return mcNm;
    }

    public void setMcNm(String mcNm) {
        this.mcNm = mcNm;
    }

    public String getMcNo() {
        return mcNo;
    }

    public void setMcNo(String mcNo) {
        this.mcNo = mcNo;
    }

    public String getMcTelNo() {
        return mcTelNo;
    }

    public void setMcTelNo(String mcTelNo) {
        this.mcTelNo = mcTelNo;
    }

    public String getSndDt() {
        return sndDt;
    }

    public void setSndDt(String sndDt) {
        this.sndDt = sndDt;
    }

    public String getSndHr() {
        return sndHr;
    }

    public void setSndHr(String sndHr) {
        this.sndHr = sndHr;
    }

    public LinkedCardType getCardType() {
        return cardType;
    }

    public void setCardType(LinkedCardType cardType) {
        this.cardType = cardType;
    }

    public PlaceListItem getLinkedPlace() {
        return linkedPlace;
    }

    public void setLinkedPlace(PlaceListItem linkedPlace) {
        this.linkedPlace = linkedPlace;
    }

    public McApprovalCategory getLinkedCategory() {
        return linkedCategory;
    }

    public void setLinkedCategory(McApprovalCategory linkedCategory) {
        this.linkedCategory = linkedCategory;
    }
}
