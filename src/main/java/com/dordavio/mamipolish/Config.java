/*
 * Keeps one process-wide wrapper around a private SharedPreferences file that stores a language
 * and an email address. init must run before any getter or setter, because preferences stays null
 * until then.
 */
package com.dordavio.mamipolish;

import android.content.Context;
import android.content.SharedPreferences;

public enum Config {
	INSTANCE;
	
	public static final String PREFS_NAME = "preferences";
	
	private SharedPreferences preferences = null;
	
	public void init(Context ctx) {
		preferences = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}
	
	public String getLang() {
		// Returns "Spanish" when no language has been saved yet.
		return preferences.getString("language", "Spanish");
	}
	
	public void setLang(String lang){
		SharedPreferences.Editor ed = preferences.edit();
		ed.putString("language", lang);
		// commit writes the change synchronously before returning.
		ed.commit();
	}
	
	public String getEmail() {
		// Returns an empty string when no email has been saved.
		return preferences.getString("email", "");
	}
	
	public void setEmail(String newEmail) {
		SharedPreferences.Editor ed = preferences.edit();
		ed.putString("email", newEmail);
		ed.commit();
	}
	
}
