// Stand-in for Realm (io.realm): the store's file name, schema version and migration; see README.
package io.realm;

public class RealmConfiguration {
    String name = "default.realm";
    long schemaVersion;
    RealmMigration migration;

    public static class Builder {
        private final RealmConfiguration configuration = new RealmConfiguration();

        public Builder name(String name) {
            configuration.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            configuration.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            configuration.migration = migration;
            return this;
        }

        /**
         * Returns the builder's own object, so later builder calls still change it.
         */
        public RealmConfiguration build() {
            return configuration;
        }
    }
}
