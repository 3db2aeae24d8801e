// Stand-in for a Firebase Platform Info internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    public interface VersionExtractor {
        String extract(Object context);
    }
}
