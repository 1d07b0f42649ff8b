/*
 * Realm-persisted maintenance item that holds mileage and month intervals, alarm settings and
 * images, with static converters to and from the core Maintenance model. asRmType and
 * asMaintenance together form a round trip: create and update times are epoch-millisecond strings
 * in this object and LocalDateTime values in the model, and both directions read them in the
 * system default time zone. The history field is marked @Ignore, so it only rides along in memory
 * between the two models and is never stored.
 */
package com.bellemex.milavo.realm.data;

import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.ObjectUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import kr.co.mibevik.core.common.util.DateUtil;
import kr.co.mibevik.core.model.diary.Maintenance;
import kr.co.mibevik.core.model.diary.MaintenanceType;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RmType extends RealmObject {
    private long serverId;                          // 순번
    private String socialId;                        // 소셜아이디
    /**
     * objectId, not serverId, identifies the row in Realm and may not be null.
     */
    @PrimaryKey
    @Required
    private String objectId;                        // 고유아이디

    private String createTime;                      // 최초 생성시간
    private String updateTime;                      // 최종 수정시간
    private String deleteTime;                      // 삭제 요청 시간

    private int seq;                                // 순번
    private int type;                               // 카테고리
    private String code;                            // 코드명
    private String name;                            // 이름
    private int distance;                           // 예상거리
    private int month;                              // 예상개월
    private int distanceFirst;                      // 예상거리
    private int monthFirst;                         // 예상개월
    private String alarmType;                       // 알림 방식 (K: 주행거리, M: 기간, D:날짜)
    private String memo;                            // 메모

    private String macarid;                         // 관련 마카롱 키값
    private String customYn;                        // 0 : N, 1 : Y
    private long standardId;                        // 기본항목 ID
    private RealmList<RmImage> images;              // 정비항목 이미지
    private String sync;                            // 정비항목 동기화 가능 여부

    @Ignore
    private RealmResults<RmDiary> history;          // 마카롱 일지 리스트

    /**
     * Gives most strings non-null defaults and starts an empty image list; name, memo and macarid
     * stay null until set.
     */
    public RmType() {
        socialId = "";
        objectId = "";

        createTime = "";
        updateTime = "";
        deleteTime = "";

        code = "";
        alarmType = "";

        customYn = "";
        images = new RealmList<>();

        sync = "";
    }

    /**
     * Finds the standard care item by this item's name and returns its icon, or an empty string
     * when no item matches.
     */
    public String getCodeFromCareItem(){
        McStandard standard = MaintenanceUtils.getStandardCareItem(name);
        if(standard == null){
            return "";
        }
        return standard.getIcon();
    }

    public static RmType asRmType(Maintenance model) {
        RmType rmType = new RmType();
        rmType.setServerId(model.getServerId());
        rmType.setSocialId(model.getSocialId());
        rmType.setObjectId(model.getObjectId());
        rmType.setStandardId(model.getStandardId());
        rmType.setMacarid(model.getMacarObjectId());
        // The enum is stored by its index, and asMaintenance turns it back with
        // MaintenanceType.fromIndex.
        rmType.setType(model.getType().getIndex());
        rmType.setName(model.getName());
        rmType.setDistance(model.getDistance());
        rmType.setMonth(model.getMonth());
        rmType.setDistanceFirst(model.getDistanceFirst());
        rmType.setMonthFirst(model.getMonthFirst());
        rmType.setAlarmType(model.getAlarmType());
        // The LocalDateTime is placed in the system default zone before it becomes epoch
        // milliseconds, so the stored text depends on the device's zone setting.
        rmType.setCreateTime(MilavoString.objectToString(
                model.getCreateTime().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        rmType.setUpdateTime(MilavoString.objectToString(
                model.getUpdateTime().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        rmType.setHistory(model.getHistory());
        return rmType;
    }

    public static Maintenance asMaintenance(RmType rmType) {
        // A null alarm type reaches the model as an empty string.
        String alarmType = rmType.getAlarmType() == null ? "" : rmType.getAlarmType();
        LocalDateTime createTime;
        LocalDateTime updateTime;
        try {
            // A time that is null or not a number falls back to the current moment, so the model
            // always gets a non-null time.
            createTime = DateUtil.INSTANCE.toLocalDateTime(Long.parseLong(rmType.getCreateTime()), ZoneId.systemDefault());
        } catch (NumberFormatException e) {
            createTime = LocalDateTime.now();
        }
        try {
            updateTime = DateUtil.INSTANCE.toLocalDateTime(Long.parseLong(rmType.getUpdateTime()), ZoneId.systemDefault());
        } catch (NumberFormatException e) {
            updateTime = LocalDateTime.now();
        }
        return new Maintenance(
                rmType.getServerId(),
                rmType.getSocialId(),
                rmType.getObjectId(),
                rmType.getStandardId(),
                rmType.getMacarid(),
                MaintenanceType.fromIndex(rmType.getType()),
                rmType.getName(),
                rmType.getDistance(),
                rmType.getMonth(),
                rmType.getDistanceFirst(),
                rmType.getMonthFirst(),
                alarmType,
                createTime,
                updateTime,
                rmType.getHistory());
    }

    public void setImages(RealmList<RmImage> images) {
        this.images = images;
    }

    public void setImages(List<McImage> images) {
        // An empty input leaves the current images untouched rather than clearing them.
        if (ObjectUtils.isEmpty(images)) {
            return;
        }

        // A non-empty input replaces the whole list, with each server image converted by
        // RealmConvertUtils.
        this.images = new RealmList<>();
        for (McImage image: images) {
            this.images.add(RealmConvertUtils.convert(image));
        }
    }
}
