/*
 * Robolectric test that the package's launch intent targets MainActivity and that the manifest
 * declares the splash theme for it. It also checks that a fully started instance ends resumed,
 * titled with the app name and switched to AppTheme.
 */
package com.vellator.salehbudgetfrontend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchIntentStartsMainActivityOnTheAppTheme() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // The theme read from ActivityInfo is the one the manifest declares, before any code runs.
        assertEquals(R.style.Theme_App_SplashScreen,
                context.getPackageManager().getActivityInfo(launch.getComponent(), 0).theme);

        // setup() drives create, start, postCreate, resume and visible, so onCreate's theme switch
        // has run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(activity.isResumed());
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        // Proves that setTheme in onCreate replaced the manifest's theme.
        assertEquals(R.style.AppTheme, activity.getThemeResId());
    }
}
