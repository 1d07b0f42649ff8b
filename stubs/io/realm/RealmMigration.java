package io.realm;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls. The stand-in keeps
// its data in memory only, so no stored schema ever needs migrating and it never calls this.
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
