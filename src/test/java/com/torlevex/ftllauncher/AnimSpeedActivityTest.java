/*
 * Checks that the animation speed entry in settings opens a screen whose bars show the stored
 * scales and write them back when moved. The test seeds the window scale, launches settings and
 * taps the entry, then builds the screen from the intent that tap sent.
 */
package com.torlevex.ftllauncher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimSpeedActivityTest
{

	@Test
	public void barsShowAndChangeTheScales() throws Exception {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		Settings.Global.putFloat(resolver, Settings.Global.WINDOW_ANIMATION_SCALE, 0.5f);

		SettingsActivity settings = SettingsActivityTest.launch();
		SettingsActivityTest.tap(settings, "animspeed");
		Intent sent = shadowOf(settings).getNextStartedActivity();
		// The class comes from whatever the intent resolves to, so the test follows the manifest
		// instead of naming the screen; asSubclass fails unless it is AnimSpeedActivity or a
		// subclass.
		String name = settings.getPackageManager().resolveActivity(sent, 0).activityInfo.name;
		AnimSpeedActivity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(AnimSpeedActivity.class), sent).setup().get();

		SeekBar window = screen.findViewById(R.id.speedcontrol_w);
		SeekBar transition = screen.findViewById(R.id.speedcontrol_t);
		assertEquals(5, window.getProgress());
		// The transition scale was not set here, so the getFloat default of 1.0 shows as 10.
		assertEquals(10, transition.getProgress());

		// A D-pad press moves a bar by one step, a tenth of the scale.
		window.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
		transition.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
		// 4/10f and 11/10f round to the same floats as the literals 0.4f and 1.1f, so an exact
		// delta of 0 holds.
		assertEquals(0.4f, Settings.Global.getFloat(resolver, Settings.Global.WINDOW_ANIMATION_SCALE), 0f);
		assertEquals(1.1f, Settings.Global.getFloat(resolver, Settings.Global.TRANSITION_ANIMATION_SCALE), 0f);
	}

}
