// Stand-in, test sources only: Robolectric 4.18.1's wallpaper shadow names this Android 16 (API 36)
// class, which android-all 15 lacks; without it any use of WallpaperManager under Robolectric
// throws NoClassDefFoundError. Nothing calls it.
package android.app.wallpaper;

/**
 * Empty, unlike the Android class, which has members.
 */
public final class WallpaperDescription {
}
