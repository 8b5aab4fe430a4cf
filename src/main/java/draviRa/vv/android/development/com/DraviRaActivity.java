package draviRa.vv.android.development.com;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.mopub.mobileads.MoPubView;

/**
 * Single screen with one button that toggles the Bluetooth adapter and shows its state as a green
 * or red image and text.
 */
public class DraviRaActivity extends Activity
     {
	TextView BTState;
	
	private static final int REQUEST_ENABLE_BT = 2;
	
	private MoPubView mAdView ;
	
    private WifiManager mWifiManager;	
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);	
	
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		 
		//get default bt adapter
		final BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();

		// Without an adapter there is nothing to toggle, so the activity closes before any view or
		// receiver is set up.
		if (btAdapter == null) 
		{
			Toast.makeText(this, "Bluetooth is not available.", Toast.LENGTH_LONG).show();
			finish();
			return;
		}

			//if bluetooth supported
		else
		{
			BTState = findViewById(R.id.StavBT);
			
			final ImageButton ButBT = findViewById(R.id.imageButton1);
			TextView JakZapnout = findViewById(R.id.JakZapnout);
			TextView JakVypnout = findViewById(R.id.JakVypnout);
			JakVypnout.setText(R.string.JakVypnout);
			JakZapnout.setText(R.string.JakZapnout);
			
			mAdView = findViewById(R.id.adview);
			mAdView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");
		    mAdView.loadAd();

			//update BT state in UI
		    registerReceiver(btStateChangedReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
		    
		    //set button
		    if (btAdapter.isEnabled())
			{
				ButBT.setImageResource(R.drawable.buttongreen200);
				BTState.setText(R.string.BTOn);
				BTState.setTextColor(Color.GREEN);							
			}
		    else
			{
				ButBT.setImageResource(R.drawable.buttonred200);
				BTState.setText(R.string.BTOff);
				BTState.setTextColor(Color.RED);						
			}	
		    
			// Add a listener to the button
			ButBT.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{															
					/*Here we check if bluetooth is enabled or not	
					 * if enabled then we will disable it and change
					 * image and text. And vice versa.	
					 *	
					 */
					//get the id of button
					ImageButton ButBT = findViewById(R.id.imageButton1);
					// Looks the views up again instead of using the outer ButBT, so the handler
					// relies on findViewById returning the same widgets as in onCreate.
					BTState = findViewById(R.id.StavBT);
					//play click sound and release its player when it ends
			        MediaPlayer click = MediaPlayer.create(DraviRaActivity.this, R.raw.click);
			        if (click != null)
			        {
			        	click.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
			        	{
			        		@Override
			        		public void onCompletion(MediaPlayer mp)
			        		{
			        			mp.release();
			        		}
			        	});
			        	click.start();
			        }

			        //turn off bt
					if (btAdapter.isEnabled())
					{
						btAdapter.disable();
						ButBT.setImageResource(R.drawable.buttonred200);
						BTState.setText(R.string.BTOff);
						BTState.setTextColor(Color.RED);
					}
					//turn on bt
					else
					{							
						// enable() and disable() only start the change; the receiver later sees
						// TURNING_ON or TURNING_OFF and then ON or OFF, so the image and text set
						// here are shown early and may be replaced.
						btAdapter.enable();
						ButBT.setImageResource(R.drawable.buttongreen200);
						BTState.setText(R.string.BTOn);
						BTState.setTextColor(Color.GREEN);
					}										
				}
			});
		}
	}		
	@Override
	public void onResume()
	{
		super.onResume();

		ImageButton ButBT = findViewById(R.id.imageButton1);
		
		BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// The receiver is registered only when there is an adapter, which is also when BTState is set.
		if (BTState != null)
		{
			unregisterReceiver(btStateChangedReceiver);
		}
	}
	
	/***
	 * Keeps the button image and state text in sync with Bluetooth adapter
	 * state changes.
	 */
	private BroadcastReceiver btStateChangedReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{	
			ImageButton ButBT = findViewById(R.id.imageButton1);

			// A missing extra reads as 0, which matches none of the cases below and falls to
			// default, leaving the UI unchanged.
			int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);

			switch (state)
			{
				case BluetoothAdapter.STATE_OFF:				
					
					ButBT.setImageResource(R.drawable.buttonred200);				
					// BTState is only set in onCreate after the adapter check, and the receiver is
					// registered after that, so it is never null here.
					BTState.setText(R.string.BTOff);
					BTState.setTextColor(Color.RED);
					
					
					break;
				case BluetoothAdapter.STATE_ON:
					
					ButBT.setImageResource(R.drawable.buttongreen200);				
					BTState.setTextColor(Color.GREEN);
					BTState.setText(R.string.BTOn);		
					
					break;
				// The transition states change only the text and colour; the button image keeps
				// its old colour until ON or OFF arrives.
				case BluetoothAdapter.STATE_TURNING_OFF:
					
					BTState.setText(R.string.BTDisabling);
					BTState.setTextColor(Color.RED);
					
					break;
				case BluetoothAdapter.STATE_TURNING_ON:
					
					BTState.setText(R.string.BTEnabling);
					BTState.setTextColor(Color.GREEN);
					
					break;
				default:
					break;					
			}
			
		}
	};
	
}
