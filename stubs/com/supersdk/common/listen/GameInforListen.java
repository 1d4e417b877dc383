package com.supersdk.common.listen;

/** Stand-in for the SuperSDK's role report callback. */
public interface GameInforListen {
	void defeat(String defeat);

	void game_info_success(String game_info_success);

	void game_info_defeat(String game_info_defeat);
}
