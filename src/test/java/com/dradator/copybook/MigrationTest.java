/*
 * Empties the store, sets it to a given schema version and restarts the application over it, then
 * reads the birthdays the app holds. A schema 6 store is expected to gain two marked birthdays and
 * clear the birthday update flag, while a schema 7 store stays empty.
 */
package com.dradator.copybook;

import android.app.Application;

import com.dradator.copybook.Models.BirthdayModel;
import com.dradator.copybook.Models.CommonModel;
import com.dradator.copybook.Realm.RealmModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MigrationTest extends AppTestCase {

    @Test
    public void storeOfSchema6GetsTheMarkedBirthdays() {
        reopenStoreWrittenAt(6);
        assertEquals(List.of("Benjamin Hart", "Esther Lane"), names());
        assertFalse(CommonModel.shared().getIsBirthdayNeedUpdate());
    }

    @Test
    public void storeOfSchema7IsNotRefreshed() {
        reopenStoreWrittenAt(7);
        assertTrue(names().isEmpty());
    }

    // a store of an app that already ran, holding no birthdays, then the app starts again
    private static void reopenStoreWrittenAt(long schemaVersion) {
        Application app = RuntimeEnvironment.getApplication();
        // The assert fails unless the store file already exists when this runs.
        assertTrue(new File(app.getFilesDir(), "awakeCopybook.realm").delete());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("awakeCopybook.realm").schemaVersion(schemaVersion).build());
        RealmModel.initInstance();
        CommonModel.shared().initDefault();
        CommonModel.shared().setIsFirstRun(true);
        // onCreate runs again on the same application object, so the app's start code meets this
        // store.
        app.onCreate();
    }

    private static List<String> names() {
        // Names keep the model's order, so the list check for schema 6 also checks their order.
        return BirthdayModel.shared().getAllUseFilter(false, true).stream().map(p -> p.name).toList();
    }
}
