// Stand-in for the preferences library's file provider: the store's file under the app's files.
package X;

import android.content.Context;

import java.io.File;

public final class a_2 implements C5.a_2 {
    private final Context context;
    private final Y.a_2 owner;

    public a_2(Context context, Y.a_2 owner, int kind) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new File(context.getFilesDir(), "datastore/" + owner.name + ".preferences_pb");
    }
}
