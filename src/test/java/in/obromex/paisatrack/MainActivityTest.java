package in.obromex.paisatrack;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsBundledWebApp() {
        // A WebView package with a version name is registered before the activity is built, so the
        // shadow reports an installed WebView.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        var launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("in.obromex.paisatrack");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through its startup lifecycle, and getLastLoadedUrl reads
        // the last URL the shadow recorded.
        assertEquals("https://localhost", shadowOf(Robolectric.buildActivity(MainActivity.class, launch)
                .setup().get().getBridge().getWebView()).getLastLoadedUrl());
    }
}
