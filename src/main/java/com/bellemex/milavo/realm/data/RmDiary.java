/*
 * Represents one diary entry as a Realm object keyed by a required string objectId. It holds
 * times, category fields, money and distance amounts, a memo, photo references and a list of
 * RmImage rows. Public getters and setters forward to realmGet$ and realmSet$ accessors, the only
 * code that touches the fields. An extra setImages overload rebuilds the image list from server
 * McImage values through RealmConvertUtils. belongTo parses tag ids out of the memo and compares
 * them with the oids of a list of DbDiary values.
 */
package com.bellemex.milavo.realm.data;

import android.text.TextUtils;

import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.util.ObjectUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class RmDiary extends RealmObject implements com_bellemex_milavo_realm_data_RmDiaryRealmProxyInterface {
    /**
     * The numeric id is not the key here, because rows are identified by objectId. serverId stays
     * 0 until set, since the constructor skips it.
     */
    private long serverId;
    private String socialId;
    /**
     * Required primary key, so Realm rejects a null objectId; this is why the constructor writes
     * "" instead of leaving it null. Every new object starts with that same empty key, so distinct
     * ids are needed before several diaries are stored.
     */
    @PrimaryKey
    @Required
    private String objectId;
    private String groupId;
    private int groupIndex;
    private String origin;
    private String createTime;
    private String updateTime;
    private String deleteTime;
    private int clsf;
    private String cate;
    private String date;
    /**
     * Money and distance values are doubles and start at 0.0. Only the string fields get explicit
     * "" defaults in the constructor.
     */
    private double expense;
    private double distance;
    private double cost;
    private double amount;
    /**
     * Besides free text, the memo may hold the tag list that belongTo reads after a "!-" marker.
     */
    private String memo;
    private String macarid;
    private String placeid;
    private int gage;
    private String photo;
    private String imageUrl;
    /**
     * List of linked RmImage objects. The constructor starts it empty, so getImages on a new
     * object does not return null.
     */
    private RealmList<RmImage> images;
    private String sync;

    public RmDiary() {
        // The proxy context is injected before any setter below runs, because those setters go
        // through realmSet$ methods that a proxy overrides.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setSocialId("");
        setObjectId("");
        setGroupId("");
        setOrigin("");
        setCreateTime("");
        setUpdateTime("");
        setDeleteTime("");
        setCate("");
        setDate("");
        setMemo("");
        setMacarid("");
        setPlaceid("");
        setPhoto("");
        setImageUrl("");
        // A fresh empty list is created for each object, so two new diaries never share one image
        // list.
        setImages(new RealmList<RmImage>());
        setSync("");
    }

    public long getServerId() {
        return realmGet$serverId();
    }

    public void setServerId(long serverId) {
        realmSet$serverId(serverId);
    }

    public String getSocialId() {
        return realmGet$socialId();
    }

    public void setSocialId(String socialId) {
        realmSet$socialId(socialId);
    }

    public String getObjectId() {
        return realmGet$objectId();
    }

    public void setObjectId(String objectId) {
        realmSet$objectId(objectId);
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(String groupId) {
        realmSet$groupId(groupId);
    }

    public int getGroupIndex() {
        return realmGet$groupIndex();
    }

    public void setGroupIndex(int groupIndex) {
        realmSet$groupIndex(groupIndex);
    }

    public String getOrigin() {
        return realmGet$origin();
    }

    public void setOrigin(String origin) {
        realmSet$origin(origin);
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public String getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(String updateTime) {
        realmSet$updateTime(updateTime);
    }

    public String getDeleteTime() {
        return realmGet$deleteTime();
    }

    public void setDeleteTime(String deleteTime) {
        realmSet$deleteTime(deleteTime);
    }

    public int getClsf() {
        return realmGet$clsf();
    }

    public void setClsf(int clsf) {
        realmSet$clsf(clsf);
    }

    public String getCate() {
        return realmGet$cate();
    }

    public void setCate(String cate) {
        realmSet$cate(cate);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public double getExpense() {
        return realmGet$expense();
    }

    public void setExpense(double expense) {
        realmSet$expense(expense);
    }

    public double getDistance() {
        return realmGet$distance();
    }

    public void setDistance(double distance) {
        realmSet$distance(distance);
    }

    public double getCost() {
        return realmGet$cost();
    }

    public void setCost(double cost) {
        realmSet$cost(cost);
    }

    public double getAmount() {
        return realmGet$amount();
    }

    public void setAmount(double amount) {
        realmSet$amount(amount);
    }

    public String getMemo() {
        return realmGet$memo();
    }

    public void setMemo(String memo) {
        realmSet$memo(memo);
    }

    public String getMacarid() {
        return realmGet$macarid();
    }

    public void setMacarid(String macarid) {
        realmSet$macarid(macarid);
    }

    public String getPlaceid() {
        return realmGet$placeid();
    }

    public void setPlaceid(String placeid) {
        realmSet$placeid(placeid);
    }

    public int getGage() {
        return realmGet$gage();
    }

    public void setGage(int gage) {
        realmSet$gage(gage);
    }

    public String getPhoto() {
        return realmGet$photo();
    }

    public void setPhoto(String photo) {
        realmSet$photo(photo);
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public RealmList<RmImage> getImages() {
        return realmGet$images();
    }

    public void setImages(RealmList<RmImage> images) {
        realmSet$images(images);
    }

    /**
     * Overload for server images. It converts each McImage with RealmConvertUtils.convert and adds
     * it to a new RealmList that replaces the old one. When ObjectUtils.isEmpty reports the input
     * empty, the method returns without touching the current list, so it cannot clear the images;
     * the RealmList overload does that.
     */
    public void setImages(List<McImage> images) {
        if (!ObjectUtils.isEmpty(images)) {
            // The argument is a RealmList of RmImage, not a List of McImage, so this call resolves
            // to the RealmList overload and does not recurse.
            setImages(new RealmList<RmImage>());
            for (McImage image : images) {
                // Adds through realmGet$images, so the items go into the list just set, whichever
                // object serves that accessor.
                realmGet$images().add(RealmConvertUtils.convert(image));
            }
        }
    }

    public String getSync() {
        return realmGet$sync();
    }

    public void setSync(String sync) {
        realmSet$sync(sync);
    }

    // The memo carries "#"-prefixed ids after "!-"; true when they match the given diaries' ids.
    public boolean belongTo(List<DbDiary> tags) {
        // An empty memo carries no tags, so it matches nothing, not even an empty tag list.
        if(TextUtils.isEmpty(realmGet$memo())) {
            return false;
        }

        // Only the part after the first "!-" is read, and any later "!-" pieces are ignored. For
        // the memo "fuel !- #a1 #b2" the split gives "fuel " and " #a1 #b2". A memo without "!-",
        // or one that ends right after it as in "fuel!-", gives fewer than two parts because split
        // drops trailing empty strings, and the check fails.
        String[] ss = realmGet$memo().split("!-");
        if(ss == null || ss.length < 2) {
            return false;
        }

        // Splitting on single spaces yields empty pieces for a leading or doubled space, as in "",
        // "#a1", "#b2" above. A part made only of spaces gives no pieces at all.
        String[] notes = ss[1].split(" ");
        if(notes == null || notes.length == 0) {
            return false;
        }

        ArrayList<String> noteList = new ArrayList<>();
        for (String note : notes) {
            if(!TextUtils.isEmpty(note)) {
                // replace removes every "#", not only a leading one. A piece that was only "#"
                // drops out, so the example yields a1 and b2.
                note = note.replace("#", "");
                if(!TextUtils.isEmpty(note)) {
                    noteList.add(note);
                }
            }
        }

        // Counts must match exactly: the two notes a1 and b2 can only match a two-element tag
        // list. A memo like "x!- #" gives no notes and so matches an empty tag list. tags must be
        // non-null by this point, or size() throws a NullPointerException.
        if(noteList.size() != tags.size()) {
            return false;
        }

        // Each note must equal the oid of some tag. i counts the tags passed before a hit, so
        // reaching tags.size() means none matched. The check runs from notes to tags only, next to
        // the size test above.
        for (String note : noteList) {
            int i = 0;
            for (DbDiary tag : tags) {
                // note is non-null and is the receiver, so a tag with a null oid simply fails to
                // match.
                if (note.equals(tag.oid)) {
                    break;
                }
                i++;
            }
            if(i == tags.size()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Field accessors from Realm's proxy interface. Every public getter and setter above goes
     * through them, and they do no checks of their own.
     */
    @Override
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$cate() {
        return cate;
    }

    @Override
    public int realmGet$clsf() {
        return clsf;
    }

    @Override
    public double realmGet$cost() {
        return cost;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$deleteTime() {
        return deleteTime;
    }

    @Override
    public double realmGet$distance() {
        return distance;
    }

    @Override
    public double realmGet$expense() {
        return expense;
    }

    @Override
    public int realmGet$gage() {
        return gage;
    }

    @Override
    public String realmGet$groupId() {
        return groupId;
    }

    @Override
    public int realmGet$groupIndex() {
        return groupIndex;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public RealmList<RmImage> realmGet$images() {
        return images;
    }

    @Override
    public String realmGet$macarid() {
        return macarid;
    }

    @Override
    public String realmGet$memo() {
        return memo;
    }

    @Override
    public String realmGet$objectId() {
        return objectId;
    }

    @Override
    public String realmGet$origin() {
        return origin;
    }

    @Override
    public String realmGet$photo() {
        return photo;
    }

    @Override
    public String realmGet$placeid() {
        return placeid;
    }

    @Override
    public long realmGet$serverId() {
        return serverId;
    }

    @Override
    public String realmGet$socialId() {
        return socialId;
    }

    @Override
    public String realmGet$sync() {
        return sync;
    }

    @Override
    public String realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$cate(String cate) {
        this.cate = cate;
    }

    @Override
    public void realmSet$clsf(int clsf) {
        this.clsf = clsf;
    }

    @Override
    public void realmSet$cost(double cost) {
        this.cost = cost;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$deleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    @Override
    public void realmSet$distance(double distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$expense(double expense) {
        this.expense = expense;
    }

    @Override
    public void realmSet$gage(int gage) {
        this.gage = gage;
    }

    @Override
    public void realmSet$groupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$groupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * This implementation keeps the list reference it is passed and does not copy it.
     */
    @Override
    public void realmSet$images(RealmList<RmImage> images) {
        this.images = images;
    }

    @Override
    public void realmSet$macarid(String macarid) {
        this.macarid = macarid;
    }

    @Override
    public void realmSet$memo(String memo) {
        this.memo = memo;
    }

    @Override
    public void realmSet$objectId(String objectId) {
        this.objectId = objectId;
    }

    @Override
    public void realmSet$origin(String origin) {
        this.origin = origin;
    }

    @Override
    public void realmSet$photo(String photo) {
        this.photo = photo;
    }

    @Override
    public void realmSet$placeid(String placeid) {
        this.placeid = placeid;
    }

    @Override
    public void realmSet$serverId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public void realmSet$socialId(String socialId) {
        this.socialId = socialId;
    }

    @Override
    public void realmSet$sync(String sync) {
        this.sync = sync;
    }

    @Override
    public void realmSet$updateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
