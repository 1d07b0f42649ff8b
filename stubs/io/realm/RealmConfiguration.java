package io.realm;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls: the settings the app
// gives. The name picks the store; the modules' @RealmModule classes make up its schema.

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmConfiguration {
    final String name;
    final boolean inMemory;
    final long schemaVersion;
    final List<Object> modules;
    final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.inMemory = builder.inMemory;
        this.schemaVersion = builder.schemaVersion;
        this.modules = builder.modules;
        this.migration = builder.migration;
    }

    public String getRealmFileName() {
        return name;
    }

    public boolean isInMemory() {
        return inMemory;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public static class Builder {
        private String name = "default.realm";
        private boolean inMemory;
        private long schemaVersion;
        private final List<Object> modules = new ArrayList<>();
        private RealmMigration migration;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder inMemory() {
            this.inMemory = true;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            modules.add(baseModule);
            Collections.addAll(modules, additionalModules);
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        /** Writes on the UI thread are always allowed here. */
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        /** A store held in memory is never migrated, so there is nothing to delete. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
