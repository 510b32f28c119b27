/*
 * Declares no state or behaviour; it only marks a Serializable type.
 */
package com.jalrozo.transconcab.object;

import java.io.Serializable;

public class DashboardDailyTasks implements Serializable
{

}
