package com.bellemex.milavo.realm.data;

import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.util.ObjectUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Realm model of one car, keyed by objectId; the stored fields are those of the generated RmMacar
 * proxy. insurance is not stored: RealmMacarHelper fills it with the car's insurance diaries,
 * newest first, and getInsurance() gives the newest.
 */
@Getter
@Setter
public class RmMacar extends RealmObject {
    private long serverId;                          // 서버 순번
    private String socialId;                        // 소셜아이디
    @PrimaryKey
    @Required
    private String objectId;                        // 고유아이디

    private String createTime;                      // 최초 생성시간
    private String updateTime;                      // 최종 수정시간
    private String deleteTime;                      // 삭제 요청 시간

    private int type;
    private String nick;
    private String company;
    private String name;
    private String grade;
    private String birthday;
    private String firstRegistDate;
    private int staple;
    private int gear;
    private double tank;
    private String fuelUnit;
    private String distanceUnit;
    private int efficienyUnit;
    private String number;
    private double cc;
    private double kpl;
    private String tireFront;
    private String tireRear;
    private String baseDate;
    private double baseDistance;
    private String memo;
    private String photo;
    private String imageUrl;
    private RealmList<RmImage> images;
    private String customYn;                        // 0 : N, 1 : Y
    private long standardId;                        // 기본항목 ID
    private String sync;

    @Ignore
    private RealmResults<RmDiary> insurance;

    public RmMacar() {
        socialId = "";
        objectId = "";

        createTime = "";
        updateTime = "";
        deleteTime = "";

        customYn = "";
        images = new RealmList<>();

        sync = "";
    }

    public RmDiary getInsurance() {
        if (insurance == null || insurance.isEmpty()) {
            return null;
        }
        return insurance.first();
    }

    public void setImages(RealmList<RmImage> images) {
        this.images = images;
    }

    public void setImages(List<McImage> images) {
        if (ObjectUtils.isEmpty(images)) {
            return;
        }

        this.images = new RealmList<>();
        for (McImage image : images) {
            this.images.add(RealmConvertUtils.convert(image));
        }
    }
}
