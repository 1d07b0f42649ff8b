/*
 * Holds one vehicle record as mutable fields and turns them back into a JSONObject for the server.
 * The fields are filled by the no-arg constructor, by two field-by-field constructors (one also
 * sets oid), by string setters bound to JSON keys, or by copy(). Display helpers turn raw codes
 * into Korean labels: staple indexes the fuel name tables, gear and efficiency_unit choose text,
 * and unit strings are stripped with ParseUtils.numeric. Many helpers branch on isEvType(), so the
 * fuel code decides the wording for fill-ups, tank capacity and gauge.
 */
package com.bellemex.milavo.db

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.JsonSafeUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.ParseUtils
import com.bellemex.milavo.util.UserUtils
import com.bellemex.milavo.util.enums.ConnectedCarType
import com.bellemex.milavo.util.enums.MacarFuel
import com.bellemex.milavo.util.enums.MacarType
import org.json.JSONObject

class DbMacar : DbBase {

    @JvmField var id: Long = 0
    @JvmField var nick = ""
    @JvmField var company = ""
    @JvmField var name = ""
    @JvmField var birthday = ""
    /**
     * staple() and otherStaple() compare this index against their table sizes, and any index at or
     * past a table's size yields an empty label.
     */
    @JvmField var staple = MacarFuel.count()
    /**
     * gear() maps 0 to 자동 and 1 to 수동; any other value yields an empty label.
     */
    @JvmField var gear = 0
    @JvmField var level = 0
    @JvmField var tank = 0.0
    @JvmField var fuel_unit = "L"
    @JvmField var distance_unit = "km"
    /**
     * efficiencyUnit() uses 0 for distance per fuel and 1 for fuel per 100 distance; any other
     * value is treated like 0.
     */
    @JvmField var efficiency_unit = 0
    @JvmField var type = 0
    @JvmField var userid = ""
    @JvmField var number = ""
    @JvmField var grade = ""
    @JvmField var cc = 0.0
    @JvmField var kpl = 0.0
    @JvmField var tire_f = ""
    @JvmField var tire_r = ""
    @JvmField var base_date = ""
    @JvmField var base_distance = 0.0
    @JvmField var memo = ""
    @JvmField var imageUrl = ""
    @JvmField var standardId: Long = 0
    /**
     * Nullable, unlike the other strings; baseDate() and baseDateForExpectedDistance() fall back
     * past it when it is absent.
     */
    @JvmField var firstRegistDate: String? = null

    //보험관련 디빠 모델
    @JvmField var insurance: DbDiary? = null


    constructor()

    /**
     * The efficiency argument is stored in efficiency_unit. id, oid, firstRegistDate, imageUrl and
     * insurance keep their defaults.
     */
    constructor(
        nick: String, company: String, name: String, birthday: String, photo: String, staple: Int, gear: Int, level: Int, userid: String,
        tank: Double, fuel_unit: String, distance_unit: String, efficiency: Int, sid: Long, sync: String, type: Int, number: String,
        grade: String, cc: Double, kpl: Double, tire_f: String, tire_r: String, base_date: String, base_distance: Double, memo: String,
        customYn: String, standardId: Long
    ) {
        this.nick = nick
        this.company = company
        this.name = name
        this.birthday = birthday
        this.photo = photo
        this.staple = staple
        this.gear = gear
        this.level = level
        this.userid = userid
        this.tank = tank
        this.fuel_unit = fuel_unit
        this.distance_unit = distance_unit
        this.efficiency_unit = efficiency
        this.sid = sid
        this.sync = sync
        this.type = type
        this.number = number
        this.grade = grade
        this.cc = cc
        this.kpl = kpl
        this.tire_f = tire_f
        this.tire_r = tire_r
        this.base_date = base_date
        this.base_distance = base_distance
        this.memo = memo
        this.customYn = customYn
        this.standardId = standardId
    }

    /**
     * Identical to the constructor above, except that oid is also set.
     */
    constructor(
        oid: String, nick: String, company: String, name: String, birthday: String, photo: String, staple: Int, gear: Int, level: Int,
        userid: String, tank: Double, fuel_unit: String, distance_unit: String, efficiency: Int, sid: Long, sync: String, type: Int,
        number: String, grade: String, cc: Double, kpl: Double, tire_f: String, tire_r: String, base_date: String, base_distance: Double,
        memo: String, customYn: String, standardId: Long
    ) {
        this.oid = oid
        this.nick = nick
        this.company = company
        this.name = name
        this.birthday = birthday
        this.photo = photo
        this.staple = staple
        this.gear = gear
        this.level = level
        this.userid = userid
        this.tank = tank
        this.fuel_unit = fuel_unit
        this.distance_unit = distance_unit
        this.efficiency_unit = efficiency
        this.sid = sid
        this.sync = sync
        this.type = type
        this.number = number
        this.grade = grade
        this.cc = cc
        this.kpl = kpl
        this.tire_f = tire_f
        this.tire_r = tire_r
        this.base_date = base_date
        this.base_distance = base_distance
        this.memo = memo
        this.customYn = customYn
        this.standardId = standardId
    }

    /**
     * These setters accept the JSON value as a string. A null becomes "0" before ParseUtils parses
     * it.
     */
    @JsonProperty("efficiency_unit")
    @SerializedName("efficiency_unit")
    fun setEfficiencyUnit(value: String?) {
        efficiency_unit = ParseUtils.parseInt(value ?: "0")
    }

    @JsonProperty("tank")
    @SerializedName("tank")
    fun setTank(value: String?) {
        tank = ParseUtils.parseDouble(value ?: "0")
    }

    @JsonProperty("cc")
    @SerializedName("cc")
    fun setCc(value: String?) {
        cc = ParseUtils.parseDouble(value ?: "0")
    }

    @JsonProperty("kpl")
    @SerializedName("kpl")
    fun setKpl(value: String?) {
        kpl = ParseUtils.parseDouble(value ?: "0")
    }

    @JsonProperty("base_distance")
    @SerializedName("base_distance")
    fun setBaseDistance(value: String?) {
        base_distance = ParseUtils.parseDouble(value ?: "0")
    }

    /**
     * Copies id, oid and every constructor field. firstRegistDate, imageUrl and insurance keep the
     * receiver's own values.
     */
    fun copy(copy: DbMacar) {
        this.id = copy.id
        this.oid = copy.oid
        this.nick = copy.nick
        this.company = copy.company
        this.name = copy.name
        this.birthday = copy.birthday
        this.photo = copy.photo
        this.staple = copy.staple
        this.gear = copy.gear
        this.level = copy.level
        this.userid = copy.userid
        this.tank = copy.tank
        this.fuel_unit = copy.fuel_unit
        this.distance_unit = copy.distance_unit
        this.efficiency_unit = copy.efficiency_unit
        this.sid = copy.sid
        this.sync = copy.sync
        this.type = copy.type
        this.number = copy.number
        this.grade = copy.grade
        this.cc = copy.cc
        this.kpl = copy.kpl
        this.tire_f = copy.tire_f
        this.tire_r = copy.tire_r
        this.base_date = copy.base_date
        this.base_distance = copy.base_distance
        this.memo = copy.memo
        this.customYn = copy.customYn
        this.standardId = copy.standardId
    }

    /**
     * "내 차" is passed as the alternative argument to MilavoString.notNull. nickWithName() reuses
     * it and appends name in parentheses.
     */
    fun nick(): String = MilavoString.notNull(nick, "내 차")
    fun nickWithName() = "${MilavoString.notNull(nick, "내 차")}(${name})"
    fun number(): String = MilavoString.removeBlank(number)
    fun tireSize(): String = MilavoString.removeBlank(MilavoString.notNull(tire_f, tire_r))
    /**
     * An index at or past the list size returns "". The !! throws if the list holds null at that
     * index.
     */
    fun staple(): String { val ss = MacarFuel.fullNameList(); return if (staple >= ss.size) "" else ss[staple]!! }
    /**
     * This five-entry table maps 0 and 1 both to 가솔린, so staple 4 gives 전기 and staple 5 gives "".
     */
    fun otherStaple(): String { val ss = arrayOf("가솔린","가솔린","디젤","LPG","전기"); return if (staple >= ss.size) "" else ss[staple] }
    fun fuelType(): String = MacarFuel.fuelType(staple)
    fun isEvType(): Boolean = MacarFuel.fuel(staple) == MacarFuel.EV
    fun isLpgType(): Boolean = MacarFuel.fuel(staple) == MacarFuel.LPG
    /**
     * Defined as isEvType(), so only EV fuel counts as charging. Every fill-up wording below
     * follows it.
     */
    fun isChargingType(): Boolean = isEvType()

    fun isCar(): Boolean = this.type == MacarType.CAR.type()
    fun isBike(): Boolean = this.type == MacarType.MOTORCYCLE.type()

    fun gear(): String {
        when (gear) {
            0 -> return "자동"
            1 -> return "수동"
        }
        return ""
    }
    /**
     * replace removes every occurrence of the string that ParseUtils.numeric returns for the unit.
     * The elvis fallbacks never apply because both fields are non-null Strings.
     */
    fun fuelUnit(): String = (fuel_unit ?: "L").replace(ParseUtils.numeric(fuel_unit ?: "L"), "")
    fun distanceUnit(): String = (distance_unit ?: "km").replace(ParseUtils.numeric(distance_unit ?: "km"), "")
    /**
     * With units km and L, code 0 gives "km/L" and code 1 gives "L/100km".
     */
    fun efficiencyUnit(): String {
        return when (efficiency_unit) {
            0 -> "${distanceUnit()}/${fuelUnit()}"
            1 -> "${fuelUnit()}/100${distanceUnit()}"
            else -> "${distanceUnit()}/${fuelUnit()}"
        }
    }

    fun costUnit(): String = "${MilavoUtils.currency()}/${fuelUnit()}"
    /**
     * Always uses km, whatever distance_unit holds; only the fuel side switches for EV.
     */
    fun kplUnit(): String = if (isEvType()) "km/kWh" else "km/L"

    fun fillupDescription(): String = if (isChargingType()) "충전" else "주유"
    /**
     * EV gives 완전충전 and other fuels give 가득주유. fillupPartDescription() prefixes 부분 in the same
     * way.
     */
    fun fillupFullDescription(): String = (if (isEvType()) "완전" else "가득") + fillupDescription()
    fun fillupPartDescription(): String = "부분" + fillupDescription()
    fun fillupTagDescription(): String = if (isEvType()) "완충" else "가득"
    /**
     * Every non-EV fuel, including LPG, maps to ETC.
     */
    fun fillupPlaceCode(): String = if (isEvType()) "EV" else "ETC"

    fun tankDescription(): String = if (isEvType()) "충전 용량" else "연료탱크 용량"
    /**
     * The non-EV text is built on fillupDescription(), giving 주유 후 연료게이지.
     */
    fun gageDescription(): String = if (isEvType()) "충전 후 배터리잔량" else fillupDescription() + " 후 연료게이지"

    fun grade(): String = grade?.trim() ?: ""
    fun tireFront(): String = MilavoString.notNull(tire_f)
    fun tireRear(): String = MilavoString.notNull(tire_r)


    /**
     * Tries base_date first, then firstRegistDate, then birthday with ".01" appended. Each step
     * goes through MilavoString.notNull with the next value as its alternative.
     */
    fun baseDate(): String = MilavoString.notNull(base_date, MilavoString.notNull(firstRegistDate, "$birthday.01"))

    /**
     * 차량 기준연도
     * @return 출고년도 반환
     */
    fun birthYear(): String = birthday?.takeIf { it.length >= 4 }?.substring(0, 4) ?: DateUtils.getNowYear().toString()

    /**
     * 최초등록일, 없으면 출고년도 1월 1일
     */
    fun baseDateForExpectedDistance(): String =  MilavoString.notNull(firstRegistDate,birthYear() + ".01.01")

    /**
     * The key is built per vehicle from oid, so an empty oid gives every such vehicle the same
     * key.
     */
    fun keyEfficiencyStartBase(): String = "efficiency_start_base_$oid"

    fun connectType(): ConnectedCarType? = ConnectedCarType.typeByCompany(company)
    /**
     * With no matching ConnectedCarType and sid 42, the result is "hyundai/42".
     */
    fun connectPath(): String  = (connectType()?.lowercase() ?: "hyundai") + "/" + sid
    /**
     * Returns "0" when company matches no connected car type.
     */
    fun trackingValue(): String = connectType()?.lowercase() ?: "0"

    /**
     * Numbers are sent as strings. tank and cc are truncated by toInt (55.7 becomes "55"), while
     * kpl and base_distance keep their full Double text. socialId comes from the current user, not
     * from this record.
     */
    override fun jsonObject(serverId: String?): JSONObject {
        val obj = JSONObject()
        JsonSafeUtils.accumulateValue(obj, "socialId", UserUtils.shared().socialId())
        JsonSafeUtils.accumulateValue(obj, "nick", nick)
        JsonSafeUtils.accumulateValue(obj, "company", company)
        JsonSafeUtils.accumulateValue(obj, "name", name)
        JsonSafeUtils.accumulateValue(obj, "birthday", birthday)
        JsonSafeUtils.accumulateValue(obj, "firstRegistDate", firstRegistDate)
        JsonSafeUtils.accumulateValue(obj, "photo", photo)
        JsonSafeUtils.accumulateValue(obj, "staple", staple.toString())
        JsonSafeUtils.accumulateValue(obj, "gear", gear.toString())
        JsonSafeUtils.accumulateValue(obj, "level", level.toString())
        JsonSafeUtils.accumulateValue(obj, "tank", tank.toInt().toString())
        JsonSafeUtils.accumulateValue(obj, "type", type.toString())
        JsonSafeUtils.accumulateValue(obj, "number", number)
        JsonSafeUtils.accumulateValue(obj, "grade", grade)
        JsonSafeUtils.accumulateValue(obj, "cc", cc.toInt().toString())
        JsonSafeUtils.accumulateValue(obj, "kpl", kpl.toString())
        JsonSafeUtils.accumulateValue(obj, "fuel_unit", fuel_unit)
        JsonSafeUtils.accumulateValue(obj, "distance_unit", distance_unit)
        JsonSafeUtils.accumulateValue(obj, "efficiency_unit", efficiency_unit.toString())
        JsonSafeUtils.accumulateValue(obj, "tire_f", tire_f)
        JsonSafeUtils.accumulateValue(obj, "tire_r", tire_r)
        JsonSafeUtils.accumulateValue(obj, "base_date", base_date)
        JsonSafeUtils.accumulateValue(obj, "base_distance", base_distance.toString())
        JsonSafeUtils.accumulateValue(obj, "memo", memo)
        JsonSafeUtils.accumulateValue(obj, "customYn", customYn)

        // objectId is added only for records that already have one, unlike DbNotify, which always
        // writes it.
        if (oid.isNotEmpty()) {
            JsonSafeUtils.accumulateValue(obj, "objectId", oid)
        }
        // standardId is sent only when it is at least MacarType.CAR.standardId(), so the default 0
        // is left out unless that threshold is 0 or below.
        if (standardId >= MacarType.CAR.standardId()) {
            JsonSafeUtils.accumulateValue(obj, "standardId", standardId)
        }
        // An explicit serverId wins, then a nonzero sid. With a null argument and sid 0, an empty
        // string is sent.
        val serverIdValue = serverId ?: (if (sid != 0L) sid.toString() else "")
        JsonSafeUtils.accumulateValue(obj, "serverId", serverIdValue)

        return obj
    }
}
