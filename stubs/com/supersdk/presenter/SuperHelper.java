package com.supersdk.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.supersdk.common.bean.GameInfor;
import com.supersdk.common.bean.SupersdkPay;
import com.supersdk.common.listen.CanEnterListen;
import com.supersdk.common.listen.GameInforListen;
import com.supersdk.common.listen.LoginListen;
import com.supersdk.common.listen.LogoutGameListen;
import com.supersdk.common.listen.LogoutListen;
import com.supersdk.common.listen.PayListen;

import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the SuperSDK, a channel SDK for sign-in, role reports and billing; the real one and
 * its services can't be had. A sign-in makes a new account in memory, and billing always answers
 * unpaid. Lifecycle calls are logged under the tag "SuperSDK".
 */
public class SuperHelper {
	private static final String TAG = "SuperSDK";
	private static SuperHelper api;
	private Activity activity;
	private String userId;
	private LogoutListen logoutListen;

	public static SuperHelper geApi() {
		if (api == null) {
			api = new SuperHelper();
		}
		return api;
	}

	public void activity_creat(Activity activity, Bundle savedInstanceState) {
		this.activity = activity;
		Log.i(TAG, "activity_creat");
	}

	public void activity_start() {
		Log.i(TAG, "activity_start");
	}

	public void activity_pause() {
		Log.i(TAG, "activity_pause");
	}

	public void activity_restart() {
		Log.i(TAG, "activity_restart");
	}

	public void activity_resume() {
		Log.i(TAG, "activity_resume");
	}

	public void activity_stop() {
		Log.i(TAG, "activity_stop");
	}

	public void activity_destroy() {
		Log.i(TAG, "activity_destroy");
	}

	public void activity_save_instance_state(Bundle outState) {
		Log.i(TAG, "activity_save_instance_state");
	}

	public void activity_restore_instance_state(Bundle savedInstanceState) {
		Log.i(TAG, "activity_restore_instance_state");
	}

	public void activity_Result(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "activity_Result " + requestCode + " " + resultCode);
	}

	public void login(LoginListen listen) {
		userId = UUID.randomUUID().toString();
		String token = UUID.randomUUID().toString();
		listen.login_success("{\"super_user_id\":" + JSONObject.quote(userId) + ",\"token\":"
				+ JSONObject.quote(token) + "}");
	}

	public void logout(LogoutListen listen) {
		if (userId == null) {
			listen.logout_defeat("not signed in");
		} else {
			String ended = userId;
			userId = null;
			listen.logout_success("signed out " + ended);
		}
	}

	public void register_logoutListen(LogoutListen listen) {
		logoutListen = listen;
	}

	/** The logout button of the SDK's own account menu. */
	public void menu_logout() {
		logout(logoutListen);
	}

	public void canEnter(GameInfor gameInfor, CanEnterListen listen) {
		listen.canEnterListen(userId != null && !TextUtils.isEmpty(gameInfor.getService_id()));
	}

	public void setData(GameInfor gameInfor, GameInforListen listen) {
		if (userId == null) {
			listen.game_info_defeat("not signed in: " + gameInfor);
		} else if (TextUtils.isEmpty(gameInfor.getRole_id())) {
			listen.game_info_defeat("no role id: " + gameInfor);
		} else {
			listen.game_info_success(gameInfor.toString());
		}
	}

	public void pay(SupersdkPay supersdkPay, PayListen listen) {
		listen.pay_defeat("unpaid: " + supersdkPay);
	}

	public void EndGame(final LogoutGameListen listen) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> listen.confirm())
				.setNegativeButton("Cancel", (dialog, which) -> listen.cancel()).show();
	}
}
