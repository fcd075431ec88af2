/*
 * A child screen that takes its layout and title from the launching intent's extras, and falls
 * back to the news feed layout when no layout id is given.
 */
package com.dorvinor.newspaper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dorvinor.newspaper.R;

public class BaseChildActivity extends BaseActivity
{
	private TextView mTV_Title = null;
	protected static final String ACTIVITY_TITLE = "activity_title";
	protected static final String LAYOUT_RES_ID = "layout_res_id";
	
	protected String mTitle = null;
	protected BaseChildActivity mInstance = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		mInstance = this;
		Intent intent = getIntent();
		
		int layout_res_id = intent.getIntExtra(LAYOUT_RES_ID, R.layout.activity_newsfeed);		
		String title = intent.getStringExtra(ACTIVITY_TITLE);
		
		setContentView(layout_res_id);
        
        // Any layout passed through LAYOUT_RES_ID must contain a view with id tv_title, because
        // the title is set on it directly.
        mTV_Title = (TextView) findViewById(R.id.tv_title);
        mTV_Title.setText(title);
	}				
}
