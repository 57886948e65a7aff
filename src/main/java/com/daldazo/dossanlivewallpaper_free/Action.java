/*
 * Runs a live wallpaper character: startAction builds every sprite once, roopAction moves an
 * integer state.status through idle, snack, talk and bug-chase sequences each tick, and
 * touchAction moves it to the touch reactions. statusVisiblize turns status into which sprites are
 * shown, so status is the single value all three methods agree on. Timed steps end once NowTime
 * passes state.animTimer, while the talk and second snack step end when the shared MediaPlayer
 * stops. reStartAction recomputes layout for the surface size, rereads the talk-timing preference
 * and switches the seasonal cap on for December 24 and 25.
 */
package com.daldazo.dossanlivewallpaper_free;

import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import javax.microedition.khronos.opengles.GL10;

public class Action extends CustomAction {

	/**
	 * SHARED_PREFS_NAME is set before the engine is built because the ActionEngine constructor
	 * opens preferences under that name; swapping the two steps would open them under the earlier
	 * value.
	 */
	@Override
	public WallpaperService.Engine onCreateEngine() {
		//パッケージ名の取得
		SHARED_PREFS_NAME = getPackageName();

		return new ActionEngine(getApplicationContext());
	}
	
	//エンジンクラス開始
	class ActionEngine extends CustomEngine {

		/**
		 * Read from packageInfo only after packageInfo() has filled it in the constructor.
		 */
		private String packagename;

		/**
		 * A player is created up front so that the stop, reset and release calls before every new
		 * voice have a player to act on from the first tick. If the clip fails to load, an empty
		 * player stands in for it.
		 */
		public ActionEngine(Context context) {
			// super(context) must run before packageInfo(), and packageInfo() before
			// packageInfo.packageName is read on the next line.
			super(context);
			super.packageInfo();
			packagename = packageInfo.packageName;
			
			state.mPref = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
			
			//ボイスセット
			state.mp = MediaPlayer.create(getApplicationContext(),state.List_touch01_speak.get(0));
			// MediaPlayer.create signals a load failure by returning null rather than throwing,
			// which is why a null check guards this call instead of a try block.
			if(state.mp == null){ state.mp = new MediaPlayer(); }
		}

		/**
		 * The super call runs first. Every sprite except bug is set under root, so root's position
		 * and scale apply to the character as a whole; mSize is a scratch count reused for each
		 * list and means nothing once this method returns.
		 */
		@Override
		public void startAction(GL10 gl) {
			super.startAction(gl);

			set("root");
			state.root = get("root");
			state.root.setQuality(2);
			state.root.setQualityLow(true);

			state.root.set("dossan_touch01");
			state.touch01 = state.root.get("dossan_touch01");
			
			state.mSize = state.List_touch01.size();
			int i;
			// Frames go forward and then back down to index 1: for four images the order is
			// 0,1,2,3,3,2,1, seven frames in all (2N-1).
			for(i=0;i<state.mSize;i++){
				state.touch01.addImage(state.List_touch01.get(i),80);
			}
			for(i=state.mSize-1;i>=1;i--){
				//順回した後に戻るときは1枚目が被るので除く
				state.touch01.addImage(state.List_touch01.get(i),80);
			}
			state.touch01.setQuality(2);
			state.touch01.setQualityLow(true);

			state.root.set("dossan_touch02");
			state.touch02 = state.root.get("dossan_touch02");
			// touch02 is one still image with three chained steps whose alpha targets are 0, 0 and
			// 255; roopAction watches its animStartFlag, not imageStartFlag, to know when it is
			// done.
			state.touch02.addImage(R.drawable.dossan_touch02_01);
			state.touch02.setQuality(2);
			state.touch02.addAnim(100);
			state.touch02.addAnim(300);
			state.touch02.addAnim(100);
			state.touch02.getAnim(0).toAlpha(0);
			state.touch02.getAnim(1).toAlpha(0);
			state.touch02.getAnim(2).toAlpha(255);
			state.touch02.setQuality(2);
			state.touch02.setQualityLow(true);
			
			state.root.set("dossan_stop");
			state.stop = state.root.get("dossan_stop");
			state.mSize = state.List_stop.size();
			for(i=0;i<state.mSize;i++){
				state.stop.addImage(state.List_stop.get(i),100);
			}
			state.stop.setQuality(2);
			state.stop.setQualityLow(true);
			// stop is doubled in both dimensions here, and root later copies stop's size, so
			// root's width and height depend on this step running first.
			state.stop.setWidth(state.stop.getWidth()*2);
			state.stop.setHeight(state.stop.getHeight()*2);
			// stop is the only sprite started here, and this file never restarts it, so it keeps
			// looping as the idle animation.
			state.stop.startImage(true);
			
			state.root.set("dossan_sweets01");
			state.sweets01 = state.root.get("dossan_sweets01");
			state.mSize = state.List_sweets01.size();
			for(i=0;i<state.mSize;i++){
				state.sweets01.addImage(state.List_sweets01.get(i),100);
			}
			// After one pass through all frames, entries 2 and 3 alternate five more times at 150
			// each, so List_sweets01 needs at least four entries.
			for(i=0;i<5;i++){
				state.sweets01.addImage(state.List_sweets01.get(2),150);
				state.sweets01.addImage(state.List_sweets01.get(3),150);
			}
			state.sweets01.setQuality(2);
			state.sweets01.setQualityLow(true);

			state.root.set("dossan_sweets02");
			state.sweets02 = state.root.get("dossan_sweets02");
			state.mSize = state.List_sweets02.size();
			for(i=0;i<state.mSize;i++){
				state.sweets02.addImage(state.List_sweets02.get(i),100);
			}
			state.sweets02.setQuality(2);
			state.sweets02.setQualityLow(true);

			state.root.set("dossan_sweets03");
			state.sweets03 = state.root.get("dossan_sweets03");
			// Fixed indexes up to 19 are read, so List_sweets03 needs at least 20 entries; index 8
			// is never added.
			for(i=0;i<8;i++){
				state.sweets03.addImage(state.List_sweets03.get(i),100);
			}
			for(i=0;i<3;i++){
				state.sweets03.addImage(state.List_sweets03.get(9),100);
				state.sweets03.addImage(state.List_sweets03.get(10),100);
				state.sweets03.addImage(state.List_sweets03.get(11),100);
			}
			state.sweets03.addImage(state.List_sweets03.get(12),100);
			// Each of the 50 passes adds 12 frames that climb from entry 13 to 19 and fall back to
			// 14, so the sequence totals 8 + 9 + 1 + 600 + 1 = 619 frames.
			for(i=0;i<50;i++){
				state.sweets03.addImage(state.List_sweets03.get(13),100);
				state.sweets03.addImage(state.List_sweets03.get(14),100);
				state.sweets03.addImage(state.List_sweets03.get(15),100);
				state.sweets03.addImage(state.List_sweets03.get(16),100);
				state.sweets03.addImage(state.List_sweets03.get(17),100);
				state.sweets03.addImage(state.List_sweets03.get(18),100);
				state.sweets03.addImage(state.List_sweets03.get(19),100);
				state.sweets03.addImage(state.List_sweets03.get(18),100);
				state.sweets03.addImage(state.List_sweets03.get(17),100);
				state.sweets03.addImage(state.List_sweets03.get(16),100);
				state.sweets03.addImage(state.List_sweets03.get(15),100);
				state.sweets03.addImage(state.List_sweets03.get(14),100);
			}
			// The last frame borrows the first touch01 image at 150, so the sequence ends on that
			// pose.
			state.sweets03.addImage(state.List_touch01.get(0),150);
			state.sweets03.setQuality(2);
			state.sweets03.setQualityLow(true);
			
			state.root.set("dossan_talking");
			state.talking = state.root.get("dossan_talking");
			state.mSize = state.List_talking.size();
			// All talking frames are repeated 12 times in one sequence, and roopAction later
			// starts it looping.
			for(int n=0;n<12;n++){
				for(i=0;i<state.mSize;i++){
					state.talking.addImage(state.List_talking.get(i),100);
				}
			}
			state.talking.setQuality(2);
			state.talking.setQualityLow(true);
			
			state.root.set("dossan_shock");
			state.shock = state.root.get("dossan_shock");
			state.mSize = state.List_shock.size();
			for(i=0;i<state.mSize;i++){
				state.shock.addImage(state.List_shock.get(i),50);
			}
			state.shock.setQuality(2);
			state.shock.setQualityLow(true);
			
			state.root.set("dossan_run");
			state.run = state.root.get("dossan_run");
			state.mSize = state.List_run.size();
			for(i=0;i<state.mSize;i++){
				state.run.addImage(state.List_run.get(i),30);
			}
			// Same mirrored order as touch01 at 30 per frame: four images give 0,1,2,3,3,2,1.
			for(i=state.mSize-1;i>=1;i--){
				state.run.addImage(state.List_run.get(i),30);
			}
			state.run.setQuality(2);
			state.run.setQualityLow(true);
			
			state.root.set("dossan_runstop");
			state.breaktime = state.root.get("dossan_runstop");
			state.mSize = state.List_breaktime.size();
			for(i=0;i<state.mSize;i++){
				state.breaktime.addImage(state.List_breaktime.get(i),100);
			}
			state.breaktime.setQuality(2);
			state.breaktime.setQualityLow(true);
			
			set("bug");
			// bug is set on the engine itself, not under root, unlike every other sprite built
			// here.
			state.bug = get("bug");
			state.mSize = state.List_bug.size();
			for(i=0;i<state.mSize;i++){
				state.bug.addImage(state.List_bug.get(i),50);
			}
			state.bug.setQuality(2);
			state.bug.setQualityLow(true);

			//パラメータの初期化
			state.root.setWidth(state.stop.getWidth());
			state.root.setHeight(state.stop.getHeight());
			state.root.nowScaleX=2.0f;
			state.root.nowScaleY=2.0f;
			// Only stop starts visible, which matches status 0, so the first statusVisiblize call
			// leaves these flags as they are.
			state.stop.visible = true;
			state.touch01.visible = false;
			state.touch02.visible = false;
			state.sweets01.visible = false;
			state.sweets02.visible = false;
			state.sweets03.visible = false;
			state.talking.visible = false;
			state.shock.visible = false;
			state.run.visible = false;
			state.breaktime.visible = false;
			state.bug.visible = false;
			state.status = 0;
			
			// The cap is created as a child of root with base point (20,40); its frames are added
			// only in reStartAction, and only on the holiday dates.
			state.root.set("xmas_cap");
			state.xmas_cap = state.root.get("xmas_cap");
			state.xmas_cap.setBasePoint(20,40);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int w,
				int h) {
			super.onSurfaceChanged(holder, format, w, h);
		}

		/**
		 * Runs with the new surface size; state is refreshed first and the super call is made
		 * last, after all of it.
		 */
		@Override
		public void reStartAction(int mWidth, int mHeight) {
			state.mWidth = mWidth;
			state.mHeight = mHeight;

			setViewSize(state.mWidth,state.mHeight,0.5f);

			//animTimerの初期化
			state.animTimer = 0;

			//画面方向の取得
			Configuration conf = getResources().getConfiguration();
			// Portrait gives 0 and landscape 36; any other orientation keeps the previous
			// mAdjustY2.
			switch(conf.orientation)
			{
				case Configuration.ORIENTATION_PORTRAIT:
					state.mAdjustY2=0; //縦
					break;
				case Configuration.ORIENTATION_LANDSCAPE:
					state.mAdjustY2=36; //横
					break;
			}

			//animeと中心のセット
			state.mBg_x = Math.round(-state.mOffset * (state.mSetX - state.mWidth));
			// The background slides with the home-screen offset: mOffset 0.5, mSetX 1440 and
			// mWidth 720 give mBg_x = round(-0.5 × 720) = -360; for mBg_y, mHeight 1280, mSetY
			// 1200 and landscape 36 give (1280 - 1200 + 36) / 2 = 58.
			state.mBg_y = Math.round((state.mHeight - state.mSetY + state.mAdjustY2) / 2);
			
			// scrollX moves one scrollCnt-th of the way toward mBg_x: from 0 toward -360 with
			// scrollCnt 4 it becomes -90.
			state.scrollX += Math.round((state.mBg_x - state.scrollX)/state.scrollCnt);
			
			state.root.nowX = state.mWidth/2;
			state.root.nowY = (state.mHeight/2) - 40 ;
			// root is placed at the centre, 40 above the middle, and any move left over from the
			// chase is dropped since the position has just been reset.
			state.root.removeAnim();
			
			//初期位置の設定
			state.bug.nowX = state.mWidth+state.bug.getWidth()+10;
			state.bug.nowY = state.root.nowY-200;
			// bug waits just past the right edge, 200 above root; its one 3500 move carries it to
			// x = -200 at that height, but only once roopAction calls startAnim at status 7.
			state.bug.removeAnim();

			state.bug.addAnim(3500);
			state.bug.getAnim(0).toMove(-200,state.root.nowY-200);
			
			// bug's frames loop from here on, even while it is hidden.
			state.bug.startImage(true);

			//オプション設定の反映
			state.talkTimingSetting = readStringData("talktiming_setting");

			// Mapping: "0" 100, "1" 500, "2" 1000, "3" 8000, anything else 100. talkTiming is the
			// floor of each threshold below, so with "2" and a waitMax of 500 wait falls in
			// 1000..1499; at an average gain of 2 per idle tick that is about 500 to 750 ticks.
			if(state.talkTimingSetting!=state.talkTimingSetting_old)
			{
				//トークタイミングを変更
				if(state.talkTimingSetting.equals("0"))
					state.talkTiming = 100;
				else if(state.talkTimingSetting.equals("1"))
					state.talkTiming = 500;
				else if(state.talkTimingSetting.equals("2"))
					state.talkTiming = 1000;
				else if(state.talkTimingSetting.equals("3"))
					state.talkTiming = 8000;
				else 
					state.talkTiming = 100;
				
				// All three thresholds are redrawn so a changed setting takes effect at once
				// rather than after the current wait runs out.
				state.wait = state.rand.nextInt(state.waitMax) + state.talkTiming;
				state.talkWait = state.rand.nextInt(state.talkMax) + state.talkTiming;
				state.bugWait = state.rand.nextInt(state.bugMax) + state.talkTiming;
				
				state.talkTimingSetting_old = state.talkTimingSetting;
			}


			//日付からクリスマスを判別
			cal.getInfo();
			// && binds tighter than ||, so the test reads (December and 24) or (December and 25).
			if(cal.month == 12 && cal.day == 24 || cal.month == 12 && cal.day ==25)
			{
				state.xmasFlag = true;
			}
			else
			{
				state.xmasFlag = false;
			}

			// Frames are cleared on every restart and refilled only on the holiday dates, so
			// restarts never stack a second set of frames.
			state.xmas_cap.removeAllImage();
			if(state.xmasFlag)
			{
				state.mSize = state.List_xmas_cap.size();
				for (int i : state.List_xmas_cap) {
					state.xmas_cap.addImage(i, 120);
				}
				
				state.xmas_cap.startImage(true);
			
				// 20 is the cap's resting height; touches and the break step lower it to 25, and
				// the idle block in roopAction puts it back to 20.
				state.xmas_cap.nowX = 90;
				state.xmas_cap.nowY = 20;
				state.xmas_cap.visible = true;
			}
			else
			{
				state.xmas_cap.visible = false;
			}

			// The super call comes last, after state has been refreshed.
			super.reStartAction(mWidth, mHeight);
		}
		
		
		/**
		 * Status to visible sprite: 0 stop, 1 touch01, 2 touch02, 3 sweets01, 4 sweets02, 5
		 * sweets03, 6 talking, 7 shock with bug, 8 run with bug, 9 run, 10 breaktime; any other
		 * value falls back to stop. root and xmas_cap are not changed here.
		 */
		public void statusVisiblize()
		{
			switch (state.status) {
			case 0:
				state.stop.visible=true;
				state.touch01.visible=false;
				state.touch02.visible=false;
				state.sweets01.visible=false;
				state.sweets02.visible=false;
				state.sweets03.visible=false;
				state.talking.visible=false;
				state.shock.visible=false;
				state.run.visible=false;
				state.breaktime.visible=false;
				state.bug.visible=false;
				break;
			case 1:
				state.stop.visible=false;
				state.touch01.visible=true;
				state.touch02.visible=false;
				state.sweets01.visible=false;
				state.sweets02.visible=false;
				state.sweets03.visible=false;
				state.talking.visible=false;
				state.shock.visible=false;
				state.run.visible=false;
				state.breaktime.visible=false;
				state.bug.visible=false;
				break;
			case 2:
				state.stop.visible=false;
				state.touch01.visible=false;
				state.touch02.visible=true;
				state.sweets01.visible=false;
				state.sweets02.visible=false;
				state.sweets03.visible=false;
				state.talking.visible=false;
				state.shock.visible=false;
				state.run.visible=false;
				state.breaktime.visible=false;
				state.bug.visible=false;
				break;
			case 3:
				state.stop.visible=false;
				state.touch01.visible=false;
				state.touch02.visible=false;
				state.sweets01.visible=true;
				state.sweets02.visible=false;
				state.sweets03.visible=false;
				state.talking.visible=false;
				state.bug.visible=false;
				state.shock.visible=false;
				state.run.visible=false;
				state.breaktime.visible=false;
				break;
			case 4:
				state.stop.visible=false;
				state.touch01.visible=false;
				state.touch02.visible=false;
				state.sweets01.visible=false;
				state.sweets02.visible=true;
				state.sweets03.visible=false;
				state.talking.visible=false;
				state.shock.visible=false;
				state.run.visible=false;
				state.breaktime.visible=false;
				state.bug.visible=false;
				break;
			case 5:
				state.stop.visible=false;
				state.touch01.visible=false;
				state.touch02.visible=false;
				state.sweets01.visible=false;
				state.sweets02.visible=false;
				state.sweets03.visible=true;
				state.talking.visible=false;
				state.shock.visible=false;
				state.run.visible=false;
				state.breaktime.visible=false;
				state.bug.visible=false;
				break;
			case 6:
				state.stop.visible=false;
				state.touch01.visible=false;
				state.touch02.visible=false;
				state.sweets01.visible=false;
				state.sweets02.visible=false;
				state.sweets03.visible=false;
				state.talking.visible=true;
				state.shock.visible=false;
				state.run.visible=false;
				state.breaktime.visible=false;
				state.bug.visible=false;
				break;
			case 7:
				state.stop.visible=false;
				state.touch01.visible=false;
				state.touch02.visible=false;
				state.sweets01.visible=false;
				state.sweets02.visible=false;
				state.sweets03.visible=false;
				state.talking.visible=false;
				state.shock.visible=true;
				state.run.visible=false;
				state.breaktime.visible=false;
				state.bug.visible=true;
				break;
			case 8:
				state.stop.visible=false;
				state.touch01.visible=false;
				state.touch02.visible=false;
				state.sweets01.visible=false;
				state.sweets02.visible=false;
				state.sweets03.visible=false;
				state.talking.visible=false;
				state.shock.visible=false;
				state.run.visible=true;
				state.breaktime.visible=false;
				state.bug.visible=true;
				break;
			case 9:
				state.stop.visible=false;
				state.touch01.visible=false;
				state.touch02.visible=false;
				state.sweets01.visible=false;
				state.sweets02.visible=false;
				state.sweets03.visible=false;
				state.talking.visible=false;
				state.shock.visible=false;
				state.run.visible=true;
				state.breaktime.visible=false;
				state.bug.visible=false;
				break;
			case 10:
				state.stop.visible=false;
				state.touch01.visible=false;
				state.touch02.visible=false;
				state.sweets01.visible=false;
				state.sweets02.visible=false;
				state.sweets03.visible=false;
				state.talking.visible=false;
				state.shock.visible=false;
				state.run.visible=false;
				state.breaktime.visible=true;
				state.bug.visible=false;
				break;
			default:
				state.stop.visible=true;
				state.touch01.visible=false;
				state.touch02.visible=false;
				state.sweets01.visible=false;
				state.sweets02.visible=false;
				state.sweets03.visible=false;
				state.talking.visible=false;
				state.shock.visible=false;
				state.run.visible=false;
				state.breaktime.visible=false;
				break;
			}
		}

		@Override
		public void roopAction(long NowTime,long oneTime,float Xoffset,float Yoffset) {
			super.roopAction(NowTime,oneTime,Xoffset,Yoffset);

			// Only while idle do the three counters grow, each by 0 to 4 per tick, and every event
			// sprite is rewound and its start flag cleared so the next trigger plays from frame 0.
			// touchFlag is cleared here too, so a new touch is accepted only after a return to
			// idle.
			if (state.status == 0) {
				state.waitCount += state.rand.nextInt(5);
				state.talkCount += state.rand.nextInt(5);
				state.bugCount += state.rand.nextInt(5);

				//スプライトの初期化
				state.touch01.nowImage = 0;
				state.sweets01.nowImage = 0;
				state.sweets02.nowImage = 0;
				state.sweets03.nowImage = 0;
				state.talking.nowImage = 0;
				state.shock.nowImage = 0;
				state.run.nowImage = 0;
				state.breaktime.nowImage = 0;

				//アニメーションの初期化
				state.touch01.imageStartFlag=false;
				state.touch02.animStartFlag=false;
				state.sweets01.imageStartFlag=false;
				state.sweets02.imageStartFlag=false;
				state.sweets03.imageStartFlag=false;
				state.talking.imageStartFlag=false;
				state.shock.imageStartFlag=false;
				state.run.imageStartFlag=false;
				state.breaktime.imageStartFlag=false;

				//後ろからやってくる
				state.bug.nowX = state.mWidth+state.bug.getWidth()+10;

				//その他フラグの初期化
				state.touchFlag=false;

				// Puts the cap back at its resting height after a touch or break step lowered it.
				state.xmas_cap.nowY = 20;
			}

			// Only sweets01's start flag guards this trigger, so once waitCount passes wait it
			// fires from whatever status is current; the flag is cleared again only in the idle
			// block.
			if (state.wait < state.waitCount && !state.sweets01.imageStartFlag) {
				//おかし
				state.status = 3;
				state.sweets01.startImage(false);
				state.mp_rand = state.rand.nextInt(state.List_sweets01_speak.size());

				// The current voice is stopped, reset and released before a new player replaces it. If
				// the new clip fails to load, an empty player takes its place. The same pattern is used
				// for every voice change.
				state.mp.stop();
				state.mp.reset();
				state.mp.release();
				try {
					state.mp = MediaPlayer.create(getApplicationContext(), state.List_sweets01_speak.get(state.mp_rand));
					state.mp.start();
				} catch (Exception e) {
					if(state.mp == null){ state.mp = new MediaPlayer(); }
					state.mp.stop();
					state.mp.reset();
				}
				// The snack step ends once sweets01's imageAllTime has passed; with a positive
				// imageAllTime the check below cannot fire in this same tick.
				state.animTimer = NowTime + state.sweets01.imageAllTime;
			}
			if (state.animTimer < NowTime && state.status == 3) {
				state.status = 4;
				state.sweets02.startImage(false);
				state.animTimer = NowTime + state.sweets02.imageAllTime;
			}
			// Back to idle: all counters are zeroed and every threshold is redrawn from
			// talkTiming.
			if (state.animTimer < NowTime && state.status == 4) {
				state.status = 0;

				state.waitCount = 0;
				state.talkCount = 0;
				state.bugCount = 0;
				state.wait = state.rand.nextInt(state.waitMax) + state.talkTiming;
				state.talkWait = state.rand.nextInt(state.talkMax) + state.talkTiming;
				state.bugWait = state.rand.nextInt(state.bugMax) + state.talkTiming;
			}
			
			//おかしタッチ特殊処理
			if (state.sweets03.nowImage == 20 && state.status == 5 && state.touchFlag) {
				// Status 5 is reached only through a touch during status 4. That touch already
				// played entry 0, so a draw of 0 becomes 1; with three entries, 1 comes up two
				// times in three and 2 one time in three.
				state.mp_rand = state.rand.nextInt(state.List_sweets03_speak.size());
				if(state.mp_rand == 0){ state.mp_rand = 1; }
				// The flag is cleared so the voice starts once, not on every tick spent on frame 20.
				state.touchFlag = false;
				state.mp.stop();
				state.mp.reset();
				state.mp.release();
				try {
					state.mp = MediaPlayer.create(getApplicationContext(), state.List_sweets03_speak.get(state.mp_rand));
					state.mp.start();
				} catch (Exception e) {
					if(state.mp == null){ state.mp = new MediaPlayer(); }
					state.mp.stop();
					state.mp.reset();
				}
			}
			// The snack-touch step ends once past frame 20 and the voice has finished; only
			// waitCount is reset, wait is redrawn with 100 rather than talkTiming, and talkCount
			// and bugCount keep their values.
			if (20 < state.sweets03.nowImage && !state.mp.isPlaying() && state.status == 5) {
				state.status = 0;
				state.touchFlag = false;

				state.waitCount = 0;
				state.wait = state.rand.nextInt(state.waitMax) + 100;
			}

			//タッチ処理
			if (state.touch01.imageStartFlag == false && state.status == 1) {
				// Touch reactions end as soon as their sprite's start flag is false.
				state.status = 0;
			}
			if (state.touch02.animStartFlag == false && state.status == 2) {
				state.status = 0;
			}

			//トーク
			if (state.talkWait < state.talkCount && !state.talking.imageStartFlag) {
				// Only talking's flag guards this trigger; talking loops, so the voice decides how
				// long the talk lasts.
				state.status = 6;
				state.talking.startImage(true);
				state.mp_rand = state.rand.nextInt(state.List_talk_speak.size());
				state.mp.stop();
				state.mp.reset();
				state.mp.release();
				try {
					state.mp = MediaPlayer.create(getApplicationContext(), state.List_talk_speak.get(state.mp_rand));
					state.mp.start();
				} catch (Exception e) {
					if(state.mp == null){ state.mp = new MediaPlayer(); }
					state.mp.stop();
					state.mp.reset();
				}
			}
			// The talk ends when the voice stops, not when the animation does; if the clip failed
			// to load, the empty player is not playing, so this returns to idle in the same tick.
			if (!state.mp.isPlaying() && state.status == 6) {
				state.status = 0;

				state.waitCount = 0;
				state.talkCount = 0;
				state.bugCount = 0;
				state.wait = state.rand.nextInt(state.waitMax) + state.talkTiming;
				state.talkWait = state.rand.nextInt(state.talkMax) + state.talkTiming;
				state.bugWait = state.rand.nextInt(state.bugMax) + state.talkTiming;
			}
			
			//シルク登場
			if (state.bugWait < state.bugCount && !state.shock.imageStartFlag) {
				// bug starts its crossing and shock plays once; the chase moves on once shock's
				// imageAllTime has passed.
				state.status = 7;
	
				state.bug.startAnim(false);
				state.shock.startImage(false);
				
				state.animTimer = NowTime + state.shock.imageAllTime;
			}
			// After the shock, root runs off to x = -200 over 3000 with run looping, and the step
			// lasts root's animAllTime.
			if (state.animTimer < NowTime && state.status == 7) {
				state.status = 8;
	
				state.root.removeAnim();
				state.root.addAnim(3000);
				state.root.getAnim(0).toMove(-200,state.root.nowY,1);
				state.root.startAnim(false);
	
				state.run.startImage(true);
	
				state.animTimer = NowTime + state.root.animAllTime;
							
				//走り去るボイス
				state.mp_rand = state.rand.nextInt(state.List_run_speak.size());
				state.mp.stop();
				state.mp.reset();
				state.mp.release();
				try {
					state.mp = MediaPlayer.create(getApplicationContext(), state.List_run_speak.get(state.mp_rand));
					state.mp.start();
				} catch (Exception e) {
					if(state.mp == null){ state.mp = new MediaPlayer(); }
					state.mp.stop();
					state.mp.reset();
				}
			}
			if (state.animTimer < NowTime && state.status == 8) {
				state.status = 9;
	
				// root reappears just past the right edge (mWidth + its width + 100) and runs back
				// to mWidth/2 over 4500.
				state.root.nowX = state.mWidth+state.root.getWidth()+100;
	
				state.root.removeAnim();
				state.root.addAnim(4500);
				state.root.getAnim(0).toMove(state.mWidth/2,state.root.nowY,3);
				state.root.startAnim(false);
	
				state.run.startImage(true);
	
				state.animTimer = NowTime + state.root.animAllTime;
			}
			if (state.animTimer < NowTime && state.status == 9) {
				state.status = 10;
				state.breaktime.startImage(true);
				// The break step lasts a fixed 3000 rather than a sprite's length.
				state.animTimer = NowTime + 3000;
				
				state.mp_rand = state.rand.nextInt(state.List_breaktime_speak.size());
				
				state.xmas_cap.nowY = 25;
				
				state.mp.stop();
				state.mp.reset();
				state.mp.release();
				try {
					state.mp = MediaPlayer.create(getApplicationContext(), state.List_breaktime_speak.get(state.mp_rand));
					state.mp.start();
				} catch (Exception e) {
					if(state.mp == null){ state.mp = new MediaPlayer(); }
					state.mp.stop();
					state.mp.reset();
				}
			}
			if (state.animTimer < NowTime && state.status == 10) {
				state.status = 0;
	
				state.bugCount = 0;
				// Only the bug counter is reset, and its threshold is redrawn with 100 rather than
				// talkTiming.
				state.bugWait = state.rand.nextInt(state.bugMax) + 100;
			}

			//日付変更処理
			cal.getInfo();

			// Visibility is applied after every transition so the frame drawn matches the status
			// this tick ended on.
			statusVisiblize();

			//ダイアログの処理
			startDialog(state.freeVerFlg);
			
			if(state.sweets02.nowImage >= 3 && state.sweets02.nowImage <= 9 && state.sweets02.imageStartFlag==true)
			{
				// The cap tilts 10 degrees while sweets02 runs frames 3 to 9 inclusive and is
				// upright otherwise.
				state.xmas_cap.nowDegrees = 10.0f;
				
			}
			else
			{
				state.xmas_cap.nowDegrees = 0.0f;
			}
			
			
		}

		/**
		 * Outside preview only act value 3 counts as a tap, while in preview the stored event's
		 * ACTION_DOWN is used instead; && binds tighter than ||. The super call runs first, and
		 * the touch point is stored before the hit tests use it.
		 */
		@Override
		public void touchAction(int act, int TouchX, int TouchY) {
			super.touchAction(act, TouchX, TouchY);

			state.mTouchX = TouchX;
			state.mTouchY = TouchY;

			//タッチ処理
			if(act == 3 && isPreview()==false || state.event.getAction() == MotionEvent.ACTION_DOWN && isPreview()==true)
			{
				// Touches on root react only at status 0, 1 or 2 with no touch pending; touchFlag
				// stays set until the idle block clears it, so taps during a reaction are ignored.
				if (isTouch("root", state.mTouchX, state.mTouchY) && state.status < 3 && state.touchFlag == false) {
					state.touchFlag = true;
					//タッチ処理
					state.touchrand = state.rand.nextInt(2);
					
					// Each reaction is equally likely on other days, but on the holiday dates
					// touch01 is always used.
					if(state.xmasFlag){state.touchrand = 0;}

					//ステータスのリセット
					state.waitCount = 0;
					state.talkCount = 0;
					state.bugCount = 0;

					// Counters are zeroed before either reaction starts, so a touch restarts every
					// idle wait.
					switch (state.touchrand) {
						//ぺったん
						case 0:
							//ボイスをセット
							state.mp_rand = state.rand.nextInt(state.List_touch01_speak.size());

							// A draw below 4 is replaced by the hour's entry: 5–11 gives 0, 12–15
							// gives 1, 16–18 gives 2, 19–4 gives 3, covering all 24 hours; draws
							// of 4 and up stay. With six entries at 14:00, entry 1 comes up 4
							// times in 6.
							if(cal.hour >= 5 && cal.hour <= 11){ if(state.mp_rand < 4) { state.mp_rand = 0;} }
							else if(cal.hour >= 12 && cal.hour <= 15){ if(state.mp_rand < 4) { state.mp_rand = 1;} }
							else if(cal.hour >= 16 && cal.hour <= 18){ if(state.mp_rand < 4) { state.mp_rand = 2;} }
							else if(cal.hour >= 19 || cal.hour <= 4){ if(state.mp_rand < 4) { state.mp_rand = 3;} }
							
							state.xmas_cap.nowY = 25;

							// If touch01 is already running, the touch is still used up (touchFlag
							// set, counters zeroed) but nothing starts.
							if (!state.touch01.imageStartFlag){
								state.status = 1;
								state.touch01.startImage(false);

								state.mp.stop();
								state.mp.reset();
								state.mp.release();
								try {
									state.mp = MediaPlayer.create(getApplicationContext(), state.List_touch01_speak.get(state.mp_rand));
									state.mp.start();
								} catch (Exception e) {
									if(state.mp == null){ state.mp = new MediaPlayer(); }
									state.mp.stop();
									state.mp.reset();
								}
							}
						break;
						case 1:
							//ボイスをセット
							state.mp_rand = state.rand.nextInt(state.List_touch02_speak.size());

							// touch02's end is detected through animStartFlag, so its start flag
							// is checked here too.
							if (!state.touch02.animStartFlag)
							{
								state.status = 2;
								state.touch02.startAnim(false);

								state.mp.stop();
								state.mp.reset();
								state.mp.release();
								try {
									state.mp = MediaPlayer.create(getApplicationContext(), state.List_touch02_speak.get(state.mp_rand));
									state.mp.start();
								} catch (Exception e) {
									if(state.mp == null){ state.mp = new MediaPlayer(); }
									state.mp.stop();
									state.mp.reset();
								}
							}
						break;
					}
				}
				//おかし
				if (isTouch("root", state.mTouchX, state.mTouchY)&& state.status == 4 && state.sweets02.nowImage <= 4 && state.touchFlag == false) {
					// Reacts only during status 4 and while sweets02 is at frame 4 or earlier;
					// entry 0 always plays here, and roopAction adds a second voice at frame 20 of
					// sweets03.
					state.touchFlag = true;

					state.waitCount = 0;
					state.talkCount = 0;
					state.bugCount = 0;

					if (!state.sweets03.imageStartFlag){
						state.status = 5;
						state.sweets03.startImage(false);

						state.mp.stop();
						state.mp.reset();
						state.mp.release();
						try {
							state.mp = MediaPlayer.create(getApplicationContext(), state.List_sweets03_speak.get(0));
							state.mp.start();
						} catch (Exception e) {
							if(state.mp == null){ state.mp = new MediaPlayer(); }
							state.mp.stop();
							state.mp.reset();
						}
					}
				}
				//トーク
				if (isTouch("root", state.mTouchX, state.mTouchY)&& state.status == 6 && state.touchFlag == false) {
					// A touch during the talk interrupts it with touch01 and voice entry 4, so
					// List_touch01_speak needs at least five entries.
					state.touchFlag = true;

					state.waitCount = 0;
					state.talkCount = 0;
					state.bugCount = 0;

					if (!state.touch01.imageStartFlag){
						state.status = 1;
						state.touch01.startImage(false);
						
						state.xmas_cap.nowY = 25;

						state.mp.stop();
						state.mp.reset();
						state.mp.release();
						try {
							state.mp = MediaPlayer.create(getApplicationContext(), state.List_touch01_speak.get(4));
							state.mp.start();
						} catch (Exception e) {
							if(state.mp == null){ state.mp = new MediaPlayer(); }
							state.mp.stop();
							state.mp.reset();
						}
						// talking is rewound here because status leaves 6 without going through
						// the talk-end check, and its cleared flag lets the talk trigger fire
						// again once talkCount passes talkWait.
						state.talking.nowImage = 0;
						state.talking.imageStartFlag = false;
					}
				}

			}
		}


	}
}
