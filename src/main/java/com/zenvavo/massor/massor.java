/*
 * Turns the phone into a massager: six buttons map to status codes from Const, and each click goes
 * through doVibrator, which either starts that level's looping pattern or cancels vibration.
 * onCreate wires the buttons, fetches the Vibrator service and opens the ad connection with a
 * banner. A seventh button opens the ad library's offer screen. onDestroy closes the ad connection
 * and, when the activity is finishing, stops vibration.
 */
package com.zenvavo.massor;

import android.app.Activity;
import android.app.Service;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.waps.AdView;
import com.waps.AppConnect;

public class massor extends Activity {
	
	Button button_WakeLev1;
	Button button_WakeLev2;
	Button button_WakeLev3;
	Button button_WakeLev4;
	Button button_WakeLev5;
	Button button_WakeStop;
	
	Button button_MoreApp;
	
	/**
	 * Fetched in onCreate; every click handler uses it through doVibrator, and onDestroy cancels
	 * through it.
	 */
	Vibrator m_vibrator;
	
    @Override
    public void	 onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        // Each ID must exist in the main layout, or the matching setOnClickListener below throws
        // on a null button.
        button_WakeLev1 = (Button)findViewById(R.id.ID_BUTTON_WAKE_LEV1);
        button_WakeLev2 = (Button)findViewById(R.id.ID_BUTTON_WAKE_LEV2);
        button_WakeLev3 = (Button)findViewById(R.id.ID_BUTTON_WAKE_LEV3);
        button_WakeLev4 = (Button)findViewById(R.id.ID_BUTTON_WAKE_LEV4);
        button_WakeLev5 = (Button)findViewById(R.id.ID_BUTTON_WAKE_LEV5);
        button_WakeStop = (Button)findViewById(R.id.ID_BUTTON_WAKE_STOP);
        
        button_MoreApp = (Button)findViewById(R.id.ID_BUTTON_MORE_APP);
        
        button_WakeLev1.setOnClickListener(doButtonWakeLev1);
        button_WakeLev2.setOnClickListener(doButtonWakeLev2);
        button_WakeLev3.setOnClickListener(doButtonWakeLev3);
        button_WakeLev4.setOnClickListener(doButtonWakeLev4);
        button_WakeLev5.setOnClickListener(doButtonWakeLev5);
        button_WakeStop.setOnClickListener(doButtonWakeStop);
        button_MoreApp.setOnClickListener(doMoreApp);
        
        m_vibrator = (Vibrator)getSystemService(Service.VIBRATOR_SERVICE);

		AppConnect.getInstance(this);	// initialize the ad connection
		LinearLayout adLinearLayout = (LinearLayout)findViewById(R.id.AdLinearLayout);
		AdView adView = new AdView(this,adLinearLayout);
		adView.DisplayAd(30);	// display the ad in the container
    }
    
    /**
     * Repeat index 0 makes the chosen pattern loop from its start until cancel; for level 2 that
     * is 400 ms still then 400 ms buzz, repeated. A new level replaces whatever pattern is
     * running, and codes outside 0 to 5 fall to default and change nothing.
     */
    private void doVibrator(int	nStatus)
    {
        switch(nStatus)
        {
        	// Here and on leaving the screen in onDestroy, the looping patterns below are ended.
        	case	Const.WAKE_STATUS_STOP:		m_vibrator.cancel();									break;
        	case	Const.WAKE_STATUS_LEV1:		m_vibrator.vibrate(Const.WAKE_PATTARN_LEV1, 0);		break;
        	case	Const.WAKE_STATUS_LEV2:		m_vibrator.vibrate(Const.WAKE_PATTARN_LEV2, 0);		break;
        	case	Const.WAKE_STATUS_LEV3:		m_vibrator.vibrate(Const.WAKE_PATTARN_LEV3, 0);		break;
        	case	Const.WAKE_STATUS_LEV4:		m_vibrator.vibrate(Const.WAKE_PATTARN_LEV4, 0);		break;
        	case	Const.WAKE_STATUS_LEV5:		m_vibrator.vibrate(Const.WAKE_PATTARN_LEV5, 0);		break;	
        	default:		break;
        }
        
    }
    
    @Override
	protected void onDestroy() 
	{
		// The ad connection is closed on every destroy, while the vibrator is cancelled only when
		// finishing.
		AppConnect.getInstance(this).finalize();
		if (isFinishing())
			m_vibrator.cancel();	// no screen is left to stop a looping level
		
		super.onDestroy();
    }
    
    /**
     * The five level listeners differ only in the status code they pass to doVibrator.
     */
    private View.OnClickListener doButtonWakeLev1		= new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
        	doVibrator(Const.WAKE_STATUS_LEV1);
        }
    };
    private View.OnClickListener doButtonWakeLev2		= new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
        	doVibrator(Const.WAKE_STATUS_LEV2);
        }
    };

    private View.OnClickListener doButtonWakeLev3		= new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
        	doVibrator(Const.WAKE_STATUS_LEV3);
        }
    };

    private View.OnClickListener doButtonWakeLev4		= new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
        	doVibrator(Const.WAKE_STATUS_LEV4);
        }
    };
    
    private View.OnClickListener doButtonWakeLev5		= new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
        	doVibrator(Const.WAKE_STATUS_LEV5);
        }
    };
    
    /**
     * Same path as the levels, but status 0 reaches the cancel branch.
     */
    private View.OnClickListener doButtonWakeStop		= new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
        	doVibrator(Const.WAKE_STATUS_STOP);
        }
    };
    
    private View.OnClickListener doMoreApp		= new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
        	// massor.this is needed because this inside the anonymous listener would be the
        	// listener, not the activity the ad library takes.
        	AppConnect.getInstance(massor.this).showOffers(massor.this);
        }
    };

}
