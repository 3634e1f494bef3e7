/*
 * Listener interface for a tween's start, its finish and each value change.
 */
package com.torlevex.ftllauncher;

interface TweenCallback
{
	public void onTweenStarted();
	public void onTweenFinished();
	public void onTweenValueChanged(float v, float t);
	
}
