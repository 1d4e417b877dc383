package com.supersdk.common.listen;

/** Stand-in for the SuperSDK's sign-in callback. */
public interface LoginListen {
	void defeat(String defeat);

	void login_defeat(String login_defeat);

	void login_success(String login_success);
}
