/*
 * Checks that Config gives "Spanish" and an empty email before anything is set. It then checks
 * that values set through it come back after init runs again.
 */
package com.dordavio.mamipolish;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

	@Test
	public void fallsBackThenReadsBackWhatIsStored() {
		Config.INSTANCE.init(RuntimeEnvironment.getApplication());
		assertEquals("Spanish", Config.INSTANCE.getLang());
		assertEquals("", Config.INSTANCE.getEmail());
		Config.INSTANCE.setLang("Polish");
		Config.INSTANCE.setEmail("mum@mail.example");
		// A new ContextWrapper around the same application hands the second init a different
		// Context object over the same app data.
		Config.INSTANCE.init(new ContextWrapper(RuntimeEnvironment.getApplication()));
		assertEquals("Polish", Config.INSTANCE.getLang());
		assertEquals("mum@mail.example", Config.INSTANCE.getEmail());
	}
}
