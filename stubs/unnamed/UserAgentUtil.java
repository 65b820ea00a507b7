// Stand-in for ExoPlayer 1's user agent helper: app name, version and Android release.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class UserAgentUtil {

    public static String getUserAgent(Context context, String appName) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        return appName + "/" + version + " (Linux; Android " + Build.VERSION.RELEASE + ")";
    }
}
