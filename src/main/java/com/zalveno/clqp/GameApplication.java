/*
 * Application entry class that inherits all behaviour from SuperApplication unchanged.
 */
package com.zalveno.clqp;

import com.supersdk.application.SuperApplication;

public class GameApplication extends SuperApplication {

}
