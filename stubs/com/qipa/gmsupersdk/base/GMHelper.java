package com.qipa.gmsupersdk.base;

import android.app.Activity;
import android.app.AlertDialog;

import com.qipa.gmsupersdk.constant.FunctionType;

/**
 * Stand-in for the GM store SDK, a billing front that can't be had: a store is a dialog titled with
 * its kind, with a top-up button only when a listener is given.
 */
public class GMHelper {
	private static GMHelper api;

	public static void init(Activity activity) {
		api = new GMHelper();
	}

	public static GMHelper geApi() {
		return api;
	}

	public void openGMStore(FunctionType type, Activity activity, final IGmTopupListen listen) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(type.name());
		if (listen != null) {
			builder.setPositiveButton("Top up", (dialog, which) -> listen.onTopupClick());
		}
		builder.show();
	}
}
