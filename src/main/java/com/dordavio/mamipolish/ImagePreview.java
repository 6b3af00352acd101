/*
 * Shows an image read from a file path passed in the launching intent and offers two buttons, one
 * to close the screen and one to share the file. Config is initialised first, so send can read the
 * stored email address and use it as the recipient.
 */
package com.dordavio.mamipolish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class ImagePreview extends Activity{

	private Button back;
	private Button share;
	private String imgPath;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);      
		Config.INSTANCE.init(this);
		setContentView(R.layout.imagepreview);
		
		// The launching intent must carry a string extra named "image", because getExtras returns
		// null when the intent has no extras.
		imgPath = getIntent().getExtras().getString("image");
		Log.d("xxxx", imgPath);
		
		View myView = findViewById(R.id.myframee);
		// If the file cannot be decoded, createFromPath returns null and the frame is left without
		// a background.
		Drawable myImage = Drawable.createFromPath(imgPath);
		myView.setBackgroundDrawable(myImage);  
		
		back = findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		share = findViewById(R.id.share);
		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				send(imgPath);
			}
		});
	}
	
	/**
	 * Builds an ACTION_SEND intent with a fixed subject, the stored email as the only recipient
	 * and the image file as its stream, then lets the user pick the app that sends it.
	 */
	public void send(String imagePath) {
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "¡Mamá, estoy comiendo bien!");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{ Config.INSTANCE.getEmail()});
		emailIntent.setType("text/plain");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
		emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);			
		// This second setType replaces "text/plain", so only apps that accept JPEG content are
		// offered.
		emailIntent.setType("image/jpeg");
		emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse("file://" + imagePath));
		
		startActivity(Intent.createChooser(emailIntent, "Share..."));
	}
}
