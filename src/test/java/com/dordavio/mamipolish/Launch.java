/*
 * Starts whatever activity the package manager names as the launcher entry and prints its About
 * intro text. If the image system property is set, it then opens ImagePreview on that path and
 * prints whether the frame got a background.
 */
package com.dordavio.mamipolish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: does what the home screen does under Robolectric, the app's host here. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Context home = RuntimeEnvironment.getApplication();
		Intent launch = home.getPackageManager().getLaunchIntentForPackage(home.getPackageName());
		// The launch intent gives the activity only as a class name, so the class is loaded by
		// reflection; asSubclass throws ClassCastException if it is not an Activity.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
		System.out.println(((TextView) activity.findViewById(R.id.aboutintro)).getText());
		// Set as a JVM system property such as -Dimage=path; without it, only the launch screen
		// runs.
		String image = System.getProperty("image");
		if (image != null) {
			Intent preview = new Intent(home, ImagePreview.class).putExtra("image", image);
			activity = Robolectric.buildActivity(ImagePreview.class, preview).setup().get();
			System.out.println(activity.findViewById(R.id.myframee).getBackground() != null ? "photo drawn" : "no photo drawn");
		}
	}
}
