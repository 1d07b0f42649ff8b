/*
 * Holds a user's profile on top of DbBase and can overwrite itself from another user. The
 * constructor's type and auth parameters fill socialSigninProvider and socialId.
 */
package com.bellemex.milavo.db

class DbUser : DbBase {

    @JvmField var id: Long = 0
    @JvmField var socialSigninProvider: String = ""
    @JvmField var conn: String = ""
    @JvmField var email: String = ""
    @JvmField var nick: String = ""
    @JvmField var sex: Int = 0
    @JvmField var age: Int = 0
    @JvmField var role: String = ""
    var imageUrl: String = ""

    /**
     * Exact, case-sensitive match, so "device" or "" gives false.
     */
    val isDevice: Boolean
        get() = this.socialSigninProvider == "DEVICE"

    constructor() : super() {}

    /**
     * id and imageUrl are not parameters and keep their defaults.
     */
    constructor(oid: String, type: String, auth: String, conn: String, email: String, sex: Int, age: Int, sid: Long, sync: String, nick: String, photo: String, role: String) {
        this.oid = oid
        this.socialSigninProvider = type
        this.socialId = auth
        this.conn = conn
        this.email = email
        this.sex = sex
        this.age = age
        this.sid = sid
        this.sync = sync
        this.nick = nick
        this.photo = photo
        this.role = role
    }

    /**
     * A null source is ignored. Otherwise the DbBase fields sid, oid, socialId, photo and the
     * three timestamps are copied along with the profile fields.
     */
    fun copy(copy: DbUser?) {
        if (copy == null) return
        this.sid = copy.sid
        this.oid = copy.oid
        this.id = copy.id
        this.createTime = copy.createTime
        this.updateTime = copy.updateTime
        this.deleteTime = copy.deleteTime
        this.socialId = copy.socialId
        this.socialSigninProvider = copy.socialSigninProvider
        this.socialId = copy.socialId
        this.email = copy.email
        this.nick = copy.nick
        this.age = copy.age
        this.sex = copy.sex
        this.role = copy.role
        this.imageUrl = copy.imageUrl
        this.photo = copy.photo
        this.conn = copy.conn
    }
}
