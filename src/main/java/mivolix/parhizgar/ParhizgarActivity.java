/*
 * Builds the app's full-screen main menu: twelve fixed labels shown through DashboardAdapter,
 * where a tap starts the screen for that entry. Most entries open ShowTextTPActivity with a title,
 * a "typeShow" mode string and a raw text resource ID. Two entries open ZiyaratNameTPActivity with
 * a "typeZiyarat" value. The gallery and contact entries open their own activities with only a
 * title. Click handling goes by list position, so the labels array and the switch cases must stay
 * in the same order.
 */
package mivolix.parhizgar;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import mivolix.parhizgar.adapter.DashboardAdapter;

public class ParhizgarActivity extends Activity {

String mBNazaninFont = "BNazanin.ttf";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(R.layout.dashboard);
		Typeface mBNazaninFace = Typeface.createFromAsset(getAssets(),
				"font/" + mBNazaninFont);
		
		
		
		// Hides the status bar, in addition to the title bar removed above.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// A label's index in this array is the position that onItemClick switches on. Reordering
		// labels without reordering the cases sends taps to the wrong screen.
		final String[] items = new String[] { "زندگی نامه", "زیارت نامه",
				"زیارت نامه ای دیگر", "احادیث", "تصاویر",
				"دوازده قطره از دریای فضایل جوادالائمّه علیهم السلام",
				"کرامت", "پیامک", "منابع", "درباره", "محصولات ما", "ارتباط با ما" };

		ListView listView = (ListView) findViewById(R.id.list_dashboard_right);
		DashboardAdapter listAdapter = new DashboardAdapter(this, items);
		listView.setAdapter(listAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			/**
			 * When a Dashboard Item is clicked
			 */
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Both intents are built on every tap, but only the one matching the position is
				// started and the other is discarded.
				Intent showTextIntent = new Intent(ParhizgarActivity.this,
						ShowTextTPActivity.class);

				Intent ziyaratnameIntent = new Intent(ParhizgarActivity.this,
						ZiyaratNameTPActivity.class);
				switch (position) {

				case 0:

					showTextIntent.putExtra("title", items[position]);
					// typeShow is the literal string "null", not a null reference. The cases below
					// pass either "null" or "payamak" as the mode.
					showTextIntent.putExtra("typeShow", "null");
					// textFile carries the raw resource ID as an int extra.
					showTextIntent.putExtra("textFile", R.raw.zendeginame2);
					startActivity(showTextIntent);

					break;

				case 1:
					// Cases 1 and 2 differ only in this value and in their title.
					ziyaratnameIntent.putExtra("typeZiyarat", "ziyaratname1");
					ziyaratnameIntent.putExtra("title", items[position]);
					startActivity(ziyaratnameIntent);
					break;
				case 2:
					ziyaratnameIntent.putExtra("typeZiyarat", "ziyaratname2");
					ziyaratnameIntent.putExtra("title", items[position]);

					startActivity(ziyaratnameIntent);
					break;

				case 3:
					showTextIntent.putExtra("title", items[position]);
					showTextIntent.putExtra("typeShow", "payamak");
					showTextIntent.putExtra("textFile", R.raw.ahadith);
					startActivity(showTextIntent);
					break;

				case 4:
					// The gallery and contact screens read only the "title" extra, so each gets a
					// fresh intent here instead of one of the shared intents.
					startActivity(new Intent(ParhizgarActivity.this,
							GalleryTPActivity.class).putExtra("title",
							items[position]));

					break;

				case 5:

					// Unlike the other cases, the title here is a shorter fixed string rather than
					// the full label at items[5].
					showTextIntent.putExtra("title", "دوازده قطره");
					showTextIntent.putExtra("typeShow", "null");
					showTextIntent.putExtra("textFile", R.raw.davazdah_ghatreh);
					startActivity(showTextIntent);
					
					break;
					
				case 6:
					showTextIntent.putExtra("title", items[position]);
					showTextIntent.putExtra("typeShow", "null");
					showTextIntent.putExtra("textFile", R.raw.keramat);
					startActivity(showTextIntent);
					break;
					
				case 7:
					showTextIntent.putExtra("title", items[position]);
					showTextIntent.putExtra("typeShow", "payamak");
					showTextIntent.putExtra("textFile", R.raw.payamak);
					startActivity(showTextIntent);
					
					break;
				case 8:
					showTextIntent.putExtra("title", items[position]);
					showTextIntent.putExtra("typeShow", "null");
					showTextIntent.putExtra("textFile", R.raw.manabe);
					startActivity(showTextIntent);
					
					break;
					
				case 9:

					showTextIntent.putExtra("title", items[position]);
					showTextIntent.putExtra("typeShow", "null");
					showTextIntent.putExtra("textFile", R.raw.about);
					startActivity(showTextIntent);
					
					break;
				    
				case 10:

					showTextIntent.putExtra("title", items[position]);
					showTextIntent.putExtra("typeShow", "null");
					showTextIntent.putExtra("textFile", R.raw.mahsoulat);
					startActivity(showTextIntent);
					
					break;

				case 11:
					startActivity(new Intent(ParhizgarActivity.this,
							ErtebatTPActivity.class).putExtra("title",
							items[position]));
					
					break;
				// Any other position starts nothing.
				default:
					break;

				}

			}

		});
	}

}
