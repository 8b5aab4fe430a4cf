/*
 * Robolectric tests run DraviRaActivity against a shadowed default Bluetooth adapter and check
 * what its screen shows. Most tests set the adapter's enabled flag through start, take the
 * activity through setup, then use assertShown to compare the button's drawable and the status
 * text and its color. Other tests click the button, send state-change broadcasts, and check that
 * the receiver is gone after destroy.
 */
package draviRa.vv.android.development.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DraviRaActivityTest
{
	/**
	 * Shared by start and the toggle test, so the state set on its shadow is the state the
	 * activity sees.
	 */
	private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

	private ActivityController<DraviRaActivity> start(boolean enabled)
	{
		// Set before setup so that the first screen drawn already reflects this state.
		shadowOf(adapter).setEnabled(enabled);
		return Robolectric.buildActivity(DraviRaActivity.class).setup();
	}

	private static void assertShown(DraviRaActivity activity, int image, int text, int color)
	{
		ImageButton button = activity.findViewById(R.id.imageButton1);
		TextView state = activity.findViewById(R.id.StavBT);
		// Compares the resource id the drawable was created from, not its pixels.
		assertEquals(image, shadowOf(button.getDrawable()).getCreatedFromResId());
		assertEquals(activity.getString(text), state.getText().toString());
		assertEquals(color, state.getCurrentTextColor());
	}

	/** The app's start: README's start command runs this. */
	@Test
	public void launchWithBluetoothOn()
	{
		DraviRaActivity activity = start(true).get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertShown(activity, R.drawable.buttongreen200, R.string.BTOn, Color.GREEN);
		assertEquals(activity.getString(R.string.JakZapnout),
			((TextView) activity.findViewById(R.id.JakZapnout)).getText().toString());
		assertEquals(activity.getString(R.string.JakVypnout),
			((TextView) activity.findViewById(R.id.JakVypnout)).getText().toString());
	}

	@Test
	public void launchWithBluetoothOff()
	{
		assertShown(start(false).get(), R.drawable.buttonred200, R.string.BTOff, Color.RED);
	}

	@Test
	public void noAdapterToastsAndFinishes()
	{
		// Marks Bluetooth as unsupported on the shadow before the activity is built, so setup
		// takes the no-adapter path.
		ShadowBluetoothAdapter.setIsBluetoothSupported(false);
		ActivityController<DraviRaActivity> controller = Robolectric.buildActivity(DraviRaActivity.class).setup();
		assertEquals("Bluetooth is not available.", ShadowToast.getTextOfLatestToast());
		assertTrue(controller.get().isFinishing());
		controller.destroy();
	}

	@Test
	public void tapTogglesBluetooth()
	{
		DraviRaActivity activity = start(true).get();
		ImageButton button = activity.findViewById(R.id.imageButton1);
		// No broadcast is sent here, so the screen must change from the click alone.
		button.performClick();
		assertFalse(adapter.isEnabled());
		assertShown(activity, R.drawable.buttonred200, R.string.BTOff, Color.RED);
		button.performClick();
		assertTrue(adapter.isEnabled());
		assertShown(activity, R.drawable.buttongreen200, R.string.BTOn, Color.GREEN);
	}

	@Test
	public void stateBroadcastsUpdateTheScreen()
	{
		ActivityController<DraviRaActivity> controller = start(true);
		DraviRaActivity activity = controller.get();
		// Turning off keeps the green image but shows red text; turning on keeps the red image
		// with green text.
		broadcast(activity, BluetoothAdapter.STATE_TURNING_OFF);
		assertShown(activity, R.drawable.buttongreen200, R.string.BTDisabling, Color.RED);
		broadcast(activity, BluetoothAdapter.STATE_OFF);
		assertShown(activity, R.drawable.buttonred200, R.string.BTOff, Color.RED);
		broadcast(activity, BluetoothAdapter.STATE_TURNING_ON);
		assertShown(activity, R.drawable.buttonred200, R.string.BTEnabling, Color.GREEN);
		// A broadcast with no state extra must leave the previous screen as it was.
		broadcast(activity, null);
		assertShown(activity, R.drawable.buttonred200, R.string.BTEnabling, Color.GREEN);
		broadcast(activity, BluetoothAdapter.STATE_ON);
		assertShown(activity, R.drawable.buttongreen200, R.string.BTOn, Color.GREEN);
		controller.destroy();
		// Destroying the activity must unregister its state receiver from the application.
		assertFalse(shadowOf(activity.getApplication())
			.hasReceiverForIntent(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)));
	}

	private static void broadcast(DraviRaActivity activity, Integer state)
	{
		Intent intent = new Intent(BluetoothAdapter.ACTION_STATE_CHANGED);
		// Null means send the action without EXTRA_STATE.
		if (state != null)
		{
			intent.putExtra(BluetoothAdapter.EXTRA_STATE, state);
		}
		activity.getApplicationContext().sendBroadcast(intent);
		// Runs the queued main-looper work so the receiver has handled the broadcast before the
		// caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
