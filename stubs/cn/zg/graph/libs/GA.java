/*
 * Stand-in for the converter library's analytics call (cn.zg.graph.libs, which no registry
 * serves). Analytics is a service that is not rebuilt here: the event is only logged.
 */
package cn.zg.graph.libs;

import android.util.Log;

public class GA {

	public static void sendAction(String category, String action, String label) {
		Log.i("GA", category + " " + action + " " + label);
	}
}
