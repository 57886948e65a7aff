package android.app.wallpaper;

/**
 * Empty placeholder for an API 36 class that Robolectric's WallpaperManager shadow names and the
 * SDK 35 jar lacks; without it, binding a wallpaper service under Robolectric stops with
 * NoClassDefFoundError.
 */
public class WallpaperDescription {
}
