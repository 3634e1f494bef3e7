/*
 * Drives the launcher's settings list the way a user would. launch starts whatever activity the
 * package's launch intent names, after checking that it is SettingsActivity. tap finds a row by
 * preference key and clicks it. The tests here and in AnimSpeedActivityTest build on these two
 * helpers.
 */
package com.torlevex.ftllauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.preference.Preference;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest
{

	/** Opens the activity that the package's launch intent names, as a home screen does. */
	static SettingsActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
	}

	/** Taps the row of the entry with this key in the screen's list. */
	static void tap(SettingsActivity activity, String key) {
		ListView list = activity.getListView();
		for (int i = 0; i < list.getCount(); i++)
		{
			// Every list item is cast to Preference, so a row of another type would throw
			// ClassCastException here.
			if (key.equals(((Preference) list.getItemAtPosition(i)).getKey()))
			{
				list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
				return;
			}
		}
		// This is reached only when no row has the key, and it fails the calling test.
		throw new AssertionError("no entry " + key);
	}

	@Test
	public void launchIntentOpensSettingsWithBothEntries() {
		ListView list = launch().getListView();
		// The list must hold exactly these two entries, in this order.
		assertEquals(2, list.getCount());
		assertEquals("animspeed", ((Preference) list.getItemAtPosition(0)).getKey());
		assertEquals("kill_launcher", ((Preference) list.getItemAtPosition(1)).getKey());
	}

	@Test
	public void tappingKillLauncherEndsTheProcess() {
		tap(launch(), "kill_launcher");
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

}
