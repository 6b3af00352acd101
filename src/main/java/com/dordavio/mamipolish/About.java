/*
 * Shows the about screen: an HTML string with two links, line breaks and a contact note is
 * rendered into one TextView whose links are red and open when tapped.
 */
package com.dordavio.mamipolish;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class About extends Activity {
	private TextView introView;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);      
        setContentView(R.layout.about);
        introView = findViewById(R.id.aboutintro);
        String text = "'" +
    			"Mamo, jak ja dobrze jem" +
    			"' powstała dzięki informatycznej myśli <a href='http://www.profiles.example/in/developer'>Tomasz Wiśniak</a> i rysunkom <a href='http://www.profiles.example/pub/illustrator'>" +
    					"Ola Brzoza" +
    					"</a>. <br>Prezentujemy pierwszą wersje. Wkrótce dostępna będzie kolejna, w innych wersjach językowych oraz z dodatkowymi opcjami grafiki. Kontakt pod mejlem contact@mail.example.<br> Smacznego!";
        
        // Without LinkMovementMethod the anchor spans would be drawn but taps on them would do
        // nothing.
        introView.setMovementMethod(LinkMovementMethod.getInstance());
        introView.setLinkTextColor(Color.RED);
        // Html.fromHtml turns the anchor tags into clickable spans and the br tags into line
        // breaks before the text is shown.
        introView.setText(Html.fromHtml(text));
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	finish();
    }

}
