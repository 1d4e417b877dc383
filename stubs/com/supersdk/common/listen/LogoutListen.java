package com.supersdk.common.listen;

/** Stand-in for the SuperSDK's logout callback. */
public interface LogoutListen {
	void defeat(String defeat);

	void logout_success(String logout_success);

	void logout_defeat(String logout_defeat);
}
