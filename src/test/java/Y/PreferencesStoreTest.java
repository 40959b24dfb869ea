/*
 * Robolectric tests for Y.a_2. Its a(context, property) returns a z_2 whose b is another z_2
 * wrapping the N_2 store. The tests check four things: repeated calls give one store, the producer
 * runs once with the application context, the corruption handler is F2.g_2, and the file path is
 * as expected. They also check that two stores on one file cannot both hold a connection.
 */
package Y;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import V.N_2;
import V.U_2;

import V1.z_2;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> asked = new ArrayList<>();

    private a_2 delegate(String name) {
        // The producer records each context it is given and returns an empty list. ArrayList.add
        // always returns true, so the null branch is never taken.
        return new a_2(name, null, appContext -> asked.add(appContext) ? List.of() : null, null);
    }

    private N_2 inner(z_2 store) {
        // The store sits two z_2 wrappers deep: the outer b is a z_2 whose b is the N_2.
        return (N_2) ((z_2) store.b).b;
    }

    private N_2 store(String name) {
        // Each call makes a new Y.a_2, so two calls with one name give two separate stores on the
        // same file.
        return inner(delegate(name).a(context, new I5.c_2() {}));
    }

    @Test
    public void delegateBuildsOneStoreOnItsFile() {
        a_2 delegate = delegate("settings");
        z_2 store = delegate.a(context, new I5.c_2() {});
        // The same Y.a_2 returns the identical store on a second call, and asked holds one entry,
        // so the producer ran only once.
        assertSame(store, delegate.a(context, new I5.c_2() {}));
        assertEquals(List.of(context.getApplicationContext()), asked);
        assertTrue(inner(store).corruptionHandler instanceof F2.g_2);
        // produceFile is reached through storage, so this checks the path the store will actually
        // open.
        assertEquals(new File(context.getFilesDir(), "datastore/settings.preferences_pb").getAbsoluteFile(), inner(store).storage.produceFile.invoke());
    }

    @Test
    public void storeHoldsItsFileUntilTheConnectionCloses() {
        N_2 first = store("claimed");
        U_2 connection = (U_2) first.connection.a();
        // Opening the connection builds the coordinator it carries, and coordinator.a() later
        // returns that same object.
        assertSame(connection.coordinator, first.coordinator.a());
        N_2 second = store("claimed");
        try {
            // A second store on a file that is still connected must throw IllegalStateException.
            second.connection.a();
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().startsWith("There are multiple DataStores active for the same file: "));
        }
        // Closing runs onClose, which frees the file so the second store's connection can open.
        connection.close();
        assertNotNull(second.connection.a());
    }
}
