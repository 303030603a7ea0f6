/*
 * Each nested class names an Android class in @Implements but adds no behaviour, so Robolectric
 * installs it and the framework's own methods run. The superclasses follow the framework's
 * hierarchy, so inherited Activity and ViewGroup shadowing still applies.
 */
package com.velvivik.verbs;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host set-up for Robolectric, not app code: empty shadows that replace Robolectric's fakes of
 * TabActivity, TabHost, TabSpec and ActivityGroup, so that Android's own tab code creates each
 * tab's activity. Listed in robolectric.properties.
 */
public class HostShadows {
    @Implements(TabHost.class)
    public static class TabHostShadow extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class TabSpecShadow {
    }

    @Implements(ActivityGroup.class)
    public static class ActivityGroupShadow extends ShadowActivity {
    }

    /**
     * Extends the ActivityGroup shadow because TabActivity is an ActivityGroup.
     */
    @Implements(TabActivity.class)
    public static class TabActivityShadow extends ActivityGroupShadow {
    }

    /** Robolectric leaves the system context null on this path; no intent here is a sandbox's. */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
            isInAndroidSdk = false, minSdk = 34)
    public static class SdkSandboxActivityAuthorityShadow {
        /**
         * Replaces the static check on SDK 34 and later; answering false for every intent skips
         * the work that needs the system context.
         */
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }
}
