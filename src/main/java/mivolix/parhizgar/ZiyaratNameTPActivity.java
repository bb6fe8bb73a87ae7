/*
 * Reuses the text screen with the khotbeh row layout, and finds the raw file by the resource name
 * in the "typeZiyarat" extra rather than by an id.
 */
package mivolix.parhizgar;

/**
 * Ziyarat reader: the text screen, showing the lines of the raw file that "typeZiyarat" names,
 * one row per line.
 */
public class ZiyaratNameTPActivity extends ShowTextTPActivity {

	{
		mRowLayout = R.layout.item_khotbeh;
		mRowText = R.id.khotbeh_text;
	}

	@Override
	int textFile() {
		return getResources().getIdentifier(
				getIntent().getStringExtra("typeZiyarat"), "raw", getPackageName());
	}

}
