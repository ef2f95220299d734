/*
 * Runs massor through Robolectric's full lifecycle, prints the caption of every TextView in its
 * view tree, then clicks each button named in the press system property. After each click it
 * prints what the shared vibrator shadow and ShadowToast have recorded. The press property is read
 * once, and its names are resolved to ids by reflection on R.id.
 */
package com.zenvavo.massor;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

/**
 * The start, not a test: launches massor as Android does, prints its screen, then presses the
 * buttons named by their R.id names in -Dpress (comma separated), in order.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception
	{
		// setup() drives create, start and resume, so the layout and the ad placeholder already
		// exist when show walks the tree.
		ActivityController<massor> controller = Robolectric.buildActivity(massor.class).setup();
		massor activity = controller.get();
		show(activity.findViewById(android.R.id.content), "button: ");

		ShadowVibrator vibrator = Shadows.shadowOf((Vibrator)activity.getSystemService(Context.VIBRATOR_SERVICE));
		// With no -Dpress the default "" splits into one empty name, which is skipped, so nothing
		// is pressed; "ID_BUTTON_WAKE_LEV1,,ID_BUTTON_WAKE_STOP" presses two buttons and skips the
		// empty middle entry.
		for (String name : System.getProperty("press", "").split(","))
		{
			if (name.isEmpty())
				continue;
			// A name that is not a field of R.id throws NoSuchFieldException, which ends the run
			// before destroy.
			activity.findViewById(R.id.class.getField(name).getInt(null)).performClick();
			// The shadow's state carries over between clicks, so "still" means nothing has
			// vibrated or been cancelled yet.
			System.out.println("pressed " + name + ": vibrator "
					+ (vibrator.isVibrating() ? Arrays.toString(vibrator.getPattern()) + " repeat " + vibrator.getRepeat()
					: vibrator.isCancelled() ? "cancelled" : "still")
					+ ", latest toast: " + ShadowToast.getTextOfLatestToast());
		}
		controller.destroy();
	}

	/**
	 * Depth-first; Buttons are TextViews and print here, while other leaf views print nothing. The
	 * AdLinearLayout label passes to all of its descendants.
	 */
	private void show(View view, String label)
	{
		if (view instanceof TextView)
			System.out.println(label + ((TextView)view).getText());
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
				show(((ViewGroup)view).getChildAt(i), view.getId() == R.id.AdLinearLayout ? "AdLinearLayout holds: " : label);
	}
}
