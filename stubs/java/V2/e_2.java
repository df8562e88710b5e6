// Stand-in for the Firebase realtime database (minified FirebaseDatabase): the instance and its root reference.
package V2;

import java.util.ArrayList;

public final class e_2 {
    static final e_2 instance = new e_2();

    public static e_2 a() {
        return instance;
    }

    public c b() {
        return new c(new ArrayList<>());
    }
}
