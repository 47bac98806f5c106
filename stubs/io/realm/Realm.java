// Stand-in for Realm (io.realm): a small working object store for the JVM host; see README.
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Realm {
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;
    private static Realm open;

    final RealmConfiguration configuration;
    final ArrayList<RealmObject> objects = new ArrayList<>();
    long schemaVersion;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.schemaVersion = configuration.schemaVersion;
    }

    public static void init(Context context) {
        filesDir = context.getFilesDir();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
        if (open != null && open.configuration != configuration) {
            open = null;
        }
    }

    /**
     * Always returns true and just rewrites the file, compacting nothing.
     */
    public static boolean compactRealm(RealmConfiguration configuration) {
        if (file(configuration).exists()) {
            read(configuration).write();
        }
        return true;
    }

    public static Realm getDefaultInstance() {
        if (open == null) {
            open = read(defaultConfiguration);
            long newVersion = defaultConfiguration.schemaVersion;
            if (open.schemaVersion < newVersion) {
                if (defaultConfiguration.migration != null) {
                    defaultConfiguration.migration.migrate(new DynamicRealm(open), open.schemaVersion, newVersion);
                }
                open.schemaVersion = newVersion;
                open.write();
            }
        }
        return open;
    }

    /**
     * Empty here, unlike Realm, which starts a write transaction; changes reach disk only when
     * commitTransaction rewrites the whole file.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
        write();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        for (RealmObject object : objects) {
            if (object.getClass() == clazz) {
                rows.add(clazz.cast(object));
            }
        }
        return new RealmQuery<>(this, rows);
    }

    public void insert(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            store(object);
        }
    }

    /**
     * Returns the object passed in, not a managed copy as Realm does, so later edits to it change
     * the stored data.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        store(object);
        return object;
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyToRealm(object));
        }
        return copies;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        try {
            return copyToRealm(clazz.getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    // Stores the object and the RealmObjects in its RealmList fields; the same instance is kept once.
    private void store(RealmObject object) {
        if (objects.contains(object)) {
            return;
        }
        objects.add(object);
        for (Field field : object.getClass().getFields()) {
            if (RealmList.class.isAssignableFrom(field.getType())) {
                for (Object item : (RealmList<?>) get(object, field.getName())) {
                    store((RealmObject) item);
                }
            }
        }
    }

    static Object get(Object object, String field) {
        try {
            return object.getClass().getField(field).get(object);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static File file(RealmConfiguration configuration) {
        return new File(filesDir, configuration.name);
    }

    @SuppressWarnings("unchecked")
    private static Realm read(RealmConfiguration configuration) {
        Realm realm = new Realm(configuration);
        File file = file(configuration);
        if (!file.exists()) {
            return realm;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws ClassNotFoundException {
                return Class.forName(desc.getName(), false, Realm.class.getClassLoader());
            }
        }) {
            realm.schemaVersion = in.readLong();
            realm.objects.addAll((List<RealmObject>) in.readObject());
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        return realm;
    }

    private void write() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(configuration)))) {
            out.writeLong(schemaVersion);
            out.writeObject(objects);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
