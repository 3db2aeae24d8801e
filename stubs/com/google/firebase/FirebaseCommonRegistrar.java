// Stand-in for a Firebase Common internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase;

import android.content.Context;

public class FirebaseCommonRegistrar {
    public static String GEGEUYGSUYREUYREHTRERE(Context context) {
        return null;
    }

    public static String GEGSRERERERERERE(Context context) {
        return null;
    }

    public static String GSGEREGEGSGEGSGEGEHTGE(Context context) {
        return null;
    }

    public static String GSREUYGSGSGSHTREGSGSGSREGS(Context context) {
        return null;
    }
}
