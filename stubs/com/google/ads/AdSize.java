package com.google.ads;

/**
 * Stand-in for the ad service's banner sizes (not rebuilt here): the banner's height in dp.
 */
public class AdSize {

	public static final AdSize BANNER = new AdSize(50);

	private final int height;

	public AdSize(int height) {
		this.height = height;
	}

	public int getHeight() {
		return height;
	}
}
