/*
 * Lazily builds a z_2 store from the constructor's name, corruption handler, migrations function
 * and scope, and returns that same instance on every later call. a uses double-checked locking: it
 * reads without the lock first, then checks again under the lock before building.
 */
package Y;

import C5.l_2;

import L5.t_2;

import V.N_2;
import V.Q_2;

import V1.z_2;

import android.content.Context;

import java.util.List;

/**
 * Builds one store per delegate on first use; instance is volatile so the unlocked read sees a
 * fully built store.
 */
public final class a_2 {
    public final t_2 scope;

    public volatile z_2 instance;
    public final V.a_2 corruptionHandler;
    public final l_2 produceMigrations;
    public final String name;
    public final Object lock = new Object();

    public a_2(String name, V.a_2 handler, l_2 migrationsProvider, t_2 scope) {
        D5.h_2.e(name, "name");
        this.name = name;
        this.corruptionHandler = handler;
        this.produceMigrations = migrationsProvider;
        this.scope = scope;
    }

    public final z_2 a(Context context, I5.c_2 property) {
        // The getClass calls make a null context or property fail at once with
        // NullPointerException.
        context.getClass();
        property.getClass();
        z_2 store = instance;
        if (store == null) {
            // Create the store once, guarded by the lock
            synchronized (lock) {
                if (instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    D5.h_2.b(applicationContext);
                    // Only the application context flows into the migrations and the path
                    // provider, so the caller's own context is not captured by the store.
                    List migrations = (List) produceMigrations.a(applicationContext);
                    X.a_2 pathProvider = new X.a_2(applicationContext, this, 1);
                    D5.h_2.e(migrations, "migrations");
                    Q_2 holder = new Q_2(new J1.ProviderLambda(2, pathProvider));
                    // A null handler is replaced by a new F2.g_2.
                    V.d_2 handler = corruptionHandler == null ? new F2.g_2() : corruptionHandler;
                    List initializers = a.a_2.u(new V.f_2(migrations, null));
                    N_2 storeImpl = new N_2(holder, initializers, handler, scope);
                    z_2 inner = new z_2(5, storeImpl);
                    instance = new z_2(5, inner);
                }
                store = instance;
            }
        }
        return store;
    }
}
