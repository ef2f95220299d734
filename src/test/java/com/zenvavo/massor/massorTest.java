/*
 * Checks massor's captions, vibration patterns, ad banner and offers notice with Robolectric. Each
 * test gets a freshly set-up activity from the field initializers, then clicks or reads views by
 * id. The vibrator shadow and ShadowToast record what the activity did. The ad assertions match
 * the text the com.waps stubs produce.
 */
package com.zenvavo.massor;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Vibrator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.waps.AppConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

/** massor as Android starts it: created, started and resumed from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class massorTest {

	/**
	 * JUnit makes a new instance for each test method, so every test starts from its own resumed
	 * activity. These initializers must stay in this order, since each uses the field above it.
	 */
	private ActivityController<massor> controller = Robolectric.buildActivity(massor.class).setup();
	private massor activity = controller.get();
	private ShadowVibrator vibrator = Shadows.shadowOf((Vibrator)activity.getSystemService(Context.VIBRATOR_SERVICE));

	/**
	 * The index order matters: index i pairs with the caption "Level i+1" and with patterns[i]
	 * below.
	 */
	private static final int[] LEVELS = {R.id.ID_BUTTON_WAKE_LEV1, R.id.ID_BUTTON_WAKE_LEV2,
			R.id.ID_BUTTON_WAKE_LEV3, R.id.ID_BUTTON_WAKE_LEV4, R.id.ID_BUTTON_WAKE_LEV5};

	private void press(int id)
	{
		activity.findViewById(id).performClick();
	}

	/**
	 * The cast requires the view to be a TextView or subclass, such as a Button.
	 */
	private String caption(int id)
	{
		return ((TextView)activity.findViewById(id)).getText().toString();
	}

	@Test
	public void launchShowsTheButtonsWithTheirCaptions()
	{
		for (int i = 0; i < LEVELS.length; i++)
			assertEquals("Level " + (i + 1), caption(LEVELS[i]));
		assertEquals("Stop", caption(R.id.ID_BUTTON_WAKE_STOP));
		assertEquals("More apps", caption(R.id.ID_BUTTON_MORE_APP));
	}

	@Test
	public void eachLevelButtonStartsItsPatternRepeatingFromTheStart()
	{
		long[][] patterns = {Const.WAKE_PATTARN_LEV1, Const.WAKE_PATTARN_LEV2,
				Const.WAKE_PATTARN_LEV3, Const.WAKE_PATTARN_LEV4, Const.WAKE_PATTARN_LEV5};
		for (int i = 0; i < LEVELS.length; i++)
		{
			press(LEVELS[i]);
			assertArrayEquals(patterns[i], vibrator.getPattern());
			// A repeat index of 0 tells Vibrator.vibrate(long[], int) to loop the pattern from its
			// first entry until cancelled.
			assertEquals(0, vibrator.getRepeat());
			assertTrue(vibrator.isVibrating());
		}
	}

	@Test
	public void stopCancelsARunningLevelAndIsHarmlessWithNone()
	{
		// This first Stop, with nothing vibrating, must not throw.
		press(R.id.ID_BUTTON_WAKE_STOP);
		press(R.id.ID_BUTTON_WAKE_LEV3);
		press(R.id.ID_BUTTON_WAKE_STOP);
		assertTrue(vibrator.isCancelled());
		assertFalse(vibrator.isVibrating());
	}

	@Test
	public void launchShowsTheAdBanner()
	{
		LinearLayout ad = (LinearLayout)activity.findViewById(R.id.AdLinearLayout);
		assertEquals(1, ad.getChildCount());
		// The text is the stub AdView's placeholder, so exactly one child means DisplayAd ran once
		// on this container.
		assertEquals("An ad shows here", ((TextView)ad.getChildAt(0)).getText().toString());
	}

	@Test
	public void moreAppsShowsTheOffersNotice()
	{
		press(R.id.ID_BUTTON_MORE_APP);
		assertEquals("Offers come from the ad network; none are shown here.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closeReleasesTheAdConnectionAndStopsARunningLevel()
	{
		// The stub keeps one shared instance, so a different one after destroy shows the shared
		// instance was released during close.
		AppConnect before = AppConnect.getInstance(activity);
		press(R.id.ID_BUTTON_WAKE_LEV2);
		activity.finish();
		// finish() followed by pause, stop and destroy walks the activity down as a user closing
		// it would.
		controller.pause().stop().destroy();
		assertNotSame(before, AppConnect.getInstance(activity));
		assertFalse(vibrator.isVibrating());
	}
}
