/*
 * Runs the main screen of a mantra player: it binds the views, plays one audio track through
 * MediaPlayer, and starts timed runnables on Handlers that move the lamp, flame, flower and
 * background pictures. onCreate fixes the order of setup: window flags before the layout, then the
 * exit dialog and view pager, the controls and their listeners, the text views, the lamp geometry,
 * the timers, the ads and finally a background service. startPlayback creates the player and a
 * tick thread. updateTextColors maps the static progress value in ms onto ten bands of mantra
 * lines, setting currentSubPart and currentPart and lighting one of two line pairs. Every listener
 * and runnable is built with this activity, and its public and package-visible fields are the
 * state they can reach; the exiting flag, set by finish and startActivity and cleared in onPause,
 * marks pauses the activity caused itself.
 */
package bellario.ganeshp;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Extends FragmentActivity because onCreate hands getSupportFragmentManager to MantraPagerAdapter;
 * every listener and runnable created in this class receives this instance.
 */
public class MainActivity extends FragmentActivity {

	public static int sharedCountA,sharedCountB,sharedCountC;
	/**
	 * Static, so one value is shared by every instance in the process. progress holds a playback
	 * position in ms that updateTextColors compares against the stage fields; useCounter mirrors
	 * the stored launch count that incrementUseCounter bumps and sendFeedbackEmail puts in the
	 * subject.
	 */
	static int screenHeight,useCounter=0,progress;
	ToggleButton pauseToggle ;
	/**
	 * Filled by findViewById in onCreate, except menuButton1 to menuButton8, which stay null until
	 * bindPage sees their page; minimizeButton is given the same view as minimizeIconButton.
	 */
	Button  stopButton,minimizeButton,shankhButton,bellButton,menuButton1,menuButton2,menuButton3,menuButton4,menuButton5,
					menuButton6,menuButton7,menuButton8,flowerButton, menuIconButton, minimizeIconButton, flowerButtonForFlower,
					flowerIcon,shankhIcon, bellIcon, bellIcon1;
	/**
	 * Static, so it points at the play button of whichever instance ran onCreate last.
	 */
	public static Button 	playButton;
	TextView pauseText,playText,minimizeText,stopText;
	/**
	 * Pixel positions set once in initLampViews from the screen size and the lamp dimensions;
	 * lampCenterX and flameCenterY copy lampLeft and flameTop.
	 */
	int screenWidth, lampLeft, lampLeftEdge,lampCenterX,lampRightEdge, lampTop, flameTop, lampMidTop, flameCenterY ;
	ImageView imageView ;
	int spareA,spareB;
	Button lampButton;
	Button flameButton;
	TextView englishText1,englishText2,hindiText1,hindiText2,totalCountHindiText,totalCountEnglishText;
	RelativeLayout imageLayout,lampFlameLayout,splashLayout;
	/**
	 * handler is replaced in turn by startIconSlideIn, startBackgroundCycle and startFlameTimer;
	 * lampHandler is set only by startLampTimer and handler3 only by initLampViews.
	 */
	Handler handler,lampHandler,handler3;
	float flowerHeight,flowerWidth,lampHeight,lampWidth,flameHeight,flameWidth;
	int flameFrameIndex,lampFrameIndex;
	RelativeLayout.LayoutParams lampLayoutParams, flameLayoutParams;
	Animation firstAnimation, secondAnimation, thirdAnimation, fourthAnimation, fifthAnimation,
	stopSlideInAnimation,minimizeSlideInAnimation,pauseSlideInAnimation,stopSlideOutAnimation,minimizeSlideOutAnimation,bellAnimation,bellAnimation1,
		shankhAnimation,flowerAnimation,bellSlideInAnimation,bellSlideInAnimation1;
	public int publicCountA,publicCountB,publicCountC,publicCountD;
	Thread playThread;
	SharedPreferences prefs;
	int splashCounter,angleIndex=0;
	/**
	 * Built once in createExitDialog during onCreate; onBackPressed shows it, so the back key
	 * depends on onCreate having run.
	 */
	Dialog exitDialog;
	Button shareDialogButton,rateDialogButton,feedbackDialogButton,yesDialogButton,noDialogButton;
	TextView exitText;
	RelativeLayout adLayout;
	AdView dialogAdView;
	private AdView bannerAdView;
	/**
	 * Created in onCreate before loadAdRequest and loadMinimizeAd use it; showMinimizeAd shows it
	 * only once its load has finished.
	 */
	InterstitialAd minimizeInterstitialAd;
	MantraPagerAdapter pagerAdapter;
	ViewPager viewPager;
	int key1Value,key2Value;
	public Intent serviceIntent;	
	/**
	 * Page layouts in pager order. bindPage compares the layout id it receives with the first two
	 * entries to find the option buttons.
	 */
	public int[] layoutIds = new int[]{R.layout.flow_0_imageswitching,R.layout.flow_1_repetition,
										R.layout.flow_2_setting, R.layout.flow_3_hinditext, R.layout.flow_4_englishtext};
	
	/**
	 * Hex color strings turned into ints by Color.parseColor at each use; colorActive lights the
	 * current line pair and colorInactive dims the other.
	 */
	String colorActive="#800080", colorInactive="#450413";
	
	/**
	 * playState 1 tells startPlayback to create mediaPlayer from audioResId; it then sets 0, so
	 * later calls reuse the existing player.
	 */
	int startFlag=0,playState=1,pauseFlag=0;
	int key3Value=1;
	/**
	 * Boxed Boolean copied into backgroundOn by onActivityResult and syncBackgroundFlag; it starts
	 * true, the same default used when a settings result lacks key4.
	 */
	Boolean key4Value=true;										
	
	// Default colors
	String defaultUser="user";
	/**
	 * Color.rgb packs each triple into an opaque ARGB int; color2 tints the pager tab indicator in
	 * onCreate, and color3 holds the same components as color2.
	 */
	int color1 = Color.rgb(5, 74, 76), color2 = Color.rgb(147, 13, 28),
						color3 = Color.rgb(147, 13, 28) , color4 = Color.rgb(69, 4, 19);
	// play limits
	int initialPartLimit=11, mediumLimit=21, largeLimit=51,maxLimit=108,
			delay1s=1000, delay3s=3000, delay5s=5000,delay10s=10000;
	
	// Media players
	MediaPlayer  mediaPlayer=null,shankhPlayer=null, bellPlayer=null,bellPlayer1=null;
	
	// Default modes
	public int partLimit=initialPartLimit;	
	/**
	 * Starts at delay3s, 3000 ms; the sibling delay fields hold 1000, 5000 and 10000 ms.
	 */
	public int backgroundDelay=delay3s;
	/**
	 * updateTextColors overwrites currentSubPart and currentPart on every call while progress falls
	 * inside a band.
	 */
	public int currentPart=1,currentSubPart=1,shuffleMode=1,loopMode=0,loopCount=1;
	/**
	 * Raw audio resource that startPlayback passes to MediaPlayer.create while playState is 1.
	 */
	int audioResId=R.raw.ganesha;
	String ringtoneLabel="Set As Ringtone";
	
	int tickCountA=0,tickCountB=0;
	int stepCount=0,playbackTicks=1,clickCount=0,toggleCount=0,flowerTravelX,flowerTravelY;

	Path lampPath = new Path();
	Boolean playing=true;
	int lampAngleIndex=0;
	/**
	 * Set in initLampViews to 30% of the screen width; lampLeftEdge and lampRightEdge lie this far
	 * either side of lampLeft.
	 */
	double flameRadius = 0.0;
	int flameSize = 80;

	/**
	 * Both arrays hold 51 slots, indices 0 to 50, matching the fl0 to fl50 views that
	 * bindFlowerButtons looks up.
	 */
	Animation[] flowerAnimations = new Animation[51];
	Button[] flowerButtons=new Button[51];
	/**
	 * 361 entries each, so indices 0 through 360 inclusive are valid.
	 */
	int[] sinValues = new int[361];
	int[] cosValues = new int[361];
	int[] sinValues2=new int[361];
	int[] cosValues2=new int[361];
	int flameMarginX=0,flameFrame=0,lampFrame=0;
	int flowerFrameA=0,flowerFrameB=0;

	/**
	 * 21 drawables, so a valid index runs from 0 to 20.
	 */
	int[] backgroundImages={
							R.drawable.b0,
								R.drawable.b1,
								R.drawable.b2,
								R.drawable.b3,
								R.drawable.b4,
								R.drawable.b5,
								R.drawable.b6,
								R.drawable.b7,
								R.drawable.b8,
								R.drawable.b9,
								R.drawable.b10,
								R.drawable.b11,
								R.drawable.b12,
								R.drawable.b13,
								R.drawable.b14,
								R.drawable.b15,
								R.drawable.b16,
								R.drawable.b17,
								R.drawable.b18,
								R.drawable.b19,
								R.drawable.b20

	};
	/**
	 * Five drawables, indices 0 to 4.
	 */
	int[] flameImages={						
						R.drawable.f1,
						R.drawable.f2,
						R.drawable.f3,
						R.drawable.f4,
						R.drawable.f5
	};	
			
	int backgroundIndex=0,flameIndex=0;
	
		public int stageLimit=6000;
		// Playback positions (ms) at which the mantra lines change
		int stage0 = 10;
		int stage1 = 3250;
		int stage2 = 6500;
		int stage3 = 10000;
		
		/**
		 * Stage gaps are 3240, 3250, 3500 and 3000 ms up to stage4, then 3500 ms each, except the
		 * single jump to stage24.
		 */
		int stage4 = 13000;
		int stage5 = 16500;
		int stage6 = 20000;
		int stage7 = 23500;
		int stage8 = 27000;
		int stage9 = 30500;
		int stage10 = 34000;
		int stage11 = 37500;
		int stage12 = 41000;
		int stage13 = 44500;
		int stage14 = 48000;
		int stage15 = 51500;
		
		int stage16 = 55000;
		int stage17 = 58500;
		int stage18 = 62000;
		int stage19 = 65500;
		int stage20 = 69000;
		int stage21 = 72500;
		int stage22 = 76000;
		int stage23 = 79500;

		/**
		 * stage24 comes 31500 ms after stage23 (79500 to 111000), so the last stage of band 6,
		 * with line pair 2 lit, lasts nine times as long as a 3500 ms stage.
		 */
		int stage24 = 111000;
		int stage25 = 114500;
		int stage26 = 118000;
		int stage27 = 121500;

		int stage28 = 125000;
		int stage29 = 128500;
		int stage30 = 132000;
		int stage31 = 135500;

		int stage32 = 139000;
		int stage33 = 142500;
		int stage34 = 146000;
		int stage35 = 149500;

		int stage36 = 153000;
		int stage37 = 156500;
		int stage38 = 160000;
		int stage39 = 163500;
	
		int originA = 0,originB=0;
		public String nameA=null,nameB=null,nameC=null,nameD=null;
 
		/**
		 * One cycle is 195000 ms. Each cycleN is N cycles plus a band start: defaultRepeatLimit (one
		 * cycle) = 195000 + 13000 = 208000, cycle2 = 403000, cycle5 = 988000, and cycle10 = 1950000
		 * + 139000 = 2089000.
		 */
		int cycleLength = 195000;
		int defaultRepeatLimit = (cycleLength*1) + stage4;
		int cycle2 = (cycleLength*2) + stage4;
		int cycle5 = (cycleLength*5) + stage4;
		int cycle10 = (cycleLength*10) + stage32;
		/**
		 * Starts at defaultRepeatLimit, 208000 ms, one cycle plus stage4.
		 */
		int repeatLimit = defaultRepeatLimit;
		
	/**
	 * Public boxed Boolean that onActivityResult and syncBackgroundFlag overwrite with key4Value.
	 */
	public Boolean backgroundOn=true;
	
	/**
	 * shareSubject starts the subject line built in sendFeedbackEmail; feedbackEmail is that
	 * mail's sole recipient.
	 */
	String feedbackEmail="feedback@app.example", shareSubject="Ganesh Mantra App";
	String marketUrl="market://details?id=bellario.ganeshp";

	
	
	// Interstitial Ad Management functions
	private InterstitialAd interstitialAd;

	/**
	 * Builds a default AdRequest and loads it into minimizeInterstitialAd, so onCreate must create
	 * that object first, as it does.
	 */
	void loadAdRequest() {
		AdRequest adRequest = new AdRequest.Builder().build();
		minimizeInterstitialAd.loadAd(adRequest);
	}
	/**
	 * Set by the finish and startActivity overrides and cleared at the end of onPause, so it is
	 * true during the one pause that follows the activity leaving on its own.
	 */
	private boolean exiting = false;
	
	// Interstitial ad management ends
	
	private int incrementUseCounter(){
	    // Reads the stored count (0 when absent), stores count plus one with a blocking commit and
	    // returns it; on first launch 0 becomes 1. The new value also lands in the static
	    // useCounter.
	    SharedPreferences prefsGetter = PreferenceManager.getDefaultSharedPreferences(this);
		useCounter = prefsGetter.getInt("app_use_counter_string", 0);
		Editor editor = prefsGetter.edit();
		editor.putInt("app_use_counter_string", ++useCounter);
		editor.commit();
		return useCounter;
	}

	/**
	 * Sends a plain-text ACTION_SEND intent addressed to feedbackEmail; going through the
	 * startActivity override, it sets exiting first.
	 */
	final void sendFeedbackEmail(){
		// Email feedback to the address above
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {feedbackEmail});
		// The subject is shareSubject followed by maker, model and launch count in parentheses;
		// with useCounter 5 it ends in (maker-model_5).
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject+
															" ("+Build.MANUFACTURER+"-"+Build.MODEL+"_"+useCounter+")");
		startActivity(emailIntent);
	}
	
	/**
	 * Only shows the minimize interstitial; if it has not loaded yet, nothing happens on this
	 * call.
	 */
	final void minimizeApp(){
		showMinimizeAd();	
	}
	
	/**
	 * Opens the home screen in a new task, leaving this activity in the background rather than
	 * finishing it; the startActivity override marks exiting.
	 */
	final void goHome(){
	    Intent i= new Intent(Intent.ACTION_MAIN);
	    i.addCategory(Intent.CATEGORY_HOME);
	    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    startActivity(i);		
	}
	
	/**
	 * GONE also makes stopButton.isShown() false, which lets the next slideControlsIn run its
	 * slide again.
	 */
	final void hideStopButton(){
		stopButton.setVisibility(View.GONE);
	}
	
	/**
	 * Runs only while stopButton is not shown, so a second call while the controls are out does
	 * nothing. It slides stop and minimize in from the left and runs a pause animation, each 500
	 * ms with ease-in-out timing.
	 */
	final void slideControlsIn(){
		if(!stopButton.isShown()){
			final float playButtonWidth = getResources().getDimension(R.dimen.play_button_width);
			// The offset is the stop button's left margin plus the play button width, so it starts
			// that many pixels left of its laid-out place.
			float initialSlide = getResources().getDimension(R.dimen.stop_button_margin_left)+playButtonWidth;
			stopSlideInAnimation = new TranslateAnimation(-initialSlide,0,0,0);
			// Raising these three views keeps them drawn above the sliding buttons within their
			// parent.
			pauseToggle.bringToFront(); flowerButton.bringToFront(); menuIconButton.bringToFront();
			
			stopSlideInAnimation.setDuration(500);
			stopSlideInAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
			// action to be performed after animation completion
			stopSlideInAnimation.setAnimationListener(new StopSlideInListener(this));
			stopButton.startAnimation(stopSlideInAnimation);
			// Fill-after keeps the end translation applied once the 500 ms run ends.
			stopSlideInAnimation.setFillEnabled(true);
			stopSlideInAnimation.setFillAfter(true);
			
			final float minimizeIconWidth = getResources().getDimension(R.dimen.minimize_icon_width),
					minimizeIconMarginRight=getResources().getDimension(R.dimen.minimize_icon_margin_Right),
					playMarginLeft=getResources().getDimension(R.dimen.play_button_margin_left),
					menuMarginRight=getResources().getDimension(R.dimen.actionmenu_icon_margin_right),
					menuwidth=getResources().getDimension(R.dimen.actionmenu_icon_width);
			// The minimize button starts left by the screen width less the menu icon's width and
			// margin, the play margin and its own width and margin; with screenWidth 720 and those
			// five sizes summing to 200 px, it starts 520 px to the left.
			initialSlide = screenWidth - menuMarginRight-menuwidth - playMarginLeft
					- minimizeIconMarginRight-minimizeIconWidth;

			minimizeSlideInAnimation = new TranslateAnimation(-initialSlide,0,0,0);
			
			minimizeSlideInAnimation.setDuration(500);
			minimizeSlideInAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
			// action to be performed after animation completion
			minimizeSlideInAnimation.setAnimationListener(new MinimizeSlideInListener(this));
			minimizeButton.startAnimation(minimizeSlideInAnimation);
			
			minimizeSlideInAnimation.setFillEnabled(true);
			minimizeSlideInAnimation.setFillAfter(true);
			
			// A zero translation: pauseToggle does not move, but the 500 ms run still ends and
			// calls PauseSlideInListener.
			pauseSlideInAnimation = new TranslateAnimation(0,0,0,0);
			
			pauseSlideInAnimation.setDuration(500);
			pauseSlideInAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
			// action to be performed after animation completion
			pauseSlideInAnimation.setAnimationListener(new PauseSlideInListener(this));
			pauseToggle.startAnimation(pauseSlideInAnimation);
			
			pauseSlideInAnimation.setFillEnabled(true);
			pauseSlideInAnimation.setFillAfter(true);
			
		}
	}
	
	/**
	 * Mirror of slideControlsIn with the same offsets as end points; it runs without a visibility
	 * check and then dims all four mantra lines.
	 */
	final void slideControlsOut(){
		// Bring all the control to the top layer
		pauseToggle.bringToFront(); flowerButton.bringToFront(); menuIconButton.bringToFront();
		final float playButtonWidth = getResources().getDimension(R.dimen.play_button_width);
		float initialSlide = getResources().getDimension(R.dimen.stop_button_margin_left)+playButtonWidth;
		stopSlideOutAnimation = new TranslateAnimation(0,-initialSlide,0,0);
		
		stopSlideOutAnimation.setDuration(500);
		stopSlideOutAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
		// action to be performed after animation completion
		stopSlideOutAnimation.setAnimationListener(new StopSlideOutListener(this));
		stopButton.startAnimation(stopSlideOutAnimation);

		stopSlideOutAnimation.setFillEnabled(true);
		stopSlideOutAnimation.setFillAfter(true);
		
		final float minimizeIconWidth = getResources().getDimension(R.dimen.minimize_icon_width),
				minimizeIconMarginRight=getResources().getDimension(R.dimen.minimize_icon_margin_Right),
				playMarginLeft=getResources().getDimension(R.dimen.play_button_margin_left),
				menuMarginRight=getResources().getDimension(R.dimen.actionmenu_icon_margin_right),
				menuwidth=getResources().getDimension(R.dimen.actionmenu_icon_width);
		initialSlide = screenWidth - menuMarginRight-menuwidth - playMarginLeft
				- minimizeIconMarginRight-minimizeIconWidth;

		minimizeSlideOutAnimation = new TranslateAnimation(0,-initialSlide,0,0);
		minimizeSlideOutAnimation.setDuration(500);
		minimizeSlideOutAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
		// action to be performed after animation completion
		minimizeSlideOutAnimation.setAnimationListener(new MinimizeSlideOutListener(this));
		
		minimizeButton.startAnimation(minimizeSlideOutAnimation);
		
		minimizeSlideOutAnimation.setFillEnabled(true);
		minimizeSlideOutAnimation.setFillAfter(true);
		// After this both line pairs show colorInactive until updateTextColors lights one again.
		englishText2.setTextColor(Color.parseColor(colorInactive));
		hindiText2.setTextColor(Color.parseColor(colorInactive));
		englishText1.setTextColor(Color.parseColor(colorInactive));
		hindiText1.setTextColor(Color.parseColor(colorInactive));
	}
	
	/**
	 * Reads progress and loopCount, writes currentSubPart and currentPart, and recolours and
	 * relabels the four mantra TextViews; since it changes views, it has to run on the main
	 * thread.
	 */
	final void updateTextColors(){
		
		 // updateTextColors runs ten bands of four stages each. Every band sets currentSubPart (1 to
		 // 10) and highlights line pair 1 and pair 2 in turn. All tests use strict < and >, so a
		 // progress exactly on a stage value matches nothing and the previous colors and text
		 // stay. For example, progress 7000 lies between stage2 (6500) and stage3 (10000):
		 // currentSubPart is 1, pair 1 is active and the text shows t3/t4.
		 if(progress < stage4){
			 // This band also covers progress up to stage0 (10 ms); there currentSubPart becomes 1
			 // but no color or text changes.
			 currentSubPart=1;
			 currentPart=loopCount;
				if(progress>stage0&&progress<stage1){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage1 && progress<stage2){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage2&&progress<stage3){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage3&&progress<stage4){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
		}
		 // Band edges are exclusive, so progress 13000, equal to stage4, falls in neither this
		 // band nor the one before, and currentSubPart keeps its old value.
		 if(progress > stage4 && progress < stage8){
			 currentSubPart=2;
			 currentPart=loopCount;
				if(progress>stage4&&progress<stage5){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage5 && progress<stage6){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage6&&progress<stage7){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage7&&progress<stage8){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
		}
		 if(progress > stage8 && progress < stage12){
			 currentSubPart=3;
			 currentPart=loopCount;
				if(progress>stage8&&progress<stage9){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage9 && progress<stage10){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage10&&progress<stage11){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage11&&progress<stage12){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
		}
		 if(progress > stage12 && progress < stage16){
			 currentSubPart=4;
			 currentPart=loopCount;
				if(progress>stage12&&progress<stage13){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage13 && progress<stage14){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage14&&progress<stage15){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage15&&progress<stage16){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
		}
		 if(progress > stage16 && progress < stage20){
			 currentSubPart=5;
			 currentPart=loopCount;
				if(progress>stage16&&progress<stage17){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage17 && progress<stage18){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage18&&progress<stage19){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage19&&progress<stage20){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
		}
		 // Band 6 is the longest, 42000 ms from stage20 (69000) to stage24 (111000), against 14000
		 // ms for bands 2 to 5.
		 if(progress > stage20 && progress < stage24){
			 currentSubPart=6;
			 currentPart=loopCount;
				if(progress>stage20&&progress<stage21){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage21 && progress<stage22){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage22&&progress<stage23){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage23&&progress<stage24){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
		}
		 // Band 7 starts at stage24, after the long gap, and bands 7 to 9 are again 14000 ms each.
		 if(progress > stage24 && progress < stage28){
			 currentSubPart=7;
			 currentPart=loopCount;
				if(progress>stage24&&progress<stage25){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage25 && progress<stage26){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage26&&progress<stage27){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage27&&progress<stage28){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
		}
		 if(progress > stage28 && progress < stage32){
			 currentSubPart=8;
			 currentPart=loopCount;
				if(progress>stage28&&progress<stage29){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage29 && progress<stage30){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage30&&progress<stage31){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage31&&progress<stage32){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
		}
		 if(progress > stage32 && progress < stage36){
			 currentSubPart=9;
			 currentPart=loopCount;
				if(progress>stage32&&progress<stage33){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage33 && progress<stage34){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage34&&progress<stage35){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage35&&progress<stage36){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
		}
		 // This last band has no upper bound, so every position past 153000 ms keeps currentSubPart at
		 // 10 and, past stage39, keeps pair 2 highlighted.
		 if(progress > stage36){
			 currentSubPart=10;
			 currentPart=loopCount;
				if(progress>stage36&&progress<stage37){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage37 && progress<stage38){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage38&&progress<stage39){
					englishText1.setTextColor(Color.parseColor(colorActive));
					hindiText1.setTextColor(Color.parseColor(colorActive));
					englishText2.setTextColor(Color.parseColor(colorInactive));
					hindiText2.setTextColor(Color.parseColor(colorInactive));
				}
				if(progress>stage39){
					englishText2.setTextColor(Color.parseColor(colorActive));
					hindiText2.setTextColor(Color.parseColor(colorActive));
					englishText1.setTextColor(Color.parseColor(colorInactive));
					hindiText1.setTextColor(Color.parseColor(colorInactive));
				}
		} 

		// Update text for one/two steps mantras
		
		if(progress > stage0 && progress < stage1){
			// In every band the first two stages show t1/t2 with th1/th2, and the last two show t3
			// with t4 (bands 1, 3 and 9) or with t5 (all others); which pair is lit is set above,
			// apart from the text.
			englishText1.setText(R.string.t1);
			englishText2.setText(R.string.t2);
			hindiText1.setText(R.string.th1);
			hindiText2.setText(R.string.th2);		
		}
		if(progress > stage1 && progress < stage2){
		englishText1.setText(R.string.t1);
		englishText2.setText(R.string.t2);
		hindiText1.setText(R.string.th1);
		hindiText2.setText(R.string.th2);				
		}
		if(progress > stage2 && progress < stage3){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t4);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th4);	
		}
		if(progress > stage3 && progress < stage4){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t4);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th4);	
		}
		if(progress > stage4 && progress < stage5){
			englishText1.setText(R.string.t1);
			englishText2.setText(R.string.t2);
			hindiText1.setText(R.string.th1);
			hindiText2.setText(R.string.th2);		
		}
		if(progress > stage5 && progress < stage6){
		englishText1.setText(R.string.t1);
		englishText2.setText(R.string.t2);
		hindiText1.setText(R.string.th1);
		hindiText2.setText(R.string.th2);				
		}
		// From band 2 the second line of the band's latter half switches from t4 to t5.
		if(progress > stage6 && progress < stage7){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t5);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th5);	
		}
		if(progress > stage7 && progress < stage8){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t5);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th5);	
		}
		if(progress > stage8 && progress < stage9){
			englishText1.setText(R.string.t1);
			englishText2.setText(R.string.t2);
			hindiText1.setText(R.string.th1);
			hindiText2.setText(R.string.th2);		
		}
		if(progress > stage9 && progress < stage10){
		englishText1.setText(R.string.t1);
		englishText2.setText(R.string.t2);
		hindiText1.setText(R.string.th1);
		hindiText2.setText(R.string.th2);				
		}
		if(progress > stage10 && progress < stage11){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t4);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th4);	
		}
		if(progress > stage11 && progress < stage12){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t4);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th4);	
		}
		if(progress > stage12 && progress < stage13){
			englishText1.setText(R.string.t1);
			englishText2.setText(R.string.t2);
			hindiText1.setText(R.string.th1);
			hindiText2.setText(R.string.th2);		
		}
		if(progress > stage13 && progress < stage14){
		englishText1.setText(R.string.t1);
		englishText2.setText(R.string.t2);
		hindiText1.setText(R.string.th1);
		hindiText2.setText(R.string.th2);				
		}
		if(progress > stage14 && progress < stage15){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t5);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th5);	
		}
		if(progress > stage15 && progress < stage16){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t5);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th5);	
		}
		if(progress > stage16 && progress < stage17){
			englishText1.setText(R.string.t1);
			englishText2.setText(R.string.t2);
			hindiText1.setText(R.string.th1);
			hindiText2.setText(R.string.th2);		
		}
		if(progress > stage17 && progress < stage18){
		englishText1.setText(R.string.t1);
		englishText2.setText(R.string.t2);
		hindiText1.setText(R.string.th1);
		hindiText2.setText(R.string.th2);				
		}
		if(progress > stage18 && progress < stage19){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t5);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th5);	
		}
		if(progress > stage19 && progress < stage20){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t5);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th5);	
		}
		if(progress > stage20 && progress < stage21){
			englishText1.setText(R.string.t1);
			englishText2.setText(R.string.t2);
			hindiText1.setText(R.string.th1);
			hindiText2.setText(R.string.th2);		
		}
		if(progress > stage21 && progress < stage22){
		englishText1.setText(R.string.t1);
		englishText2.setText(R.string.t2);
		hindiText1.setText(R.string.th1);
		hindiText2.setText(R.string.th2);				
		}
		if(progress > stage22 && progress < stage23){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t5);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th5);	
		}
		if(progress > stage23 && progress < stage24){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t5);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th5);	
		}
		if(progress > stage24 && progress < stage25){
			englishText1.setText(R.string.t1);
			englishText2.setText(R.string.t2);
			hindiText1.setText(R.string.th1);
			hindiText2.setText(R.string.th2);		
		}
		if(progress > stage25 && progress < stage26){
		englishText1.setText(R.string.t1);
		englishText2.setText(R.string.t2);
		hindiText1.setText(R.string.th1);
		hindiText2.setText(R.string.th2);				
		}
		if(progress > stage26 && progress < stage27){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t5);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th5);	
		}
		if(progress > stage27 && progress < stage28){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t5);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th5);	
		}
		if(progress > stage28 && progress < stage29){
			englishText1.setText(R.string.t1);
			englishText2.setText(R.string.t2);
			hindiText1.setText(R.string.th1);
			hindiText2.setText(R.string.th2);		
		}
		if(progress > stage29 && progress < stage30){
		englishText1.setText(R.string.t1);
		englishText2.setText(R.string.t2);
		hindiText1.setText(R.string.th1);
		hindiText2.setText(R.string.th2);				
		}
		if(progress > stage30 && progress < stage31){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t5);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th5);	
		}
		if(progress > stage31 && progress < stage32){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t5);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th5);	
		}
		if(progress > stage32 && progress < stage33){
			englishText1.setText(R.string.t1);
			englishText2.setText(R.string.t2);
			hindiText1.setText(R.string.th1);
			hindiText2.setText(R.string.th2);		
		}
		if(progress > stage33 && progress < stage34){
		englishText1.setText(R.string.t1);
		englishText2.setText(R.string.t2);
		hindiText1.setText(R.string.th1);
		hindiText2.setText(R.string.th2);				
		}
		// Band 9 (139000 to 153000) is the only band after band 3 that shows t4 again.
		if(progress > stage34 && progress < stage35){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t4);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th4);	
		}
		if(progress > stage35 && progress < stage36){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t4);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th4);	
		}
		if(progress > stage36 && progress < stage37){
			englishText1.setText(R.string.t1);
			englishText2.setText(R.string.t2);
			hindiText1.setText(R.string.th1);
			hindiText2.setText(R.string.th2);		
		}
		if(progress > stage37 && progress < stage38){
		englishText1.setText(R.string.t1);
		englishText2.setText(R.string.t2);
		hindiText1.setText(R.string.th1);
		hindiText2.setText(R.string.th2);				
		}
		if(progress > stage38 && progress < stage39){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t5);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th5);	
		}
		// No wrap by cycleLength is applied, so any progress above 163500, even several cycles on,
		// shows t3/t5.
		if(progress> stage39 ){
			englishText1.setText(R.string.t3);
			englishText2.setText(R.string.t5);
			hindiText1.setText(R.string.th3);
			hindiText2.setText(R.string.th5);	
		}
	}
	
	/**
	 * Builds a plain-text share aimed at one messaging package, checking first that the package is
	 * installed.
	 */
	final void shareOnWhatsApp(){
		PackageManager pm = getPackageManager();
		try {
			Intent waIntent = new Intent(Intent.ACTION_SEND);
			waIntent.setType("text/plain");
			
			// When this lookup throws NameNotFoundException the rest of the try is skipped, so the
			// user sees a short toast instead of a chooser.
			pm.getPackageInfo("com.whatsapp",
			PackageManager.GET_META_DATA);
			//Check if package exists or not. If not then code
			//above will throw an exception
			waIntent.setPackage("com.whatsapp");
			
			waIntent.putExtra(Intent.EXTRA_TEXT, "Hi, Try the best Ganesh Mantra app available on Google play store, I am loving it and I am sure you will like it too. Install app from                               https://play.google.com/store/apps/details?id=bellario.ganeshp");
			// setPackage limits the intent to that package, and the chooser goes through the
			// startActivity override, which sets exiting.
			startActivity(Intent.createChooser(waIntent, "Share with"));
			} catch (NameNotFoundException e) {
			Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
			
		}
	}
	
	
	/**
	 * menuButton8 is only set in bindPage, so this must follow that lookup; bindPage calls it
	 * right after.
	 */
	public void setupMenu8Listener(){
		menuButton8.setOnClickListener(new ThemeSwitchClickListener(this));
	}
	
	/**
	 * These flags show the window over the keyguard, turn the screen on and keep it on while the
	 * window is visible.
	 */
	public void setupWindow(){
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// requestWindowFeature must come before setContentView, which is why onCreate calls
		// setupWindow first; called later it throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);		
	}
	
	/**
	 * splashLayout is looked up before posting, so the lookup is done before
	 * BackgroundCycleRunnable can run.
	 */
	public void	startBackgroundCycle(){
		splashLayout = (RelativeLayout) findViewById(R.id.image1);
		handler = new Handler();
		// The picture cycle starts 2000 ms after this call and then reposts itself.
		handler.postDelayed(new BackgroundCycleRunnable(this), 2000L);		
	}
	
	public void	startIconSlideIn(){
		// The handler field is shared with startBackgroundCycle and startFlameTimer. Each call
		// replaces it, so only the most recent Handler is still reachable for removing posted
		// tasks.
		handler = new Handler();
		handler.postDelayed(new IconSlideInRunnable(this), 2000L);		
	}
	
	/**
	 * flowerAnimation is loaded before the listener goes on, so both are ready by the time a tap
	 * can arrive.
	 */
	public void setupFlowerIconListener(){
		flowerAnimation = AnimationUtils.loadAnimation(this, R.anim.shankhandfloweranimation);
		flowerIcon.setOnClickListener(new FlowerIconClickListener(this));
	}
	/**
	 * A separate Animation instance from the same resource as flowerAnimation, so the two can run
	 * at once; shankhPlayer is created once here and kept.
	 */
	public void setupShankhListener(){
		shankhAnimation = AnimationUtils.loadAnimation(this, R.anim.shankhandfloweranimation);
		shankhPlayer = MediaPlayer.create(this, R.raw.shankhsound);
	shankhIcon.setOnClickListener(new ShankhIconClickListener(this));
	}
	
	/**
	 * Each bell icon gets its own Animation and MediaPlayer built from the same resources, so the
	 * two bells are separate objects; bellIcon must already be found, as onCreate does before
	 * calling this.
	 */
	public void setupBellListener(){
		bellAnimation = AnimationUtils.loadAnimation(this, R.anim.bellanimation);
		bellPlayer = MediaPlayer.create(this, R.raw.bell);
	bellIcon.setOnClickListener(new BellIconClickListener(this));
	}
	/**
	 * Same as setupBellListener, for bellIcon1 with bellAnimation1 and bellPlayer1.
	 */
	public void setupBell1Listener(){
		bellAnimation1 = AnimationUtils.loadAnimation(this, R.anim.bellanimation);
		bellPlayer1 = MediaPlayer.create(this, R.raw.bell);
	bellIcon1.setOnClickListener(new SecondBellIconClickListener(this));
	}
	
	public void setupFlowerButtonListener(){
		flowerButton.setOnClickListener(new FlowerButtonListener(this));
	}
	
	/**
	 * NewApi is suppressed because Display.getSize is newer than some platforms; the
	 * NoSuchMethodError catch falls back to getWidth and getHeight there.
	 */
	@SuppressLint("NewApi")
	public void	initLampViews(){
		final Resources resources = getResources();
		flowerHeight = resources.getDimension(R.dimen.flower_height);
		flowerWidth = resources.getDimension(R.dimen.flower_width);
		
		imageLayout = (RelativeLayout) findViewById(R.id.image);
		lampButton = (Button) findViewById(R.id.lamp);

		final Display display = getWindowManager().getDefaultDisplay();
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (NoSuchMethodError ignore) {
			// Older platforms without getSize
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		
		screenWidth = point.x;
		screenHeight = point.y;
		
		lampHeight = resources.getDimension(R.dimen.lamp_height);
		lampWidth = resources.getDimension(R.dimen.lamp_width);
		// Truncated to ints because RelativeLayout.LayoutParams takes whole pixels.
		int lampHeightInt = (int) lampHeight;
		int lampWidthInt = (int) lampWidth;
		
		flameHeight = resources.getDimension(R.dimen.flame_height);
		flameWidth = resources.getDimension(R.dimen.flame_width);
		int flameHeightInt = (int) flameHeight;
		int flameWidthInt = (int) flameWidth;

		// With screenWidth 720 and lampWidth 100: flameRadius is 216, lampLeft 310, lampLeftEdge
		// 94 and lampRightEdge 526.
		flameRadius = (screenWidth*0.6)/2;
		lampLeft = (int) ((screenWidth-lampWidth)/2);
		lampLeftEdge = (int) (lampLeft-flameRadius);
		lampCenterX = lampLeft;
		lampRightEdge = (int) (lampLeft+flameRadius);
		// screenHeight*3/5 uses int arithmetic before the float lamp height is subtracted; with
		// screenHeight 1280 and lampHeight 100, lampTop is 668 and lampMidTop 220.
		lampTop = (int) ((screenHeight*3/5) - lampHeight);
		lampMidTop = (int) ((screenHeight/4) - lampHeight);
		// flameTop is read before it is written; from onCreate it is still 0, so the result is
		// lampMidTop/2 - lampHeight, with the numbers above 110 - 100 = 10.
		flameTop = (int) ((flameTop+lampMidTop)/2 - lampHeight);
		flameCenterY = flameTop;

		lampFlameLayout = (RelativeLayout) findViewById(R.id.lampflame);
		lampLayoutParams = new RelativeLayout.LayoutParams(lampWidthInt, lampHeightInt);
		
		// The cast binds before the division, so the pixel difference is truncated and then halved
		// in int arithmetic, centring the flame across the lamp width; widths 100 and 41 give 59/2
		// = 29.
		flameMarginX = (int)(lampWidth-flameWidth)/2;
		flameLayoutParams = new RelativeLayout.LayoutParams(flameWidthInt, flameHeightInt);
		// onCreate calls this before imageLayout is measured, so the lamp and flame are placed
		// once it has its height.
		imageLayout.post(new LampPlacementRunnable(this));
		
		handler3=new Handler();
	}
	
	public void	startLampTimer(){
		// Uses its own Handler field, so the later handler reassignments in onCreate leave it
		// alone; the first DelayedLampTask runs 250 ms later.
		lampHandler = new Handler();
		lampHandler.postDelayed(new DelayedLampTask(this), 250L);
	}
	public void	startFlameTimer(){
		// A 0 ms delay still queues the task behind the current message, so DelayedFlameTask runs
		// only after onCreate returns.
		handler = new Handler();
		handler.postDelayed(new DelayedFlameTask(this), 0L);
	}
	
	public void	syncBackgroundFlag(){
		backgroundOn=key4Value;
	}
	
	/**
	 * Fills slots 0 to 50 in order, so flowerButtons[i] is the view with id fl<i>; a view missing
	 * from the layout leaves its slot null.
	 */
	public void	bindFlowerButtons(){
		flowerButtons[0] = (Button) findViewById(R.id.fl0);
		flowerButtons[1] = (Button) findViewById(R.id.fl1);
		flowerButtons[2] = (Button) findViewById(R.id.fl2);
		flowerButtons[3] = (Button) findViewById(R.id.fl3);
		flowerButtons[4] = (Button) findViewById(R.id.fl4);
		flowerButtons[5] = (Button) findViewById(R.id.fl5);
		flowerButtons[6] = (Button) findViewById(R.id.fl6);
		flowerButtons[7] = (Button) findViewById(R.id.fl7);
		flowerButtons[8] = (Button) findViewById(R.id.fl8);
		flowerButtons[9] = (Button) findViewById(R.id.fl9);
		flowerButtons[10] = (Button) findViewById(R.id.fl10);
		flowerButtons[11] = (Button) findViewById(R.id.fl11);
		flowerButtons[12] = (Button) findViewById(R.id.fl12);
		flowerButtons[13] = (Button) findViewById(R.id.fl13);
		flowerButtons[14] = (Button) findViewById(R.id.fl14);
		flowerButtons[15] = (Button) findViewById(R.id.fl15);
		flowerButtons[16] = (Button) findViewById(R.id.fl16);
		flowerButtons[17] = (Button) findViewById(R.id.fl17);
		flowerButtons[18] = (Button) findViewById(R.id.fl18);
		flowerButtons[19] = (Button) findViewById(R.id.fl19);
		flowerButtons[20] = (Button) findViewById(R.id.fl20);
		flowerButtons[21] = (Button) findViewById(R.id.fl21);
		flowerButtons[22] = (Button) findViewById(R.id.fl22);
		flowerButtons[23] = (Button) findViewById(R.id.fl23);
		flowerButtons[24] = (Button) findViewById(R.id.fl24);
		flowerButtons[25] = (Button) findViewById(R.id.fl25);
		flowerButtons[26] = (Button) findViewById(R.id.fl26);
		flowerButtons[27] = (Button) findViewById(R.id.fl27);
		flowerButtons[28] = (Button) findViewById(R.id.fl28);
		flowerButtons[29] = (Button) findViewById(R.id.fl29);
		flowerButtons[30] = (Button) findViewById(R.id.fl30);
		flowerButtons[31] = (Button) findViewById(R.id.fl31);
		flowerButtons[32] = (Button) findViewById(R.id.fl32);
		flowerButtons[33] = (Button) findViewById(R.id.fl33);
		flowerButtons[34] = (Button) findViewById(R.id.fl34);
		flowerButtons[35] = (Button) findViewById(R.id.fl35);
		flowerButtons[36] = (Button) findViewById(R.id.fl36);
		flowerButtons[37] = (Button) findViewById(R.id.fl37);
		flowerButtons[38] = (Button) findViewById(R.id.fl38);
		flowerButtons[39] = (Button) findViewById(R.id.fl39);
		flowerButtons[40] = (Button) findViewById(R.id.fl40);
		flowerButtons[41] = (Button) findViewById(R.id.fl41);
		flowerButtons[42] = (Button) findViewById(R.id.fl42);
		flowerButtons[43] = (Button) findViewById(R.id.fl43);
		flowerButtons[44] = (Button) findViewById(R.id.fl44);
		flowerButtons[45] = (Button) findViewById(R.id.fl45);
		flowerButtons[46] = (Button) findViewById(R.id.fl46);
		flowerButtons[47] = (Button) findViewById(R.id.fl47);
		flowerButtons[48] = (Button) findViewById(R.id.fl48);
		flowerButtons[49] = (Button) findViewById(R.id.fl49);
		flowerButtons[50] = (Button) findViewById(R.id.fl50);
		
		}
	
	/**
	 * Shows interstitialAd only when loaded; otherwise the call is dropped and no retry is
	 * scheduled here.
	 */
	void showInterstitial() {
			if (interstitialAd.isLoaded()){
				interstitialAd.show();
			}		
	}
	
	/**
	 * Marks the pause that follows as self-caused before the normal finish runs.
	 */
	@Override
	public void finish(){
		exiting=true;
		super.finish();
	}
	
	/**
	 * Only when the ad shows are the minimize button's image and label reset; with no loaded ad
	 * neither changes.
	 */
	void showMinimizeAd(){
		if (minimizeInterstitialAd.isLoaded()){
			minimizeInterstitialAd.show();
			minimizeButton.setBackgroundResource(R.drawable.home);
			minimizeText.setText("Minimize");
		}
	}
	
	/**
	 * Loads nothing itself; it attaches MinimizeAdListener, while the load is started by
	 * loadAdRequest, which onCreate calls just before.
	 */
	public void loadMinimizeAd(){
		minimizeInterstitialAd.setAdListener(new MinimizeAdListener(this));
	}
	
	/**
	 * Builds the exit dialog once: full-screen black no-title theme, transparent background and
	 * 70% dimming behind it.
	 */
	public void createExitDialog(){
		exitDialog=new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
		exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		exitDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        exitDialog.getWindow().getAttributes().dimAmount = 0.7f;
		exitDialog.setContentView(R.layout.exitscreen);
		// Touches outside do not close it; the back key still cancels it, since a Dialog is
		// cancelable by default.
		exitDialog.setCanceledOnTouchOutside(false);
		
		shareDialogButton=(Button) exitDialog.findViewById(R.id.Share_button);
		rateDialogButton=(Button) exitDialog.findViewById(R.id.Rate_button);
		feedbackDialogButton=(Button) exitDialog.findViewById(R.id.Feedback_button);
		yesDialogButton=(Button) exitDialog.findViewById(R.id.Yes_button);
		noDialogButton=(Button) exitDialog.findViewById(R.id.No_button);
		exitText=(TextView) exitDialog.findViewById(R.id.exit_text);
		adLayout=(RelativeLayout) exitDialog.findViewById(R.id.layoutforad);		
		
		dialogAdView=(AdView) exitDialog.findViewById(R.id.adView_dialog);
			// Load the dialog banner ad
			AdRequest adRequest = new AdRequest.Builder().build();
			// The banner inside the dialog starts loading now, before the dialog is ever shown.
			dialogAdView.loadAd(adRequest);

			
			// Listeners
			yesDialogButton.setOnClickListener(new YesDialogListener(this));
			noDialogButton.setOnClickListener(new NoDialogListener(this));			
			shareDialogButton.setOnClickListener(new ShareDialogListener(this));
			rateDialogButton.setOnClickListener(new RateDialogListener(this));
			feedbackDialogButton.setOnClickListener(new FeedbackDialogListener(this));
	}
	
	/**
	 * Must run before updateTextColors or slideControlsOut, which write to these four line views.
	 */
	public void	bindTextViews(){
		englishText1 = (TextView) findViewById(R.id.text_english_1);
		englishText2 = (TextView) findViewById(R.id.text_english_2);
		hindiText1 = (TextView) findViewById(R.id.text_hindi_1);
		hindiText2 = (TextView) findViewById(R.id.text_hindi_2);
		totalCountHindiText = (TextView) findViewById(R.id.totalcount_h);
		totalCountEnglishText = (TextView) findViewById(R.id.totalcount_e);
	}
	
	public void	loadAnimations(){
		
		firstAnimation = AnimationUtils.loadAnimation(this, R.anim.first);
		secondAnimation = AnimationUtils.loadAnimation(this, R.anim.second);
		thirdAnimation = AnimationUtils.loadAnimation(this, R.anim.third);
		fourthAnimation = AnimationUtils.loadAnimation(this, R.anim.fourth);
		fifthAnimation = AnimationUtils.loadAnimation(this, R.anim.fifth);
	}
	
	/**
	 * Registers CallStateListener with the telephony service for LISTEN_CALL_STATE events only.
	 */
	public void	listenPhoneState(){
		final TelephonyManager mgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
		mgr.listen(new CallStateListener(this), PhoneStateListener.LISTEN_CALL_STATE);
	}
	
	public void	setupPlayListener(){
		playButton.setOnClickListener(new PlayClickListener(this));
	}
	
	/**
	 * Slides the controls in, shows the pause and stop images and checks the toggle before the
	 * audio starts.
	 */
	public void	startPlayback(){
		slideControlsIn();
		pauseToggle.setBackgroundResource(R.drawable.pause);
		pauseText.setText("Pause");
		stopButton.setBackgroundResource(R.drawable.stop);
		pauseToggle.setChecked(true);
		// start playing the selected media
		
		if(playState==1){mediaPlayer = MediaPlayer.create(this, audioResId);playState=0;}
		// mediaPlayer is created here only when playState is 1; in any other mode it must already be
		// set. currentPart starts at loopCount (1) and partLimit at 11, so playback starts unless
		// currentPart has reached the limit.
		if(currentPart < partLimit){
			// The completion listener is set before start so even a short track's end is reported;
			// then a new thread runs PlaybackTickRunnable beside the player.
			mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
			mediaPlayer.start();
			playThread = new Thread(new PlaybackTickRunnable(this));
			playThread.start();
		}
	}
	
	public void	setupPauseListener(){
		pauseToggle.setOnClickListener(new PlayPauseClickListener(this));
	}
	


/**
 * Handles only request code 0, the one openSettings uses.
 */
@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		switch(requestCode){
			case (0) :
				// Any other result code, such as RESULT_CANCELED when the user backs out of
				// settings, leaves every key value unchanged.
				if(resultCode == Activity.RESULT_OK){
					Bundle extras = data.getExtras();
					// Missing int keys read as 0, so an absent key3 turns key3Value from its start
					// value 1 into 0; a missing key4 reads as true.
					key1Value = extras.getInt("key1",0);
					key2Value = extras.getInt("key2",0);
					key3Value = extras.getInt("key3",0);
					key4Value = data.getBooleanExtra("key4", true);

					backgroundOn=key4Value;
					syncBackgroundFlag();
				}
			break;
		}
	}
	
	/**
	 * Shows the exit dialog instead of finishing; the dialog's buttons decide what happens next.
	 */
	@Override
	public void onBackPressed () {
		exitDialog.show();
	}
	
	/**
	 * Order matters here: window features before setContentView, views found before their
	 * listeners go on, text views and lamp geometry before the timers start, and each ad object
	 * created before it is loaded.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        setContentView(R.layout.title_layout);

		// Created early so onBackPressed has a dialog to show and onPause and onResume have
		// dialogAdView.
		createExitDialog();	        
        
// ViewPager Code
		pagerAdapter = new MantraPagerAdapter(this, getSupportFragmentManager());
		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(pagerAdapter);
		// Page 2 is shown first; an off-screen limit of 4 keeps up to four pages on each side
		// alive, so if the adapter serves five pages none is destroyed from page 2.
		viewPager.setCurrentItem(2);
		viewPager.setOffscreenPageLimit(4);

		PagerTabStrip strip = (PagerTabStrip) findViewById(R.id.pager_title_strip);
		
		strip.setDrawFullUnderline(true);
		strip.setTabIndicatorColor(color2);

// End of ViewPager Code

		prefs=PreferenceManager.getDefaultSharedPreferences(this);	
		// Read here and reset to 0 in onDestroy.
		splashCounter = prefs.getInt("counterforsplash", 0);

        
		flameButton = (Button) findViewById(R.id.flame);
		flowerButtonForFlower = (Button) findViewById(R.id.Buttonforflower);
		flowerIcon=(Button) findViewById(R.id.flowericon);
		shankhIcon=(Button) findViewById(R.id.shankhicon);
		bellIcon=(Button) findViewById(R.id.bellicon);
		bellIcon1=(Button) findViewById(R.id.bellicon1);

		// The four icons start hidden but keep their layout space, as INVISIBLE does not remove
		// them from layout.
		bellIcon.setVisibility(View.INVISIBLE);
		bellIcon1.setVisibility(View.INVISIBLE);
		flowerIcon.setVisibility(View.INVISIBLE);
		shankhIcon.setVisibility(View.INVISIBLE);
		
		setupBellListener();setupBell1Listener();
		imageView=(ImageView) findViewById(R.id.imageView1);
		
		loadAnimations();

		minimizeIconButton=(Button) findViewById(R.id.minimize);

		// The playback controls; the option pages' buttons are bound in bindPage.
		pauseToggle=(ToggleButton) findViewById(R.id.play_pause);
		playButton=(Button) findViewById(R.id.play_button);
		stopButton=(Button) findViewById(R.id.stop);
		// Both fields name the same view, so the minimize listener and the slide animations act on
		// the minimize icon.
		minimizeButton=minimizeIconButton;
		flowerButton=(Button) findViewById(R.id.flower_button);
		shankhButton=(Button) findViewById(R.id.shankh_button);
		bellButton=(Button) findViewById(R.id.bell_button);
		menuIconButton=(Button) findViewById(R.id.menu_icon);
		pauseText=(TextView) findViewById(R.id.pause_text);
		playText=(TextView) findViewById(R.id.play_text);
		stopText=(TextView) findViewById(R.id.stop_text);
		minimizeText=(TextView) findViewById(R.id.minimize_text);
		// These setup calls need the views found just above; calling them earlier would hit null
		// fields.
		setupPlayListener();setupPauseListener();setupStopListener();setupMinimizeListener();
		setupFlowerButtonListener();setupShankhButtonListener();setupBellButtonListener();

		bindTextViews();
		// initLampViews needs the layout set, and the lamp and flame timers follow it, after the
		// lamp sizes exist.
		initLampViews();
		startIconSlideIn();
		startBackgroundCycle();startLampTimer();startFlameTimer();
		bindFlowerButtons();
		setupFlowerIconListener();
		setupShankhListener();
		listenPhoneState();
		incrementUseCounter();
		// Looks up the same R.id.image view already assigned in initLampViews.
		imageLayout = (RelativeLayout) findViewById(R.id.image);

		bannerAdView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The main banner loads once here; onPause, onResume and onDestroy then pause, resume and
		// destroy it.
		bannerAdView.loadAd(adRequest);


// Code for interstitial Ad
		interstitialAd = new InterstitialAd(this);
		// Insert the Ad unit ID
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		// Load ad
		AdRequest adRequest2 = new AdRequest.Builder().build();
		// interstitialAd starts loading at creation; showInterstitial later shows it only if this
		// load has finished.
		interstitialAd.loadAd(adRequest2);
		
// Code for minimize Interstitial Ad
		minimizeInterstitialAd = new InterstitialAd(this);
		// Insert the Ad unit ID
		minimizeInterstitialAd.setAdUnitId("YOUR_MINIMIZE_AD_UNIT_ID");
		// Load ad and listen for events.
		loadAdRequest();
		// minimizeInterstitialAd gets its unit id, then loadAdRequest starts the load and
		// loadMinimizeAd attaches the listener.
		loadMinimizeAd();

		
        // Start the Service
		serviceIntent = new Intent(this, myforegroundservice.class);
		// The service receives the playlist name main and shuffle set to true as extras.
		serviceIntent.putExtra("EXTRA_PLAYLIST", "main");
		serviceIntent.putExtra("EXTRA_SHUFFLE", true);
		startService(serviceIntent);
    }
	
   /**
    * Relies on prefs, bannerAdView and mediaPlayer from onCreate; the splash counter goes back to
    * 0 before the process ends.
    */
   @Override
    public void onDestroy() {
	   bannerAdView.destroy();
        super.onDestroy();
		Editor editor = prefs.edit();
		editor.putInt("counterforsplash",0);
		editor.commit();

       
        if(mediaPlayer!=null){
        	mediaPlayer.release();
        }
        // killProcess ends the process at this point, once the counter is reset and the player released.
        android.os.Process.killProcess(android.os.Process.myPid());
   }
   
   /**
    * The back branch only runs on platforms older than ECLAIR, where it shows the exit dialog;
    * super.onKeyDown is called in every case.
    */
   @TargetApi(Build.VERSION_CODES.ECLAIR)
@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK
    			&& event.getRepeatCount() == 0) {
    		onBackPressed();
    	}
    	return super.onKeyDown(keyCode, event);
    }

    /**
     * Pauses both ad views before super.onPause; dialogAdView exists because createExitDialog runs
     * in onCreate.
     */
    @Override
    protected void onPause() {	
    	bannerAdView.pause();
    	dialogAdView.pause();
    	super.onPause();
    	if(!exiting){
			if(backgroundOn==false){
				}
			else{
				}
		}
		// Cleared on every pause, so a flag set by finish or startActivity affects one pause only.
		exiting = false;
    }

    /**
     * Resumes the two banners that onPause paused.
     */
    @Override
    public void onResume() {
        super.onResume();
    	bannerAdView.resume();
    	dialogAdView.resume();
    }
    
	public void	setupStopListener(){
		stopButton.setOnClickListener(new StopClickListener(this));
	}
	
	public void	setupMinimizeListener(){
		minimizeButton.setOnClickListener(new MinimizeClickListener(this));
	}
	public void	setupShankhButtonListener(){
		shankhButton.setOnClickListener(new ShankhButtonListener(this));
	}
	public void	setupBellButtonListener(){
		bellButton.setOnClickListener(new BellButtonListener(this));
	}
	
	/**
	 * Calls to startActivity from this class, such as feedback, home, sharing and the lyrics
	 * pages, pass through here; openSettings uses startActivityForResult and does not.
	 */
	@Override
	public void startActivity(Intent i){
		exiting = true;
		super.startActivity(i);
	}
	
	/**
	 * Needs menuButton1 from bindPage; bindPage calls the four repetition-page setups together
	 * right after the lookups.
	 */
	public void	setupMenu1Listener(){
		menuButton1.setOnClickListener(new Menu1Listener(this));
	}
	
	public void	setupMenu2Listener(){
		menuButton2.setOnClickListener(new Menu2Listener(this));
	}
	
	public void	setupMenu3Listener(){
		menuButton3.setOnClickListener(new Menu3Listener(this));
	}
	
	public void	setupMenu4Listener(){
		menuButton4.setOnClickListener(new Menu4Listener(this));
	}

	public void	setupMenu5Listener(){
		menuButton5.setOnClickListener(new Menu5Listener(this));
	}
	
	public void	setupMenu6Listener(){
		menuButton6.setOnClickListener(new Menu6Listener(this));
	}
	
	public void	setupMenu7Listener(){
		menuButton7.setOnClickListener(new Menu7Listener(this));
	}

	/**
	 * MantraPagerAdapter hands each page here once its view exists: the option pages' buttons are
	 * bound and made live.
	 */
	public void	bindPage(int layoutId, View page){
		// Each branch looks up buttons in the given page view, not in the activity, and attaches
		// listeners at once; any other layout id is ignored.
		if(layoutId==R.layout.flow_0_imageswitching){
			menuButton5=(Button) page.findViewById(R.id.menu5);
			menuButton6=(Button) page.findViewById(R.id.menu6);
			menuButton7=(Button) page.findViewById(R.id.menu7);
			menuButton8=(Button) page.findViewById(R.id.share);
			setupMenu5Listener();setupMenu6Listener();setupMenu7Listener();setupMenu8Listener();
		}
		// The repetition page's fourth button is the view with id home, stored in menuButton4.
		if(layoutId==R.layout.flow_1_repetition){
			menuButton1=(Button) page.findViewById(R.id.menu1);
			menuButton2=(Button) page.findViewById(R.id.menu2);
			menuButton3=(Button) page.findViewById(R.id.menu3);
			menuButton4=(Button) page.findViewById(R.id.home);
			setupMenu1Listener();setupMenu2Listener();setupMenu3Listener();setupMenu4Listener();
		}
	}

	// The buttons of the pages flow_2_setting, flow_3_hinditext and flow_4_englishtext (android:onClick)
	public void	openSettings(View v){
		// Request code 0 routes the settings result to the only case in onActivityResult.
		startActivityForResult(new Intent(this, settings.class), 0);
	}

	/**
	 * Goes through the startActivity override, so exiting is set before the lyrics page opens.
	 */
	public void	openHindiLyrics(View v){
		startActivity(new Intent(this, hindilyrics.class));
	}

	public void	openEnglishLyrics(View v){
		startActivity(new Intent(this, englishlyrics.class));
	}
}
