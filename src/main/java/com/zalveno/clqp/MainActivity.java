/*
 * Unity player activity that links the game to the SuperHelper and GMHelper SDKs through static
 * entry points taking JSON strings. Each entry point turns the JSON into an SDK request. Results
 * go back to Unity as a JSON message to object "main", method "onExternalInterface", whose
 * "callback" key names the event. The static fields instance and superHelper are set in onCreate,
 * so onCreate must run before any entry point. lastLevel links login to role reporting, and every
 * lifecycle and result event is forwarded to the SDK.
 */
package com.zalveno.clqp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.qipa.gmsupersdk.base.GMHelper;
import com.qipa.gmsupersdk.base.IGmTopupListen;
import com.qipa.gmsupersdk.constant.FunctionType;
import com.sp.vs.vs;
import com.supersdk.common.bean.GameInfor;
import com.supersdk.common.bean.SupersdkPay;
import com.supersdk.common.listen.CanEnterListen;
import com.supersdk.common.listen.GameInforListen;
import com.supersdk.common.listen.LogoutGameListen;
import com.supersdk.common.listen.LogoutListen;
import com.supersdk.common.listen.LoginListen;
import com.supersdk.common.listen.PayListen;
import com.supersdk.presenter.SuperHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {
	/**
	 * Set in onCreate; questEnter and the lifecycle overrides dereference it, so they need
	 * onCreate to have run first.
	 */
	private static SuperHelper superHelper;
	/**
	 * The current activity, assigned in onCreate; every static entry point that posts work to the
	 * UI thread goes through it.
	 */
	static MainActivity instance;
	/**
	 * Holds a payload built in an SDK callback until the posted Runnable reads and sends it.
	 */
	static JSONObject jsonObj;

	private static String loginCallback;
	private static final String TAG = MainActivity.class.getSimpleName();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		new vs().a(this);
		super.onCreate(savedInstanceState);
		// Assigned after super.onCreate and before any SDK setup, so the SDK callbacks below can
		// already use it.
		instance = this;

		// A crash-reporter failure is only printed, so startup still continues.
		try {
			CrashReport.initCrashReport(this);
		} catch (Exception e) {
			System.out.print("CrashReport.initCrashReport fail:" + e.toString());
		}

		superHelper = SuperHelper.geApi();

		superHelper.activity_creat(this, savedInstanceState);
		// On an SDK-side logout, Unity first gets loginOutCallBack and then a fresh login prompt
		// is opened at once.
		superHelper.register_logoutListen(new LogoutListen() {

			@Override
			public void defeat(String defeat) {

			}

			@Override
			public void logout_success(String logout_success) {
				showStartLoginView();	
				MainActivity.onLogin("");
			}

			@Override
			public void logout_defeat(String logout_defeat) {

			}
		});
		
		// Needed before openChaoJiFuli or openWuxianZiyuanGe can open a store.
		GMHelper.init(instance);
}
	/**
	 * For input {"zonename":"S1","zoneid":3}, the server id becomes the string "3". If parsing
	 * fails, the trace is printed and canEnter still runs with whatever fields were set.
	 */
	public static void questEnter(String jsonStr) {
		GameInfor gameInfor = new GameInfor();
		try {
			JSONObject dataJson = new JSONObject(jsonStr);
			gameInfor.setService_name(dataJson.getString("zonename"));
			gameInfor.setService_id(dataJson.getInt("zoneid") + "");

		} catch (JSONException e) {
			e.printStackTrace();
		}

		/**
		 * 进入游戏前查询用户能否登录指定服务器，结果通过 onQuestEnter 回调（flag 为 true 或 false）通知 Unity
		 */

		superHelper.canEnter(gameInfor, new CanEnterListen() {
			@Override
			public void canEnterListen(boolean canEnter) {
				// Unity gets the text "true" or "false", not a JSON boolean.
				final String flag = canEnter ? "true" : "false";
				// The listener's thread is not fixed here, so the message is posted to the UI
				// thread.
				instance.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						JSONObject jobj = new JSONObject();
						try {
							jobj.put("flag", flag);
							jobj.put("callback", "onQuestEnter");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						UnityPlayer.UnitySendMessage("main", "onExternalInterface", jobj.toString());	
					}
				});
			}
		});
	}
	
	/**
	 * jsonStr is ignored. A top-up click inside the store sends Unity an "openPayPanel" callback
	 * with no other data.
	 */
	public static void openChaoJiFuli(String jsonStr){
		GMHelper.geApi().openGMStore(FunctionType.GMStore, instance,
				new IGmTopupListen() {

					@Override
					public void onTopupClick() {
						JSONObject jobj = new JSONObject();
						try {
							jobj.put("callback", "openPayPanel");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						jsonObj = jobj;
						instance.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								UnityPlayer.UnitySendMessage("main", "onExternalInterface", jsonObj.toString());	
							}
						});
					}
				});
	}
	
	/**
	 * No listener is passed, so Unity hears nothing back from this store.
	 */
	public static void openWuxianZiyuanGe(String jsonStr){
		GMHelper.geApi().openGMStore(FunctionType.ResourcesStore, instance,
				null);
	}
	
	/**
	 * The last level reported by onUpdateRole. Zero means no level is known yet, for example right
	 * after a login.
	 */
	static int lastLevel = 0;
	/**
	 * jsonStr is ignored. Failures are only logged, so Unity gets a message only on success.
	 */
	public static void onLogin(String jsonStr) {
		System.out.println("begin login");
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				System.out.println("show login");
				SuperHelper.geApi().login(new LoginListen() {
					@Override
					public void defeat(String defeat) {
						Log.e(TAG, defeat);
					}

					@Override
					public void login_defeat(String login_defeat) {
						Log.e(TAG, login_defeat);

					}

					@Override
					public void login_success(String login_success) {
						// If the success payload lacks super_user_id or token, the exception is
						// caught and Unity is never told.
						try {
							JSONObject jo = new JSONObject(login_success);
							String super_user_id = jo.getString("super_user_id");
							String token = jo.getString("token");

							Log.e("zkf", super_user_id);
							// Resetting here makes the first role update after a login report
							// "enterserver" instead of "levelup".
							lastLevel = 0;
							JSONObject jobj = new JSONObject();
							try {
								jobj.put("userId", super_user_id);
								jobj.put("token", token);
								jobj.put("callback", "loginCallBack");
							} catch (JSONException e) {
								e.printStackTrace();
							}
							jsonObj = jobj;
							instance.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									UnityPlayer.UnitySendMessage("main", "onExternalInterface", jsonObj.toString());		
								}
							});
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				});
		}
		});

	}

	/**
	 * Role type is chosen in order. upType "createRole" gives createrole. With lastLevel 5 and
	 * level 6 it is levelup. With lastLevel 0, or the same level, it is enterserver.
	 */
	public static void onUpdateRole(final String jsonStr) {
		instance.runOnUiThread(new Runnable() {
			public void run() {
				try {
					JSONObject dataJson = new JSONObject(jsonStr);
					// 作为参数传过去的角色信息
					GameInfor gameInfor = new GameInfor();
					if (dataJson.getString("upType").equals("createRole")) {
						gameInfor.setRole_type("createrole");
					} else if (lastLevel != 0
							&& lastLevel != dataJson.getInt("level")) {
						gameInfor.setRole_type("levelup");
					} else {
						gameInfor.setRole_type("enterserver");
					}
					// Stored after the choice, in every branch, so the next call compares against
					// this one.
					lastLevel = dataJson.getInt("level");
					gameInfor.setService_name(dataJson.getString("zonename"));
					gameInfor.setService_id(dataJson.getInt("zoneid") + "");
					gameInfor.setRole_id(dataJson.getString("roleId"));
					gameInfor.setRole_name(dataJson.getString("roleName"));
					gameInfor.setRole_level(dataJson.getInt("level") + "");
					gameInfor.setDescribe("");
					gameInfor.setMoney(dataJson.getInt("roleBalance") + "");
					// Power and experience are always sent as "1".
					gameInfor.setPower_value("1");
					gameInfor.setExperience("1");
					gameInfor.setVip(dataJson.getInt("vipLv") + "");
					gameInfor.setPartyName("");
					// createTime is read as a long and sent as its decimal text.
					gameInfor.setRole_time(dataJson.getLong("createTime") + "");

					SuperHelper.geApi()
							.setData(gameInfor, new GameInforListen() {
								@Override
								public void defeat(String defeat) {
									Log.e(TAG, "角色上报失败" + defeat);
								}

								@Override
								public void game_info_success(String role_success) {
									Log.e(TAG, "角色上报成功" + role_success);

								}

								@Override
								public void game_info_defeat(String role_defeat) {
									Log.e(TAG, "角色上报失败" + role_defeat);
								}
							});

				} catch (JSONException e) {
					// Any missing or mistyped key stops the method here, and setData is skipped.
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends Unity a message whose only key is callback=loginOutCallBack.
	 */
	private void doLoginOut(final JSONObject json) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				JSONObject jobj = new JSONObject();
				try {
					jobj.put("callback", "loginOutCallBack");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				UnityPlayer.UnitySendMessage("main", "onExternalInterface", jobj.toString());	
			}
		});
	}
	/**
	 * Only tells Unity to go back to its login view; the SDK session is not touched.
	 */
	final void showStartLoginView(){
        doLoginOut(new JSONObject());
	}
	/**
	 * Unity is told first, then the SDK is asked to log out. This listener only logs, while the
	 * one registered in onCreate also reopens login.
	 */
	public static void loginOut(String jsonStr) {
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				instance.showStartLoginView();
				SuperHelper.geApi().logout(new LogoutListen() {

					@Override
					public void defeat(String defeat) {
						Log.e(TAG, defeat);
					}

					@Override
					public void logout_success(String logout_success) {
						Log.e(TAG, logout_success);
						
					}

					@Override
					public void logout_defeat(String logout_defeat) {
						Log.e(TAG, logout_defeat);
					}
				});
			}
		});
	}

	    /**
	     * Relaunches the app's launch activity with FLAG_ACTIVITY_CLEAR_TOP.
	     */
	    @SuppressLint("NewApi")
		private void restartApplication() {
	        final Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());  
	        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
	        startActivity(intent);  
	    }

	/**
	 * Count is fixed at 1 and money is the integer "price". pay_time is the current epoch
	 * milliseconds as text, and the remark carries the JSON from getOrderExtraParams. A missing
	 * key aborts before pay is called.
	 */
	public static void onPay(String jsonStr) {

		try {
			JSONObject dataJson = new JSONObject(jsonStr);
			SupersdkPay supersdkPay = new SupersdkPay();
			supersdkPay.setCount(1);
			supersdkPay.setGame_order_sn(dataJson.getString("orderId"));
			supersdkPay.setGood_id(dataJson.getString("productId"));
			supersdkPay.setGood_name(dataJson.getString("productName"));
			supersdkPay.setMoney(dataJson.getInt("price"));
			supersdkPay.setPay_time(System.currentTimeMillis() + "");
			supersdkPay.setRemark(getOrderExtraParams(dataJson).toString());
			supersdkPay.setRole_id(dataJson.getString("roleId"));
			supersdkPay.setRole_name(dataJson.getString("roleName"));
			supersdkPay.setRole_level(dataJson.getInt("level") + "");
			supersdkPay.setService_id(dataJson.getInt("zoneid") + "");
			supersdkPay.setService_name(dataJson.getString("zonename"));
			SuperHelper.geApi().pay(supersdkPay, new PayListen() {
				@Override
				public void defeat(String defeat) {
					Log.e(TAG, "支付上报失败" + defeat);
				}

				@Override
				public void pay_success(String pay_success) {
					Log.e(TAG, "支付上报成功" + pay_success);
				}

				@Override
				public void pay_defeat(String pay_defeat) {
					Log.e(TAG, "支付上报失败" + pay_defeat);
				}
			});
		} catch (JSONException e) {

			e.printStackTrace();
		}
	}
	
	/**
	 * Keys are copied in order, and a failure keeps only those already copied. For example,
	 * without "channel" the result holds just zoneid and price.
	 */
	private static String getOrderExtraParams(JSONObject dataJson){
		JSONObject jobj = new JSONObject();
		try {
			jobj.put("zoneid", dataJson.getInt("zoneid"));
			jobj.put("price", dataJson.getInt("price"));
			jobj.put("channel", dataJson.getInt("channel"));
			jobj.put("roleId", dataJson.getString("roleId"));
			jobj.put("productId", dataJson.getString("productId"));
			jobj.put("url", dataJson.getString("url"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jobj.toString();
	}

	/**
	 * Each lifecycle override calls the superclass first and then the matching SDK hook.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		superHelper.activity_start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		superHelper.activity_pause();

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		superHelper.activity_restart();

	}

	@Override
	protected void onResume() {
		super.onResume();
		superHelper.activity_resume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		superHelper.activity_stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		superHelper.activity_destroy();
	}

	/**
	 * Back never reaches Unity; it opens the SDK exit flow and returns false. Any other key goes
	 * to the Unity player, and its result is returned.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			doExit();
		} else {
			flag = mUnityPlayer.injectEvent(event);
		}
		return flag;
	}

	/**
	 * Confirm finishes the activity and ends the process with System.exit(0). Cancel leaves the
	 * game running.
	 */
	private void doExit() {
		SuperHelper.geApi().EndGame(new LogoutGameListen() {
			@Override
			public void confirm() {
				System.out.println("我是游戏退出方法");
				finish();
				System.exit(0);
			}
			@Override
			public void cancel() {
				System.out.println("我是游戏取消方法");
			}
		});
	}

	/**
	 * The bundle is handed only to the SDK.
	 */
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		SuperHelper.geApi().activity_save_instance_state(savedInstanceState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		SuperHelper.geApi().activity_restore_instance_state(savedInstanceState);
	}

	/**
	 * The SDK sees the result before the superclass does.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		SuperHelper.geApi().activity_Result(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

}
