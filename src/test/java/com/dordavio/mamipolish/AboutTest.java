/*
 * Checks the About screen's intro text under Robolectric. The text must carry exactly two URL
 * spans, each with a given visible name and target URL, and must end with a fixed closing word.
 * The view must also make its links clickable through LinkMovementMethod and draw them in red.
 */
package com.dordavio.mamipolish;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void introShowsTwoRedLinks() {
		TextView intro = Robolectric.setupActivity(About.class).findViewById(R.id.aboutintro);
		Spanned text = (Spanned) intro.getText();
		// Spans are taken over the whole text; the indexed checks below assume the first span
		// found covers the first name in the intro.
		URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
		assertEquals(2, links.length);
		assertLink(text, links[0], "Tomasz Wiśniak", "http://www.profiles.example/in/developer");
		assertLink(text, links[1], "Ola Brzoza", "http://www.profiles.example/pub/illustrator");
		assertTrue(text.toString().endsWith("Smacznego!"));
		assertTrue(intro.getMovementMethod() instanceof LinkMovementMethod);
		assertEquals(Color.RED, intro.getLinkTextColors().getDefaultColor());
	}

	private static void assertLink(Spanned text, URLSpan link, String name, String url) {
		// The span's start and end offsets cut out the words it covers, so this checks the visible
		// link text and not only the URL.
		assertEquals(name, text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
		assertEquals(url, link.getURL());
	}
}
