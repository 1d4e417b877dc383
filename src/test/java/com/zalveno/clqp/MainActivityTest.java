/*
 * Robolectric tests that drive MainActivity through the stubbed SDKs and read the results back
 * from the log. UnityPlayer logs each UnitySendMessage and injected key under "Unity", SuperHelper
 * logs lifecycle calls under "SuperSDK", and MainActivity logs its report results under its own
 * tag, so the helpers below parse those log lines into JSON. SuperHelper holds the signed-in
 * account in a static singleton, so tests whose outcome depends on it sign in or out first.
 * Dialogs opened by the SDK stubs are found with ShadowDialog, and their clicks are settled by
 * idling the main looper.
 */
package com.zalveno.clqp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.supersdk.presenter.SuperHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Needed by the launch and key tests; the other tests call MainActivity's static methods
	 * directly.
	 */
	private MainActivity activity;

	@Before
	public void start() {
		// setup() runs create, start, postCreate, resume and visible, which is why the launch test
		// expects exactly three SuperSDK lifecycle logs.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The JSON of each message that Unity got, oldest first. */
	private static List<JSONObject> unity() throws Exception {
		List<JSONObject> sent = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			// UnitySendMessage logs the object, method and message joined by spaces; "main
			// onExternalInterface " is 25 characters, so substring(25) leaves just the JSON
			// message.
			if (item.msg.startsWith("main onExternalInterface ")) {
				sent.add(new JSONObject(item.msg.substring(25)));
			}
		}
		return sent;
	}

	private static JSONObject last(List<JSONObject> sent) {
		// Throws IndexOutOfBoundsException when nothing was sent, which fails the test as a
		// missing message.
		return sent.get(sent.size() - 1);
	}

	/** The JSON that MainActivity logged last behind the given prefix. */
	private static JSONObject logged(String prefix) throws Exception {
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("MainActivity");
		// Only the newest MainActivity log is checked, so call this right after the action that
		// logs it.
		String msg = items.get(items.size() - 1).msg;
		assertTrue(msg, msg.startsWith(prefix));
		// Parsing starts at the first brace, so any text between the prefix and the JSON, such as
		// the stub's "unpaid: ", is skipped; a message without a brace throws.
		return new JSONObject(msg.substring(msg.indexOf('{')));
	}

	@Test
	public void launchRunsUnderGameApplicationAndHandsActivityToSdk() {
		assertTrue(activity.getApplication() instanceof GameApplication);
		List<String> forwarded = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SuperSDK")) {
			forwarded.add(item.msg);
		}
		// Order and count must match exactly, so setup() may trigger no other SuperSDK calls.
		assertEquals(Arrays.asList("activity_creat", "activity_start", "activity_resume"), forwarded);
	}

	@Test
	public void questEnterNeedsSignInAndZone() throws Exception {
		// Signs out first, because the stub's account outlives the activity in its static
		// singleton.
		MainActivity.loginOut("");
		String zone = "{\"zonename\":\"S1\",\"zoneid\":1}";
		MainActivity.questEnter(zone);
		assertEquals("false", last(unity()).getString("flag"));
		MainActivity.onLogin("");
		MainActivity.questEnter(zone);
		assertEquals("true", last(unity()).getString("flag"));
		assertEquals("onQuestEnter", last(unity()).getString("callback"));
		// Signed in but without zoneid: the stub's canEnter needs a non-empty service id, so the
		// answer must be false.
		MainActivity.questEnter("{\"zonename\":\"S1\"}");
		assertEquals("false", last(unity()).getString("flag"));
	}

	@Test
	public void loginSendsSdkAccountToUnity() throws Exception {
		MainActivity.onLogin("");
		JSONObject sent = last(unity());
		assertEquals("loginCallBack", sent.getString("callback"));
		assertFalse(sent.getString("userId").isEmpty());
		assertFalse(sent.getString("token").isEmpty());
		MainActivity.onLogin("");
		// The stub makes a new random account on every sign-in, so the ids must differ.
		assertNotEquals(sent.getString("userId"), last(unity()).getString("userId"));
	}

	@Test
	public void roleReportsAreClassified() throws Exception {
		MainActivity.onLogin("");
		String[] expected = {"createrole", "enterserver", "levelup", "enterserver"};
		String[] upType = {"createRole", "enter", "levelUp", "enter"};
		int[] level = {1, 5, 6, 6};
		// Each upType must map to an SDK role_type; for example, levelUp at level 6 must log
		// role_type levelup and role_level "6". The stub's setData succeeds only when signed in
		// with a role id, which is why onLogin comes first.
		for (int i = 0; i < 4; i++) {
			if (i == 1) {
				MainActivity.onLogin("");
			}
			MainActivity.onUpdateRole("{\"upType\":\"" + upType[i] + "\",\"level\":" + level[i]
					+ ",\"zonename\":\"S1\",\"zoneid\":1,\"roleId\":\"r1\",\"roleName\":\"Ann\","
					+ "\"roleBalance\":10,\"vipLv\":2,\"createTime\":1700000000}");
			JSONObject report = logged("角色上报成功");
			assertEquals(expected[i], report.getString("role_type"));
			assertEquals(level[i] + "", report.getString("role_level"));
		}
	}

	@Test
	public void logoutReachesUnityAndEndsSession() throws Exception {
		MainActivity.onLogin("");
		MainActivity.loginOut("");
		assertEquals("loginOutCallBack", last(unity()).getString("callback"));
		MainActivity.questEnter("{\"zonename\":\"S1\",\"zoneid\":1}");
		assertEquals("false", last(unity()).getString("flag"));

		MainActivity.onLogin("");
		// Cleared so that sent.get(0) is the first message caused by the menu logout.
		ShadowLog.clear();
		// Goes through the listener registered with register_logoutListen; Unity must get the
		// logout and then a new loginCallBack.
		SuperHelper.geApi().menu_logout();
		List<JSONObject> sent = unity();
		assertEquals("loginOutCallBack", sent.get(0).getString("callback"));
		assertEquals("loginCallBack", sent.get(1).getString("callback"));
	}

	@Test
	public void payIsAnsweredUnpaidWithOrderRemark() throws Exception {
		MainActivity.onPay("{\"orderId\":\"o1\",\"productId\":\"p1\",\"productName\":\"Gems\",\"price\":6,"
				+ "\"roleId\":\"r1\",\"roleName\":\"Ann\",\"level\":3,\"zoneid\":1,\"zonename\":\"S1\","
				+ "\"channel\":7,\"url\":\"u\"}");
		// The stub's pay always answers pay_defeat with "unpaid: " and the order JSON, so the
		// failure prefix is expected.
		JSONObject order = logged("支付上报失败unpaid");
		assertEquals("o1", order.getString("game_order_sn"));
		assertEquals(6, order.getInt("money"));
		// remark must hold exactly these fields in this order, because it is compared as a string.
		assertEquals("{\"zoneid\":1,\"price\":6,\"channel\":7,\"roleId\":\"r1\",\"productId\":\"p1\",\"url\":\"u\"}",
				order.getString("remark"));
	}

	@Test
	public void backAsksToExitAndOtherKeysGoToUnity() {
		// Back must return false and open the stub's EndGame exit dialog; Cancel must close it
		// without finishing the activity.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the dismissal posted by the click before isShowing is checked.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(0, KeyEvent.KEYCODE_A)));
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
		assertTrue(logs.get(logs.size() - 1).msg.startsWith("injectEvent"));
	}

	@Test
	public void gmStoreTopUpOpensPayPanel() throws Exception {
		MainActivity.openChaoJiFuli("");
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The stub titles the store dialog with the FunctionType name.
		assertEquals("GMStore", Shadows.shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Top up calls onTopupClick, which must send nothing but the openPayPanel callback.
		assertEquals("{\"callback\":\"openPayPanel\"}", last(unity()).toString());
	}

	@Test
	public void resourcesStoreHasNoTopUp() throws Exception {
		MainActivity.openWuxianZiyuanGe("");
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The stub adds a Top up button only when given a listener, and AlertDialog hides an unset
		// button, so GONE means no listener was passed.
		assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
		// No Unity message at all since launch.
		assertTrue(unity().isEmpty());
	}
}
