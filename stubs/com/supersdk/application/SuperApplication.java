package com.supersdk.application;

import android.app.Application;

/** Stand-in for the SuperSDK's Application, which the game's Application extends. */
public class SuperApplication extends Application {
}
