package com.melviza.zhao.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.sollario.readerui.fragment.LibraryFragment;
import com.dorvinor.library.ui.LibrarySettings;

import gen.library.LibraryApp;
import gen.library.res.Ids;
import gen.library.res.Layouts;

public class TheAustralianMainActivity  extends SmediaAppCompatActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layouts.activity_the_australian_main);
		LibraryApp.context = getApplicationContext();
		
		// LibraryApp.context and the back button's listener are set before this return, so on every
		// creation, recreation included. launchCode and the fragment are set only on the first.
		((TextView)findViewById(Ids.back_button)).setOnClickListener(view -> finish());
		if(savedInstanceState != null)return;
		
		LibrarySettings.launchCode = 1005;
		LibraryFragment libraryFragment = new LibraryFragment();
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.add(Ids.smedia_fragment_container, libraryFragment);
		transaction.commit();

	}
}
