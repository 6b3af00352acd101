/*
 * Drives the ImagePreview activity through its "image" path extra, once with a real JPEG in the
 * cache directory and once with a path to no file. With the photo, the frame must get a background
 * drawable; with the missing file, it must have none. Both cases then press share, check the
 * chooser and the send intent inside it against the stored email address, and press back.
 */
package com.dordavio.mamipolish;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {

	@Test
	public void drawsPhotoAndSharesIt() throws Exception {
		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			// A blank 4 by 4 bitmap compressed at quality 90 is enough to leave a decodable JPEG
			// at that path.
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		Activity preview = start(photo.getPath());
		assertNotNull(preview.findViewById(R.id.myframee).getBackground());
		assertShareAndBack(preview, photo.getPath());
	}

	@Test
	public void missingPhotoLeavesFrameBare() {
		String path = RuntimeEnvironment.getApplication().getCacheDir() + "/missing.jpg";
		Activity preview = start(path);
		assertNull(preview.findViewById(R.id.myframee).getBackground());
		assertShareAndBack(preview, path);
	}

	private static Activity start(String path) {
		// The address goes straight into the preferences file named by Config.PREFS_NAME. commit
		// writes synchronously, so it is in place before the activity starts and later appears in
		// EXTRA_EMAIL.
		RuntimeEnvironment.getApplication().getSharedPreferences(Config.PREFS_NAME, Context.MODE_PRIVATE)
				.edit().putString("email", "mama@mail.example").commit();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreview.class).putExtra("image", path);
		return Robolectric.buildActivity(ImagePreview.class, intent).setup().get();
	}

	private static void assertShareAndBack(Activity preview, String path) {
		preview.findViewById(R.id.share).performClick();
		// The share click is expected to start a chooser; the actual send intent travels inside it
		// under EXTRA_INTENT.
		Intent chooser = shadowOf(preview).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share...", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertArrayEquals(new String[] {"mama@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("¡Mamá, estoy comiendo bien!", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("image/jpeg", email.getType());
		assertEquals(Uri.parse("file://" + path), email.getParcelableExtra(Intent.EXTRA_STREAM));
		preview.findViewById(R.id.back).performClick();
		assertTrue(preview.isFinishing());
	}
}
