/*
 * Shows a web page in a window with no title bar, taking the URL from the EXTRA_URL intent extra,
 * showing the address above the page and closing on the button.
 */
package com.dorvinor.newspaper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dorvinor.newspaper.R;
import com.dorvinor.library.activity.BaseWebActivity;

public class LinkBoxActivity extends BaseWebActivity {
	public static final String EXTRA_URL = "extra_url";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature, the layout and the URL are all set before super.onCreate, and the
		// address label then shows mUrl rather than the raw extra.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_linkbox);
		Intent intent = getIntent();
		String url = intent.getStringExtra(EXTRA_URL);
		setUrl(url);
		super.onCreate(savedInstanceState);
		Button closeBtn = (Button)findViewById(R.id.btn_close_website);
		TextView website_addr = (TextView)findViewById(R.id.tv_website_addr);
		website_addr.setText(mUrl);
		closeBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				finish();				
			}
		});
		
	}	
}
