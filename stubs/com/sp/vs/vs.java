package com.sp.vs;

import android.app.Activity;

/**
 * Stand-in for an outside library that MainActivity calls first in onCreate. What it does can't be
 * told from its caller, so this stand-in does nothing.
 */
public class vs {
	public void a(Activity activity) {
	}
}
