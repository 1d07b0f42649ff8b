/*
 * Stores one node of a tree of coded reference entries as a Realm object, each node holding
 * display text, a version, timestamps and an optional vehicle detail link. A node names its parent
 * in two ways, by an object link and by a numeric parentId, and it also holds a list of its
 * children. getParent prefers the link and falls back to looking up the id through a
 * RealmStandardHelper. Public accessors forward to realmGet$ and realmSet$ so that a proxy can
 * back them with stored data. The one exception is the selected flag, which is excluded from
 * storage and read directly.
 */
package com.bellemex.milavo.realm.data;

import com.bellemex.milavo.realm.helper.RealmStandardHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_bellemex_milavo_realm_data_RmStandardRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A new instance starts with empty strings for all text fields, 0 for both ids, and null for the
 * vehicle detail, parent link and children list.
 */
public class RmStandard extends RealmObject implements com_bellemex_milavo_realm_data_RmStandardRealmProxyInterface {

    /**
     * The constructor does not set serverId, so it starts at the Java default of 0 on a new
     * instance.
     */
    @PrimaryKey
    private long serverId;
    private String version;
    private String createTime;
    private String updateTime;
    private String deleteTime;

    private String rootCode;    // 최상위 Root Code
    /**
     * Kept alongside the parent link. A value of 0 or less means there is no id to look up, and
     * getParent relies on this.
     */
    private long parentId;      // 상위 Standard ID
    private String depth;
    private String code;        // DATA 코드
    private String name;        // 명칭
    private String icon;        // 아이콘
    private String description; // 설명
    private String sequence;
    private String color;       // 색상
    private String brand;       // 브랜드

    /**
     * Single link to another stored object; null on a new instance until set.
     */
    private RmVehicleDetail vehicleDetail;

    private RmStandard parent;
    /**
     * The constructor does not create this list, so getChildren on a new unmanaged instance
     * returns null rather than an empty list, and callers must set a list before adding to it.
     */
    private RealmList<RmStandard> children;

    /**
     * Excluded from the Realm schema, so the value lives only on this Java object, is not reloaded
     * with stored data, and starts false each time the constructor runs.
     */
    @Ignore
    private boolean selected;

    /**
     * init
     */
    public RmStandard() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every String field gets an empty default here, so getters on a fresh object return empty
        // text instead of null. The link and list fields are left unset.
        setVersion("");
        setCreateTime("");
        setUpdateTime("");
        setDeleteTime("");
        setRootCode("");
        setDepth("");
        setCode("");
        setName("");
        setIcon("");
        setDescription("");
        setSequence("");
        setColor("");
        setBrand("");
        setSelected(false);
    }

    public long getServerId() {
        return realmGet$serverId();
    }

    public void setServerId(long serverId) {
        realmSet$serverId(serverId);
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(String version) {
        realmSet$version(version);
    }

    public String getCreateTime() { return realmGet$createTime(); }

    public void setCreateTime(String createTime) { realmSet$createTime(createTime); }

    public String getUpdateTime() { return realmGet$updateTime(); }

    public void setUpdateTime(String updateTime) { realmSet$updateTime(updateTime); }

    public String getDeleteTime() {
        return realmGet$deleteTime();
    }

    public void setDeleteTime(String deleteTime) {
        realmSet$deleteTime(deleteTime);
    }

    public String getRootCode() {
        return realmGet$rootCode();
    }

    public void setRootCode(String rootCode) {
        realmSet$rootCode(rootCode);
    }

    public long getParentId() {
        return realmGet$parentId();
    }

    public void setParentId(long parentId) {
        realmSet$parentId(parentId);
    }

    public String getDepth() {
        return realmGet$depth();
    }

    public void setDepth(String depth) {
        realmSet$depth(depth);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getIcon() {
        return realmGet$icon();
    }

    public void setIcon(String icon) {
        realmSet$icon(icon);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getSequence() {
        return realmGet$sequence();
    }

    public void setSequence(String sequence) {
        realmSet$sequence(sequence);
    }

    public String getColor() {
        return realmGet$color();
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public String getBrand() {
        return realmGet$brand();
    }

    public void setBrand(String brand) {
        realmSet$brand(brand);
    }

    public RmVehicleDetail getVehicleDetail() {
        return realmGet$vehicleDetail();
    }

    public void setVehicleDetail(RmVehicleDetail vehicleDetail) {
        realmSet$vehicleDetail(vehicleDetail);
    }

    /**
     * The helper is used only when the lookup path runs, so a null helper throws
     * NullPointerException only in that case.
     */
    public RmStandard getParent(RealmStandardHelper helper) {
        // Falls back to the id only when no link is stored and the id is positive. For example,
        // parent null with parentId 12 returns helper.getStandard(12), and parent null with
        // parentId 0 returns null. A stored parent is returned even if parentId points elsewhere,
        // and a node found by lookup is not written back into the link.
        if (realmGet$parent() == null && realmGet$parentId() > 0) {
            return helper.getStandard(realmGet$parentId());
        }

        return realmGet$parent();
    }

    public void setParent(RmStandard parent) {
        realmSet$parent(parent);
    }

    public RealmList<RmStandard> getChildren() {
        return realmGet$children();
    }

    public void setChildren(RealmList<RmStandard> children) {
        realmSet$children(children);
    }

    /**
     * Reads the field directly because an ignored field has no realmGet$ accessor.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * These accessors follow the proxy interface, whose list methods use the raw RealmList type,
     * so realmGet$children returns an unchecked list that getChildren hands out as
     * RealmList<RmStandard>.
     */
    @Override
    public String realmGet$brand() {
        return brand;
    }

    @Override
    public RealmList realmGet$children() {
        return children;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public String realmGet$deleteTime() {
        return deleteTime;
    }

    @Override
    public String realmGet$depth() {
        return depth;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RmStandard realmGet$parent() {
        return parent;
    }

    @Override
    public long realmGet$parentId() {
        return parentId;
    }

    @Override
    public String realmGet$rootCode() {
        return rootCode;
    }

    @Override
    public String realmGet$sequence() {
        return sequence;
    }

    @Override
    public long realmGet$serverId() {
        return serverId;
    }

    @Override
    public String realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public RmVehicleDetail realmGet$vehicleDetail() {
        return vehicleDetail;
    }

    @Override
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$brand(String brand) {
        this.brand = brand;
    }

    @Override
    public void realmSet$children(RealmList children) {
        this.children = children;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$deleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    @Override
    public void realmSet$depth(String depth) {
        this.depth = depth;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    /**
     * Setting the link does not update parentId or the parent's children, so the two ways of
     * naming the parent stay consistent only if callers set both.
     */
    @Override
    public void realmSet$parent(RmStandard parent) {
        this.parent = parent;
    }

    @Override
    public void realmSet$parentId(long parentId) {
        this.parentId = parentId;
    }

    @Override
    public void realmSet$rootCode(String rootCode) {
        this.rootCode = rootCode;
    }

    @Override
    public void realmSet$sequence(String sequence) {
        this.sequence = sequence;
    }

    @Override
    public void realmSet$serverId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public void realmSet$updateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void realmSet$vehicleDetail(RmVehicleDetail vehicleDetail) {
        this.vehicleDetail = vehicleDetail;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }

}
