/*
 * Lets the user sign in to Twitter over OAuth 1.0a and then edit and post a tweet. onCreate reads
 * the post text from the launching intent and any saved token pair from private preferences. With
 * both tokens it opens the post dialog at once; otherwise it shows a TwDialog whose listener
 * stores the new tokens and then opens the post dialog. The nested PostTwittDialog reaches
 * activity state through the static mInstance, and its post button hands the edited text to
 * tweetContent on a background thread, where a Tweeter sends it through twitter4j. Cancelling
 * either dialog finishes the activity, except the auth-dialog cancel that follows a successful
 * login.
 */
package com.dorvinor.newspaper.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.util.twitter.DialogError;
import com.dorvinor.newspaper.util.twitter.TwDialog;
import com.dorvinor.newspaper.util.twitter.Twitter.DialogListener;
import com.dorvinor.newspaper.util.twitter.TwitterError;

import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;
import oauth.signpost.commonshttp.CommonsHttpOAuthProvider;

import twitter4j.Status;
import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

public class TwitterAuthActivity extends FragmentActivity {

	
	private static final String TAG = "TwitterAuthActivity";
	private static final float CONTENT_WIDTH_WEIGHT = 0.8f;
	private static final float CONTENT_HEIGHT_WEIGHT = 0.6f;
	/**
	 * Set in onCreate to the newest instance; the static PostTwittDialog and the background tweet
	 * thread reach the activity only through this reference.
	 */
	static TwitterAuthActivity mInstance;
	
	/**
	 * Provider and consumer used only by TwDialog for the sign-in flow; Tweeter builds its own
	 * consumer for posting.
	 */
	private CommonsHttpOAuthConsumer commonsHttpOAuthConsumer = null;
	private CommonsHttpOAuthProvider commonsHttpOAuthProvider = null;
	
	
	private String mTwitterConsumerKey = null;
    private String mTwitterConsumerSecret = null;
    /**
     * Token pair, either loaded from preferences in onCreate or filled by
     * dialogListener.onComplete, and read later by tweetContent.
     */
    String mTwitterAccessToken = null;
    String mTwitterTokenSecret = null;
    /**
     * Set true only in onComplete before the auth dialog is cancelled, so its cancel listener
     * keeps the activity open for the post dialog.
     */
    boolean mNeedToShowPostWindow = false;
    
    TwDialog mTwitterAuthDialog = null; 
    private PostTwittDialog mTweetDialog = null;
    
    /**
     * The post dialog calls length() on this text, so the intent must carry a non-null
     * "twitter_post_content" extra.
     */
    String mPostContent = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before any content is set, so this comes first.
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		super.onCreate(savedInstanceState);
		mInstance = this;
		setContentView( R.layout.activity_twitter );
		mTwitterConsumerKey = getString(R.string.twitter_consumer_key);
        mTwitterConsumerSecret = getString(R.string.twitter_consumer_secret);
        
        commonsHttpOAuthProvider = new CommonsHttpOAuthProvider(
			    "https://api.twitter.com/oauth/request_token",
			    "https://api.twitter.com/oauth/access_token",
			    "https://api.twitter.com/oauth/authorize"
		);
		commonsHttpOAuthConsumer = new CommonsHttpOAuthConsumer(mTwitterConsumerKey, mTwitterConsumerSecret );        
		// Makes the provider follow the OAuth 1.0a flow, which passes a verifier when exchanging
		// for the access token.
		commonsHttpOAuthProvider.setOAuth10a(true);
		
		
		Intent intent = getIntent();
		Bundle data = intent.getExtras();
		
		mPostContent = data.getString("twitter_post_content");
        
		//if already logined
        SharedPreferences pref = this.getSharedPreferences(getPackageName(), MODE_PRIVATE );
        mTwitterAccessToken = pref.getString("twitter_token", null);
        mTwitterTokenSecret = pref.getString("twitter_secret_token", null);
        
        // Both saved tokens must be present to skip sign-in; one alone still shows the auth
        // dialog.
        if( mTwitterAccessToken != null && mTwitterTokenSecret != null ){
        	// Uses the same "Twitter" tag as showTwitterPostWindow, so a post dialog the fragment
        	// manager restored after recreation is not shown twice.
        	if( getSupportFragmentManager().findFragmentByTag("Twitter") == null ){
        		showTwitterPostWindow();
        	}
        }else{
        	
        	mTwitterAuthDialog = new TwDialog(this, commonsHttpOAuthProvider, commonsHttpOAuthConsumer, dialogListener, R.drawable.ic_launcher );
        	
        	mTwitterAuthDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					// A plain cancel (before login) closes the activity; after onComplete the flag
					// is set and the post dialog takes over.
					if( !mNeedToShowPostWindow ){
						mInstance.finish();
					}
				}
			});
            mTwitterAuthDialog.show();                    
        }                		
	}
	
	@Override
    protected void onDestroy() {
    	super.onDestroy();    
    	
    	// Dismisses dialogs still on screen so none outlives the destroyed activity's window.
    	if( mTwitterAuthDialog != null && mTwitterAuthDialog.isShowing()){
    		mTwitterAuthDialog.dismiss();
    	}
    	
    	if( mTweetDialog != null && mTweetDialog.isVisible() ){
    		mTweetDialog.dismiss();
    	}
    }
		
	private DialogListener dialogListener = new DialogListener() {
        public void onComplete(Bundle values) {                        
            
        	// Reads the bundle keys "access_token" and "secret_token" but stores them under
        	// "twitter_token" and "twitter_secret_token", the keys onCreate reads back.
        	mTwitterAccessToken = values.getString("access_token");
        	mTwitterTokenSecret = values.getString("secret_token");
        	
        	SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), MODE_PRIVATE).edit();
        	editor.putString("twitter_token", mTwitterAccessToken );
        	editor.putString("twitter_secret_token", mTwitterTokenSecret );
        	editor.commit();         	
        	
        	// Must be set before cancel() below, since cancelling fires the cancel listener that
        	// checks this flag.
        	mNeedToShowPostWindow = true;
        	if( mTwitterAuthDialog != null ){
        		mTwitterAuthDialog.cancel();
        	}
            showTwitterPostWindow();
        }

        // Errors are only logged; nothing here finishes the activity.
        public void onError(DialogError value) {
            Log.e(TAG, "onError called for TwitterDialog", new Exception(value));
        }        

        public void onCancel() {
            Log.e(TAG, "onCancel");
        }

        @Override
        public void onTwitterError(TwitterError value) {
            Log.e(TAG, "onTwitterError called for TwitterDialog", new Exception(value));
        }

        
    };
    
    /**
     * Static nested fragment, so it holds no activity reference of its own and uses mInstance for
     * the text and for finishing.
     */
    public static class PostTwittDialog extends DialogFragment{
    	
    	@Override
    	public void onDestroy() {
    		super.onDestroy();	
    	}
    
    	@Override
    	public void onCancel(DialogInterface dialog) {
    		super.onCancel(dialog);
    		// Dismissing by back press or an outside touch closes the whole activity.
    		mInstance.finish();
    	}
    	
    	@Override
    	public View onCreateView(LayoutInflater inflater,	ViewGroup container, Bundle savedInstanceState) {
    		this.getDialog().requestWindowFeature( STYLE_NO_TITLE );
    		
    		View view = inflater.inflate(R.layout.dialog_post_twitter, container );

    		final EditText contentEditText = (EditText)view.findViewById( R.id.et_twitter_content );
    		final TextView characterLimitView = (TextView)view.findViewById( R.id.tv_twitter_content_desc );
    		Button postButton = (Button)view.findViewById( R.id.btn_post_twitter );
    		Button cancelButton = (Button)view.findViewById( R.id.btn_cancel_twitter );
    		contentEditText.setText( mInstance.mPostContent );
    		// Shows characters left out of 140: a 100-character text shows 40, and text past 140
    		// characters gives a negative count.
    		characterLimitView.setText( String.format(getString(R.string.text_twitter_content_desc), 140 - mInstance.mPostContent.length()) );
			
			contentEditText.addTextChangedListener(new TextWatcher() {
				
				//modify the content of remain characters to post
				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {						
				}
				
				@Override
				public void afterTextChanged(Editable s) {
					// Recomputed from the whole text after every edit, so pasted or deleted blocks
					// update the count too.
					characterLimitView.setText( String.format(getString(R.string.text_twitter_content_desc), 140 - contentEditText.getText().length()) );
				}
			});
    		
    		//post button clicking
    		postButton.setOnClickListener( new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The post is a network call, which Android does not allow on the main thread,
					// so it runs on its own thread.
					new Thread( new Runnable() {
						
						@Override
						public void run() {
							mInstance.tweetContent(contentEditText.getText().toString());
						}
					}).start();
					
					// The activity finishes without waiting for the post; a failure toast is still
					// posted through mInstance.runOnUiThread.
					mInstance.finish();
				}
			});
    		
    		//cancel button clicking
    		cancelButton.setOnClickListener( new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					mInstance.finish();
				}
			});
    		return view;
    	}
    }
    
    /**
     * Runs on the background thread and builds a Tweeter from the current token and consumer
     * fields; the post result is not returned.
     */
    final void tweetContent( String content ){
    	Tweeter tweeter = new Tweeter(mTwitterAccessToken, mTwitterTokenSecret, mTwitterConsumerKey, mTwitterConsumerSecret );    	
    	tweeter.tweet(content);
    }
    
    /**
     * Inner class carrying the consumer key, secret and access token pair needed to sign one post.
     */
    public class Tweeter{
    	
        protected CommonsHttpOAuthConsumer oAuthConsumer;
        
        protected String accessToken;
        protected String tokenSecret;
    	
    	public Tweeter( String accessToken, String tokenSecret, String twitterConsumerKey, String twitterConsumerSecret ) {
    		oAuthConsumer = new CommonsHttpOAuthConsumer( twitterConsumerKey, twitterConsumerSecret );
            oAuthConsumer.setTokenWithSecret(accessToken, tokenSecret);
            
            this.accessToken = accessToken;
    		this.tokenSecret = tokenSecret;
		}
    	
    	/**
    	 * Returns true only when updateStatus yields a non-null status that is not truncated; a
    	 * null or truncated status or any exception gives false and shows a long failure toast on
    	 * the UI thread.
    	 */
    	public boolean tweet( String content ){
    		boolean posted = true;
    		
    		ConfigurationBuilder confbuilder = new ConfigurationBuilder();
            Configuration conf = confbuilder
                    .setOAuthConsumerKey( oAuthConsumer.getConsumerKey() )
                    .setOAuthConsumerSecret(oAuthConsumer.getConsumerSecret())
                    .build();
            

    		// The configuration holds only the consumer key and secret; the user's access token is
    		// attached below before posting.
    		Twitter twitter = (new TwitterFactory(conf)).getInstance();
    		
    		try {
    			
    			AccessToken oathAccessToken = new AccessToken(oAuthConsumer.getToken(), oAuthConsumer.getTokenSecret());
    			
    			twitter.setOAuthAccessToken(oathAccessToken);
    			Status status = twitter.updateStatus(content);
    			
    			if( null == status || status.isTruncated() ){
    				posted = false;
    			}
    			
    			
    		} catch (Exception e) {
    			e.printStackTrace();
    			posted = false;
    		}
    		
    		if( !posted ) {
    			mInstance.runOnUiThread( new Runnable() {					
					@Override
					public void run() {
						Toast.makeText(mInstance, R.string.text_twitter_post_failure, Toast.LENGTH_LONG ).show();						
					}
				});
    		}
    			
    		
    		return posted;
    	}
    }
    
    /**
     * Dismisses any earlier post dialog before making a new one, so at most one is tracked; the
     * "Twitter" tag is what onCreate checks.
     */
    final void showTwitterPostWindow(){
    	FragmentManager fm = getSupportFragmentManager();
    	if( mTweetDialog != null ){
    		mTweetDialog.dismiss();
    	}
    	mTweetDialog = new PostTwittDialog();
    	mTweetDialog.show(fm, "Twitter" );
    }
}
