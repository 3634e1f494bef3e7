/*
 * Loads the preference screen from the settings XML resource and listens for clicks on two
 * entries: one ends the app's own process, the other opens the animation speed screen.
 */
package com.torlevex.ftllauncher;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

public class SettingsActivity extends PreferenceActivity implements Preference.OnPreferenceClickListener
{

	Preference mKillLauncher;
	Preference mAnimspeed;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.settings);
		
		mKillLauncher = findPreference("kill_launcher");
		mKillLauncher.setOnPreferenceClickListener(this);
        
		mAnimspeed = findPreference("animspeed");
		mAnimspeed.setOnPreferenceClickListener(this);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		
		if (preference == mKillLauncher)
		{
			// Ends this app's process at once, so no later code in this method runs.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		
		if (preference == mAnimspeed)
		{
			Intent animSpeedIntent = new Intent(Intent.ACTION_VIEW);
			// Explicit class name, so only AnimSpeedActivity in this app handles the intent.
			animSpeedIntent.setClassName(this, AnimSpeedActivity.class.getName());
			startActivity(animSpeedIntent);

		}
		
		// Returning false reports the click as unhandled, so the preference's default click
		// handling still runs.
		return false;
	}


	
}
