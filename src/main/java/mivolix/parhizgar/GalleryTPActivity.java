/*
 * Displays a horizontal gallery of bundled drawables with a large preview of the chosen one, and a
 * long press on the preview sets that image as the device wallpaper. onCreate styles the page
 * title from the "title" extra, then calls setupUI. setupUI wires the listeners and attaches a
 * GalleryAdapter over the images array. Selecting an item stores its index in
 * selectedImagePosition, repaints the thumbnail borders and updates the preview. The long-press
 * handler later reads that same index, so the wallpaper is the image last selected.
 */
package mivolix.parhizgar;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

import mivolix.parhizgar.adapter.GalleryAdapter;

public class GalleryTPActivity extends Activity {

	private ImageView selectedImageView;
	private Gallery gallery;

	private GalleryAdapter galleryAdapter;
	/**
	 * Index into images of the latest gallery selection. It starts at 0, so a long press before
	 * any selection uses the first entry.
	 */
	private int selectedImagePosition = 0;
	String mTitle;

	/**
	 * Array order defines gallery positions: gallery position pos maps to images[pos] in the
	 * adapter, the preview and the wallpaper lookup.
	 */
	private int[] images = { R.drawable.parhizgar_1, R.drawable.parhizgar_2,
			R.drawable.parhizgar_3, R.drawable.parhizgar_4,
			R.drawable.parhizgar_5, R.drawable.parhizgar_6,
			R.drawable.parhizgar_7, R.drawable.parhizgar_8,
			R.drawable.parhizgar_9, R.drawable.parhizgar_10,
			R.drawable.parhizgar_11, R.drawable.parhizgar_12,
			R.drawable.parhizgar_13, R.drawable.parhizgar_14,
			R.drawable.parhizgar_15, R.drawable.parhizgar_16,
			R.drawable.parhizgar_17, R.drawable.parhizgar_18,
			R.drawable.parhizgar_19, R.drawable.parhizgar_20,
			R.drawable.parhizgar_21, R.drawable.parhizgar_24,
			R.drawable.parhizgar_25, R.drawable.parhizgar_26,
			R.drawable.parhizgar_27, R.drawable.parhizgar_28,
			R.drawable.parhizgar_29, R.drawable.parhizgar_30,
			R.drawable.parhizgar_31, R.drawable.parhizgar_32,
			R.drawable.parhizgar_33, R.drawable.parhizgar_34 };

	String mBZarBdFont = "BZarBd.ttf";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.gallery);
		
		Typeface mBZarBdFace = Typeface.createFromAsset(getAssets(),
				"font/" + mBZarBdFont);
		
		mTitle = getIntent().getStringExtra("title");
		
		TextView pageTitle = (TextView) findViewById(R.id.page_title_gallery);
		pageTitle.setTypeface(mBZarBdFace);
		pageTitle.setText(mTitle);
		
		setupUI();

	}

	private void setupUI() {

		selectedImageView = (ImageView) findViewById(R.id.selected_imageview);
		gallery = (Gallery) findViewById(R.id.gallery);
		
		// Long press sets the shown image as wallpaper
		selectedImageView.setOnLongClickListener(new View.OnLongClickListener() {

			public boolean onLongClick(View v) {
				WallpaperManager myWallpaperManager = WallpaperManager
						.getInstance(getApplicationContext());
				try {
					// setResource applies the drawable as the system wallpaper and may throw
					// IOException, in which case the success toast is skipped.
					myWallpaperManager.setResource(images[selectedImagePosition]);
				} catch (IOException e) {
					e.printStackTrace();
					return false;
				}
				Toast.makeText(GalleryTPActivity.this,
						getString(R.string.change_background),
						Toast.LENGTH_LONG).show();
				// Both the success and failure paths return false, so the long press is not
				// consumed.
				return false;
			}
		});

		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// The index is saved first so that the border and preview steps below, and any
				// later long press, all see the new position.
				selectedImagePosition = pos;
				changeBorderForSelectedImage(selectedImagePosition);
				setSelectedImage(selectedImagePosition);

			}

			public void onNothingSelected(AdapterView<?> parent) {
				// Do nothing

			}
		});

		galleryAdapter = new GalleryAdapter(this, images);
		gallery.setAdapter(galleryAdapter);

	}

	/**
	 * Walks only the children currently attached to the gallery. Each visible thumbnail is first
	 * reset to the plain border, then the selected view alone gets the highlighted one. The
	 * selected view comes from getSelectedView, not from the parameter.
	 */
	private void changeBorderForSelectedImage(int selectedItemPos) {

		int count = gallery.getChildCount();
		ImageView imageView;

		for (int i = 0; i < count; i++) {

			imageView = (ImageView) gallery.getChildAt(i);
			imageView.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.image_border));
			// Three pixels of padding on each side keeps the border drawable visible around the
			// image. The padding is set again after each background change because setting a
			// background drawable can reset it.
			imageView.setPadding(3, 3, 3, 3);
		}

		imageView = (ImageView) gallery.getSelectedView();
		imageView.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.selected_image_border));
		imageView.setPadding(3, 3, 3, 3);

	}

	private void setSelectedImage(int selectedImagePosition) {
		selectedImageView.setImageResource(images[selectedImagePosition]);
		// FIT_XY stretches the image to fill the preview's bounds without keeping its aspect
		// ratio.
		selectedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
	}

}
