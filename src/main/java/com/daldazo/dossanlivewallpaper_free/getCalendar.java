/*
 * Holds the current time split into decimal digits and clock-hand angles. getInfo fills every
 * field from Calendar.getInstance(), so the values only change when it is called.
 */
package com.daldazo.dossanlivewallpaper_free;

import java.util.Calendar;

public class getCalendar {
	
	public Calendar calendar;
	public int year, day_of_year, month, day, hour, minute, second, ms;
	/**
	 * These initializers run while year and the other fields are still 0, so every digit field
	 * starts at 0 until getInfo runs.
	 */
	public int yea_c = year%10000/1000;
	public int yer_c = year%1000/100;
	public int yet_c = year%100/10;
	public int yem_c = year%10;
	public int mot_c = month/10;
	public int mom_c = month%10;
	public int dat_c = day/10;
	public int dam_c = day%10;
	public int hot_c = hour/10;
	public int hom_c = hour%10;
	public int mit_c = minute/10;
	public int mim_c = minute%10;
	public int set_c = second/10;
	public int sem_c = second%10;
	public int msr_c=ms%1000/100;
	public int mst_c=ms%100/10;
	public int msm_c=ms%10;
	public int week;
	public int hour_hand;
	public int minute_hand;
	public int second_hand;
	
	public void getInfo(){
		calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		day_of_year = calendar.get(Calendar.DAY_OF_YEAR);
		month = calendar.get(Calendar.MONTH) + 1;
		day = calendar.get(Calendar.DAY_OF_MONTH);
		hour = calendar.get(Calendar.HOUR_OF_DAY);
		minute = calendar.get(Calendar.MINUTE);
		second = calendar.get(Calendar.SECOND);
		ms=calendar.get(Calendar.MILLISECOND);
		// DAY_OF_WEEK runs from 1 for Sunday to 7, so week is 0 to 6 with Sunday as 0.
		week=calendar.get(Calendar.DAY_OF_WEEK)-1;
		// Each _c field is one decimal digit; minute 47 gives mit_c 4 and mim_c 7, and ms yields
		// three digits.
		yea_c = year%10000/1000;
		yer_c = year%1000/100;
		yet_c = year%100/10;
		yem_c = year%10;
		mot_c = month/10;
		mom_c = month%10;
		dat_c = day/10;
		dam_c = day%10;
		hot_c = hour/10;
		hom_c = hour%10;
		mit_c = minute/10;
		mim_c = minute%10;
		set_c = second/10;
		sem_c = second%10;
		msr_c=ms%1000/100;
		mst_c=ms%100/10;
		msm_c=ms%10;
		// Angles are in whole degrees with integer division; 15:47:20 gives hour_hand 450+23=473,
		// minute_hand 282+2=284 and second_hand 120, since hour counts 0 to 23.
		hour_hand  = hour*30 + minute/2;
		minute_hand = minute*6 + second/10;
		second_hand = second*6;
	}
	
}
