/*
 * Robolectric tests that start the real dashboard before each test, then reach every screen as a
 * user would. tap() clicks a dashboard row and captures the intent it started, and open() launches
 * the target activity with that intent. The helpers read titles, list rows and the raw files from
 * the source tree, so the expected text comes from the same file the screen reads. The messaging
 * tests click twice: once while the intent resolves, then again after disableMessagingApps, so
 * that the toast path runs.
 */
package mivolix.parhizgar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Each screen, started from the dashboard as a user would start it. */
@RunWith(RobolectricTestRunner.class)
public class ParhizgarActivityTest {

	private ParhizgarActivity dashboard;
	private ListView sections;

	@Before
	public void startDashboard() {
		dashboard = Robolectric.buildActivity(ParhizgarActivity.class).setup().get();
		sections = (ListView) dashboard.findViewById(R.id.list_dashboard_right);
	}

	/** Taps a dashboard position and returns the intent that it started. */
	private Intent tap(int position) {
		// The view is null and the position doubles as the id, so the dashboard's listener must
		// work from the position alone.
		sections.performItemClick(null, position, position);
		// getNextStartedActivity removes the intent from the queue, so each tap yields its own
		// intent, or null if nothing was started.
		return shadowOf(dashboard).getNextStartedActivity();
	}

	private <T extends Activity> T open(Class<T> screen, int position) {
		// setup() runs create, start and resume, so onCreate has finished before the test looks at
		// the screen.
		return Robolectric.buildActivity(screen, tap(position)).setup().get();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static List<Object> rows(Activity screen) {
		ListView list = (ListView) screen.findViewById(R.id.show_text_list);
		List<Object> rows = new ArrayList<Object>();
		for (int i = 0; i < list.getCount(); i++) {
			rows.add(list.getItemAtPosition(i));
		}
		return rows;
	}

	private static List<String> rawLines(String name) throws Exception {
		// The relative path resolves against the working directory, which must be the module root.
		// readAllLines decodes UTF-8 and strips terminators, just as readLines does.
		return Files.readAllLines(Paths.get("src/main/res/raw", name));
	}

	private static void disableMessagingApps() {
		// With activity checking on, startActivity throws for an intent that no registered
		// activity handles, which sends the screens into their catch blocks.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	}

	@Test
	public void dashboardListsTwelveSectionsAndEachTapOpensItsScreen() {
		assertEquals(12, sections.getCount());
		assertEquals("زندگی نامه", ((TextView) sections.getAdapter().getView(0, null,
				sections)).getText().toString());
		// These are parallel arrays indexed by dashboard position. A 0 in files means no
		// "textFile" extra. In types, the string "null" means the extra is present with that
		// literal text, while Java null means it is absent.
		String text = ShowTextTPActivity.class.getName(), ziyarat = ZiyaratNameTPActivity.class.getName();
		String[] screens = { text, ziyarat, ziyarat, text, GalleryTPActivity.class.getName(), text,
				text, text, text, text, text, ErtebatTPActivity.class.getName() };
		int[] files = { R.raw.zendeginame2, 0, 0, R.raw.ahadith, 0, R.raw.davazdah_ghatreh,
				R.raw.keramat, R.raw.payamak, R.raw.manabe, R.raw.about, R.raw.mahsoulat, 0 };
		String[] types = { "null", "ziyaratname1", "ziyaratname2", "payamak", null, "null", "null",
				"payamak", "null", "null", "null", null };
		for (int i = 0; i < 12; i++) {
			Intent intent = tap(i);
			assertEquals(screens[i], intent.getComponent().getClassName());
			// Position 5 is the one row whose title extra differs from its dashboard label.
			assertEquals(i == 5 ? "دوازده قطره" : sections.getItemAtPosition(i),
					intent.getStringExtra("title"));
			assertEquals(files[i], intent.getIntExtra("textFile", 0));
			// The ziyarat rows carry "typeZiyarat" instead of "typeShow", so position 1 expects
			// "ziyaratname1".
			assertEquals(types[i], intent.hasExtra("typeZiyarat") ? intent.getStringExtra("typeZiyarat")
					: intent.getStringExtra("typeShow"));
		}
	}

	@Test
	public void textSectionShowsTitleAndParagraphsAndSendsNothing() throws Exception {
		ShowTextTPActivity screen = open(ShowTextTPActivity.class, 0);
		assertEquals("زندگی نامه", text(screen, R.id.page_title));
		assertEquals(rawLines("zendeginame2"), rows(screen));
		((ListView) screen.findViewById(R.id.show_text_list)).performItemClick(null, 1, 1);
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void smsSectionSendsTheTappedTextOrToastsWithoutMessagingApp() throws Exception {
		ShowTextTPActivity screen = open(ShowTextTPActivity.class, 7);
		ListView list = (ListView) screen.findViewById(R.id.show_text_list);
		assertEquals(rawLines("payamak"), rows(screen));
		list.performItemClick(null, 1, 1);
		Intent sms = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		// Tapping row 1 must send the file's second line, the same index the adapter shows.
		assertEquals(rawLines("payamak").get(1), sms.getStringExtra("sms_body"));

		disableMessagingApps();
		list.performItemClick(null, 1, 1);
		// The second click hits the catch in ShowTextTPActivity, whose toast text is
		// error_send_sms.
		assertEquals(screen.getString(R.string.error_send_sms), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void eachZiyaratShowsItsOwnLines() throws Exception {
		for (int position = 1; position <= 2; position++) {
			ZiyaratNameTPActivity screen = open(ZiyaratNameTPActivity.class, position);
			assertEquals(sections.getItemAtPosition(position), text(screen, R.id.page_title));
			// Positions 1 and 2 build "ziyaratname1" and "ziyaratname2", the names that the
			// dashboard passes in "typeZiyarat".
			assertEquals(rawLines("ziyaratname" + position), rows(screen));
		}
	}

	@Test
	public void gallerySelectionChangesPreviewAndBorderAndLongPressSetsWallpaper() {
		GalleryTPActivity screen = open(GalleryTPActivity.class, 4);
		Gallery gallery = (Gallery) screen.findViewById(R.id.gallery);
		ImageView preview = (ImageView) screen.findViewById(R.id.selected_imageview);
		assertEquals(32, gallery.getCount());
		gallery.setSelection(21);
		// The selection callback is posted to the main looper, so it has to be idled before the
		// preview is updated.
		ShadowLooper.idleMainLooper();
		assertEquals(R.drawable.parhizgar_24, shadowOf(preview.getDrawable()).getCreatedFromResId());
		// Only the thumbnails currently laid out are children, so just those borders are checked.
		for (int i = 0; i < gallery.getChildCount(); i++) {
			ImageView thumbnail = (ImageView) gallery.getChildAt(i);
			assertEquals(thumbnail == gallery.getSelectedView() ? R.drawable.selected_image_border
					: R.drawable.image_border, shadowOf(thumbnail.getBackground()).getCreatedFromResId());
		}

		preview.performLongClick();
		WallpaperManager wallpapers = WallpaperManager.getInstance(screen);
		assertTrue(wallpapers.hasResourceWallpaper(R.drawable.parhizgar_24));
		assertEquals(screen.getString(R.string.change_background), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void contactButtonOpensMessagingOrToastsWithoutIt() {
		ErtebatTPActivity screen = open(ErtebatTPActivity.class, 11);
		assertEquals("ارتباط با ما", text(screen, R.id.page_title_ertebat));
		assertEquals(screen.getString(R.string.ertebat_text_1), text(screen, R.id.text_ertebat1));
		assertEquals(screen.getString(R.string.ertebat_text_2), text(screen, R.id.text_ertebat2));
		screen.findViewById(R.id.btn_send_sms).performClick();
		Intent sms = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("5550100", sms.getStringExtra("address"));

		disableMessagingApps();
		screen.findViewById(R.id.btn_send_sms).performClick();
		// Exactly one toast appears in this test, because the first click found a handler and
		// showed none.
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
