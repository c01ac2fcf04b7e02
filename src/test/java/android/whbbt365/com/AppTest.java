/*
 * Robolectric tests that check the installed package, its version and its label, icon and theme
 * match BuildConfig and R, and that each generated R id resolves to its own resource name. Both
 * tests share one Application from Robolectric's runtime, which supplies the package manager and
 * the resources.
 */
package android.whbbt365.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void hostStartsTheAppAsBuildConfigSays() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        // VERSION_CODE is widened to long, so assertEquals(long, long) compares it with
        // getLongVersionCode.
        assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
        ApplicationInfo application = app.getApplicationInfo();
        assertEquals(app.getString(R.string.app_name), application.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.icon, application.icon);
        assertEquals(R.style.DCloudActivityTheme, application.theme);
    }

    @Test
    public void eachIdOfRNamesItsOwnResource() {
        Resources res = app.getResources();
        // ids and names are paired by index, so both arrays must keep the same length and order.
        int[] ids = {R.drawable.icon, R.drawable.push, R.drawable.push_small, R.string.app_name,
                R.style.DCloudActivityTheme, R.style.DCloudTranslucentTheme};
        String[] names = {"drawable/icon", "drawable/push", "drawable/push_small", "string/app_name",
                "style/DCloudActivityTheme", "style/DCloudTranslucentTheme"};
        for (int i = 0; i < ids.length; i++) {
            // For example, R.drawable.icon must resolve to the application id, then
            // ":drawable/icon".
            assertEquals(BuildConfig.APPLICATION_ID + ":" + names[i], res.getResourceName(ids[i]));
        }
        assertNotNull(res.getDrawable(R.drawable.push, null));
        assertNotNull(res.getDrawable(R.drawable.push_small, null));
        assertEquals(true, isTranslucent(res, R.style.DCloudTranslucentTheme));
        assertEquals(false, isTranslucent(res, R.style.DCloudActivityTheme));
    }

    /**
     * Applies the style with force set to true onto an empty theme, so only that style decides
     * windowIsTranslucent; a missing attribute reads as false.
     */
    private static boolean isTranslucent(Resources res, int style) {
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(style, true);
        TypedArray attributes = theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        try {
            return attributes.getBoolean(0, false);
        } finally {
            // The TypedArray is released even if getBoolean throws.
            attributes.recycle();
        }
    }
}
