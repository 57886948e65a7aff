/*
 * Holds one engine's mutable state as public fields that CustomEngine reads and writes directly.
 * The fields cover free-version dialog counters, screen and scroll geometry, sprite handles and
 * randomised countdown limits. The constructor fetches resource-id lists by name from the
 * R_CollectionList singleton, with speech lists requested from "raw". It also sets the 1024×1024
 * logical maximum and draws the first random wait values. There are no methods beyond the
 * constructor, so every invariant depends on the callers.
 */
package com.daldazo.dossanlivewallpaper_free;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Random;

import lib.livewallpaper_lib.MyContent;

public class Exvar {
// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
// 【Point】無料版フラグ
// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲

	public boolean freeVerFlg = true;
	/**
	 * dialogFlg and dialogCount drive startDialog: the count grows on each call until it passes
	 * 10, then the flag blocks further launches.
	 */
	public boolean dialogFlg = false;
	public int dialogCount = 0;

	public final boolean trialflag = false;
	
	
	public MediaPlayer mp;
	public int mp_rand;
	public boolean mp_original_flag;
	
	public String trialprefname;
	public MotionEvent event;
	
	public SharedPreferences mPref;
	public SharedPreferences mPref2;

	public int status;
	
	public String talkTimingSetting_old;	// トーク頻度
	public String talkTimingSetting;		// トーク頻度
	public String txtbox_set;				// テキストボックス表示
	public String txtbox_res;				// テキストボックス番号
	public int talkTiming;					// トーク頻度
	public boolean touchFlag;
	public int touchrand;
	
	public int waitCount;
	public int waitMax;
	public int wait;
	
	public int bugCount;
	public int bugMax;
	public int bugWait;

	public int talkCount;
	public int talkMax;
	public int talkWait;
	
	public int scrollX;
	/**
	 * Divisor in the scroll easing of CustomEngine.scrollX; a larger value gives slower, smoother
	 * scrolling, and it must stay nonzero.
	 */
	public int scrollCnt = 5;
	public long animTimer;				// 経過時間

	public int mWidth;
	public int mHeight;
	/**
	 * mAdjustX starts at 1, but mAdjustY stays 0 until viewsizeAdjust sets it.
	 */
	public float mAdjustX = 1.0f;
	public float mAdjustY;
	public float mAdjustX2 = 1;
	public int mAdjustY2;
	public int mBaseX;
	public int mBaseY;
	public int mSetX;
	public int mSetY;
	public int mSize;
	
	/**
	 * Thresholds that viewsizeAdjust compares against the screen size; set to 1024 in the
	 * constructor.
	 */
	public int mMaxX;
	public int mMaxY;
	
	/**
	 * Start at -1, a value outside any on-screen coordinate.
	 */
	public int mTouchX = -1;
	public int mTouchY = -1;
	public float mOffset;
	/**
	 * Read only once, when the engine builds its FPSManager; changing it afterwards does not alter
	 * the frame sleep.
	 */
	public int mFps = 24;
	public int mBg_x = 0;
	public int mBg_y = 0;
	
	public R_CollectionList rcl;

	public ArrayList<Integer> List_stop;
	public ArrayList<Integer> List_touch01;
	public ArrayList<Integer> List_sweets01;
	public ArrayList<Integer> List_sweets02;
	public ArrayList<Integer> List_sweets03;
	public ArrayList<Integer> List_talking;
	public ArrayList<Integer> List_shock;
	public ArrayList<Integer> List_run;
	public ArrayList<Integer> List_breaktime;
	
	public ArrayList<Integer> List_bug;
	
	public ArrayList<Integer> List_touch01_speak;
	public ArrayList<Integer> List_touch02_speak;
	public ArrayList<Integer> List_sweets01_speak;
	public ArrayList<Integer> List_sweets03_speak;
	public ArrayList<Integer> List_talk_speak;
	public ArrayList<Integer> List_run_speak;
	public ArrayList<Integer> List_breaktime_speak;
	
	public Random rand;

		//アニメーション	
	public MyContent root;

	public MyContent run;
	public MyContent talking;
	public MyContent stop;
	public MyContent touch01;
	public MyContent touch02;
	public MyContent breaktime;
	public MyContent sweets01;		// ひとつ
	public MyContent sweets02;		// ふたつ
	public MyContent sweets03;		// みっつ
	public MyContent shock;
	public MyContent bug;
	
	public MyContent xmas_cap;
	
	public boolean xmasFlag;

	public ArrayList<Integer> List_xmas_cap;

	
	
	/**
	 * コンストラクタ.
	 */
	public Exvar() {
		
		// The shared singleton, so all lists come from the same collection.
		this.rcl = R_CollectionList.getInstance();

		// These one-argument lookups use the collection's default lookup; the speech lists below
		// pass "raw" explicitly.
		this.List_stop = rcl.getList("dossan_stop");
		
		this.List_touch01 = rcl.getList("dossan_touch01");
		
		this.List_sweets01 = rcl.getList("dossan_sweets01");
		
		this.List_sweets02 = rcl.getList("dossan_sweets02");
		this.List_sweets03 = rcl.getList("dossan_sweets03");
		
		this.List_talking = rcl.getList("dossan_talking");
		
		this.List_shock = rcl.getList("dossan_shock");
		
		this.List_run = rcl.getList("dossan_run");
		
		this.List_breaktime = rcl.getList("dossan_breaktime");
		
		this.List_bug = rcl.getList("bug");
		
		this.List_touch01_speak = rcl.getList("touch01_speak", "raw");
		
		this.List_touch02_speak = rcl.getList("touch02_speak", "raw");
		
		this.List_sweets01_speak = rcl.getList("sweets01_speak", "raw");
		this.List_sweets03_speak = rcl.getList("sweets03_speak", "raw");
		this.List_talk_speak = rcl.getList("talk_speak", "raw");
		this.List_run_speak = rcl.getList("run_speak", "raw");
		this.List_breaktime_speak = rcl.getList("breaktime_speak", "raw");
		
		// 1024 is the logical width and height that viewsizeAdjust falls back to when the screen
		// is not larger.
		this.mMaxX = 1024;
		this.mMaxY = 1024;
		
		this.touchrand = 0;
		this.mp = null;
		this.mp_original_flag = false;
		
		this.animTimer = 0;
		
		this.mOffset = 0.5f;
		this.rand = new Random();

		this.talkTiming = 100;
		
		this.waitCount = 0;
		this.waitMax = 100;
		// nextInt(100)+100 gives a first wait between 100 and 199.
		this.wait = this.rand.nextInt(this.waitMax) + 100;

		this.talkCount = 0;
		this.talkMax = 100;
		// Same range as wait: 100 to 199.
		this.talkWait = this.rand.nextInt(this.talkMax) + 100;

		this.bugCount = 0;
		this.bugMax = 200;
		// bugMax is 200, so the first bugWait falls between 100 and 299.
		this.bugWait = this.rand.nextInt(this.bugMax) + 100;

		this.List_xmas_cap = rcl.getList("xmas_cap");
		
	}
	
}
