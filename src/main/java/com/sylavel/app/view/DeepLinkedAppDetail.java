/*
 * Settings row that shows another app's icon and name, read from XML attributes, along with
 * whether that app is installed. refreshInstallState picks the click intent: the app's launch
 * intent when the package manager has one, otherwise a view intent with a market details URI for
 * the package, and it sets the matching installed or not-installed icon. The check runs at
 * creation and again on each window focus change, so the row follows installs made in the
 * meantime.
 */
package com.sylavel.app.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.theaustralian.R;

public class DeepLinkedAppDetail extends FrameLayout {
	
	private ViewGroup container;
	private ImageView appIcon;
	private TextView nameView;
	private Drawable iconDrawable;
	private ImageView installedIcon;

	String appName;
	Context context;
	/**
	 * Read by the click listener; initView calls refreshInstallState to replace it before the
	 * listener is attached.
	 */
	Intent launchIntent = null;
	private String packageName = null;
	
	public DeepLinkedAppDetail(Context context) {
		super(context);
		this.context=context;
		initView(null);
	}

	public DeepLinkedAppDetail(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		initView(attrs);
	}

	public DeepLinkedAppDetail(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
		initView(attrs);
	}
	
	
	private void initView(AttributeSet attrs){
		// With attachToRoot true, inflate returns this view itself, so container is the
		// FrameLayout that holds the inflated children.
		container = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.deep_linked_app_detail, this, true);
		appIcon = (ImageView) container.findViewById(R.id.app_icon);
		installedIcon = (ImageView) container.findViewById(R.id.app_installed_or_not_icon);
		nameView = (TextView) container.findViewById(R.id.app_name);
		
		if (attrs != null) {

			TypedArray styleAttrs = context.obtainStyledAttributes(
					attrs, R.styleable.DeepLinkedApp);

			// Styleable indexes 0, 1 and 2 hold the name, icon and package name; without attrs all
			// three stay null.
			appName = styleAttrs.getString(0);
			iconDrawable = styleAttrs.getDrawable(1);
			packageName = styleAttrs.getString(2);
			styleAttrs.recycle();
		}
		
		appIcon.setImageDrawable(iconDrawable);
		nameView.setText(appName);
		Fonts.setFont(nameView, context.getResources().getString(R.string.metros_setting_guardian_regular_font));
		refreshInstallState();

		// The listener goes on the container, which is this view, so the whole row is clickable.
		container.setOnClickListener(new DeepLinkedAppDetail$1(this));
	}

	private void refreshInstallState(){
		launchIntent =  context.getPackageManager().getLaunchIntentForPackage( packageName );
		if (launchIntent == null)
		{
			launchIntent = new Intent(Intent.ACTION_VIEW);
			launchIntent.setData(Uri.parse("market://details?id="+packageName));
			installedIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.other_app_not_installed));
		} else {
			// NEW_TASK starts the other app in its own task.
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			installedIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.other_app_installed));
		}
	}

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus){
        super.onWindowFocusChanged(hasWindowFocus);
        refreshInstallState();
    }
}
