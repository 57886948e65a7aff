/*
 * Shows a dialog whose seek bar sets the media (STREAM_MUSIC) volume. The constructor reads the
 * current and maximum music volume and the XML attributes. onCreateDialogView builds a vertical
 * layout with a value label above the bar, and onBindDialogView sets its range and position. Each
 * bar move updates the label, persists the raw progress and notifies change listeners, but only
 * closing with OK writes the volume back through AudioManager; setProgress keeps mValue and
 * ringVol equal.
 */
package com.daldazo.dossanlivewallpaper_free;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class SeekBarPreference extends DialogPreference implements SeekBar.OnSeekBarChangeListener {

	private SeekBar mSeekBar;
	private TextView mValueText;
	private TextView mSplashText;
	private int mValue = 0;
	
	public int mMin;
	private int mMax;
	private int maxVol;
	private int ringVol;
	
	private String mDialogMessage;
	private String mSuffix;
	private int mDefault;
	
	private AudioManager audio;
	private Context mContext;
	
  public SeekBarPreference(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.dialogPreferenceStyle);
  }

  public SeekBarPreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    
    Log.d("SeekBar","SeekBarPreference");
    
    mContext = context;
    final TypedArray a = context.obtainStyledAttributes( attrs, R.styleable.SeekBarPreference, defStyle, 0);
    
    // mMin is an offset chosen here by the preference key and added only to the shown number,
    // never to the stored value or the volume; any other key leaves it at 0.
    if(getKey().equalsIgnoreCase("kankaku")){
    	mMin = 60;
    }
    if(getKey().equalsIgnoreCase("zoom")){
    	mMin = 100;
    }
    if(getKey().equalsIgnoreCase("outspeed")){
    	mMin = 10;
    }
    if(getKey().equalsIgnoreCase("inspeed")){
    	mMin = 4;
    }
    if(getKey().equalsIgnoreCase("distance")){
    	mMin = 100;
    }
    Log.d("loc","mMin = " + mMin);
   
    //ソフトウェアボタン(システムバー上)音量コントロール用の宣言
    audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    
    // Both volumes are read once, when the preference is built. A volume change made later outside
    // this dialog is not seen until the preference is recreated; one set here with OK is kept.
    ringVol = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    maxVol = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    
    // 属性の「ダイアログ メッセージ」を文字列として読み出し
    mDialogMessage = a.getString(R.styleable.SeekBarPreference_android_dialogMessage);
    // 属性の「テキスト」を文字列として読み出し
    mSuffix = a.getString(R.styleable.SeekBarPreference_android_text);
    // 属性の「既定の値」を数値で読み出し (既定は現在の音量)
    mDefault = a.getInt(R.styleable.SeekBarPreference_android_defaultValue, ringVol);
    // 属性の「最大値」を数値で読み出し (既定は最大音量)
    mMax = a.getInt(R.styleable.SeekBarPreference_android_max, maxVol);
    // Recycling releases the TypedArray, so every attribute has to be read before this line.
    a.recycle();
  }

  @Override
  protected View onCreateDialogView() {
  	
  	Log.d("SeekBar","onCreateDialogView");
  	
  	// 上下に並べるためのレイアウト
  	LinearLayout row = new LinearLayout(mContext);
  	row.setOrientation(LinearLayout.VERTICAL);
  	row.setPadding(
        10, 6, 10, 6
      );

  	// 値が示すテキスト
  	mValueText = new TextView(mContext);
  	mValueText.setGravity(Gravity.CENTER_HORIZONTAL);
  	// The label shows progress plus mMin, with the suffix appended when one is set; for key
  	// "outspeed" a bar at 7 shows "17".
  	String t = String.valueOf(mValue + mMin);
  	mValueText.setText(mSuffix == null ? t : t.concat(mSuffix));
  	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.FILL_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      );
  	// 項目の下にテキストを表示
  	row.addView(mValueText, params);

  	// 変更のバー
  	mSeekBar = new SeekBar(mContext);
  	// The listener is registered before setProgress below, so a non-zero start value goes through
  	// onProgressChanged, which redraws the label and persists it.
  	mSeekBar.setOnSeekBarChangeListener(this);
  	row.addView(mSeekBar, params);
  	
  	if (shouldPersist()){
  		// The bar starts at the volume read in the constructor or last set with OK, not at the
  		// persisted value.
  		mValue = ringVol;
  	}
  	
  	// The max is set before the progress so the start value is clamped against the real volume
  	// range.
  	mSeekBar.setMax(mMax);
    mSeekBar.setProgress(mValue);
    
  	return row;
  }
  
  @Override
  protected void onBindDialogView(View v) {
  	Log.d("SeekBar","onBindDialogView");
    super.onBindDialogView(v);
    // mSeekBar already exists here because the dialog view is created before it is bound.
    mSeekBar.setMax(mMax);
    mSeekBar.setProgress(mValue);
  }

  @Override
  protected void onSetInitialValue(boolean restore, Object defaultValue) {
  	Log.d("SeekBar","onSetInitialValue");
  	Log.d("SeekBar","mMin = " + mMin);
    super.onSetInitialValue(restore, defaultValue);
    // Both branches ignore the stored value and defaultValue and start from the volume read in the
    // constructor.
    if (restore)
    	mValue = ringVol;
    else {
      mValue = ringVol;
    }
  }

	@Override
	public void onProgressChanged(SeekBar seek, int value, boolean fromTouch) {
  	Log.d("SeekBar","onProgressChanged");
		String t = String.valueOf(value + mMin);
		mValueText.setText(mSuffix == null ? t : t.concat(mSuffix));
		// The raw progress is stored on each move; on cancel, onDialogClosed moves the bar back,
		// which passes through here again and stores the old value.
		if (shouldPersist())
			persistInt(value);
		// The listener's return value is ignored, so a listener cannot reject the change.
		callChangeListener(new Integer(value));
	}
	@Override
	public void onStartTrackingTouch(SeekBar seek) {
	}
	@Override	
	public void onStopTrackingTouch(SeekBar seek) {
	}
	
	public void setMax(int max) {
    mMax = max;
  }
		
	public int getMax() {
    return mMax;
  }
	
  @Override 
	protected void onDialogClosed(boolean positiveResult) {
  	Log.d("SeekBar","onDialogClosed");
    if (positiveResult) {
    	// On OK the bar position becomes mValue and ringVol and is then applied as the music
    	// volume, with the system volume UI shown; with a maximum of 15, a bar at 9 sets volume 9.
    	setProgress(mSeekBar.getProgress());
    	audio.setStreamVolume(AudioManager.STREAM_MUSIC, mSeekBar.getProgress(), AudioManager.FLAG_SHOW_UI);
    }
    else {
      setProgress(mValue);
    }
  }

	public void setProgress(int progress) {
		Log.d("SeekBar","setProgress");
    // Keeping ringVol in step makes the next dialog open at this value; the null check covers
    // calls made before the dialog view was built.
    mValue = ringVol = progress;
    if (mSeekBar != null)
    	mSeekBar.setProgress(progress);
  }
	
	public int getProgress() {
		Log.d("SeekBar","getProgress");
    return mValue;
  }
}
