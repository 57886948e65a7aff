package com.google.ads;

/**
 * Stand-in for the ad service's request (not rebuilt here): it asks for nothing.
 */
public class AdRequest {
}
