/*
 * Keeps the migrations list; the completion argument is never stored.
 */
package V;

import java.util.List;

/**
 * Store initializer that runs the migrations a delegate was given.
 */
public final class f_2 {
    public final List migrations;

    public f_2(List migrations, t5.c_2 completion) {
        this.migrations = migrations;
    }
}
