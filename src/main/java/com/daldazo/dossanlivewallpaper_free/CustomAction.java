/*
 * An abstract wallpaper service whose abstract engine adds helpers on top of the library engine.
 * It eases the horizontal scroll toward the launcher offset, rescales the logical view to the
 * screen, tests touches against a shifted and enlarged copy of a sprite, and eventually opens the
 * free-version dialog activity. All per-engine values live in one Exvar (state). viewsizeAdjust
 * writes mSetX and mWidth, which scrollX reads, so scrollX yields zero until viewsizeAdjust has
 * run. roopAction throttles each frame by sleeping, and onTouchEvent records the latest event in
 * state.
 */
package com.daldazo.dossanlivewallpaper_free;

import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.MotionEvent;

import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

import lib.livewallpaper_lib.MyWallpaperService;

public abstract class CustomAction extends MyWallpaperService{
	
	/**
	 * Static and unset here; prefName returns whatever it holds, so it is null until something
	 * assigns it.
	 */
	public static String SHARED_PREFS_NAME;
	
	abstract class CustomEngine extends MyEngine{
		
	// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	// 【Point】変数の定義
	// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	
		public Exvar state = new Exvar();
		public getCalendar cal = new getCalendar();
		/**
		 * This must stay below the state field, since field initializers run in order. mFps is an int
		 * passed by value, so later changes to state.mFps do not reach fpsM.
		 */
		FPSManager fpsM = new FPSManager(state.mFps);
		/**
		 * Carried between calls so the unlocked branch of scrollX can ease from the previous
		 * position instead of jumping.
		 */
		private int scrollX;
		private KeyguardManager keyguardManager;
		private boolean lock;
		
		/**
		 * Filled by packageInfo(); stays null when the lookup fails.
		 */
		PackageInfo packageInfo;
		
	// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	// 【Point】コンストラクタ
	// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
				    
			public CustomEngine(Context context) {
				super(context);
			}
			
			// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
		// 【Point】パッケージ情報の取得
		// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	    public void packageInfo() {
		// PackageManagerオブジェクト取得
		   PackageManager pm = getPackageManager();

		   // Cleared first so a failed lookup leaves null rather than a value from an earlier
		   // call.
		   packageInfo = null;

		   try {
			// PackageInfoをpackageInfoオブジェクトに取得
		      packageInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_META_DATA);
		   } catch (PackageManager.NameNotFoundException e) {
		      // The exception is only printed; packageInfo remains null.
		      e.printStackTrace();
		   }
		}
	    
	// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	// 【Point】タッチの当たり判定
	// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	    
		public boolean isTouchCustom(String dataName, int touchX, int touchY, int moveX, int moveY, int upX, int upY) {
			set("hitArea");
			get("hitArea").setMoveType(get(dataName).getMoveTypeX());
			get("hitArea").nowX = get(dataName).nowX + moveX;
			get("hitArea").nowY = get(dataName).nowY + moveY;
			get("hitArea").setWidth(get(dataName).getWidth() + upX);
			get("hitArea").setHeight(get(dataName).getHeight() + upY);
			get("hitArea").nowScaleX = get(dataName).nowScaleX;
			get("hitArea").nowScaleY = get(dataName).nowScaleY;
			get("hitArea").nowDegrees = get(dataName).nowDegrees;
			get("hitArea").setBasePoint(get(dataName).getBasePointX(), get(dataName).getBasePointY());
			// The hit test runs on the scratch sprite "hitArea", never on dataName itself. It
			// copies dataName's transform, shifts its position by moveX/moveY and grows its size
			// by upX/upY. For example, a 100x80 sprite with upX=20 and upY=20 is tested as a
			// 120x100 box.
			return super.isTouch("hitArea", touchX, touchY);
		}
		
	// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	// 【Point】ロック状態判定
	// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	    
		public boolean isLock() {
			// The keyguard state is queried afresh on every call, and the last answer is also kept
			// in lock.
			keyguardManager = (KeyguardManager)getSystemService(KEYGUARD_SERVICE);
			lock = keyguardManager.inKeyguardRestrictedInputMode();
			return lock;
		}
		
	// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	// 【Point】スクロールの調整
	// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
			
		public int scrollX(float xOffset) {
		// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼
		// 【Point】スクロール
		// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼
				if (!isPreview() && !isLock()) {
					// Moves 1/scrollCnt of the remaining gap on each call. With mSetX=1024,
					// mWidth=720 and xOffset=1, the target is -304. Starting from 0 with scrollCnt
					// 5, the first step is round(-304/5) = -61, and the next is round(-243/5) =
					// -49.
					scrollX += Math.round((- xOffset * (state.mSetX - state.mWidth) - scrollX) / state.scrollCnt);
				} else if (isLock()) {
					// While locked, the position snaps straight to the target with no easing.
					scrollX = Math.round(-xOffset * (state.mSetX - state.mWidth));
				} else {
					// Preview ignores xOffset and centres the view: -0.5·(1024-720) = -152.
					scrollX = Math.round(-0.5f * (state.mSetX - state.mWidth));
				}
				return scrollX;
		}
	    
		// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
		// 【Point】View画像サイズの調整
		// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
			
				public void viewsizeAdjust(int w, int h) {

					// When the screen is wider than mMaxX (1024), the logical width is the screen
					// width and the base is 1024. Otherwise the logical width is fixed at 1024 and
					// the base is the screen width. For example, w=720 takes the else branch:
					// mSetX=1024, mBaseX=720, mAdjustX=1/getUiPer().
					if (state.mMaxX < w) {
						state.mSetX = w;
						state.mBaseX = 1024;
						state.mAdjustX = 1.0f;
						state.mAdjustX2 = 1.0f / getUiPer();
					} else {
						state.mSetX = 1024;
						state.mBaseX = w;
						state.mAdjustX = 1.0f / getUiPer();
						state.mAdjustX2 = 1.0f;
					}

					// Same rule for height: h=1280 exceeds 1024, giving mSetY=1280, mBaseY=1024,
					// mAdjustY=1.
					if (state.mMaxY < h) {
						state.mSetY = h;
						state.mBaseY = 1024;
						state.mAdjustY = 1.0f;
					} else {
						state.mSetY = 1024;
						state.mBaseY = h;
						state.mAdjustY = 1.0f / getUiPer();
					}

					// mSetX - mWidth is the horizontal scroll range used by scrollX.
					state.mWidth = (int) (w * state.mAdjustX);
					state.mHeight = (int) (h * state.mAdjustY);
					setViewSize(state.mBaseX, state.mBaseY, 0.5f);

					}
				
	// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	// 【Point】SurfaceChanged
	// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
		    	
			    public void reStartAction(int w, int h) {
			    	}
			    
	// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	// 【Point】起動処理
	// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
			    	
					public void startAction(GL10 gl) {
						unsetAll();						// セットアップ
				    	
				    	setPreviewX(0.5f);

						setBgColor(Color.WHITE, false);	// 背景色の設定
					}	
					
	// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	// 【Point】メインループ
	// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
			    	
					public void roopAction(long time,long frameTime,float xOffset,float yOffset) {
						
						//######################
						//###	フレーム調整
						//######################
						
						try {
							// The sleep length comes from fpsM in nanoseconds. fpsM was built once
							// from state.mFps, which defaults to 24.
							TimeUnit.NANOSECONDS.sleep(fpsM.state());
						} catch (InterruptedException e) {
							// An interrupt is only printed, and the frame then returns normally.
							e.printStackTrace();
						}

					}

	// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	// 【Point】タッチ処理
	// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
				public void touchAction(int event, int x, int y) {
									
				}
				
	// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	// 【Point】設定ファイル名
	// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
				
			    @Override
				public String prefName() {
					// Every engine reports the same static name.
					return SHARED_PREFS_NAME;
				}
			    
	// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	// 【Point】タッチ処理
	// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
				    	
					public void onTouchEvent(MotionEvent event) {
						// The event is stored before delegating, so the latest MotionEvent can be
						// read through state.
						state.event = event;
						super.onTouchEvent(event);
					}
					
	// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	// 【Point】無料版ダイアログ
	// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
				public void startDialog(boolean flg) {
					// The dialog opens on the 12th call with flg true: calls 1 to 11 raise
					// dialogCount from 0 to 11, and the 12th sees 11 > 10. After dialogFlg is set,
					// further calls only increment the count.
					if (flg) {
					if (state.dialogCount > 10 && !state.dialogFlg) {
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// The activity is addressed by class name built from the package name.
						// NEW_TASK is set because the start comes from a service context.
						intent.setClassName(getApplicationContext(),
							getPackageName() + ".FreeVerDialog");
						try {
							// A missing activity is ignored, but dialogFlg is still set below, so
							// no later attempt is made.
							startActivity(intent);
									} catch (ActivityNotFoundException e) {
							}
						state.dialogFlg = true;
							} else {
						state.dialogCount++;
							}
							}
					}

	// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	// 【Point】CustomEngineの終端
	// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼
	}
	// ▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
	// 【Point】CustomActionの終端
	// ▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲▼▲
}
