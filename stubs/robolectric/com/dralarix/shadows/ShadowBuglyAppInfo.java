// Stand-in for the device's process table, which Bugly reads: on Android /proc/<pid>/cmdline of the app's process holds
// its name (the package, as the manifest gives no other), and Bugly starts its upgrade part only in the process so named.
// The host runs the app inside a JVM whose /proc knows no such process. A Robolectric shadow every run applies
// (src/test/resources/robolectric.properties).
package com.dralarix.shadows;

import android.content.Context;
import android.os.Process;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.tencent.bugly.crashreport.common.info.AppInfo", isInAndroidSdk = false)
public class ShadowBuglyAppInfo {

    /** The name of the process with this pid; the pid itself for a process it can't read, as Bugly does. */
    @Implementation
    public static String a(Context context, int pid) {
        return pid == Process.myPid() ? context.getPackageName() : String.valueOf(pid);
    }
}
