/*
 * Hosts a Cocos2d-x game activity backed by the native library "game", runs it fullscreen, and
 * forwards each lifecycle callback, finish and back press to one static OpMain created in
 * onCreate. The static onEvent sends one key/value pair to Umeng analytics through that same
 * OpMain's main activity, so it relies on onCreate having run first.
 */
package com.velriza.tapblast;

import android.os.Bundle;
import android.view.WindowManager;

import com.mozart.op.OpMain;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class TapBlast extends Cocos2dxActivity {
	static final String TAG = "TapBlast";
	public static OpMain opMain;
    static {
         // Runs once when the class loads, before any method below.
         System.loadLibrary("game");
    }
    
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
            
        // The static field is replaced on every onCreate, and every later callback here
        // dereferences it.
        opMain = new OpMain(this, true, true, true);
        opMain.setBannerPos(12, 13);
        opMain.initInterstitialCall();       
    }
    
    public Cocos2dxGLSurfaceView onCreateView() 
    {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// Arguments are red, green, blue, alpha, depth and stencil bits: RGB565 with no alpha,
    	// 16-bit depth, 8-bit stencil.
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
    	return glSurfaceView;
    }
    
    protected void onResume() {
        super.onResume();
        opMain.onResume();
    }
    
    protected void onStart() {
    	super.onStart();
    	opMain.onStart();
    }
    
    protected void onPause() {
        super.onPause();
        opMain.onPause();
    }
    
    protected void onStop() {
        super.onStop();
        System.out.println("onStop...");
        opMain.onStop();
    }

    protected void onDestroy() {
        super.onDestroy();
        System.out.println("onDestroy...");
        opMain.onDestroy();
    }
    
    public void finish() {
    	// OpMain is told before the activity actually finishes.
    	opMain.finish();
    	super.finish();
    	System.out.println("finish...");
    }
    
    @Override  
    public void onBackPressed()  
    {  
        // OpMain gets the first chance; default back handling runs only when it returns false.
        if(!opMain.onBackPressed())
        {
			super.onBackPressed();  
        }
    } 
    
    public static int onEvent(String eventID, String key, int value) {
    	Map<String, String> map_value = new HashMap<String, String>();
    	// The int is sent as text, so 5 becomes "5".
    	map_value.put(key, "" + value);
    	map_value.put("__ct__", String.valueOf(1));
    	MobclickAgent.onEvent(opMain.getMainActivity(), eventID, map_value);
    	// Always returns 0, whatever the analytics call does.
    	return 0;
    }
}
