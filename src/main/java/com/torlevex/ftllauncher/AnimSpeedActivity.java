/*
 * Lets the user set the system window and transition animation scales with two seek bars: onCreate
 * loads each current global value into its bar, and every later change to a bar writes the new
 * value straight back to the matching global setting.
 */
package com.torlevex.ftllauncher;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.SeekBar;

public class AnimSpeedActivity extends Activity implements SeekBar.OnSeekBarChangeListener
{

	SeekBar mWindowSpeed;
	SeekBar mTransitionSpeed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anim_speed);

		// Progress is the scale in tenths: 1.0 shows as 10.
		mWindowSpeed = findViewById(R.id.speedcontrol_w);
		mWindowSpeed.setProgress(Math.round(Settings.Global.getFloat(getContentResolver(), Settings.Global.WINDOW_ANIMATION_SCALE, 1.0f) * 10));
		// The listener is attached only after the initial setProgress, so loading the stored value
		// does not trigger a write back.
		mWindowSpeed.setOnSeekBarChangeListener(this);

		mTransitionSpeed = findViewById(R.id.speedcontrol_t);
		mTransitionSpeed.setProgress(Math.round(Settings.Global.getFloat(getContentResolver(), Settings.Global.TRANSITION_ANIMATION_SCALE, 1.0f) * 10));
		mTransitionSpeed.setOnSeekBarChangeListener(this);
	}

	/**
	 * This writes on every change, whether from the user or from code; progress 5 stores 0.5, and
	 * progress 0 stores 0.0.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

		// Writing these needs WRITE_SECURE_SETTINGS on a device.
		if (seekBar == mWindowSpeed)
		{
			Settings.Global.putFloat(getContentResolver(), Settings.Global.WINDOW_ANIMATION_SCALE, progress / 10f);
		}

		if (seekBar == mTransitionSpeed)
		{
			Settings.Global.putFloat(getContentResolver(), Settings.Global.TRANSITION_ANIMATION_SCALE, progress / 10f);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

}
